/*
 * Encodes and decodes the group request and response records of this package with the protobuf
 * nano runtime. Each nested class keeps its fields as plain members, and clear() resets them to
 * the defaults that the encoder skips. computeSerializedSize() and writeTo() walk the fields in
 * the same order, and mergeFrom() dispatches on each raw tag until the input ends. The Req classes
 * carry a UuCommon.UU_BaseReq as field 1 and the Rsp classes carry a UuCommon.UU_BaseRsp as field
 * 1, both reached through getters that hand back a fresh default object when the field is unset.
 * Responses that return lists nest UU_GroupInfo, UU_GroupMemberInfo, UU_GroupNotice or
 * UU_ApplyJoinGroupMsg, which are defined here, or UuCommon messages, each parsed through
 * readMessage. Integer lists are read in both unpacked and packed form but are always written one
 * tag per value.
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
 * Protocol buffer nano messages for the group chat requests, responses and their nested
 * records. Zero scalars, empty strings, null sub-messages and empty arrays are left off the wire;
 * writeTo and computeSerializedSize list the same fields under the same checks, and mergeFrom adds
 * to what the object already holds.
 */
public interface UuGroup {
    /**
     * A record for one join application, with five scalar fields numbered 1 to 5 and no base
     * header. UU_GetApplyJoinGroupMsgRsp holds an array of these as its field 2, so this encoding
     * mostly appears nested, prefixed by its length, inside that response.
     */
    public static final class UU_ApplyJoinGroupMsg extends ExtendableMessageNano<UU_ApplyJoinGroupMsg> {
        /**
         * A shared zero-length array that emptyArray() creates on first use. It is volatile so
         * that a thread which sees it as non-null also sees a fully built array.
         */
        private static volatile UU_ApplyJoinGroupMsg[] _emptyArray;
        /**
         * applyUid, result, applyId and operUid are int32 fields 1 to 4. Each one is left off the
         * wire while it is 0, so a reader cannot tell an explicit 0 from a missing field.
         */
        public int applyUid;
        public int result;
        public int applyId;
        public int operUid;
        /**
         * applyTime is a string field (field 5), not a number. Its default is the empty string,
         * and clear() and readString never leave it null.
         */
        public String applyTime;

        /**
         * Uses double-checked lazy initialisation. The unlocked read keeps the common path free of
         * locking, and the second check inside the shared InternalNano lock stops two threads from
         * each building an array. Every caller gets the same instance, and because its length is 0
         * there is nothing in it to change.
         */
        public static UU_ApplyJoinGroupMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ApplyJoinGroupMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * The constructor goes through clear(), so a new object and a reused, cleared object start
         * from identical defaults.
         */
        public UU_ApplyJoinGroupMsg() {
            clear();
        }

