/*
 * Defines the protocol-buffer nano messages for a skill-card feature: paired request and response
 * types, the card, weight and metadata records they carry, and one envelope, UU_Skill_Card_Proto,
 * that holds a packetType plus one optional slot per request or response at field numbers 100 to
 * 117. Every class follows the same cycle: the constructor calls clear() to set defaults, writeTo
 * emits each non-default field in field-number order and then the unknown fields kept by the
 * parent class, computeSerializedSize returns the byte count of exactly that output, and mergeFrom
 * reads tags until 0 and routes each to its field. Requests carry a UuCommon.UU_BaseReq at field 1
 * and responses a UuCommon.UU_BaseRsp at field 1, while the record types UU_SkillCard,
 * UU_SkillWeight and UU_SkillMeta have no header and sit only inside other messages. The one
 * synchronised step is the lazy creation of each class's shared empty array; instances are
 * otherwise plain mutable objects.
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
 * Serves only as a namespace: it declares no methods, and every nested class is implicitly public
 * and static because it is a member of an interface, so other code names them as
 * UuSkillCard.UU_SkillCard and so on.
 */
public interface UuSkillCard {

    /**
     * Response whose only known field is the UU_BaseRsp at field 1; any other field read from the
     * wire is kept by the parent class as unknown data and written back out after it.
     * UU_UseAnchorSkillCardRsp, UU_SetSkillSortWeightRsp and UU_SubmitSkillCardRsp share this
     * exact layout, so a change to the header handling here usually has to be repeated in each of
     * them.
     */
    final class UU_SubmitInvaildSkillAnchorRsp extends ExtendableMessageNano<UU_SubmitInvaildSkillAnchorRsp> {
        /**
         * Holds the zero-length array handed out by emptyArray(); it stays null until the first
         * call. Being volatile lets a thread that sees a non-null value also see the finished
         * array object.
         */
        private static volatile UU_SubmitInvaildSkillAnchorRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Double-checked lazy creation: the first null test avoids the lock on every call after
         * the first, and the second test inside the block stops two threads that both saw null
         * from each storing a different array. Every class in this file locks on the same
         * InternalNano.LAZY_INIT_LOCK for this step. A zero-length array has no slots to change,
         * which is why one instance can be handed to every caller.
         */
        public static UU_SubmitInvaildSkillAnchorRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitInvaildSkillAnchorRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Never returns null: when the field is unset it returns a new default UU_BaseRsp that is
         * not stored in this message. Changes made to that returned object therefore do not reach
         * the wire; a caller building a response creates the header and passes it to setBaseRsp.
         * Because the field is private and has no presence check, this getter alone cannot tell an
         * absent header from an empty one.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            if (this.baseRsp == null) {
                return new UuCommon.UU_BaseRsp();
            }
            return this.baseRsp;
        }

        /**
         * Stores the reference as given, with no copy; passing null makes the field absent again,
         * so writeTo and computeSerializedSize both skip it.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        /**
         * Runs clear() so that the fields, the unknown-field store and the cached size start in
         * the same state a reused instance reaches after clear().
         */
        public UU_SubmitInvaildSkillAnchorRsp() {
            clear();
        }

