/*
 * Nano protocol buffer messages for guild requests and responses, each converting its fields to
 * wire bytes and back. Reading starts in parseFrom, which builds a fresh object (the constructor
 * calls clear) and then loops in mergeFrom over tags until the input ends. Writing goes field by
 * field in field-number order, and both writeTo and computeSerializedSize finish by deferring to
 * the ExtendableMessageNano base for any unknown data. Each class keeps one static zero-length
 * array, shared by all threads and created lazily under InternalNano.LAZY_INIT_LOCK.
 * UU_GuildLiteInfo is nested as field 6 of UU_GetUserGuildInfoByUidRsp, and the other sub-messages
 * come from UuCommon.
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
 * Protocol buffer nano messages of the UuGuild service. Zero scalars, null sub-messages and
 * empty or null arrays are left off the wire; writeTo and computeSerializedSize list the same
 * fields under the same checks, and mergeFrom adds to what the object already holds.
 */
public interface UuGuild {

    /**
     * Response with a single sub-message field, baseRsp at field number 1. With baseRsp null and
     * no unknown data, it encodes to zero bytes.
     */
    public final static class UU_CancelApplyJoinGuildRsp extends
            ExtendableMessageNano<UU_CancelApplyJoinGuildRsp> {
        /**
         * A shared zero-length array that is built once, on the first emptyArray call. Because the
         * field is volatile, a thread that reads it as non-null also sees the finished array.
         */
        private static volatile UU_CancelApplyJoinGuildRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Double-checked locking. The unlocked read serves every call after the first. The second
         * read, made under the lock, stops two racing threads from each storing a different array.
         */
        public static UU_CancelApplyJoinGuildRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CancelApplyJoinGuildRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Delegates to clear, so a new object and a cleared one start from identical defaults.
         */
        public UU_CancelApplyJoinGuildRsp() {
            clear();
        }

        /**
         * When the field is unset, this returns a new default UU_BaseRsp without storing it.
         * Changes made to that returned object are therefore lost; attach one with setBaseRsp
         * instead. The getter also cannot tell an unset field from one set to a default object.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        /**
         * The object is kept by reference, so later changes to it show up in this message's
         * output. Passing null unsets field 1, and writeTo then skips it.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Returns this so it can be chained. Setting unknownFieldData to null drops any
         * unrecognized fields that earlier merges kept.
         */
        public UU_CancelApplyJoinGuildRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            // -1 marks the cached size as not yet computed, so the next size query runs
            // computeSerializedSize again instead of using a stale value.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                // Written as a length-delimited field: tag byte 10, then the inner message's
                // length as a varint, then its bytes.
                output.writeMessage(1, baseRsp);
            }
            // Appends the unknown fields kept by mergeFrom after the known ones, so bytes this
            // class did not recognize survive a parse-and-write round trip.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the size of the unknown data so that the total matches exactly what
            // writeTo emits.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                // Adds tag, length prefix and body. For example, a baseRsp whose own encoding is 3
                // bytes adds 1 + 1 + 3 = 5.
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_CancelApplyJoinGuildRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                // readTag returns 0 when the input is exhausted, which is how the loop below ends
                // normally.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1 shifted left by 3, OR wire type 2 (length-delimited).
                    case 10:
                        // An existing baseRsp is reused, so a second field-1 record merges into
                        // the first instead of replacing it.
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    default: {
                        // Unrecognized tags are skipped and their bytes are kept in
                        // unknownFieldData. A false result means an end-group tag was read, which
                        // ends this message.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_CancelApplyJoinGuildRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Reads the whole array into a new object. MessageNano.mergeFrom raises
            // InvalidProtocolBufferNanoException for malformed or truncated bytes.
            return MessageNano.mergeFrom(new UU_CancelApplyJoinGuildRsp(), data);
        }

