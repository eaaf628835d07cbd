/*
 * Serializes and parses the UuTraffic request and response messages with the protobuf nano
 * runtime, one final class per message nested in this interface. Every class follows the same
 * cycle: the constructor calls clear to set defaults, callers fill the public fields or the
 * setters, the library's getSerializedSize runs computeSerializedSize and caches the result in
 * cachedSize, and writeTo emits the fields in ascending field-number order. Parsing goes through
 * parseFrom, which builds a fresh instance and runs mergeFrom, a tag-switch loop that stops at tag
 * 0. Every class whose name ends in Req carries a UuCommon.UU_BaseReq at field 1, and every class
 * ending in Rsp carries a UU_BaseRsp there. The two list responses nest UU_ConveneInfo and
 * UU_ConveneSloganContentInfo as repeated sub-messages, and each class keeps its own static empty
 * array.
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
 * Protocol buffer nano messages of the UuTraffic service. Zero scalars, null sub-messages and
 * empty or null arrays are left off the wire; writeTo and computeSerializedSize list the same
 * fields under the same checks, and mergeFrom adds to what the object already holds.
 */
public interface UuTraffic {

    /**
     * Request with a UU_BaseReq at field 1, conveneType as an int32 varint at field 2 and
     * sloganContent as a string at field 3. Because a value equal to its clear default is not
     * written, a receiver cannot tell an explicit 0 or empty slogan from a field that was never
     * set.
     */
    public final static class UU_AllConveneUserReq extends
            ExtendableMessageNano<UU_AllConveneUserReq> {
        /**
         * Shared zero-length array handed out by emptyArray; volatile so that the lazily created
         * array is seen fully built by other threads.
         */
        private static volatile UU_AllConveneUserReq[] _emptyArray;
        /**
         * Private and reached only through getBaseReq and setBaseReq; null means field 1 is absent
         * from the output.
         */
        private UuCommon.UU_BaseReq baseReq;
        public int conveneType;
        public String sloganContent;

        /**
         * Double-checked locking on the library-wide InternalNano.LAZY_INIT_LOCK creates the array
         * at most once; a zero-length array holds nothing to change, so every caller can share the
         * same instance.
         */
        public static UU_AllConveneUserReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_AllConveneUserReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Runs clear so that every field starts at the default the writer skips, before any write
         * or merge.
         */
        public UU_AllConveneUserReq() {
            clear();
        }

        /**
         * A null field yields a new UU_BaseReq that is not stored, so callers never get null, but
         * changes made to that instance are lost unless it is then passed to setBaseReq.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        /**
         * Keeps the reference as given, so later changes to the passed object show up when this
         * message is written; passing null drops field 1 from the output.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets each field to the default that writeTo skips, drops stored unknown fields, and
         * sets cachedSize to -1 so the next getSerializedSize recomputes rather than reusing a
         * stale size; returns this so calls can be chained.
         */
        public UU_AllConveneUserReq clear() {
            baseReq = null;
            conveneType = 0;
            sloganContent = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes each field only when it differs from its clear default, then super.writeTo
         * appends the unknown fields that mergeFrom stored, so they survive a parse-and-write
         * round trip.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                // writeMessage prefixes the sub-message with its cached size, so baseReq must not
                // change between computing this message's size and writing it.
                output.writeMessage(1, baseReq);
            }
            if (conveneType != 0) {
                output.writeInt32(2, conveneType);
            }
            // sloganContent must be non-null at this point; clear sets it to the empty string and
            // mergeFrom only assigns results of readString.
            if (!sloganContent.equals("")) {
                output.writeString(3, sloganContent);
            }
            super.writeTo(output);
        }

