/*
 * Nested nano protobuf message classes that turn Java fields into numbered wire fields and read
 * them back. Every class follows one path: the constructor runs clear for defaults;
 * MessageNano.toByteArray calls getSerializedSize, which runs computeSerializedSize and caches the
 * count, before writeTo, because a nested message is framed with that cached size; parseFrom
 * drives mergeFrom's tag loop until tag 0 and passes tags it has no case for to storeUnknownField,
 * so super.writeTo re-emits them. Requests carry a UuCommon.UU_BaseReq and responses a
 * UuCommon.UU_BaseRsp as field 1, and each class shares one lazily built zero-length array.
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
 * Protocol buffer nano messages for the currency, recharge and withdrawal requests, responses and their nested
 * records. Zero scalars, empty strings, null sub-messages and empty arrays are left off the wire;
 * writeTo and computeSerializedSize list the same fields under the same checks, and mergeFrom adds
 * to what the object already holds.
 */
public interface UuCurrency {
    /**
     * Message with no declared fields: mergeFrom has no case but tag 0, so every field it reads is
     * kept as unknown-field data and written back unchanged by super.writeTo. It is the element
     * type of the infoList array in UU_BatchGetAwardReq.
     */
    public static final class UU_AwardUserInfo extends ExtendableMessageNano<UU_AwardUserInfo> {
        /**
         * Cache behind emptyArray, null until first requested; volatile so the unlocked read in
         * emptyArray never sees a half-published array.
         */
        private static volatile UU_AwardUserInfo[] _emptyArray;

        /**
         * Double-checked lazy init: the outer null test skips locking once the array exists, and
         * the recheck under InternalNano.LAZY_INIT_LOCK stops two racing threads from each
         * allocating one. Sharing a single zero-length array is harmless because it has no slots
         * that could be changed.
         */
        public static UU_AwardUserInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_AwardUserInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Delegates to clear so a new instance and a cleared one are in exactly the same state.
         */
        public UU_AwardUserInfo() {
            clear();
        }

        /**
         * Drops any preserved unknown fields and sets cachedSize to -1, the marker that makes the
         * next getCachedSize or getSerializedSize call recompute instead of returning a stale
         * count. Returns this so calls can be chained.
         */
        public UU_AwardUserInfo clear() {
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Emits only the unknown fields kept by mergeFrom; a fresh or cleared instance
            // therefore encodes to zero bytes.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Equals the unknown-field byte count, which is exactly what writeTo emits, so the
            // length prefix a parent writes for this message matches its body.
            int size = super.computeSerializedSize();
            return size;
        }