        /**
         * Stream form: reads until the stream's end or an end-group tag. Bounding the input is
         * left to whoever created the stream.
         */
        public static UU_CancelApplyJoinGuildRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_CancelApplyJoinGuildRsp().mergeFrom(input);
        }
    }

    /**
     * Request carrying baseReq at field 1 and a varint channelId at field 2.
     */
    public final static class UU_GetChannelGuildInfoByChannelIdReq extends
            ExtendableMessageNano<UU_GetChannelGuildInfoByChannelIdReq> {
        private static volatile UU_GetChannelGuildInfoByChannelIdReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Public and read directly. Zero is the cleared value and is not written, so a channel id
         * of 0 looks the same as one that was never set.
         */
        public int channelId;

        public static UU_GetChannelGuildInfoByChannelIdReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelGuildInfoByChannelIdReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetChannelGuildInfoByChannelIdReq() {
            clear();
        }

        /**
         * Same pattern as the other getters: a fresh UU_BaseReq is returned, but not kept, while
         * the field is null.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetChannelGuildInfoByChannelIdReq clear() {
            baseReq = null;
            // Resets every field, including channelId, so reusing a cleared object carries no
            // leftover request data.
            channelId = 0;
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
            if (channelId != 0) {
                // A varint under tag 16. A negative int32 is sign-extended and takes 10 bytes,
                // versus 1 to 5 for non-negative values.
                output.writeInt32(2, channelId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (channelId != 0) {
                // Example: channelId 300 costs 1 tag byte plus 2 varint bytes, or 3 in total. A
                // value of 5 costs 2.
                size += CodedOutputByteBufferNano.computeInt32Size(2, channelId);
            }
            return size;
        }

        @Override
        public UU_GetChannelGuildInfoByChannelIdReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    // Tag 16 is field 2 with wire type 0 (varint). A later field-2 record
                    // overwrites the earlier value rather than adding to it.
                    case 16:
                        channelId = input.readInt32();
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

        public static UU_GetChannelGuildInfoByChannelIdReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelGuildInfoByChannelIdReq(), data);
        }

        public static UU_GetChannelGuildInfoByChannelIdReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetChannelGuildInfoByChannelIdReq().mergeFrom(input);
        }
    }

    /**
     * Response pairing baseRsp at field 1 with a guildInfo sub-message at field 2, both
     * length-delimited.
     */
    public final static class UU_GetChannelGuildInfoByChannelIdRsp extends
            ExtendableMessageNano<UU_GetChannelGuildInfoByChannelIdRsp> {
        private static volatile UU_GetChannelGuildInfoByChannelIdRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Kept private and reached through getGuildInfo and setGuildInfo, so null can mean unset
         * here.
         */
        private UuCommon.UU_GuildInfo guildInfo;

        public static UU_GetChannelGuildInfoByChannelIdRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelGuildInfoByChannelIdRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetChannelGuildInfoByChannelIdRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Returns a throwaway default UU_GuildInfo when unset. Code that needs to know whether the
         * response carried guild data cannot rely on this getter, since it never returns null.
         */
        public UuCommon.UU_GuildInfo getGuildInfo() {
            return guildInfo == null ? new UuCommon.UU_GuildInfo() : guildInfo;
        }

        public void setGuildInfo(UuCommon.UU_GuildInfo guildInfo) {
            this.guildInfo = guildInfo;
        }

        public UU_GetChannelGuildInfoByChannelIdRsp clear() {
            baseRsp = null;
            // Both sub-message references are dropped, not cleared in place, so objects handed in
            // through the setters are left untouched.
            guildInfo = null;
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
            if (guildInfo != null) {
                // Always comes after field 1 in the output. mergeFrom accepts the two fields in
                // either order.
                output.writeMessage(2, guildInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (guildInfo != null) {
                // Must stay under the same null check as the write above, or the length prefix of
                // an enclosing message would not match the bytes written.
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, guildInfo);
            }
            return size;
        }

        @Override
        public UU_GetChannelGuildInfoByChannelIdRsp mergeFrom(CodedInputByteBufferNano input)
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
                    // Tag 18 is field 2 with wire type 2. As with baseRsp, an existing guildInfo
                    // is merged into rather than replaced.
                    case 18:
                        if (guildInfo == null) {
                            guildInfo = new UuCommon.UU_GuildInfo();
                        }
                        input.readMessage(guildInfo);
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

        public static UU_GetChannelGuildInfoByChannelIdRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Convenience parse of a complete byte array into a new response.
            return MessageNano.mergeFrom(new UU_GetChannelGuildInfoByChannelIdRsp(), data);
        }

        public static UU_GetChannelGuildInfoByChannelIdRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetChannelGuildInfoByChannelIdRsp().mergeFrom(input);
        }
    }

    /**
     * Response holding only baseRsp. Its wire layout is identical to the other single-field
     * responses here, so the same bytes would parse as any of them.
     */
    public final static class UU_GetGuildInfoByIdRsp extends
            ExtendableMessageNano<UU_GetGuildInfoByIdRsp> {
        private static volatile UU_GetGuildInfoByIdRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetGuildInfoByIdRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGuildInfoByIdRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetGuildInfoByIdRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            // Never returns null. An unset field yields a new default UU_BaseRsp that is not
            // stored.
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetGuildInfoByIdRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            // Marks the cached size stale after the reset.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Omitted entirely when null, so an empty response is zero bytes long.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_GetGuildInfoByIdRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Field 1, length-delimited. readMessage reads the length prefix and limits
                    // the sub-message parse to that many bytes.
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    default: {
                        // Kept unknown data is written back out by super.writeTo.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetGuildInfoByIdRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGuildInfoByIdRsp(), data);
        }

        public static UU_GetGuildInfoByIdRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetGuildInfoByIdRsp().mergeFrom(input);
        }
    }

    /**
     * Request with only baseReq at field 1. It has no other parameters, so a cleared instance with
     * baseReq unset serializes to nothing.
     */
    public final static class UU_GetMyGuildInfoReq extends
            ExtendableMessageNano<UU_GetMyGuildInfoReq> {
        private static volatile UU_GetMyGuildInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetMyGuildInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMyGuildInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMyGuildInfoReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            // The returned default is detached, so set the field before filling it in.
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetMyGuildInfoReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Length-delimited under tag byte 10.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                // Size of tag, length varint and the nested baseReq encoding.
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            return size;
        }

        @Override
        public UU_GetMyGuildInfoReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Reuses an existing baseReq, so parsing into an object that already has one
                    // combines the two.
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

        public static UU_GetMyGuildInfoReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Builds a fresh request and fills it from the array.
            return MessageNano.mergeFrom(new UU_GetMyGuildInfoReq(), data);
        }

        public static UU_GetMyGuildInfoReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetMyGuildInfoReq().mergeFrom(input);
        }
    }

    /**
     * Response carrying baseRsp at field 1 and guildInfo at field 2, with the same layout as
     * UU_GetChannelGuildInfoByChannelIdRsp.
     */
    public final static class UU_GetMyGuildInfoRsp extends
            ExtendableMessageNano<UU_GetMyGuildInfoRsp> {
        private static volatile UU_GetMyGuildInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UuCommon.UU_GuildInfo guildInfo;

        public static UU_GetMyGuildInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMyGuildInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMyGuildInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * A missing guildInfo reads as an empty UU_GuildInfo, so check the wire data through other
         * fields if absence matters.
         */
        public UuCommon.UU_GuildInfo getGuildInfo() {
            return guildInfo == null ? new UuCommon.UU_GuildInfo() : guildInfo;
        }

        public void setGuildInfo(UuCommon.UU_GuildInfo guildInfo) {
            this.guildInfo = guildInfo;
        }

        public UU_GetMyGuildInfoRsp clear() {
            baseRsp = null;
            // Drops the guildInfo reference, so whatever object was set earlier is no longer
            // serialized.
            guildInfo = null;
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
            if (guildInfo != null) {
                // Written only when set, after baseRsp.
                output.writeMessage(2, guildInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (guildInfo != null) {
                // Counts field 2 under the same null check writeTo uses.
                size += CodedOutputByteBufferNano.computeMessageSize(2, guildInfo);
            }
            return size;
        }

        @Override
        public UU_GetMyGuildInfoRsp mergeFrom(CodedInputByteBufferNano input)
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
                    // Tag 18: field 2, wire type 2, merged into any existing guildInfo.
                    case 18:
                        if (guildInfo == null) {
                            guildInfo = new UuCommon.UU_GuildInfo();
                        }
                        input.readMessage(guildInfo);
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

        public static UU_GetMyGuildInfoRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMyGuildInfoRsp(), data);
        }

        /**
         * Reads from a caller-owned stream until tag 0 or an end-group tag.
         */
        public static UU_GetMyGuildInfoRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetMyGuildInfoRsp().mergeFrom(input);
        }
    }

    /**
     * Response holding only baseRsp at field 1.
     */
    public final static class UU_GetMyJoinGuildInfoRsp extends
            ExtendableMessageNano<UU_GetMyJoinGuildInfoRsp> {
        private static volatile UU_GetMyJoinGuildInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetMyJoinGuildInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMyJoinGuildInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMyJoinGuildInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            // Unset reads as a new default object that is not written back to the field.
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetMyJoinGuildInfoRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Skipped when null. Any bytes present then come from unknown fields only.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_GetMyJoinGuildInfoRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10: a length-delimited field 1, merged into the current baseRsp when
                    // there is one.
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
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

        public static UU_GetMyJoinGuildInfoRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Array parse into a new response, failing on malformed input.
            return MessageNano.mergeFrom(new UU_GetMyJoinGuildInfoRsp(), data);
        }

        public static UU_GetMyJoinGuildInfoRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetMyJoinGuildInfoRsp().mergeFrom(input);
        }
    }

    /**
     * Request with baseReq at field 1 and a varint uid at field 2.
     */
    public final static class UU_GetUserGuildInfoByUidReq extends
            ExtendableMessageNano<UU_GetUserGuildInfoByUidReq> {
        private static volatile UU_GetUserGuildInfoByUidReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Public int. The value 0 is the unset marker and is never serialized.
         */
        public int uid;

        public static UU_GetUserGuildInfoByUidReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserGuildInfoByUidReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserGuildInfoByUidReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetUserGuildInfoByUidReq clear() {
            baseReq = null;
            uid = 0;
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
            if (uid != 0) {
                // Tag 16 varint. Example: uid 1 gives bytes 16, 1 (two bytes). A negative uid
                // takes 11 bytes: 1 for the tag and 10 for the value.
                output.writeInt32(2, uid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (uid != 0) {
                // Kept under the same non-zero check as writeTo, so the size matches the bytes
                // written.
                size += CodedOutputByteBufferNano.computeInt32Size(2, uid);
            }
            return size;
        }

        @Override
        public UU_GetUserGuildInfoByUidReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    // Field 2 varint. The last value seen wins.
                    case 16:
                        uid = input.readInt32();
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

        public static UU_GetUserGuildInfoByUidReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserGuildInfoByUidReq(), data);
        }

        public static UU_GetUserGuildInfoByUidReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetUserGuildInfoByUidReq().mergeFrom(input);
        }
    }

    /**
     * The widest message here: sub-messages at fields 1, 3 and 6, a varint at field 2, and strings
     * at fields 4 and 5.
     */
    public final static class UU_GetUserGuildInfoByUidRsp extends
            ExtendableMessageNano<UU_GetUserGuildInfoByUidRsp> {
        private static volatile UU_GetUserGuildInfoByUidRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Public varint field 2. It is separate from the id inside guild and guildInfo, and
         * nothing in this class keeps them in agreement.
         */
        public int guildId;
        private UuCommon.UU_GuildInfo guildInfo;
        /**
         * Public strings that clear resets to empty. readString replaces the whole value on each
         * occurrence.
         */
        public String headUrl;
        public String name;
        /**
         * Nested message type defined in this same interface, unlike the UuCommon types of fields
         * 1 and 3.
         */
        private UU_GuildLiteInfo guild;

        public static UU_GetUserGuildInfoByUidRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserGuildInfoByUidRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserGuildInfoByUidRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UuCommon.UU_GuildInfo getGuildInfo() {
            return guildInfo == null ? new UuCommon.UU_GuildInfo() : guildInfo;
        }

        public void setGuildInfo(UuCommon.UU_GuildInfo guildInfo) {
            this.guildInfo = guildInfo;
        }

        /**
         * Returns a new, unstored UU_GuildLiteInfo while guild is null.
         */
        public UU_GuildLiteInfo getGuild() {
            return guild == null ? new UU_GuildLiteInfo() : guild;
        }

        public void setGuild(UU_GuildLiteInfo guild) {
            this.guild = guild;
        }

        public UU_GetUserGuildInfoByUidRsp clear() {
            baseRsp = null;
            guildId = 0;
            guildInfo = null;
            // Strings are reset to empty rather than null, so reads after clear see "".
            headUrl = "";
            name = "";
            guild = null;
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
            if (guildId != 0) {
                output.writeInt32(2, guildId);
            }
            if (guildInfo != null) {
                output.writeMessage(3, guildInfo);
            }
            // Both null and the empty string are left off, so neither can be told apart from unset
            // after a round trip.
            if (headUrl != null && !headUrl.equals("")) {
                output.writeString(4, headUrl);
            }
            if (name != null && !name.equals("")) {
                output.writeString(5, name);
            }
            if (guild != null) {
                // Field 6 is written last, so it follows both strings in the output.
                output.writeMessage(6, guild);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (guildId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, guildId);
            }
            if (guildInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(3, guildInfo);
            }
            if (headUrl != null && !headUrl.equals("")) {
                // Length is counted in UTF-8 bytes. For example, "ab" costs 1 tag byte, 1 length
                // byte and 2 data bytes, or 4 in total.
                size += CodedOutputByteBufferNano
                        .computeStringSize(4, headUrl);
            }
            if (name != null && !name.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(5, name);
            }
            if (guild != null) {
                // Includes the nested UU_GuildLiteInfo's own size plus its tag and length prefix.
                size += CodedOutputByteBufferNano.computeMessageSize(6, guild);
            }
            return size;
        }

        @Override
        public UU_GetUserGuildInfoByUidRsp mergeFrom(CodedInputByteBufferNano input)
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
                    // Tag 16: guildId as a varint, with later values overwriting earlier ones.
                    case 16:
                        guildId = input.readInt32();
                        break;
                    // Tag 26 is field 3 with wire type 2, holding the nested guildInfo.
                    case 26:
                        if (guildInfo == null) {
                            guildInfo = new UuCommon.UU_GuildInfo();
                        }
                        input.readMessage(guildInfo);
                        break;
                    // Tag 34 is field 4 (headUrl), decoded as UTF-8.
                    case 34:
                        headUrl = input.readString();
                        break;
                    // Tag 42 is field 5 (name).
                    case 42:
                        name = input.readString();
                        break;
                    // Tag 50 is field 6. An existing guild object is merged into, so its fields
                    // not present in the new record keep their values.
                    case 50:
                        if (guild == null) {
                            guild = new UU_GuildLiteInfo();
                        }
                        input.readMessage(guild);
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

        public static UU_GetUserGuildInfoByUidRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Parses a full array into a new response.
            return MessageNano.mergeFrom(new UU_GetUserGuildInfoByUidRsp(), data);
        }

        public static UU_GetUserGuildInfoByUidRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetUserGuildInfoByUidRsp().mergeFrom(input);
        }
    }

    /**
     * Response carrying only baseRsp at field 1.
     */
    public final static class UU_GuildCreateRsp extends
            ExtendableMessageNano<UU_GuildCreateRsp> {
        private static volatile UU_GuildCreateRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GuildCreateRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GuildCreateRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GuildCreateRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            // A null field yields a fresh default object on every call, so two calls return
            // different instances.
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GuildCreateRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                // Tag byte 10 followed by the length-prefixed baseRsp.
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_GuildCreateRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Field 1 length-delimited: it is merged into, not replaced.
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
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

        public static UU_GuildCreateRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Builds the response from a complete byte array.
            return MessageNano.mergeFrom(new UU_GuildCreateRsp(), data);
        }

        public static UU_GuildCreateRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GuildCreateRsp().mergeFrom(input);
        }
    }

    /**
     * Response with baseRsp as its only known field.
     */
    public final static class UU_GuildLeaderInviteJoinRsp extends
            ExtendableMessageNano<UU_GuildLeaderInviteJoinRsp> {
        private static volatile UU_GuildLeaderInviteJoinRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GuildLeaderInviteJoinRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GuildLeaderInviteJoinRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GuildLeaderInviteJoinRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            // Detached default when unset. Use setBaseRsp to attach an object.
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GuildLeaderInviteJoinRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                // Left out when null.
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_GuildLeaderInviteJoinRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 means field 1 with wire type 2.
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    default: {
                        // A false result stops parsing at an end-group tag.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GuildLeaderInviteJoinRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GuildLeaderInviteJoinRsp(), data);
        }

        public static UU_GuildLeaderInviteJoinRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GuildLeaderInviteJoinRsp().mergeFrom(input);
        }
    }

    /**
     * Response with only baseRsp at field 1.
     */
    public final static class UU_GuildLeaderKickRsp extends
            ExtendableMessageNano<UU_GuildLeaderKickRsp> {
        private static volatile UU_GuildLeaderKickRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GuildLeaderKickRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GuildLeaderKickRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GuildLeaderKickRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            // Never null. An unset field returns a new, unstored default.
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GuildLeaderKickRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                // Written under tag byte 10 only when set.
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_GuildLeaderKickRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Merges field 1 into an existing baseRsp when one is present.
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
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

        public static UU_GuildLeaderKickRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GuildLeaderKickRsp(), data);
        }

        public static UU_GuildLeaderKickRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GuildLeaderKickRsp().mergeFrom(input);
        }
    }

    /**
     * Flat message with two varints (fields 1 and 2) and two strings (fields 3 and 4). It has no
     * getters, and all four fields are public.
     */
    public final static class UU_GuildLiteInfo extends
            ExtendableMessageNano<UU_GuildLiteInfo> {
        private static volatile UU_GuildLiteInfo[] _emptyArray;
        public int id;
        /**
         * Varint field 2. Zero is the cleared value and is never written.
         */
        public int userType;
        public String name;
        /**
         * Public string at field 4. It is empty after clear and is replaced by each parsed
         * occurrence.
         */
        public String guildLabelPic;

        public static UU_GuildLiteInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GuildLiteInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GuildLiteInfo() {
            clear();
        }

        public UU_GuildLiteInfo clear() {
            id = 0;
            userType = 0;
            // Strings start as "" so the equals checks in writeTo and computeSerializedSize can
            // run on a fresh or cleared object.
            name = "";
            guildLabelPic = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (id != 0) {
                // Tag byte 8 (field 1, varint). For example, id 150 takes 1 tag byte plus 2 value
                // bytes.
                output.writeInt32(1, id);
            }
            if (userType != 0) {
                output.writeInt32(2, userType);
            }
            // An empty name is skipped, so "" and unset are indistinguishable on the wire.
            if (!name.equals("")) {
                output.writeString(3, name);
            }
            if (!guildLabelPic.equals("")) {
                output.writeString(4, guildLabelPic);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (id != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, id);
            }
            if (userType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, userType);
            }
            // Must match the empty check in writeTo. Example: name "guild" adds 1 + 1 + 5 = 7
            // bytes.
            if (!name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, name);
            }
            if (!guildLabelPic.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, guildLabelPic);
            }
            return size;
        }

        @Override
        public UU_GuildLiteInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 is field 1 shifted left by 3 with wire type 0.
                    case 8:
                        id = input.readInt32();
                        break;
                    case 16:
                        userType = input.readInt32();
                        break;
                    // Tag 26 here is field 3 as a string, whereas in UU_GetUserGuildInfoByUidRsp
                    // the same tag carries a sub-message. Wire type 2 covers both.
                    case 26:
                        name = input.readString();
                        break;
                    // Tag 34: field 4, read as a UTF-8 string.
                    case 34:
                        guildLabelPic = input.readString();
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

        public static UU_GuildLiteInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Parses a standalone UU_GuildLiteInfo from a byte array. When nested, the message is
            // instead read through input.readMessage in the enclosing class.
            return MessageNano.mergeFrom(new UU_GuildLiteInfo(), data);
        }

        public static UU_GuildLiteInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GuildLiteInfo().mergeFrom(input);
        }
    }

    /**
     * Response holding only baseRsp at field 1.
     */
    public final static class UU_GuildModifyRsp extends
            ExtendableMessageNano<UU_GuildModifyRsp> {
        private static volatile UU_GuildModifyRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GuildModifyRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GuildModifyRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GuildModifyRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            // Returns a new default UU_BaseRsp, not kept, when the field is null.
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GuildModifyRsp clear() {
            // Unsets baseRsp and drops any kept unknown fields.
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Emitted only when baseRsp is set, as tag 10 plus a length-prefixed body.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_GuildModifyRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10: field 1, merged into any existing baseRsp.
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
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

        public static UU_GuildModifyRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Parses a full byte array into a new response, throwing on malformed input.
            return MessageNano.mergeFrom(new UU_GuildModifyRsp(), data);
        }

        public static UU_GuildModifyRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GuildModifyRsp().mergeFrom(input);
        }
    }

}