        /**
         * Resets the message for reuse and returns this. Setting unknownFieldData to null discards
         * fields kept from an earlier parse, and cachedSize -1 marks the cached byte count as
         * stale so the library recomputes it before relying on it. Any field added to the class
         * must be reset here too, or a reused instance would carry a value from its last use.
         */
        public UU_SubmitInvaildSkillAnchorRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * With a null header and no stored unknown fields this writes nothing, so an empty
         * response serialises to zero bytes; when such a message sits in a non-null slot of a
         * parent, the parent still writes its tag and a length byte of 0.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                // Field 1 with wire type 2, length-delimited: the library writes the tag byte 10,
                // then the sub-message length taken from its computed size, then the sub-message
                // bytes.
                output.writeMessage(1, this.baseRsp);
            }
            // Runs after the known fields, so the parent class appends the raw unknown fields
            // saved by storeUnknownField during parsing at the end; data this class does not
            // understand survives a parse-and-write round trip.
            super.writeTo(output);
        }

        /**
         * Has to count exactly the bytes writeTo produces, field by field and under the same null
         * tests, because a parent writes this figure as the length prefix before this message; a
         * mismatch would make a reader of the parent misread every field after it. The call to
         * super adds the size of the stored unknown fields.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        /**
         * Reads fields into this instance without clearing it first, so it merges with whatever is
         * already set: a second header at field 1 is merged into the existing one, not swapped for
         * it. The loop ends when readTag returns 0, which happens at the end of the input or at
         * the limit set for a nested message, or when storeUnknownField refuses a tag.
         */
        @Override
        public UU_SubmitInvaildSkillAnchorRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Only tag 10, field 1 as length-delimited, is recognised; a field 1 arriving with
                // any other wire type is not read as the header and is kept as an unknown field
                // instead.
                if (tag != 10) {
                    // storeUnknownField skips the field's bytes and records them for writeTo; it
                    // returns false for a tag it cannot skip as an ordinary field, such as an
                    // end-group marker, and parsing then stops and returns what has been read so
                    // far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // Creates the header only when absent; if one is already present, from an
                    // earlier field 1 in the same input or set by the caller before merging,
                    // readMessage merges the new bytes into it field by field.
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    // readMessage reads the length prefix, limits reading to that many bytes while
                    // the header parses itself, and then restores the outer limit, so the header
                    // cannot consume bytes that belong to this message.
                    input.readMessage(this.baseRsp);
                }
            }
        }

        /**
         * Parses a whole byte array into a new instance through MessageNano.mergeFrom, which wraps
         * the array in a CodedInputByteBufferNano and reports malformed or truncated input as
         * InvalidProtocolBufferNanoException rather than returning a partial message.
         */
        public static UU_SubmitInvaildSkillAnchorRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitInvaildSkillAnchorRsp(), data);
        }

        /**
         * Reads from the stream's current position up to its end or its current limit into a new
         * instance; errors arrive as the IOException thrown by the stream.
         */
        public static UU_SubmitInvaildSkillAnchorRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SubmitInvaildSkillAnchorRsp().mergeFrom(input);
        }
    }

    /**
     * Request holding a UU_BaseReq at field 1 and a repeated uint32 list at field 2. It writes
     * each list element as its own tag-16 entry but accepts both that form and the packed tag-18
     * form when parsing. UU_GetRecommendSkillAnchorListRsp, UU_BatchGetSkillCardReq and
     * UU_BatchGetSkillMetaInfoByIdReq repeat this list code, so a change to one copy belongs in
     * all of them.
     */
    final class UU_SubmitInvaildSkillAnchorReq extends ExtendableMessageNano<UU_SubmitInvaildSkillAnchorReq> {
        private static volatile UU_SubmitInvaildSkillAnchorReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Not null after clear(), which assigns the library's shared empty int array, but
         * setUidList can store null; every method here tests for null before using it.
         */
        private int[] uidList;

        public static UU_SubmitInvaildSkillAnchorReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitInvaildSkillAnchorReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            if (this.baseReq == null) {
                return new UuCommon.UU_BaseReq();
            }
            return this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        /**
         * Returns the stored array itself, not a copy, so writing to its elements changes what
         * this message will send. When the field is null the result is a new empty array made on
         * each call and not kept.
         */
        public int[] getUidList() {
            if (this.uidList == null) {
                return new int[0];
            }
            return this.uidList;
        }

        public void setUidList(int[] value) {
            this.uidList = value;
        }

        public UU_SubmitInvaildSkillAnchorReq() {
            clear();
        }

        public UU_SubmitInvaildSkillAnchorReq clear() {
            this.baseReq = null;
            // The shared WireFormatNano.EMPTY_INT_ARRAY has length zero, so sharing it among
            // instances does no harm; mergeFrom never writes into the current array but allocates
            // a larger one and replaces the reference.
            this.uidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            int[] uidList = this.uidList;
            // A null or empty list writes nothing for field 2, so a receiver cannot tell an empty
            // list from an absent one.
            if (uidList != null && uidList.length > 0) {
                int i = 0;
                while (true) {
                    int[] ids = this.uidList;
                    if (i >= ids.length) {
                        break;
                    }
                    // Each element gets its own tag 16 (field 2, varint) with no packed length
                    // prefix, and zero elements are written too, unlike the zero test used for
                    // single int fields. A negative int is sent as its unsigned 32-bit value in
                    // five bytes; for example -1 goes out as 4294967295.
                    output.writeUInt32(2, ids[i]);
                    i++;
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            int[] uidList = this.uidList;
            // Mirrors the test in writeTo: no bytes are counted for an absent or empty list.
            if (uidList == null || uidList.length <= 0) {
                return size;
            }
            int dataSize = 0;
            int i = 0;
            while (true) {
                int[] ids = this.uidList;
                if (i >= ids.length) {
                    // Each element costs one tag byte plus its varint, and the tag for field 2
                    // fits in a single byte, hence length * 1. For the list [5, 300]: 5 takes 1
                    // byte and 300 takes 2, so dataSize is 3 and the field adds 3 + 2 = 5 bytes. A
                    // field number above 15 needs a two-byte tag and would change this multiplier.
                    return (size + dataSize) + (ids.length * 1);
                }
                // computeUInt32SizeNoTag gives 1 to 5 bytes by value: under 128 one byte, under
                // 16384 two, under 2097152 three, and any negative int five.
                dataSize += CodedOutputByteBufferNano.computeUInt32SizeNoTag(ids[i]);
                i++;
            }
        }

        /**
         * Routes three tags for the header and the list: 10 is field 1 as a message, 16 is one
         * list element written alone, and 18 is a packed run of elements behind a byte length.
         * Both list forms append to the current array, so elements from several runs, and from a
         * list set before merging, end up in one array in reading order.
         */
        @Override
        public UU_SubmitInvaildSkillAnchorReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 16) {
                        if (tag != 18) {
                            if (!storeUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            // readRawVarint32 reads the byte length of the packed run, and
                            // pushLimit makes the stream report end of data at the run's last
                            // byte, returning the previous limit so it can be restored afterwards.
                            int limit = input.pushLimit(input.readRawVarint32());
                            int arrayLength = 0;
                            int startPos = input.getPosition();
                            // First pass only counts: it decodes varints until the limit, so the
                            // new array can be allocated at its final size before any value is
                            // stored.
                            while (input.getBytesUntilLimit() > 0) {
                                input.readUInt32();
                                arrayLength++;
                            }
                            // Moves back to the first element of the run so the second pass reads
                            // the same values into the array.
                            input.rewindToPosition(startPos);
                            // Starts at the current length so new values go after existing ones.
                            // For an existing [7] and a run holding 5 and 300, arrayLength is 2,
                            // newArray has length 3, and the result is [7, 5, 300].
                            int i = this.uidList == null ? 0 : this.uidList.length;
                            int[] newArray = new int[(i + arrayLength)];
                            if (i != 0) {
                                System.arraycopy(this.uidList, 0, newArray, 0, i);
                            }
                            while (i < newArray.length) {
                                newArray[i] = input.readUInt32();
                                i++;
                            }
                            this.uidList = newArray;
                            // Restores the limit saved by pushLimit; without it the rest of the
                            // enclosing message would look as if it had already ended.
                            input.popLimit(limit);
                        }
                    } else {
                        // getRepeatedFieldArrayLength counts this element and every directly
                        // following entry with the same tag 16, then rewinds to just after the tag
                        // already read, so the count is at least 1 and the reads below start at
                        // the first value.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int i = this.uidList == null ? 0 : this.uidList.length;
                        int[] newArray = new int[(i + arrayLength)];
                        if (i != 0) {
                            System.arraycopy(this.uidList, 0, newArray, 0, i);
                        }
                        // Reads every value but the last, and after each one consumes the next
                        // tag, which is known to be another 16. With an existing length of 2 and
                        // three entries in a row, newArray has length 5; the loop fills indexes 2
                        // and 3, and the line after it reads index 4.
                        while (true) {
                            if (i >= newArray.length - 1) {
                                break;
                            }
                            newArray[i] = input.readUInt32();
                            input.readTag();
                            i++;
                        }
                        // The last value is read without reading a tag after it, so the outer
                        // loop's readTag picks up whatever field follows the run.
                        newArray[i] = input.readUInt32();
                        this.uidList = newArray;
                    }
                } else {
                    // Merges into an existing header rather than replacing it, as every single
                    // message field in this file does.
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                }
            }
        }

        public static UU_SubmitInvaildSkillAnchorReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitInvaildSkillAnchorReq(), data);
        }

        public static UU_SubmitInvaildSkillAnchorReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SubmitInvaildSkillAnchorReq().mergeFrom(input);
        }
    }

    /**
     * Response with a UU_BaseRsp at field 1 and a repeated uint32 list at field 2; its list code
     * matches UU_SubmitInvaildSkillAnchorReq, with only the header type changed.
     */
    final class UU_GetRecommendSkillAnchorListRsp extends ExtendableMessageNano<UU_GetRecommendSkillAnchorListRsp> {
        private static volatile UU_GetRecommendSkillAnchorListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private int[] uidList;

        public static UU_GetRecommendSkillAnchorListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRecommendSkillAnchorListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * As with every message getter in this file, an unset header yields a fresh default
         * instance that is not stored here.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            if (this.baseRsp == null) {
                return new UuCommon.UU_BaseRsp();
            }
            return this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        /**
         * Returns the live array, not a copy; a caller that sorts or edits it in place changes
         * this message's contents.
         */
        public int[] getUidList() {
            if (this.uidList == null) {
                return new int[0];
            }
            return this.uidList;
        }

        public void setUidList(int[] value) {
            this.uidList = value;
        }

        public UU_GetRecommendSkillAnchorListRsp() {
            clear();
        }

        public UU_GetRecommendSkillAnchorListRsp clear() {
            this.baseRsp = null;
            this.uidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            int[] uidList = this.uidList;
            // Writes the unpacked form even though mergeFrom also accepts packed input, so a list
            // of n elements costs n tag bytes on top of the values.
            if (uidList != null && uidList.length > 0) {
                int i = 0;
                while (true) {
                    int[] ids = this.uidList;
                    if (i >= ids.length) {
                        break;
                    }
                    output.writeUInt32(2, ids[i]);
                    i++;
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            int[] uidList = this.uidList;
            if (uidList == null || uidList.length <= 0) {
                return size;
            }
            int dataSize = 0;
            int i = 0;
            while (true) {
                int[] ids = this.uidList;
                if (i >= ids.length) {
                    // Sizes n elements as n tag bytes plus their varints: the three values 1, 127
                    // and 128 take 1 + 1 + 2 = 4 bytes of data and 3 tag bytes, 7 in all.
                    return (size + dataSize) + (ids.length * 1);
                }
                dataSize += CodedOutputByteBufferNano.computeUInt32SizeNoTag(ids[i]);
                i++;
            }
        }

        @Override
        public UU_GetRecommendSkillAnchorListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 16) {
                        if (tag != 18) {
                            if (!storeUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            // A packed run may hold zero values: with a length of 0 the counting
                            // loop does nothing, the array is reallocated at its old size, and
                            // nothing is appended.
                            int limit = input.pushLimit(input.readRawVarint32());
                            int arrayLength = 0;
                            int startPos = input.getPosition();
                            while (input.getBytesUntilLimit() > 0) {
                                input.readUInt32();
                                arrayLength++;
                            }
                            input.rewindToPosition(startPos);
                            int i = this.uidList == null ? 0 : this.uidList.length;
                            int[] newArray = new int[(i + arrayLength)];
                            if (i != 0) {
                                System.arraycopy(this.uidList, 0, newArray, 0, i);
                            }
                            while (i < newArray.length) {
                                newArray[i] = input.readUInt32();
                                i++;
                            }
                            this.uidList = newArray;
                            input.popLimit(limit);
                        }
                    } else {
                        // The count from getRepeatedFieldArrayLength only covers entries that
                        // follow one another directly; a later group of tag-16 entries after some
                        // other field comes back through this branch and is appended in turn.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int i = this.uidList == null ? 0 : this.uidList.length;
                        int[] newArray = new int[(i + arrayLength)];
                        if (i != 0) {
                            System.arraycopy(this.uidList, 0, newArray, 0, i);
                        }
                        while (true) {
                            if (i >= newArray.length - 1) {
                                break;
                            }
                            newArray[i] = input.readUInt32();
                            input.readTag();
                            i++;
                        }
                        newArray[i] = input.readUInt32();
                        this.uidList = newArray;
                    }
                } else {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_GetRecommendSkillAnchorListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRecommendSkillAnchorListRsp(), data);
        }

        public static UU_GetRecommendSkillAnchorListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRecommendSkillAnchorListRsp().mergeFrom(input);
        }
    }

    /**
     * Request that carries only the UU_BaseReq at field 1; with no header set it serialises to
     * zero bytes apart from any stored unknown fields.
     */
    final class UU_GetRecommendSkillAnchorListReq extends ExtendableMessageNano<UU_GetRecommendSkillAnchorListReq> {
        private static volatile UU_GetRecommendSkillAnchorListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetRecommendSkillAnchorListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRecommendSkillAnchorListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            if (this.baseReq == null) {
                return new UuCommon.UU_BaseReq();
            }
            return this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        public UU_GetRecommendSkillAnchorListReq() {
            clear();
        }

        public UU_GetRecommendSkillAnchorListReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            return size;
        }

        @Override
        public UU_GetRecommendSkillAnchorListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Any tag other than 10 goes to storeUnknownField, including tags that other
                // messages in this file use, so bytes of a different message parsed with this
                // class are kept as unknown fields rather than rejected.
                if (tag != 10) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                }
            }
        }

        public static UU_GetRecommendSkillAnchorListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRecommendSkillAnchorListReq(), data);
        }

        public static UU_GetRecommendSkillAnchorListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRecommendSkillAnchorListReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a UU_BaseRsp at field 1, the same layout and parsing as
     * UU_SubmitInvaildSkillAnchorRsp.
     */
    final class UU_UseAnchorSkillCardRsp extends ExtendableMessageNano<UU_UseAnchorSkillCardRsp> {
        private static volatile UU_UseAnchorSkillCardRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_UseAnchorSkillCardRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UseAnchorSkillCardRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            if (this.baseRsp == null) {
                return new UuCommon.UU_BaseRsp();
            }
            return this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        public UU_UseAnchorSkillCardRsp() {
            clear();
        }

        public UU_UseAnchorSkillCardRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_UseAnchorSkillCardRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_UseAnchorSkillCardRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UseAnchorSkillCardRsp(), data);
        }

        public static UU_UseAnchorSkillCardRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UseAnchorSkillCardRsp().mergeFrom(input);
        }
    }

    /**
     * Request with four fields: the UU_BaseReq at 1, skillId as a uint32 at 2, and two
     * UuCommon.UU_ChannelUserInfo messages, sendUser at 3 and targetUser at 4. The two user fields
     * share one type, so only the field number tells them apart on the wire; swapping the numbers
     * in writeTo or mergeFrom would silently exchange sender and target.
     */
    final class UU_UseAnchorSkillCardReq extends ExtendableMessageNano<UU_UseAnchorSkillCardReq> {
        private static volatile UU_UseAnchorSkillCardReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        private UuCommon.UU_ChannelUserInfo sendUser;
        /**
         * Public and written only when non-zero, so a skillId of 0 is indistinguishable from an
         * unset one after a round trip. Negative values are sent as unsigned 32-bit, five bytes
         * each.
         */
        public int skillId;
        private UuCommon.UU_ChannelUserInfo targetUser;

        public static UU_UseAnchorSkillCardReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UseAnchorSkillCardReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            if (this.baseReq == null) {
                return new UuCommon.UU_BaseReq();
            }
            return this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        /**
         * Returns a new empty UU_ChannelUserInfo, not stored, when sendUser is unset; to send one,
         * fill an instance and pass it to setSendUser.
         */
        public UuCommon.UU_ChannelUserInfo getSendUser() {
            if (this.sendUser == null) {
                return new UuCommon.UU_ChannelUserInfo();
            }
            return this.sendUser;
        }

        public void setSendUser(UuCommon.UU_ChannelUserInfo value) {
            this.sendUser = value;
        }

        public UuCommon.UU_ChannelUserInfo getTargetUser() {
            if (this.targetUser == null) {
                return new UuCommon.UU_ChannelUserInfo();
            }
            return this.targetUser;
        }

        public void setTargetUser(UuCommon.UU_ChannelUserInfo value) {
            this.targetUser = value;
        }

        public UU_UseAnchorSkillCardReq() {
            clear();
        }

        /**
         * Resets the scalar skillId to 0, the value writeTo treats as unset, alongside the three
         * message fields, which go back to null.
         */
        public UU_UseAnchorSkillCardReq clear() {
            this.baseReq = null;
            this.skillId = 0;
            this.sendUser = null;
            this.targetUser = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields in ascending number, 1 to 4, each skipped when null or zero;
         * computeSerializedSize below tests the same four conditions in the same order.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            int skillId = this.skillId;
            if (skillId != 0) {
                // Tag 16 then the varint; for skillId 300 that is 1 tag byte and 2 value bytes,
                // which computeUInt32Size(2, 300) reports as 3.
                output.writeUInt32(2, skillId);
            }
            UuCommon.UU_ChannelUserInfo sendUser = this.sendUser;
            if (sendUser != null) {
                output.writeMessage(3, sendUser);
            }
            UuCommon.UU_ChannelUserInfo targetUser = this.targetUser;
            if (targetUser != null) {
                output.writeMessage(4, targetUser);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            int skillId = this.skillId;
            if (skillId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, skillId);
            }
            UuCommon.UU_ChannelUserInfo sendUser = this.sendUser;
            if (sendUser != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, sendUser);
            }
            UuCommon.UU_ChannelUserInfo targetUser = this.targetUser;
            if (targetUser != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(4, targetUser);
            }
            return size;
        }

        /**
         * Maps tag 10 to baseReq, 16 to skillId, 26 (field 3, length-delimited) to sendUser and 34
         * (field 4) to targetUser. The scalar is overwritten by each occurrence, so the last
         * skillId read wins, while the three message fields merge into any instance already
         * present.
         */
        @Override
        public UU_UseAnchorSkillCardReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 16) {
                        if (tag != 26) {
                            if (tag != 34) {
                                if (!storeUnknownField(input, tag)) {
                                    return this;
                                }
                            } else {
                                if (this.targetUser == null) {
                                    this.targetUser = new UuCommon.UU_ChannelUserInfo();
                                }
                                input.readMessage(this.targetUser);
                            }
                        } else {
                            if (this.sendUser == null) {
                                this.sendUser = new UuCommon.UU_ChannelUserInfo();
                            }
                            input.readMessage(this.sendUser);
                        }
                    } else {
                        // readUInt32 returns the raw 32 bits as a Java int, so a value above
                        // 2147483647 on the wire arrives as a negative number.
                        this.skillId = input.readUInt32();
                    }
                } else {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                }
            }
        }

        public static UU_UseAnchorSkillCardReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UseAnchorSkillCardReq(), data);
        }

        public static UU_UseAnchorSkillCardReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UseAnchorSkillCardReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a UU_BaseRsp at field 1, parsed and written like the other header-only
     * responses.
     */
    final class UU_SetSkillSortWeightRsp extends ExtendableMessageNano<UU_SetSkillSortWeightRsp> {
        private static volatile UU_SetSkillSortWeightRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SetSkillSortWeightRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetSkillSortWeightRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            if (this.baseRsp == null) {
                return new UuCommon.UU_BaseRsp();
            }
            return this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        public UU_SetSkillSortWeightRsp() {
            clear();
        }

        public UU_SetSkillSortWeightRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_SetSkillSortWeightRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_SetSkillSortWeightRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetSkillSortWeightRsp(), data);
        }

        public static UU_SetSkillSortWeightRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetSkillSortWeightRsp().mergeFrom(input);
        }
    }

    /**
     * Request with the UU_BaseReq at field 1 and a repeated UU_SkillWeight message list at field
     * 2. Message lists have no packed form, so tag 18 here means one list element per occurrence,
     * unlike tag 18 in the uint32-list requests, where it marks a packed run.
     */
    final class UU_SetSkillSortWeightReq extends ExtendableMessageNano<UU_SetSkillSortWeightReq> {
        private static volatile UU_SetSkillSortWeightReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        private UU_SkillWeight[] skillList;

        public static UU_SetSkillSortWeightReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetSkillSortWeightReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            if (this.baseReq == null) {
                return new UuCommon.UU_BaseReq();
            }
            return this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        /**
         * Returns UU_SkillWeight's shared zero-length array when the list is null, and otherwise
         * the stored array itself.
         */
        public UU_SkillWeight[] getSkillList() {
            if (this.skillList == null) {
                return UU_SkillWeight.emptyArray();
            }
            return this.skillList;
        }

        public void setSkillList(UU_SkillWeight[] value) {
            this.skillList = value;
        }

        public UU_SetSkillSortWeightReq() {
            clear();
        }

        public UU_SetSkillSortWeightReq clear() {
            this.baseReq = null;
            // Uses the same shared empty array that getSkillList falls back to; it has no slots,
            // and mergeFrom replaces the reference instead of writing into it.
            this.skillList = UU_SkillWeight.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            UU_SkillWeight[] skillList = this.skillList;
            if (skillList != null && skillList.length > 0) {
                int i = 0;
                while (true) {
                    UU_SkillWeight[] weights = this.skillList;
                    if (i >= weights.length) {
                        break;
                    }
                    // Null slots are skipped here and in computeSerializedSize alike, so the two
                    // stay in step; after a round trip the list comes back without the nulls and
                    // later elements move to lower indexes.
                    UU_SkillWeight element = weights[i];
                    if (element != null) {
                        // Each element is written as tag 18, its length, then its bytes; an
                        // element with both values 0 and no unknown fields still costs 2 bytes,
                        // the tag and a length of 0.
                        output.writeMessage(2, element);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            UU_SkillWeight[] skillList = this.skillList;
            if (skillList != null && skillList.length > 0) {
                int i = 0;
                while (true) {
                    UU_SkillWeight[] weights = this.skillList;
                    if (i >= weights.length) {
                        break;
                    }
                    UU_SkillWeight element = weights[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                    i++;
                }
            }
            return size;
        }

        @Override
        public UU_SetSkillSortWeightReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 18) {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // Counts the directly consecutive tag-18 entries, including the one whose
                        // tag was just read, then rewinds so the loop below parses them in order.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = this.skillList == null ? 0 : this.skillList.length;
                        UU_SkillWeight[] newArray = new UU_SkillWeight[(i + arrayLength)];
                        if (i != 0) {
                            System.arraycopy(this.skillList, 0, newArray, 0, i);
                        }
                        // Each element starts as a new UU_SkillWeight, so unlike a single message
                        // field nothing is merged into an earlier element; every occurrence adds
                        // one list entry. After each element but the last, readTag consumes the
                        // next tag 18, which is known to follow.
                        while (true) {
                            if (i >= newArray.length - 1) {
                                break;
                            }
                            newArray[i] = new UU_SkillWeight();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new UU_SkillWeight();
                        input.readMessage(newArray[i]);
                        // The list is replaced by the grown array only after all elements are
                        // read; if readMessage throws part way through, the field still points at
                        // the old array.
                        this.skillList = newArray;
                    }
                } else {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                }
            }
        }

        public static UU_SetSkillSortWeightReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetSkillSortWeightReq(), data);
        }

        public static UU_SetSkillSortWeightReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetSkillSortWeightReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a UU_BaseRsp at field 1; an empty instance writes zero bytes.
     */
    final class UU_SubmitSkillCardRsp extends ExtendableMessageNano<UU_SubmitSkillCardRsp> {
        private static volatile UU_SubmitSkillCardRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SubmitSkillCardRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitSkillCardRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            if (this.baseRsp == null) {
                return new UuCommon.UU_BaseRsp();
            }
            return this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        public UU_SubmitSkillCardRsp() {
            clear();
        }

        public UU_SubmitSkillCardRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_SubmitSkillCardRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_SubmitSkillCardRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitSkillCardRsp(), data);
        }

        public static UU_SubmitSkillCardRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SubmitSkillCardRsp().mergeFrom(input);
        }
    }

    /**
     * Request with the UU_BaseReq at field 1 and one string, faceUrl, at field 2.
     */
    final class UU_SubmitSkillCardReq extends ExtendableMessageNano<UU_SubmitSkillCardReq> {
        private static volatile UU_SubmitSkillCardReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Public and initialised to the empty string, which clear() also restores. writeTo and
         * computeSerializedSize call equals on it, so assigning null leads to a
         * NullPointerException when the message is written or sized.
         */
        public String faceUrl = "";

        public static UU_SubmitSkillCardReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitSkillCardReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            if (this.baseReq == null) {
                return new UuCommon.UU_BaseReq();
            }
            return this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        public UU_SubmitSkillCardReq() {
            clear();
        }

        public UU_SubmitSkillCardReq clear() {
            this.baseReq = null;
            this.faceUrl = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            // An empty string counts as unset and is not written; a receiver parsing the message
            // gets the default empty string, so empty and absent look the same.
            if (!this.faceUrl.equals("")) {
                // writeString encodes the text as UTF-8 after the tag and a byte length;
                // computeStringSize counts the same UTF-8 bytes, so a character outside ASCII
                // takes more than one byte, for example é takes 2.
                output.writeString(2, this.faceUrl);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (!this.faceUrl.equals("")) {
                return size + CodedOutputByteBufferNano.computeStringSize(2, this.faceUrl);
            }
            return size;
        }

        @Override
        public UU_SubmitSkillCardReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 18) {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // readString replaces the current value, so with several field-2 entries
                        // the last one wins; it decodes the bytes as UTF-8.
                        this.faceUrl = input.readString();
                    }
                } else {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                }
            }
        }

        public static UU_SubmitSkillCardReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitSkillCardReq(), data);
        }

        public static UU_SubmitSkillCardReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SubmitSkillCardReq().mergeFrom(input);
        }
    }

    /**
     * Response with the UU_BaseRsp at field 1, one nested UU_SkillCard at 2, a string auditFaceUrl
     * at 3 and a uint32 auditStatus at 4. The fields are declared in a different order from their
     * numbers; writeTo, computeSerializedSize and mergeFrom all go by number, so declaration order
     * has no effect on the bytes.
     */
    final class UU_GetMySkillCardRsp extends ExtendableMessageNano<UU_GetMySkillCardRsp> {
        private static volatile UU_GetMySkillCardRsp[] _emptyArray;
        /**
         * Written only when non-zero, so an auditStatus of 0 cannot be told apart from an unset
         * one; this class does not define which values are used.
         */
        public int auditStatus;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_SkillCard skillCard;
        public String auditFaceUrl = "";

        public static UU_GetMySkillCardRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMySkillCardRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            if (this.baseRsp == null) {
                return new UuCommon.UU_BaseRsp();
            }
            return this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        /**
         * An unset card yields a fresh empty UU_SkillCard that is not kept; a caller that needs to
         * know whether a card was sent cannot learn it through this getter.
         */
        public UU_SkillCard getSkillCard() {
            if (this.skillCard == null) {
                return new UU_SkillCard();
            }
            return this.skillCard;
        }

        public void setSkillCard(UU_SkillCard value) {
            this.skillCard = value;
        }

        public UU_GetMySkillCardRsp() {
            clear();
        }

        /**
         * Resets the fields in number order; auditFaceUrl goes back to the empty string, not null,
         * because writeTo calls equals on it.
         */
        public UU_GetMySkillCardRsp clear() {
            this.baseRsp = null;
            this.skillCard = null;
            this.auditFaceUrl = "";
            this.auditStatus = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            UU_SkillCard skillCard = this.skillCard;
            if (skillCard != null) {
                output.writeMessage(2, skillCard);
            }
            if (!this.auditFaceUrl.equals("")) {
                output.writeString(3, this.auditFaceUrl);
            }
            int auditStatus = this.auditStatus;
            if (auditStatus != 0) {
                // Tag 32 (field 4, varint) followed by the value; for auditStatus 1 that is 2
                // bytes in total.
                output.writeUInt32(4, auditStatus);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            UU_SkillCard skillCard = this.skillCard;
            if (skillCard != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, skillCard);
            }
            if (!this.auditFaceUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.auditFaceUrl);
            }
            int auditStatus = this.auditStatus;
            if (auditStatus != 0) {
                return size + CodedOutputByteBufferNano.computeUInt32Size(4, auditStatus);
            }
            return size;
        }

        /**
         * Dispatches 10, 18, 26 and 32 to fields 1 to 4. The header and card merge into existing
         * instances, while the string and the status are overwritten, so for repeated occurrences
         * the last string and last status win.
         */
        @Override
        public UU_GetMySkillCardRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 18) {
                        if (tag != 26) {
                            if (tag != 32) {
                                if (!storeUnknownField(input, tag)) {
                                    return this;
                                }
                            } else {
                                // Uses the same raw 32-bit read as the writer, so a value written
                                // from a negative int reads back as the same negative int.
                                this.auditStatus = input.readUInt32();
                            }
                        } else {
                            this.auditFaceUrl = input.readString();
                        }
                    } else {
                        if (this.skillCard == null) {
                            this.skillCard = new UU_SkillCard();
                        }
                        input.readMessage(this.skillCard);
                    }
                } else {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_GetMySkillCardRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMySkillCardRsp(), data);
        }

        public static UU_GetMySkillCardRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetMySkillCardRsp().mergeFrom(input);
        }
    }

    /**
     * Request with only the UU_BaseReq at field 1, the same shape as the other header-only
     * requests.
     */
    final class UU_GetMySkillCardReq extends ExtendableMessageNano<UU_GetMySkillCardReq> {
        private static volatile UU_GetMySkillCardReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetMySkillCardReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMySkillCardReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            if (this.baseReq == null) {
                return new UuCommon.UU_BaseReq();
            }
            return this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        public UU_GetMySkillCardReq() {
            clear();
        }

        public UU_GetMySkillCardReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            return size;
        }

        @Override
        public UU_GetMySkillCardReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                }
            }
        }

        public static UU_GetMySkillCardReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMySkillCardReq(), data);
        }

        public static UU_GetMySkillCardReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetMySkillCardReq().mergeFrom(input);
        }
    }

    /**
     * Response with the UU_BaseRsp at field 1 and a repeated UU_SkillCard list at field 2; each
     * card in turn carries its own repeated UU_SkillWeight list, so inside the envelope the
     * weights sit three message levels down.
     */
    final class UU_BatchGetSkillCardRsp extends ExtendableMessageNano<UU_BatchGetSkillCardRsp> {
        private static volatile UU_BatchGetSkillCardRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_SkillCard[] skillCardList;

        public static UU_BatchGetSkillCardRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetSkillCardRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            if (this.baseRsp == null) {
                return new UuCommon.UU_BaseRsp();
            }
            return this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        public UU_SkillCard[] getSkillCardList() {
            if (this.skillCardList == null) {
                return UU_SkillCard.emptyArray();
            }
            return this.skillCardList;
        }

        public void setSkillCardList(UU_SkillCard[] value) {
            this.skillCardList = value;
        }

        public UU_BatchGetSkillCardRsp() {
            clear();
        }

        public UU_BatchGetSkillCardRsp clear() {
            this.baseRsp = null;
            this.skillCardList = UU_SkillCard.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            UU_SkillCard[] skillCardList = this.skillCardList;
            // A card slot holding null is dropped from the output, in step with
            // computeSerializedSize, so the receiver's list can be shorter than the sender's
            // array.
            if (skillCardList != null && skillCardList.length > 0) {
                int i = 0;
                while (true) {
                    UU_SkillCard[] cards = this.skillCardList;
                    if (i >= cards.length) {
                        break;
                    }
                    UU_SkillCard element = cards[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            UU_SkillCard[] skillCardList = this.skillCardList;
            if (skillCardList != null && skillCardList.length > 0) {
                int i = 0;
                while (true) {
                    UU_SkillCard[] cards = this.skillCardList;
                    if (i >= cards.length) {
                        break;
                    }
                    UU_SkillCard element = cards[i];
                    if (element != null) {
                        // computeMessageSize for each card runs the card's own size computation,
                        // which in turn sizes its weight list, so sizing this response walks every
                        // nested card and weight.
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                    i++;
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetSkillCardRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 18) {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // Each tag-18 occurrence becomes a new UU_SkillCard appended to the list;
                        // cards are never merged with earlier ones, even when they carry the same
                        // uid.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = this.skillCardList == null ? 0 : this.skillCardList.length;
                        UU_SkillCard[] newArray = new UU_SkillCard[(i + arrayLength)];
                        if (i != 0) {
                            System.arraycopy(this.skillCardList, 0, newArray, 0, i);
                        }
                        while (true) {
                            if (i >= newArray.length - 1) {
                                break;
                            }
                            newArray[i] = new UU_SkillCard();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new UU_SkillCard();
                        input.readMessage(newArray[i]);
                        this.skillCardList = newArray;
                    }
                } else {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_BatchGetSkillCardRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetSkillCardRsp(), data);
        }

        public static UU_BatchGetSkillCardRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetSkillCardRsp().mergeFrom(input);
        }
    }

    /**
     * Request with the UU_BaseReq at field 1 and a repeated uint32 uidList at field 2, encoded and
     * parsed exactly as in UU_SubmitInvaildSkillAnchorReq.
     */
    final class UU_BatchGetSkillCardReq extends ExtendableMessageNano<UU_BatchGetSkillCardReq> {
        private static volatile UU_BatchGetSkillCardReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        private int[] uidList;

        public static UU_BatchGetSkillCardReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetSkillCardReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            if (this.baseReq == null) {
                return new UuCommon.UU_BaseReq();
            }
            return this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        /**
         * Returns the stored array, not a copy; the fallback for null is a new empty array on each
         * call.
         */
        public int[] getUidList() {
            if (this.uidList == null) {
                return new int[0];
            }
            return this.uidList;
        }

        public void setUidList(int[] value) {
            this.uidList = value;
        }

        public UU_BatchGetSkillCardReq() {
            clear();
        }

        public UU_BatchGetSkillCardReq clear() {
            this.baseReq = null;
            this.uidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            int[] uidList = this.uidList;
            if (uidList != null && uidList.length > 0) {
                int i = 0;
                while (true) {
                    int[] ids = this.uidList;
                    if (i >= ids.length) {
                        break;
                    }
                    // For uidList [1, 2] the bytes written for field 2 are 16, 1, 16, 2: one tag
                    // byte before each value.
                    output.writeUInt32(2, ids[i]);
                    i++;
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            int[] uidList = this.uidList;
            if (uidList == null || uidList.length <= 0) {
                return size;
            }
            int dataSize = 0;
            int i = 0;
            while (true) {
                int[] ids = this.uidList;
                if (i >= ids.length) {
                    return (size + dataSize) + (ids.length * 1);
                }
                dataSize += CodedOutputByteBufferNano.computeUInt32SizeNoTag(ids[i]);
                i++;
            }
        }

        @Override
        public UU_BatchGetSkillCardReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 16) {
                        if (tag != 18) {
                            if (!storeUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            // A length that runs past the end of the available input makes
                            // pushLimit throw before anything is counted, so the list is left
                            // unchanged.
                            int limit = input.pushLimit(input.readRawVarint32());
                            int arrayLength = 0;
                            int startPos = input.getPosition();
                            while (input.getBytesUntilLimit() > 0) {
                                input.readUInt32();
                                arrayLength++;
                            }
                            input.rewindToPosition(startPos);
                            int i = this.uidList == null ? 0 : this.uidList.length;
                            int[] newArray = new int[(i + arrayLength)];
                            if (i != 0) {
                                System.arraycopy(this.uidList, 0, newArray, 0, i);
                            }
                            while (i < newArray.length) {
                                newArray[i] = input.readUInt32();
                                i++;
                            }
                            this.uidList = newArray;
                            input.popLimit(limit);
                        }
                    } else {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int i = this.uidList == null ? 0 : this.uidList.length;
                        int[] newArray = new int[(i + arrayLength)];
                        if (i != 0) {
                            System.arraycopy(this.uidList, 0, newArray, 0, i);
                        }
                        while (true) {
                            if (i >= newArray.length - 1) {
                                break;
                            }
                            newArray[i] = input.readUInt32();
                            input.readTag();
                            i++;
                        }
                        newArray[i] = input.readUInt32();
                        this.uidList = newArray;
                    }
                } else {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                }
            }
        }

        public static UU_BatchGetSkillCardReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetSkillCardReq(), data);
        }

        public static UU_BatchGetSkillCardReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetSkillCardReq().mergeFrom(input);
        }
    }

    /**
     * Record with a uint32 uid at field 1, a faceUrl string at field 2 and a repeated
     * UU_SkillWeight list at field 3; it has no header of its own and in this file appears only
     * inside UU_GetMySkillCardRsp and UU_BatchGetSkillCardRsp.
     */
    final class UU_SkillCard extends ExtendableMessageNano<UU_SkillCard> {
        private static volatile UU_SkillCard[] _emptyArray;
        private UU_SkillWeight[] skillList;
        /**
         * A uid of 0 is treated as unset and not written, so it reads back as 0 either way.
         */
        public int uid;
        public String faceUrl = "";

        public static UU_SkillCard[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SkillCard[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SkillCard() {
            clear();
        }

        public UU_SkillWeight[] getSkillList() {
            if (this.skillList == null) {
                return UU_SkillWeight.emptyArray();
            }
            return this.skillList;
        }

        public void setSkillList(UU_SkillWeight[] value) {
            this.skillList = value;
        }

        /**
         * Resets uid, faceUrl and the weight list; the list goes to UU_SkillWeight's shared empty
         * array, not null.
         */
        public UU_SkillCard clear() {
            this.uid = 0;
            this.faceUrl = "";
            this.skillList = UU_SkillWeight.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int uid = this.uid;
            if (uid != 0) {
                output.writeUInt32(1, uid);
            }
            if (!this.faceUrl.equals("")) {
                output.writeString(2, this.faceUrl);
            }
            // The weight list sits at field 3 here, tag 26, whereas UU_SetSkillSortWeightReq
            // carries the same element type at field 2, tag 18, so the tag constants of the two
            // classes are not interchangeable.
            UU_SkillWeight[] skillList = this.skillList;
            if (skillList != null && skillList.length > 0) {
                int i = 0;
                while (true) {
                    UU_SkillWeight[] weights = this.skillList;
                    if (i >= weights.length) {
                        break;
                    }
                    UU_SkillWeight element = weights[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            int uid = this.uid;
            if (uid != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, uid);
            }
            if (!this.faceUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.faceUrl);
            }
            UU_SkillWeight[] skillList = this.skillList;
            // Returns early for an absent or empty list and again at the end of the loop, and both
            // exits give the total that writeTo produces.
            if (skillList == null || skillList.length <= 0) {
                return size;
            }
            int i = 0;
            while (true) {
                UU_SkillWeight[] weights = this.skillList;
                if (i >= weights.length) {
                    return size;
                }
                UU_SkillWeight element = weights[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                }
                i++;
            }
        }

        @Override
        public UU_SkillCard mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 is field 1 as a varint; 18 and 26 are fields 2 and 3 as length-delimited
                // data.
                if (tag != 8) {
                    if (tag != 18) {
                        if (tag != 26) {
                            if (!storeUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            // Consecutive tag-26 entries are counted together, each parsed into a
                            // new UU_SkillWeight and appended after any weights already held.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                            int i = this.skillList == null ? 0 : this.skillList.length;
                            UU_SkillWeight[] newArray = new UU_SkillWeight[(i + arrayLength)];
                            if (i != 0) {
                                System.arraycopy(this.skillList, 0, newArray, 0, i);
                            }
                            while (true) {
                                if (i >= newArray.length - 1) {
                                    break;
                                }
                                newArray[i] = new UU_SkillWeight();
                                input.readMessage(newArray[i]);
                                input.readTag();
                                i++;
                            }
                            newArray[i] = new UU_SkillWeight();
                            input.readMessage(newArray[i]);
                            this.skillList = newArray;
                        }
                    } else {
                        this.faceUrl = input.readString();
                    }
                } else {
                    this.uid = input.readUInt32();
                }
            }
        }

        public static UU_SkillCard parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SkillCard(), data);
        }

        public static UU_SkillCard parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SkillCard().mergeFrom(input);
        }
    }

    /**
     * Smallest record in the file: a uint32 skillId at field 1 and a uint32 weight at field 2,
     * both omitted when 0. With both at 0 and no unknown fields it serialises to zero bytes, yet a
     * parent still writes it as a list element of length 0.
     */
    final class UU_SkillWeight extends ExtendableMessageNano<UU_SkillWeight> {
        private static volatile UU_SkillWeight[] _emptyArray;
        /**
         * 0 means unset here as for every scalar in this file, so a skill id of 0 is never sent.
         */
        public int skillId;
        public int weight;

        public static UU_SkillWeight[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SkillWeight[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SkillWeight() {
            clear();
        }

        public UU_SkillWeight clear() {
            this.skillId = 0;
            this.weight = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // For skillId 3 and weight 300 the output is tag 8, the byte 3, tag 16, then 300 in
            // two bytes: 5 bytes, which is what computeSerializedSize returns.
            int skillId = this.skillId;
            if (skillId != 0) {
                output.writeUInt32(1, skillId);
            }
            int weight = this.weight;
            if (weight != 0) {
                output.writeUInt32(2, weight);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            int skillId = this.skillId;
            if (skillId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, skillId);
            }
            int weight = this.weight;
            if (weight != 0) {
                return size + CodedOutputByteBufferNano.computeUInt32Size(2, weight);
            }
            return size;
        }

        /**
         * Tags 8 and 16 are fields 1 and 2 as varints; a length-delimited form of either field is
         * not recognised and is kept as unknown data.
         */
        @Override
        public UU_SkillWeight mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 8) {
                    if (tag != 16) {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.weight = input.readUInt32();
                    }
                } else {
                    this.skillId = input.readUInt32();
                }
            }
        }

        public static UU_SkillWeight parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SkillWeight(), data);
        }

        public static UU_SkillWeight parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SkillWeight().mergeFrom(input);
        }
    }

    /**
     * Response with the UU_BaseRsp at field 1 and a repeated UU_SkillMeta list at field 2. Its
     * layout matches UU_GetSkillMetaInfoRsp except that this one has no version field at 3.
     */
    final class UU_BatchGetSkillMetaInfoByIdRsp extends ExtendableMessageNano<UU_BatchGetSkillMetaInfoByIdRsp> {
        private static volatile UU_BatchGetSkillMetaInfoByIdRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_SkillMeta[] skillMetaList;

        public static UU_BatchGetSkillMetaInfoByIdRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetSkillMetaInfoByIdRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            if (this.baseRsp == null) {
                return new UuCommon.UU_BaseRsp();
            }
            return this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        public UU_SkillMeta[] getSkillMetaList() {
            if (this.skillMetaList == null) {
                return UU_SkillMeta.emptyArray();
            }
            return this.skillMetaList;
        }

        public void setSkillMetaList(UU_SkillMeta[] value) {
            this.skillMetaList = value;
        }

        public UU_BatchGetSkillMetaInfoByIdRsp() {
            clear();
        }

        public UU_BatchGetSkillMetaInfoByIdRsp clear() {
            this.baseRsp = null;
            this.skillMetaList = UU_SkillMeta.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            UU_SkillMeta[] skillMetaList = this.skillMetaList;
            if (skillMetaList != null && skillMetaList.length > 0) {
                int i = 0;
                while (true) {
                    UU_SkillMeta[] metas = this.skillMetaList;
                    if (i >= metas.length) {
                        break;
                    }
                    // Elements are written in array order and parsed back in the same order, so
                    // the list order survives a round trip, null slots aside.
                    UU_SkillMeta element = metas[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            UU_SkillMeta[] skillMetaList = this.skillMetaList;
            if (skillMetaList != null && skillMetaList.length > 0) {
                int i = 0;
                while (true) {
                    UU_SkillMeta[] metas = this.skillMetaList;
                    if (i >= metas.length) {
                        break;
                    }
                    UU_SkillMeta element = metas[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                    i++;
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetSkillMetaInfoByIdRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 18) {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // Adds one new UU_SkillMeta per tag-18 occurrence; with k such entries in
                        // a row and n elements already held, the new array has n + k slots.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = this.skillMetaList == null ? 0 : this.skillMetaList.length;
                        UU_SkillMeta[] newArray = new UU_SkillMeta[(i + arrayLength)];
                        if (i != 0) {
                            System.arraycopy(this.skillMetaList, 0, newArray, 0, i);
                        }
                        while (true) {
                            if (i >= newArray.length - 1) {
                                break;
                            }
                            newArray[i] = new UU_SkillMeta();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new UU_SkillMeta();
                        input.readMessage(newArray[i]);
                        this.skillMetaList = newArray;
                    }
                } else {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_BatchGetSkillMetaInfoByIdRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetSkillMetaInfoByIdRsp(), data);
        }

        public static UU_BatchGetSkillMetaInfoByIdRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetSkillMetaInfoByIdRsp().mergeFrom(input);
        }
    }

    /**
     * Request with the UU_BaseReq at field 1 and a repeated uint32 skillIdList at field 2, using
     * the same one-tag-per-element writing and the same packed or unpacked parsing as the uid
     * lists above.
     */
    final class UU_BatchGetSkillMetaInfoByIdReq extends ExtendableMessageNano<UU_BatchGetSkillMetaInfoByIdReq> {
        private static volatile UU_BatchGetSkillMetaInfoByIdReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        private int[] skillIdList;

        public static UU_BatchGetSkillMetaInfoByIdReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetSkillMetaInfoByIdReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            if (this.baseReq == null) {
                return new UuCommon.UU_BaseReq();
            }
            return this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        /**
         * Returns the stored array, not a copy, or a new empty array when the field is null.
         */
        public int[] getSkillIdList() {
            if (this.skillIdList == null) {
                return new int[0];
            }
            return this.skillIdList;
        }

        public void setSkillIdList(int[] value) {
            this.skillIdList = value;
        }

        public UU_BatchGetSkillMetaInfoByIdReq() {
            clear();
        }

        public UU_BatchGetSkillMetaInfoByIdReq clear() {
            this.baseReq = null;
            this.skillIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            int[] skillIdList = this.skillIdList;
            if (skillIdList != null && skillIdList.length > 0) {
                int i = 0;
                while (true) {
                    int[] ids = this.skillIdList;
                    if (i >= ids.length) {
                        break;
                    }
                    output.writeUInt32(2, ids[i]);
                    i++;
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            int[] skillIdList = this.skillIdList;
            if (skillIdList == null || skillIdList.length <= 0) {
                return size;
            }
            int dataSize = 0;
            int i = 0;
            while (true) {
                int[] ids = this.skillIdList;
                if (i >= ids.length) {
                    // Worked size for skillIdList [1, 200, 70000]: value bytes 1 + 2 + 3 = 6, plus
                    // 3 tag bytes, so 9 bytes for field 2.
                    return (size + dataSize) + (ids.length * 1);
                }
                dataSize += CodedOutputByteBufferNano.computeUInt32SizeNoTag(ids[i]);
                i++;
            }
        }

        @Override
        public UU_BatchGetSkillMetaInfoByIdReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 16) {
                        if (tag != 18) {
                            if (!storeUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            // The length read here is in bytes, not elements; a run of 6 bytes may
                            // hold anywhere from one to six values, which is why the count comes
                            // from decoding rather than from the length.
                            int limit = input.pushLimit(input.readRawVarint32());
                            int arrayLength = 0;
                            int startPos = input.getPosition();
                            while (input.getBytesUntilLimit() > 0) {
                                input.readUInt32();
                                arrayLength++;
                            }
                            input.rewindToPosition(startPos);
                            int i = this.skillIdList == null ? 0 : this.skillIdList.length;
                            int[] newArray = new int[(i + arrayLength)];
                            if (i != 0) {
                                System.arraycopy(this.skillIdList, 0, newArray, 0, i);
                            }
                            // Second pass over the same bytes, now storing each value in its slot
                            // after the elements already held.
                            while (i < newArray.length) {
                                newArray[i] = input.readUInt32();
                                i++;
                            }
                            this.skillIdList = newArray;
                            input.popLimit(limit);
                        }
                    } else {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int i = this.skillIdList == null ? 0 : this.skillIdList.length;
                        int[] newArray = new int[(i + arrayLength)];
                        if (i != 0) {
                            System.arraycopy(this.skillIdList, 0, newArray, 0, i);
                        }
                        while (true) {
                            if (i >= newArray.length - 1) {
                                break;
                            }
                            newArray[i] = input.readUInt32();
                            input.readTag();
                            i++;
                        }
                        newArray[i] = input.readUInt32();
                        this.skillIdList = newArray;
                    }
                } else {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                }
            }
        }

        public static UU_BatchGetSkillMetaInfoByIdReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetSkillMetaInfoByIdReq(), data);
        }

        public static UU_BatchGetSkillMetaInfoByIdReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetSkillMetaInfoByIdReq().mergeFrom(input);
        }
    }

    /**
     * Response with the UU_BaseRsp at field 1, a repeated UU_SkillMeta list at field 2 and a
     * uint32 version at field 3.
     */
    final class UU_GetSkillMetaInfoRsp extends ExtendableMessageNano<UU_GetSkillMetaInfoRsp> {
        private static volatile UU_GetSkillMetaInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_SkillMeta[] skillMetaList;
        /**
         * Written only when non-zero, read from tag 24 with readUInt32, and overwritten by each
         * occurrence; this class does not define what the number counts.
         */
        public int version;

        public static UU_GetSkillMetaInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetSkillMetaInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            if (this.baseRsp == null) {
                return new UuCommon.UU_BaseRsp();
            }
            return this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        public UU_SkillMeta[] getSkillMetaList() {
            if (this.skillMetaList == null) {
                return UU_SkillMeta.emptyArray();
            }
            return this.skillMetaList;
        }

        public void setSkillMetaList(UU_SkillMeta[] value) {
            this.skillMetaList = value;
        }

        public UU_GetSkillMetaInfoRsp() {
            clear();
        }

        public UU_GetSkillMetaInfoRsp clear() {
            this.baseRsp = null;
            this.skillMetaList = UU_SkillMeta.emptyArray();
            this.version = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            UU_SkillMeta[] skillMetaList = this.skillMetaList;
            if (skillMetaList != null && skillMetaList.length > 0) {
                int i = 0;
                while (true) {
                    UU_SkillMeta[] metas = this.skillMetaList;
                    if (i >= metas.length) {
                        break;
                    }
                    UU_SkillMeta element = metas[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                    i++;
                }
            }
            int version = this.version;
            if (version != 0) {
                output.writeUInt32(3, version);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            UU_SkillMeta[] skillMetaList = this.skillMetaList;
            if (skillMetaList != null && skillMetaList.length > 0) {
                int i = 0;
                while (true) {
                    UU_SkillMeta[] metas = this.skillMetaList;
                    if (i >= metas.length) {
                        break;
                    }
                    UU_SkillMeta element = metas[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                    i++;
                }
            }
            int version = this.version;
            if (version != 0) {
                return size + CodedOutputByteBufferNano.computeUInt32Size(3, version);
            }
            return size;
        }

        @Override
        public UU_GetSkillMetaInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Branches on 10 for the header, 18 for one list element and 24 for version. A
                // version that arrives before the list is read the same way, since each tag is
                // handled as it arrives.
                if (tag != 10) {
                    if (tag != 18) {
                        if (tag != 24) {
                            if (!storeUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            this.version = input.readUInt32();
                        }
                    } else {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = this.skillMetaList == null ? 0 : this.skillMetaList.length;
                        UU_SkillMeta[] newArray = new UU_SkillMeta[(i + arrayLength)];
                        if (i != 0) {
                            System.arraycopy(this.skillMetaList, 0, newArray, 0, i);
                        }
                        while (true) {
                            if (i >= newArray.length - 1) {
                                break;
                            }
                            newArray[i] = new UU_SkillMeta();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new UU_SkillMeta();
                        input.readMessage(newArray[i]);
                        this.skillMetaList = newArray;
                    }
                } else {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_GetSkillMetaInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetSkillMetaInfoRsp(), data);
        }

        public static UU_GetSkillMetaInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetSkillMetaInfoRsp().mergeFrom(input);
        }
    }

    /**
     * Request with only the UU_BaseReq at field 1; it carries no field that selects particular
     * skills.
     */
    final class UU_GetSkillMetaInfoReq extends ExtendableMessageNano<UU_GetSkillMetaInfoReq> {
        private static volatile UU_GetSkillMetaInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetSkillMetaInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetSkillMetaInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            if (this.baseReq == null) {
                return new UuCommon.UU_BaseReq();
            }
            return this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        public UU_GetSkillMetaInfoReq() {
            clear();
        }

        public UU_GetSkillMetaInfoReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            return size;
        }

        @Override
        public UU_GetSkillMetaInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                }
            }
        }

        public static UU_GetSkillMetaInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetSkillMetaInfoReq(), data);
        }

        public static UU_GetSkillMetaInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetSkillMetaInfoReq().mergeFrom(input);
        }
    }

    /**
     * Record with seven fields: a uint32 skillId at 1, strings name, desc and buttonTxt at 2 to 4,
     * a uint32 sortWeight at 5, and strings url and color at 6 and 7. It carries no header and in
     * this file appears only in the lists of the two meta-info responses.
     */
    final class UU_SkillMeta extends ExtendableMessageNano<UU_SkillMeta> {
        private static volatile UU_SkillMeta[] _emptyArray;
        /**
         * The string fields have no initialisers and get their empty-string values from clear(),
         * which the constructor calls; they must stay non-null, because writeTo and
         * computeSerializedSize call equals on each.
         */
        public String buttonTxt;
        public String color;
        public String desc;
        public String name;
        public int skillId;
        public int sortWeight;
        public String url;

        public static UU_SkillMeta[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SkillMeta[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SkillMeta() {
            clear();
        }

        /**
         * Sets each of the seven fields to its unset value, zero or the empty string, and resets
         * the unknown-field store and cached size.
         */
        public UU_SkillMeta clear() {
            this.skillId = 0;
            this.name = "";
            this.desc = "";
            this.buttonTxt = "";
            this.sortWeight = 0;
            this.url = "";
            this.color = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Skips zeros and empty strings, so a record with only skillId 5 and the one-letter name a
         * is 5 bytes: tag 8 and 5, then tag 18, length 1 and the byte for a.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int skillId = this.skillId;
            if (skillId != 0) {
                output.writeUInt32(1, skillId);
            }
            if (!this.name.equals("")) {
                output.writeString(2, this.name);
            }
            if (!this.desc.equals("")) {
                output.writeString(3, this.desc);
            }
            if (!this.buttonTxt.equals("")) {
                output.writeString(4, this.buttonTxt);
            }
            int sortWeight = this.sortWeight;
            if (sortWeight != 0) {
                output.writeUInt32(5, sortWeight);
            }
            if (!this.url.equals("")) {
                output.writeString(6, this.url);
            }
            if (!this.color.equals("")) {
                output.writeString(7, this.color);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            int skillId = this.skillId;
            if (skillId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, skillId);
            }
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
            }
            if (!this.desc.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.desc);
            }
            if (!this.buttonTxt.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.buttonTxt);
            }
            int sortWeight = this.sortWeight;
            if (sortWeight != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, sortWeight);
            }
            if (!this.url.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.url);
            }
            if (!this.color.equals("")) {
                // The last presence test returns directly; the result equals adding to size and
                // returning it.
                return size + CodedOutputByteBufferNano.computeStringSize(7, this.color);
            }
            return size;
        }

        /**
         * Tags 8 and 40 are fields 1 and 5 as varints; 18, 26, 34, 50 and 58 are fields 2, 3, 4, 6
         * and 7 as length-delimited strings. Each occurrence overwrites its field, so the last
         * value of each wins.
         */
        @Override
        public UU_SkillMeta mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 8) {
                    if (tag != 18) {
                        if (tag != 26) {
                            if (tag != 34) {
                                if (tag != 40) {
                                    if (tag != 50) {
                                        if (tag != 58) {
                                            if (!storeUnknownField(input, tag)) {
                                                return this;
                                            }
                                        } else {
                                            this.color = input.readString();
                                        }
                                    } else {
                                        this.url = input.readString();
                                    }
                                } else {
                                    this.sortWeight = input.readUInt32();
                                }
                            } else {
                                this.buttonTxt = input.readString();
                            }
                        } else {
                            this.desc = input.readString();
                        }
                    } else {
                        this.name = input.readString();
                    }
                } else {
                    this.skillId = input.readUInt32();
                }
            }
        }

        public static UU_SkillMeta parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SkillMeta(), data);
        }

        public static UU_SkillMeta parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SkillMeta().mergeFrom(input);
        }
    }

    /**
     * Envelope with an int32 packetType at field 1 and one optional slot for each of the eighteen
     * request and response messages above, at fields 100 to 117. Nothing here ties packetType to a
     * slot or limits how many slots are set; writeTo writes every non-null slot and mergeFrom
     * fills whichever slots arrive.
     */
    final class UU_Skill_Card_Proto extends ExtendableMessageNano<UU_Skill_Card_Proto> {
        private static volatile UU_Skill_Card_Proto[] _emptyArray;
        private UU_BatchGetSkillCardReq batchGetSkillCardReq;
        private UU_BatchGetSkillCardRsp batchGetSkillCardRsp;
        private UU_BatchGetSkillMetaInfoByIdReq batchGetSkillMetaInfoByIdReq;
        private UU_BatchGetSkillMetaInfoByIdRsp batchGetSkillMetaInfoByIdRsp;
        private UU_GetMySkillCardReq getMySkillCardReq;
        private UU_GetMySkillCardRsp getMySkillCardRsp;
        private UU_GetRecommendSkillAnchorListReq getRecommendSkillAnchorListReq;
        private UU_GetRecommendSkillAnchorListRsp getRecommendSkillAnchorListRsp;
        private UU_GetSkillMetaInfoReq getSkillMetaInfoReq;
        private UU_GetSkillMetaInfoRsp getSkillMetaInfoRsp;
        /**
         * Field 1, written only when non-zero; this class does not define its values.
         */
        public int packetType;
        private UU_SetSkillSortWeightReq setSkillSortWeightReq;
        private UU_SetSkillSortWeightRsp setSkillSortWeightRsp;
        private UU_SubmitInvaildSkillAnchorReq submitInvaildSkillAnchorReq;
        private UU_SubmitInvaildSkillAnchorRsp submitInvaildSkillAnchorRsp;
        private UU_SubmitSkillCardReq submitSkillCardReq;
        private UU_SubmitSkillCardRsp submitSkillCardRsp;
        private UU_UseAnchorSkillCardReq useAnchorSkillCardReq;
        private UU_UseAnchorSkillCardRsp useAnchorSkillCardRsp;

        public static UU_Skill_Card_Proto[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_Skill_Card_Proto[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Like the other slot getters, returns a new empty message when the slot is unset and does
         * not store it, so filling a slot takes a created message passed to the matching setter.
         */
        public UU_GetSkillMetaInfoReq getGetSkillMetaInfoReq() {
            if (this.getSkillMetaInfoReq == null) {
                return new UU_GetSkillMetaInfoReq();
            }
            return this.getSkillMetaInfoReq;
        }

        public void setGetSkillMetaInfoReq(UU_GetSkillMetaInfoReq value) {
            this.getSkillMetaInfoReq = value;
        }

        public UU_GetSkillMetaInfoRsp getGetSkillMetaInfoRsp() {
            if (this.getSkillMetaInfoRsp == null) {
                return new UU_GetSkillMetaInfoRsp();
            }
            return this.getSkillMetaInfoRsp;
        }

        public void setGetSkillMetaInfoRsp(UU_GetSkillMetaInfoRsp value) {
            this.getSkillMetaInfoRsp = value;
        }

        public UU_BatchGetSkillMetaInfoByIdReq getBatchGetSkillMetaInfoByIdReq() {
            if (this.batchGetSkillMetaInfoByIdReq == null) {
                return new UU_BatchGetSkillMetaInfoByIdReq();
            }
            return this.batchGetSkillMetaInfoByIdReq;
        }

        public void setBatchGetSkillMetaInfoByIdReq(UU_BatchGetSkillMetaInfoByIdReq value) {
            this.batchGetSkillMetaInfoByIdReq = value;
        }

        public UU_BatchGetSkillMetaInfoByIdRsp getBatchGetSkillMetaInfoByIdRsp() {
            if (this.batchGetSkillMetaInfoByIdRsp == null) {
                return new UU_BatchGetSkillMetaInfoByIdRsp();
            }
            return this.batchGetSkillMetaInfoByIdRsp;
        }

        public void setBatchGetSkillMetaInfoByIdRsp(UU_BatchGetSkillMetaInfoByIdRsp value) {
            this.batchGetSkillMetaInfoByIdRsp = value;
        }

        public UU_BatchGetSkillCardReq getBatchGetSkillCardReq() {
            if (this.batchGetSkillCardReq == null) {
                return new UU_BatchGetSkillCardReq();
            }
            return this.batchGetSkillCardReq;
        }

        public void setBatchGetSkillCardReq(UU_BatchGetSkillCardReq value) {
            this.batchGetSkillCardReq = value;
        }

        public UU_BatchGetSkillCardRsp getBatchGetSkillCardRsp() {
            if (this.batchGetSkillCardRsp == null) {
                return new UU_BatchGetSkillCardRsp();
            }
            return this.batchGetSkillCardRsp;
        }

        public void setBatchGetSkillCardRsp(UU_BatchGetSkillCardRsp value) {
            this.batchGetSkillCardRsp = value;
        }

        public UU_GetMySkillCardReq getGetMySkillCardReq() {
            if (this.getMySkillCardReq == null) {
                return new UU_GetMySkillCardReq();
            }
            return this.getMySkillCardReq;
        }

        public void setGetMySkillCardReq(UU_GetMySkillCardReq value) {
            this.getMySkillCardReq = value;
        }

        public UU_GetMySkillCardRsp getGetMySkillCardRsp() {
            if (this.getMySkillCardRsp == null) {
                return new UU_GetMySkillCardRsp();
            }
            return this.getMySkillCardRsp;
        }

        public void setGetMySkillCardRsp(UU_GetMySkillCardRsp value) {
            this.getMySkillCardRsp = value;
        }

        public UU_SubmitSkillCardReq getSubmitSkillCardReq() {
            if (this.submitSkillCardReq == null) {
                return new UU_SubmitSkillCardReq();
            }
            return this.submitSkillCardReq;
        }

        public void setSubmitSkillCardReq(UU_SubmitSkillCardReq value) {
            this.submitSkillCardReq = value;
        }

        public UU_SubmitSkillCardRsp getSubmitSkillCardRsp() {
            if (this.submitSkillCardRsp == null) {
                return new UU_SubmitSkillCardRsp();
            }
            return this.submitSkillCardRsp;
        }

        public void setSubmitSkillCardRsp(UU_SubmitSkillCardRsp value) {
            this.submitSkillCardRsp = value;
        }

        public UU_UseAnchorSkillCardReq getUseAnchorSkillCardReq() {
            if (this.useAnchorSkillCardReq == null) {
                return new UU_UseAnchorSkillCardReq();
            }
            return this.useAnchorSkillCardReq;
        }

        public void setUseAnchorSkillCardReq(UU_UseAnchorSkillCardReq value) {
            this.useAnchorSkillCardReq = value;
        }

        public UU_UseAnchorSkillCardRsp getUseAnchorSkillCardRsp() {
            if (this.useAnchorSkillCardRsp == null) {
                return new UU_UseAnchorSkillCardRsp();
            }
            return this.useAnchorSkillCardRsp;
        }

        public void setUseAnchorSkillCardRsp(UU_UseAnchorSkillCardRsp value) {
            this.useAnchorSkillCardRsp = value;
        }

        public UU_GetRecommendSkillAnchorListReq getGetRecommendSkillAnchorListReq() {
            if (this.getRecommendSkillAnchorListReq == null) {
                return new UU_GetRecommendSkillAnchorListReq();
            }
            return this.getRecommendSkillAnchorListReq;
        }

        public void setGetRecommendSkillAnchorListReq(UU_GetRecommendSkillAnchorListReq value) {
            this.getRecommendSkillAnchorListReq = value;
        }

        public UU_GetRecommendSkillAnchorListRsp getGetRecommendSkillAnchorListRsp() {
            if (this.getRecommendSkillAnchorListRsp == null) {
                return new UU_GetRecommendSkillAnchorListRsp();
            }
            return this.getRecommendSkillAnchorListRsp;
        }

        public void setGetRecommendSkillAnchorListRsp(UU_GetRecommendSkillAnchorListRsp value) {
            this.getRecommendSkillAnchorListRsp = value;
        }

        public UU_SubmitInvaildSkillAnchorReq getSubmitInvaildSkillAnchorReq() {
            if (this.submitInvaildSkillAnchorReq == null) {
                return new UU_SubmitInvaildSkillAnchorReq();
            }
            return this.submitInvaildSkillAnchorReq;
        }

        public void setSubmitInvaildSkillAnchorReq(UU_SubmitInvaildSkillAnchorReq value) {
            this.submitInvaildSkillAnchorReq = value;
        }

        public UU_SubmitInvaildSkillAnchorRsp getSubmitInvaildSkillAnchorRsp() {
            if (this.submitInvaildSkillAnchorRsp == null) {
                return new UU_SubmitInvaildSkillAnchorRsp();
            }
            return this.submitInvaildSkillAnchorRsp;
        }

        public void setSubmitInvaildSkillAnchorRsp(UU_SubmitInvaildSkillAnchorRsp value) {
            this.submitInvaildSkillAnchorRsp = value;
        }

        public UU_SetSkillSortWeightReq getSetSkillSortWeightReq() {
            if (this.setSkillSortWeightReq == null) {
                return new UU_SetSkillSortWeightReq();
            }
            return this.setSkillSortWeightReq;
        }

        public void setSetSkillSortWeightReq(UU_SetSkillSortWeightReq value) {
            this.setSkillSortWeightReq = value;
        }

        public UU_SetSkillSortWeightRsp getSetSkillSortWeightRsp() {
            if (this.setSkillSortWeightRsp == null) {
                return new UU_SetSkillSortWeightRsp();
            }
            return this.setSkillSortWeightRsp;
        }

        public void setSetSkillSortWeightRsp(UU_SetSkillSortWeightRsp value) {
            this.setSkillSortWeightRsp = value;
        }

        public UU_Skill_Card_Proto() {
            clear();
        }

        /**
         * Sets packetType to 0 and all eighteen slots to null; a slot added to the class must be
         * nulled here as well, or a reused envelope would resend its last contents.
         */
        public UU_Skill_Card_Proto clear() {
            this.packetType = 0;
            this.getSkillMetaInfoReq = null;
            this.getSkillMetaInfoRsp = null;
            this.batchGetSkillMetaInfoByIdReq = null;
            this.batchGetSkillMetaInfoByIdRsp = null;
            this.batchGetSkillCardReq = null;
            this.batchGetSkillCardRsp = null;
            this.getMySkillCardReq = null;
            this.getMySkillCardRsp = null;
            this.submitSkillCardReq = null;
            this.submitSkillCardRsp = null;
            this.useAnchorSkillCardReq = null;
            this.useAnchorSkillCardRsp = null;
            this.getRecommendSkillAnchorListReq = null;
            this.getRecommendSkillAnchorListRsp = null;
            this.submitInvaildSkillAnchorReq = null;
            this.submitInvaildSkillAnchorRsp = null;
            this.setSkillSortWeightReq = null;
            this.setSkillSortWeightRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes packetType, then the slots in field order 100 to 117, then unknown fields. Field
         * numbers from 16 up need two tag bytes, so each slot costs two tag bytes plus its length
         * prefix and body; an empty request in a slot takes 3 bytes.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int packetType = this.packetType;
            if (packetType != 0) {
                // writeInt32 sign-extends a negative value to 64 bits, so a negative packetType
                // takes 10 bytes after the tag, while a value from 1 to 127 takes one.
                output.writeInt32(1, packetType);
            }
            UU_GetSkillMetaInfoReq getSkillMetaInfoReq = this.getSkillMetaInfoReq;
            if (getSkillMetaInfoReq != null) {
                output.writeMessage(100, getSkillMetaInfoReq);
            }
            UU_GetSkillMetaInfoRsp getSkillMetaInfoRsp = this.getSkillMetaInfoRsp;
            if (getSkillMetaInfoRsp != null) {
                output.writeMessage(101, getSkillMetaInfoRsp);
            }
            UU_BatchGetSkillMetaInfoByIdReq batchGetSkillMetaInfoByIdReq = this.batchGetSkillMetaInfoByIdReq;
            if (batchGetSkillMetaInfoByIdReq != null) {
                output.writeMessage(102, batchGetSkillMetaInfoByIdReq);
            }
            UU_BatchGetSkillMetaInfoByIdRsp batchGetSkillMetaInfoByIdRsp = this.batchGetSkillMetaInfoByIdRsp;
            if (batchGetSkillMetaInfoByIdRsp != null) {
                output.writeMessage(103, batchGetSkillMetaInfoByIdRsp);
            }
            UU_BatchGetSkillCardReq batchGetSkillCardReq = this.batchGetSkillCardReq;
            if (batchGetSkillCardReq != null) {
                output.writeMessage(104, batchGetSkillCardReq);
            }
            UU_BatchGetSkillCardRsp batchGetSkillCardRsp = this.batchGetSkillCardRsp;
            if (batchGetSkillCardRsp != null) {
                output.writeMessage(105, batchGetSkillCardRsp);
            }
            UU_GetMySkillCardReq getMySkillCardReq = this.getMySkillCardReq;
            if (getMySkillCardReq != null) {
                output.writeMessage(106, getMySkillCardReq);
            }
            UU_GetMySkillCardRsp getMySkillCardRsp = this.getMySkillCardRsp;
            if (getMySkillCardRsp != null) {
                output.writeMessage(107, getMySkillCardRsp);
            }
            UU_SubmitSkillCardReq submitSkillCardReq = this.submitSkillCardReq;
            if (submitSkillCardReq != null) {
                output.writeMessage(108, submitSkillCardReq);
            }
            UU_SubmitSkillCardRsp submitSkillCardRsp = this.submitSkillCardRsp;
            if (submitSkillCardRsp != null) {
                output.writeMessage(109, submitSkillCardRsp);
            }
            UU_UseAnchorSkillCardReq useAnchorSkillCardReq = this.useAnchorSkillCardReq;
            if (useAnchorSkillCardReq != null) {
                output.writeMessage(110, useAnchorSkillCardReq);
            }
            UU_UseAnchorSkillCardRsp useAnchorSkillCardRsp = this.useAnchorSkillCardRsp;
            if (useAnchorSkillCardRsp != null) {
                output.writeMessage(111, useAnchorSkillCardRsp);
            }
            UU_GetRecommendSkillAnchorListReq getRecommendSkillAnchorListReq = this.getRecommendSkillAnchorListReq;
            if (getRecommendSkillAnchorListReq != null) {
                output.writeMessage(112, getRecommendSkillAnchorListReq);
            }
            UU_GetRecommendSkillAnchorListRsp getRecommendSkillAnchorListRsp = this.getRecommendSkillAnchorListRsp;
            if (getRecommendSkillAnchorListRsp != null) {
                output.writeMessage(113, getRecommendSkillAnchorListRsp);
            }
            UU_SubmitInvaildSkillAnchorReq submitInvaildSkillAnchorReq = this.submitInvaildSkillAnchorReq;
            if (submitInvaildSkillAnchorReq != null) {
                output.writeMessage(114, submitInvaildSkillAnchorReq);
            }
            UU_SubmitInvaildSkillAnchorRsp submitInvaildSkillAnchorRsp = this.submitInvaildSkillAnchorRsp;
            if (submitInvaildSkillAnchorRsp != null) {
                output.writeMessage(115, submitInvaildSkillAnchorRsp);
            }
            UU_SetSkillSortWeightReq setSkillSortWeightReq = this.setSkillSortWeightReq;
            if (setSkillSortWeightReq != null) {
                output.writeMessage(116, setSkillSortWeightReq);
            }
            UU_SetSkillSortWeightRsp setSkillSortWeightRsp = this.setSkillSortWeightRsp;
            if (setSkillSortWeightRsp != null) {
                output.writeMessage(117, setSkillSortWeightRsp);
            }
            super.writeTo(output);
        }

        /**
         * Sums packetType and every non-null slot under the same tests as writeTo, each slot sized
         * through its own computeSerializedSize, so the cost grows with everything nested in the
         * slots.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            int packetType = this.packetType;
            if (packetType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, packetType);
            }
            UU_GetSkillMetaInfoReq getSkillMetaInfoReq = this.getSkillMetaInfoReq;
            if (getSkillMetaInfoReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(100, getSkillMetaInfoReq);
            }
            UU_GetSkillMetaInfoRsp getSkillMetaInfoRsp = this.getSkillMetaInfoRsp;
            if (getSkillMetaInfoRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(101, getSkillMetaInfoRsp);
            }
            UU_BatchGetSkillMetaInfoByIdReq batchGetSkillMetaInfoByIdReq = this.batchGetSkillMetaInfoByIdReq;
            if (batchGetSkillMetaInfoByIdReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(102, batchGetSkillMetaInfoByIdReq);
            }
            UU_BatchGetSkillMetaInfoByIdRsp batchGetSkillMetaInfoByIdRsp = this.batchGetSkillMetaInfoByIdRsp;
            if (batchGetSkillMetaInfoByIdRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(103, batchGetSkillMetaInfoByIdRsp);
            }
            UU_BatchGetSkillCardReq batchGetSkillCardReq = this.batchGetSkillCardReq;
            if (batchGetSkillCardReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(104, batchGetSkillCardReq);
            }
            UU_BatchGetSkillCardRsp batchGetSkillCardRsp = this.batchGetSkillCardRsp;
            if (batchGetSkillCardRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(105, batchGetSkillCardRsp);
            }
            UU_GetMySkillCardReq getMySkillCardReq = this.getMySkillCardReq;
            if (getMySkillCardReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(106, getMySkillCardReq);
            }
            UU_GetMySkillCardRsp getMySkillCardRsp = this.getMySkillCardRsp;
            if (getMySkillCardRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(107, getMySkillCardRsp);
            }
            UU_SubmitSkillCardReq submitSkillCardReq = this.submitSkillCardReq;
            if (submitSkillCardReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(108, submitSkillCardReq);
            }
            UU_SubmitSkillCardRsp submitSkillCardRsp = this.submitSkillCardRsp;
            if (submitSkillCardRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(109, submitSkillCardRsp);
            }
            UU_UseAnchorSkillCardReq useAnchorSkillCardReq = this.useAnchorSkillCardReq;
            if (useAnchorSkillCardReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(110, useAnchorSkillCardReq);
            }
            UU_UseAnchorSkillCardRsp useAnchorSkillCardRsp = this.useAnchorSkillCardRsp;
            if (useAnchorSkillCardRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(111, useAnchorSkillCardRsp);
            }
            UU_GetRecommendSkillAnchorListReq getRecommendSkillAnchorListReq = this.getRecommendSkillAnchorListReq;
            if (getRecommendSkillAnchorListReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(112, getRecommendSkillAnchorListReq);
            }
            UU_GetRecommendSkillAnchorListRsp getRecommendSkillAnchorListRsp = this.getRecommendSkillAnchorListRsp;
            if (getRecommendSkillAnchorListRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(113, getRecommendSkillAnchorListRsp);
            }
            UU_SubmitInvaildSkillAnchorReq submitInvaildSkillAnchorReq = this.submitInvaildSkillAnchorReq;
            if (submitInvaildSkillAnchorReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(114, submitInvaildSkillAnchorReq);
            }
            UU_SubmitInvaildSkillAnchorRsp submitInvaildSkillAnchorRsp = this.submitInvaildSkillAnchorRsp;
            if (submitInvaildSkillAnchorRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(115, submitInvaildSkillAnchorRsp);
            }
            UU_SetSkillSortWeightReq setSkillSortWeightReq = this.setSkillSortWeightReq;
            if (setSkillSortWeightReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(116, setSkillSortWeightReq);
            }
            UU_SetSkillSortWeightRsp setSkillSortWeightRsp = this.setSkillSortWeightRsp;
            if (setSkillSortWeightRsp != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(117, setSkillSortWeightRsp);
            }
            return size;
        }

        @Override
        public UU_Skill_Card_Proto mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Switches on the whole tag. Each slot's case is its field number times 8 plus 2,
                // the length-delimited wire type: 802 for field 100 up to 938 for field 117, in
                // steps of 8.
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 is field 1 with wire type 0. packetType is read with readInt32 here,
                    // written with writeInt32 and sized with computeInt32Size, a different set of calls from
                    // the other int fields in this file. The three must change together, or the
                    // encoded bytes and the computed size will not agree.
                    case 8:
                        this.packetType = input.readInt32();
                        break;
                    // Field 100; like every slot case below, it merges into a slot already filled
                    // earlier in the input or before the call instead of replacing it.
                    case 802:
                        if (this.getSkillMetaInfoReq == null) {
                            this.getSkillMetaInfoReq = new UU_GetSkillMetaInfoReq();
                        }
                        input.readMessage(this.getSkillMetaInfoReq);
                        break;
                    case 810:
                        if (this.getSkillMetaInfoRsp == null) {
                            this.getSkillMetaInfoRsp = new UU_GetSkillMetaInfoRsp();
                        }
                        input.readMessage(this.getSkillMetaInfoRsp);
                        break;
                    case 818:
                        if (this.batchGetSkillMetaInfoByIdReq == null) {
                            this.batchGetSkillMetaInfoByIdReq = new UU_BatchGetSkillMetaInfoByIdReq();
                        }
                        input.readMessage(this.batchGetSkillMetaInfoByIdReq);
                        break;
                    case 826:
                        if (this.batchGetSkillMetaInfoByIdRsp == null) {
                            this.batchGetSkillMetaInfoByIdRsp = new UU_BatchGetSkillMetaInfoByIdRsp();
                        }
                        input.readMessage(this.batchGetSkillMetaInfoByIdRsp);
                        break;
                    case 834:
                        if (this.batchGetSkillCardReq == null) {
                            this.batchGetSkillCardReq = new UU_BatchGetSkillCardReq();
                        }
                        input.readMessage(this.batchGetSkillCardReq);
                        break;
                    case 842:
                        if (this.batchGetSkillCardRsp == null) {
                            this.batchGetSkillCardRsp = new UU_BatchGetSkillCardRsp();
                        }
                        input.readMessage(this.batchGetSkillCardRsp);
                        break;
                    case 850:
                        if (this.getMySkillCardReq == null) {
                            this.getMySkillCardReq = new UU_GetMySkillCardReq();
                        }
                        input.readMessage(this.getMySkillCardReq);
                        break;
                    case 858:
                        if (this.getMySkillCardRsp == null) {
                            this.getMySkillCardRsp = new UU_GetMySkillCardRsp();
                        }
                        input.readMessage(this.getMySkillCardRsp);
                        break;
                    case 866:
                        if (this.submitSkillCardReq == null) {
                            this.submitSkillCardReq = new UU_SubmitSkillCardReq();
                        }
                        input.readMessage(this.submitSkillCardReq);
                        break;
                    case 874:
                        if (this.submitSkillCardRsp == null) {
                            this.submitSkillCardRsp = new UU_SubmitSkillCardRsp();
                        }
                        input.readMessage(this.submitSkillCardRsp);
                        break;
                    case 882:
                        if (this.useAnchorSkillCardReq == null) {
                            this.useAnchorSkillCardReq = new UU_UseAnchorSkillCardReq();
                        }
                        input.readMessage(this.useAnchorSkillCardReq);
                        break;
                    case 890:
                        if (this.useAnchorSkillCardRsp == null) {
                            this.useAnchorSkillCardRsp = new UU_UseAnchorSkillCardRsp();
                        }
                        input.readMessage(this.useAnchorSkillCardRsp);
                        break;
                    case 898:
                        if (this.getRecommendSkillAnchorListReq == null) {
                            this.getRecommendSkillAnchorListReq = new UU_GetRecommendSkillAnchorListReq();
                        }
                        input.readMessage(this.getRecommendSkillAnchorListReq);
                        break;
                    case 906:
                        if (this.getRecommendSkillAnchorListRsp == null) {
                            this.getRecommendSkillAnchorListRsp = new UU_GetRecommendSkillAnchorListRsp();
                        }
                        input.readMessage(this.getRecommendSkillAnchorListRsp);
                        break;
                    case 914:
                        if (this.submitInvaildSkillAnchorReq == null) {
                            this.submitInvaildSkillAnchorReq = new UU_SubmitInvaildSkillAnchorReq();
                        }
                        input.readMessage(this.submitInvaildSkillAnchorReq);
                        break;
                    case 922:
                        if (this.submitInvaildSkillAnchorRsp == null) {
                            this.submitInvaildSkillAnchorRsp = new UU_SubmitInvaildSkillAnchorRsp();
                        }
                        input.readMessage(this.submitInvaildSkillAnchorRsp);
                        break;
                    case 930:
                        if (this.setSkillSortWeightReq == null) {
                            this.setSkillSortWeightReq = new UU_SetSkillSortWeightReq();
                        }
                        input.readMessage(this.setSkillSortWeightReq);
                        break;
                    case 938:
                        if (this.setSkillSortWeightRsp == null) {
                            this.setSkillSortWeightRsp = new UU_SetSkillSortWeightRsp();
                        }
                        input.readMessage(this.setSkillSortWeightRsp);
                        break;
                    // Any other tag, including a slot field with an unexpected wire type, is
                    // skipped and kept; continue resumes the loop, and a false result ends parsing
                    // with what has been read.
                    default:
                        if (storeUnknownField(input, tag)) {
                            continue;
                        } else {
                            return this;
                        }
                }
            }
        }

        /**
         * Entry point for a whole received buffer; it fills a fresh envelope, so no earlier state
         * is merged in.
         */
        public static UU_Skill_Card_Proto parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_Skill_Card_Proto(), data);
        }

        public static UU_Skill_Card_Proto parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_Skill_Card_Proto().mergeFrom(input);
        }
    }
}