        @Override
        public UU_AwardUserInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Loops until readTag returns 0, which happens at the end of the input or at the limit
            // readMessage sets when this message is embedded in another.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                default:
                    // storeUnknownField copies the raw field into unknownFieldData and returns
                    // true; it returns false on an end-group tag, which ends the parse with what
                    // was read so far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses a complete byte array into a new instance through MessageNano.mergeFrom, which
         * reports malformed input as InvalidProtocolBufferNanoException and also requires the
         * parse to have stopped at tag 0.
         */
        public static UU_AwardUserInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_AwardUserInfo(), data);
        }

        /**
         * Reads from the stream's current position to its end or current limit into a new
         * instance; an embedded copy is read with readMessage instead, since that sets the limit
         * from the length prefix.
         */
        public static UU_AwardUserInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_AwardUserInfo().mergeFrom(input);
        }
    }

    /**
     * Another field-less message: whatever it parses is held only as unknown-field data, so it
     * round-trips unchanged. UU_CcWithdrawReq carries one as its optional field 6.
     */
    public static final class UU_BankCardAuthentication extends ExtendableMessageNano<UU_BankCardAuthentication> {
        /**
         * Shared zero-length array cache, assigned once inside the locked block of emptyArray.
         */
        private static volatile UU_BankCardAuthentication[] _emptyArray;

        /**
         * Returns the same zero-length array to every caller; the recheck inside the synchronized
         * block keeps creation to a single allocation when several threads arrive before it
         * exists.
         */
        public static UU_BankCardAuthentication[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BankCardAuthentication[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * All starting state comes from clear.
         */
        public UU_BankCardAuthentication() {
            clear();
        }

        /**
         * Nothing to reset but the preserved unknown data and the size cache; -1 forces a recount
         * before the next framed write.
         */
        public UU_BankCardAuthentication clear() {
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // With no known fields, the output is the unknown-field bytes alone.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Zero unless mergeFrom stored unknown fields, matching writeTo byte for byte.
            int size = super.computeSerializedSize();
            return size;
        }

        @Override
        public UU_BankCardAuthentication mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag 0 signals the end of input or of the enclosing limit and returns the merged
            // instance.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                default:
                    // Any non-zero tag lands here; tag 8, for example (field 1 as a varint), is
                    // skipped over and saved verbatim so writeTo can reproduce it.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array entry point; a truncated or malformed buffer raises
         * InvalidProtocolBufferNanoException instead of returning a partial object.
         */
        public static UU_BankCardAuthentication parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BankCardAuthentication(), data);
        }

        /**
         * Stream entry point; consumes input until tag 0, so the stream must end, or have a limit
         * pushed, where this message ends.
         */
        public static UU_BankCardAuthentication parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BankCardAuthentication().mergeFrom(input);
        }
    }

    /**
     * Request with a header at field 1, int and string scalars at fields 2 to 8, and repeated
     * UU_AwardUserInfo messages at field 9, each element written as its own length-delimited
     * entry.
     */
    public static final class UU_BatchGetAwardReq extends ExtendableMessageNano<UU_BatchGetAwardReq> {
        /**
         * Backing field for emptyArray, filled once on first use.
         */
        private static volatile UU_BatchGetAwardReq[] _emptyArray;
        /**
         * Private so it is reached through getBaseReq and setBaseReq; null means field 1 is absent
         * from the encoding.
         */
        private UuCommon.UU_BaseReq baseReq;
        public int currencyId;
        /**
         * Kept non-null by clear and mergeFrom; writeTo calls equals on it, so assigning null
         * would throw there.
         */
        public String externalOrder;
        public int gameType;
        /**
         * Same non-null rule as externalOrder; an empty string counts as absent and is not
         * written.
         */
        public String notes;
        public int transBeginTime;
        public int param1;
        public int param2;
        /**
         * Starts as the shared array from UU_AwardUserInfo.emptyArray; mergeFrom never writes into
         * it but swaps in a larger copy, so the shared instance stays empty.
         */
        public UU_AwardUserInfo[] infoList;

        /**
         * Lazy, thread-safe creation of this class's shared zero-length array; the volatile read
         * lets later calls skip the lock.
         */
        public static UU_BatchGetAwardReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetAwardReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * clear supplies the defaults, including a non-null infoList and non-null strings.
         */
        public UU_BatchGetAwardReq() {
            clear();
        }

        /**
         * When no header is set this hands back a new empty UU_BaseReq without storing it; baseReq
         * stays null, so edits to the returned object are not encoded unless it is passed to
         * setBaseReq.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Keeps the caller's object itself, so later changes to it appear in the next encoding;
         * passing null removes field 1.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets every field to its default and forgets unknown fields and the cached size; right
         * after this the message encodes to zero bytes.
         */
        public UU_BatchGetAwardReq clear() {
            this.baseReq = null;
            this.currencyId = 0;
            this.externalOrder = "";
            this.gameType = 0;
            this.notes = "";
            this.transBeginTime = 0;
            this.param1 = 0;
            this.param2 = 0;
            this.infoList = UU_AwardUserInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields go out in number order 1 to 9; each guard here has a twin in
            // computeSerializedSize, and if the two disagreed a parent's length prefix would not
            // match these bytes.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // Zero is the default and is omitted, so a reader cannot tell an explicit 0 from an
            // unset currencyId.
            if (this.currencyId != 0) {
                output.writeInt32(2, this.currencyId);
            }
            // Skipped when empty, matching the size check below.
            if (!this.externalOrder.equals("")) {
                output.writeString(3, this.externalOrder);
            }
            if (this.gameType != 0) {
                output.writeInt32(4, this.gameType);
            }
            if (!this.notes.equals("")) {
                output.writeString(5, this.notes);
            }
            if (this.transBeginTime != 0) {
                output.writeInt32(6, this.transBeginTime);
            }
            if (this.param1 != 0) {
                output.writeInt32(7, this.param1);
            }
            if (this.param2 != 0) {
                output.writeInt32(8, this.param2);
            }
            // A null array and null slots are both skipped; each present element becomes a
            // separate field-9 entry: tag byte 74, a length varint, then the element's bytes.
            if (this.infoList != null && this.infoList.length > 0) {
                for (int i = 0; i < this.infoList.length; i++) {
                    UU_AwardUserInfo element = this.infoList[i];
                    if (element != null) {
                        output.writeMessage(9, element);
                    }
                }
            }
            // Unknown fields collected by mergeFrom are appended after all known fields.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Begins with the unknown-field bytes counted by the base class.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                // Counts tag, length prefix and body: a header whose own size is 7 adds 1 + 1 + 7
                // = 9 bytes.
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.currencyId != 0) {
                // One tag byte plus a varint: 5 adds 2 bytes, 300 adds 3, and a negative value
                // adds 11, since negative int32 values encode as 10-byte varints.
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.currencyId);
            }
            if (!this.externalOrder.equals("")) {
                // Tag, UTF-8 length varint and the bytes themselves: "abc" adds 1 + 1 + 3 = 5.
                size += CodedOutputByteBufferNano.computeStringSize(3, this.externalOrder);
            }
            if (this.gameType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.gameType);
            }
            if (!this.notes.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.notes);
            }
            if (this.transBeginTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.transBeginTime);
            }
            if (this.param1 != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.param1);
            }
            if (this.param2 != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, this.param2);
            }
            // Sums computeMessageSize for the same non-null elements writeTo emits; two empty
            // elements add (1 + 1 + 0) * 2 = 4 bytes.
            if (this.infoList != null && this.infoList.length > 0) {
                for (int i = 0; i < this.infoList.length; i++) {
                    UU_AwardUserInfo element = this.infoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(9, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetAwardReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Each pass reads one tag and dispatches on it; cases break back to the loop, and only
            // tag 0 or a failed unknown-field store ends it.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); a second field-1 entry merges
                // into the existing header instead of replacing it.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Tag 16 is field 2 as a varint (2 << 3 | 0); repeated entries overwrite, so the
                // last one wins.
                case 16: {
                    this.currencyId = input.readInt32();
                    break;
                }
                // Tag 26 is field 3, length-delimited; the string is replaced, not appended to.
                case 26: {
                    this.externalOrder = input.readString();
                    break;
                }
                case 32: {
                    this.gameType = input.readInt32();
                    break;
                }
                case 42: {
                    this.notes = input.readString();
                    break;
                }
                // Tag 48 is field 6; transBeginTime is read as a signed 32-bit varint like the
                // other int fields here.
                case 48: {
                    this.transBeginTime = input.readInt32();
                    break;
                }
                case 56: {
                    this.param1 = input.readInt32();
                    break;
                }
                case 64: {
                    this.param2 = input.readInt32();
                    break;
                }
                // Tag 74 is field 9, length-delimited. getRepeatedFieldArrayLength counts this
                // entry plus any identical tags that follow back to back, then rewinds, so
                // arrayLength is at least 1.
                case 74: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
                    // New elements are appended after existing ones; a null array counts as empty.
                    int i = this.infoList == null ? 0 : this.infoList.length;
                    // For 2 existing elements and a run of 3 entries this allocates 5 slots.
                    UU_AwardUserInfo[] newArray = new UU_AwardUserInfo[i + arrayLength];
                    if (i != 0) {
                        // Copies the old element references, so those objects are shared with the
                        // previous array rather than cloned.
                        System.arraycopy(this.infoList, 0, newArray, 0, i);
                    }
                    // Fills every new slot but the last, consuming the next tag after each; the
                    // counted run guarantees that tag is another 74.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UU_AwardUserInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // The last slot is read with no trailing readTag so the outer loop's readTag
                    // sees whatever follows the run; with 2 old and 3 new, the loop fills slots 2
                    // and 3 and this line fills slot 4.
                    newArray[i] = new UU_AwardUserInfo();
                    input.readMessage(newArray[i]);
                    // Assigned only after all elements parsed, so an exception midway leaves the
                    // previous array untouched.
                    this.infoList = newArray;
                    break;
                }
                default:
                    // An unlisted tag, such as 80 (field 10 varint), is skipped and saved for
                    // re-emission; false here means an end-group tag was met.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Builds a new instance from a whole buffer; the result holds exactly the fields found,
         * with defaults elsewhere.
         */
        public static UU_BatchGetAwardReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetAwardReq(), data);
        }

        /**
         * Streams into a new instance until tag 0; the stream or its current limit must end where
         * this message ends.
         */
        public static UU_BatchGetAwardReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetAwardReq().mergeFrom(input);
        }
    }

    /**
     * Response with one optional header message at field 1; any other field in the input is
     * preserved as unknown data.
     */
    public static final class UU_BatchGetAwardRsp extends ExtendableMessageNano<UU_BatchGetAwardRsp> {
        /**
         * Holds the shared empty array once emptyArray has run.
         */
        private static volatile UU_BatchGetAwardRsp[] _emptyArray;
        /**
         * Null means no field 1; getBaseRsp never stores into it.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Shared zero-length array, created once under the library's lazy-init lock and reused by
         * every caller.
         */
        public static UU_BatchGetAwardRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetAwardRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Initial state comes from clear.
         */
        public UU_BatchGetAwardRsp() {
            clear();
        }

        /**
         * Substitutes a fresh empty UU_BaseRsp when none is set but does not keep it, so the
         * instance still encodes without field 1.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference as given; null clears field 1.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Back to no header, no unknown fields and an uncomputed size.
         */
        public UU_BatchGetAwardRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written only when a header is set; with no header and no unknown fields the message
            // encodes to zero bytes.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Mirrors the writeTo guard so the counted size equals the emitted bytes.
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_BatchGetAwardRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10, field 1 length-delimited: readMessage pushes a limit from the length
                // prefix and merges into the existing or newly created header.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                default:
                    // Other tags are kept verbatim; a false return, on an end-group tag, ends the
                    // loop.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Whole-buffer parse into a new instance.
         */
        public static UU_BatchGetAwardRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetAwardRsp(), data);
        }

        /**
         * Parses from the stream's current position to its end or limit.
         */
        public static UU_BatchGetAwardRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetAwardRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a header at field 1, four int fields at 2 to 5 and an optional
     * UuCommon.UU_ExtraRechargeFun message at field 6.
     */
    public static final class UU_BuyGcAliPayReq extends ExtendableMessageNano<UU_BuyGcAliPayReq> {
        /**
         * Lazily filled cache for emptyArray.
         */
        private static volatile UU_BuyGcAliPayReq[] _emptyArray;
        /**
         * Private header, reached through getBaseReq and setBaseReq.
         */
        private UuCommon.UU_BaseReq baseReq;
        public int sendSeq;
        public int appId;
        public int productId;
        /**
         * Omitted from the encoding when 0, like every int field in this class.
         */
        public int anyPrice;
        /**
         * Optional nested message at field 6; null keeps it off the wire.
         */
        private UuCommon.UU_ExtraRechargeFun extraFun;

        /**
         * Double-checked creation of the shared empty array; only the first caller that finds it
         * null under the lock allocates.
         */
        public static UU_BuyGcAliPayReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BuyGcAliPayReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults come from clear.
         */
        public UU_BuyGcAliPayReq() {
            clear();
        }

        /**
         * Returns a new unstored UU_BaseReq when none is set, so field 1 stays absent until
         * setBaseReq receives an object.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Same fallback as getBaseReq: a new unstored UU_ExtraRechargeFun when unset, so field 6
         * stays absent until setExtraFun is called.
         */
        public UuCommon.UU_ExtraRechargeFun getExtraFun() {
            return this.extraFun == null ? new UuCommon.UU_ExtraRechargeFun() : this.extraFun;
        }

        /**
         * Stores the given object; null removes field 6.
         */
        public void setExtraFun(UuCommon.UU_ExtraRechargeFun extraFun) {
            this.extraFun = extraFun;
        }

        /**
         * Both message references go back to null and the ints to zero, so a cleared request
         * encodes to nothing.
         */
        public UU_BuyGcAliPayReq clear() {
            this.baseReq = null;
            this.sendSeq = 0;
            this.appId = 0;
            this.productId = 0;
            this.anyPrice = 0;
            this.extraFun = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields 1 to 6 in number order; the two message fields are guarded by null checks,
            // the ints by zero checks.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.sendSeq != 0) {
                output.writeInt32(2, this.sendSeq);
            }
            if (this.appId != 0) {
                output.writeInt32(3, this.appId);
            }
            if (this.productId != 0) {
                output.writeInt32(4, this.productId);
            }
            if (this.anyPrice != 0) {
                output.writeInt32(5, this.anyPrice);
            }
            // The nested message is framed with the length from its cached size, which the size
            // pass over this message has already filled in.
            if (this.extraFun != null) {
                output.writeMessage(6, this.extraFun);
            }
            // Unknown fields last.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Each term mirrors one writeTo guard.
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.sendSeq != 0) {
                // sendSeq 1 adds 2 bytes: the tag byte 16 and one value byte.
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.sendSeq);
            }
            if (this.appId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.appId);
            }
            if (this.productId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.productId);
            }
            if (this.anyPrice != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.anyPrice);
            }
            if (this.extraFun != null) {
                // computeMessageSize also caches the nested size that writeTo's length prefix
                // later reads.
                size += CodedOutputByteBufferNano.computeMessageSize(6, this.extraFun);
            }
            return size;
        }

        @Override
        public UU_BuyGcAliPayReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Reads tags until 0 or an end-group tag.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10, field 1; merges into the header, creating it first if absent.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Tag 16, field 2 varint; the last occurrence wins.
                case 16: {
                    this.sendSeq = input.readInt32();
                    break;
                }
                case 24: {
                    this.appId = input.readInt32();
                    break;
                }
                case 32: {
                    this.productId = input.readInt32();
                    break;
                }
                // Tag 40 is field 5 (5 << 3 | 0); last value wins.
                case 40: {
                    this.anyPrice = input.readInt32();
                    break;
                }
                // Tag 50 is field 6 with wire type 2; entries merge into one UU_ExtraRechargeFun,
                // created on first sight.
                case 50: {
                    if (this.extraFun == null) {
                        this.extraFun = new UuCommon.UU_ExtraRechargeFun();
                    }
                    input.readMessage(this.extraFun);
                    break;
                }
                default:
                    // Undeclared tags are kept as unknown data.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses a full byte array into a new instance.
         */
        public static UU_BuyGcAliPayReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BuyGcAliPayReq(), data);
        }

        /**
         * Parses from a positioned stream into a new instance.
         */
        public static UU_BuyGcAliPayReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BuyGcAliPayReq().mergeFrom(input);
        }
    }

    /**
     * Response pairing the header at field 1 with an optional UU_AliPayParam at field 2, both
     * length-delimited messages.
     */
    public static final class UU_BuyGcAliPayRsp extends ExtendableMessageNano<UU_BuyGcAliPayRsp> {
        /**
         * Shared empty-array cache for this class.
         */
        private static volatile UU_BuyGcAliPayRsp[] _emptyArray;
        /**
         * Null unless set or parsed; getBaseRsp does not fill it.
         */
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Optional UU_AliPayParam, defined in this interface, carried as field 2.
         */
        private UU_AliPayParam aliPayParam;

        /**
         * Lazily creates and then always returns the same zero-length array.
         */
        public static UU_BuyGcAliPayRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BuyGcAliPayRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts from clear.
         */
        public UU_BuyGcAliPayRsp() {
            clear();
        }

        /**
         * Fresh unstored default when no header is present.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Keeps the caller's reference; null drops field 1.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Returns a new empty UU_AliPayParam if none is held, without storing it; its strOrderInfo
         * is then empty.
         */
        public UU_AliPayParam getAliPayParam() {
            return this.aliPayParam == null ? new UU_AliPayParam() : this.aliPayParam;
        }

        /**
         * Stores the reference; null removes field 2.
         */
        public void setAliPayParam(UU_AliPayParam aliPayParam) {
            this.aliPayParam = aliPayParam;
        }

        /**
         * Both nested messages become null, so only unknown fields (also cleared) could be
         * written.
         */
        public UU_BuyGcAliPayRsp clear() {
            this.baseRsp = null;
            this.aliPayParam = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Header first, then field 2, each only when non-null.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // The nested message's length prefix comes from its cached size.
            if (this.aliPayParam != null) {
                output.writeMessage(2, this.aliPayParam);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counts field 1 only when writeTo would write it.
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            // A UU_AliPayParam whose strOrderInfo is "ab" has size 1 + 1 + 2 = 4, so this adds 1 +
            // 1 + 4 = 6.
            if (this.aliPayParam != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.aliPayParam);
            }
            return size;
        }

        @Override
        public UU_BuyGcAliPayRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop until 0 or an end-group tag.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10, field 1; merges into the header.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                // Tag 18 is field 2, wire type 2; repeated entries merge into one UU_AliPayParam,
                // so the last strOrderInfo wins.
                case 18: {
                    if (this.aliPayParam == null) {
                        this.aliPayParam = new UU_AliPayParam();
                    }
                    input.readMessage(this.aliPayParam);
                    break;
                }
                default:
                    // Other tags are preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Whole-buffer parse.
         */
        public static UU_BuyGcAliPayRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BuyGcAliPayRsp(), data);
        }

        /**
         * Stream parse up to end or limit.
         */
        public static UU_BuyGcAliPayRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BuyGcAliPayRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a header at field 1 and one string, transNo, at field 2.
     */
    public static final class UU_BuyGcIosPayCancelReq extends ExtendableMessageNano<UU_BuyGcIosPayCancelReq> {
        /**
         * Cache for emptyArray.
         */
        private static volatile UU_BuyGcIosPayCancelReq[] _emptyArray;
        /**
         * Private optional header.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Non-null after clear; an empty value is not written.
         */
        public String transNo;

        /**
         * Shared zero-length array, built once on demand.
         */
        public static UU_BuyGcIosPayCancelReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BuyGcIosPayCancelReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Initial state from clear.
         */
        public UU_BuyGcIosPayCancelReq() {
            clear();
        }

        /**
         * Unstored empty default when absent.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the reference; null removes field 1.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * transNo becomes the empty string rather than null, which keeps the equals checks in
         * writeTo from throwing.
         */
        public UU_BuyGcIosPayCancelReq clear() {
            this.baseReq = null;
            this.transNo = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Header only when set.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // Written only if non-empty; equals on a null transNo would throw, so the field must
            // hold a String.
            if (!this.transNo.equals("")) {
                output.writeString(2, this.transNo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Header size when set.
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            // transNo "T1" adds 1 + 1 + 2 = 4 bytes.
            if (!this.transNo.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.transNo);
            }
            return size;
        }

        @Override
        public UU_BuyGcIosPayCancelReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10, field 1, merged.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Tag 18 is field 2 length-delimited; the string replaces any earlier value.
                case 18: {
                    this.transNo = input.readString();
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Full-buffer parse.
         */
        public static UU_BuyGcIosPayCancelReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BuyGcIosPayCancelReq(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_BuyGcIosPayCancelReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BuyGcIosPayCancelReq().mergeFrom(input);
        }
    }

    /**
     * Response carrying just the header at field 1.
     */
    public static final class UU_BuyGcIosPayCancelRsp extends ExtendableMessageNano<UU_BuyGcIosPayCancelRsp> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_BuyGcIosPayCancelRsp[] _emptyArray;
        /**
         * Null means no field 1.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Thread-safe lazy shared empty array.
         */
        public static UU_BuyGcIosPayCancelRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BuyGcIosPayCancelRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * clear sets the defaults.
         */
        public UU_BuyGcIosPayCancelRsp() {
            clear();
        }

        /**
         * New unstored UU_BaseRsp when none is held.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Reference stored as given.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Header null, unknown data dropped, size marked unknown.
         */
        public UU_BuyGcIosPayCancelRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // A null header writes nothing.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counts the header when present.
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_BuyGcIosPayCancelRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 merges into the existing or new header.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                default:
                    // Any other tag is stored as unknown data; false on end-group.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses a byte array.
         */
        public static UU_BuyGcIosPayCancelRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BuyGcIosPayCancelRsp(), data);
        }

        /**
         * Parses a stream.
         */
        public static UU_BuyGcIosPayCancelRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BuyGcIosPayCancelRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a header, int fields, a 64-bit transId at field 4 and a string transNo at field
     * 6.
     */
    public static final class UU_BuyGcIosPayFailedReq extends ExtendableMessageNano<UU_BuyGcIosPayFailedReq> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_BuyGcIosPayFailedReq[] _emptyArray;
        /**
         * Private optional header.
         */
        private UuCommon.UU_BaseReq baseReq;
        public int productId;
        public int sendSeq;
        /**
         * 64-bit value written with writeInt64; 0L is the default and is omitted.
         */
        public long transId;
        /**
         * Zero-default int at field 5.
         */
        public int failedReason;
        /**
         * Non-null string at field 6.
         */
        public String transNo;
        /**
         * Zero-default int at field 7.
         */
        public int iosErrCode;

        /**
         * One shared zero-length array, created once under the lazy-init lock.
         */
        public static UU_BuyGcIosPayFailedReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BuyGcIosPayFailedReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_BuyGcIosPayFailedReq() {
            clear();
        }

        /**
         * Unstored empty default when absent.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the reference.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Every scalar back to 0 or 0L, transNo to empty, header to null.
         */
        public UU_BuyGcIosPayFailedReq clear() {
            this.baseReq = null;
            this.productId = 0;
            this.sendSeq = 0;
            this.transId = 0L;
            this.failedReason = 0;
            this.transNo = "";
            this.iosErrCode = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields 1 to 7 in number order.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.productId != 0) {
                output.writeInt32(2, this.productId);
            }
            if (this.sendSeq != 0) {
                output.writeInt32(3, this.sendSeq);
            }
            // transId 1000000000000 needs 6 varint bytes, so with its tag byte it takes 7; a
            // negative value takes 11.
            if (this.transId != 0L) {
                output.writeInt64(4, this.transId);
            }
            if (this.failedReason != 0) {
                output.writeInt32(5, this.failedReason);
            }
            // Skipped when empty.
            if (!this.transNo.equals("")) {
                output.writeString(6, this.transNo);
            }
            if (this.iosErrCode != 0) {
                output.writeInt32(7, this.iosErrCode);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Size pass mirrors writeTo field by field.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.productId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.productId);
            }
            if (this.sendSeq != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.sendSeq);
            }
            // computeInt64Size counts tag plus varint width of the long.
            if (this.transId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, this.transId);
            }
            if (this.failedReason != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.failedReason);
            }
            if (!this.transNo.equals("")) {
                // String size is tag, length and UTF-8 bytes.
                size += CodedOutputByteBufferNano.computeStringSize(6, this.transNo);
            }
            if (this.iosErrCode != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.iosErrCode);
            }
            return size;
        }

        @Override
        public UU_BuyGcIosPayFailedReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 merges into the header.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Tag 16, field 2 varint.
                case 16: {
                    this.productId = input.readInt32();
                    break;
                }
                case 24: {
                    this.sendSeq = input.readInt32();
                    break;
                }
                // Tag 32 is field 4 varint, read as a 64-bit value into transId.
                case 32: {
                    this.transId = input.readInt64();
                    break;
                }
                // Tag 40, field 5; last value wins.
                case 40: {
                    this.failedReason = input.readInt32();
                    break;
                }
                // Tag 50 is field 6 length-delimited, read as transNo.
                case 50: {
                    this.transNo = input.readString();
                    break;
                }
                // Tag 56 is field 7 varint.
                case 56: {
                    this.iosErrCode = input.readInt32();
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Full-buffer parse.
         */
        public static UU_BuyGcIosPayFailedReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BuyGcIosPayFailedReq(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_BuyGcIosPayFailedReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BuyGcIosPayFailedReq().mergeFrom(input);
        }
    }

    /**
     * Response with only the header at field 1.
     */
    public static final class UU_BuyGcIosPayFailedRsp extends ExtendableMessageNano<UU_BuyGcIosPayFailedRsp> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_BuyGcIosPayFailedRsp[] _emptyArray;
        /**
         * Optional header, null when absent.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Lazily built shared empty array.
         */
        public static UU_BuyGcIosPayFailedRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BuyGcIosPayFailedRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_BuyGcIosPayFailedRsp() {
            clear();
        }

        /**
         * Fresh unstored default when absent.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears header, unknown data and cached size.
         */
        public UU_BuyGcIosPayFailedRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written only when set.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Header size, counted only when set.
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_BuyGcIosPayFailedRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10, field 1, merged into one header.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                default:
                    // Unknown tags kept.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_BuyGcIosPayFailedRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BuyGcIosPayFailedRsp(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_BuyGcIosPayFailedRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BuyGcIosPayFailedRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a header, two ints, three strings and a 64-bit transId, at fields 1 to 7.
     */
    public static final class UU_BuyGcIosPayReq extends ExtendableMessageNano<UU_BuyGcIosPayReq> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_BuyGcIosPayReq[] _emptyArray;
        /**
         * Private optional header.
         */
        private UuCommon.UU_BaseReq baseReq;
        public int productId;
        public int sendSeq;
        /**
         * String at field 4; must stay non-null for writeTo's equals check.
         */
        public String receipt;
        /**
         * 64-bit field 5; omitted when 0L.
         */
        public long transId;
        /**
         * String at field 6.
         */
        public String iosTransId;
        /**
         * String at field 7.
         */
        public String transNo;

        /**
         * Shared empty array with double-checked creation.
         */
        public static UU_BuyGcIosPayReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BuyGcIosPayReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_BuyGcIosPayReq() {
            clear();
        }

        /**
         * New unstored default header when absent.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the reference.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Three strings reset to empty, the long to 0L, the ints to 0.
         */
        public UU_BuyGcIosPayReq clear() {
            this.baseReq = null;
            this.productId = 0;
            this.sendSeq = 0;
            this.receipt = "";
            this.transId = 0L;
            this.iosTransId = "";
            this.transNo = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields 1 to 7 in order.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.productId != 0) {
                output.writeInt32(2, this.productId);
            }
            if (this.sendSeq != 0) {
                output.writeInt32(3, this.sendSeq);
            }
            // Long strings need multi-byte length prefixes: a 200-byte receipt adds 1 tag byte, 2
            // length bytes and 200 data bytes.
            if (!this.receipt.equals("")) {
                output.writeString(4, this.receipt);
            }
            // int64 varint, omitted when zero.
            if (this.transId != 0L) {
                output.writeInt64(5, this.transId);
            }
            if (!this.iosTransId.equals("")) {
                output.writeString(6, this.iosTransId);
            }
            if (!this.transNo.equals("")) {
                output.writeString(7, this.transNo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Size pass mirrors writeTo.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.productId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.productId);
            }
            if (this.sendSeq != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.sendSeq);
            }
            if (!this.receipt.equals("")) {
                // For a 200-byte receipt this adds 1 + 2 + 200 = 203.
                size += CodedOutputByteBufferNano.computeStringSize(4, this.receipt);
            }
            if (this.transId != 0L) {
                // Same long sizing as writeTo's int64 write.
                size += CodedOutputByteBufferNano.computeInt64Size(5, this.transId);
            }
            if (!this.iosTransId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.iosTransId);
            }
            if (!this.transNo.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.transNo);
            }
            return size;
        }

        @Override
        public UU_BuyGcIosPayReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 merges into the header.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Tag 16, field 2 varint.
                case 16: {
                    this.productId = input.readInt32();
                    break;
                }
                // Tag 24 is field 3 varint.
                case 24: {
                    this.sendSeq = input.readInt32();
                    break;
                }
                // Tag 34 is field 4 length-delimited string; replaces earlier values.
                case 34: {
                    this.receipt = input.readString();
                    break;
                }
                // Tag 40, field 5 varint read into the long.
                case 40: {
                    this.transId = input.readInt64();
                    break;
                }
                // Tag 50, field 6 string.
                case 50: {
                    this.iosTransId = input.readString();
                    break;
                }
                // Tag 58, field 7 string.
                case 58: {
                    this.transNo = input.readString();
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Full-buffer parse.
         */
        public static UU_BuyGcIosPayReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BuyGcIosPayReq(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_BuyGcIosPayReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BuyGcIosPayReq().mergeFrom(input);
        }
    }

    /**
     * Response with only the header at field 1.
     */
    public static final class UU_BuyGcIosPayRsp extends ExtendableMessageNano<UU_BuyGcIosPayRsp> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_BuyGcIosPayRsp[] _emptyArray;
        /**
         * Optional header.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Shared zero-length array, created once.
         */
        public static UU_BuyGcIosPayRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BuyGcIosPayRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_BuyGcIosPayRsp() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets to no header and no unknown data.
         */
        public UU_BuyGcIosPayRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Header only when non-null.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Same guard as writeTo.
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_BuyGcIosPayRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 merges into the header.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_BuyGcIosPayRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BuyGcIosPayRsp(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_BuyGcIosPayRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BuyGcIosPayRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a header at field 1, two ints at 2 and 3, and an optional
     * UuCommon.UU_ExtraRechargeFun at field 4.
     */
    public static final class UU_BuyGcIosPayTransReq extends ExtendableMessageNano<UU_BuyGcIosPayTransReq> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_BuyGcIosPayTransReq[] _emptyArray;
        /**
         * Private optional header.
         */
        private UuCommon.UU_BaseReq baseReq;
        public int productId;
        public int sendSeq;
        /**
         * Optional nested message at field 4 here, unlike field 6 in UU_BuyGcAliPayReq, so the two
         * layouts differ on the wire.
         */
        private UuCommon.UU_ExtraRechargeFun extraFun;

        /**
         * Lazy shared empty array.
         */
        public static UU_BuyGcIosPayTransReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BuyGcIosPayTransReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_BuyGcIosPayTransReq() {
            clear();
        }

        /**
         * Unstored empty default header.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * New unstored UU_ExtraRechargeFun when absent; field 4 stays off the wire.
         */
        public UuCommon.UU_ExtraRechargeFun getExtraFun() {
            return this.extraFun == null ? new UuCommon.UU_ExtraRechargeFun() : this.extraFun;
        }

        /**
         * Stores the reference; null removes field 4.
         */
        public void setExtraFun(UuCommon.UU_ExtraRechargeFun extraFun) {
            this.extraFun = extraFun;
        }

        /**
         * Both nested messages back to null and ints to zero.
         */
        public UU_BuyGcIosPayTransReq clear() {
            this.baseReq = null;
            this.productId = 0;
            this.sendSeq = 0;
            this.extraFun = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields 1 to 4 in order.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.productId != 0) {
                output.writeInt32(2, this.productId);
            }
            if (this.sendSeq != 0) {
                output.writeInt32(3, this.sendSeq);
            }
            // Nested message framed with its cached size.
            if (this.extraFun != null) {
                output.writeMessage(4, this.extraFun);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Size pass mirrors writeTo.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.productId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.productId);
            }
            if (this.sendSeq != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.sendSeq);
            }
            // Counts tag, length prefix and the nested message's size.
            if (this.extraFun != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, this.extraFun);
            }
            return size;
        }

        @Override
        public UU_BuyGcIosPayTransReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 merges into the header.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Tag 16, field 2 varint.
                case 16: {
                    this.productId = input.readInt32();
                    break;
                }
                // Tag 24, field 3 varint.
                case 24: {
                    this.sendSeq = input.readInt32();
                    break;
                }
                // Tag 34 is field 4 with wire type 2; merged into one UU_ExtraRechargeFun.
                case 34: {
                    if (this.extraFun == null) {
                        this.extraFun = new UuCommon.UU_ExtraRechargeFun();
                    }
                    input.readMessage(this.extraFun);
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_BuyGcIosPayTransReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BuyGcIosPayTransReq(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_BuyGcIosPayTransReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BuyGcIosPayTransReq().mergeFrom(input);
        }
    }

    /**
     * Response with only the header at field 1.
     */
    public static final class UU_BuyGcIosPayTransRsp extends ExtendableMessageNano<UU_BuyGcIosPayTransRsp> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_BuyGcIosPayTransRsp[] _emptyArray;
        /**
         * Optional header.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Shared empty array, built once.
         */
        public static UU_BuyGcIosPayTransRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BuyGcIosPayTransRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_BuyGcIosPayTransRsp() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears state and size cache.
         */
        public UU_BuyGcIosPayTransRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Header only when set.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counts the header only when set.
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_BuyGcIosPayTransRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10, merged.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_BuyGcIosPayTransRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BuyGcIosPayTransRsp(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_BuyGcIosPayTransRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BuyGcIosPayTransRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a header and three int fields, productId, sendSeq and appId, at fields 2 to 4.
     */
    public static final class UU_BuyGcQqPayReq extends ExtendableMessageNano<UU_BuyGcQqPayReq> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_BuyGcQqPayReq[] _emptyArray;
        /**
         * Private optional header.
         */
        private UuCommon.UU_BaseReq baseReq;
        public int productId;
        public int sendSeq;
        /**
         * int at field 4, omitted when 0.
         */
        public int appId;

        /**
         * Shared zero-length array with double-checked creation.
         */
        public static UU_BuyGcQqPayReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BuyGcQqPayReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_BuyGcQqPayReq() {
            clear();
        }

        /**
         * Unstored empty default header.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the reference.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * All ints to 0 and the header to null.
         */
        public UU_BuyGcQqPayReq clear() {
            this.baseReq = null;
            this.productId = 0;
            this.sendSeq = 0;
            this.appId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields 1 to 4 in number order.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.productId != 0) {
                output.writeInt32(2, this.productId);
            }
            if (this.sendSeq != 0) {
                output.writeInt32(3, this.sendSeq);
            }
            // appId 150 needs a 2-byte varint, so this entry takes 3 bytes.
            if (this.appId != 0) {
                output.writeInt32(4, this.appId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Size pass mirrors writeTo.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.productId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.productId);
            }
            if (this.sendSeq != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.sendSeq);
            }
            if (this.appId != 0) {
                // appId 150 counts 1 + 2 = 3, the same as writeTo produces.
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.appId);
            }
            return size;
        }

        @Override
        public UU_BuyGcQqPayReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 merges into the header.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Tag 16, field 2.
                case 16: {
                    this.productId = input.readInt32();
                    break;
                }
                // Tag 24, field 3.
                case 24: {
                    this.sendSeq = input.readInt32();
                    break;
                }
                // Tag 32 is field 4 varint.
                case 32: {
                    this.appId = input.readInt32();
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_BuyGcQqPayReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BuyGcQqPayReq(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_BuyGcQqPayReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BuyGcQqPayReq().mergeFrom(input);
        }
    }

    /**
     * Response with only the header at field 1.
     */
    public static final class UU_BuyGcQqPayRsp extends ExtendableMessageNano<UU_BuyGcQqPayRsp> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_BuyGcQqPayRsp[] _emptyArray;
        /**
         * Optional header.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Lazy shared empty array.
         */
        public static UU_BuyGcQqPayRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BuyGcQqPayRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_BuyGcQqPayRsp() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears header, unknown data and size cache.
         */
        public UU_BuyGcQqPayRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Header written only when set.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Same guard as writeTo.
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_BuyGcQqPayRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10, merged.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_BuyGcQqPayRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BuyGcQqPayRsp(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_BuyGcQqPayRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BuyGcQqPayRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a header and five int fields at 2 to 6.
     */
    public static final class UU_BuyGcReq extends ExtendableMessageNano<UU_BuyGcReq> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_BuyGcReq[] _emptyArray;
        /**
         * Private optional header.
         */
        private UuCommon.UU_BaseReq baseReq;
        public int productId;
        /**
         * int at field 3; zero is omitted.
         */
        public int productNum;
        /**
         * int at field 4; zero is omitted.
         */
        public int payType;
        public int sendSeq;
        public int appId;

        /**
         * Shared empty array created once.
         */
        public static UU_BuyGcReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BuyGcReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_BuyGcReq() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the reference.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * All five ints to 0 and the header to null.
         */
        public UU_BuyGcReq clear() {
            this.baseReq = null;
            this.productId = 0;
            this.productNum = 0;
            this.payType = 0;
            this.sendSeq = 0;
            this.appId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields 1 to 6 in order.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.productId != 0) {
                output.writeInt32(2, this.productId);
            }
            // productNum 2 takes 2 bytes, tag 24 and one value byte.
            if (this.productNum != 0) {
                output.writeInt32(3, this.productNum);
            }
            if (this.payType != 0) {
                output.writeInt32(4, this.payType);
            }
            if (this.sendSeq != 0) {
                output.writeInt32(5, this.sendSeq);
            }
            if (this.appId != 0) {
                output.writeInt32(6, this.appId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Size pass mirrors writeTo.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.productId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.productId);
            }
            if (this.productNum != 0) {
                // Same two bytes for productNum 2 as writeTo writes.
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.productNum);
            }
            if (this.payType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.payType);
            }
            if (this.sendSeq != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.sendSeq);
            }
            if (this.appId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.appId);
            }
            return size;
        }

        @Override
        public UU_BuyGcReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 merges into the header.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Tag 16, field 2.
                case 16: {
                    this.productId = input.readInt32();
                    break;
                }
                // Tag 24, field 3 read into productNum.
                case 24: {
                    this.productNum = input.readInt32();
                    break;
                }
                // Tag 32, field 4 read into payType.
                case 32: {
                    this.payType = input.readInt32();
                    break;
                }
                // Tag 40, field 5.
                case 40: {
                    this.sendSeq = input.readInt32();
                    break;
                }
                // Tag 48 is field 6 varint.
                case 48: {
                    this.appId = input.readInt32();
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_BuyGcReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BuyGcReq(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_BuyGcReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BuyGcReq().mergeFrom(input);
        }
    }

    /**
     * Response with only the header at field 1.
     */
    public static final class UU_BuyGcRsp extends ExtendableMessageNano<UU_BuyGcRsp> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_BuyGcRsp[] _emptyArray;
        /**
         * Optional header.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Shared zero-length array.
         */
        public static UU_BuyGcRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BuyGcRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_BuyGcRsp() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears state.
         */
        public UU_BuyGcRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written only when set.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counted only when set.
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_BuyGcRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10, merged.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_BuyGcRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BuyGcRsp(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_BuyGcRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BuyGcRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a header, five ints at fields 2 to 6 and an optional
     * UuCommon.UU_ExtraRechargeFun at field 7.
     */
    public static final class UU_BuyGcUnionPayNetReq extends ExtendableMessageNano<UU_BuyGcUnionPayNetReq> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_BuyGcUnionPayNetReq[] _emptyArray;
        /**
         * Private optional header.
         */
        private UuCommon.UU_BaseReq baseReq;
        public int productId;
        /**
         * int at field 3; zero omitted.
         */
        public int rechargeType;
        public int sendSeq;
        public int appId;
        /**
         * int at field 6; zero omitted.
         */
        public int anyPrice;
        /**
         * Optional nested message at field 7.
         */
        private UuCommon.UU_ExtraRechargeFun extraFun;

        /**
         * Double-checked shared empty array.
         */
        public static UU_BuyGcUnionPayNetReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BuyGcUnionPayNetReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_BuyGcUnionPayNetReq() {
            clear();
        }

        /**
         * Unstored empty default header.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Unstored empty UU_ExtraRechargeFun when absent.
         */
        public UuCommon.UU_ExtraRechargeFun getExtraFun() {
            return this.extraFun == null ? new UuCommon.UU_ExtraRechargeFun() : this.extraFun;
        }

        /**
         * Stores the reference; null removes field 7.
         */
        public void setExtraFun(UuCommon.UU_ExtraRechargeFun extraFun) {
            this.extraFun = extraFun;
        }

        /**
         * Ints to 0, both nested messages to null.
         */
        public UU_BuyGcUnionPayNetReq clear() {
            this.baseReq = null;
            this.productId = 0;
            this.rechargeType = 0;
            this.sendSeq = 0;
            this.appId = 0;
            this.anyPrice = 0;
            this.extraFun = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields 1 to 7 in order.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.productId != 0) {
                output.writeInt32(2, this.productId);
            }
            if (this.rechargeType != 0) {
                output.writeInt32(3, this.rechargeType);
            }
            if (this.sendSeq != 0) {
                output.writeInt32(4, this.sendSeq);
            }
            if (this.appId != 0) {
                output.writeInt32(5, this.appId);
            }
            if (this.anyPrice != 0) {
                output.writeInt32(6, this.anyPrice);
            }
            // Field 7 framed by the nested message's cached size.
            if (this.extraFun != null) {
                output.writeMessage(7, this.extraFun);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Size pass mirrors writeTo.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.productId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.productId);
            }
            if (this.rechargeType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.rechargeType);
            }
            if (this.sendSeq != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.sendSeq);
            }
            if (this.appId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.appId);
            }
            if (this.anyPrice != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.anyPrice);
            }
            if (this.extraFun != null) {
                // Tag, length prefix and nested body.
                size += CodedOutputByteBufferNano.computeMessageSize(7, this.extraFun);
            }
            return size;
        }

        @Override
        public UU_BuyGcUnionPayNetReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 merges into the header.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Tag 16, field 2.
                case 16: {
                    this.productId = input.readInt32();
                    break;
                }
                // Tag 24, field 3 read into rechargeType.
                case 24: {
                    this.rechargeType = input.readInt32();
                    break;
                }
                // Tag 32, field 4.
                case 32: {
                    this.sendSeq = input.readInt32();
                    break;
                }
                // Tag 40, field 5.
                case 40: {
                    this.appId = input.readInt32();
                    break;
                }
                // Tag 48, field 6 read into anyPrice.
                case 48: {
                    this.anyPrice = input.readInt32();
                    break;
                }
                // Tag 58 is field 7 length-delimited; merged into one UU_ExtraRechargeFun.
                case 58: {
                    if (this.extraFun == null) {
                        this.extraFun = new UuCommon.UU_ExtraRechargeFun();
                    }
                    input.readMessage(this.extraFun);
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_BuyGcUnionPayNetReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BuyGcUnionPayNetReq(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_BuyGcUnionPayNetReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BuyGcUnionPayNetReq().mergeFrom(input);
        }
    }

    /**
     * Response with the header at field 1 and a string, appPayData, at field 2.
     */
    public static final class UU_BuyGcUnionPayNetRsp extends ExtendableMessageNano<UU_BuyGcUnionPayNetRsp> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_BuyGcUnionPayNetRsp[] _emptyArray;
        /**
         * Optional header.
         */
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Non-null string; empty means absent.
         */
        public String appPayData;

        /**
         * Lazy shared empty array.
         */
        public static UU_BuyGcUnionPayNetRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BuyGcUnionPayNetRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_BuyGcUnionPayNetRsp() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * appPayData back to empty, header to null.
         */
        public UU_BuyGcUnionPayNetRsp clear() {
            this.baseRsp = null;
            this.appPayData = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Header first when set.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Written only when non-empty.
            if (!this.appPayData.equals("")) {
                output.writeString(2, this.appPayData);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Size pass mirrors writeTo.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (!this.appPayData.equals("")) {
                // A 130-byte string needs a 2-byte length, so this adds 1 + 2 + 130 = 133.
                size += CodedOutputByteBufferNano.computeStringSize(2, this.appPayData);
            }
            return size;
        }

        @Override
        public UU_BuyGcUnionPayNetRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 merges into the header.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                // Tag 18 is field 2 length-delimited; the last value wins.
                case 18: {
                    this.appPayData = input.readString();
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_BuyGcUnionPayNetRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BuyGcUnionPayNetRsp(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_BuyGcUnionPayNetRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BuyGcUnionPayNetRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a header, four ints at fields 2 to 5 and an optional
     * UuCommon.UU_ExtraRechargeFun at field 6, the same field layout as UU_BuyGcAliPayReq except
     * the int fields' names and order.
     */
    public static final class UU_BuyGcWxPayReq extends ExtendableMessageNano<UU_BuyGcWxPayReq> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_BuyGcWxPayReq[] _emptyArray;
        /**
         * Private optional header.
         */
        private UuCommon.UU_BaseReq baseReq;
        public int productId;
        public int sendSeq;
        public int appId;
        public int anyPrice;
        /**
         * Optional nested message at field 6.
         */
        private UuCommon.UU_ExtraRechargeFun extraFun;

        /**
         * Shared zero-length array, created once.
         */
        public static UU_BuyGcWxPayReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BuyGcWxPayReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_BuyGcWxPayReq() {
            clear();
        }

        /**
         * Unstored empty default header.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Unstored empty default for field 6.
         */
        public UuCommon.UU_ExtraRechargeFun getExtraFun() {
            return this.extraFun == null ? new UuCommon.UU_ExtraRechargeFun() : this.extraFun;
        }

        /**
         * Stores the reference.
         */
        public void setExtraFun(UuCommon.UU_ExtraRechargeFun extraFun) {
            this.extraFun = extraFun;
        }

        /**
         * Back to null messages and zero ints.
         */
        public UU_BuyGcWxPayReq clear() {
            this.baseReq = null;
            this.productId = 0;
            this.sendSeq = 0;
            this.appId = 0;
            this.anyPrice = 0;
            this.extraFun = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields 1 to 6 in order.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.productId != 0) {
                output.writeInt32(2, this.productId);
            }
            if (this.sendSeq != 0) {
                output.writeInt32(3, this.sendSeq);
            }
            if (this.appId != 0) {
                output.writeInt32(4, this.appId);
            }
            if (this.anyPrice != 0) {
                output.writeInt32(5, this.anyPrice);
            }
            // Framed with the nested cached size.
            if (this.extraFun != null) {
                output.writeMessage(6, this.extraFun);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Size pass mirrors writeTo.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.productId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.productId);
            }
            if (this.sendSeq != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.sendSeq);
            }
            if (this.appId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.appId);
            }
            if (this.anyPrice != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.anyPrice);
            }
            if (this.extraFun != null) {
                // Tag, length and nested body.
                size += CodedOutputByteBufferNano.computeMessageSize(6, this.extraFun);
            }
            return size;
        }

        @Override
        public UU_BuyGcWxPayReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 merges into the header.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Tag 16, field 2 read into productId.
                case 16: {
                    this.productId = input.readInt32();
                    break;
                }
                // Tag 24, field 3 read into sendSeq.
                case 24: {
                    this.sendSeq = input.readInt32();
                    break;
                }
                // Tag 32, field 4 read into appId.
                case 32: {
                    this.appId = input.readInt32();
                    break;
                }
                // Tag 40, field 5 read into anyPrice.
                case 40: {
                    this.anyPrice = input.readInt32();
                    break;
                }
                // Tag 50, field 6; merged into one nested message.
                case 50: {
                    if (this.extraFun == null) {
                        this.extraFun = new UuCommon.UU_ExtraRechargeFun();
                    }
                    input.readMessage(this.extraFun);
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_BuyGcWxPayReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BuyGcWxPayReq(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_BuyGcWxPayReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BuyGcWxPayReq().mergeFrom(input);
        }
    }

    /**
     * Response with the header at field 1 and an optional UuCommon.UU_WxPayParam message at field
     * 2.
     */
    public static final class UU_BuyGcWxPayRsp extends ExtendableMessageNano<UU_BuyGcWxPayRsp> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_BuyGcWxPayRsp[] _emptyArray;
        /**
         * Optional header.
         */
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Optional nested message at field 2; null keeps it off the wire.
         */
        private UuCommon.UU_WxPayParam nativeAppWxPayParam;

        /**
         * Lazy shared empty array.
         */
        public static UU_BuyGcWxPayRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BuyGcWxPayRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_BuyGcWxPayRsp() {
            clear();
        }

        /**
         * Unstored empty default header.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Returns a new unstored UU_WxPayParam when absent, so reading from it gives that type's
         * defaults without changing this message.
         */
        public UuCommon.UU_WxPayParam getNativeAppWxPayParam() {
            return this.nativeAppWxPayParam == null ? new UuCommon.UU_WxPayParam() : this.nativeAppWxPayParam;
        }

        /**
         * Stores the reference; null removes field 2.
         */
        public void setNativeAppWxPayParam(UuCommon.UU_WxPayParam nativeAppWxPayParam) {
            this.nativeAppWxPayParam = nativeAppWxPayParam;
        }

        /**
         * Both nested messages back to null.
         */
        public UU_BuyGcWxPayRsp clear() {
            this.baseRsp = null;
            this.nativeAppWxPayParam = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Header first when set.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Field 2 framed with the nested cached size.
            if (this.nativeAppWxPayParam != null) {
                output.writeMessage(2, this.nativeAppWxPayParam);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Header counted when set.
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            // Tag, length prefix and nested body, when set.
            if (this.nativeAppWxPayParam != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.nativeAppWxPayParam);
            }
            return size;
        }

        @Override
        public UU_BuyGcWxPayRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 merges into the header.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                // Tag 18 is field 2 length-delimited; merged into one UU_WxPayParam, created on
                // first sight.
                case 18: {
                    if (this.nativeAppWxPayParam == null) {
                        this.nativeAppWxPayParam = new UuCommon.UU_WxPayParam();
                    }
                    input.readMessage(this.nativeAppWxPayParam);
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_BuyGcWxPayRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BuyGcWxPayRsp(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_BuyGcWxPayRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BuyGcWxPayRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a header, four ints at fields 2 to 5 and an optional UU_BankCardAuthentication
     * at field 6.
     */
    public static final class UU_CcWithdrawReq extends ExtendableMessageNano<UU_CcWithdrawReq> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_CcWithdrawReq[] _emptyArray;
        /**
         * Private optional header.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * int at field 2; zero omitted.
         */
        public int amount;
        /**
         * int at field 3; zero omitted.
         */
        public int type;
        public int sendSeq;
        public int appId;
        /**
         * Optional nested message; since UU_BankCardAuthentication has no declared fields, its
         * content travels only as unknown-field data.
         */
        private UU_BankCardAuthentication bankCardAuth;

        /**
         * Shared zero-length array created once.
         */
        public static UU_CcWithdrawReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CcWithdrawReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_CcWithdrawReq() {
            clear();
        }

        /**
         * Unstored empty default header.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * New unstored UU_BankCardAuthentication when absent; field 6 stays absent.
         */
        public UU_BankCardAuthentication getBankCardAuth() {
            return this.bankCardAuth == null ? new UU_BankCardAuthentication() : this.bankCardAuth;
        }

        /**
         * Stores the reference; null removes field 6.
         */
        public void setBankCardAuth(UU_BankCardAuthentication bankCardAuth) {
            this.bankCardAuth = bankCardAuth;
        }

        /**
         * Ints to 0 and both nested messages to null.
         */
        public UU_CcWithdrawReq clear() {
            this.baseReq = null;
            this.amount = 0;
            this.type = 0;
            this.sendSeq = 0;
            this.appId = 0;
            this.bankCardAuth = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields 1 to 6 in order.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // amount 100000 needs a 3-byte varint, so this entry takes 4 bytes.
            if (this.amount != 0) {
                output.writeInt32(2, this.amount);
            }
            if (this.type != 0) {
                output.writeInt32(3, this.type);
            }
            if (this.sendSeq != 0) {
                output.writeInt32(4, this.sendSeq);
            }
            if (this.appId != 0) {
                output.writeInt32(5, this.appId);
            }
            // An empty UU_BankCardAuthentication is still written when non-null: 2 bytes, tag 50
            // and length 0.
            if (this.bankCardAuth != null) {
                output.writeMessage(6, this.bankCardAuth);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Size pass mirrors writeTo.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.amount != 0) {
                // amount 100000 counts 1 + 3 = 4.
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.amount);
            }
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.type);
            }
            if (this.sendSeq != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.sendSeq);
            }
            if (this.appId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.appId);
            }
            if (this.bankCardAuth != null) {
                // Counts 1 + 1 + 0 = 2 for an empty nested message.
                size += CodedOutputByteBufferNano.computeMessageSize(6, this.bankCardAuth);
            }
            return size;
        }

        @Override
        public UU_CcWithdrawReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 merges into the header.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Tag 16, field 2 read into amount.
                case 16: {
                    this.amount = input.readInt32();
                    break;
                }
                // Tag 24, field 3 read into type.
                case 24: {
                    this.type = input.readInt32();
                    break;
                }
                // Tag 32, field 4 read into sendSeq.
                case 32: {
                    this.sendSeq = input.readInt32();
                    break;
                }
                // Tag 40, field 5 read into appId.
                case 40: {
                    this.appId = input.readInt32();
                    break;
                }
                // Tag 50 is field 6 length-delimited; merged into one UU_BankCardAuthentication
                // whose unknown data accumulates.
                case 50: {
                    if (this.bankCardAuth == null) {
                        this.bankCardAuth = new UU_BankCardAuthentication();
                    }
                    input.readMessage(this.bankCardAuth);
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_CcWithdrawReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CcWithdrawReq(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_CcWithdrawReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CcWithdrawReq().mergeFrom(input);
        }
    }

    /**
     * Response with only the header at field 1.
     */
    public static final class UU_CcWithdrawRsp extends ExtendableMessageNano<UU_CcWithdrawRsp> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_CcWithdrawRsp[] _emptyArray;
        /**
         * Optional header.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Lazy shared empty array.
         */
        public static UU_CcWithdrawRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CcWithdrawRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_CcWithdrawRsp() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears state and size cache.
         */
        public UU_CcWithdrawRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written only when set.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counted only when set.
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_CcWithdrawRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10, merged.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_CcWithdrawRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CcWithdrawRsp(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_CcWithdrawRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CcWithdrawRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a header at field 1 and a string, wxCode, at field 2.
     */
    public static final class UU_CheckMidasPayMissEventReq extends ExtendableMessageNano<UU_CheckMidasPayMissEventReq> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_CheckMidasPayMissEventReq[] _emptyArray;
        /**
         * Private optional header.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Non-null string; empty is treated as absent.
         */
        public String wxCode;

        /**
         * Shared zero-length array created once.
         */
        public static UU_CheckMidasPayMissEventReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CheckMidasPayMissEventReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_CheckMidasPayMissEventReq() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the reference.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * wxCode back to empty and header to null.
         */
        public UU_CheckMidasPayMissEventReq clear() {
            this.baseReq = null;
            this.wxCode = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Header first when set.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // Written only when non-empty; a null here would throw from equals.
            if (!this.wxCode.equals("")) {
                output.writeString(2, this.wxCode);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Size pass mirrors writeTo.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.wxCode.equals("")) {
                // A 32-character ASCII wxCode adds 1 + 1 + 32 = 34 bytes.
                size += CodedOutputByteBufferNano.computeStringSize(2, this.wxCode);
            }
            return size;
        }

        @Override
        public UU_CheckMidasPayMissEventReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 merges into the header.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Tag 18 is field 2 string; replaces earlier values.
                case 18: {
                    this.wxCode = input.readString();
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_CheckMidasPayMissEventReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CheckMidasPayMissEventReq(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_CheckMidasPayMissEventReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CheckMidasPayMissEventReq().mergeFrom(input);
        }
    }

    /**
     * Response with only the header at field 1.
     */
    public static final class UU_CheckMidasPayMissEventRsp extends ExtendableMessageNano<UU_CheckMidasPayMissEventRsp> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_CheckMidasPayMissEventRsp[] _emptyArray;
        /**
         * Optional header.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Lazy shared empty array.
         */
        public static UU_CheckMidasPayMissEventRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CheckMidasPayMissEventRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_CheckMidasPayMissEventRsp() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears state.
         */
        public UU_CheckMidasPayMissEventRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written only when set.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counted only when set.
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_CheckMidasPayMissEventRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10, merged.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_CheckMidasPayMissEventRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CheckMidasPayMissEventRsp(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_CheckMidasPayMissEventRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CheckMidasPayMissEventRsp().mergeFrom(input);
        }
    }

    /**
     * Request whose only declared field is the header at field 1.
     */
    public static final class UU_CheckWhetherAllowRechargeReq extends ExtendableMessageNano<UU_CheckWhetherAllowRechargeReq> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_CheckWhetherAllowRechargeReq[] _emptyArray;
        /**
         * Optional header; with it null the request encodes to zero bytes.
         */
        private UuCommon.UU_BaseReq baseReq;

        /**
         * Shared zero-length array, created once.
         */
        public static UU_CheckWhetherAllowRechargeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CheckWhetherAllowRechargeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_CheckWhetherAllowRechargeReq() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the reference.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Header to null and size cache reset.
         */
        public UU_CheckWhetherAllowRechargeReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written only when set.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counted only when set.
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            return size;
        }

        @Override
        public UU_CheckWhetherAllowRechargeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 merges into the header.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_CheckWhetherAllowRechargeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CheckWhetherAllowRechargeReq(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_CheckWhetherAllowRechargeReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CheckWhetherAllowRechargeReq().mergeFrom(input);
        }
    }

    /**
     * Response with only the header at field 1.
     */
    public static final class UU_CheckWhetherAllowRechargeRsp extends ExtendableMessageNano<UU_CheckWhetherAllowRechargeRsp> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_CheckWhetherAllowRechargeRsp[] _emptyArray;
        /**
         * Optional header.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Lazy shared empty array.
         */
        public static UU_CheckWhetherAllowRechargeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CheckWhetherAllowRechargeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_CheckWhetherAllowRechargeRsp() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears state.
         */
        public UU_CheckWhetherAllowRechargeRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written only when set.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counted only when set.
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_CheckWhetherAllowRechargeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10, merged.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_CheckWhetherAllowRechargeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CheckWhetherAllowRechargeRsp(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_CheckWhetherAllowRechargeRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CheckWhetherAllowRechargeRsp().mergeFrom(input);
        }
    }

    /**
     * Element message of three ints with field numbers that differ from declaration order:
     * productId is field 1, wxcPrice field 2 and num field 3. Used in the infoList arrays of the
     * two product-info responses.
     */
    public static final class UU_GcAppstoreProductInfo extends ExtendableMessageNano<UU_GcAppstoreProductInfo> {
        /**
         * emptyArray cache, used by those responses' clear methods.
         */
        private static volatile UU_GcAppstoreProductInfo[] _emptyArray;
        /**
         * int at field 2.
         */
        public int wxcPrice;
        /**
         * int at field 3.
         */
        public int num;
        /**
         * int at field 1, though declared last.
         */
        public int productId;

        /**
         * Shared zero-length array that the product-info responses use as their default infoList.
         */
        public static UU_GcAppstoreProductInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GcAppstoreProductInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_GcAppstoreProductInfo() {
            clear();
        }

        /**
         * All three ints to 0; a cleared element encodes to zero bytes but still gets a 2-byte
         * entry in a parent array.
         */
        public UU_GcAppstoreProductInfo clear() {
            this.wxcPrice = 0;
            this.num = 0;
            this.productId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written before field 3 and field 1, so the encoding is not in field-number order;
            // mergeFrom matches by tag and accepts any order.
            if (this.wxcPrice != 0) {
                output.writeInt32(2, this.wxcPrice);
            }
            if (this.num != 0) {
                output.writeInt32(3, this.num);
            }
            // Field 1 goes out last.
            if (this.productId != 0) {
                output.writeInt32(1, this.productId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Order of the terms does not affect the sum, which must still match writeTo's guards.
            int size = super.computeSerializedSize();
            if (this.wxcPrice != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.wxcPrice);
            }
            if (this.num != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.num);
            }
            if (this.productId != 0) {
                // productId 7 adds 2 bytes.
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.productId);
            }
            return size;
        }

        @Override
        public UU_GcAppstoreProductInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 16 is field 2, read into wxcPrice.
                case 16: {
                    this.wxcPrice = input.readInt32();
                    break;
                }
                // Tag 24 is field 3, read into num.
                case 24: {
                    this.num = input.readInt32();
                    break;
                }
                // Tag 8 is field 1 (1 << 3 | 0), read into productId.
                case 8: {
                    this.productId = input.readInt32();
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_GcAppstoreProductInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GcAppstoreProductInfo(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_GcAppstoreProductInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GcAppstoreProductInfo().mergeFrom(input);
        }
    }

    /**
     * Request with a header and two ints, selectDate and selectUid, at fields 2 and 3.
     */
    public static final class UU_GetAllCcIncomeDailyCountReq extends ExtendableMessageNano<UU_GetAllCcIncomeDailyCountReq> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_GetAllCcIncomeDailyCountReq[] _emptyArray;
        /**
         * Private optional header.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * int at field 2; 0 is omitted, so a reader sees unset.
         */
        public int selectDate;
        /**
         * int at field 3; 0 is omitted.
         */
        public int selectUid;

        /**
         * Shared zero-length array created once.
         */
        public static UU_GetAllCcIncomeDailyCountReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetAllCcIncomeDailyCountReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_GetAllCcIncomeDailyCountReq() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the reference.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Both ints to 0 and the header to null.
         */
        public UU_GetAllCcIncomeDailyCountReq clear() {
            this.baseReq = null;
            this.selectDate = 0;
            this.selectUid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields 1 to 3 in order.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // A value such as 20240 needs a 3-byte varint, so this entry takes 4 bytes.
            if (this.selectDate != 0) {
                output.writeInt32(2, this.selectDate);
            }
            if (this.selectUid != 0) {
                output.writeInt32(3, this.selectUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Size pass mirrors writeTo.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.selectDate != 0) {
                // The same 20240 counts 1 + 3 = 4.
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.selectDate);
            }
            if (this.selectUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.selectUid);
            }
            return size;
        }

        @Override
        public UU_GetAllCcIncomeDailyCountReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 merges into the header.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Tag 16, field 2 read into selectDate.
                case 16: {
                    this.selectDate = input.readInt32();
                    break;
                }
                // Tag 24, field 3 read into selectUid.
                case 24: {
                    this.selectUid = input.readInt32();
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_GetAllCcIncomeDailyCountReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetAllCcIncomeDailyCountReq(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_GetAllCcIncomeDailyCountReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetAllCcIncomeDailyCountReq().mergeFrom(input);
        }
    }

    /**
     * Response with the header at field 1 and a 64-bit total at field 2.
     */
    public static final class UU_GetAllCcIncomeDailyCountRsp extends ExtendableMessageNano<UU_GetAllCcIncomeDailyCountRsp> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_GetAllCcIncomeDailyCountRsp[] _emptyArray;
        /**
         * Optional header.
         */
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * 64-bit value; 0L is the default and is omitted.
         */
        public long incomeTotalAmount;

        /**
         * Lazy shared empty array.
         */
        public static UU_GetAllCcIncomeDailyCountRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetAllCcIncomeDailyCountRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_GetAllCcIncomeDailyCountRsp() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Header to null and the total to 0L.
         */
        public UU_GetAllCcIncomeDailyCountRsp clear() {
            this.baseRsp = null;
            this.incomeTotalAmount = 0L;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Header first when set.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // int64 varint; a negative total takes 10 value bytes.
            if (this.incomeTotalAmount != 0L) {
                output.writeInt64(2, this.incomeTotalAmount);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Size pass mirrors writeTo.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.incomeTotalAmount != 0L) {
                // A total of 5000000000 needs a 5-byte varint, so this adds 6.
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.incomeTotalAmount);
            }
            return size;
        }

        @Override
        public UU_GetAllCcIncomeDailyCountRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 merges into the header.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                // Tag 16 is field 2 varint, read as a full 64-bit value.
                case 16: {
                    this.incomeTotalAmount = input.readInt64();
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_GetAllCcIncomeDailyCountRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetAllCcIncomeDailyCountRsp(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_GetAllCcIncomeDailyCountRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetAllCcIncomeDailyCountRsp().mergeFrom(input);
        }
    }

    /**
     * Request whose only declared field is the header at field 1.
     */
    public static final class UU_GetAllCcIncomeTotalCountReq extends ExtendableMessageNano<UU_GetAllCcIncomeTotalCountReq> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_GetAllCcIncomeTotalCountReq[] _emptyArray;
        /**
         * Optional header.
         */
        private UuCommon.UU_BaseReq baseReq;

        /**
         * Shared zero-length array created once.
         */
        public static UU_GetAllCcIncomeTotalCountReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetAllCcIncomeTotalCountReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_GetAllCcIncomeTotalCountReq() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the reference.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Header to null, size cache reset.
         */
        public UU_GetAllCcIncomeTotalCountReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written only when set.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counted only when set.
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            return size;
        }

        @Override
        public UU_GetAllCcIncomeTotalCountReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 merges into the header.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_GetAllCcIncomeTotalCountReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetAllCcIncomeTotalCountReq(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_GetAllCcIncomeTotalCountReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetAllCcIncomeTotalCountReq().mergeFrom(input);
        }
    }

    /**
     * Response with only the header at field 1.
     */
    public static final class UU_GetAllCcIncomeTotalCountRsp extends ExtendableMessageNano<UU_GetAllCcIncomeTotalCountRsp> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_GetAllCcIncomeTotalCountRsp[] _emptyArray;
        /**
         * Optional header.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Lazy shared empty array.
         */
        public static UU_GetAllCcIncomeTotalCountRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetAllCcIncomeTotalCountRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_GetAllCcIncomeTotalCountRsp() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears state.
         */
        public UU_GetAllCcIncomeTotalCountRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written only when set.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counted only when set.
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_GetAllCcIncomeTotalCountRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10, merged.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_GetAllCcIncomeTotalCountRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetAllCcIncomeTotalCountRsp(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_GetAllCcIncomeTotalCountRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetAllCcIncomeTotalCountRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a header at field 1 and currencyId at field 2.
     */
    public static final class UU_GetBalanceReq extends ExtendableMessageNano<UU_GetBalanceReq> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_GetBalanceReq[] _emptyArray;
        /**
         * Private optional header.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * int at field 2; omitted when 0.
         */
        public int currencyId;

        /**
         * Shared zero-length array created once.
         */
        public static UU_GetBalanceReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBalanceReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_GetBalanceReq() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the reference.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * currencyId to 0 and header to null.
         */
        public UU_GetBalanceReq clear() {
            this.baseReq = null;
            this.currencyId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Header first when set.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // currencyId 1 takes 2 bytes.
            if (this.currencyId != 0) {
                output.writeInt32(2, this.currencyId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Size pass mirrors writeTo.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.currencyId != 0) {
                // currencyId 1 counts 2, matching writeTo.
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.currencyId);
            }
            return size;
        }

        @Override
        public UU_GetBalanceReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 merges into the header.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Tag 16, field 2 read into currencyId.
                case 16: {
                    this.currencyId = input.readInt32();
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_GetBalanceReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBalanceReq(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_GetBalanceReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetBalanceReq().mergeFrom(input);
        }
    }

    /**
     * Response with the header at field 1 and an int balance at field 2.
     */
    public static final class UU_GetBalanceRsp extends ExtendableMessageNano<UU_GetBalanceRsp> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_GetBalanceRsp[] _emptyArray;
        /**
         * Optional header.
         */
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Signed 32-bit value; 0 is omitted, so a zero balance and an absent one encode the same.
         */
        public int balance;

        /**
         * Lazy shared empty array.
         */
        public static UU_GetBalanceRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBalanceRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_GetBalanceRsp() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * balance to 0 and header to null.
         */
        public UU_GetBalanceRsp clear() {
            this.baseRsp = null;
            this.balance = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Header first when set.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // A negative balance is written as a 10-byte varint.
            if (this.balance != 0) {
                output.writeInt32(2, this.balance);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Size pass mirrors writeTo.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.balance != 0) {
                // balance 1000 needs 2 value bytes, so this adds 3; a negative one adds 11.
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.balance);
            }
            return size;
        }

        @Override
        public UU_GetBalanceRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 merges into the header.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                // Tag 16, field 2 read into balance.
                case 16: {
                    this.balance = input.readInt32();
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_GetBalanceRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBalanceRsp(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_GetBalanceRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetBalanceRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a header at field 1 and three strings at fields 2 to 4.
     */
    public static final class UU_GetBankSubBranchNameListReq extends ExtendableMessageNano<UU_GetBankSubBranchNameListReq> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_GetBankSubBranchNameListReq[] _emptyArray;
        /**
         * Private optional header.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Non-null string at field 2.
         */
        public String provinceName;
        /**
         * Non-null string at field 3.
         */
        public String cityName;
        /**
         * Non-null string at field 4.
         */
        public String bankName;

        /**
         * Shared zero-length array created once.
         */
        public static UU_GetBankSubBranchNameListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBankSubBranchNameListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_GetBankSubBranchNameListReq() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the reference.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * All three strings back to empty, which writeTo treats as absent.
         */
        public UU_GetBankSubBranchNameListReq clear() {
            this.baseReq = null;
            this.provinceName = "";
            this.cityName = "";
            this.bankName = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields 1 to 4 in order.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // Non-ASCII text is sized in UTF-8 bytes, not Java chars.
            if (!this.provinceName.equals("")) {
                output.writeString(2, this.provinceName);
            }
            if (!this.cityName.equals("")) {
                output.writeString(3, this.cityName);
            }
            if (!this.bankName.equals("")) {
                output.writeString(4, this.bankName);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Size pass mirrors writeTo.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.provinceName.equals("")) {
                // Two Chinese characters take 6 UTF-8 bytes, so this adds 1 + 1 + 6 = 8.
                size += CodedOutputByteBufferNano.computeStringSize(2, this.provinceName);
            }
            if (!this.cityName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.cityName);
            }
            if (!this.bankName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.bankName);
            }
            return size;
        }

        @Override
        public UU_GetBankSubBranchNameListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 merges into the header.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Tag 18 is field 2 string.
                case 18: {
                    this.provinceName = input.readString();
                    break;
                }
                // Tag 26 is field 3 string.
                case 26: {
                    this.cityName = input.readString();
                    break;
                }
                // Tag 34 is field 4 string.
                case 34: {
                    this.bankName = input.readString();
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_GetBankSubBranchNameListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBankSubBranchNameListReq(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_GetBankSubBranchNameListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetBankSubBranchNameListReq().mergeFrom(input);
        }
    }

    /**
     * Response with only the header at field 1.
     */
    public static final class UU_GetBankSubBranchNameListRsp extends ExtendableMessageNano<UU_GetBankSubBranchNameListRsp> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_GetBankSubBranchNameListRsp[] _emptyArray;
        /**
         * Optional header.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Lazy shared empty array.
         */
        public static UU_GetBankSubBranchNameListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBankSubBranchNameListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_GetBankSubBranchNameListRsp() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears state.
         */
        public UU_GetBankSubBranchNameListRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written only when set.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counted only when set.
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_GetBankSubBranchNameListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10, merged.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_GetBankSubBranchNameListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBankSubBranchNameListRsp(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_GetBankSubBranchNameListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetBankSubBranchNameListRsp().mergeFrom(input);
        }
    }

    /**
     * Request whose only declared field is the header at field 1.
     */
    public static final class UU_GetBuyGcHistoryReq extends ExtendableMessageNano<UU_GetBuyGcHistoryReq> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_GetBuyGcHistoryReq[] _emptyArray;
        /**
         * Optional header.
         */
        private UuCommon.UU_BaseReq baseReq;

        /**
         * Shared zero-length array created once.
         */
        public static UU_GetBuyGcHistoryReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBuyGcHistoryReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_GetBuyGcHistoryReq() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the reference.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Header to null, size cache reset.
         */
        public UU_GetBuyGcHistoryReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written only when set.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counted only when set.
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            return size;
        }

        @Override
        public UU_GetBuyGcHistoryReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 merges into the header.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_GetBuyGcHistoryReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBuyGcHistoryReq(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_GetBuyGcHistoryReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetBuyGcHistoryReq().mergeFrom(input);
        }
    }

    /**
     * Response with only the header at field 1.
     */
    public static final class UU_GetBuyGcHistoryRsp extends ExtendableMessageNano<UU_GetBuyGcHistoryRsp> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_GetBuyGcHistoryRsp[] _emptyArray;
        /**
         * Optional header.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Lazy shared empty array.
         */
        public static UU_GetBuyGcHistoryRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBuyGcHistoryRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_GetBuyGcHistoryRsp() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears state.
         */
        public UU_GetBuyGcHistoryRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written only when set.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counted only when set.
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_GetBuyGcHistoryRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10, merged.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_GetBuyGcHistoryRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBuyGcHistoryRsp(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_GetBuyGcHistoryRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetBuyGcHistoryRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a header, five ints at fields 2 to 6 and a repeated int at field 7 that
     * mergeFrom accepts in both unpacked and packed form but writeTo emits unpacked.
     */
    public static final class UU_GetCcIncomeHistoryReq extends ExtendableMessageNano<UU_GetCcIncomeHistoryReq> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_GetCcIncomeHistoryReq[] _emptyArray;
        /**
         * Private optional header.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * int at field 2.
         */
        public int incomeType;
        public int selectDate;
        public int selectUid;
        /**
         * int at field 5; omitted when 0.
         */
        public int offset;
        /**
         * int at field 6; distinct from the local limit inside mergeFrom's packed case.
         */
        public int limit;
        /**
         * Never null after clear; mergeFrom replaces it with grown copies rather than writing into
         * it.
         */
        public int[] incomeTypeList;

        /**
         * Shared zero-length array created once.
         */
        public static UU_GetCcIncomeHistoryReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetCcIncomeHistoryReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_GetCcIncomeHistoryReq() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the reference.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Scalars to 0 and the list to the library's shared empty int array.
         */
        public UU_GetCcIncomeHistoryReq clear() {
            this.baseReq = null;
            this.incomeType = 0;
            this.selectDate = 0;
            this.selectUid = 0;
            this.offset = 0;
            this.limit = 0;
            this.incomeTypeList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields 1 to 7 in order.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.incomeType != 0) {
                output.writeInt32(2, this.incomeType);
            }
            if (this.selectDate != 0) {
                output.writeInt32(3, this.selectDate);
            }
            if (this.selectUid != 0) {
                output.writeInt32(4, this.selectUid);
            }
            if (this.offset != 0) {
                output.writeInt32(5, this.offset);
            }
            if (this.limit != 0) {
                output.writeInt32(6, this.limit);
            }
            // Written unpacked, one tag-56 varint per element, zeros included, since elements are
            // not filtered.
            if (this.incomeTypeList != null && this.incomeTypeList.length > 0) {
                for (int i = 0; i < this.incomeTypeList.length; i++) {
                    output.writeInt32(7, this.incomeTypeList[i]);
                }
            }
            // Unknown fields last.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Size pass mirrors writeTo.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.incomeType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.incomeType);
            }
            if (this.selectDate != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.selectDate);
            }
            if (this.selectUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.selectUid);
            }
            if (this.offset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.offset);
            }
            if (this.limit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.limit);
            }
            // Only non-empty lists are counted, the same condition as writeTo.
            if (this.incomeTypeList != null && this.incomeTypeList.length > 0) {
                // Bytes of the values alone, without tags.
                int dataSize = 0;
                for (int i = 0; i < this.incomeTypeList.length; i++) {
                    // Each value's varint width: 1 takes 1 byte, 300 takes 2, any negative takes
                    // 10.
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.incomeTypeList[i]);
                }
                // Adds one tag byte per element because field 7's tag fits in one byte; for {1,
                // 300} that is 3 + 2 = 5.
                size = size + dataSize + 1 * this.incomeTypeList.length;
            }
            return size;
        }

        @Override
        public UU_GetCcIncomeHistoryReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 merges into the header.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Tag 16, field 2 read into incomeType.
                case 16: {
                    this.incomeType = input.readInt32();
                    break;
                }
                // Tag 24, field 3.
                case 24: {
                    this.selectDate = input.readInt32();
                    break;
                }
                // Tag 32, field 4.
                case 32: {
                    this.selectUid = input.readInt32();
                    break;
                }
                // Tag 40, field 5.
                case 40: {
                    this.offset = input.readInt32();
                    break;
                }
                // Tag 48, field 6 read into the limit field.
                case 48: {
                    this.limit = input.readInt32();
                    break;
                }
                // Tag 56 is field 7 as a single varint; getRepeatedFieldArrayLength counts this
                // and any directly following tag-56 entries, at least 1, then rewinds.
                case 56: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 56);
                    // Existing values are kept; a null list counts as empty.
                    int i = this.incomeTypeList == null ? 0 : this.incomeTypeList.length;
                    // With 2 existing values and a run of 3, the new array has 5 slots.
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.incomeTypeList, 0, newArray, 0, i);
                    }
                    // Each value but the last is followed by a readTag that consumes the next 56
                    // in the counted run.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    // The last value has no readTag after it, leaving the next different tag for
                    // the outer loop.
                    newArray[i] = input.readInt32();
                    this.incomeTypeList = newArray;
                    break;
                }
                // Tag 58 is field 7 with wire type 2, the packed form: one length prefix followed
                // by bare varints. Both forms append to the same array, so mixed input merges into
                // one list.
                case 58: {
                    // Byte length of the packed block, not an element count.
                    int length = input.readRawVarint32();
                    // Confines reads to the block; the returned old limit goes into the local
                    // limit, which is unrelated to the limit field, and is restored by popLimit.
                    int limit = input.pushLimit(length);
                    int startPos = input.getPosition();
                    int arrayLength = 0;
                    // A first pass only counts, because varint widths vary: a 3-byte block holding
                    // 5 and 300 yields arrayLength 2.
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength++;
                    }
                    // Back to the block's start for the second pass that stores the values.
                    input.rewindToPosition(startPos);
                    int i = this.incomeTypeList == null ? 0 : this.incomeTypeList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.incomeTypeList, 0, newArray, 0, i);
                    }
                    // No readTag between values here, so every slot including the last is filled
                    // inside the loop.
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.incomeTypeList = newArray;
                    // Restores the outer limit so the tag loop continues after the block; an empty
                    // block gives arrayLength 0 and only re-copies the old values.
                    input.popLimit(limit);
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_GetCcIncomeHistoryReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetCcIncomeHistoryReq(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_GetCcIncomeHistoryReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetCcIncomeHistoryReq().mergeFrom(input);
        }
    }

    /**
     * Response with only the header at field 1.
     */
    public static final class UU_GetCcIncomeHistoryRsp extends ExtendableMessageNano<UU_GetCcIncomeHistoryRsp> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_GetCcIncomeHistoryRsp[] _emptyArray;
        /**
         * Optional header.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Lazy shared empty array.
         */
        public static UU_GetCcIncomeHistoryRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetCcIncomeHistoryRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_GetCcIncomeHistoryRsp() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears state.
         */
        public UU_GetCcIncomeHistoryRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written only when set.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counted only when set.
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_GetCcIncomeHistoryRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10, merged.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_GetCcIncomeHistoryRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetCcIncomeHistoryRsp(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_GetCcIncomeHistoryRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetCcIncomeHistoryRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a header and three ints, selectUid, offset and limit, at fields 2 to 4.
     */
    public static final class UU_GetCcWithdrawHistoryReq extends ExtendableMessageNano<UU_GetCcWithdrawHistoryReq> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_GetCcWithdrawHistoryReq[] _emptyArray;
        /**
         * Private optional header.
         */
        private UuCommon.UU_BaseReq baseReq;
        public int selectUid;
        /**
         * int at field 3; 0 is the default and is not written.
         */
        public int offset;
        /**
         * int at field 4; 0 is not written.
         */
        public int limit;

        /**
         * Shared zero-length array created once.
         */
        public static UU_GetCcWithdrawHistoryReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetCcWithdrawHistoryReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_GetCcWithdrawHistoryReq() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the reference.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * All ints to 0 and the header to null.
         */
        public UU_GetCcWithdrawHistoryReq clear() {
            this.baseReq = null;
            this.selectUid = 0;
            this.offset = 0;
            this.limit = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields 1 to 4 in order.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.selectUid != 0) {
                output.writeInt32(2, this.selectUid);
            }
            if (this.offset != 0) {
                output.writeInt32(3, this.offset);
            }
            // limit 20 takes 2 bytes.
            if (this.limit != 0) {
                output.writeInt32(4, this.limit);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Size pass mirrors writeTo.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.selectUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.selectUid);
            }
            if (this.offset != 0) {
                // offset 200 needs 2 value bytes, so this adds 3.
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.offset);
            }
            if (this.limit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.limit);
            }
            return size;
        }

        @Override
        public UU_GetCcWithdrawHistoryReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 merges into the header.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Tag 16, field 2 read into selectUid.
                case 16: {
                    this.selectUid = input.readInt32();
                    break;
                }
                // Tag 24, field 3 read into offset.
                case 24: {
                    this.offset = input.readInt32();
                    break;
                }
                // Tag 32, field 4 read into limit.
                case 32: {
                    this.limit = input.readInt32();
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_GetCcWithdrawHistoryReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetCcWithdrawHistoryReq(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_GetCcWithdrawHistoryReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetCcWithdrawHistoryReq().mergeFrom(input);
        }
    }

    /**
     * Response with only the header at field 1.
     */
    public static final class UU_GetCcWithdrawHistoryRsp extends ExtendableMessageNano<UU_GetCcWithdrawHistoryRsp> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_GetCcWithdrawHistoryRsp[] _emptyArray;
        /**
         * Optional header.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Lazy shared empty array.
         */
        public static UU_GetCcWithdrawHistoryRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetCcWithdrawHistoryRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_GetCcWithdrawHistoryRsp() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears state.
         */
        public UU_GetCcWithdrawHistoryRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written only when set.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counted only when set.
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_GetCcWithdrawHistoryRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10, merged.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_GetCcWithdrawHistoryRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetCcWithdrawHistoryRsp(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_GetCcWithdrawHistoryRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetCcWithdrawHistoryRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a header and two ints at fields 2 and 3, the same layout as
     * UU_GetAllCcIncomeDailyCountReq.
     */
    public static final class UU_GetChnOwnerShareDailyCountReq extends ExtendableMessageNano<UU_GetChnOwnerShareDailyCountReq> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_GetChnOwnerShareDailyCountReq[] _emptyArray;
        /**
         * Private optional header.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * int at field 2.
         */
        public int selectDate;
        /**
         * int at field 3.
         */
        public int selectUid;

        /**
         * Shared zero-length array created once.
         */
        public static UU_GetChnOwnerShareDailyCountReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChnOwnerShareDailyCountReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_GetChnOwnerShareDailyCountReq() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the reference.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Ints to 0 and the header to null.
         */
        public UU_GetChnOwnerShareDailyCountReq clear() {
            this.baseReq = null;
            this.selectDate = 0;
            this.selectUid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields 1 to 3 in order.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.selectDate != 0) {
                output.writeInt32(2, this.selectDate);
            }
            if (this.selectUid != 0) {
                output.writeInt32(3, this.selectUid);
            }
            // Unknown fields last.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Size pass mirrors writeTo.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.selectDate != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.selectDate);
            }
            if (this.selectUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.selectUid);
            }
            return size;
        }

        @Override
        public UU_GetChnOwnerShareDailyCountReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 merges into the header.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Tag 16, field 2 read into selectDate.
                case 16: {
                    this.selectDate = input.readInt32();
                    break;
                }
                // Tag 24, field 3 read into selectUid.
                case 24: {
                    this.selectUid = input.readInt32();
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_GetChnOwnerShareDailyCountReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChnOwnerShareDailyCountReq(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_GetChnOwnerShareDailyCountReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChnOwnerShareDailyCountReq().mergeFrom(input);
        }
    }

    /**
     * Response with only the header at field 1.
     */
    public static final class UU_GetChnOwnerShareDailyCountRsp extends ExtendableMessageNano<UU_GetChnOwnerShareDailyCountRsp> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_GetChnOwnerShareDailyCountRsp[] _emptyArray;
        /**
         * Optional header.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Lazy shared empty array.
         */
        public static UU_GetChnOwnerShareDailyCountRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChnOwnerShareDailyCountRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_GetChnOwnerShareDailyCountRsp() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears state.
         */
        public UU_GetChnOwnerShareDailyCountRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written only when set.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counted only when set.
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_GetChnOwnerShareDailyCountRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10, merged.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_GetChnOwnerShareDailyCountRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChnOwnerShareDailyCountRsp(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_GetChnOwnerShareDailyCountRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChnOwnerShareDailyCountRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a header at field 1 and currencyVersion at field 2.
     */
    public static final class UU_GetCurrencyInfoReq extends ExtendableMessageNano<UU_GetCurrencyInfoReq> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_GetCurrencyInfoReq[] _emptyArray;
        /**
         * Private optional header.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * int at field 2; 0 is not written, so a reader sees it as unset.
         */
        public int currencyVersion;

        /**
         * Shared zero-length array created once.
         */
        public static UU_GetCurrencyInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetCurrencyInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_GetCurrencyInfoReq() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the reference.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * currencyVersion to 0, header to null.
         */
        public UU_GetCurrencyInfoReq clear() {
            this.baseReq = null;
            this.currencyVersion = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Header first when set.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // currencyVersion 3 takes 2 bytes.
            if (this.currencyVersion != 0) {
                output.writeInt32(2, this.currencyVersion);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Size pass mirrors writeTo.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.currencyVersion != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.currencyVersion);
            }
            return size;
        }

        @Override
        public UU_GetCurrencyInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 merges into the header.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Tag 16, field 2 read into currencyVersion.
                case 16: {
                    this.currencyVersion = input.readInt32();
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_GetCurrencyInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetCurrencyInfoReq(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_GetCurrencyInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetCurrencyInfoReq().mergeFrom(input);
        }
    }

    /**
     * Response with the header at field 1, currencyVersion at field 2 and repeated UU_CurrencyInfo
     * messages at field 3.
     */
    public static final class UU_GetCurrencyInfoRsp extends ExtendableMessageNano<UU_GetCurrencyInfoRsp> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_GetCurrencyInfoRsp[] _emptyArray;
        /**
         * Optional header.
         */
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Never null after clear; mergeFrom appends by building a new array.
         */
        public UU_CurrencyInfo[] infoList;
        /**
         * int at field 2, written after the list.
         */
        public int currencyVersion;

        /**
         * Lazy shared empty array.
         */
        public static UU_GetCurrencyInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetCurrencyInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_GetCurrencyInfoRsp() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Header to null, the list to the shared empty UU_CurrencyInfo array and the version to 0.
         */
        public UU_GetCurrencyInfoRsp clear() {
            this.baseRsp = null;
            this.infoList = UU_CurrencyInfo.emptyArray();
            this.currencyVersion = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Header first when set.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Field 3 entries go out before field 2, so the encoding is not in number order;
            // mergeFrom accepts either order.
            if (this.infoList != null && this.infoList.length > 0) {
                for (int i = 0; i < this.infoList.length; i++) {
                    UU_CurrencyInfo element = this.infoList[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            // Version last among known fields.
            if (this.currencyVersion != 0) {
                output.writeInt32(2, this.currencyVersion);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Size pass mirrors writeTo; term order does not change the sum.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            // One computeMessageSize per non-null element: an element with currencyId 1 and img
            // "a" has size 2 + 3 = 5 and counts 1 + 1 + 5 = 7.
            if (this.infoList != null && this.infoList.length > 0) {
                for (int i = 0; i < this.infoList.length; i++) {
                    UU_CurrencyInfo element = this.infoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            // Counted only when non-zero.
            if (this.currencyVersion != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.currencyVersion);
            }
            return size;
        }

        @Override
        public UU_GetCurrencyInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 merges into the header.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                // Tag 26 is field 3 length-delimited; count is this entry plus any tag-26 entries
                // directly after it, at least 1.
                case 26: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    // Existing elements kept; a null list counts as empty.
                    int i = this.infoList == null ? 0 : this.infoList.length;
                    // With 1 existing and a run of 2, values has 3 slots.
                    UU_CurrencyInfo[] values = new UU_CurrencyInfo[i + count];
                    if (i != 0) {
                        System.arraycopy(this.infoList, 0, values, 0, i);
                    }
                    // All new slots but the last, each followed by a readTag that consumes the
                    // next 26 of the run.
                    for (; i < values.length - 1; i++) {
                        values[i] = new UU_CurrencyInfo();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    // Last element read with no trailing readTag so the outer loop sees the
                    // following tag.
                    values[i] = new UU_CurrencyInfo();
                    input.readMessage(values[i]);
                    // Assigned after the whole run parsed.
                    this.infoList = values;
                    break;
                }
                // Tag 16, field 2 read into currencyVersion.
                case 16: {
                    this.currencyVersion = input.readInt32();
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_GetCurrencyInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetCurrencyInfoRsp(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_GetCurrencyInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetCurrencyInfoRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a header at field 1 and eventId at field 2.
     */
    public static final class UU_GetEventGcAppstoreProductInfoReq extends ExtendableMessageNano<UU_GetEventGcAppstoreProductInfoReq> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_GetEventGcAppstoreProductInfoReq[] _emptyArray;
        /**
         * Private optional header.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * int at field 2; omitted when 0.
         */
        public int eventId;

        /**
         * Shared zero-length array created once.
         */
        public static UU_GetEventGcAppstoreProductInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetEventGcAppstoreProductInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_GetEventGcAppstoreProductInfoReq() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the reference.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * eventId to 0, header to null.
         */
        public UU_GetEventGcAppstoreProductInfoReq clear() {
            this.baseReq = null;
            this.eventId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Header first when set.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // eventId 128 needs 2 value bytes, so this entry takes 3.
            if (this.eventId != 0) {
                output.writeInt32(2, this.eventId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Size pass mirrors writeTo.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.eventId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.eventId);
            }
            return size;
        }

        @Override
        public UU_GetEventGcAppstoreProductInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 merges into the header.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Tag 16, field 2 read into eventId.
                case 16: {
                    this.eventId = input.readInt32();
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_GetEventGcAppstoreProductInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetEventGcAppstoreProductInfoReq(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_GetEventGcAppstoreProductInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetEventGcAppstoreProductInfoReq().mergeFrom(input);
        }
    }

    /**
     * Response with a header, repeated UU_GcAppstoreProductInfo at field 2, two repeated int lists
     * at fields 3 and 4 and repeated UU_RechargeConfig at field 5. The int lists are read in
     * unpacked or packed form and written unpacked.
     */
    public static final class UU_GetEventGcAppstoreProductInfoRsp extends ExtendableMessageNano<UU_GetEventGcAppstoreProductInfoRsp> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_GetEventGcAppstoreProductInfoRsp[] _emptyArray;
        /**
         * Optional header.
         */
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Never null after clear.
         */
        public UU_GcAppstoreProductInfo[] infoList;
        /**
         * Never null after clear; field 3.
         */
        public int[] giftIdList;
        /**
         * Never null after clear; field 4.
         */
        public int[] eventIdList;
        /**
         * Never null after clear; field 5.
         */
        public UU_RechargeConfig[] rechargeConfigList;

        /**
         * Lazy shared empty array.
         */
        public static UU_GetEventGcAppstoreProductInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetEventGcAppstoreProductInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_GetEventGcAppstoreProductInfoRsp() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Each array goes back to a shared empty array, the header to null.
         */
        public UU_GetEventGcAppstoreProductInfoRsp clear() {
            this.baseRsp = null;
            this.infoList = UU_GcAppstoreProductInfo.emptyArray();
            this.giftIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.eventIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.rechargeConfigList = UU_RechargeConfig.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields 1 to 5 in order.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Null elements skipped; each other element is a tag-18 entry with its own length
            // prefix.
            if (this.infoList != null && this.infoList.length > 0) {
                for (int i = 0; i < this.infoList.length; i++) {
                    UU_GcAppstoreProductInfo element = this.infoList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            // Unpacked: one tag-24 varint per id.
            if (this.giftIdList != null && this.giftIdList.length > 0) {
                for (int i = 0; i < this.giftIdList.length; i++) {
                    output.writeInt32(3, this.giftIdList[i]);
                }
            }
            // Unpacked: one tag-32 varint per id.
            if (this.eventIdList != null && this.eventIdList.length > 0) {
                for (int i = 0; i < this.eventIdList.length; i++) {
                    output.writeInt32(4, this.eventIdList[i]);
                }
            }
            // Null elements skipped; each other element is a tag-42 entry.
            if (this.rechargeConfigList != null && this.rechargeConfigList.length > 0) {
                for (int i = 0; i < this.rechargeConfigList.length; i++) {
                    UU_RechargeConfig element = this.rechargeConfigList[i];
                    if (element != null) {
                        output.writeMessage(5, element);
                    }
                }
            }
            // Unknown fields last.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Size pass mirrors writeTo.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            // One framed size per non-null element; an element with only productId 7 counts 1 + 1
            // + 2 = 4.
            if (this.infoList != null && this.infoList.length > 0) {
                for (int i = 0; i < this.infoList.length; i++) {
                    UU_GcAppstoreProductInfo element = this.infoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            // Values plus one tag byte each.
            if (this.giftIdList != null && this.giftIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.giftIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.giftIdList[i]);
                }
                // For giftIdList {10, 200}: 1 + 2 value bytes plus 2 tag bytes = 5.
                size = size + dataSize + 1 * this.giftIdList.length;
            }
            if (this.eventIdList != null && this.eventIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.eventIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.eventIdList[i]);
                }
                // Same formula for the event ids.
                size = size + dataSize + 1 * this.eventIdList.length;
            }
            // One framed size per non-null config.
            if (this.rechargeConfigList != null && this.rechargeConfigList.length > 0) {
                for (int i = 0; i < this.rechargeConfigList.length; i++) {
                    UU_RechargeConfig element = this.rechargeConfigList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(5, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetEventGcAppstoreProductInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 merges into the header.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                // Tag 18 is field 2 length-delimited; arrayLength counts this entry and any tag-18
                // entries right after it.
                case 18: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    // Existing elements kept; null counts as empty.
                    int i = this.infoList == null ? 0 : this.infoList.length;
                    UU_GcAppstoreProductInfo[] newArray = new UU_GcAppstoreProductInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.infoList, 0, newArray, 0, i);
                    }
                    // Each slot but the last is followed by a readTag consuming the next 18 of the
                    // run.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UU_GcAppstoreProductInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // Last element read without a trailing readTag.
                    newArray[i] = new UU_GcAppstoreProductInfo();
                    input.readMessage(newArray[i]);
                    this.infoList = newArray;
                    break;
                }
                // Tag 24, field 3 unpacked; same run-counting as the message arrays.
                case 24: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                    int i = this.giftIdList == null ? 0 : this.giftIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.giftIdList, 0, newArray, 0, i);
                    }
                    // Reads a value then the next 24 of the run.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    // Last value leaves the following tag for the outer loop.
                    newArray[i] = input.readInt32();
                    this.giftIdList = newArray;
                    break;
                }
                // Tag 26 is field 3 packed: a byte length, then bare varints.
                case 26: {
                    int length = input.readRawVarint32();
                    // Limit set to the block; the old limit is kept in the local limit.
                    int limit = input.pushLimit(length);
                    int startPos = input.getPosition();
                    int arrayLength = 0;
                    // Counting pass: a block holding 10 and 200 is 3 bytes and yields arrayLength
                    // 2.
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength++;
                    }
                    // Rewinds so the values can be read for real.
                    input.rewindToPosition(startPos);
                    int i = this.giftIdList == null ? 0 : this.giftIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.giftIdList, 0, newArray, 0, i);
                    }
                    // All slots filled in the loop since no tags separate packed values.
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.giftIdList = newArray;
                    // Restores the outer limit.
                    input.popLimit(limit);
                    break;
                }
                // Tag 32, field 4 unpacked.
                case 32: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 32);
                    int i = this.eventIdList == null ? 0 : this.eventIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.eventIdList, 0, newArray, 0, i);
                    }
                    // Reads a value then the next 32 of the run.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    // Last value with no trailing readTag.
                    newArray[i] = input.readInt32();
                    this.eventIdList = newArray;
                    break;
                }
                // Tag 34, field 4 packed.
                case 34: {
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    int startPos = input.getPosition();
                    int arrayLength = 0;
                    // Counting pass over the block.
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength++;
                    }
                    // Back to the start of the block.
                    input.rewindToPosition(startPos);
                    int i = this.eventIdList == null ? 0 : this.eventIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.eventIdList, 0, newArray, 0, i);
                    }
                    // Fills every new slot.
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.eventIdList = newArray;
                    // Restores the outer limit.
                    input.popLimit(limit);
                    break;
                }
                // Tag 42 is field 5 length-delimited; run-counted like the other message arrays.
                case 42: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                    // Existing configs kept.
                    int i = this.rechargeConfigList == null ? 0 : this.rechargeConfigList.length;
                    UU_RechargeConfig[] newArray = new UU_RechargeConfig[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.rechargeConfigList, 0, newArray, 0, i);
                    }
                    // Each slot but the last is followed by a readTag consuming the next 42.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UU_RechargeConfig();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // Last config read without a trailing readTag.
                    newArray[i] = new UU_RechargeConfig();
                    input.readMessage(newArray[i]);
                    this.rechargeConfigList = newArray;
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_GetEventGcAppstoreProductInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetEventGcAppstoreProductInfoRsp(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_GetEventGcAppstoreProductInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetEventGcAppstoreProductInfoRsp().mergeFrom(input);
        }
    }

    /**
     * Request whose only declared field is the header at field 1.
     */
    public static final class UU_GetGcAppstoreProductInfoReq extends ExtendableMessageNano<UU_GetGcAppstoreProductInfoReq> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_GetGcAppstoreProductInfoReq[] _emptyArray;
        /**
         * Optional header.
         */
        private UuCommon.UU_BaseReq baseReq;

        /**
         * Shared zero-length array created once.
         */
        public static UU_GetGcAppstoreProductInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGcAppstoreProductInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_GetGcAppstoreProductInfoReq() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the reference.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Header to null, size cache reset.
         */
        public UU_GetGcAppstoreProductInfoReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written only when set.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counted only when set.
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            return size;
        }

        @Override
        public UU_GetGcAppstoreProductInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 merges into the header.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_GetGcAppstoreProductInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGcAppstoreProductInfoReq(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_GetGcAppstoreProductInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetGcAppstoreProductInfoReq().mergeFrom(input);
        }
    }

    /**
     * Response with a header, repeated UU_GcAppstoreProductInfo at field 2 and two repeated int
     * lists at fields 3 and 4, the same layout as UU_GetEventGcAppstoreProductInfoRsp without
     * field 5; a field 5 arriving here is kept as unknown data.
     */
    public static final class UU_GetGcAppstoreProductInfoRsp extends ExtendableMessageNano<UU_GetGcAppstoreProductInfoRsp> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_GetGcAppstoreProductInfoRsp[] _emptyArray;
        /**
         * Optional header.
         */
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Never null after clear.
         */
        public UU_GcAppstoreProductInfo[] infoList;
        /**
         * Never null after clear; field 3.
         */
        public int[] giftIdList;
        /**
         * Never null after clear; field 4.
         */
        public int[] eventIdList;

        /**
         * Lazy shared empty array.
         */
        public static UU_GetGcAppstoreProductInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGcAppstoreProductInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_GetGcAppstoreProductInfoRsp() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Arrays back to shared empty arrays and the header to null.
         */
        public UU_GetGcAppstoreProductInfoRsp clear() {
            this.baseRsp = null;
            this.infoList = UU_GcAppstoreProductInfo.emptyArray();
            this.giftIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.eventIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields 1 to 4 in order.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Null elements skipped; each other element is its own tag-18 entry.
            if (this.infoList != null && this.infoList.length > 0) {
                for (int i = 0; i < this.infoList.length; i++) {
                    UU_GcAppstoreProductInfo element = this.infoList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            // Unpacked gift ids, one tag-24 varint each.
            if (this.giftIdList != null && this.giftIdList.length > 0) {
                for (int i = 0; i < this.giftIdList.length; i++) {
                    output.writeInt32(3, this.giftIdList[i]);
                }
            }
            // Unpacked event ids, one tag-32 varint each.
            if (this.eventIdList != null && this.eventIdList.length > 0) {
                for (int i = 0; i < this.eventIdList.length; i++) {
                    output.writeInt32(4, this.eventIdList[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Size pass mirrors writeTo.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            // One framed size per non-null element.
            if (this.infoList != null && this.infoList.length > 0) {
                for (int i = 0; i < this.infoList.length; i++) {
                    UU_GcAppstoreProductInfo element = this.infoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (this.giftIdList != null && this.giftIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.giftIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.giftIdList[i]);
                }
                // For {1, 2, 3}: 3 value bytes plus 3 tag bytes = 6.
                size = size + dataSize + 1 * this.giftIdList.length;
            }
            if (this.eventIdList != null && this.eventIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.eventIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.eventIdList[i]);
                }
                // Same one-tag-byte-per-element formula.
                size = size + dataSize + 1 * this.eventIdList.length;
            }
            return size;
        }

        @Override
        public UU_GetGcAppstoreProductInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 merges into the header.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                // Tag 18, field 2 run; arrayLength is at least 1.
                case 18: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.infoList == null ? 0 : this.infoList.length;
                    UU_GcAppstoreProductInfo[] newArray = new UU_GcAppstoreProductInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.infoList, 0, newArray, 0, i);
                    }
                    // All new slots but the last, each followed by a readTag.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UU_GcAppstoreProductInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // Last element without a trailing readTag.
                    newArray[i] = new UU_GcAppstoreProductInfo();
                    input.readMessage(newArray[i]);
                    this.infoList = newArray;
                    break;
                }
                // Tag 24, field 3 unpacked run.
                case 24: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                    int i = this.giftIdList == null ? 0 : this.giftIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.giftIdList, 0, newArray, 0, i);
                    }
                    // Value then next tag of the run.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    // Last value of the run.
                    newArray[i] = input.readInt32();
                    this.giftIdList = newArray;
                    break;
                }
                // Tag 26, field 3 packed block.
                case 26: {
                    int length = input.readRawVarint32();
                    // Confines reads to the block and keeps the old limit locally.
                    int limit = input.pushLimit(length);
                    int startPos = input.getPosition();
                    int arrayLength = 0;
                    // Counting pass; varint widths vary so the count cannot come from the byte
                    // length.
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength++;
                    }
                    // Rewinds to re-read the values.
                    input.rewindToPosition(startPos);
                    int i = this.giftIdList == null ? 0 : this.giftIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.giftIdList, 0, newArray, 0, i);
                    }
                    // Fills every new slot.
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.giftIdList = newArray;
                    // Restores the outer limit.
                    input.popLimit(limit);
                    break;
                }
                // Tag 32, field 4 unpacked run.
                case 32: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 32);
                    int i = this.eventIdList == null ? 0 : this.eventIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.eventIdList, 0, newArray, 0, i);
                    }
                    // Value then next tag of the run.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    // Last value of the run.
                    newArray[i] = input.readInt32();
                    this.eventIdList = newArray;
                    break;
                }
                // Tag 34, field 4 packed block.
                case 34: {
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    int startPos = input.getPosition();
                    int arrayLength = 0;
                    // Counting pass.
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength++;
                    }
                    // Rewinds to the block start.
                    input.rewindToPosition(startPos);
                    int i = this.eventIdList == null ? 0 : this.eventIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.eventIdList, 0, newArray, 0, i);
                    }
                    // Fills every new slot.
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.eventIdList = newArray;
                    // Restores the outer limit.
                    input.popLimit(limit);
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_GetGcAppstoreProductInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGcAppstoreProductInfoRsp(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_GetGcAppstoreProductInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetGcAppstoreProductInfoRsp().mergeFrom(input);
        }
    }

    /**
     * Request whose only declared field is the header at field 1.
     */
    public static final class UU_GetGcIosPayBuyingReq extends ExtendableMessageNano<UU_GetGcIosPayBuyingReq> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_GetGcIosPayBuyingReq[] _emptyArray;
        /**
         * Optional header.
         */
        private UuCommon.UU_BaseReq baseReq;

        /**
         * Shared zero-length array created once.
         */
        public static UU_GetGcIosPayBuyingReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGcIosPayBuyingReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_GetGcIosPayBuyingReq() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the reference.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Header to null, size cache reset.
         */
        public UU_GetGcIosPayBuyingReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written only when set.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counted only when set.
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            return size;
        }

        @Override
        public UU_GetGcIosPayBuyingReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 merges into the header.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_GetGcIosPayBuyingReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGcIosPayBuyingReq(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_GetGcIosPayBuyingReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetGcIosPayBuyingReq().mergeFrom(input);
        }
    }

    /**
     * Response with only the header at field 1.
     */
    public static final class UU_GetGcIosPayBuyingRsp extends ExtendableMessageNano<UU_GetGcIosPayBuyingRsp> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_GetGcIosPayBuyingRsp[] _emptyArray;
        /**
         * Optional header.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Lazy shared empty array.
         */
        public static UU_GetGcIosPayBuyingRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGcIosPayBuyingRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_GetGcIosPayBuyingRsp() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears state.
         */
        public UU_GetGcIosPayBuyingRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written only when set.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counted only when set.
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_GetGcIosPayBuyingRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10, merged.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_GetGcIosPayBuyingRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGcIosPayBuyingRsp(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_GetGcIosPayBuyingRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetGcIosPayBuyingRsp().mergeFrom(input);
        }
    }

    /**
     * Request whose only declared field is the header at field 1.
     */
    public static final class UU_GetLastBankCardAuthenticationReq extends ExtendableMessageNano<UU_GetLastBankCardAuthenticationReq> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_GetLastBankCardAuthenticationReq[] _emptyArray;
        /**
         * Optional header.
         */
        private UuCommon.UU_BaseReq baseReq;

        /**
         * Shared zero-length array created once.
         */
        public static UU_GetLastBankCardAuthenticationReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLastBankCardAuthenticationReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_GetLastBankCardAuthenticationReq() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the reference.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Header to null, size cache reset.
         */
        public UU_GetLastBankCardAuthenticationReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written only when set.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counted only when set.
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            return size;
        }

        @Override
        public UU_GetLastBankCardAuthenticationReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 merges into the header.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_GetLastBankCardAuthenticationReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLastBankCardAuthenticationReq(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_GetLastBankCardAuthenticationReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetLastBankCardAuthenticationReq().mergeFrom(input);
        }
    }

    /**
     * Response with only the header at field 1.
     */
    public static final class UU_GetLastBankCardAuthenticationRsp extends ExtendableMessageNano<UU_GetLastBankCardAuthenticationRsp> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_GetLastBankCardAuthenticationRsp[] _emptyArray;
        /**
         * Optional header.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Lazy shared empty array.
         */
        public static UU_GetLastBankCardAuthenticationRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLastBankCardAuthenticationRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_GetLastBankCardAuthenticationRsp() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears state.
         */
        public UU_GetLastBankCardAuthenticationRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written only when set.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counted only when set.
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_GetLastBankCardAuthenticationRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10, merged.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_GetLastBankCardAuthenticationRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLastBankCardAuthenticationRsp(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_GetLastBankCardAuthenticationRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetLastBankCardAuthenticationRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a header, three ints at fields 2 to 4 and a string transNo at field 5.
     */
    public static final class UU_GetPublicWithdrawApplyInfoReq extends ExtendableMessageNano<UU_GetPublicWithdrawApplyInfoReq> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_GetPublicWithdrawApplyInfoReq[] _emptyArray;
        /**
         * Private optional header.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * int at field 2; omitted when 0.
         */
        public int amount;
        /**
         * int at field 3.
         */
        public int publicType;
        /**
         * int at field 4; a status of 0 cannot be told apart from an unset one.
         */
        public int status;
        /**
         * Non-null string at field 5.
         */
        public String transNo;

        /**
         * Shared zero-length array created once.
         */
        public static UU_GetPublicWithdrawApplyInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetPublicWithdrawApplyInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_GetPublicWithdrawApplyInfoReq() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the reference.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Ints to 0, transNo to empty, header to null.
         */
        public UU_GetPublicWithdrawApplyInfoReq clear() {
            this.baseReq = null;
            this.amount = 0;
            this.publicType = 0;
            this.status = 0;
            this.transNo = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields 1 to 5 in order.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.amount != 0) {
                output.writeInt32(2, this.amount);
            }
            if (this.publicType != 0) {
                output.writeInt32(3, this.publicType);
            }
            if (this.status != 0) {
                output.writeInt32(4, this.status);
            }
            // Skipped when empty.
            if (!this.transNo.equals("")) {
                output.writeString(5, this.transNo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Size pass mirrors writeTo.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.amount != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.amount);
            }
            if (this.publicType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.publicType);
            }
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.status);
            }
            if (!this.transNo.equals("")) {
                // transNo "ABC123" adds 1 + 1 + 6 = 8.
                size += CodedOutputByteBufferNano.computeStringSize(5, this.transNo);
            }
            return size;
        }

        @Override
        public UU_GetPublicWithdrawApplyInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 merges into the header.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Tag 16, field 2 read into amount.
                case 16: {
                    this.amount = input.readInt32();
                    break;
                }
                // Tag 24, field 3 read into publicType.
                case 24: {
                    this.publicType = input.readInt32();
                    break;
                }
                // Tag 32, field 4 read into status.
                case 32: {
                    this.status = input.readInt32();
                    break;
                }
                // Tag 42 is field 5 string, read into transNo.
                case 42: {
                    this.transNo = input.readString();
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_GetPublicWithdrawApplyInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetPublicWithdrawApplyInfoReq(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_GetPublicWithdrawApplyInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetPublicWithdrawApplyInfoReq().mergeFrom(input);
        }
    }

    /**
     * Response with only the header at field 1.
     */
    public static final class UU_GetPublicWithdrawApplyInfoRsp extends ExtendableMessageNano<UU_GetPublicWithdrawApplyInfoRsp> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_GetPublicWithdrawApplyInfoRsp[] _emptyArray;
        /**
         * Optional header.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Lazy shared empty array.
         */
        public static UU_GetPublicWithdrawApplyInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetPublicWithdrawApplyInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_GetPublicWithdrawApplyInfoRsp() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears state.
         */
        public UU_GetPublicWithdrawApplyInfoRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written only when set.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counted only when set.
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_GetPublicWithdrawApplyInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10, merged.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_GetPublicWithdrawApplyInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetPublicWithdrawApplyInfoRsp(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_GetPublicWithdrawApplyInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetPublicWithdrawApplyInfoRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a header and two ints: uid at field 2 and currencyId at field 3, unlike
     * UU_GetBalanceReq where currencyId is field 2.
     */
    public static final class UU_HttpGetBalanceReq extends ExtendableMessageNano<UU_HttpGetBalanceReq> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_HttpGetBalanceReq[] _emptyArray;
        /**
         * Private optional header.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * int at field 2.
         */
        public int uid;
        /**
         * int at field 3.
         */
        public int currencyId;

        /**
         * Shared zero-length array created once.
         */
        public static UU_HttpGetBalanceReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_HttpGetBalanceReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_HttpGetBalanceReq() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the reference.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Both ints to 0 and the header to null.
         */
        public UU_HttpGetBalanceReq clear() {
            this.baseReq = null;
            this.uid = 0;
            this.currencyId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields 1 to 3 in order.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // uid 100000 needs 3 value bytes, so this entry takes 4.
            if (this.uid != 0) {
                output.writeInt32(2, this.uid);
            }
            if (this.currencyId != 0) {
                output.writeInt32(3, this.currencyId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Size pass mirrors writeTo.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.uid);
            }
            if (this.currencyId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.currencyId);
            }
            return size;
        }

        @Override
        public UU_HttpGetBalanceReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 merges into the header.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Tag 16, field 2 read into uid.
                case 16: {
                    this.uid = input.readInt32();
                    break;
                }
                // Tag 24, field 3 read into currencyId.
                case 24: {
                    this.currencyId = input.readInt32();
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_HttpGetBalanceReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_HttpGetBalanceReq(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_HttpGetBalanceReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_HttpGetBalanceReq().mergeFrom(input);
        }
    }

    /**
     * Response with only the header at field 1.
     */
    public static final class UU_HttpGetBalanceRsp extends ExtendableMessageNano<UU_HttpGetBalanceRsp> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_HttpGetBalanceRsp[] _emptyArray;
        /**
         * Optional header.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Lazy shared empty array.
         */
        public static UU_HttpGetBalanceRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_HttpGetBalanceRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_HttpGetBalanceRsp() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears state.
         */
        public UU_HttpGetBalanceRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written only when set.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counted only when set.
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_HttpGetBalanceRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10, merged.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_HttpGetBalanceRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_HttpGetBalanceRsp(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_HttpGetBalanceRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_HttpGetBalanceRsp().mergeFrom(input);
        }
    }

    /**
     * Element message of two ints at fields 1 and 2, used in the rechargeConfigList of
     * UU_GetEventGcAppstoreProductInfoRsp.
     */
    public static final class UU_RechargeConfig extends ExtendableMessageNano<UU_RechargeConfig> {
        /**
         * emptyArray cache, also the default value of that list.
         */
        private static volatile UU_RechargeConfig[] _emptyArray;
        /**
         * int at field 1.
         */
        public int rechargeType;
        /**
         * int at field 2.
         */
        public int rechargeSource;

        /**
         * Shared zero-length array created once.
         */
        public static UU_RechargeConfig[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RechargeConfig[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_RechargeConfig() {
            clear();
        }

        /**
         * Both ints to 0; a cleared config has size 0 but still takes 2 bytes as an array entry in
         * its parent.
         */
        public UU_RechargeConfig clear() {
            this.rechargeType = 0;
            this.rechargeSource = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Field 1 first.
            if (this.rechargeType != 0) {
                output.writeInt32(1, this.rechargeType);
            }
            // Field 2 second.
            if (this.rechargeSource != 0) {
                output.writeInt32(2, this.rechargeSource);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Size pass mirrors writeTo; rechargeType 1 and rechargeSource 2 give 4 bytes.
            int size = super.computeSerializedSize();
            if (this.rechargeType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.rechargeType);
            }
            if (this.rechargeSource != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.rechargeSource);
            }
            return size;
        }

        @Override
        public UU_RechargeConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 varint.
                case 8: {
                    this.rechargeType = input.readInt32();
                    break;
                }
                // Tag 16 is field 2 varint.
                case 16: {
                    this.rechargeSource = input.readInt32();
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_RechargeConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RechargeConfig(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_RechargeConfig parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_RechargeConfig().mergeFrom(input);
        }
    }

    /**
     * Request with a header at field 1 and transNo at field 2.
     */
    public static final class UU_RevokePublicWithdrawApplyReq extends ExtendableMessageNano<UU_RevokePublicWithdrawApplyReq> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_RevokePublicWithdrawApplyReq[] _emptyArray;
        /**
         * Private optional header.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Non-null string at field 2.
         */
        public String transNo;

        /**
         * Shared zero-length array created once.
         */
        public static UU_RevokePublicWithdrawApplyReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RevokePublicWithdrawApplyReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_RevokePublicWithdrawApplyReq() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the reference.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * transNo to empty, header to null.
         */
        public UU_RevokePublicWithdrawApplyReq clear() {
            this.baseReq = null;
            this.transNo = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Header first when set.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // Written only when non-empty.
            if (!this.transNo.equals("")) {
                output.writeString(2, this.transNo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Size pass mirrors writeTo.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.transNo.equals("")) {
                // Tag, length varint and UTF-8 bytes.
                size += CodedOutputByteBufferNano.computeStringSize(2, this.transNo);
            }
            return size;
        }

        @Override
        public UU_RevokePublicWithdrawApplyReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 merges into the header.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Tag 18 is field 2 string.
                case 18: {
                    this.transNo = input.readString();
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_RevokePublicWithdrawApplyReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RevokePublicWithdrawApplyReq(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_RevokePublicWithdrawApplyReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_RevokePublicWithdrawApplyReq().mergeFrom(input);
        }
    }

    /**
     * Response with only the header at field 1.
     */
    public static final class UU_RevokePublicWithdrawApplyRsp extends ExtendableMessageNano<UU_RevokePublicWithdrawApplyRsp> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_RevokePublicWithdrawApplyRsp[] _emptyArray;
        /**
         * Optional header.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Lazy shared empty array.
         */
        public static UU_RevokePublicWithdrawApplyRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RevokePublicWithdrawApplyRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_RevokePublicWithdrawApplyRsp() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears state.
         */
        public UU_RevokePublicWithdrawApplyRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written only when set.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counted only when set.
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_RevokePublicWithdrawApplyRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10, merged.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_RevokePublicWithdrawApplyRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RevokePublicWithdrawApplyRsp(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_RevokePublicWithdrawApplyRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_RevokePublicWithdrawApplyRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a header, a string at field 2 and repeated UU_UserMidasPayEventInfo messages at
     * field 3, whose content travels only as their unknown-field data.
     */
    public static final class UU_SubmitUserMidasPayEventReq extends ExtendableMessageNano<UU_SubmitUserMidasPayEventReq> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_SubmitUserMidasPayEventReq[] _emptyArray;
        /**
         * Private optional header.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Non-null string at field 2.
         */
        public String wxCode;
        /**
         * Never null after clear; appended to by building new arrays.
         */
        public UU_UserMidasPayEventInfo[] eventList;

        /**
         * Shared zero-length array created once.
         */
        public static UU_SubmitUserMidasPayEventReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitUserMidasPayEventReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_SubmitUserMidasPayEventReq() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the reference.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Header to null, string to empty, list to the shared empty array.
         */
        public UU_SubmitUserMidasPayEventReq clear() {
            this.baseReq = null;
            this.wxCode = "";
            this.eventList = UU_UserMidasPayEventInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields 1 to 3 in order.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (!this.wxCode.equals("")) {
                output.writeString(2, this.wxCode);
            }
            // Null slots skipped; each other element, even an empty one, becomes a
            // 2-byte-or-longer tag-26 entry.
            if (this.eventList != null && this.eventList.length > 0) {
                for (int i = 0; i < this.eventList.length; i++) {
                    UU_UserMidasPayEventInfo element = this.eventList[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            // Unknown fields last.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Size pass mirrors writeTo.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.wxCode.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.wxCode);
            }
            if (this.eventList != null && this.eventList.length > 0) {
                // Three empty elements count (1 + 1 + 0) * 3 = 6.
                for (int i = 0; i < this.eventList.length; i++) {
                    UU_UserMidasPayEventInfo element = this.eventList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_SubmitUserMidasPayEventReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 merges into the header.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Tag 18 is field 2 string.
                case 18: {
                    this.wxCode = input.readString();
                    break;
                }
                // Tag 26 is field 3 length-delimited; arrayLength counts the run of consecutive
                // tag-26 entries, at least 1.
                case 26: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    // Existing elements kept; null counts as empty.
                    int i = this.eventList == null ? 0 : this.eventList.length;
                    UU_UserMidasPayEventInfo[] newArray = new UU_UserMidasPayEventInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.eventList, 0, newArray, 0, i);
                    }
                    // Each slot but the last is followed by a readTag consuming the next 26.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UU_UserMidasPayEventInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // Last element without a trailing readTag.
                    newArray[i] = new UU_UserMidasPayEventInfo();
                    input.readMessage(newArray[i]);
                    this.eventList = newArray;
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_SubmitUserMidasPayEventReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitUserMidasPayEventReq(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_SubmitUserMidasPayEventReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SubmitUserMidasPayEventReq().mergeFrom(input);
        }
    }

    /**
     * Response with only the header at field 1.
     */
    public static final class UU_SubmitUserMidasPayEventRsp extends ExtendableMessageNano<UU_SubmitUserMidasPayEventRsp> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_SubmitUserMidasPayEventRsp[] _emptyArray;
        /**
         * Optional header.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Lazy shared empty array.
         */
        public static UU_SubmitUserMidasPayEventRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitUserMidasPayEventRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_SubmitUserMidasPayEventRsp() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears state.
         */
        public UU_SubmitUserMidasPayEventRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written only when set.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counted only when set.
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_SubmitUserMidasPayEventRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10, merged.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_SubmitUserMidasPayEventRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitUserMidasPayEventRsp(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_SubmitUserMidasPayEventRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SubmitUserMidasPayEventRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a header, a string transNo at field 2 and a repeated string list at field 3.
     */
    public static final class UU_SubmitWithdrawBillReq extends ExtendableMessageNano<UU_SubmitWithdrawBillReq> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_SubmitWithdrawBillReq[] _emptyArray;
        /**
         * Private optional header.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Non-null string at field 2.
         */
        public String transNo;
        /**
         * Never null after clear; null slots are allowed and skipped on write, and empty strings
         * in it are still written.
         */
        public String[] billList;

        /**
         * Shared zero-length array created once.
         */
        public static UU_SubmitWithdrawBillReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitWithdrawBillReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_SubmitWithdrawBillReq() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the reference.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * transNo to empty and billList to the library's shared empty String array.
         */
        public UU_SubmitWithdrawBillReq clear() {
            this.baseReq = null;
            this.transNo = "";
            this.billList = WireFormatNano.EMPTY_STRING_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields 1 to 3 in order.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (!this.transNo.equals("")) {
                output.writeString(2, this.transNo);
            }
            // Each non-null element is written, even "", unlike the single transNo which is
            // skipped when empty.
            if (this.billList != null && this.billList.length > 0) {
                for (int i = 0; i < this.billList.length; i++) {
                    String element = this.billList[i];
                    if (element != null) {
                        output.writeString(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Size pass mirrors writeTo.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.transNo.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.transNo);
            }
            if (this.billList != null && this.billList.length > 0) {
                // Counts only non-null elements, since writeTo writes a tag for those alone.
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.billList.length; i++) {
                    String element = this.billList[i];
                    if (element != null) {
                        dataCount++;
                        // Length varint plus UTF-8 bytes of each element.
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                // For {"ab", null, "c"}: dataSize (1 + 2) + (1 + 1) = 5 and dataCount 2, so 7
                // bytes.
                size = size + dataSize + 1 * dataCount;
            }
            return size;
        }

        @Override
        public UU_SubmitWithdrawBillReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 merges into the header.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Tag 18 is field 2 string.
                case 18: {
                    this.transNo = input.readString();
                    break;
                }
                // Tag 26 is field 3; arrayLength counts the run of consecutive tag-26 strings, at
                // least 1.
                case 26: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    // Existing strings kept; null counts as empty.
                    int i = this.billList == null ? 0 : this.billList.length;
                    String[] newArray = new String[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.billList, 0, newArray, 0, i);
                    }
                    // Each string but the last is followed by a readTag consuming the next 26.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readString();
                        input.readTag();
                    }
                    // Last string without a trailing readTag.
                    newArray[i] = input.readString();
                    this.billList = newArray;
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_SubmitWithdrawBillReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitWithdrawBillReq(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_SubmitWithdrawBillReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SubmitWithdrawBillReq().mergeFrom(input);
        }
    }

    /**
     * Response with only the header at field 1.
     */
    public static final class UU_SubmitWithdrawBillRsp extends ExtendableMessageNano<UU_SubmitWithdrawBillRsp> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_SubmitWithdrawBillRsp[] _emptyArray;
        /**
         * Optional header.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Lazy shared empty array.
         */
        public static UU_SubmitWithdrawBillRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitWithdrawBillRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_SubmitWithdrawBillRsp() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears state.
         */
        public UU_SubmitWithdrawBillRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written only when set.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counted only when set.
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_SubmitWithdrawBillRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10, merged.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_SubmitWithdrawBillRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitWithdrawBillRsp(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_SubmitWithdrawBillRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SubmitWithdrawBillRsp().mergeFrom(input);
        }
    }

    /**
     * Field-less element message for the eventList of UU_SubmitUserMidasPayEventReq; every field
     * it reads is kept as unknown data and written back as is.
     */
    public static final class UU_UserMidasPayEventInfo extends ExtendableMessageNano<UU_UserMidasPayEventInfo> {
        /**
         * emptyArray cache, also that list's default.
         */
        private static volatile UU_UserMidasPayEventInfo[] _emptyArray;

        /**
         * Shared zero-length array created once.
         */
        public static UU_UserMidasPayEventInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UserMidasPayEventInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_UserMidasPayEventInfo() {
            clear();
        }

        /**
         * Only unknown data and the size cache to reset.
         */
        public UU_UserMidasPayEventInfo clear() {
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Emits the preserved unknown fields alone.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Zero unless unknown fields were stored.
            int size = super.computeSerializedSize();
            return size;
        }

        @Override
        public UU_UserMidasPayEventInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop with no known cases.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                default:
                    // Every non-zero tag ends up here and is saved verbatim.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_UserMidasPayEventInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UserMidasPayEventInfo(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_UserMidasPayEventInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UserMidasPayEventInfo().mergeFrom(input);
        }
    }

    /**
     * Request with a header, int fields, two strings and field numbers 1 to 10, laid out like
     * UU_BatchGetAwardReq plus uid and price and without the award list.
     */
    public static final class UU_UserWagerReq extends ExtendableMessageNano<UU_UserWagerReq> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_UserWagerReq[] _emptyArray;
        /**
         * Private optional header.
         */
        private UuCommon.UU_BaseReq baseReq;
        public int uid;
        public int currencyId;
        /**
         * Non-null string at field 4.
         */
        public String externalOrder;
        public int gameType;
        /**
         * int at field 6; a negative price is written as a 10-byte varint.
         */
        public int price;
        /**
         * Non-null string at field 7.
         */
        public String notes;
        /**
         * int at field 8.
         */
        public int transBeginTime;
        public int param1;
        public int param2;

        /**
         * Shared zero-length array created once.
         */
        public static UU_UserWagerReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UserWagerReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_UserWagerReq() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the reference.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Ints to 0, strings to empty, header to null.
         */
        public UU_UserWagerReq clear() {
            this.baseReq = null;
            this.uid = 0;
            this.currencyId = 0;
            this.externalOrder = "";
            this.gameType = 0;
            this.price = 0;
            this.notes = "";
            this.transBeginTime = 0;
            this.param1 = 0;
            this.param2 = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields 1 to 10 in order.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.uid != 0) {
                output.writeInt32(2, this.uid);
            }
            if (this.currencyId != 0) {
                output.writeInt32(3, this.currencyId);
            }
            // Skipped when empty.
            if (!this.externalOrder.equals("")) {
                output.writeString(4, this.externalOrder);
            }
            if (this.gameType != 0) {
                output.writeInt32(5, this.gameType);
            }
            // price 99 takes 2 bytes; 128 or more takes at least 3.
            if (this.price != 0) {
                output.writeInt32(6, this.price);
            }
            if (!this.notes.equals("")) {
                output.writeString(7, this.notes);
            }
            if (this.transBeginTime != 0) {
                output.writeInt32(8, this.transBeginTime);
            }
            if (this.param1 != 0) {
                output.writeInt32(9, this.param1);
            }
            // Field 10's tag, 80, still fits in one byte.
            if (this.param2 != 0) {
                output.writeInt32(10, this.param2);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Size pass mirrors writeTo.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.uid);
            }
            if (this.currencyId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.currencyId);
            }
            if (!this.externalOrder.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.externalOrder);
            }
            if (this.gameType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.gameType);
            }
            if (this.price != 0) {
                // price 99 counts 2, matching writeTo.
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.price);
            }
            if (!this.notes.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.notes);
            }
            if (this.transBeginTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, this.transBeginTime);
            }
            if (this.param1 != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(9, this.param1);
            }
            if (this.param2 != 0) {
                // Tag byte 80 plus the value varint.
                size += CodedOutputByteBufferNano.computeInt32Size(10, this.param2);
            }
            return size;
        }

        @Override
        public UU_UserWagerReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 merges into the header.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Tag 16, field 2 read into uid.
                case 16: {
                    this.uid = input.readInt32();
                    break;
                }
                // Tag 24, field 3 read into currencyId.
                case 24: {
                    this.currencyId = input.readInt32();
                    break;
                }
                // Tag 34, field 4 string read into externalOrder.
                case 34: {
                    this.externalOrder = input.readString();
                    break;
                }
                // Tag 40, field 5 read into gameType.
                case 40: {
                    this.gameType = input.readInt32();
                    break;
                }
                // Tag 48, field 6 read into price.
                case 48: {
                    this.price = input.readInt32();
                    break;
                }
                // Tag 58, field 7 string read into notes.
                case 58: {
                    this.notes = input.readString();
                    break;
                }
                // Tag 64 is field 8 (8 << 3 | 0).
                case 64: {
                    this.transBeginTime = input.readInt32();
                    break;
                }
                // Tag 72 is field 9.
                case 72: {
                    this.param1 = input.readInt32();
                    break;
                }
                // Tag 80 is field 10.
                case 80: {
                    this.param2 = input.readInt32();
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_UserWagerReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UserWagerReq(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_UserWagerReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UserWagerReq().mergeFrom(input);
        }
    }

    /**
     * Response with only the header at field 1.
     */
    public static final class UU_UserWagerRsp extends ExtendableMessageNano<UU_UserWagerRsp> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_UserWagerRsp[] _emptyArray;
        /**
         * Optional header.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Lazy shared empty array.
         */
        public static UU_UserWagerRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UserWagerRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_UserWagerRsp() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears state.
         */
        public UU_UserWagerRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written only when set.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counted only when set.
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_UserWagerRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10, merged.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_UserWagerRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UserWagerRsp(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_UserWagerRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UserWagerRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a header, sendSeq at field 2 and two strings: appId at field 3 and strAlipayRes
     * at field 4. appId is a String here, while the purchase requests hold appId as an int, so the
     * two are not interchangeable on the wire.
     */
    public static final class UU_VerifyAliPayResReq extends ExtendableMessageNano<UU_VerifyAliPayResReq> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_VerifyAliPayResReq[] _emptyArray;
        /**
         * Private optional header.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * int at field 2.
         */
        public int sendSeq;
        /**
         * Non-null string at field 4.
         */
        public String strAlipayRes;
        /**
         * Non-null string at field 3.
         */
        public String appId;

        /**
         * Shared zero-length array created once.
         */
        public static UU_VerifyAliPayResReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_VerifyAliPayResReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_VerifyAliPayResReq() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the reference.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Both strings to empty, sendSeq to 0, header to null.
         */
        public UU_VerifyAliPayResReq clear() {
            this.baseReq = null;
            this.sendSeq = 0;
            this.strAlipayRes = "";
            this.appId = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Header first when set.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.sendSeq != 0) {
                output.writeInt32(2, this.sendSeq);
            }
            // Field 4 is written before field 3, so the encoding is not in number order; mergeFrom
            // matches by tag either way.
            if (!this.strAlipayRes.equals("")) {
                output.writeString(4, this.strAlipayRes);
            }
            // Field 3 last among known fields.
            if (!this.appId.equals("")) {
                output.writeString(3, this.appId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Size pass mirrors writeTo; term order does not change the sum.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.sendSeq != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.sendSeq);
            }
            if (!this.strAlipayRes.equals("")) {
                // A 500-byte value needs a 2-byte length, so this adds 1 + 2 + 500 = 503.
                size += CodedOutputByteBufferNano.computeStringSize(4, this.strAlipayRes);
            }
            if (!this.appId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.appId);
            }
            return size;
        }

        @Override
        public UU_VerifyAliPayResReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 merges into the header.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Tag 16, field 2 read into sendSeq.
                case 16: {
                    this.sendSeq = input.readInt32();
                    break;
                }
                // Tag 34 is field 4 string, read into strAlipayRes.
                case 34: {
                    this.strAlipayRes = input.readString();
                    break;
                }
                // Tag 26 is field 3 string, read into appId.
                case 26: {
                    this.appId = input.readString();
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_VerifyAliPayResReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_VerifyAliPayResReq(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_VerifyAliPayResReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_VerifyAliPayResReq().mergeFrom(input);
        }
    }

    /**
     * Response with only the header at field 1.
     */
    public static final class UU_VerifyAliPayResRsp extends ExtendableMessageNano<UU_VerifyAliPayResRsp> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_VerifyAliPayResRsp[] _emptyArray;
        /**
         * Optional header.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Lazy shared empty array.
         */
        public static UU_VerifyAliPayResRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_VerifyAliPayResRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_VerifyAliPayResRsp() {
            clear();
        }

        /**
         * Unstored empty default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears state.
         */
        public UU_VerifyAliPayResRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written only when set.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counted only when set.
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_VerifyAliPayResRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10, merged.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_VerifyAliPayResRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_VerifyAliPayResRsp(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_VerifyAliPayResRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_VerifyAliPayResRsp().mergeFrom(input);
        }
    }

    /**
     * Single-string message carried as field 2 of UU_BuyGcAliPayRsp.
     */
    public static final class UU_AliPayParam extends ExtendableMessageNano<UU_AliPayParam> {
        /**
         * emptyArray cache.
         */
        private static volatile UU_AliPayParam[] _emptyArray;
        /**
         * Non-null string at field 1; empty is treated as absent.
         */
        public String strOrderInfo;

        /**
         * Shared zero-length array created once.
         */
        public static UU_AliPayParam[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_AliPayParam[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_AliPayParam() {
            clear();
        }

        /**
         * strOrderInfo to empty; a cleared instance encodes to zero bytes.
         */
        public UU_AliPayParam clear() {
            this.strOrderInfo = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written only when non-empty.
            if (!this.strOrderInfo.equals("")) {
                output.writeString(1, this.strOrderInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Size pass mirrors writeTo.
            int size = super.computeSerializedSize();
            if (!this.strOrderInfo.equals("")) {
                // strOrderInfo "ab" counts 1 + 1 + 2 = 4, the body size a parent frames.
                size += CodedOutputByteBufferNano.computeStringSize(1, this.strOrderInfo);
            }
            return size;
        }

        @Override
        public UU_AliPayParam mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 length-delimited; here it is a string, not a nested message,
                // and the last value wins.
                case 10: {
                    this.strOrderInfo = input.readString();
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_AliPayParam parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_AliPayParam(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_AliPayParam parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_AliPayParam().mergeFrom(input);
        }
    }

    /**
     * Element message of currencyId at field 1 and img at field 2, used in the infoList of
     * UU_GetCurrencyInfoRsp.
     */
    public static final class UU_CurrencyInfo extends ExtendableMessageNano<UU_CurrencyInfo> {
        /**
         * emptyArray cache, also that list's default.
         */
        private static volatile UU_CurrencyInfo[] _emptyArray;
        /**
         * Non-null string at field 2.
         */
        public String img;
        /**
         * int at field 1.
         */
        public int currencyId;

        /**
         * Shared zero-length array created once.
         */
        public static UU_CurrencyInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CurrencyInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults from clear.
         */
        public UU_CurrencyInfo() {
            clear();
        }

        /**
         * currencyId to 0 and img to empty; a cleared element still takes 2 bytes as a parent
         * array entry.
         */
        public UU_CurrencyInfo clear() {
            this.currencyId = 0;
            this.img = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Field 1 first.
            if (this.currencyId != 0) {
                output.writeInt32(1, this.currencyId);
            }
            // Field 2 only when non-empty.
            if (!this.img.equals("")) {
                output.writeString(2, this.img);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Size pass mirrors writeTo.
            int size = super.computeSerializedSize();
            if (this.currencyId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.currencyId);
            }
            if (!this.img.equals("")) {
                // img "a.png" counts 1 + 1 + 5 = 7.
                size += CodedOutputByteBufferNano.computeStringSize(2, this.img);
            }
            return size;
        }

        @Override
        public UU_CurrencyInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 varint, read into currencyId.
                case 8: {
                    this.currencyId = input.readInt32();
                    break;
                }
                // Tag 18 is field 2 string, read into img.
                case 18: {
                    this.img = input.readString();
                    break;
                }
                default:
                    // Unknown tags preserved.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Byte-array parse.
         */
        public static UU_CurrencyInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CurrencyInfo(), data);
        }

        /**
         * Stream parse.
         */
        public static UU_CurrencyInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CurrencyInfo().mergeFrom(input);
        }
    }
}