        /**
         * Starts from the size of the stored unknown fields and adds exactly what writeTo emits
         * under the same tests; any tag for fields 1 to 15 takes one byte. For example conveneType
         * 5 adds 2 bytes, one for the tag and one for the varint.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                // computeMessageSize asks the sub-message for its size, which also fills that
                // sub-message's cachedSize for the later writeMessage.
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (conveneType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, conveneType);
            }
            if (!sloganContent.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, sloganContent);
            }
            return size;
        }

        @Override
        public UU_AllConveneUserReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Each tag is the field number shifted left by 3 with the wire type in the low bits:
            // 10 is field 1 length-delimited, 16 is field 2 varint, 26 is field 3
            // length-delimited. readTag returns 0 at the end of the input or of the current limit.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // An existing baseReq is merged into rather than replaced, so two field-1
                        // entries combine into one sub-message.
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    case 16:
                        // A second tag-16 entry overwrites the first, so the last value read wins;
                        // the same holds for sloganContent.
                        conveneType = input.readInt32();
                        break;
                    case 26:
                        sloganContent = input.readString();
                        break;
                    default: {
                        // Any other tag, including a known field number sent with a different wire
                        // type, is skipped and saved in unknownFieldData; a false result, as for
                        // an end-group tag, ends the parse and keeps what was read so far.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Parses the whole array into a fresh instance; malformed or truncated bytes raise
         * InvalidProtocolBufferNanoException.
         */
        public static UU_AllConveneUserReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_AllConveneUserReq(), data);
        }

        /**
         * Reads from the stream's current position until tag 0 or the stream's limit, into a fresh
         * instance so nothing held by another object is merged in.
         */
        public static UU_AllConveneUserReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_AllConveneUserReq().mergeFrom(input);
        }
    }

    /**
     * Response holding only a UU_BaseRsp at field 1; with baseRsp null it encodes to no bytes
     * other than the unknown fields it carries.
     */
    public final static class UU_AllConveneUserRsp extends
            ExtendableMessageNano<UU_AllConveneUserRsp> {
        /**
         * Shared zero-length array for emptyArray, created lazily under the library lock.
         */
        private static volatile UU_AllConveneUserRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_AllConveneUserRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_AllConveneUserRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_AllConveneUserRsp() {
            clear();
        }

        /**
         * Returns a new, unstored UU_BaseRsp when the field is null, so reading never yields null
         * but edits to that instance are not kept.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears baseRsp and unknown fields and marks the cached size as not computed with -1.
         */
        public UU_AllConveneUserRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // The only field; its length prefix comes from the size cached by
            // computeSerializedSize.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_AllConveneUserRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Only tag 10 fills a field; an existing baseRsp is merged into, and all other tags go
            // to unknownFieldData.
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
         * Fresh instance parsed from the whole array; bad input raises
         * InvalidProtocolBufferNanoException.
         */
        public static UU_AllConveneUserRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_AllConveneUserRsp(), data);
        }

        public static UU_AllConveneUserRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_AllConveneUserRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a UU_BaseReq at field 1, a repeated int32 uidList at field 2 and sloganContent
     * at field 3. uidList is written unpacked, one tag per value, but mergeFrom accepts both the
     * unpacked form with tag 16 and the packed form with tag 18, and both append to the current
     * list.
     */
    public final static class UU_BatchConveneUserReq extends
            ExtendableMessageNano<UU_BatchConveneUserReq> {
        private static volatile UU_BatchConveneUserReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * clear sets the shared WireFormatNano.EMPTY_INT_ARRAY; writeTo and mergeFrom also accept
         * null. mergeFrom builds a new array instead of writing into the old one, so the shared
         * empty array is never modified.
         */
        public int[] uidList;
        public String sloganContent;

        /**
         * Lazily creates the shared zero-length array once, under the library-wide lock.
         */
        public static UU_BatchConveneUserReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchConveneUserReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchConveneUserReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * uidList goes back to the shared empty int array rather than null, so callers can read
         * its length without a null check.
         */
        public UU_BatchConveneUserReq clear() {
            baseReq = null;
            uidList = WireFormatNano.EMPTY_INT_ARRAY;
            sloganContent = "";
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
            // Each element gets its own tag-16 entry, zeros included, so a list of n values always
            // yields n entries in order.
            if (uidList != null && uidList.length > 0) {
                for (int i = 0; i < uidList.length; i++) {
                    output.writeInt32(2, uidList[i]);
                }
            }
            // sloganContent must be non-null; it is written after the list so fields stay in
            // ascending order.
            if (!sloganContent.equals("")) {
                output.writeString(3, sloganContent);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            // Each element costs its varint length plus one tag byte. For uidList {5, 300}, 5
            // takes 1 byte and 300 takes 2, so dataSize is 3 and the size grows by 3 + 2 = 5. A
            // negative value takes 10 bytes, since int32 varints are sign-extended to 64 bits.
            if (uidList != null && uidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < uidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(uidList[i]);
                }
                // The 1 is the tag length for field 2, which fits in one byte.
                size = size + dataSize + 1 * uidList.length;
            }
            if (!sloganContent.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, sloganContent);
            }
            return size;
        }

        @Override
        public UU_BatchConveneUserReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Tags handled: 10 for baseReq, 16 for one unpacked uidList value, 18 for a packed
            // uidList block, 26 for sloganContent.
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
                    case 16: {
                        // getRepeatedFieldArrayLength counts this entry and any tag-16 entries
                        // that follow it back to back, then rewinds, so the array grows once for
                        // the whole run instead of once per value.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        // New values go after those already held, so a second run or a second
                        // parse adds to the list instead of replacing it.
                        int i = uidList == null ? 0 : uidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(uidList, 0, newArray, 0, i);
                        }
                        // Every value except the last is followed by reading the next tag, which
                        // the count showed is 16; the last value is read without that, leaving the
                        // next different tag for the outer readTag. Example: holding 2 values and
                        // meeting a run of 3 gives arrayLength 3 and newArray length 5, indexes 2
                        // and 3 are filled in the loop and index 4 after it.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        uidList = newArray;
                        break;
                    }
                    case 18: {
                        // Packed form: a varint byte length, then the values with no tags between
                        // them; pushLimit caps reading at that length and returns the previous
                        // limit.
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        // The first pass counts the values by reading them, since varints differ
                        // in length and the byte count alone does not give the number of values;
                        // rewindToPosition then goes back to startPos for the second pass.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = uidList == null ? 0 : uidList.length;
                        // An empty packed block gives arrayLength 0, so the list keeps its values,
                        // now in a new array of the same length.
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(uidList, 0, newArray, 0, i);
                        }
                        // No tags sit between packed values, so every new slot is read inside the
                        // loop, unlike the unpacked case.
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        uidList = newArray;
                        // Restores the outer limit; without it the next readTag would stop at the
                        // end of the packed block and the remaining fields would go unread.
                        input.popLimit(limit);
                        break;
                    }
                    case 26:
                        // Overwrites any earlier slogan, so the last entry wins.
                        sloganContent = input.readString();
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
         * Fresh instance parsed from the whole array, with packed and unpacked uidList entries
         * both accepted.
         */
        public static UU_BatchConveneUserReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchConveneUserReq(), data);
        }

        public static UU_BatchConveneUserReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchConveneUserReq().mergeFrom(input);
        }
    }

    /**
     * Response with a UU_BaseRsp at field 1 and a repeated int32 withUidList at field 2, written
     * one tag per value and read in unpacked (tag 16) or packed (tag 18) form.
     */
    public final static class UU_BatchConveneUserRsp extends
            ExtendableMessageNano<UU_BatchConveneUserRsp> {
        private static volatile UU_BatchConveneUserRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Starts as the shared empty int array from clear; mergeFrom always replaces it with a
         * new, longer array rather than filling it in place.
         */
        public int[] withUidList;

        /**
         * Lazily creates the shared zero-length array under the library lock.
         */
        public static UU_BatchConveneUserRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchConveneUserRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchConveneUserRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets withUidList to the shared empty array, so a reused instance does not keep values
         * from an earlier parse.
         */
        public UU_BatchConveneUserRsp clear() {
            baseRsp = null;
            withUidList = WireFormatNano.EMPTY_INT_ARRAY;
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
            // One tag-16 entry per element, zeros included, in array order.
            if (withUidList != null && withUidList.length > 0) {
                for (int i = 0; i < withUidList.length; i++) {
                    output.writeInt32(2, withUidList[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            // Adds one tag byte per element plus each varint's length; for {1, 128} that is 1 + 2
            // varint bytes and 2 tag bytes, 5 in total.
            if (withUidList != null && withUidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < withUidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(withUidList[i]);
                }
                size = size + dataSize + 1 * withUidList.length;
            }
            return size;
        }

        @Override
        public UU_BatchConveneUserRsp mergeFrom(CodedInputByteBufferNano input)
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
                    case 16: {
                        // Counts the run of consecutive tag-16 entries starting here and rewinds,
                        // then grows the array by that count.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int i = withUidList == null ? 0 : withUidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(withUidList, 0, newArray, 0, i);
                        }
                        // Reads the next tag after every value but the last, so the tag after the
                        // run is left for the outer loop.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        withUidList = newArray;
                        break;
                    }
                    case 18: {
                        // Packed block: the length bounds a counting pass, the position is
                        // rewound, and a second pass fills the new slots.
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = withUidList == null ? 0 : withUidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(withUidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        withUidList = newArray;
                        // Hands back the outer limit so parsing can continue past the packed
                        // bytes.
                        input.popLimit(limit);
                        break;
                    }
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
         * Fresh instance parsed from the whole array; malformed data raises
         * InvalidProtocolBufferNanoException.
         */
        public static UU_BatchConveneUserRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchConveneUserRsp(), data);
        }

        public static UU_BatchConveneUserRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchConveneUserRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a UU_BaseReq at field 1 and a repeated int32 withUidList at field 2; the list
     * is written unpacked and read in either unpacked or packed form, appending to what is held.
     */
    public final static class UU_BatchGetConveneStatusReq extends
            ExtendableMessageNano<UU_BatchGetConveneStatusReq> {
        /**
         * Shared zero-length array for emptyArray, created at most once.
         */
        private static volatile UU_BatchGetConveneStatusReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int[] withUidList;

        public static UU_BatchGetConveneStatusReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetConveneStatusReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetConveneStatusReq() {
            clear();
        }

        /**
         * Returns a new, unstored UU_BaseReq when none is set; use setBaseReq to attach one to the
         * message.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets both fields, drops unknown fields and marks the size for recomputation.
         */
        public UU_BatchGetConveneStatusReq clear() {
            baseReq = null;
            withUidList = WireFormatNano.EMPTY_INT_ARRAY;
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
            // Unpacked output: a tag-16 entry for each element, so an empty or null list writes
            // nothing.
            if (withUidList != null && withUidList.length > 0) {
                for (int i = 0; i < withUidList.length; i++) {
                    output.writeInt32(2, withUidList[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            // Must count exactly what writeTo emits: varint length of each element plus one tag
            // byte each.
            if (withUidList != null && withUidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < withUidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(withUidList[i]);
                }
                size = size + dataSize + 1 * withUidList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetConveneStatusReq mergeFrom(CodedInputByteBufferNano input)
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
                    case 16: {
                        // The run length covers this entry and the tag-16 entries directly after
                        // it; the stream position is restored before the values are read.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int i = withUidList == null ? 0 : withUidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(withUidList, 0, newArray, 0, i);
                        }
                        // All but the last value are followed by reading the next tag; the last
                        // leaves the following tag for the outer readTag.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        withUidList = newArray;
                        break;
                    }
                    case 18: {
                        // The packed length sets a limit; the values are counted, the stream is
                        // rewound to startPos and then read into the new slots.
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = withUidList == null ? 0 : withUidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(withUidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        withUidList = newArray;
                        // Restores the outer limit so the fields after the packed block are still
                        // parsed.
                        input.popLimit(limit);
                        break;
                    }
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
         * Fresh instance parsed from the whole array.
         */
        public static UU_BatchGetConveneStatusReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetConveneStatusReq(), data);
        }

        public static UU_BatchGetConveneStatusReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetConveneStatusReq().mergeFrom(input);
        }
    }

    /**
     * Response with a UU_BaseRsp at field 1 and a repeated int32 withUidList at field 2, using the
     * same wire handling as the request of the same name.
     */
    public final static class UU_BatchGetConveneStatusRsp extends
            ExtendableMessageNano<UU_BatchGetConveneStatusRsp> {
        /**
         * Shared zero-length array for emptyArray, created lazily under the library lock.
         */
        private static volatile UU_BatchGetConveneStatusRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int[] withUidList;

        public static UU_BatchGetConveneStatusRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetConveneStatusRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetConveneStatusRsp() {
            clear();
        }

        /**
         * Never returns null; a returned default instance is not stored in the message.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Restores defaults so a reused instance starts with an empty withUidList and no unknown
         * fields.
         */
        public UU_BatchGetConveneStatusRsp clear() {
            baseRsp = null;
            withUidList = WireFormatNano.EMPTY_INT_ARRAY;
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
            // Writes each element under tag 16 without packing, zeros included.
            if (withUidList != null && withUidList.length > 0) {
                for (int i = 0; i < withUidList.length; i++) {
                    output.writeInt32(2, withUidList[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            // One byte of tag plus the varint length for each element; 10 bytes for any negative
            // value.
            if (withUidList != null && withUidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < withUidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(withUidList[i]);
                }
                size = size + dataSize + 1 * withUidList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetConveneStatusRsp mergeFrom(CodedInputByteBufferNano input)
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
                    case 16: {
                        // Grows the array once for the whole run of consecutive tag-16 entries.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int i = withUidList == null ? 0 : withUidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(withUidList, 0, newArray, 0, i);
                        }
                        // The next tag is consumed after every value but the last, matching the
                        // run that was counted.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        withUidList = newArray;
                        break;
                    }
                    case 18: {
                        // Packed block of varints: counted in a first pass under the pushed limit,
                        // then read after rewinding.
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = withUidList == null ? 0 : withUidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(withUidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        withUidList = newArray;
                        // Returns to the outer limit once the packed values are read.
                        input.popLimit(limit);
                        break;
                    }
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
         * Fresh instance parsed from the whole array.
         */
        public static UU_BatchGetConveneStatusRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetConveneStatusRsp(), data);
        }

        public static UU_BatchGetConveneStatusRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetConveneStatusRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a UU_BaseReq at field 1, cleanConveneId at field 2 and cleanType at field 3,
     * both int32 varints that are left out when 0.
     */
    public final static class UU_CleanConveneReq extends
            ExtendableMessageNano<UU_CleanConveneReq> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_CleanConveneReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int cleanConveneId;
        public int cleanType;

        public static UU_CleanConveneReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CleanConveneReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CleanConveneReq() {
            clear();
        }

        /**
         * Returns a new, unstored UU_BaseReq when none is set, so it never returns null.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets both ints to 0, the value writeTo skips, and marks the cached size as not
         * computed.
         */
        public UU_CleanConveneReq clear() {
            baseReq = null;
            cleanConveneId = 0;
            cleanType = 0;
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
            // A cleanConveneId of 0 is not written, so a receiver reads 0 whether it was set to 0
            // or never set.
            if (cleanConveneId != 0) {
                output.writeInt32(2, cleanConveneId);
            }
            if (cleanType != 0) {
                output.writeInt32(3, cleanType);
            }
            super.writeTo(output);
        }

        /**
         * Adds the same fields as writeTo under the same tests; cleanType 3 adds 2 bytes, one tag
         * and one varint.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseReq);
            }
            if (cleanConveneId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, cleanConveneId);
            }
            if (cleanType != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, cleanType);
            }
            return size;
        }

        @Override
        public UU_CleanConveneReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Tags: 10 is field 1 length-delimited, 16 is field 2 varint, 24 is field 3 varint;
            // any other tag is kept as unknown.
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
                    case 16:
                        // The last tag-16 value read wins.
                        cleanConveneId = input.readInt32();
                        break;
                    case 24:
                        cleanType = input.readInt32();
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
         * Fresh instance parsed from the whole array.
         */
        public static UU_CleanConveneReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CleanConveneReq(), data);
        }

        public static UU_CleanConveneReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_CleanConveneReq().mergeFrom(input);
        }
    }

    /**
     * Response holding only a UU_BaseRsp at field 1, plus whatever unknown fields a parse stored.
     */
    public final static class UU_CleanConveneRsp extends
            ExtendableMessageNano<UU_CleanConveneRsp> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_CleanConveneRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_CleanConveneRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CleanConveneRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CleanConveneRsp() {
            clear();
        }

        /**
         * Gives a fresh default UU_BaseRsp when the field is null, without storing it.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears baseRsp and unknown fields and forces the size to be recomputed.
         */
        public UU_CleanConveneRsp clear() {
            baseRsp = null;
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
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // The base size covers stored unknown fields; baseRsp adds tag, length and body only
            // when set.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_CleanConveneRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Tag 10 fills baseRsp, merging into an existing one; every other tag is stored as
            // unknown.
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
         * Fresh instance parsed from the whole array.
         */
        public static UU_CleanConveneRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CleanConveneRsp(), data);
        }

        public static UU_CleanConveneRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_CleanConveneRsp().mergeFrom(input);
        }
    }

    /**
     * Element type of UU_GetConveneListRsp.infoList, with no base sub-message: fromUid as an int32
     * varint at field 1 and expireTime as an int32 varint at field 2.
     */
    public final static class UU_ConveneInfo extends
            ExtendableMessageNano<UU_ConveneInfo> {
        /**
         * Shared zero-length array; UU_GetConveneListRsp.clear uses it as the default infoList.
         */
        private static volatile UU_ConveneInfo[] _emptyArray;
        public int fromUid;
        public int expireTime;

        /**
         * Lazily creates the shared empty array under the library lock; it is reached from another
         * message's clear, so it may first be called from any thread.
         */
        public static UU_ConveneInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ConveneInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ConveneInfo() {
            clear();
        }

        /**
         * Resets both ints to 0 and marks the cached size as not computed.
         */
        public UU_ConveneInfo clear() {
            fromUid = 0;
            expireTime = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Fields with value 0 are skipped; both are written in field order.
            if (fromUid != 0) {
                output.writeInt32(1, fromUid);
            }
            if (expireTime != 0) {
                output.writeInt32(2, expireTime);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Two bytes for a small value such as fromUid 7, more for larger values, and 11 bytes
            // for a negative one.
            int size = super.computeSerializedSize();
            if (fromUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, fromUid);
            }
            if (expireTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, expireTime);
            }
            return size;
        }

        @Override
        public UU_ConveneInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Tag 8 is field 1 varint and tag 16 is field 2 varint; a repeated tag overwrites the
            // earlier value.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        fromUid = input.readInt32();
                        break;
                    case 16:
                        expireTime = input.readInt32();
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
         * Fresh instance parsed from the whole array; as a list element it is filled by
         * readMessage instead.
         */
        public static UU_ConveneInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ConveneInfo(), data);
        }

        public static UU_ConveneInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_ConveneInfo().mergeFrom(input);
        }
    }


    /**
     * Element type of UU_GetConveneSloganContentRsp.contentInfoList: sloganLableId as an int32
     * varint at field 1 and a repeated string sloganContentList at field 2.
     */
    public final static class UU_ConveneSloganContentInfo extends
            ExtendableMessageNano<UU_ConveneSloganContentInfo> {
        /**
         * Shared zero-length array; UU_GetConveneSloganContentRsp.clear uses it as the default
         * contentInfoList.
         */
        private static volatile UU_ConveneSloganContentInfo[] _emptyArray;
        public int sloganLableId;
        /**
         * clear sets the shared WireFormatNano.EMPTY_STRING_ARRAY; mergeFrom replaces the array
         * with a new one and never writes into the shared one.
         */
        public String[] sloganContentList;

        /**
         * Lazily creates the shared empty array under the library lock.
         */
        public static UU_ConveneSloganContentInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ConveneSloganContentInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ConveneSloganContentInfo() {
            clear();
        }

        /**
         * Resets the id to 0 and the list to the shared empty string array, and drops unknown
         * fields.
         */
        public UU_ConveneSloganContentInfo clear() {
            sloganLableId = 0;
            sloganContentList = WireFormatNano.EMPTY_STRING_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (sloganLableId != 0) {
                output.writeInt32(1, sloganLableId);
            }
            // Null elements are skipped, so a parsed copy can be shorter than the array written;
            // empty strings are still written as zero-length entries.
            if (sloganContentList != null && sloganContentList.length > 0) {
                for (int i = 0; i < sloganContentList.length; i++) {
                    String element = sloganContentList[i];
                    if (element != null) {
                        output.writeString(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (sloganLableId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, sloganLableId);
            }
            if (sloganContentList != null && sloganContentList.length > 0) {
                // dataCount counts only the non-null elements, matching writeTo, so one tag byte
                // is added per string actually written. Each string adds its length varint and its
                // UTF-8 bytes: for {"ab", null} that is 3 bytes for the string and 1 for its tag,
                // 4 in total.
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < sloganContentList.length; i++) {
                    String element = sloganContentList[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size = size + dataSize + 1 * dataCount;
            }
            return size;
        }

        @Override
        public UU_ConveneSloganContentInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                // Tag 8 is field 1 varint and tag 18 is field 2 length-delimited; strings have no
                // packed form, so field 2 has one case only.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        sloganLableId = input.readInt32();
                        break;
                    case 18: {
                        // Counts this entry and the tag-18 entries right after it, then rewinds;
                        // new strings are appended after those already held.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = sloganContentList == null ? 0 : sloganContentList.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(sloganContentList, 0, newArray, 0, i);
                        }
                        // All but the last string are followed by reading the next tag, which the
                        // count showed is 18; the last leaves the following tag for the outer
                        // readTag.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        sloganContentList = newArray;
                        break;
                    }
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
         * Fresh instance parsed from the whole array; as a list element it is filled by
         * readMessage instead.
         */
        public static UU_ConveneSloganContentInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ConveneSloganContentInfo(), data);
        }

        public static UU_ConveneSloganContentInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_ConveneSloganContentInfo().mergeFrom(input);
        }
    }

    /**
     * Request holding only a UU_BaseReq at field 1; with it null the message encodes to no field
     * bytes.
     */
    public final static class UU_GetConveneListReq extends
            ExtendableMessageNano<UU_GetConveneListReq> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_GetConveneListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetConveneListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetConveneListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetConveneListReq() {
            clear();
        }

        /**
         * Returns a new, unstored UU_BaseReq when none is set.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Clears baseReq and unknown fields and marks the cached size as not computed.
         */
        public UU_GetConveneListReq clear() {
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
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            return size;
        }

        @Override
        public UU_GetConveneListReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Tag 10 fills baseReq, merging into an existing one; all other tags are stored as
            // unknown.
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

        /**
         * Fresh instance parsed from the whole array.
         */
        public static UU_GetConveneListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetConveneListReq(), data);
        }

        public static UU_GetConveneListReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetConveneListReq().mergeFrom(input);
        }
    }

    /**
     * Response with a UU_BaseRsp at field 1, a repeated UU_ConveneInfo infoList at field 2 and
     * unreadNum as an int32 varint at field 3.
     */
    public final static class UU_GetConveneListRsp extends
            ExtendableMessageNano<UU_GetConveneListRsp> {
        private static volatile UU_GetConveneListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * clear sets the shared UU_ConveneInfo.emptyArray(); mergeFrom replaces it with a new
         * array, so the shared one stays empty.
         */
        public UU_ConveneInfo[] infoList;
        /**
         * Independent of infoList.length; nothing here keeps the two in step.
         */
        public int unreadNum;

        public static UU_GetConveneListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetConveneListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetConveneListRsp() {
            clear();
        }

        /**
         * Returns a new, unstored UU_BaseRsp when the field is null.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets baseRsp, the list and unreadNum, and forces the size to be recomputed.
         */
        public UU_GetConveneListRsp clear() {
            baseRsp = null;
            infoList = UU_ConveneInfo.emptyArray();
            unreadNum = 0;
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
            // Null entries are skipped; each other entry is written as a length-prefixed
            // sub-message whose length comes from the size cached during computeSerializedSize.
            if (infoList != null && infoList.length > 0) {
                for (int i = 0; i < infoList.length; i++) {
                    UU_ConveneInfo element = infoList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (unreadNum != 0) {
                output.writeInt32(3, unreadNum);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            if (infoList != null && infoList.length > 0) {
                // Each sub-message adds its tag, length varint and body; computing it fills the
                // element's cachedSize that writeMessage then reads.
                for (int i = 0; i < infoList.length; i++) {
                    UU_ConveneInfo element = infoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (unreadNum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, unreadNum);
            }
            return size;
        }

        @Override
        public UU_GetConveneListRsp mergeFrom(CodedInputByteBufferNano input)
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
                    case 18: {
                        // Counts this tag-18 entry and the tag-18 entries directly after it, then
                        // rewinds, so the array grows once for the whole run.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = infoList == null ? 0 : infoList.length;
                        UU_ConveneInfo[] newArray = new UU_ConveneInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(infoList, 0, newArray, 0, i);
                        }
                        // Each slot gets a new UU_ConveneInfo that readMessage fills from the
                        // length-prefixed bytes; the next tag is read after every element but the
                        // last.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_ConveneInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last element is read without consuming the following tag, which the
                        // outer readTag then handles.
                        newArray[i] = new UU_ConveneInfo();
                        input.readMessage(newArray[i]);
                        infoList = newArray;
                        break;
                    }
                    case 24:
                        // Tag 24 is field 3 varint; the last value read wins.
                        unreadNum = input.readInt32();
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
         * Fresh instance parsed from the whole array, with every infoList element parsed into its
         * own UU_ConveneInfo.
         */
        public static UU_GetConveneListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetConveneListRsp(), data);
        }

        public static UU_GetConveneListRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetConveneListRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a UU_BaseReq at field 1 and a repeated int32 sloganLabelIdList at field 2,
     * written unpacked and read in either unpacked or packed form.
     */
    public final static class UU_GetConveneSloganContentReq extends
            ExtendableMessageNano<UU_GetConveneSloganContentReq> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_GetConveneSloganContentReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * clear sets the shared empty int array; mergeFrom appends by building a new array each
         * time.
         */
        public int[] sloganLabelIdList;

        public static UU_GetConveneSloganContentReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetConveneSloganContentReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetConveneSloganContentReq() {
            clear();
        }

        /**
         * Returns a new, unstored UU_BaseReq when none is set.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets baseReq and the list, drops unknown fields and marks the cached size as not
         * computed.
         */
        public UU_GetConveneSloganContentReq clear() {
            baseReq = null;
            sloganLabelIdList = WireFormatNano.EMPTY_INT_ARRAY;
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
            // One tag-16 entry per element in array order, zeros included.
            if (sloganLabelIdList != null && sloganLabelIdList.length > 0) {
                for (int i = 0; i < sloganLabelIdList.length; i++) {
                    output.writeInt32(2, sloganLabelIdList[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            // One tag byte plus the varint length per element; {2, 3, 4} adds 3 + 3 = 6 bytes.
            if (sloganLabelIdList != null && sloganLabelIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < sloganLabelIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(sloganLabelIdList[i]);
                }
                size = size + dataSize + 1 * sloganLabelIdList.length;
            }
            return size;
        }

        @Override
        public UU_GetConveneSloganContentReq mergeFrom(CodedInputByteBufferNano input)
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
                    case 16: {
                        // Tag 16 carries one value; the run of consecutive tag-16 entries is
                        // counted before the array grows.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int i = sloganLabelIdList == null ? 0 : sloganLabelIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(sloganLabelIdList, 0, newArray, 0, i);
                        }
                        // The next tag is read after each value but the last, so the tag that ends
                        // the run is left for the outer loop.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        sloganLabelIdList = newArray;
                        break;
                    }
                    case 18: {
                        // Tag 18 carries a packed block: its length limits a counting pass, the
                        // stream is rewound, and a second pass fills the new slots.
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = sloganLabelIdList == null ? 0 : sloganLabelIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(sloganLabelIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        sloganLabelIdList = newArray;
                        // Restores the outer limit so the rest of the message is still read.
                        input.popLimit(limit);
                        break;
                    }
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
         * Fresh instance parsed from the whole array.
         */
        public static UU_GetConveneSloganContentReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetConveneSloganContentReq(), data);
        }

        public static UU_GetConveneSloganContentReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetConveneSloganContentReq().mergeFrom(input);
        }
    }

    /**
     * Response with a UU_BaseRsp at field 1 and a repeated UU_ConveneSloganContentInfo
     * contentInfoList at field 2.
     */
    public final static class UU_GetConveneSloganContentRsp extends
            ExtendableMessageNano<UU_GetConveneSloganContentRsp> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_GetConveneSloganContentRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * clear sets the shared UU_ConveneSloganContentInfo.emptyArray(); mergeFrom replaces it
         * with a new array.
         */
        public UU_ConveneSloganContentInfo[] contentInfoList;

        public static UU_GetConveneSloganContentRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetConveneSloganContentRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetConveneSloganContentRsp() {
            clear();
        }

        /**
         * Returns a new, unstored UU_BaseRsp when the field is null.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets baseRsp and the list, drops unknown fields and forces the size to be recomputed.
         */
        public UU_GetConveneSloganContentRsp clear() {
            baseRsp = null;
            contentInfoList = UU_ConveneSloganContentInfo.emptyArray();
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
            // Non-null entries are written as length-prefixed sub-messages in array order; null
            // entries are left out.
            if (contentInfoList != null && contentInfoList.length > 0) {
                for (int i = 0; i < contentInfoList.length; i++) {
                    UU_ConveneSloganContentInfo element = contentInfoList[i];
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
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            // Sums each non-null element's tag, length varint and body, caching each element's
            // size for writeTo.
            if (contentInfoList != null && contentInfoList.length > 0) {
                for (int i = 0; i < contentInfoList.length; i++) {
                    UU_ConveneSloganContentInfo element = contentInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetConveneSloganContentRsp mergeFrom(CodedInputByteBufferNano input)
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
                    case 18: {
                        // The run of consecutive tag-18 entries is counted first, then the
                        // existing entries are copied and the new ones appended.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = contentInfoList == null ? 0 : contentInfoList.length;
                        UU_ConveneSloganContentInfo[] newArray = new UU_ConveneSloganContentInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(contentInfoList, 0, newArray, 0, i);
                        }
                        // Each slot gets a new UU_ConveneSloganContentInfo filled by readMessage;
                        // the next tag is read after every element but the last.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_ConveneSloganContentInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_ConveneSloganContentInfo();
                        input.readMessage(newArray[i]);
                        contentInfoList = newArray;
                        break;
                    }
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
         * Fresh instance parsed from the whole array.
         */
        public static UU_GetConveneSloganContentRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetConveneSloganContentRsp(), data);
        }

        public static UU_GetConveneSloganContentRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetConveneSloganContentRsp().mergeFrom(input);
        }
    }

    /**
     * Request holding only a UU_BaseReq at field 1.
     */
    public final static class UU_GetLastConveneTimeReq extends
            ExtendableMessageNano<UU_GetLastConveneTimeReq> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_GetLastConveneTimeReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetLastConveneTimeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLastConveneTimeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetLastConveneTimeReq() {
            clear();
        }

        /**
         * Returns a new, unstored UU_BaseReq when none is set.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Clears baseReq and unknown fields and marks the cached size as not computed.
         */
        public UU_GetLastConveneTimeReq clear() {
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
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            return size;
        }

        @Override
        public UU_GetLastConveneTimeReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Tag 10 fills baseReq, merging into an existing one; other tags are stored as
            // unknown.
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

        /**
         * Fresh instance parsed from the whole array.
         */
        public static UU_GetLastConveneTimeReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLastConveneTimeReq(), data);
        }

        public static UU_GetLastConveneTimeReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetLastConveneTimeReq().mergeFrom(input);
        }
    }

    /**
     * Response with a UU_BaseRsp at field 1 and lastConveneTime as an int32 varint at field 2,
     * left out when 0.
     */
    public final static class UU_GetLastConveneTimeRsp extends
            ExtendableMessageNano<UU_GetLastConveneTimeRsp> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_GetLastConveneTimeRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int lastConveneTime;

        public static UU_GetLastConveneTimeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLastConveneTimeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetLastConveneTimeRsp() {
            clear();
        }

        /**
         * Returns a new, unstored UU_BaseRsp when the field is null.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets both fields and marks the cached size as not computed.
         */
        public UU_GetLastConveneTimeRsp clear() {
            baseRsp = null;
            lastConveneTime = 0;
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
            // A value of 0 is not written, so a receiver cannot tell 0 from unset.
            if (lastConveneTime != 0) {
                output.writeInt32(2, lastConveneTime);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            if (lastConveneTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, lastConveneTime);
            }
            return size;
        }

        @Override
        public UU_GetLastConveneTimeRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Tag 10 fills baseRsp and tag 16 sets lastConveneTime, the last value winning; other
            // tags are kept as unknown.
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
                    case 16:
                        lastConveneTime = input.readInt32();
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
         * Fresh instance parsed from the whole array.
         */
        public static UU_GetLastConveneTimeRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLastConveneTimeRsp(), data);
        }

        public static UU_GetLastConveneTimeRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetLastConveneTimeRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a UU_BaseReq at field 1 and conveneType as an int32 varint at field 2, left out
     * when 0.
     */
    public final static class UU_UnConveneUserCountReq extends
            ExtendableMessageNano<UU_UnConveneUserCountReq> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_UnConveneUserCountReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int conveneType;

        public static UU_UnConveneUserCountReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UnConveneUserCountReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UnConveneUserCountReq() {
            clear();
        }

        /**
         * Returns a new, unstored UU_BaseReq when none is set.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets both fields, drops unknown fields and marks the cached size as not computed.
         */
        public UU_UnConveneUserCountReq clear() {
            baseReq = null;
            conveneType = 0;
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
            if (conveneType != 0) {
                output.writeInt32(2, conveneType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            // Adds the tag byte and varint only when conveneType is non-zero, matching writeTo.
            if (conveneType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, conveneType);
            }
            return size;
        }

        @Override
        public UU_UnConveneUserCountReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Tag 10 fills baseReq and tag 16 sets conveneType; anything else is stored as
            // unknown.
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
                    case 16:
                        conveneType = input.readInt32();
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
         * Fresh instance parsed from the whole array.
         */
        public static UU_UnConveneUserCountReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UnConveneUserCountReq(), data);
        }

        public static UU_UnConveneUserCountReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_UnConveneUserCountReq().mergeFrom(input);
        }
    }

    /**
     * Response with a UU_BaseRsp at field 1, count as an int32 varint at field 2 and a repeated
     * int32 uidList at field 3, written unpacked and read in either form.
     */
    public final static class UU_UnConveneUserCountRsp extends
            ExtendableMessageNano<UU_UnConveneUserCountRsp> {
        private static volatile UU_UnConveneUserCountRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * A separate field; nothing here ties it to uidList.length, so the two can differ.
         */
        public int count;
        /**
         * clear sets the shared empty int array; mergeFrom appends by building a new array.
         */
        public int[] uidList;

        /**
         * Lazily creates the shared zero-length array under the library lock.
         */
        public static UU_UnConveneUserCountRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UnConveneUserCountRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UnConveneUserCountRsp() {
            clear();
        }

        /**
         * Returns a new, unstored UU_BaseRsp when the field is null.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets all three fields, drops unknown fields and forces the size to be recomputed.
         */
        public UU_UnConveneUserCountRsp clear() {
            baseRsp = null;
            count = 0;
            uidList = WireFormatNano.EMPTY_INT_ARRAY;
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
            if (count != 0) {
                output.writeInt32(2, count);
            }
            // Field 3 values go out under tag 24, one entry per element, zeros included.
            if (uidList != null && uidList.length > 0) {
                for (int i = 0; i < uidList.length; i++) {
                    output.writeInt32(3, uidList[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            if (count != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, count);
            }
            // The tag for field 3 still fits one byte, hence one byte per element on top of the
            // varint lengths; {9, 200} adds 1 + 2 + 2 = 5 bytes.
            if (uidList != null && uidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < uidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(uidList[i]);
                }
                size = size + dataSize + 1 * uidList.length;
            }
            return size;
        }

        @Override
        public UU_UnConveneUserCountRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tags: 10 for baseRsp, 16 for count, 24 for one unpacked uidList value, 26 for a
                // packed uidList block.
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    case 16:
                        count = input.readInt32();
                        break;
                    case 24: {
                        // The run is counted with tag 24, the unpacked tag of field 3, before the
                        // array grows.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                        int i = uidList == null ? 0 : uidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(uidList, 0, newArray, 0, i);
                        }
                        // Each value but the last is followed by reading the next tag, so the tag
                        // after the run is left for the outer readTag.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        uidList = newArray;
                        break;
                    }
                    case 26: {
                        // Tag 26 is the packed form of field 3: values are counted under the
                        // pushed limit, the stream is rewound to startPos, and the values are read
                        // again into the new slots.
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = uidList == null ? 0 : uidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(uidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        uidList = newArray;
                        // Restores the outer limit so parsing continues after the packed block.
                        input.popLimit(limit);
                        break;
                    }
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
         * Fresh instance parsed from the whole array, with both forms of uidList accepted.
         */
        public static UU_UnConveneUserCountRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UnConveneUserCountRsp(), data);
        }

        public static UU_UnConveneUserCountRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_UnConveneUserCountRsp().mergeFrom(input);
        }
    }
}