        /**
         * Returns this so calls can be chained. It also drops unknownFieldData, so bytes kept from
         * an earlier parse are not written again.
         */
        public UU_ApplyJoinGroupMsg clear() {
            this.applyUid = 0;
            this.result = 0;
            this.applyId = 0;
            this.operUid = 0;
            this.applyTime = "";
            this.unknownFieldData = null;
            // -1 marks the serialized size as unknown, so the next size query recomputes it
            // instead of reusing a value from before the reset.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.applyUid != 0) {
                output.writeInt32(1, this.applyUid);
            }
            if (this.result != 0) {
                output.writeInt32(2, this.result);
            }
            if (this.applyId != 0) {
                output.writeInt32(3, this.applyId);
            }
            if (this.operUid != 0) {
                output.writeInt32(4, this.operUid);
            }
            // applyTime must not be null at this point, because equals("") is called on it
            // directly. An empty string counts as unset and produces no bytes.
            if (!this.applyTime.equals("")) {
                output.writeString(5, this.applyTime);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.applyUid != 0) {
                // computeInt32Size counts the one-byte tag plus the varint. A negative value is
                // sign-extended and takes 10 value bytes, so -1 costs 11 bytes in total.
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.applyUid);
            }
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.result);
            }
            if (this.applyId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.applyId);
            }
            if (this.operUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.operUid);
            }
            if (!this.applyTime.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.applyTime);
            }
            return size;
        }

        @Override
        public UU_ApplyJoinGroupMsg mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                // readTag returns 0 at the end of the buffer or at the current length limit. This
                // is how a copy read through readMessage stops at the edge of its own bytes.
                case 0:
                    return this;
                case 8: {
                    this.applyUid = input.readInt32();
                    break;
                }
                case 16: {
                    this.result = input.readInt32();
                    break;
                }
                case 24: {
                    this.applyId = input.readInt32();
                    break;
                }
                case 32: {
                    this.operUid = input.readInt32();
                    break;
                }
                case 42: {
                    this.applyTime = input.readString();
                    break;
                }
                // Any tag not listed here is kept by storeUnknownField in unknownFieldData, so
                // writeTo can send it again. A false result ends the loop and returns whatever has
                // been read so far.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * MessageNano.mergeFrom wraps the byte array, runs mergeFrom on a new object, and throws
         * InvalidProtocolBufferNanoException when the bytes are malformed or parsing does not end
         * on tag 0.
         */
        public static UU_ApplyJoinGroupMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ApplyJoinGroupMsg(), data);
        }

        /**
         * Reads from an input the caller has already positioned. Unlike the byte[] form it does
         * not check how parsing ended, and reading stops at the input's current limit.
         */
        public static UU_ApplyJoinGroupMsg parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ApplyJoinGroupMsg().mergeFrom(input);
        }
    }

    /**
     * A request with a private base header as field 1 plus five scalars: groupId (field 2),
     * applyMsg (field 3, a string), applyType (field 4), inviteUid (field 5) and circleId (field
     * 6).
     */
    public static final class UU_ApplyJoinGroupReq extends ExtendableMessageNano<UU_ApplyJoinGroupReq> {
        /**
         * Holds the lazily built empty array returned by emptyArray().
         */
        private static volatile UU_ApplyJoinGroupReq[] _emptyArray;
        /**
         * Kept private behind getBaseReq and setBaseReq. A null value means field 1 is absent from
         * the encoding.
         */
        private UuCommon.UU_BaseReq baseReq;
        public int groupId;
        /**
         * A length-delimited UTF-8 string. The empty string is treated as unset and is not sent.
         */
        public String applyMsg;
        public int applyType;
        public int inviteUid;
        public int circleId;

        /**
         * Same lazy creation under InternalNano.LAZY_INIT_LOCK as the other message classes here.
         * The array has length 0 and is shared.
         */
        public static UU_ApplyJoinGroupReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ApplyJoinGroupReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ApplyJoinGroupReq() {
            clear();
        }

        /**
         * Never returns null. When the header is unset it builds a new UU_BaseReq on each call
         * without storing it, so changes made to that object are lost unless it is passed to
         * setBaseReq.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the given reference, not a copy, so later changes to that object show up in the
         * next encoding. Passing null removes field 1.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Also sets baseReq to null, so after a reset getBaseReq falls back to a fresh default
         * object.
         */
        public UU_ApplyJoinGroupReq clear() {
            this.baseReq = null;
            this.groupId = 0;
            this.applyMsg = "";
            this.applyType = 0;
            this.inviteUid = 0;
            this.circleId = 0;
            this.unknownFieldData = null;
            // Resets the cached size because every field above may have changed.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes the header as tag 10, then a length varint, then the header's own bytes.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.groupId != 0) {
                output.writeInt32(2, this.groupId);
            }
            // applyMsg must be non-null here, since equals is called on it directly.
            if (!this.applyMsg.equals("")) {
                output.writeString(3, this.applyMsg);
            }
            if (this.applyType != 0) {
                output.writeInt32(4, this.applyType);
            }
            if (this.inviteUid != 0) {
                output.writeInt32(5, this.inviteUid);
            }
            if (this.circleId != 0) {
                output.writeInt32(6, this.circleId);
            }
            // Kept unknown fields go last, after every known field.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // The sum must match what writeTo emits. Example: an empty header (2 bytes: tag and
            // length 0), groupId 1000 (1 tag byte plus 2 varint bytes) and applyMsg "hi" (tag,
            // length, 2 bytes) total 2 + 3 + 4 = 9.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                // computeMessageSize counts the tag, the length prefix and the nested message's
                // size.
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.groupId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.groupId);
            }
            if (!this.applyMsg.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.applyMsg);
            }
            if (this.applyType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.applyType);
            }
            if (this.inviteUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.inviteUid);
            }
            if (this.circleId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.circleId);
            }
            return size;
        }

        @Override
        public UU_ApplyJoinGroupReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // An existing header is reused, so a second field 1 in the same input merges
                    // into the first instead of replacing it.
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    // readMessage reads the length prefix, limits the input to that many bytes,
                    // and runs the header's own mergeFrom inside that window.
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    this.groupId = input.readInt32();
                    break;
                }
                case 26: {
                    this.applyMsg = input.readString();
                    break;
                }
                case 32: {
                    this.applyType = input.readInt32();
                    break;
                }
                case 40: {
                    this.inviteUid = input.readInt32();
                    break;
                }
                case 48: {
                    this.circleId = input.readInt32();
                    break;
                }
                // Unlisted tags are stored, not dropped, so they survive a decode and re-encode.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Builds and fills a new request from a complete byte array. Malformed input raises
         * InvalidProtocolBufferNanoException.
         */
        public static UU_ApplyJoinGroupReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ApplyJoinGroupReq(), data);
        }

        /**
         * Parses from a stream without the end-of-message check that the byte[] overload performs.
         */
        public static UU_ApplyJoinGroupReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ApplyJoinGroupReq().mergeFrom(input);
        }
    }

    /**
     * A response whose only known field is field 1, the UU_BaseRsp header. Any other field in the
     * input ends up in unknownFieldData.
     */
    public static final class UU_ApplyJoinGroupRsp extends ExtendableMessageNano<UU_ApplyJoinGroupRsp> {
        private static volatile UU_ApplyJoinGroupRsp[] _emptyArray;
        /**
         * Null means no header was received or set.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Returns the one shared zero-length array of this type, creating it under the common lock
         * the first time.
         */
        public static UU_ApplyJoinGroupRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ApplyJoinGroupRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts from the cleared state, with no header.
         */
        public UU_ApplyJoinGroupRsp() {
            clear();
        }

        /**
         * Returns a new default UU_BaseRsp, not stored, when none is present. Callers therefore
         * never see null, but they cannot tell a missing header from an empty one through this
         * method.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Keeps the reference as given. null clears field 1.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * With the header removed and no unknown fields left, the next size computation for this
         * object gives 0.
         */
        public UU_ApplyJoinGroupRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // With no header, the encoding holds only the kept unknown fields, or nothing at all.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // The total is either the unknown-field size alone or that size plus the header's tag,
            // length and body.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_ApplyJoinGroupRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Creates the header lazily on the first field 1 and merges into it on any
                    // later occurrences.
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                default:
                    // Unknown tags are kept for re-encoding. A false return stops the parse early.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Decodes a whole response from bytes and throws on malformed data.
         */
        public static UU_ApplyJoinGroupRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ApplyJoinGroupRsp(), data);
        }

        /**
         * Decodes from a positioned stream up to its current limit.
         */
        public static UU_ApplyJoinGroupRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ApplyJoinGroupRsp().mergeFrom(input);
        }
    }

    /**
     * A request for a list of 64-bit ids in repeated field 2, after the header in field 1.
     */
    public static final class UU_BatchGetChainVoiceReq extends ExtendableMessageNano<UU_BatchGetChainVoiceReq> {
        private static volatile UU_BatchGetChainVoiceReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * clear() sets this to the shared WireFormatNano.EMPTY_LONG_ARRAY. mergeFrom always builds
         * a larger new array instead of writing into the current one, so that shared empty array
         * is never modified.
         */
        public long[] chainIdList;

        /**
         * Lazily creates the shared empty request array.
         */
        public static UU_BatchGetChainVoiceReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetChainVoiceReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetChainVoiceReq() {
            clear();
        }

        /**
         * Returns the stored header, or a throwaway default instance when it is unset.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * A null argument leaves field 1 out of the encoding.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets the id list to the shared empty array instead of null, which keeps the length
         * checks and the System.arraycopy steps working on a fresh object.
         */
        public UU_BatchGetChainVoiceReq clear() {
            this.baseReq = null;
            this.chainIdList = WireFormatNano.EMPTY_LONG_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // The null check still matters because the field is public and may have been set to
            // null. Each id is written as its own tag 16 plus a varint; the packed form is
            // accepted when reading but never produced.
            if (this.chainIdList != null && this.chainIdList.length > 0) {
                for (int i = 0; i < this.chainIdList.length; i++) {
                    output.writeInt64(2, this.chainIdList[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            // Sums the varint sizes without tags, then adds one byte per element for tag 16.
            // Example: ids 1 and 300 take 1 + 2 value bytes, plus 2 tag bytes, which is 5. A
            // negative long takes 10 value bytes.
            if (this.chainIdList != null && this.chainIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.chainIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(this.chainIdList[i]);
                }
                // The constant 1 is the size of tag 16, which fits in a single varint byte.
                size = size + dataSize + 1 * this.chainIdList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetChainVoiceReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Tag 16 starts an unpacked run. getRepeatedFieldArrayLength counts how many
                // consecutive tag-16 entries follow, including the one just read, and restores the
                // read position before returning.
                case 16: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    // New ids are appended after any ids already present, so values from earlier
                    // mergeFrom calls, or from earlier runs in the same input, are kept.
                    int i = this.chainIdList == null ? 0 : this.chainIdList.length;
                    long[] newArray = new long[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.chainIdList, 0, newArray, 0, i);
                    }
                    // Every element except the last is followed by a readTag that consumes the
                    // next tag 16, which the count has already confirmed. The last value is read
                    // after the loop, so the outer readTag picks up whatever follows the run.
                    // Example: with 2 stored ids and a run of 3, the array has 5 slots; the loop
                    // fills slots 2 and 3 and the line after it fills slot 4.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt64();
                        input.readTag();
                    }
                    newArray[i] = input.readInt64();
                    this.chainIdList = newArray;
                    break;
                }
                // Tag 18 is the same field in packed form: one length prefix followed by varints
                // back to back.
                case 18: {
                    int length = input.readRawVarint32();
                    // pushLimit confines reading to the packed bytes and returns the old limit,
                    // which popLimit restores later.
                    int limit = input.pushLimit(length);
                    int startPos = input.getPosition();
                    int arrayLength = 0;
                    // The first pass only counts values so that the array can be sized exactly;
                    // rewindToPosition then returns to the first value for the second pass.
                    // Example: a length of 3 holding 5 and 300 counts 2 values.
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt64();
                        arrayLength++;
                    }
                    input.rewindToPosition(startPos);
                    int i = this.chainIdList == null ? 0 : this.chainIdList.length;
                    long[] newArray = new long[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.chainIdList, 0, newArray, 0, i);
                    }
                    // The second pass reads exactly the counted number of values and fills the
                    // slots after the old contents.
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt64();
                    }
                    this.chainIdList = newArray;
                    // Restores the outer limit so the tags after the packed block can be read.
                    input.popLimit(limit);
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses a complete byte array into a new request.
         */
        public static UU_BatchGetChainVoiceReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetChainVoiceReq(), data);
        }

        /**
         * Parses from a stream the caller controls.
         */
        public static UU_BatchGetChainVoiceReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetChainVoiceReq().mergeFrom(input);
        }
    }

    /**
     * A response carrying the header and a list of UuCommon.UU_ChainVoice messages as repeated
     * field 2.
     */
    public static final class UU_BatchGetChainVoiceRsp extends ExtendableMessageNano<UU_BatchGetChainVoiceRsp> {
        private static volatile UU_BatchGetChainVoiceRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * clear() sets this to the shared array from UU_ChainVoice.emptyArray(); parsing replaces
         * it with a new array.
         */
        public UuCommon.UU_ChainVoice[] chainDataList;

        /**
         * Returns the cached zero-length array of this response type.
         */
        public static UU_BatchGetChainVoiceRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetChainVoiceRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetChainVoiceRsp() {
            clear();
        }

        /**
         * Falls back to a new, unstored UU_BaseRsp when no header is set.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets both the header and the list, so a reused object does not carry items over from
         * an earlier response.
         */
        public UU_BatchGetChainVoiceRsp clear() {
            this.baseRsp = null;
            this.chainDataList = UuCommon.UU_ChainVoice.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Null elements are skipped here and in computeSerializedSize alike, so the size and
            // the bytes stay in step even when the array has gaps.
            if (this.chainDataList != null && this.chainDataList.length > 0) {
                for (int i = 0; i < this.chainDataList.length; i++) {
                    UuCommon.UU_ChainVoice element = this.chainDataList[i];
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
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            // Each element costs its own tag, length prefix and body; messages have no packed
            // form.
            if (this.chainDataList != null && this.chainDataList.length > 0) {
                for (int i = 0; i < this.chainDataList.length; i++) {
                    UuCommon.UU_ChainVoice element = this.chainDataList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetChainVoiceRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                // Counts the run of consecutive tag-18 entries, starting with the one just read.
                case 18: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    // A null list is treated as empty, so parsing still works after a caller sets
                    // the field to null.
                    int i = this.chainDataList == null ? 0 : this.chainDataList.length;
                    UuCommon.UU_ChainVoice[] values = new UuCommon.UU_ChainVoice[i + count];
                    if (i != 0) {
                        System.arraycopy(this.chainDataList, 0, values, 0, i);
                    }
                    // Each slot gets a new UU_ChainVoice filled by readMessage, and the readTag
                    // between elements consumes the next tag 18. Example: on an empty list with a
                    // run of 1, the loop does not run and the lines after it fill slot 0.
                    for (; i < values.length - 1; i++) {
                        values[i] = new UuCommon.UU_ChainVoice();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UuCommon.UU_ChainVoice();
                    input.readMessage(values[i]);
                    // The grown array replaces the old one, and the old elements are carried over
                    // by reference.
                    this.chainDataList = values;
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses a full response from bytes.
         */
        public static UU_BatchGetChainVoiceRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetChainVoiceRsp(), data);
        }

        /**
         * Parses from a stream and stops at its limit or at tag 0.
         */
        public static UU_BatchGetChainVoiceRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetChainVoiceRsp().mergeFrom(input);
        }
    }

    /**
     * A request listing group ids as repeated int32 field 2, after the header.
     */
    public static final class UU_BatchGetGroupInfoReq extends ExtendableMessageNano<UU_BatchGetGroupInfoReq> {
        private static volatile UU_BatchGetGroupInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Starts as WireFormatNano.EMPTY_INT_ARRAY. mergeFrom swaps in new arrays and never writes
         * into the shared empty one.
         */
        public int[] groupIdList;

        /**
         * Shared zero-length array of this request type, built on first use.
         */
        public static UU_BatchGetGroupInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetGroupInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetGroupInfoReq() {
            clear();
        }

        /**
         * Never null. An unset header produces a new instance on each call.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the caller's object directly.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Restores the defaults that writeTo skips, so a cleared request encodes to nothing unless
         * unknown fields remain.
         */
        public UU_BatchGetGroupInfoReq clear() {
            this.baseReq = null;
            this.groupIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // Writes one tag 16 and varint per group id, keeping the array's order and any
            // duplicates.
            if (this.groupIdList != null && this.groupIdList.length > 0) {
                for (int i = 0; i < this.groupIdList.length; i++) {
                    output.writeInt32(2, this.groupIdList[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            // The value bytes come from computeInt32SizeNoTag, and each element adds one tag byte.
            // Example: ids 7, 200 and -1 give 1 + 2 + 10 value bytes plus 3 tag bytes, which is
            // 16.
            if (this.groupIdList != null && this.groupIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.groupIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.groupIdList[i]);
                }
                size = size + dataSize + 1 * this.groupIdList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetGroupInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    // Unpacked run of tag 16. The count is the number of consecutive entries,
                    // including the current one.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    // The existing length is where the new values start. Treating null as 0 skips
                    // the copy.
                    int i = this.groupIdList == null ? 0 : this.groupIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.groupIdList, 0, newArray, 0, i);
                    }
                    // Reads a value, then the tag of the next element. The final value is read
                    // after the loop so that no tag past the run is consumed.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.groupIdList = newArray;
                    break;
                }
                // Packed form of field 2 under tag 18, as a length then varints.
                case 18: {
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    int startPos = input.getPosition();
                    int arrayLength = 0;
                    // Counting pass. It moves through the limited window without storing anything;
                    // the rewind that follows resets the position for the real read.
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength++;
                    }
                    input.rewindToPosition(startPos);
                    int i = this.groupIdList == null ? 0 : this.groupIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.groupIdList, 0, newArray, 0, i);
                    }
                    // Fills the slots after the copied values, up to the counted length.
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.groupIdList = newArray;
                    // Pops the limit so the outer loop can see the rest of the message.
                    input.popLimit(limit);
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses a complete request from bytes.
         */
        public static UU_BatchGetGroupInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetGroupInfoReq(), data);
        }

        /**
         * Parses a request from a stream.
         */
        public static UU_BatchGetGroupInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetGroupInfoReq().mergeFrom(input);
        }
    }

    /**
     * A response carrying the header and a list of UU_GroupInfo records as repeated field 2.
     */
    public static final class UU_BatchGetGroupInfoRsp extends ExtendableMessageNano<UU_BatchGetGroupInfoRsp> {
        private static volatile UU_BatchGetGroupInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Reset to UU_GroupInfo.emptyArray() by clear(). Each parsed entry is a new UU_GroupInfo.
         */
        public UU_GroupInfo[] groupInfoList;

        /**
         * Returns the shared, empty array of these responses.
         */
        public static UU_BatchGetGroupInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetGroupInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetGroupInfoRsp() {
            clear();
        }

        /**
         * Header getter; a missing header yields an unstored default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Both the header and the list return to their empty defaults.
         */
        public UU_BatchGetGroupInfoRsp clear() {
            this.baseRsp = null;
            this.groupInfoList = UU_GroupInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Writes each non-null UU_GroupInfo as tag 18, its length, then the bytes from that
            // record's writeTo.
            if (this.groupInfoList != null && this.groupInfoList.length > 0) {
                for (int i = 0; i < this.groupInfoList.length; i++) {
                    UU_GroupInfo element = this.groupInfoList[i];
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
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            // Each non-null record adds its own tag, length prefix and body; null entries add
            // nothing, matching writeTo.
            if (this.groupInfoList != null && this.groupInfoList.length > 0) {
                for (int i = 0; i < this.groupInfoList.length; i++) {
                    UU_GroupInfo element = this.groupInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetGroupInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                case 18: {
                    // Counts consecutive tag-18 entries so the array grows once per run and not
                    // once per element.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.groupInfoList == null ? 0 : this.groupInfoList.length;
                    UU_GroupInfo[] newArray = new UU_GroupInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.groupInfoList, 0, newArray, 0, i);
                    }
                    // A new record per slot. readMessage fills it within the entry's length, and
                    // readTag then consumes the following tag 18.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UU_GroupInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // The last record of the run is read without consuming the next tag, which
                    // belongs to the outer loop.
                    newArray[i] = new UU_GroupInfo();
                    input.readMessage(newArray[i]);
                    this.groupInfoList = newArray;
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Decodes a response from a full byte array.
         */
        public static UU_BatchGetGroupInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetGroupInfoRsp(), data);
        }

        /**
         * Decodes a response from a positioned stream.
         */
        public static UU_BatchGetGroupInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetGroupInfoRsp().mergeFrom(input);
        }
    }

    /**
     * A request with groupId, seq, limit and direction as int32 fields 2 to 5 after the header.
     */
    public static final class UU_BatchGetGroupMsgReq extends ExtendableMessageNano<UU_BatchGetGroupMsgReq> {
        private static volatile UU_BatchGetGroupMsgReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int groupId;
        /**
         * seq, limit and direction are plain int32 values. Each is sent only when non-zero, so 0
         * cannot be sent explicitly.
         */
        public int seq;
        public int limit;
        public int direction;

        /**
         * Shared zero-length array for this request type.
         */
        public static UU_BatchGetGroupMsgReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetGroupMsgReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetGroupMsgReq() {
            clear();
        }

        /**
         * Returns the stored header or a new default one that is not kept.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Zeros all four integers and drops the header.
         */
        public UU_BatchGetGroupMsgReq clear() {
            this.baseReq = null;
            this.groupId = 0;
            this.seq = 0;
            this.limit = 0;
            this.direction = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Header first, then the integers in field order.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.groupId != 0) {
                output.writeInt32(2, this.groupId);
            }
            if (this.seq != 0) {
                output.writeInt32(3, this.seq);
            }
            // limit is only a field here; zero means it is not written at all.
            if (this.limit != 0) {
                output.writeInt32(4, this.limit);
            }
            if (this.direction != 0) {
                output.writeInt32(5, this.direction);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: a group id of 50, a seq of 130 and the other fields at 0 give (1 + 1) + (1
            // + 2) = 5 bytes beyond any header.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.groupId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.groupId);
            }
            if (this.seq != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.seq);
            }
            if (this.limit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.limit);
            }
            if (this.direction != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.direction);
            }
            return size;
        }

        @Override
        public UU_BatchGetGroupMsgReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // The header object is created once and merged into on any later occurrences.
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    this.groupId = input.readInt32();
                    break;
                }
                case 24: {
                    this.seq = input.readInt32();
                    break;
                }
                case 32: {
                    this.limit = input.readInt32();
                    break;
                }
                case 40: {
                    this.direction = input.readInt32();
                    break;
                }
                default:
                    // Unknown tags are preserved; a false return stops the parse.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Builds a request from a byte array and checks that the data ended cleanly.
         */
        public static UU_BatchGetGroupMsgReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetGroupMsgReq(), data);
        }

        /**
         * Builds a request from a stream.
         */
        public static UU_BatchGetGroupMsgReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetGroupMsgReq().mergeFrom(input);
        }
    }

    /**
     * A response carrying the header and a list of UuCommon.UU_SendGroupMsgInfo messages as
     * repeated field 2.
     */
    public static final class UU_BatchGetGroupMsgRsp extends ExtendableMessageNano<UU_BatchGetGroupMsgRsp> {
        private static volatile UU_BatchGetGroupMsgRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Reset to the shared empty UU_SendGroupMsgInfo array by clear().
         */
        public UuCommon.UU_SendGroupMsgInfo[] msgList;

        /**
         * Shared empty array for this response type.
         */
        public static UU_BatchGetGroupMsgRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetGroupMsgRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetGroupMsgRsp() {
            clear();
        }

        /**
         * Header getter with a default fallback that is never stored.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets the header and the message list.
         */
        public UU_BatchGetGroupMsgRsp clear() {
            this.baseRsp = null;
            this.msgList = UuCommon.UU_SendGroupMsgInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Skips null entries, which keeps the output equal to what computeSerializedSize
            // counts.
            if (this.msgList != null && this.msgList.length > 0) {
                for (int i = 0; i < this.msgList.length; i++) {
                    UuCommon.UU_SendGroupMsgInfo element = this.msgList[i];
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
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            // The per-element cost is tag 18, the length varint and the nested size.
            if (this.msgList != null && this.msgList.length > 0) {
                for (int i = 0; i < this.msgList.length; i++) {
                    UuCommon.UU_SendGroupMsgInfo element = this.msgList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetGroupMsgRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                case 18: {
                    // Counts the run of tag-18 entries starting at the current one.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    // New messages are appended after those already present, so several runs in
                    // one input collect into one list.
                    int i = this.msgList == null ? 0 : this.msgList.length;
                    UuCommon.UU_SendGroupMsgInfo[] values = new UuCommon.UU_SendGroupMsgInfo[i + count];
                    if (i != 0) {
                        System.arraycopy(this.msgList, 0, values, 0, i);
                    }
                    // Each element but the last reads the tag of its successor; the last one
                    // leaves the next tag for the outer loop.
                    for (; i < values.length - 1; i++) {
                        values[i] = new UuCommon.UU_SendGroupMsgInfo();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UuCommon.UU_SendGroupMsgInfo();
                    input.readMessage(values[i]);
                    // The old array is replaced, and its elements are kept by reference at the
                    // front of the new one.
                    this.msgList = values;
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses a full response from bytes.
         */
        public static UU_BatchGetGroupMsgRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetGroupMsgRsp(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_BatchGetGroupMsgRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetGroupMsgRsp().mergeFrom(input);
        }
    }

    /**
     * A request with groupId (field 2), repeated uidList (field 3) and circleId (field 4) after
     * the header. It is the only class here whose repeated integer field is numbered 3 while both
     * neighbours are scalars.
     */
    public static final class UU_BatchGetMemberActiveIdentityReq extends ExtendableMessageNano<UU_BatchGetMemberActiveIdentityReq> {
        private static volatile UU_BatchGetMemberActiveIdentityReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int groupId;
        /**
         * Starts as the shared empty int array. Parsing replaces it with a new array instead of
         * mutating it.
         */
        public int[] uidList;
        public int circleId;

        /**
         * Shared zero-length array of this request type.
         */
        public static UU_BatchGetMemberActiveIdentityReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetMemberActiveIdentityReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetMemberActiveIdentityReq() {
            clear();
        }

        /**
         * Never returns null. The fallback object is discarded after the call.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets the scalars, the uid list and the header together.
         */
        public UU_BatchGetMemberActiveIdentityReq clear() {
            this.baseReq = null;
            this.groupId = 0;
            this.uidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.circleId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.groupId != 0) {
                output.writeInt32(2, this.groupId);
            }
            // Writes each uid as its own tag 24 plus varint, between groupId and circleId in field
            // order.
            if (this.uidList != null && this.uidList.length > 0) {
                for (int i = 0; i < this.uidList.length; i++) {
                    output.writeInt32(3, this.uidList[i]);
                }
            }
            if (this.circleId != 0) {
                output.writeInt32(4, this.circleId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.groupId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.groupId);
            }
            // Tag 24 fits in one byte, so the tag cost is one byte per element. Example: uids 1, 2
            // and 128 give 1 + 1 + 2 value bytes plus 3 tag bytes, which is 7.
            if (this.uidList != null && this.uidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.uidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.uidList[i]);
                }
                size = size + dataSize + 1 * this.uidList.length;
            }
            if (this.circleId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.circleId);
            }
            return size;
        }

        @Override
        public UU_BatchGetMemberActiveIdentityReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    this.groupId = input.readInt32();
                    break;
                }
                // Unpacked run for field 3 under tag 24. getRepeatedFieldArrayLength is given that
                // same tag so it counts only matching entries.
                case 24: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                    int i = this.uidList == null ? 0 : this.uidList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.uidList, 0, newArray, 0, i);
                    }
                    // readTag between elements consumes the next 24. The last value leaves the
                    // next tag unread.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.uidList = newArray;
                    break;
                }
                // Packed form of field 3 under tag 26: one length prefix, then varints until the
                // limit.
                case 26: {
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    int startPos = input.getPosition();
                    int arrayLength = 0;
                    // Counting pass inside the limit. Each readInt32 only advances the position
                    // here.
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength++;
                    }
                    // Returns to the first packed value so the same bytes can be read again into
                    // the array.
                    input.rewindToPosition(startPos);
                    int i = this.uidList == null ? 0 : this.uidList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.uidList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.uidList = newArray;
                    // Restores the outer limit taken by pushLimit, so circleId and later fields
                    // are still read.
                    input.popLimit(limit);
                    break;
                }
                case 32: {
                    this.circleId = input.readInt32();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses a full request from bytes.
         */
        public static UU_BatchGetMemberActiveIdentityReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetMemberActiveIdentityReq(), data);
        }

        /**
         * Parses a request from a stream.
         */
        public static UU_BatchGetMemberActiveIdentityReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetMemberActiveIdentityReq().mergeFrom(input);
        }
    }

    /**
     * A response carrying the header and an int32 list named aiUidList as repeated field 2.
     */
    public static final class UU_BatchGetMemberActiveIdentityRsp extends ExtendableMessageNano<UU_BatchGetMemberActiveIdentityRsp> {
        private static volatile UU_BatchGetMemberActiveIdentityRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Starts as the shared empty int array. Each parse builds a new array with the old values
         * first.
         */
        public int[] aiUidList;

        /**
         * Lazily built shared empty array of this response.
         */
        public static UU_BatchGetMemberActiveIdentityRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetMemberActiveIdentityRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetMemberActiveIdentityRsp() {
            clear();
        }

        /**
         * Returns a new default header, not stored, when none is set.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears the header and resets the list to the shared empty array.
         */
        public UU_BatchGetMemberActiveIdentityRsp clear() {
            this.baseRsp = null;
            this.aiUidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // One tag 16 per value. The packed form is only understood when reading.
            if (this.aiUidList != null && this.aiUidList.length > 0) {
                for (int i = 0; i < this.aiUidList.length; i++) {
                    output.writeInt32(2, this.aiUidList[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            // Adds the varint bytes of every value, plus one tag byte each.
            if (this.aiUidList != null && this.aiUidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.aiUidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.aiUidList[i]);
                }
                size = size + dataSize + 1 * this.aiUidList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetMemberActiveIdentityRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                // Tag 16: unpacked entries. The count covers the current entry and every
                // immediately following one with the same tag.
                case 16: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.aiUidList == null ? 0 : this.aiUidList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.aiUidList, 0, newArray, 0, i);
                    }
                    // The first entries are each followed by a readTag for the next 16; the final
                    // one is not, so parsing resumes correctly afterwards.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.aiUidList = newArray;
                    break;
                }
                // Tag 18: the packed block with a length prefix.
                case 18: {
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    int startPos = input.getPosition();
                    int arrayLength = 0;
                    // Counts how many varints fit inside the limit before any are stored.
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength++;
                    }
                    input.rewindToPosition(startPos);
                    int i = this.aiUidList == null ? 0 : this.aiUidList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.aiUidList, 0, newArray, 0, i);
                    }
                    // Second pass over the same bytes after the rewind, filling the new slots.
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.aiUidList = newArray;
                    // popLimit restores the limit saved by pushLimit.
                    input.popLimit(limit);
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Decodes a full response from bytes.
         */
        public static UU_BatchGetMemberActiveIdentityRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetMemberActiveIdentityRsp(), data);
        }

        /**
         * Decodes a response from a stream.
         */
        public static UU_BatchGetMemberActiveIdentityRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetMemberActiveIdentityRsp().mergeFrom(input);
        }
    }

    /**
     * A request with groupId (field 2) and seq (field 3) after the header.
     */
    public static final class UU_CheckGroupImgMsgValidReq extends ExtendableMessageNano<UU_CheckGroupImgMsgValidReq> {
        private static volatile UU_CheckGroupImgMsgValidReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int groupId;
        /**
         * seq is sent only when non-zero, like groupId.
         */
        public int seq;

        /**
         * Shared empty array of this request type.
         */
        public static UU_CheckGroupImgMsgValidReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CheckGroupImgMsgValidReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CheckGroupImgMsgValidReq() {
            clear();
        }

        /**
         * Returns the header or a throwaway default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Drops the header and zeros both integers.
         */
        public UU_CheckGroupImgMsgValidReq clear() {
            this.baseReq = null;
            this.groupId = 0;
            this.seq = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The header goes first, as field 1 with tag 10.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.groupId != 0) {
                output.writeInt32(2, this.groupId);
            }
            if (this.seq != 0) {
                output.writeInt32(3, this.seq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: groupId 3 and seq 0 with no header give 2 bytes; seq is left out entirely.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.groupId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.groupId);
            }
            if (this.seq != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.seq);
            }
            return size;
        }

        @Override
        public UU_CheckGroupImgMsgValidReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    this.groupId = input.readInt32();
                    break;
                }
                case 24: {
                    this.seq = input.readInt32();
                    break;
                }
                default:
                    // Unknown tags go to unknownFieldData; a false return ends the loop.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses a request from bytes with an end check.
         */
        public static UU_CheckGroupImgMsgValidReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CheckGroupImgMsgValidReq(), data);
        }

        /**
         * Parses a request from a stream.
         */
        public static UU_CheckGroupImgMsgValidReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CheckGroupImgMsgValidReq().mergeFrom(input);
        }
    }

    /**
     * A response carrying the header and a boolean named valid as field 2.
     */
    public static final class UU_CheckGroupImgMsgValidRsp extends ExtendableMessageNano<UU_CheckGroupImgMsgValidRsp> {
        private static volatile UU_CheckGroupImgMsgValidRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Only true is ever written. false is the default, so a sender cannot mark it false
         * explicitly.
         */
        public boolean valid;

        /**
         * Shared empty array of this response type.
         */
        public static UU_CheckGroupImgMsgValidRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CheckGroupImgMsgValidRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CheckGroupImgMsgValidRsp() {
            clear();
        }

        /**
         * Returns the stored header or a new default instance.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets valid to false together with the header.
         */
        public UU_CheckGroupImgMsgValidRsp clear() {
            this.baseRsp = null;
            this.valid = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Writes tag 16 and the byte 1 only when valid is true.
            if (this.valid) {
                output.writeBool(2, this.valid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            // computeBoolSize is always 2 bytes: one for the tag and one for the value.
            if (this.valid) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, this.valid);
            }
            return size;
        }

        @Override
        public UU_CheckGroupImgMsgValidRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                // Tag 16 holds valid; readBool treats any non-zero varint as true.
                case 16: {
                    this.valid = input.readBool();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_CheckGroupImgMsgValidRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CheckGroupImgMsgValidRsp(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_CheckGroupImgMsgValidRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CheckGroupImgMsgValidRsp().mergeFrom(input);
        }
    }

    /**
     * A request with applyId (field 2) and dealType (field 3) after the header.
     */
    public static final class UU_DealApplyGroupMsgReq extends ExtendableMessageNano<UU_DealApplyGroupMsgReq> {
        private static volatile UU_DealApplyGroupMsgReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int applyId;
        /**
         * dealType is a bare int32. Its value 0 is indistinguishable from absence on the wire.
         */
        public int dealType;

        /**
         * Shared empty array, created once under the shared lock.
         */
        public static UU_DealApplyGroupMsgReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_DealApplyGroupMsgReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_DealApplyGroupMsgReq() {
            clear();
        }

        /**
         * Header getter; an unset header yields a new, unstored default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Zeros both integers and clears the header.
         */
        public UU_DealApplyGroupMsgReq clear() {
            this.baseReq = null;
            this.applyId = 0;
            this.dealType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes the header, then applyId, then dealType.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.applyId != 0) {
                output.writeInt32(2, this.applyId);
            }
            if (this.dealType != 0) {
                output.writeInt32(3, this.dealType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: applyId 300 and dealType 1 give 3 + 2 = 5 bytes beyond the header.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.applyId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.applyId);
            }
            if (this.dealType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.dealType);
            }
            return size;
        }

        @Override
        public UU_DealApplyGroupMsgReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // The first header occurrence creates the object; later ones merge into it.
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    this.applyId = input.readInt32();
                    break;
                }
                case 24: {
                    this.dealType = input.readInt32();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Decodes from bytes.
         */
        public static UU_DealApplyGroupMsgReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_DealApplyGroupMsgReq(), data);
        }

        /**
         * Decodes from a stream.
         */
        public static UU_DealApplyGroupMsgReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_DealApplyGroupMsgReq().mergeFrom(input);
        }
    }

    /**
     * A response whose only known field is the header.
     */
    public static final class UU_DealApplyGroupMsgRsp extends ExtendableMessageNano<UU_DealApplyGroupMsgRsp> {
        private static volatile UU_DealApplyGroupMsgRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Shared empty array of this response type.
         */
        public static UU_DealApplyGroupMsgRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_DealApplyGroupMsgRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_DealApplyGroupMsgRsp() {
            clear();
        }

        /**
         * Never null. The fallback header is not stored.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears the header and the kept unknown fields.
         */
        public UU_DealApplyGroupMsgRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Without a header only the unknown fields are written.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Either 0, the unknown-field size, or that plus the header's framed size.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_DealApplyGroupMsgRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses a response from bytes.
         */
        public static UU_DealApplyGroupMsgRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_DealApplyGroupMsgRsp(), data);
        }

        /**
         * Parses a response from a stream.
         */
        public static UU_DealApplyGroupMsgRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_DealApplyGroupMsgRsp().mergeFrom(input);
        }
    }

    /**
     * A request with noticeId (field 2) and groupId (field 3) after the header. groupId sits at
     * field 3 here, while most requests in this file use field 2 for it.
     */
    public static final class UU_DelGroupNoticeReq extends ExtendableMessageNano<UU_DelGroupNoticeReq> {
        private static volatile UU_DelGroupNoticeReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int noticeId;
        /**
         * groupId is tag 24 in this class, not tag 16.
         */
        public int groupId;

        /**
         * Shared empty array of this request type.
         */
        public static UU_DelGroupNoticeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_DelGroupNoticeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_DelGroupNoticeReq() {
            clear();
        }

        /**
         * Returns the header or a discarded default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Zeros noticeId and groupId and drops the header.
         */
        public UU_DelGroupNoticeReq clear() {
            this.baseReq = null;
            this.noticeId = 0;
            this.groupId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // noticeId goes first, as field 2.
            if (this.noticeId != 0) {
                output.writeInt32(2, this.noticeId);
            }
            if (this.groupId != 0) {
                output.writeInt32(3, this.groupId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: noticeId 9 and groupId 1 give 2 + 2 = 4 bytes.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.noticeId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.noticeId);
            }
            if (this.groupId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.groupId);
            }
            return size;
        }

        @Override
        public UU_DelGroupNoticeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    this.noticeId = input.readInt32();
                    break;
                }
                case 24: {
                    this.groupId = input.readInt32();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_DelGroupNoticeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_DelGroupNoticeReq(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_DelGroupNoticeReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_DelGroupNoticeReq().mergeFrom(input);
        }
    }

    /**
     * A response with only the header as its known field.
     */
    public static final class UU_DelGroupNoticeRsp extends ExtendableMessageNano<UU_DelGroupNoticeRsp> {
        private static volatile UU_DelGroupNoticeRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Shared empty array of this response type.
         */
        public static UU_DelGroupNoticeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_DelGroupNoticeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_DelGroupNoticeRsp() {
            clear();
        }

        /**
         * A new default header is returned, and not stored, while none is set.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets the header and the unknown fields.
         */
        public UU_DelGroupNoticeRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Only the header, when present, plus any kept unknown fields.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_DelGroupNoticeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Decodes from bytes and checks the ending.
         */
        public static UU_DelGroupNoticeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_DelGroupNoticeRsp(), data);
        }

        /**
         * Decodes from a stream.
         */
        public static UU_DelGroupNoticeRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_DelGroupNoticeRsp().mergeFrom(input);
        }
    }

    /**
     * A request with only groupId (field 2) after the header.
     */
    public static final class UU_DismissGroupReq extends ExtendableMessageNano<UU_DismissGroupReq> {
        private static volatile UU_DismissGroupReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int groupId;

        /**
         * Shared empty array of this request type.
         */
        public static UU_DismissGroupReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_DismissGroupReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_DismissGroupReq() {
            clear();
        }

        /**
         * Fallback header on each call when unset.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets groupId to 0, which writeTo then skips.
         */
        public UU_DismissGroupReq clear() {
            this.baseReq = null;
            this.groupId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The header is written only when it has been set.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.groupId != 0) {
                output.writeInt32(2, this.groupId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: groupId 127 costs 2 bytes, while 128 costs 3 because the varint needs a
            // second byte.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.groupId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.groupId);
            }
            return size;
        }

        @Override
        public UU_DismissGroupReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    this.groupId = input.readInt32();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_DismissGroupReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_DismissGroupReq(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_DismissGroupReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_DismissGroupReq().mergeFrom(input);
        }
    }

    /**
     * A response whose only known field is the header.
     */
    public static final class UU_DismissGroupRsp extends ExtendableMessageNano<UU_DismissGroupRsp> {
        private static volatile UU_DismissGroupRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Shared empty array of this response type.
         */
        public static UU_DismissGroupRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_DismissGroupRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_DismissGroupRsp() {
            clear();
        }

        /**
         * Returns a new header when unset, and does not keep it.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears all state, including unknown fields.
         */
        public UU_DismissGroupRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes the header when present.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_DismissGroupRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Builds from bytes.
         */
        public static UU_DismissGroupRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_DismissGroupRsp(), data);
        }

        /**
         * Builds from a stream.
         */
        public static UU_DismissGroupRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_DismissGroupRsp().mergeFrom(input);
        }
    }

    /**
     * A request with groupId (field 2) and memberUid (field 3) after the header.
     */
    public static final class UU_ExcludeGroupMemberReq extends ExtendableMessageNano<UU_ExcludeGroupMemberReq> {
        private static volatile UU_ExcludeGroupMemberReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int groupId;
        /**
         * memberUid is sent only when non-zero.
         */
        public int memberUid;

        /**
         * Shared empty array of this request type.
         */
        public static UU_ExcludeGroupMemberReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ExcludeGroupMemberReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ExcludeGroupMemberReq() {
            clear();
        }

        /**
         * Header getter with an unstored default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Zeros both ids and clears the header.
         */
        public UU_ExcludeGroupMemberReq clear() {
            this.baseReq = null;
            this.groupId = 0;
            this.memberUid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes the header, then groupId, then memberUid.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.groupId != 0) {
                output.writeInt32(2, this.groupId);
            }
            if (this.memberUid != 0) {
                output.writeInt32(3, this.memberUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: both ids at 1000 give 3 + 3 = 6 bytes.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.groupId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.groupId);
            }
            if (this.memberUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.memberUid);
            }
            return size;
        }

        @Override
        public UU_ExcludeGroupMemberReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    this.groupId = input.readInt32();
                    break;
                }
                case 24: {
                    this.memberUid = input.readInt32();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_ExcludeGroupMemberReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ExcludeGroupMemberReq(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_ExcludeGroupMemberReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ExcludeGroupMemberReq().mergeFrom(input);
        }
    }

    /**
     * A response with only the header.
     */
    public static final class UU_ExcludeGroupMemberRsp extends ExtendableMessageNano<UU_ExcludeGroupMemberRsp> {
        private static volatile UU_ExcludeGroupMemberRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Shared empty array of this response type.
         */
        public static UU_ExcludeGroupMemberRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ExcludeGroupMemberRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ExcludeGroupMemberRsp() {
            clear();
        }

        /**
         * Never null; a missing header gives a new default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets the header and the unknown data.
         */
        public UU_ExcludeGroupMemberRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The header is written only when present.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_ExcludeGroupMemberRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_ExcludeGroupMemberRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ExcludeGroupMemberRsp(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_ExcludeGroupMemberRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ExcludeGroupMemberRsp().mergeFrom(input);
        }
    }

    /**
     * A request with only groupId (field 2) after the header.
     */
    public static final class UU_ExitGroupReq extends ExtendableMessageNano<UU_ExitGroupReq> {
        private static volatile UU_ExitGroupReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int groupId;

        /**
         * Shared empty array of this request type.
         */
        public static UU_ExitGroupReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ExitGroupReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ExitGroupReq() {
            clear();
        }

        /**
         * Returns the header, or a new one that is not kept.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets groupId and the header.
         */
        public UU_ExitGroupReq clear() {
            this.baseReq = null;
            this.groupId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The header is written only when set; groupId follows when non-zero.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.groupId != 0) {
                output.writeInt32(2, this.groupId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // A cleared request with no unknown fields sizes to 0.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.groupId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.groupId);
            }
            return size;
        }

        @Override
        public UU_ExitGroupReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    this.groupId = input.readInt32();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_ExitGroupReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ExitGroupReq(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_ExitGroupReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ExitGroupReq().mergeFrom(input);
        }
    }

    /**
     * A response with only the header.
     */
    public static final class UU_ExitGroupRsp extends ExtendableMessageNano<UU_ExitGroupRsp> {
        private static volatile UU_ExitGroupRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Shared empty array of this response type.
         */
        public static UU_ExitGroupRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ExitGroupRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ExitGroupRsp() {
            clear();
        }

        /**
         * Fallback default header when unset.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears the header and the unknown fields.
         */
        public UU_ExitGroupRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes the header if present.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_ExitGroupRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_ExitGroupRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ExitGroupRsp(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_ExitGroupRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ExitGroupRsp().mergeFrom(input);
        }
    }

    /**
     * A request with groupId (field 2), offset (field 3) and limit (field 4) after the header.
     */
    public static final class UU_GetApplyJoinGroupMsgReq extends ExtendableMessageNano<UU_GetApplyJoinGroupMsgReq> {
        private static volatile UU_GetApplyJoinGroupMsgReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int groupId;
        public int offset;
        /**
         * limit is field 4 here; UU_GetGroupMemberReq swaps offset and limit between fields 3 and
         * 4.
         */
        public int limit;

        /**
         * Shared empty array of this request type.
         */
        public static UU_GetApplyJoinGroupMsgReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetApplyJoinGroupMsgReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetApplyJoinGroupMsgReq() {
            clear();
        }

        /**
         * Returns the header or a throwaway default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Zeros the three integers and drops the header.
         */
        public UU_GetApplyJoinGroupMsgReq clear() {
            this.baseReq = null;
            this.groupId = 0;
            this.offset = 0;
            this.limit = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.groupId != 0) {
                output.writeInt32(2, this.groupId);
            }
            // offset 0 is not written, so a receiver sees the same bytes as for an absent offset.
            if (this.offset != 0) {
                output.writeInt32(3, this.offset);
            }
            if (this.limit != 0) {
                output.writeInt32(4, this.limit);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: groupId 10, offset 20 and limit 30 give 2 + 2 + 2 = 6 bytes.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.groupId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.groupId);
            }
            if (this.offset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.offset);
            }
            if (this.limit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.limit);
            }
            return size;
        }

        @Override
        public UU_GetApplyJoinGroupMsgReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    this.groupId = input.readInt32();
                    break;
                }
                case 24: {
                    this.offset = input.readInt32();
                    break;
                }
                case 32: {
                    this.limit = input.readInt32();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_GetApplyJoinGroupMsgReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetApplyJoinGroupMsgReq(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_GetApplyJoinGroupMsgReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetApplyJoinGroupMsgReq().mergeFrom(input);
        }
    }

    /**
     * A response carrying the header, a list of UU_ApplyJoinGroupMsg records (field 2) and the
     * boolean isEnd (field 3).
     */
    public static final class UU_GetApplyJoinGroupMsgRsp extends ExtendableMessageNano<UU_GetApplyJoinGroupMsgRsp> {
        private static volatile UU_GetApplyJoinGroupMsgRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_ApplyJoinGroupMsg[] applyMsgList;
        /**
         * isEnd is written only when true.
         */
        public boolean isEnd;

        /**
         * Shared empty array of this response type.
         */
        public static UU_GetApplyJoinGroupMsgRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetApplyJoinGroupMsgRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetApplyJoinGroupMsgRsp() {
            clear();
        }

        /**
         * A missing header yields an unstored default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets the list to the shared empty record array and isEnd to false.
         */
        public UU_GetApplyJoinGroupMsgRsp clear() {
            this.baseRsp = null;
            this.applyMsgList = UU_ApplyJoinGroupMsg.emptyArray();
            this.isEnd = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Each non-null record is written as tag 18 with its length; null slots are skipped.
            if (this.applyMsgList != null && this.applyMsgList.length > 0) {
                for (int i = 0; i < this.applyMsgList.length; i++) {
                    UU_ApplyJoinGroupMsg element = this.applyMsgList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            // isEnd comes after the list, matching the field order.
            if (this.isEnd) {
                output.writeBool(3, this.isEnd);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            // Each record adds its framed size, and isEnd adds 2 bytes when true. Example: two
            // records of 6 bytes each add 2 × (1 + 1 + 6) = 16, and a true isEnd brings the total
            // to 18.
            if (this.applyMsgList != null && this.applyMsgList.length > 0) {
                for (int i = 0; i < this.applyMsgList.length; i++) {
                    UU_ApplyJoinGroupMsg element = this.applyMsgList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (this.isEnd) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.isEnd);
            }
            return size;
        }

        @Override
        public UU_GetApplyJoinGroupMsgRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                case 18: {
                    // Counts the run of consecutive tag-18 records.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.applyMsgList == null ? 0 : this.applyMsgList.length;
                    UU_ApplyJoinGroupMsg[] newArray = new UU_ApplyJoinGroupMsg[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.applyMsgList, 0, newArray, 0, i);
                    }
                    // A new record per slot, each read within its own length window, with the next
                    // tag consumed between records.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UU_ApplyJoinGroupMsg();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // The last record in the run leaves the following tag for the outer loop.
                    newArray[i] = new UU_ApplyJoinGroupMsg();
                    input.readMessage(newArray[i]);
                    this.applyMsgList = newArray;
                    break;
                }
                // Tag 24 is isEnd.
                case 24: {
                    this.isEnd = input.readBool();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_GetApplyJoinGroupMsgRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetApplyJoinGroupMsgRsp(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_GetApplyJoinGroupMsgRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetApplyJoinGroupMsgRsp().mergeFrom(input);
        }
    }

    /**
     * A response with only the header as its known field.
     */
    public static final class UU_GetChainVoiceMergeInfoRsp extends ExtendableMessageNano<UU_GetChainVoiceMergeInfoRsp> {
        private static volatile UU_GetChainVoiceMergeInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Shared empty array of this response type.
         */
        public static UU_GetChainVoiceMergeInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChainVoiceMergeInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetChainVoiceMergeInfoRsp() {
            clear();
        }

        /**
         * Never returns null.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets the header and the unknown fields.
         */
        public UU_GetChainVoiceMergeInfoRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes the header if present.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_GetChainVoiceMergeInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_GetChainVoiceMergeInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChainVoiceMergeInfoRsp(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_GetChainVoiceMergeInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChainVoiceMergeInfoRsp().mergeFrom(input);
        }
    }

    /**
     * A request with only circleId (field 2) after the header.
     */
    public static final class UU_GetCircleGroupReq extends ExtendableMessageNano<UU_GetCircleGroupReq> {
        private static volatile UU_GetCircleGroupReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int circleId;

        /**
         * Shared empty array of this request type.
         */
        public static UU_GetCircleGroupReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetCircleGroupReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetCircleGroupReq() {
            clear();
        }

        /**
         * Returns the header or a new default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Zeros circleId and drops the header.
         */
        public UU_GetCircleGroupReq clear() {
            this.baseReq = null;
            this.circleId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The header first, then circleId when non-zero.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.circleId != 0) {
                output.writeInt32(2, this.circleId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: circleId 5 adds 2 bytes.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.circleId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.circleId);
            }
            return size;
        }

        @Override
        public UU_GetCircleGroupReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    this.circleId = input.readInt32();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_GetCircleGroupReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetCircleGroupReq(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_GetCircleGroupReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetCircleGroupReq().mergeFrom(input);
        }
    }

    /**
     * A response carrying the header and three separate UU_GroupInfo lists as repeated fields 2, 3
     * and 4. Each list is read and written independently under its own tag.
     */
    public static final class UU_GetCircleGroupRsp extends ExtendableMessageNano<UU_GetCircleGroupRsp> {
        private static volatile UU_GetCircleGroupRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * adminGroupList is field 2 (tag 18), normalMemGroupList is field 3 (tag 26) and
         * otherGroupList is field 4 (tag 34).
         */
        public UU_GroupInfo[] adminGroupList;
        public UU_GroupInfo[] normalMemGroupList;
        public UU_GroupInfo[] otherGroupList;

        /**
         * Shared empty array of this response type.
         */
        public static UU_GetCircleGroupRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetCircleGroupRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetCircleGroupRsp() {
            clear();
        }

        /**
         * Returns the header or an unstored default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * All three lists point to the same shared empty array afterwards. That is harmless
         * because parsing always replaces a list with a new array.
         */
        public UU_GetCircleGroupRsp clear() {
            this.baseRsp = null;
            this.adminGroupList = UU_GroupInfo.emptyArray();
            this.normalMemGroupList = UU_GroupInfo.emptyArray();
            this.otherGroupList = UU_GroupInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // The three loops run in field order; each skips null entries and emits tag, length
            // and body for the rest.
            if (this.adminGroupList != null && this.adminGroupList.length > 0) {
                for (int i = 0; i < this.adminGroupList.length; i++) {
                    UU_GroupInfo element = this.adminGroupList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (this.normalMemGroupList != null && this.normalMemGroupList.length > 0) {
                for (int i = 0; i < this.normalMemGroupList.length; i++) {
                    UU_GroupInfo element = this.normalMemGroupList[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            if (this.otherGroupList != null && this.otherGroupList.length > 0) {
                for (int i = 0; i < this.otherGroupList.length; i++) {
                    UU_GroupInfo element = this.otherGroupList[i];
                    if (element != null) {
                        output.writeMessage(4, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            // Each loop adds framed record sizes, skipping nulls exactly as writeTo does.
            if (this.adminGroupList != null && this.adminGroupList.length > 0) {
                for (int i = 0; i < this.adminGroupList.length; i++) {
                    UU_GroupInfo element = this.adminGroupList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (this.normalMemGroupList != null && this.normalMemGroupList.length > 0) {
                for (int i = 0; i < this.normalMemGroupList.length; i++) {
                    UU_GroupInfo element = this.normalMemGroupList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            if (this.otherGroupList != null && this.otherGroupList.length > 0) {
                for (int i = 0; i < this.otherGroupList.length; i++) {
                    UU_GroupInfo element = this.otherGroupList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetCircleGroupRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                case 18: {
                    // Tag 18 runs append to adminGroupList only.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.adminGroupList == null ? 0 : this.adminGroupList.length;
                    UU_GroupInfo[] newArray = new UU_GroupInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.adminGroupList, 0, newArray, 0, i);
                    }
                    // Between records, readTag consumes the next tag 18 in the run.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UU_GroupInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new UU_GroupInfo();
                    input.readMessage(newArray[i]);
                    this.adminGroupList = newArray;
                    break;
                }
                case 26: {
                    // Tag 26 runs append to normalMemGroupList, counted with their own tag.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i = this.normalMemGroupList == null ? 0 : this.normalMemGroupList.length;
                    UU_GroupInfo[] newArray = new UU_GroupInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.normalMemGroupList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UU_GroupInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new UU_GroupInfo();
                    input.readMessage(newArray[i]);
                    this.normalMemGroupList = newArray;
                    break;
                }
                case 34: {
                    // Tag 34 runs append to otherGroupList.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int i = this.otherGroupList == null ? 0 : this.otherGroupList.length;
                    UU_GroupInfo[] newArray = new UU_GroupInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.otherGroupList, 0, newArray, 0, i);
                    }
                    // The same read-then-consume-tag pattern, with the last record leaving the
                    // next tag unread.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UU_GroupInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new UU_GroupInfo();
                    input.readMessage(newArray[i]);
                    this.otherGroupList = newArray;
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_GetCircleGroupRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetCircleGroupRsp(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_GetCircleGroupRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetCircleGroupRsp().mergeFrom(input);
        }
    }

    /**
     * A request with only groupId (field 2) after the header.
     */
    public static final class UU_GetGroupDisturbedReq extends ExtendableMessageNano<UU_GetGroupDisturbedReq> {
        private static volatile UU_GetGroupDisturbedReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int groupId;

        /**
         * Shared empty array of this request type.
         */
        public static UU_GetGroupDisturbedReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGroupDisturbedReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetGroupDisturbedReq() {
            clear();
        }

        /**
         * Fallback default header when unset.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets groupId and the header.
         */
        public UU_GetGroupDisturbedReq clear() {
            this.baseReq = null;
            this.groupId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The header is written only when set.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.groupId != 0) {
                output.writeInt32(2, this.groupId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // A header-free request with groupId 1 sizes to 2 bytes.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.groupId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.groupId);
            }
            return size;
        }

        @Override
        public UU_GetGroupDisturbedReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    this.groupId = input.readInt32();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_GetGroupDisturbedReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGroupDisturbedReq(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_GetGroupDisturbedReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetGroupDisturbedReq().mergeFrom(input);
        }
    }

    /**
     * A response with only the header.
     */
    public static final class UU_GetGroupDisturbedRsp extends ExtendableMessageNano<UU_GetGroupDisturbedRsp> {
        private static volatile UU_GetGroupDisturbedRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Shared empty array of this response type.
         */
        public static UU_GetGroupDisturbedRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGroupDisturbedRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetGroupDisturbedRsp() {
            clear();
        }

        /**
         * Returns the header or a new default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears the header and the unknown data.
         */
        public UU_GetGroupDisturbedRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes the header if present.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_GetGroupDisturbedRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_GetGroupDisturbedRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGroupDisturbedRsp(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_GetGroupDisturbedRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetGroupDisturbedRsp().mergeFrom(input);
        }
    }

    /**
     * A request with groupId (field 2), limit (field 3) and offset (field 4) after the header.
     */
    public static final class UU_GetGroupMemberReq extends ExtendableMessageNano<UU_GetGroupMemberReq> {
        private static volatile UU_GetGroupMemberReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int groupId;
        /**
         * limit is field 3 here, ahead of offset, unlike UU_GetApplyJoinGroupMsgReq and
         * UU_GetGroupNoticeReq.
         */
        public int limit;
        public int offset;

        /**
         * Shared empty array of this request type.
         */
        public static UU_GetGroupMemberReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGroupMemberReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetGroupMemberReq() {
            clear();
        }

        /**
         * Returns the header or a discarded default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Zeros the three integers and the header.
         */
        public UU_GetGroupMemberReq clear() {
            this.baseReq = null;
            this.groupId = 0;
            this.limit = 0;
            this.offset = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.groupId != 0) {
                output.writeInt32(2, this.groupId);
            }
            // limit is tag 24 and offset is tag 32 in this class.
            if (this.limit != 0) {
                output.writeInt32(3, this.limit);
            }
            if (this.offset != 0) {
                output.writeInt32(4, this.offset);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: groupId 1, limit 50 and offset 0 give 2 + 2 = 4 bytes; offset adds nothing.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.groupId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.groupId);
            }
            if (this.limit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.limit);
            }
            if (this.offset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.offset);
            }
            return size;
        }

        @Override
        public UU_GetGroupMemberReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    this.groupId = input.readInt32();
                    break;
                }
                case 24: {
                    this.limit = input.readInt32();
                    break;
                }
                case 32: {
                    this.offset = input.readInt32();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_GetGroupMemberReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGroupMemberReq(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_GetGroupMemberReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetGroupMemberReq().mergeFrom(input);
        }
    }

    /**
     * A response carrying the header and a list of UU_GroupMemberInfo records as repeated field 2.
     */
    public static final class UU_GetGroupMemberRsp extends ExtendableMessageNano<UU_GetGroupMemberRsp> {
        private static volatile UU_GetGroupMemberRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Reset to the shared empty UU_GroupMemberInfo array.
         */
        public UU_GroupMemberInfo[] memberInfoList;

        /**
         * Shared empty array of this response type.
         */
        public static UU_GetGroupMemberRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGroupMemberRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetGroupMemberRsp() {
            clear();
        }

        /**
         * Returns a new default header when unset, without storing it.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets the header and the member list.
         */
        public UU_GetGroupMemberRsp clear() {
            this.baseRsp = null;
            this.memberInfoList = UU_GroupMemberInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Writes non-null records in array order.
            if (this.memberInfoList != null && this.memberInfoList.length > 0) {
                for (int i = 0; i < this.memberInfoList.length; i++) {
                    UU_GroupMemberInfo element = this.memberInfoList[i];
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
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            // Sums tag, length and body for each non-null record.
            if (this.memberInfoList != null && this.memberInfoList.length > 0) {
                for (int i = 0; i < this.memberInfoList.length; i++) {
                    UU_GroupMemberInfo element = this.memberInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetGroupMemberRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                case 18: {
                    // Counts consecutive tag-18 records.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.memberInfoList == null ? 0 : this.memberInfoList.length;
                    UU_GroupMemberInfo[] newArray = new UU_GroupMemberInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.memberInfoList, 0, newArray, 0, i);
                    }
                    // New records are appended after existing ones, and the next tag is consumed
                    // between them.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UU_GroupMemberInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // The final record leaves the following tag for the outer loop.
                    newArray[i] = new UU_GroupMemberInfo();
                    input.readMessage(newArray[i]);
                    this.memberInfoList = newArray;
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_GetGroupMemberRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGroupMemberRsp(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_GetGroupMemberRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetGroupMemberRsp().mergeFrom(input);
        }
    }

    /**
     * A request with groupId (field 2), offset (field 3) and limit (field 4) after the header.
     */
    public static final class UU_GetGroupNoticeReq extends ExtendableMessageNano<UU_GetGroupNoticeReq> {
        private static volatile UU_GetGroupNoticeReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int groupId;
        public int offset;
        public int limit;

        /**
         * Shared empty array of this request type.
         */
        public static UU_GetGroupNoticeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGroupNoticeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetGroupNoticeReq() {
            clear();
        }

        /**
         * Returns the header or a new default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets the integers and the header.
         */
        public UU_GetGroupNoticeReq clear() {
            this.baseReq = null;
            this.groupId = 0;
            this.offset = 0;
            this.limit = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.groupId != 0) {
                output.writeInt32(2, this.groupId);
            }
            // offset and limit are written only when non-zero.
            if (this.offset != 0) {
                output.writeInt32(3, this.offset);
            }
            if (this.limit != 0) {
                output.writeInt32(4, this.limit);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: limit 20 alone gives 2 bytes.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.groupId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.groupId);
            }
            if (this.offset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.offset);
            }
            if (this.limit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.limit);
            }
            return size;
        }

        @Override
        public UU_GetGroupNoticeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    this.groupId = input.readInt32();
                    break;
                }
                case 24: {
                    this.offset = input.readInt32();
                    break;
                }
                case 32: {
                    this.limit = input.readInt32();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_GetGroupNoticeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGroupNoticeReq(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_GetGroupNoticeReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetGroupNoticeReq().mergeFrom(input);
        }
    }

    /**
     * A response carrying the header, a list of UU_GroupNotice records (field 2) and isEnd (field
     * 3).
     */
    public static final class UU_GetGroupNoticeRsp extends ExtendableMessageNano<UU_GetGroupNoticeRsp> {
        private static volatile UU_GetGroupNoticeRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_GroupNotice[] groupNoticeList;
        /**
         * Sent only when true.
         */
        public boolean isEnd;

        /**
         * Shared empty array of this response type.
         */
        public static UU_GetGroupNoticeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGroupNoticeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetGroupNoticeRsp() {
            clear();
        }

        /**
         * Returns the header or an unstored default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets the list and isEnd as well as the header.
         */
        public UU_GetGroupNoticeRsp clear() {
            this.baseRsp = null;
            this.groupNoticeList = UU_GroupNotice.emptyArray();
            this.isEnd = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Writes each non-null notice framed by tag 18 and its length.
            if (this.groupNoticeList != null && this.groupNoticeList.length > 0) {
                for (int i = 0; i < this.groupNoticeList.length; i++) {
                    UU_GroupNotice element = this.groupNoticeList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            // isEnd comes last, as tag 24 with a single byte.
            if (this.isEnd) {
                output.writeBool(3, this.isEnd);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            // A notice with pubTime 1 and content "x" is 5 bytes, so its framed cost is 7.
            if (this.groupNoticeList != null && this.groupNoticeList.length > 0) {
                for (int i = 0; i < this.groupNoticeList.length; i++) {
                    UU_GroupNotice element = this.groupNoticeList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (this.isEnd) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.isEnd);
            }
            return size;
        }

        @Override
        public UU_GetGroupNoticeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                case 18: {
                    // Counts consecutive notice entries.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.groupNoticeList == null ? 0 : this.groupNoticeList.length;
                    UU_GroupNotice[] values = new UU_GroupNotice[i + count];
                    if (i != 0) {
                        System.arraycopy(this.groupNoticeList, 0, values, 0, i);
                    }
                    // Reads each notice into a new object and consumes the next tag 18 between
                    // them.
                    for (; i < values.length - 1; i++) {
                        values[i] = new UU_GroupNotice();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UU_GroupNotice();
                    input.readMessage(values[i]);
                    this.groupNoticeList = values;
                    break;
                }
                // Tag 24 is isEnd.
                case 24: {
                    this.isEnd = input.readBool();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_GetGroupNoticeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGroupNoticeRsp(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_GetGroupNoticeRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetGroupNoticeRsp().mergeFrom(input);
        }
    }

    /**
     * A request with only the header; it has no fields of its own.
     */
    public static final class UU_GetMyGroupReq extends ExtendableMessageNano<UU_GetMyGroupReq> {
        private static volatile UU_GetMyGroupReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        /**
         * Shared empty array of this request type.
         */
        public static UU_GetMyGroupReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMyGroupReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMyGroupReq() {
            clear();
        }

        /**
         * Returns the header or a new default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Removes the header, which leaves nothing to encode apart from unknown fields.
         */
        public UU_GetMyGroupReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes the header if present.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            return size;
        }

        @Override
        public UU_GetMyGroupReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_GetMyGroupReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMyGroupReq(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_GetMyGroupReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetMyGroupReq().mergeFrom(input);
        }
    }

    /**
     * A response carrying the header and two UU_GroupInfo lists: createdGroupList (field 2, tag
     * 18) and joinedGroupList (field 3, tag 26).
     */
    public static final class UU_GetMyGroupRsp extends ExtendableMessageNano<UU_GetMyGroupRsp> {
        private static volatile UU_GetMyGroupRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_GroupInfo[] createdGroupList;
        /**
         * Kept separate from createdGroupList; records are sorted into the two lists only by their
         * tag on the wire.
         */
        public UU_GroupInfo[] joinedGroupList;

        /**
         * Shared empty array of this response type.
         */
        public static UU_GetMyGroupRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMyGroupRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMyGroupRsp() {
            clear();
        }

        /**
         * Returns the header or an unstored default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Both lists return to the shared empty array.
         */
        public UU_GetMyGroupRsp clear() {
            this.baseRsp = null;
            this.createdGroupList = UU_GroupInfo.emptyArray();
            this.joinedGroupList = UU_GroupInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // The created list is written before the joined list, and null entries are skipped in
            // each.
            if (this.createdGroupList != null && this.createdGroupList.length > 0) {
                for (int i = 0; i < this.createdGroupList.length; i++) {
                    UU_GroupInfo element = this.createdGroupList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (this.joinedGroupList != null && this.joinedGroupList.length > 0) {
                for (int i = 0; i < this.joinedGroupList.length; i++) {
                    UU_GroupInfo element = this.joinedGroupList[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            // Adds the framed sizes of both lists, skipping nulls.
            if (this.createdGroupList != null && this.createdGroupList.length > 0) {
                for (int i = 0; i < this.createdGroupList.length; i++) {
                    UU_GroupInfo element = this.createdGroupList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (this.joinedGroupList != null && this.joinedGroupList.length > 0) {
                for (int i = 0; i < this.joinedGroupList.length; i++) {
                    UU_GroupInfo element = this.joinedGroupList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetMyGroupRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                case 18: {
                    // Tag 18 runs append to createdGroupList.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.createdGroupList == null ? 0 : this.createdGroupList.length;
                    UU_GroupInfo[] values = new UU_GroupInfo[i + count];
                    if (i != 0) {
                        System.arraycopy(this.createdGroupList, 0, values, 0, i);
                    }
                    // Consumes the next tag 18 between records of the run.
                    for (; i < values.length - 1; i++) {
                        values[i] = new UU_GroupInfo();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UU_GroupInfo();
                    input.readMessage(values[i]);
                    this.createdGroupList = values;
                    break;
                }
                case 26: {
                    // Tag 26 runs append to joinedGroupList.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i = this.joinedGroupList == null ? 0 : this.joinedGroupList.length;
                    UU_GroupInfo[] values = new UU_GroupInfo[i + count];
                    if (i != 0) {
                        System.arraycopy(this.joinedGroupList, 0, values, 0, i);
                    }
                    // Same pattern for the joined list; the last record leaves the next tag
                    // unread.
                    for (; i < values.length - 1; i++) {
                        values[i] = new UU_GroupInfo();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UU_GroupInfo();
                    input.readMessage(values[i]);
                    this.joinedGroupList = values;
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_GetMyGroupRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMyGroupRsp(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_GetMyGroupRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetMyGroupRsp().mergeFrom(input);
        }
    }

    /**
     * A request with only uid (field 2) after the header.
     */
    public static final class UU_GetUserGroupMemberInfoByUidReq extends ExtendableMessageNano<UU_GetUserGroupMemberInfoByUidReq> {
        private static volatile UU_GetUserGroupMemberInfoByUidReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int uid;

        /**
         * Shared empty array of this request type.
         */
        public static UU_GetUserGroupMemberInfoByUidReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserGroupMemberInfoByUidReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserGroupMemberInfoByUidReq() {
            clear();
        }

        /**
         * Returns the header or a throwaway default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets uid and the header.
         */
        public UU_GetUserGroupMemberInfoByUidReq clear() {
            this.baseReq = null;
            this.uid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes the header, then uid when non-zero.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.uid != 0) {
                output.writeInt32(2, this.uid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: uid 70000 needs a 3-byte varint, so it costs 4 bytes with its tag.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.uid);
            }
            return size;
        }

        @Override
        public UU_GetUserGroupMemberInfoByUidReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    this.uid = input.readInt32();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_GetUserGroupMemberInfoByUidReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserGroupMemberInfoByUidReq(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_GetUserGroupMemberInfoByUidReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserGroupMemberInfoByUidReq().mergeFrom(input);
        }
    }

    /**
     * A response carrying the header and a list of UU_GroupMemberInfo records as repeated field 2.
     */
    public static final class UU_GetUserGroupMemberInfoByUidRsp extends ExtendableMessageNano<UU_GetUserGroupMemberInfoByUidRsp> {
        private static volatile UU_GetUserGroupMemberInfoByUidRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Reset to the shared empty member array by clear().
         */
        public UU_GroupMemberInfo[] groupMemberInfoList;

        /**
         * Shared empty array of this response type.
         */
        public static UU_GetUserGroupMemberInfoByUidRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserGroupMemberInfoByUidRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserGroupMemberInfoByUidRsp() {
            clear();
        }

        /**
         * Returns the header or an unstored default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets the header and the list.
         */
        public UU_GetUserGroupMemberInfoByUidRsp clear() {
            this.baseRsp = null;
            this.groupMemberInfoList = UU_GroupMemberInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Writes non-null records as tag 18 entries.
            if (this.groupMemberInfoList != null && this.groupMemberInfoList.length > 0) {
                for (int i = 0; i < this.groupMemberInfoList.length; i++) {
                    UU_GroupMemberInfo element = this.groupMemberInfoList[i];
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
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            // The per-record cost is tag, length and body.
            if (this.groupMemberInfoList != null && this.groupMemberInfoList.length > 0) {
                for (int i = 0; i < this.groupMemberInfoList.length; i++) {
                    UU_GroupMemberInfo element = this.groupMemberInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetUserGroupMemberInfoByUidRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                case 18: {
                    // Counts the run of tag-18 records.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.groupMemberInfoList == null ? 0 : this.groupMemberInfoList.length;
                    UU_GroupMemberInfo[] newArray = new UU_GroupMemberInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.groupMemberInfoList, 0, newArray, 0, i);
                    }
                    // New records are appended, with the next tag read between them.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UU_GroupMemberInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // The last record of the run is read without taking the next tag.
                    newArray[i] = new UU_GroupMemberInfo();
                    input.readMessage(newArray[i]);
                    this.groupMemberInfoList = newArray;
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_GetUserGroupMemberInfoByUidRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserGroupMemberInfoByUidRsp(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_GetUserGroupMemberInfoByUidRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserGroupMemberInfoByUidRsp().mergeFrom(input);
        }
    }

    /**
     * A group record with eleven fields that has no header of its own; several responses here nest
     * it as list elements. Its fields are written out of numeric order (1, 2, 4 to 8, 10, 11, then
     * 3 and 9), which readers accept because protobuf fields may arrive in any order.
     */
    public static final class UU_GroupInfo extends ExtendableMessageNano<UU_GroupInfo> {
        private static volatile UU_GroupInfo[] _emptyArray;
        /**
         * groupName (field 1), groupImg (field 2) and groupBrief (field 6) are strings whose empty
         * value counts as unset.
         */
        public String groupName;
        public String groupImg;
        /**
         * ownerUid is field 4, groupId is field 5, circleId is field 7 and createTime is field 8,
         * all int32.
         */
        public int ownerUid;
        public int groupId;
        public String groupBrief;
        public int circleId;
        public int createTime;
        /**
         * isVerified is boolean field 10, sent only when true.
         */
        public boolean isVerified;
        /**
         * maxNum is field 11, memberNum is field 3 and adminNum is field 9.
         */
        public int maxNum;
        public int memberNum;
        public int adminNum;

        /**
         * Shared empty array that clear() in the list-holding responses assigns.
         */
        public static UU_GroupInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GroupInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts every string at "" so the equals checks in writeTo never see null.
         */
        public UU_GroupInfo() {
            clear();
        }

        /**
         * Returns all eleven fields to the defaults that writeTo skips.
         */
        public UU_GroupInfo clear() {
            this.groupName = "";
            this.groupImg = "";
            this.ownerUid = 0;
            this.groupId = 0;
            this.groupBrief = "";
            this.circleId = 0;
            this.createTime = 0;
            this.isVerified = false;
            this.maxNum = 0;
            this.memberNum = 0;
            this.adminNum = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The string fields must be non-null at this point, because equals is called on each
            // one.
            if (!this.groupName.equals("")) {
                output.writeString(1, this.groupName);
            }
            if (!this.groupImg.equals("")) {
                output.writeString(2, this.groupImg);
            }
            if (this.ownerUid != 0) {
                output.writeInt32(4, this.ownerUid);
            }
            if (this.groupId != 0) {
                output.writeInt32(5, this.groupId);
            }
            if (!this.groupBrief.equals("")) {
                output.writeString(6, this.groupBrief);
            }
            if (this.circleId != 0) {
                output.writeInt32(7, this.circleId);
            }
            if (this.createTime != 0) {
                output.writeInt32(8, this.createTime);
            }
            // Booleans are written as tag 80 and a single byte.
            if (this.isVerified) {
                output.writeBool(10, this.isVerified);
            }
            if (this.maxNum != 0) {
                output.writeInt32(11, this.maxNum);
            }
            // memberNum and adminNum go last even though their field numbers are 3 and 9.
            // computeSerializedSize keeps the same order, although the order does not change the
            // total.
            if (this.memberNum != 0) {
                output.writeInt32(3, this.memberNum);
            }
            if (this.adminNum != 0) {
                output.writeInt32(9, this.adminNum);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: groupName "ab" (4 bytes), memberNum 3 (2 bytes) and isVerified true (2
            // bytes) give 8.
            int size = super.computeSerializedSize();
            if (!this.groupName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.groupName);
            }
            if (!this.groupImg.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.groupImg);
            }
            if (this.ownerUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.ownerUid);
            }
            if (this.groupId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.groupId);
            }
            if (!this.groupBrief.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.groupBrief);
            }
            if (this.circleId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.circleId);
            }
            if (this.createTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, this.createTime);
            }
            if (this.isVerified) {
                size += CodedOutputByteBufferNano.computeBoolSize(10, this.isVerified);
            }
            if (this.maxNum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(11, this.maxNum);
            }
            if (this.memberNum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.memberNum);
            }
            if (this.adminNum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(9, this.adminNum);
            }
            return size;
        }

        @Override
        public UU_GroupInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    this.groupName = input.readString();
                    break;
                }
                case 18: {
                    this.groupImg = input.readString();
                    break;
                }
                case 32: {
                    this.ownerUid = input.readInt32();
                    break;
                }
                case 40: {
                    this.groupId = input.readInt32();
                    break;
                }
                case 50: {
                    this.groupBrief = input.readString();
                    break;
                }
                case 56: {
                    this.circleId = input.readInt32();
                    break;
                }
                case 64: {
                    this.createTime = input.readInt32();
                    break;
                }
                case 80: {
                    this.isVerified = input.readBool();
                    break;
                }
                case 88: {
                    this.maxNum = input.readInt32();
                    break;
                }
                case 24: {
                    this.memberNum = input.readInt32();
                    break;
                }
                case 72: {
                    this.adminNum = input.readInt32();
                    break;
                }
                // Tags outside the eleven known ones are kept so they can be written back
                // unchanged.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses a standalone record from bytes.
         */
        public static UU_GroupInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GroupInfo(), data);
        }

        /**
         * Parses a record from a stream; readMessage in the list-holding responses calls mergeFrom
         * on a new record instead.
         */
        public static UU_GroupInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GroupInfo().mergeFrom(input);
        }
    }

    /**
     * A member record with eight int32 fields numbered 1 to 8. It is nested in member-list
     * responses and in UU_SetGroupRoleReq.
     */
    public static final class UU_GroupMemberInfo extends ExtendableMessageNano<UU_GroupMemberInfo> {
        private static volatile UU_GroupMemberInfo[] _emptyArray;
        public int groupId;
        public int memberUid;
        /**
         * memberIdentity (field 3) and activeIdentity (field 4) are plain integers; 0 is never
         * sent.
         */
        public int memberIdentity;
        public int activeIdentity;
        /**
         * joinMsgSeq, readSeq, readApplyId and readNoticeId are fields 5 to 8.
         */
        public int joinMsgSeq;
        public int readSeq;
        public int readApplyId;
        public int readNoticeId;

        /**
         * Shared empty array that member-list responses start from.
         */
        public static UU_GroupMemberInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GroupMemberInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts with every field at 0.
         */
        public UU_GroupMemberInfo() {
            clear();
        }

        /**
         * Zeros all eight fields and clears the unknown data.
         */
        public UU_GroupMemberInfo clear() {
            this.groupId = 0;
            this.memberUid = 0;
            this.memberIdentity = 0;
            this.activeIdentity = 0;
            this.joinMsgSeq = 0;
            this.readSeq = 0;
            this.readApplyId = 0;
            this.readNoticeId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes the fields in numeric order, skipping zeros.
            if (this.groupId != 0) {
                output.writeInt32(1, this.groupId);
            }
            if (this.memberUid != 0) {
                output.writeInt32(2, this.memberUid);
            }
            if (this.memberIdentity != 0) {
                output.writeInt32(3, this.memberIdentity);
            }
            if (this.activeIdentity != 0) {
                output.writeInt32(4, this.activeIdentity);
            }
            if (this.joinMsgSeq != 0) {
                output.writeInt32(5, this.joinMsgSeq);
            }
            if (this.readSeq != 0) {
                output.writeInt32(6, this.readSeq);
            }
            if (this.readApplyId != 0) {
                output.writeInt32(7, this.readApplyId);
            }
            if (this.readNoticeId != 0) {
                output.writeInt32(8, this.readNoticeId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: groupId 1 and memberUid 200 give 2 + 3 = 5 bytes.
            int size = super.computeSerializedSize();
            if (this.groupId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.groupId);
            }
            if (this.memberUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.memberUid);
            }
            if (this.memberIdentity != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.memberIdentity);
            }
            if (this.activeIdentity != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.activeIdentity);
            }
            if (this.joinMsgSeq != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.joinMsgSeq);
            }
            if (this.readSeq != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.readSeq);
            }
            if (this.readApplyId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.readApplyId);
            }
            if (this.readNoticeId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, this.readNoticeId);
            }
            return size;
        }

        @Override
        public UU_GroupMemberInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 8: {
                    this.groupId = input.readInt32();
                    break;
                }
                case 16: {
                    this.memberUid = input.readInt32();
                    break;
                }
                case 24: {
                    this.memberIdentity = input.readInt32();
                    break;
                }
                case 32: {
                    this.activeIdentity = input.readInt32();
                    break;
                }
                case 40: {
                    this.joinMsgSeq = input.readInt32();
                    break;
                }
                case 48: {
                    this.readSeq = input.readInt32();
                    break;
                }
                case 56: {
                    this.readApplyId = input.readInt32();
                    break;
                }
                case 64: {
                    this.readNoticeId = input.readInt32();
                    break;
                }
                // Unknown tags are stored for re-encoding.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses a record from bytes.
         */
        public static UU_GroupMemberInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GroupMemberInfo(), data);
        }

        /**
         * Parses a record from a stream.
         */
        public static UU_GroupMemberInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GroupMemberInfo().mergeFrom(input);
        }
    }

    /**
     * A notice record with pubTime (field 1), content (field 2, a string), groupId (field 3),
     * pubUid (field 4) and noticeId (field 5).
     */
    public static final class UU_GroupNotice extends ExtendableMessageNano<UU_GroupNotice> {
        private static volatile UU_GroupNotice[] _emptyArray;
        public int pubTime;
        /**
         * content is a non-null string after clear() and after parsing; an empty value is not
         * sent.
         */
        public String content;
        public int groupId;
        public int pubUid;
        public int noticeId;

        /**
         * Shared empty array that UU_GetGroupNoticeRsp starts from.
         */
        public static UU_GroupNotice[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GroupNotice[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts with every field at its default.
         */
        public UU_GroupNotice() {
            clear();
        }

        /**
         * Resets all five fields.
         */
        public UU_GroupNotice clear() {
            this.pubTime = 0;
            this.content = "";
            this.groupId = 0;
            this.pubUid = 0;
            this.noticeId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.pubTime != 0) {
                output.writeInt32(1, this.pubTime);
            }
            // content must be non-null here.
            if (!this.content.equals("")) {
                output.writeString(2, this.content);
            }
            if (this.groupId != 0) {
                output.writeInt32(3, this.groupId);
            }
            if (this.pubUid != 0) {
                output.writeInt32(4, this.pubUid);
            }
            if (this.noticeId != 0) {
                output.writeInt32(5, this.noticeId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: pubTime 1 and content "x" give 2 + 3 = 5 bytes.
            int size = super.computeSerializedSize();
            if (this.pubTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.pubTime);
            }
            if (!this.content.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.content);
            }
            if (this.groupId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.groupId);
            }
            if (this.pubUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.pubUid);
            }
            if (this.noticeId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.noticeId);
            }
            return size;
        }

        @Override
        public UU_GroupNotice mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 8: {
                    this.pubTime = input.readInt32();
                    break;
                }
                case 18: {
                    this.content = input.readString();
                    break;
                }
                case 24: {
                    this.groupId = input.readInt32();
                    break;
                }
                case 32: {
                    this.pubUid = input.readInt32();
                    break;
                }
                case 40: {
                    this.noticeId = input.readInt32();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_GroupNotice parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GroupNotice(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_GroupNotice parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GroupNotice().mergeFrom(input);
        }
    }

    /**
     * A request with repeated uidList (field 2), groupId (field 3) and inviteType (field 4) after
     * the header.
     */
    public static final class UU_InviteGroupMemberReq extends ExtendableMessageNano<UU_InviteGroupMemberReq> {
        private static volatile UU_InviteGroupMemberReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Starts as the shared empty int array; parsing replaces it with a new array.
         */
        public int[] uidList;
        public int groupId;
        public int inviteType;

        /**
         * Shared empty array of this request type.
         */
        public static UU_InviteGroupMemberReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_InviteGroupMemberReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_InviteGroupMemberReq() {
            clear();
        }

        /**
         * Returns the header or a new default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets the list, both integers and the header.
         */
        public UU_InviteGroupMemberReq clear() {
            this.baseReq = null;
            this.uidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.groupId = 0;
            this.inviteType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // Each uid is written as its own tag 16 plus varint, ahead of groupId.
            if (this.uidList != null && this.uidList.length > 0) {
                for (int i = 0; i < this.uidList.length; i++) {
                    output.writeInt32(2, this.uidList[i]);
                }
            }
            if (this.groupId != 0) {
                output.writeInt32(3, this.groupId);
            }
            if (this.inviteType != 0) {
                output.writeInt32(4, this.inviteType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            // One tag byte per uid plus the varint sizes. Example: uids 10 and 20 give 4 bytes.
            if (this.uidList != null && this.uidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.uidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.uidList[i]);
                }
                size = size + dataSize + 1 * this.uidList.length;
            }
            if (this.groupId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.groupId);
            }
            if (this.inviteType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.inviteType);
            }
            return size;
        }

        @Override
        public UU_InviteGroupMemberReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Unpacked run under tag 16, counted before the array grows.
                case 16: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.uidList == null ? 0 : this.uidList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.uidList, 0, newArray, 0, i);
                    }
                    // Reads a uid, then the tag of the next one; the last uid leaves the next tag
                    // unread.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.uidList = newArray;
                    break;
                }
                // Packed block under tag 18: the length, then varints.
                case 18: {
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    int startPos = input.getPosition();
                    int arrayLength = 0;
                    // Counting pass inside the limit before the rewind.
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength++;
                    }
                    input.rewindToPosition(startPos);
                    int i = this.uidList == null ? 0 : this.uidList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.uidList, 0, newArray, 0, i);
                    }
                    // Stores the counted values after any existing uids.
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.uidList = newArray;
                    // Restores the outer limit so groupId and inviteType are still read.
                    input.popLimit(limit);
                    break;
                }
                case 24: {
                    this.groupId = input.readInt32();
                    break;
                }
                case 32: {
                    this.inviteType = input.readInt32();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_InviteGroupMemberReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_InviteGroupMemberReq(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_InviteGroupMemberReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_InviteGroupMemberReq().mergeFrom(input);
        }
    }

    /**
     * A response with only the header.
     */
    public static final class UU_InviteGroupMemberRsp extends ExtendableMessageNano<UU_InviteGroupMemberRsp> {
        private static volatile UU_InviteGroupMemberRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Shared empty array of this response type.
         */
        public static UU_InviteGroupMemberRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_InviteGroupMemberRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_InviteGroupMemberRsp() {
            clear();
        }

        /**
         * Returns the header or an unstored default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears the header and the unknown data.
         */
        public UU_InviteGroupMemberRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes the header if present.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_InviteGroupMemberRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_InviteGroupMemberRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_InviteGroupMemberRsp(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_InviteGroupMemberRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_InviteGroupMemberRsp().mergeFrom(input);
        }
    }

    /**
     * A request with groupId (field 2) and content (field 3, a string) after the header.
     */
    public static final class UU_PubGroupNoticeReq extends ExtendableMessageNano<UU_PubGroupNoticeReq> {
        private static volatile UU_PubGroupNoticeReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int groupId;
        /**
         * Non-null after clear(); an empty value is not sent.
         */
        public String content;

        /**
         * Shared empty array of this request type.
         */
        public static UU_PubGroupNoticeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_PubGroupNoticeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_PubGroupNoticeReq() {
            clear();
        }

        /**
         * Returns the header or a new default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets groupId, content and the header.
         */
        public UU_PubGroupNoticeReq clear() {
            this.baseReq = null;
            this.groupId = 0;
            this.content = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.groupId != 0) {
                output.writeInt32(2, this.groupId);
            }
            // content must be non-null, since equals is called on it directly.
            if (!this.content.equals("")) {
                output.writeString(3, this.content);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: groupId 1 and content "hello" give 2 + 7 = 9 bytes.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.groupId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.groupId);
            }
            if (!this.content.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.content);
            }
            return size;
        }

        @Override
        public UU_PubGroupNoticeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    this.groupId = input.readInt32();
                    break;
                }
                case 26: {
                    this.content = input.readString();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_PubGroupNoticeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_PubGroupNoticeReq(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_PubGroupNoticeReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_PubGroupNoticeReq().mergeFrom(input);
        }
    }

    /**
     * A response carrying the header and noticeId (field 2).
     */
    public static final class UU_PubGroupNoticeRsp extends ExtendableMessageNano<UU_PubGroupNoticeRsp> {
        private static volatile UU_PubGroupNoticeRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int noticeId;

        /**
         * Shared empty array of this response type.
         */
        public static UU_PubGroupNoticeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_PubGroupNoticeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_PubGroupNoticeRsp() {
            clear();
        }

        /**
         * Returns the header or an unstored default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets noticeId and the header.
         */
        public UU_PubGroupNoticeRsp clear() {
            this.baseRsp = null;
            this.noticeId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes the header first, then noticeId when non-zero.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.noticeId != 0) {
                output.writeInt32(2, this.noticeId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: noticeId 500 costs 3 bytes.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.noticeId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.noticeId);
            }
            return size;
        }

        @Override
        public UU_PubGroupNoticeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                case 16: {
                    this.noticeId = input.readInt32();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_PubGroupNoticeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_PubGroupNoticeRsp(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_PubGroupNoticeRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_PubGroupNoticeRsp().mergeFrom(input);
        }
    }

    /**
     * A request with a single int32 named id as field 2 after the header.
     */
    public static final class UU_SearchInfoByIdReq extends ExtendableMessageNano<UU_SearchInfoByIdReq> {
        private static volatile UU_SearchInfoByIdReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int id;

        /**
         * Shared empty array of this request type.
         */
        public static UU_SearchInfoByIdReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SearchInfoByIdReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SearchInfoByIdReq() {
            clear();
        }

        /**
         * Returns the header or a throwaway default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets id and the header.
         */
        public UU_SearchInfoByIdReq clear() {
            this.baseReq = null;
            this.id = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // id is written only when non-zero.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.id != 0) {
                output.writeInt32(2, this.id);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: id 42 adds 2 bytes.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.id != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.id);
            }
            return size;
        }

        @Override
        public UU_SearchInfoByIdReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    this.id = input.readInt32();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_SearchInfoByIdReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SearchInfoByIdReq(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_SearchInfoByIdReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SearchInfoByIdReq().mergeFrom(input);
        }
    }

    /**
     * A response carrying the header and three lists of different message types:
     * UuCommon.UU_UserLiteInfo (field 2), UuCommon.UU_ChannelLite (field 3) and UU_GroupInfo
     * (field 4).
     */
    public static final class UU_SearchInfoByIdRsp extends ExtendableMessageNano<UU_SearchInfoByIdRsp> {
        private static volatile UU_SearchInfoByIdRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UuCommon.UU_UserLiteInfo[] userLiteInfoList;
        public UuCommon.UU_ChannelLite[] channelLiteList;
        /**
         * The group list is field 4, tag 34.
         */
        public UU_GroupInfo[] groupInfoList;

        /**
         * Shared empty array of this response type.
         */
        public static UU_SearchInfoByIdRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SearchInfoByIdRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SearchInfoByIdRsp() {
            clear();
        }

        /**
         * Returns the header or an unstored default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets each list to its own type's shared empty array.
         */
        public UU_SearchInfoByIdRsp clear() {
            this.baseRsp = null;
            this.userLiteInfoList = UuCommon.UU_UserLiteInfo.emptyArray();
            this.channelLiteList = UuCommon.UU_ChannelLite.emptyArray();
            this.groupInfoList = UU_GroupInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // The three lists are written in field order, skipping null entries.
            if (this.userLiteInfoList != null && this.userLiteInfoList.length > 0) {
                for (int i = 0; i < this.userLiteInfoList.length; i++) {
                    UuCommon.UU_UserLiteInfo element = this.userLiteInfoList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (this.channelLiteList != null && this.channelLiteList.length > 0) {
                for (int i = 0; i < this.channelLiteList.length; i++) {
                    UuCommon.UU_ChannelLite element = this.channelLiteList[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            if (this.groupInfoList != null && this.groupInfoList.length > 0) {
                for (int i = 0; i < this.groupInfoList.length; i++) {
                    UU_GroupInfo element = this.groupInfoList[i];
                    if (element != null) {
                        output.writeMessage(4, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            // Sums framed sizes for all three lists with the same null skips.
            if (this.userLiteInfoList != null && this.userLiteInfoList.length > 0) {
                for (int i = 0; i < this.userLiteInfoList.length; i++) {
                    UuCommon.UU_UserLiteInfo element = this.userLiteInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (this.channelLiteList != null && this.channelLiteList.length > 0) {
                for (int i = 0; i < this.channelLiteList.length; i++) {
                    UuCommon.UU_ChannelLite element = this.channelLiteList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            if (this.groupInfoList != null && this.groupInfoList.length > 0) {
                for (int i = 0; i < this.groupInfoList.length; i++) {
                    UU_GroupInfo element = this.groupInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_SearchInfoByIdRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                case 18: {
                    // Tag 18 runs append new UU_UserLiteInfo objects.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.userLiteInfoList == null ? 0 : this.userLiteInfoList.length;
                    UuCommon.UU_UserLiteInfo[] values = new UuCommon.UU_UserLiteInfo[i + count];
                    if (i != 0) {
                        System.arraycopy(this.userLiteInfoList, 0, values, 0, i);
                    }
                    // Consumes the next tag 18 between elements of the run.
                    for (; i < values.length - 1; i++) {
                        values[i] = new UuCommon.UU_UserLiteInfo();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UuCommon.UU_UserLiteInfo();
                    input.readMessage(values[i]);
                    this.userLiteInfoList = values;
                    break;
                }
                case 26: {
                    // Tag 26 runs append UU_ChannelLite objects.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i = this.channelLiteList == null ? 0 : this.channelLiteList.length;
                    UuCommon.UU_ChannelLite[] values = new UuCommon.UU_ChannelLite[i + count];
                    if (i != 0) {
                        System.arraycopy(this.channelLiteList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new UuCommon.UU_ChannelLite();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UuCommon.UU_ChannelLite();
                    input.readMessage(values[i]);
                    this.channelLiteList = values;
                    break;
                }
                case 34: {
                    // Tag 34 runs append UU_GroupInfo records.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int i = this.groupInfoList == null ? 0 : this.groupInfoList.length;
                    UU_GroupInfo[] values = new UU_GroupInfo[i + count];
                    if (i != 0) {
                        System.arraycopy(this.groupInfoList, 0, values, 0, i);
                    }
                    // Consumes the next tag 34 between group records; the last leaves the next tag
                    // for the loop.
                    for (; i < values.length - 1; i++) {
                        values[i] = new UU_GroupInfo();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UU_GroupInfo();
                    input.readMessage(values[i]);
                    this.groupInfoList = values;
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_SearchInfoByIdRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SearchInfoByIdRsp(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_SearchInfoByIdRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SearchInfoByIdRsp().mergeFrom(input);
        }
    }

    /**
     * A request with two private sub-messages: the header (field 1) and a
     * UuCommon.UU_SendGroupMsgInfo (field 2).
     */
    public static final class UU_SendGroupMsgReq extends ExtendableMessageNano<UU_SendGroupMsgReq> {
        private static volatile UU_SendGroupMsgReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Null means field 2 is absent; it is reached only through getMsgInfo and setMsgInfo.
         */
        private UuCommon.UU_SendGroupMsgInfo msgInfo;

        /**
         * Shared empty array of this request type.
         */
        public static UU_SendGroupMsgReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SendGroupMsgReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SendGroupMsgReq() {
            clear();
        }

        /**
         * Returns the header or a new default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Never returns null. An unset message yields a new UU_SendGroupMsgInfo that is not
         * stored, so edits to it are lost unless it is passed to setMsgInfo.
         */
        public UuCommon.UU_SendGroupMsgInfo getMsgInfo() {
            return this.msgInfo == null ? new UuCommon.UU_SendGroupMsgInfo() : this.msgInfo;
        }

        /**
         * Keeps the given reference; null drops field 2.
         */
        public void setMsgInfo(UuCommon.UU_SendGroupMsgInfo msgInfo) {
            this.msgInfo = msgInfo;
        }

        /**
         * Nulls both sub-messages.
         */
        public UU_SendGroupMsgReq clear() {
            this.baseReq = null;
            this.msgInfo = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // Written as tag 18, its length, then its bytes.
            if (this.msgInfo != null) {
                output.writeMessage(2, this.msgInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Each present sub-message costs its tag, length prefix and body.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.msgInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.msgInfo);
            }
            return size;
        }

        @Override
        public UU_SendGroupMsgReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 18: {
                    // Created on first field 2 and merged into on later occurrences.
                    if (this.msgInfo == null) {
                        this.msgInfo = new UuCommon.UU_SendGroupMsgInfo();
                    }
                    input.readMessage(this.msgInfo);
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_SendGroupMsgReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendGroupMsgReq(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_SendGroupMsgReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SendGroupMsgReq().mergeFrom(input);
        }
    }

    /**
     * A response with the header (field 1) and a private UuCommon.UU_SendGroupMsgInfo named
     * groupMsg (field 2).
     */
    public static final class UU_SendGroupMsgRsp extends ExtendableMessageNano<UU_SendGroupMsgRsp> {
        private static volatile UU_SendGroupMsgRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Null means field 2 is absent.
         */
        private UuCommon.UU_SendGroupMsgInfo groupMsg;

        /**
         * Shared empty array of this response type.
         */
        public static UU_SendGroupMsgRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SendGroupMsgRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SendGroupMsgRsp() {
            clear();
        }

        /**
         * Returns the header or an unstored default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Returns the stored message, or a new default that is not kept.
         */
        public UuCommon.UU_SendGroupMsgInfo getGroupMsg() {
            return this.groupMsg == null ? new UuCommon.UU_SendGroupMsgInfo() : this.groupMsg;
        }

        /**
         * Stores the reference; null removes field 2.
         */
        public void setGroupMsg(UuCommon.UU_SendGroupMsgInfo groupMsg) {
            this.groupMsg = groupMsg;
        }

        /**
         * Nulls both sub-messages.
         */
        public UU_SendGroupMsgRsp clear() {
            this.baseRsp = null;
            this.groupMsg = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // groupMsg follows the header as tag 18.
            if (this.groupMsg != null) {
                output.writeMessage(2, this.groupMsg);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Adds the framed size of each present sub-message.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.groupMsg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.groupMsg);
            }
            return size;
        }

        @Override
        public UU_SendGroupMsgRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                case 18: {
                    // Reuses an existing groupMsg so that repeated occurrences merge.
                    if (this.groupMsg == null) {
                        this.groupMsg = new UuCommon.UU_SendGroupMsgInfo();
                    }
                    input.readMessage(this.groupMsg);
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_SendGroupMsgRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendGroupMsgRsp(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_SendGroupMsgRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SendGroupMsgRsp().mergeFrom(input);
        }
    }

    /**
     * A request with groupId, seq, noticeId and applyId as int32 fields 2 to 5 after the header.
     */
    public static final class UU_SetGroupHavedReadSeqReq extends ExtendableMessageNano<UU_SetGroupHavedReadSeqReq> {
        private static volatile UU_SetGroupHavedReadSeqReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int groupId;
        public int seq;
        public int noticeId;
        /**
         * applyId is field 5, tag 40.
         */
        public int applyId;

        /**
         * Shared empty array of this request type.
         */
        public static UU_SetGroupHavedReadSeqReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetGroupHavedReadSeqReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetGroupHavedReadSeqReq() {
            clear();
        }

        /**
         * Returns the header or a new default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Zeros the four integers and drops the header.
         */
        public UU_SetGroupHavedReadSeqReq clear() {
            this.baseReq = null;
            this.groupId = 0;
            this.seq = 0;
            this.noticeId = 0;
            this.applyId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The header first, then each non-zero integer in field order.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.groupId != 0) {
                output.writeInt32(2, this.groupId);
            }
            if (this.seq != 0) {
                output.writeInt32(3, this.seq);
            }
            if (this.noticeId != 0) {
                output.writeInt32(4, this.noticeId);
            }
            if (this.applyId != 0) {
                output.writeInt32(5, this.applyId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: groupId 1, seq 300 and the others at 0 give 2 + 3 = 5 bytes.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.groupId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.groupId);
            }
            if (this.seq != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.seq);
            }
            if (this.noticeId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.noticeId);
            }
            if (this.applyId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.applyId);
            }
            return size;
        }

        @Override
        public UU_SetGroupHavedReadSeqReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    this.groupId = input.readInt32();
                    break;
                }
                case 24: {
                    this.seq = input.readInt32();
                    break;
                }
                case 32: {
                    this.noticeId = input.readInt32();
                    break;
                }
                case 40: {
                    this.applyId = input.readInt32();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_SetGroupHavedReadSeqReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetGroupHavedReadSeqReq(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_SetGroupHavedReadSeqReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetGroupHavedReadSeqReq().mergeFrom(input);
        }
    }

    /**
     * A response with only the header.
     */
    public static final class UU_SetGroupHavedReadSeqRsp extends ExtendableMessageNano<UU_SetGroupHavedReadSeqRsp> {
        private static volatile UU_SetGroupHavedReadSeqRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Shared empty array of this response type.
         */
        public static UU_SetGroupHavedReadSeqRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetGroupHavedReadSeqRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetGroupHavedReadSeqRsp() {
            clear();
        }

        /**
         * Returns the header or an unstored default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears the header and the unknown data.
         */
        public UU_SetGroupHavedReadSeqRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes the header if present.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_SetGroupHavedReadSeqRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_SetGroupHavedReadSeqRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetGroupHavedReadSeqRsp(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_SetGroupHavedReadSeqRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetGroupHavedReadSeqRsp().mergeFrom(input);
        }
    }

    /**
     * A request with the header (field 1) and a private UU_GroupMemberInfo (field 2), whose eight
     * integers are nested inside it.
     */
    public static final class UU_SetGroupRoleReq extends ExtendableMessageNano<UU_SetGroupRoleReq> {
        private static volatile UU_SetGroupRoleReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Null means field 2 is absent.
         */
        private UU_GroupMemberInfo memberInfo;

        /**
         * Shared empty array of this request type.
         */
        public static UU_SetGroupRoleReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetGroupRoleReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetGroupRoleReq() {
            clear();
        }

        /**
         * Returns the header or a new default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Never null. An unset record yields a new UU_GroupMemberInfo that is not stored.
         */
        public UU_GroupMemberInfo getMemberInfo() {
            return this.memberInfo == null ? new UU_GroupMemberInfo() : this.memberInfo;
        }

        /**
         * Stores the caller's record directly; null removes field 2.
         */
        public void setMemberInfo(UU_GroupMemberInfo memberInfo) {
            this.memberInfo = memberInfo;
        }

        /**
         * Nulls both sub-messages.
         */
        public UU_SetGroupRoleReq clear() {
            this.baseReq = null;
            this.memberInfo = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // The member record is framed as tag 18 plus its length.
            if (this.memberInfo != null) {
                output.writeMessage(2, this.memberInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: a member record with groupId 1 and memberUid 200 (5 bytes) costs 7 framed.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.memberInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.memberInfo);
            }
            return size;
        }

        @Override
        public UU_SetGroupRoleReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 18: {
                    // Creates the record once and merges later occurrences into it.
                    if (this.memberInfo == null) {
                        this.memberInfo = new UU_GroupMemberInfo();
                    }
                    input.readMessage(this.memberInfo);
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_SetGroupRoleReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetGroupRoleReq(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_SetGroupRoleReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetGroupRoleReq().mergeFrom(input);
        }
    }

    /**
     * A response with only the header.
     */
    public static final class UU_SetGroupRoleRsp extends ExtendableMessageNano<UU_SetGroupRoleRsp> {
        private static volatile UU_SetGroupRoleRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Shared empty array of this response type.
         */
        public static UU_SetGroupRoleRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetGroupRoleRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetGroupRoleRsp() {
            clear();
        }

        /**
         * Returns the header or an unstored default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears the header and the unknown data.
         */
        public UU_SetGroupRoleRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes the header if present.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_SetGroupRoleRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_SetGroupRoleRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetGroupRoleRsp(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_SetGroupRoleRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetGroupRoleRsp().mergeFrom(input);
        }
    }

    /**
     * A request with only mergeChainId (field 2) after the header.
     */
    public static final class UU_ShareChainVoiceMergeReq extends ExtendableMessageNano<UU_ShareChainVoiceMergeReq> {
        private static volatile UU_ShareChainVoiceMergeReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * An int32 that is sent only when non-zero.
         */
        public int mergeChainId;

        /**
         * Shared empty array of this request type.
         */
        public static UU_ShareChainVoiceMergeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ShareChainVoiceMergeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ShareChainVoiceMergeReq() {
            clear();
        }

        /**
         * Returns the header or a new default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets mergeChainId and the header.
         */
        public UU_ShareChainVoiceMergeReq clear() {
            this.baseReq = null;
            this.mergeChainId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The header first, then mergeChainId.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.mergeChainId != 0) {
                output.writeInt32(2, this.mergeChainId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: mergeChainId 1 adds 2 bytes.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.mergeChainId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.mergeChainId);
            }
            return size;
        }

        @Override
        public UU_ShareChainVoiceMergeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    this.mergeChainId = input.readInt32();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_ShareChainVoiceMergeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ShareChainVoiceMergeReq(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_ShareChainVoiceMergeReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ShareChainVoiceMergeReq().mergeFrom(input);
        }
    }

    /**
     * A response with only the header.
     */
    public static final class UU_ShareChainVoiceMergeRsp extends ExtendableMessageNano<UU_ShareChainVoiceMergeRsp> {
        private static volatile UU_ShareChainVoiceMergeRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Shared empty array of this response type.
         */
        public static UU_ShareChainVoiceMergeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ShareChainVoiceMergeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ShareChainVoiceMergeRsp() {
            clear();
        }

        /**
         * Returns the header or an unstored default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears the header and the unknown data.
         */
        public UU_ShareChainVoiceMergeRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes the header if present.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_ShareChainVoiceMergeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_ShareChainVoiceMergeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ShareChainVoiceMergeRsp(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_ShareChainVoiceMergeRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ShareChainVoiceMergeRsp().mergeFrom(input);
        }
    }

    /**
     * A request with createFrom, toUid and chainId as int32 fields 2 to 4, and voiceUrl, videoUrl
     * and coverUrl as string fields 5 to 7, after the header.
     */
    public static final class UU_SubmitChainVoiceMergeReq extends ExtendableMessageNano<UU_SubmitChainVoiceMergeReq> {
        private static volatile UU_SubmitChainVoiceMergeReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int createFrom;
        public int toUid;
        /**
         * chainId is int32 here, while UU_BatchGetChainVoiceReq carries its ids as int64.
         */
        public int chainId;
        /**
         * The three string fields start as "" and are sent only when non-empty.
         */
        public String voiceUrl;
        public String videoUrl;
        public String coverUrl;

        /**
         * Shared empty array of this request type.
         */
        public static UU_SubmitChainVoiceMergeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitChainVoiceMergeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SubmitChainVoiceMergeReq() {
            clear();
        }

        /**
         * Returns the header or a throwaway default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets the integers, the strings and the header.
         */
        public UU_SubmitChainVoiceMergeReq clear() {
            this.baseReq = null;
            this.createFrom = 0;
            this.toUid = 0;
            this.chainId = 0;
            this.voiceUrl = "";
            this.videoUrl = "";
            this.coverUrl = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.createFrom != 0) {
                output.writeInt32(2, this.createFrom);
            }
            if (this.toUid != 0) {
                output.writeInt32(3, this.toUid);
            }
            if (this.chainId != 0) {
                output.writeInt32(4, this.chainId);
            }
            // The string fields must be non-null at this point.
            if (!this.voiceUrl.equals("")) {
                output.writeString(5, this.voiceUrl);
            }
            if (!this.videoUrl.equals("")) {
                output.writeString(6, this.videoUrl);
            }
            if (!this.coverUrl.equals("")) {
                output.writeString(7, this.coverUrl);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: chainId 7 (2 bytes) and voiceUrl "abc" (5 bytes) give 7.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.createFrom != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.createFrom);
            }
            if (this.toUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.toUid);
            }
            if (this.chainId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.chainId);
            }
            if (!this.voiceUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.voiceUrl);
            }
            if (!this.videoUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.videoUrl);
            }
            if (!this.coverUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.coverUrl);
            }
            return size;
        }

        @Override
        public UU_SubmitChainVoiceMergeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    this.createFrom = input.readInt32();
                    break;
                }
                case 24: {
                    this.toUid = input.readInt32();
                    break;
                }
                case 32: {
                    this.chainId = input.readInt32();
                    break;
                }
                case 42: {
                    this.voiceUrl = input.readString();
                    break;
                }
                case 50: {
                    this.videoUrl = input.readString();
                    break;
                }
                case 58: {
                    this.coverUrl = input.readString();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_SubmitChainVoiceMergeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitChainVoiceMergeReq(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_SubmitChainVoiceMergeReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SubmitChainVoiceMergeReq().mergeFrom(input);
        }
    }

    /**
     * A response with the header (field 1) and a private UuCommon.UU_SendImMsgInfo named imMsg
     * (field 2).
     */
    public static final class UU_SubmitChainVoiceMergeRsp extends ExtendableMessageNano<UU_SubmitChainVoiceMergeRsp> {
        private static volatile UU_SubmitChainVoiceMergeRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Null means field 2 is absent.
         */
        private UuCommon.UU_SendImMsgInfo imMsg;

        /**
         * Shared empty array of this response type.
         */
        public static UU_SubmitChainVoiceMergeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitChainVoiceMergeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SubmitChainVoiceMergeRsp() {
            clear();
        }

        /**
         * Returns the header or an unstored default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Returns the stored message, or a new default that is not kept.
         */
        public UuCommon.UU_SendImMsgInfo getImMsg() {
            return this.imMsg == null ? new UuCommon.UU_SendImMsgInfo() : this.imMsg;
        }

        /**
         * Stores the reference; null drops field 2.
         */
        public void setImMsg(UuCommon.UU_SendImMsgInfo imMsg) {
            this.imMsg = imMsg;
        }

        /**
         * Nulls both sub-messages.
         */
        public UU_SubmitChainVoiceMergeRsp clear() {
            this.baseRsp = null;
            this.imMsg = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // imMsg is written after the header as tag 18.
            if (this.imMsg != null) {
                output.writeMessage(2, this.imMsg);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Adds the framed size of each present sub-message.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.imMsg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.imMsg);
            }
            return size;
        }

        @Override
        public UU_SubmitChainVoiceMergeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                case 18: {
                    // Reuses an existing imMsg so that repeated occurrences merge.
                    if (this.imMsg == null) {
                        this.imMsg = new UuCommon.UU_SendImMsgInfo();
                    }
                    input.readMessage(this.imMsg);
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_SubmitChainVoiceMergeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitChainVoiceMergeRsp(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_SubmitChainVoiceMergeRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SubmitChainVoiceMergeRsp().mergeFrom(input);
        }
    }

    /**
     * A request with the header (field 1), a private UuCommon.UU_ChainVoice (field 2),
     * parentChainId (field 3), and two booleans, hasChangeTitle (field 4) and hasChangeText (field
     * 5).
     */
    public static final class UU_SubmitChainVoiceReq extends ExtendableMessageNano<UU_SubmitChainVoiceReq> {
        private static volatile UU_SubmitChainVoiceReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        private UuCommon.UU_ChainVoice chainVoice;
        public int parentChainId;
        /**
         * Both booleans are sent only when true.
         */
        public boolean hasChangeTitle;
        public boolean hasChangeText;

        /**
         * Shared empty array of this request type.
         */
        public static UU_SubmitChainVoiceReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitChainVoiceReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SubmitChainVoiceReq() {
            clear();
        }

        /**
         * Returns the header or a new default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Never null; an unset value yields a new UU_ChainVoice that is not stored.
         */
        public UuCommon.UU_ChainVoice getChainVoice() {
            return this.chainVoice == null ? new UuCommon.UU_ChainVoice() : this.chainVoice;
        }

        /**
         * Stores the reference; null removes field 2.
         */
        public void setChainVoice(UuCommon.UU_ChainVoice chainVoice) {
            this.chainVoice = chainVoice;
        }

        /**
         * Resets both sub-messages, the integer and both flags.
         */
        public UU_SubmitChainVoiceReq clear() {
            this.baseReq = null;
            this.chainVoice = null;
            this.parentChainId = 0;
            this.hasChangeTitle = false;
            this.hasChangeText = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // The nested chain voice is framed as tag 18.
            if (this.chainVoice != null) {
                output.writeMessage(2, this.chainVoice);
            }
            if (this.parentChainId != 0) {
                output.writeInt32(3, this.parentChainId);
            }
            // hasChangeTitle goes out as tag 32 and hasChangeText as tag 40, each followed by one
            // byte.
            if (this.hasChangeTitle) {
                output.writeBool(4, this.hasChangeTitle);
            }
            if (this.hasChangeText) {
                output.writeBool(5, this.hasChangeText);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: parentChainId 2 (2 bytes) and both flags true (2 bytes each) give 6.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.chainVoice != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.chainVoice);
            }
            if (this.parentChainId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.parentChainId);
            }
            if (this.hasChangeTitle) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, this.hasChangeTitle);
            }
            if (this.hasChangeText) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, this.hasChangeText);
            }
            return size;
        }

        @Override
        public UU_SubmitChainVoiceReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 18: {
                    // Created on first field 2 and merged into on later occurrences.
                    if (this.chainVoice == null) {
                        this.chainVoice = new UuCommon.UU_ChainVoice();
                    }
                    input.readMessage(this.chainVoice);
                    break;
                }
                case 24: {
                    this.parentChainId = input.readInt32();
                    break;
                }
                // readBool turns any non-zero varint into true.
                case 32: {
                    this.hasChangeTitle = input.readBool();
                    break;
                }
                case 40: {
                    this.hasChangeText = input.readBool();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_SubmitChainVoiceReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitChainVoiceReq(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_SubmitChainVoiceReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SubmitChainVoiceReq().mergeFrom(input);
        }
    }

    /**
     * A response with the header (field 1) and a private UuCommon.UU_SendImMsgInfo (field 2).
     */
    public static final class UU_SubmitChainVoiceRsp extends ExtendableMessageNano<UU_SubmitChainVoiceRsp> {
        private static volatile UU_SubmitChainVoiceRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Null means field 2 is absent.
         */
        private UuCommon.UU_SendImMsgInfo imMsg;

        /**
         * Shared empty array of this response type.
         */
        public static UU_SubmitChainVoiceRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitChainVoiceRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SubmitChainVoiceRsp() {
            clear();
        }

        /**
         * Returns the header or an unstored default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Returns imMsg, or a new default that is not kept.
         */
        public UuCommon.UU_SendImMsgInfo getImMsg() {
            return this.imMsg == null ? new UuCommon.UU_SendImMsgInfo() : this.imMsg;
        }

        /**
         * Stores the reference; null drops field 2.
         */
        public void setImMsg(UuCommon.UU_SendImMsgInfo imMsg) {
            this.imMsg = imMsg;
        }

        /**
         * Nulls both sub-messages.
         */
        public UU_SubmitChainVoiceRsp clear() {
            this.baseRsp = null;
            this.imMsg = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Written as tag 18 after the header.
            if (this.imMsg != null) {
                output.writeMessage(2, this.imMsg);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Adds the framed sizes of the present sub-messages.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.imMsg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.imMsg);
            }
            return size;
        }

        @Override
        public UU_SubmitChainVoiceRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                case 18: {
                    // Reuses an existing imMsg across repeated occurrences.
                    if (this.imMsg == null) {
                        this.imMsg = new UuCommon.UU_SendImMsgInfo();
                    }
                    input.readMessage(this.imMsg);
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_SubmitChainVoiceRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitChainVoiceRsp(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_SubmitChainVoiceRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SubmitChainVoiceRsp().mergeFrom(input);
        }
    }

    /**
     * A request with groupId (field 2) and the boolean disturbed (field 3) after the header.
     */
    public static final class UU_UpdateGroupDisturbedReq extends ExtendableMessageNano<UU_UpdateGroupDisturbedReq> {
        private static volatile UU_UpdateGroupDisturbedReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int groupId;
        /**
         * Sent only when true, so false cannot be sent explicitly and reads the same as absent.
         */
        public boolean disturbed;

        /**
         * Shared empty array of this request type.
         */
        public static UU_UpdateGroupDisturbedReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UpdateGroupDisturbedReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UpdateGroupDisturbedReq() {
            clear();
        }

        /**
         * Returns the header or a new default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets groupId, disturbed and the header.
         */
        public UU_UpdateGroupDisturbedReq clear() {
            this.baseReq = null;
            this.groupId = 0;
            this.disturbed = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.groupId != 0) {
                output.writeInt32(2, this.groupId);
            }
            // The flag is written as tag 24 and one byte.
            if (this.disturbed) {
                output.writeBool(3, this.disturbed);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: groupId 1 and disturbed true give 2 + 2 = 4 bytes.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.groupId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.groupId);
            }
            if (this.disturbed) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.disturbed);
            }
            return size;
        }

        @Override
        public UU_UpdateGroupDisturbedReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    this.groupId = input.readInt32();
                    break;
                }
                case 24: {
                    this.disturbed = input.readBool();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_UpdateGroupDisturbedReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UpdateGroupDisturbedReq(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_UpdateGroupDisturbedReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UpdateGroupDisturbedReq().mergeFrom(input);
        }
    }

    /**
     * A response with only the header.
     */
    public static final class UU_UpdateGroupDisturbedRsp extends ExtendableMessageNano<UU_UpdateGroupDisturbedRsp> {
        private static volatile UU_UpdateGroupDisturbedRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Shared empty array of this response type.
         */
        public static UU_UpdateGroupDisturbedRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UpdateGroupDisturbedRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UpdateGroupDisturbedRsp() {
            clear();
        }

        /**
         * Returns the header or an unstored default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears the header and the unknown data.
         */
        public UU_UpdateGroupDisturbedRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes the header if present.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_UpdateGroupDisturbedRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_UpdateGroupDisturbedRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UpdateGroupDisturbedRsp(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_UpdateGroupDisturbedRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UpdateGroupDisturbedRsp().mergeFrom(input);
        }
    }

    /**
     * A request with groupId (field 2), repeated typeList (field 3), the strings groupName,
     * groupImg and groupBrief (fields 4 to 6), and the booleans isVerified and isDisturbed (fields
     * 7 and 8), after the header.
     */
    public static final class UU_UpdateGroupInfoReq extends ExtendableMessageNano<UU_UpdateGroupInfoReq> {
        private static volatile UU_UpdateGroupInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int groupId;
        /**
         * Starts as the shared empty int array; parsing replaces it instead of mutating it.
         */
        public int[] typeList;
        /**
         * The strings are non-null after clear() and are sent only when non-empty.
         */
        public String groupName;
        public String groupImg;
        public String groupBrief;
        /**
         * The flags are sent only when true.
         */
        public boolean isVerified;
        public boolean isDisturbed;

        /**
         * Shared empty array of this request type.
         */
        public static UU_UpdateGroupInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UpdateGroupInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UpdateGroupInfoReq() {
            clear();
        }

        /**
         * Returns the header or a new default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets every field, so an update built from a cleared object sends only what the caller
         * then sets.
         */
        public UU_UpdateGroupInfoReq clear() {
            this.baseReq = null;
            this.groupId = 0;
            this.typeList = WireFormatNano.EMPTY_INT_ARRAY;
            this.groupName = "";
            this.groupImg = "";
            this.groupBrief = "";
            this.isVerified = false;
            this.isDisturbed = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.groupId != 0) {
                output.writeInt32(2, this.groupId);
            }
            // Each type value is written as its own tag 24 plus varint.
            if (this.typeList != null && this.typeList.length > 0) {
                for (int i = 0; i < this.typeList.length; i++) {
                    output.writeInt32(3, this.typeList[i]);
                }
            }
            // The string fields must be non-null at this point.
            if (!this.groupName.equals("")) {
                output.writeString(4, this.groupName);
            }
            if (!this.groupImg.equals("")) {
                output.writeString(5, this.groupImg);
            }
            if (!this.groupBrief.equals("")) {
                output.writeString(6, this.groupBrief);
            }
            if (this.isVerified) {
                output.writeBool(7, this.isVerified);
            }
            if (this.isDisturbed) {
                output.writeBool(8, this.isDisturbed);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.groupId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.groupId);
            }
            // One tag byte per type value plus its varint. Example: types 1, 2 and 3 give 6 bytes.
            if (this.typeList != null && this.typeList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.typeList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.typeList[i]);
                }
                size = size + dataSize + 1 * this.typeList.length;
            }
            if (!this.groupName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.groupName);
            }
            if (!this.groupImg.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.groupImg);
            }
            if (!this.groupBrief.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.groupBrief);
            }
            if (this.isVerified) {
                size += CodedOutputByteBufferNano.computeBoolSize(7, this.isVerified);
            }
            if (this.isDisturbed) {
                size += CodedOutputByteBufferNano.computeBoolSize(8, this.isDisturbed);
            }
            return size;
        }

        @Override
        public UU_UpdateGroupInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    this.groupId = input.readInt32();
                    break;
                }
                // Unpacked run under tag 24, counted first so the array grows once.
                case 24: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                    int i = this.typeList == null ? 0 : this.typeList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.typeList, 0, newArray, 0, i);
                    }
                    // readTag between elements consumes the next 24; the last value leaves the
                    // next tag unread.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.typeList = newArray;
                    break;
                }
                // Packed typeList under tag 26.
                case 26: {
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    int startPos = input.getPosition();
                    int arrayLength = 0;
                    // Counting pass within the limit, followed by the rewind.
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength++;
                    }
                    input.rewindToPosition(startPos);
                    int i = this.typeList == null ? 0 : this.typeList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.typeList, 0, newArray, 0, i);
                    }
                    // Fills the new slots from the same bytes.
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.typeList = newArray;
                    // Restores the outer limit so the string and flag fields that follow are still
                    // read.
                    input.popLimit(limit);
                    break;
                }
                // Tags 34, 42 and 50 are the three strings; tags 56 and 64 are the flags.
                case 34: {
                    this.groupName = input.readString();
                    break;
                }
                case 42: {
                    this.groupImg = input.readString();
                    break;
                }
                case 50: {
                    this.groupBrief = input.readString();
                    break;
                }
                case 56: {
                    this.isVerified = input.readBool();
                    break;
                }
                case 64: {
                    this.isDisturbed = input.readBool();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_UpdateGroupInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UpdateGroupInfoReq(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_UpdateGroupInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UpdateGroupInfoReq().mergeFrom(input);
        }
    }

    /**
     * A response with only the header.
     */
    public static final class UU_UpdateGroupInfoRsp extends ExtendableMessageNano<UU_UpdateGroupInfoRsp> {
        private static volatile UU_UpdateGroupInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Shared empty array of this response type.
         */
        public static UU_UpdateGroupInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UpdateGroupInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UpdateGroupInfoRsp() {
            clear();
        }

        /**
         * Returns the header or an unstored default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears the header and the unknown data.
         */
        public UU_UpdateGroupInfoRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes the header if present.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_UpdateGroupInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses from bytes.
         */
        public static UU_UpdateGroupInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UpdateGroupInfoRsp(), data);
        }

        /**
         * Parses from a stream.
         */
        public static UU_UpdateGroupInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UpdateGroupInfoRsp().mergeFrom(input);
        }
    }
}
