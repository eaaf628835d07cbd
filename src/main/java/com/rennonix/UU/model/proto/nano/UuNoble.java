/*
 * Defines the wire messages for noble levels, noble records and privacy authorities as protobuf
 * nano classes that write themselves with CodedOutputByteBufferNano and read themselves with
 * CodedInputByteBufferNano. UU_Noble_Proto wraps them as an envelope: an optional packetType plus
 * sixteen optional nested request and response slots under field numbers 100 to 115, each holding
 * the matching Req or Rsp class below. Each message runs the same cycle. clear() restores defaults
 * and marks the size as not computed. computeSerializedSize() sizes exactly the fields writeTo()
 * emits. mergeFrom() reads tags until end of input and keeps unrecognised fields, which are
 * written back after the known ones. Zero numbers, empty strings, null messages and empty lists
 * are treated as unset and left off the wire. A nested message's length prefix comes from its
 * cached size, which an outer getSerializedSize() call, such as MessageNano.toByteArray makes,
 * refreshes before writing.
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
 * Only groups the nested final classes; as members of an interface they are implicitly public and
 * static, so they are created as UuNoble.UU_... without an outer instance.
 */
public interface UuNoble {

    /**
     * Response with a base response at field 1 and a repeated list of
     * UU_BatchUserPrivacyAuthorityInfo entries at field 2, each entry pairing a uid with an
     * authority type and a status.
     */
    final class UU_BatchGetUserPrivacyAuthorityRsp extends ExtendableMessageNano<UU_BatchGetUserPrivacyAuthorityRsp> {
        /**
         * Shared zero-length array, created on the first emptyArray() call; volatile so the
         * double-checked lock in emptyArray() publishes a fully built array to other threads.
         */
        private static volatile UU_BatchGetUserPrivacyAuthorityRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_BatchUserPrivacyAuthorityInfo[] privacyAuthorityList;

        /**
         * Returns one shared empty array per class; the second null check inside the lock stops
         * two threads that both saw null from each creating and publishing their own array.
         */
        public static UU_BatchGetUserPrivacyAuthorityRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetUserPrivacyAuthorityRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * When baseRsp is unset this returns a new default UU_BaseRsp on every call without
         * storing it, so edits to that object never reach this message; attach one with setBaseRsp
         * instead.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            if (this.baseRsp == null) {
                return new UuCommon.UU_BaseRsp();
            }
            return this.baseRsp;
        }

        /**
         * Stores the reference as given; passing null makes the field unset, and writeTo then
         * omits field 1.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Returns the stored array itself rather than a copy, so replacing a slot changes this
         * message; a null field, which only the setter can produce, reads as the shared empty
         * array.
         */
        public UU_BatchUserPrivacyAuthorityInfo[] getPrivacyAuthorityList() {
            if (this.privacyAuthorityList == null) {
                return UU_BatchUserPrivacyAuthorityInfo.emptyArray();
            }
            return this.privacyAuthorityList;
        }

        /**
         * Stores the array by reference; null slots inside it are allowed, and both writeTo and
         * computeSerializedSize skip them, so a list with gaps serializes as if the gaps were not
         * there.
         */
        public void setPrivacyAuthorityList(UU_BatchUserPrivacyAuthorityInfo[] privacyAuthorityList) {
            this.privacyAuthorityList = privacyAuthorityList;
        }

        /**
         * Starts from clear(), so a new instance has cachedSize -1 and an empty list rather than a
         * null one.
         */
        public UU_BatchGetUserPrivacyAuthorityRsp() {
            clear();
        }

        /**
         * Returns this for chaining; setting cachedSize to -1 makes the next getCachedSize()
         * recompute instead of reusing a size measured before the reset.
         */
        public UU_BatchGetUserPrivacyAuthorityRsp clear() {
            this.baseRsp = null;
            this.privacyAuthorityList = UU_BatchUserPrivacyAuthorityInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            // Wire order is base response, then each list entry, then unknown fields kept by
            // mergeFrom; computeSerializedSize tests the same conditions, and the two must stay in
            // step or an enclosing message's length prefix will not match the bytes written.
            if (this.baseRsp != null) {
                codedOutputByteBufferNano.writeMessage(1, this.baseRsp);
            }
            // Each non-null entry becomes its own field-2 record with tag 18 and its own length
            // prefix; message lists are never packed.
            if (this.privacyAuthorityList != null && this.privacyAuthorityList.length > 0) {
                for (int i = 0; i < this.privacyAuthorityList.length; i++) {
                    UU_BatchUserPrivacyAuthorityInfo info = this.privacyAuthorityList[i];
                    if (info != null) {
                        codedOutputByteBufferNano.writeMessage(2, info);
                    }
                }
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the size of the retained unknown fields, then adds tag, length prefix
            // and body for each present field. Example: a base response with a 4-byte body adds 1
            // tag byte, 1 length byte and 4 body bytes, 6 in all.
            int computeSerializedSize = super.computeSerializedSize();
            if (this.baseRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            // An entry whose fields are all 0 still counts, as a 2-byte record of tag and zero
            // length, because only null entries are skipped.
            if (this.privacyAuthorityList != null && this.privacyAuthorityList.length > 0) {
                for (int i = 0; i < this.privacyAuthorityList.length; i++) {
                    UU_BatchUserPrivacyAuthorityInfo info = this.privacyAuthorityList[i];
                    if (info != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, info);
                    }
                }
            }
            return computeSerializedSize;
        }

        @Override
        public UU_BatchGetUserPrivacyAuthorityRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Reads tags until readTag() returns 0 at end of input. A tag is the field number
            // shifted left three bits plus the wire type, so 10 is field 1 and 18 is field 2, both
            // length-delimited (type 2).
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 18) {
                        // storeUnknownField keeps the raw field in unknownFieldData so writeTo
                        // re-emits it; it returns false only for an end-group tag, which ends
                        // parsing of this message here.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // Counts how many tag-18 records follow back to back, including the one
                        // whose tag was just read, then rewinds the input so they can be read for
                        // real.
                        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // New entries go after the existing ones, so merging twice concatenates
                        // lists. Example: 2 entries already present and a run of 3 records give an
                        // array of 5 with slots 2 to 4 filled from the input.
                        int length = this.privacyAuthorityList == null ? 0 : this.privacyAuthorityList.length;
                        UU_BatchUserPrivacyAuthorityInfo[] infos = new UU_BatchUserPrivacyAuthorityInfo[(count + length)];
                        if (length != 0) {
                            System.arraycopy(this.privacyAuthorityList, 0, infos, 0, length);
                        }
                        // every element but the last is followed by the repeated field's tag
                        while (length < infos.length - 1) {
                            infos[length] = new UU_BatchUserPrivacyAuthorityInfo();
                            input.readMessage(infos[length]);
                            input.readTag();
                            length++;
                        }
                        // The last entry of the run is read without consuming a following tag,
                        // which leaves the next tag for the outer loop's readTag().
                        infos[length] = new UU_BatchUserPrivacyAuthorityInfo();
                        input.readMessage(infos[length]);
                        // The field is replaced by the new larger array only after every entry in
                        // the run has been read.
                        this.privacyAuthorityList = infos;
                    }
                } else {
                    // A repeated base response record merges into the same object instead of
                    // replacing it, so later scalar values overwrite earlier ones and nested lists
                    // grow.
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                }
            }
        }

        /**
         * Parses a whole byte array into a fresh message; malformed bytes surface as
         * InvalidProtocolBufferNanoException from MessageNano.mergeFrom.
         */
        public static UU_BatchGetUserPrivacyAuthorityRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetUserPrivacyAuthorityRsp(), data);
        }

        /**
         * Reads from the stream's current position up to its end or its current limit; the caller
         * keeps ownership of the stream and any limits pushed on it.
         */
        public static UU_BatchGetUserPrivacyAuthorityRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetUserPrivacyAuthorityRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a base request at field 1 and one authorityType at field 2; no user list is
     * part of this message.
     */
    final class UU_BatchGetUserPrivacyAuthorityReq extends ExtendableMessageNano<UU_BatchGetUserPrivacyAuthorityReq> {
        private static volatile UU_BatchGetUserPrivacyAuthorityReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Written as an unsigned varint under tag 16; 0 is the default and is left off the wire,
         * so a reader cannot tell 0 from absent.
         */
        public int authorityType;

        public static UU_BatchGetUserPrivacyAuthorityReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetUserPrivacyAuthorityReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Same rule as the other base getters: an unset base request yields a new default object
         * that is not stored, so set one with setBaseReq before writing.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            if (this.baseReq == null) {
                return new UuCommon.UU_BaseReq();
            }
            return this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetUserPrivacyAuthorityReq() {
            clear();
        }

        /**
         * authorityType goes back to 0, which writeTo treats as unset.
         */
        public UU_BatchGetUserPrivacyAuthorityReq clear() {
            this.baseReq = null;
            this.authorityType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (this.baseReq != null) {
                codedOutputByteBufferNano.writeMessage(1, this.baseReq);
            }
            // Only 0 is skipped, so a negative authorityType is still written, as a five-byte
            // varint of its bit pattern.
            if (this.authorityType != 0) {
                codedOutputByteBufferNano.writeUInt32(2, this.authorityType);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (this.baseReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.authorityType != 0) {
                // Returns early once the last field is added. Tag 16 costs one byte, so
                // authorityType 1 adds 2 bytes and 300 adds 3 (tag plus a two-byte varint).
                return computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(2, this.authorityType);
            }
            return computeSerializedSize;
        }

        @Override
        public UU_BatchGetUserPrivacyAuthorityReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Tag 10 is the base request (field 1, length-delimited) and tag 16 is
                // authorityType (field 2, varint).
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 16) {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // A second tag-16 record overwrites the first, so the last value in the
                        // input wins.
                        this.authorityType = input.readUInt32();
                    }
                } else {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                }
            }
        }

        public static UU_BatchGetUserPrivacyAuthorityReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetUserPrivacyAuthorityReq(), data);
        }

        public static UU_BatchGetUserPrivacyAuthorityReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetUserPrivacyAuthorityReq().mergeFrom(input);
        }
    }

    /**
     * One entry of the batch response: uid at field 1, authorityType at field 2 and status at
     * field 3, all unsigned varints omitted when 0.
     */
    final class UU_BatchUserPrivacyAuthorityInfo extends ExtendableMessageNano<UU_BatchUserPrivacyAuthorityInfo> {
        private static volatile UU_BatchUserPrivacyAuthorityInfo[] _emptyArray;
        /**
         * Declaration order differs from wire order; the field numbers come from writeTo and
         * mergeFrom, which use uid 1, authorityType 2 and status 3.
         */
        public int authorityType;
        public int status;
        public int uid;

        /**
         * clear() in UU_BatchGetUserPrivacyAuthorityRsp assigns this shared array as that class's
         * default list, so every cleared response shares one empty instance.
         */
        public static UU_BatchUserPrivacyAuthorityInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchUserPrivacyAuthorityInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchUserPrivacyAuthorityInfo() {
            clear();
        }

        public UU_BatchUserPrivacyAuthorityInfo clear() {
            // All three numbers go back to 0, so a cleared entry serializes to an empty body.
            this.uid = 0;
            this.authorityType = 0;
            this.status = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            // Fields are written in number order 1, 2, 3, each only when non-zero; an entry with
            // all zeros produces no bytes of its own.
            if (this.uid != 0) {
                codedOutputByteBufferNano.writeUInt32(1, this.uid);
            }
            if (this.authorityType != 0) {
                codedOutputByteBufferNano.writeUInt32(2, this.authorityType);
            }
            if (this.status != 0) {
                codedOutputByteBufferNano.writeUInt32(3, this.status);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            // Example: uid 1000 needs a two-byte varint, so it adds 1 tag byte plus 2, giving 3.
            if (this.uid != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(1, this.uid);
            }
            if (this.authorityType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(2, this.authorityType);
            }
            if (this.status != 0) {
                // The last present field returns directly; status 1 adds 2 bytes, one for tag 24
                // and one for the value.
                return computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(3, this.status);
            }
            return computeSerializedSize;
        }

        @Override
        public UU_BatchUserPrivacyAuthorityInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Tags 8, 16 and 24 are fields 1, 2 and 3 with wire type 0; fields may arrive in
                // any order and repeats overwrite.
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 8) {
                    if (tag != 16) {
                        if (tag != 24) {
                            if (!storeUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            // readUInt32 returns the raw 32 bits as a Java int, so values at or
                            // above 2^31 appear negative.
                            this.status = input.readUInt32();
                        }
                    } else {
                        this.authorityType = input.readUInt32();
                    }
                } else {
                    this.uid = input.readUInt32();
                }
            }
        }

        /**
         * Convenience entry point for a standalone entry; inside a response, entries are read
         * through readMessage instead.
         */
        public static UU_BatchUserPrivacyAuthorityInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchUserPrivacyAuthorityInfo(), data);
        }

        public static UU_BatchUserPrivacyAuthorityInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchUserPrivacyAuthorityInfo().mergeFrom(input);
        }
    }

    /**
     * Response with a base response at field 1 and a repeated list at field 2, like the batch
     * response, but its entries are UU_UserPrivacyAuthorityInfo and carry authority type and
     * status without a uid.
     */
    final class UU_GetUserPrivacyAuthorityRsp extends ExtendableMessageNano<UU_GetUserPrivacyAuthorityRsp> {
        private static volatile UU_GetUserPrivacyAuthorityRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Cleared to the shared UU_UserPrivacyAuthorityInfo empty array; mergeFrom replaces it
         * with a new array each time a run of field-2 records is read.
         */
        private UU_UserPrivacyAuthorityInfo[] privacyAuthorityList;

        public static UU_GetUserPrivacyAuthorityRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserPrivacyAuthorityRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Returns a fresh default when unset; the result cannot show whether a base response was
         * received, since it is never null.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            if (this.baseRsp == null) {
                return new UuCommon.UU_BaseRsp();
            }
            return this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * An empty result can mean the field was absent or held no records; the wire form does not
         * distinguish the two.
         */
        public UU_UserPrivacyAuthorityInfo[] getPrivacyAuthorityList() {
            if (this.privacyAuthorityList == null) {
                return UU_UserPrivacyAuthorityInfo.emptyArray();
            }
            return this.privacyAuthorityList;
        }

        /**
         * A null argument is tolerated by writeTo and computeSerializedSize, which test for null
         * before looping.
         */
        public void setPrivacyAuthorityList(UU_UserPrivacyAuthorityInfo[] privacyAuthorityList) {
            this.privacyAuthorityList = privacyAuthorityList;
        }

        public UU_GetUserPrivacyAuthorityRsp() {
            clear();
        }

        public UU_GetUserPrivacyAuthorityRsp clear() {
            this.baseRsp = null;
            // Uses the entry type's shared empty array so that clearing allocates nothing.
            this.privacyAuthorityList = UU_UserPrivacyAuthorityInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (this.baseRsp != null) {
                codedOutputByteBufferNano.writeMessage(1, this.baseRsp);
            }
            // Entries are written in array order, so the receiver sees the list in the same order.
            if (this.privacyAuthorityList != null && this.privacyAuthorityList.length > 0) {
                for (int i = 0; i < this.privacyAuthorityList.length; i++) {
                    UU_UserPrivacyAuthorityInfo info = this.privacyAuthorityList[i];
                    if (info != null) {
                        codedOutputByteBufferNano.writeMessage(2, info);
                    }
                }
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: two entries, each with authorityType 1 and status 1, have 4-byte bodies, so
            // each adds tag 18, a length byte and 4 bytes, 12 in all.
            int computeSerializedSize = super.computeSerializedSize();
            if (this.baseRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.privacyAuthorityList != null && this.privacyAuthorityList.length > 0) {
                for (int i = 0; i < this.privacyAuthorityList.length; i++) {
                    UU_UserPrivacyAuthorityInfo info = this.privacyAuthorityList[i];
                    if (info != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, info);
                    }
                }
            }
            return computeSerializedSize;
        }

        @Override
        public UU_GetUserPrivacyAuthorityRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Anything other than tags 10 and 18 is kept as unknown, including a field-2 value
                // sent with the wrong wire type.
                if (tag != 10) {
                    if (tag != 18) {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // The run counted here ends at the first tag that is not 18, so records of
                        // field 2 split by another field are read as separate runs, each appended
                        // in turn.
                        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int length = this.privacyAuthorityList == null ? 0 : this.privacyAuthorityList.length;
                        // Allocated at the combined size so the existing entries can be copied to
                        // the front in one System.arraycopy.
                        UU_UserPrivacyAuthorityInfo[] infos = new UU_UserPrivacyAuthorityInfo[(count + length)];
                        if (length != 0) {
                            System.arraycopy(this.privacyAuthorityList, 0, infos, 0, length);
                        }
                        // every element but the last is followed by the repeated field's tag
                        while (length < infos.length - 1) {
                            infos[length] = new UU_UserPrivacyAuthorityInfo();
                            input.readMessage(infos[length]);
                            input.readTag();
                            length++;
                        }
                        // Each slot gets a new entry object; entries from earlier runs stay as
                        // they were.
                        infos[length] = new UU_UserPrivacyAuthorityInfo();
                        input.readMessage(infos[length]);
                        this.privacyAuthorityList = infos;
                    }
                } else {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                }
            }
        }

        /**
         * Wraps the byte array in a fresh message; the bytes must hold exactly one message, since
         * reading runs to the end of the array.
         */
        public static UU_GetUserPrivacyAuthorityRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserPrivacyAuthorityRsp(), data);
        }

        public static UU_GetUserPrivacyAuthorityRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserPrivacyAuthorityRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a base request at field 1 and a repeated authority type list at field 2; the
     * list is written unpacked, one record per value, but read in either packed or unpacked form.
     */
    final class UU_GetUserPrivacyAuthorityReq extends ExtendableMessageNano<UU_GetUserPrivacyAuthorityReq> {
        private static volatile UU_GetUserPrivacyAuthorityReq[] _emptyArray;
        /**
         * Plain int array whose values travel as unsigned 32-bit varints.
         */
        private int[] authorityTypeList;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetUserPrivacyAuthorityReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserPrivacyAuthorityReq[0];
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

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Unlike the message-list getters, a null list yields a new int[0] on every call rather
         * than a shared constant; either way the result is empty and not stored.
         */
        public int[] getAuthorityTypeList() {
            if (this.authorityTypeList == null) {
                return new int[0];
            }
            return this.authorityTypeList;
        }

        /**
         * Stores the array by reference, so later changes to the caller's array change what is
         * written.
         */
        public void setAuthorityTypeList(int[] authorityTypeList) {
            this.authorityTypeList = authorityTypeList;
        }

        public UU_GetUserPrivacyAuthorityReq() {
            clear();
        }

        /**
         * Resets baseReq to null and the list to WireFormatNano.EMPTY_INT_ARRAY, and marks the size as not
         * computed.
         */
        public UU_GetUserPrivacyAuthorityReq clear() {
            this.baseReq = null;
            this.authorityTypeList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (this.baseReq != null) {
                codedOutputByteBufferNano.writeMessage(1, this.baseReq);
            }
            // Each value gets its own tag 16, so n values cost n tag bytes; zeros inside the list
            // are written too, because the loop has no zero check, unlike single scalar fields.
            if (this.authorityTypeList != null && this.authorityTypeList.length > 0) {
                for (int i = 0; i < this.authorityTypeList.length; i++) {
                    // writeUInt32 encodes the int's bit pattern, so a negative element takes five
                    // bytes.
                    codedOutputByteBufferNano.writeUInt32(2, this.authorityTypeList[i]);
                }
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (this.baseReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            // A null or empty list adds nothing and returns straight away, matching writeTo, which
            // writes no field-2 records in that case.
            if (this.authorityTypeList == null || this.authorityTypeList.length <= 0) {
                return computeSerializedSize;
            }
            // Accumulates the varint sizes of the values alone; the tags are added at the end in
            // one step.
            int i = 0;
            for (int i2 = 0; i2 < this.authorityTypeList.length; i2++) {
                i += CodedOutputByteBufferNano.computeUInt32SizeNoTag(this.authorityTypeList[i2]);
            }
            // One tag byte per element, since field 2 with wire type 0 is tag 16, which fits in
            // one byte. Example: values 5 and 300 need 1 and 2 data bytes, plus 2 tag bytes, 5 in
            // all.
            return (computeSerializedSize + i) + (this.authorityTypeList.length * 1);
        }

        @Override
        public UU_GetUserPrivacyAuthorityReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 16 is one unsigned varint per record; tag 18 is a packed, length-delimited
                // block of varints for the same field 2. Both paths append to the existing list.
                if (tag != 10) {
                    if (tag != 16) {
                        if (tag != 18) {
                            if (!storeUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            // packed encoding: count the values, rewind, then read them
                            int byteLength = input.readRawVarint32();
                            // pushLimit confines reads to the packed block so getBytesUntilLimit()
                            // reaches 0 at its end; popLimit restores the enclosing limit after
                            // the values are stored. Example: a 3-byte block holding 1 and 200,
                            // where 200 needs two bytes, counts 2 values.
                            int oldLimit = input.pushLimit(byteLength);
                            int startPos = input.getPosition();
                            int i = 0;
                            // This first pass decodes values only to count them; the results are
                            // discarded.
                            while (input.getBytesUntilLimit() > 0) {
                                input.readUInt32();
                                i++;
                            }
                            // Rewinding to startPos lets the second pass fill an array of exactly
                            // the counted size.
                            input.rewindToPosition(startPos);
                            // index starts at the existing length so packed values are appended
                            // after earlier ones rather than overwriting them.
                            int index = this.authorityTypeList == null ? 0 : this.authorityTypeList.length;
                            int[] values = new int[(index + i)];
                            if (index != 0) {
                                System.arraycopy(this.authorityTypeList, 0, values, 0, index);
                            }
                            // Reads exactly as many values as were counted, which consumes the
                            // whole block up to the pushed limit.
                            while (index < values.length) {
                                values[index] = input.readUInt32();
                                index++;
                            }
                            this.authorityTypeList = values;
                            // Must run after the reads; popping earlier would let readUInt32 run
                            // past the end of the packed block.
                            input.popLimit(oldLimit);
                        }
                    } else {
                        // Unpacked run: counts consecutive tag-16 records, including the one just
                        // seen, and rewinds to read them.
                        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int length = this.authorityTypeList == null ? 0 : this.authorityTypeList.length;
                        // Sized for old plus new values; with 3 existing values and a run of 2,
                        // values 3 and 4 are filled from the input.
                        int[] values = new int[(count + length)];
                        if (length != 0) {
                            System.arraycopy(this.authorityTypeList, 0, values, 0, length);
                        }
                        // every value but the last is followed by the repeated field's tag
                        while (length < values.length - 1) {
                            values[length] = input.readUInt32();
                            input.readTag();
                            length++;
                        }
                        // The final value of the run is read without a following readTag(), so the
                        // outer loop sees whatever tag comes next.
                        values[length] = input.readUInt32();
                        this.authorityTypeList = values;
                    }
                } else {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                }
            }
        }

        public static UU_GetUserPrivacyAuthorityReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserPrivacyAuthorityReq(), data);
        }

        public static UU_GetUserPrivacyAuthorityReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserPrivacyAuthorityReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a base response at field 1; any other fields received are kept as unknown
     * data and written back after it.
     */
    final class UU_SetUserPrivacyAuthorityRsp extends ExtendableMessageNano<UU_SetUserPrivacyAuthorityRsp> {
        private static volatile UU_SetUserPrivacyAuthorityRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SetUserPrivacyAuthorityRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetUserPrivacyAuthorityRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Returns a default UU_BaseRsp that is not stored when none was received, so callers
         * always get a non-null object.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            if (this.baseRsp == null) {
                return new UuCommon.UU_BaseRsp();
            }
            return this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SetUserPrivacyAuthorityRsp() {
            clear();
        }

        /**
         * With a single known field, clearing leaves only the size marker and the unknown data to
         * reset.
         */
        public UU_SetUserPrivacyAuthorityRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (this.baseRsp != null) {
                codedOutputByteBufferNano.writeMessage(1, this.baseRsp);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            // A message with no base response and no unknown data has size 0 and writes no bytes.
            if (this.baseRsp != null) {
                return computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return computeSerializedSize;
        }

        @Override
        public UU_SetUserPrivacyAuthorityRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Only tag 10 is recognised; every other tag, including field 1 sent with another
                // wire type, is stored as unknown.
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

        public static UU_SetUserPrivacyAuthorityRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetUserPrivacyAuthorityRsp(), data);
        }

        public static UU_SetUserPrivacyAuthorityRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetUserPrivacyAuthorityRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a base request at field 1 and one nested UU_UserPrivacyAuthorityInfo at field
     * 2, both optional.
     */
    final class UU_SetUserPrivacyAuthorityReq extends ExtendableMessageNano<UU_SetUserPrivacyAuthorityReq> {
        private static volatile UU_SetUserPrivacyAuthorityReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Null until set or read; presence on the wire follows the reference, not the values
         * inside it.
         */
        private UU_UserPrivacyAuthorityInfo privacyAuthorityInfo;

        public static UU_SetUserPrivacyAuthorityReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetUserPrivacyAuthorityReq[0];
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

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * An unset info yields a throwaway default; editing it without setPrivacyAuthorityInfo
         * leaves field 2 absent from the output.
         */
        public UU_UserPrivacyAuthorityInfo getPrivacyAuthorityInfo() {
            if (this.privacyAuthorityInfo == null) {
                return new UU_UserPrivacyAuthorityInfo();
            }
            return this.privacyAuthorityInfo;
        }

        public void setPrivacyAuthorityInfo(UU_UserPrivacyAuthorityInfo privacyAuthorityInfo) {
            this.privacyAuthorityInfo = privacyAuthorityInfo;
        }

        public UU_SetUserPrivacyAuthorityReq() {
            clear();
        }

        /**
         * Both nested references are dropped rather than cleared, so objects a caller still holds
         * keep their contents.
         */
        public UU_SetUserPrivacyAuthorityReq clear() {
            this.baseReq = null;
            this.privacyAuthorityInfo = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (this.baseReq != null) {
                codedOutputByteBufferNano.writeMessage(1, this.baseReq);
            }
            // An attached info whose fields are all 0 is still written, as an empty tag-18 record,
            // because presence depends only on the reference being non-null.
            if (this.privacyAuthorityInfo != null) {
                codedOutputByteBufferNano.writeMessage(2, this.privacyAuthorityInfo);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (this.baseReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            // Example: an info with authorityType 2 and status 1 has a 4-byte body, so field 2
            // adds 1 tag byte, 1 length byte and 4, giving 6.
            if (this.privacyAuthorityInfo != null) {
                return computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(2, this.privacyAuthorityInfo);
            }
            return computeSerializedSize;
        }

        @Override
        public UU_SetUserPrivacyAuthorityReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Repeated tag-18 records merge into the same info object, so a later
                        // record's non-zero values overwrite earlier ones while fields it lacks
                        // keep what was read before.
                        if (this.privacyAuthorityInfo == null) {
                            this.privacyAuthorityInfo = new UU_UserPrivacyAuthorityInfo();
                        }
                        input.readMessage(this.privacyAuthorityInfo);
                    }
                } else {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                }
            }
        }

        public static UU_SetUserPrivacyAuthorityReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetUserPrivacyAuthorityReq(), data);
        }

        public static UU_SetUserPrivacyAuthorityReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetUserPrivacyAuthorityReq().mergeFrom(input);
        }
    }

    /**
     * Authority type at field 1 and status at field 2, both unsigned varints omitted when 0; used
     * singly in the set request and as list entries in the get response.
     */
    final class UU_UserPrivacyAuthorityInfo extends ExtendableMessageNano<UU_UserPrivacyAuthorityInfo> {
        private static volatile UU_UserPrivacyAuthorityInfo[] _emptyArray;
        public int authorityType;
        public int status;

        public static UU_UserPrivacyAuthorityInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UserPrivacyAuthorityInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Both numbers start at 0, which is also how an empty field-2 record in an enclosing
         * message decodes.
         */
        public UU_UserPrivacyAuthorityInfo() {
            clear();
        }

        public UU_UserPrivacyAuthorityInfo clear() {
            this.authorityType = 0;
            this.status = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            // Fields are written in number order, authorityType then status, and unknown fields
            // last.
            if (this.authorityType != 0) {
                codedOutputByteBufferNano.writeUInt32(1, this.authorityType);
            }
            if (this.status != 0) {
                codedOutputByteBufferNano.writeUInt32(2, this.status);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            // Example: authorityType 3 and status 1 each add 2 bytes, one tag byte and one value
            // byte, for a body of 4.
            if (this.authorityType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(1, this.authorityType);
            }
            if (this.status != 0) {
                return computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(2, this.status);
            }
            return computeSerializedSize;
        }

        @Override
        public UU_UserPrivacyAuthorityInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 feeds authorityType and tag 16 feeds status; field 1 here is
                // authorityType, whereas in UU_BatchUserPrivacyAuthorityInfo it is uid, so the two
                // entry types use different numbering.
                if (tag != 8) {
                    if (tag != 16) {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.status = input.readUInt32();
                    }
                } else {
                    this.authorityType = input.readUInt32();
                }
            }
        }

        public static UU_UserPrivacyAuthorityInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UserPrivacyAuthorityInfo(), data);
        }

        public static UU_UserPrivacyAuthorityInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UserPrivacyAuthorityInfo().mergeFrom(input);
        }
    }

    /**
     * Response with only a base response at field 1; unknown fields are kept and re-emitted.
     */
    final class UU_SetNobleLevelUpPlayedRsp extends ExtendableMessageNano<UU_SetNobleLevelUpPlayedRsp> {
        private static volatile UU_SetNobleLevelUpPlayedRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SetNobleLevelUpPlayedRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetNobleLevelUpPlayedRsp[0];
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

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Constructing clears to the defaults, so a new response writes nothing until a base
         * response is set.
         */
        public UU_SetNobleLevelUpPlayedRsp() {
            clear();
        }

        public UU_SetNobleLevelUpPlayedRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (this.baseRsp != null) {
                codedOutputByteBufferNano.writeMessage(1, this.baseRsp);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            // Returns early with the message size of the base response when present; otherwise
            // only unknown fields count.
            if (this.baseRsp != null) {
                return computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return computeSerializedSize;
        }

        @Override
        public UU_SetNobleLevelUpPlayedRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_SetNobleLevelUpPlayedRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetNobleLevelUpPlayedRsp(), data);
        }

        public static UU_SetNobleLevelUpPlayedRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetNobleLevelUpPlayedRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a base request at field 1 followed by oldLevel, newLevel and time at fields 2,
     * 3 and 4, numbered the same as the three numbers in UU_GetNobleLevelUpPlayRsp.
     */
    final class UU_SetNobleLevelUpPlayedReq extends ExtendableMessageNano<UU_SetNobleLevelUpPlayedReq> {
        private static volatile UU_SetNobleLevelUpPlayedReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int newLevel;
        public int oldLevel;
        /**
         * Held as an int but written as unsigned 32-bit, so values at or above 2^31 travel as the
         * same bit pattern and read back as negative ints.
         */
        public int time;

        public static UU_SetNobleLevelUpPlayedReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetNobleLevelUpPlayedReq[0];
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

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SetNobleLevelUpPlayedReq() {
            clear();
        }

        public UU_SetNobleLevelUpPlayedReq clear() {
            // All three numbers return to 0, which writeTo skips, so a cleared request writes at
            // most its base request and unknown data.
            this.baseReq = null;
            this.oldLevel = 0;
            this.newLevel = 0;
            this.time = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (this.baseReq != null) {
                codedOutputByteBufferNano.writeMessage(1, this.baseReq);
            }
            // Fields are written in number order, base request, oldLevel, newLevel, time, each
            // skipped when unset or 0.
            if (this.oldLevel != 0) {
                codedOutputByteBufferNano.writeUInt32(2, this.oldLevel);
            }
            if (this.newLevel != 0) {
                codedOutputByteBufferNano.writeUInt32(3, this.newLevel);
            }
            if (this.time != 0) {
                codedOutputByteBufferNano.writeUInt32(4, this.time);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            // Example: oldLevel 2 and newLevel 3 add 2 bytes each, and time 200000 needs a
            // three-byte varint plus its tag, 4 bytes, so the three numbers add 8 on top of the
            // base request.
            if (this.baseReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.oldLevel != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(2, this.oldLevel);
            }
            if (this.newLevel != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(3, this.newLevel);
            }
            if (this.time != 0) {
                // The last field returns directly instead of adding and falling through; the
                // result is the same either way.
                return computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(4, this.time);
            }
            return computeSerializedSize;
        }

        @Override
        public UU_SetNobleLevelUpPlayedReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Tags 10, 16, 24 and 32 are fields 1 to 4; the base request is length-delimited
                // and the rest are varints.
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 16) {
                        if (tag != 24) {
                            if (tag != 32) {
                                if (!storeUnknownField(input, tag)) {
                                    return this;
                                }
                            } else {
                                // Tag 32 is field 4 with wire type 0; a later occurrence
                                // overwrites an earlier one.
                                this.time = input.readUInt32();
                            }
                        } else {
                            this.newLevel = input.readUInt32();
                        }
                    } else {
                        this.oldLevel = input.readUInt32();
                    }
                } else {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                }
            }
        }

        public static UU_SetNobleLevelUpPlayedReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetNobleLevelUpPlayedReq(), data);
        }

        public static UU_SetNobleLevelUpPlayedReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetNobleLevelUpPlayedReq().mergeFrom(input);
        }
    }

    /**
     * Response with a base response at field 1 and oldLevel, newLevel and time at fields 2 to 4,
     * numbered as in UU_SetNobleLevelUpPlayedReq.
     */
    final class UU_GetNobleLevelUpPlayRsp extends ExtendableMessageNano<UU_GetNobleLevelUpPlayRsp> {
        private static volatile UU_GetNobleLevelUpPlayRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int newLevel;
        public int oldLevel;
        /**
         * All three numbers are 0 when absent from the input, since clear() sets them to 0 and
         * mergeFrom only assigns the ones it reads.
         */
        public int time;

        public static UU_GetNobleLevelUpPlayRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetNobleLevelUpPlayRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Never returns null; an absent base response reads as a default object that is not kept.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            if (this.baseRsp == null) {
                return new UuCommon.UU_BaseRsp();
            }
            return this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetNobleLevelUpPlayRsp() {
            clear();
        }

        /**
         * Resets the three numbers and drops the base response, leaving the message as if freshly
         * built.
         */
        public UU_GetNobleLevelUpPlayRsp clear() {
            this.baseRsp = null;
            this.oldLevel = 0;
            this.newLevel = 0;
            this.time = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            // Writes only non-zero numbers, so a response with all three at 0 carries just the
            // base response.
            if (this.baseRsp != null) {
                codedOutputByteBufferNano.writeMessage(1, this.baseRsp);
            }
            if (this.oldLevel != 0) {
                codedOutputByteBufferNano.writeUInt32(2, this.oldLevel);
            }
            if (this.newLevel != 0) {
                codedOutputByteBufferNano.writeUInt32(3, this.newLevel);
            }
            if (this.time != 0) {
                codedOutputByteBufferNano.writeUInt32(4, this.time);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            // Mirrors writeTo field by field; if one method gains a field the other must gain it
            // too, or nested length prefixes go wrong.
            int computeSerializedSize = super.computeSerializedSize();
            if (this.baseRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.oldLevel != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(2, this.oldLevel);
            }
            if (this.newLevel != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(3, this.newLevel);
            }
            if (this.time != 0) {
                return computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(4, this.time);
            }
            return computeSerializedSize;
        }

        @Override
        public UU_GetNobleLevelUpPlayRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Unrecognised tags fall through the nested checks to storeUnknownField, in the
                // same way as the other messages here.
                if (tag != 10) {
                    if (tag != 16) {
                        if (tag != 24) {
                            if (tag != 32) {
                                if (!storeUnknownField(input, tag)) {
                                    return this;
                                }
                            } else {
                                this.time = input.readUInt32();
                            }
                        } else {
                            this.newLevel = input.readUInt32();
                        }
                    } else {
                        this.oldLevel = input.readUInt32();
                    }
                } else {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_GetNobleLevelUpPlayRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetNobleLevelUpPlayRsp(), data);
        }

        public static UU_GetNobleLevelUpPlayRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetNobleLevelUpPlayRsp().mergeFrom(input);
        }
    }

    /**
     * Request with only a base request at field 1; no other parameters are carried.
     */
    final class UU_GetNobleLevelUpPlayReq extends ExtendableMessageNano<UU_GetNobleLevelUpPlayReq> {
        private static volatile UU_GetNobleLevelUpPlayReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetNobleLevelUpPlayReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetNobleLevelUpPlayReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Returns the stored base request, or a new default one that is not kept when unset.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            if (this.baseReq == null) {
                return new UuCommon.UU_BaseReq();
            }
            return this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetNobleLevelUpPlayReq() {
            clear();
        }

        /**
         * Drops the base request and unknown data and marks the size as not computed.
         */
        public UU_GetNobleLevelUpPlayReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (this.baseReq != null) {
                codedOutputByteBufferNano.writeMessage(1, this.baseReq);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            // Without a base request or unknown fields the size is 0, and the message is written
            // as an empty body when nested.
            if (this.baseReq != null) {
                return computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            return computeSerializedSize;
        }

        @Override
        public UU_GetNobleLevelUpPlayReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetNobleLevelUpPlayReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetNobleLevelUpPlayReq(), data);
        }

        public static UU_GetNobleLevelUpPlayReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetNobleLevelUpPlayReq().mergeFrom(input);
        }
    }

    /**
     * Response with a base response at field 1 and a repeated UU_NobleRecord list at field 2.
     */
    final class UU_GetNobleRecordRsp extends ExtendableMessageNano<UU_GetNobleRecordRsp> {
        private static volatile UU_GetNobleRecordRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Cleared to the shared UU_NobleRecord empty array; replaced, never resized in place, when
         * records are read.
         */
        private UU_NobleRecord[] recordList;

        public static UU_GetNobleRecordRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetNobleRecordRsp[0];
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

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Returns the live array; replacing a slot changes what is written, but to add records the
         * caller must build a new array and set it.
         */
        public UU_NobleRecord[] getRecordList() {
            if (this.recordList == null) {
                return UU_NobleRecord.emptyArray();
            }
            return this.recordList;
        }

        public void setRecordList(UU_NobleRecord[] recordList) {
            this.recordList = recordList;
        }

        public UU_GetNobleRecordRsp() {
            clear();
        }

        /**
         * The list goes back to the shared empty array, so records from before the clear are no
         * longer referenced.
         */
        public UU_GetNobleRecordRsp clear() {
            this.baseRsp = null;
            this.recordList = UU_NobleRecord.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (this.baseRsp != null) {
                codedOutputByteBufferNano.writeMessage(1, this.baseRsp);
            }
            // Records are written in array order, each as its own field-2 record; null slots are
            // skipped.
            if (this.recordList != null && this.recordList.length > 0) {
                for (int i = 0; i < this.recordList.length; i++) {
                    UU_NobleRecord record = this.recordList[i];
                    if (record != null) {
                        codedOutputByteBufferNano.writeMessage(2, record);
                    }
                }
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (this.baseRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            // Each record adds its body size plus one tag byte and the varint length of that body;
            // a 6-byte record body adds 8.
            if (this.recordList != null && this.recordList.length > 0) {
                for (int i = 0; i < this.recordList.length; i++) {
                    UU_NobleRecord record = this.recordList[i];
                    if (record != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, record);
                    }
                }
            }
            return computeSerializedSize;
        }

        @Override
        public UU_GetNobleRecordRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // The counting helper reads ahead and rewinds, so the input position is
                        // unchanged when the loop below starts.
                        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int length = this.recordList == null ? 0 : this.recordList.length;
                        // Existing records are kept at the front; a second merge appends rather
                        // than replaces.
                        UU_NobleRecord[] records = new UU_NobleRecord[(count + length)];
                        if (length != 0) {
                            System.arraycopy(this.recordList, 0, records, 0, length);
                        }
                        // every element but the last is followed by the repeated field's tag
                        while (length < records.length - 1) {
                            records[length] = new UU_NobleRecord();
                            input.readMessage(records[length]);
                            input.readTag();
                            length++;
                        }
                        // The last record of the run is read alone, without the trailing readTag()
                        // used inside the loop.
                        records[length] = new UU_NobleRecord();
                        input.readMessage(records[length]);
                        this.recordList = records;
                    }
                } else {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_GetNobleRecordRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetNobleRecordRsp(), data);
        }

        public static UU_GetNobleRecordRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetNobleRecordRsp().mergeFrom(input);
        }
    }

    /**
     * Request with only a base request at field 1; it carries no paging or filter fields.
     */
    final class UU_GetNobleRecordReq extends ExtendableMessageNano<UU_GetNobleRecordReq> {
        private static volatile UU_GetNobleRecordReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetNobleRecordReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetNobleRecordReq[0];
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

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetNobleRecordReq() {
            clear();
        }

        /**
         * Resets the base request and unknown data; there is nothing else to clear.
         */
        public UU_GetNobleRecordReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (this.baseReq != null) {
                codedOutputByteBufferNano.writeMessage(1, this.baseReq);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (this.baseReq != null) {
                return computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            return computeSerializedSize;
        }

        @Override
        public UU_GetNobleRecordReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Only tag 10 is known; all other tags are kept as unknown data.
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

        public static UU_GetNobleRecordReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetNobleRecordReq(), data);
        }

        public static UU_GetNobleRecordReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetNobleRecordReq().mergeFrom(input);
        }
    }

    /**
     * One record with oldLevel, newLevel, value and time at fields 1 to 4, all unsigned varints
     * omitted when 0.
     */
    final class UU_NobleRecord extends ExtendableMessageNano<UU_NobleRecord> {
        private static volatile UU_NobleRecord[] _emptyArray;
        public int newLevel;
        public int oldLevel;
        public int time;
        /**
         * Written at field 3 with tag 24, between newLevel and time, regardless of declaration
         * order.
         */
        public int value;

        public static UU_NobleRecord[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_NobleRecord[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_NobleRecord() {
            clear();
        }

        /**
         * All four numbers return to 0, so a cleared record has an empty body.
         */
        public UU_NobleRecord clear() {
            this.oldLevel = 0;
            this.newLevel = 0;
            this.value = 0;
            this.time = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            // Writes in number order, oldLevel, newLevel, value, time; a record with every number
            // 0 writes nothing of its own.
            if (this.oldLevel != 0) {
                codedOutputByteBufferNano.writeUInt32(1, this.oldLevel);
            }
            if (this.newLevel != 0) {
                codedOutputByteBufferNano.writeUInt32(2, this.newLevel);
            }
            if (this.value != 0) {
                codedOutputByteBufferNano.writeUInt32(3, this.value);
            }
            if (this.time != 0) {
                codedOutputByteBufferNano.writeUInt32(4, this.time);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: oldLevel 1, newLevel 2 and value 500 add 2, 2 and 3 bytes, since 500 needs
            // a two-byte varint, giving 7 before time.
            int computeSerializedSize = super.computeSerializedSize();
            if (this.oldLevel != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(1, this.oldLevel);
            }
            if (this.newLevel != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(2, this.newLevel);
            }
            if (this.value != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(3, this.value);
            }
            if (this.time != 0) {
                return computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(4, this.time);
            }
            return computeSerializedSize;
        }

        @Override
        public UU_NobleRecord mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tags 8, 16, 24 and 32 map to fields 1 to 4 with wire type 0; any field may
                // repeat, the last value winning.
                if (tag != 8) {
                    if (tag != 16) {
                        if (tag != 24) {
                            if (tag != 32) {
                                if (!storeUnknownField(input, tag)) {
                                    return this;
                                }
                            } else {
                                this.time = input.readUInt32();
                            }
                        } else {
                            // Tag 24 is field 3, value.
                            this.value = input.readUInt32();
                        }
                    } else {
                        this.newLevel = input.readUInt32();
                    }
                } else {
                    this.oldLevel = input.readUInt32();
                }
            }
        }

        public static UU_NobleRecord parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_NobleRecord(), data);
        }

        public static UU_NobleRecord parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_NobleRecord().mergeFrom(input);
        }
    }

    /**
     * Response with a base response at field 1 and a repeated UU_NobleInfo list at field 2.
     */
    final class UU_BatchGetUserNobleInfoRsp extends ExtendableMessageNano<UU_BatchGetUserNobleInfoRsp> {
        private static volatile UU_BatchGetUserNobleInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_NobleInfo[] nobleInfoList;

        public static UU_BatchGetUserNobleInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetUserNobleInfoRsp[0];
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

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Never returns null; a list set to null through the setter reads as the shared
         * UU_NobleInfo empty array.
         */
        public UU_NobleInfo[] getNobleInfoList() {
            if (this.nobleInfoList == null) {
                return UU_NobleInfo.emptyArray();
            }
            return this.nobleInfoList;
        }

        /**
         * The array is kept as given; writeTo later skips any null slots in it.
         */
        public void setNobleInfoList(UU_NobleInfo[] nobleInfoList) {
            this.nobleInfoList = nobleInfoList;
        }

        public UU_BatchGetUserNobleInfoRsp() {
            clear();
        }

        public UU_BatchGetUserNobleInfoRsp clear() {
            this.baseRsp = null;
            // Clearing reuses the shared empty array, so no allocation is made per clear.
            this.nobleInfoList = UU_NobleInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (this.baseRsp != null) {
                codedOutputByteBufferNano.writeMessage(1, this.baseRsp);
            }
            // One tag-18 record per non-null entry, in array order.
            if (this.nobleInfoList != null && this.nobleInfoList.length > 0) {
                for (int i = 0; i < this.nobleInfoList.length; i++) {
                    UU_NobleInfo info = this.nobleInfoList[i];
                    if (info != null) {
                        codedOutputByteBufferNano.writeMessage(2, info);
                    }
                }
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (this.baseRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            // Must count entries under exactly the conditions writeTo writes them, including the
            // null check.
            if (this.nobleInfoList != null && this.nobleInfoList.length > 0) {
                for (int i = 0; i < this.nobleInfoList.length; i++) {
                    UU_NobleInfo info = this.nobleInfoList[i];
                    if (info != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, info);
                    }
                }
            }
            return computeSerializedSize;
        }

        @Override
        public UU_BatchGetUserNobleInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Returns the length of the run of tag-18 records starting at the current
                        // one, which is at least 1.
                        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int length = this.nobleInfoList == null ? 0 : this.nobleInfoList.length;
                        // Allocated for old plus new entries; with none before and a run of 4,
                        // slots 0 to 3 are filled.
                        UU_NobleInfo[] infos = new UU_NobleInfo[(count + length)];
                        if (length != 0) {
                            System.arraycopy(this.nobleInfoList, 0, infos, 0, length);
                        }
                        // every element but the last is followed by the repeated field's tag
                        while (length < infos.length - 1) {
                            infos[length] = new UU_NobleInfo();
                            input.readMessage(infos[length]);
                            input.readTag();
                            length++;
                        }
                        // Reading the last entry leaves the tag after the run unread for the outer
                        // loop.
                        infos[length] = new UU_NobleInfo();
                        input.readMessage(infos[length]);
                        this.nobleInfoList = infos;
                    }
                } else {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_BatchGetUserNobleInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetUserNobleInfoRsp(), data);
        }

        public static UU_BatchGetUserNobleInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetUserNobleInfoRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a base request at field 1 and a repeated uidList at field 2, written unpacked
     * and read in packed or unpacked form.
     */
    final class UU_BatchGetUserNobleInfoReq extends ExtendableMessageNano<UU_BatchGetUserNobleInfoReq> {
        private static volatile UU_BatchGetUserNobleInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Plain int array whose values travel as unsigned 32-bit varints; Java ints at or above
         * 2^31 appear negative.
         */
        private int[] uidList;

        public static UU_BatchGetUserNobleInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetUserNobleInfoReq[0];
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

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * A null list yields a new int[0] on every call; the field itself stays null.
         */
        public int[] getUidList() {
            if (this.uidList == null) {
                return new int[0];
            }
            return this.uidList;
        }

        public void setUidList(int[] uidList) {
            this.uidList = uidList;
        }

        public UU_BatchGetUserNobleInfoReq() {
            clear();
        }

        /**
         * Resets baseReq to null and uidList to WireFormatNano.EMPTY_INT_ARRAY.
         */
        public UU_BatchGetUserNobleInfoReq clear() {
            this.baseReq = null;
            this.uidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (this.baseReq != null) {
                codedOutputByteBufferNano.writeMessage(1, this.baseReq);
            }
            // Skips the whole field when the list is null or empty; otherwise every value, zeros
            // included, is written.
            if (this.uidList != null && this.uidList.length > 0) {
                for (int i = 0; i < this.uidList.length; i++) {
                    // Each uid is its own record with tag 16, so the receiver can rebuild the list
                    // by appending in order.
                    codedOutputByteBufferNano.writeUInt32(2, this.uidList[i]);
                }
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (this.baseReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            // Returns early for a null or empty list, matching writeTo.
            if (this.uidList == null || this.uidList.length <= 0) {
                return computeSerializedSize;
            }
            // Accumulates varint sizes of the uids alone; tag bytes are added after the loop.
            int i = 0;
            for (int i2 = 0; i2 < this.uidList.length; i2++) {
                i += CodedOutputByteBufferNano.computeUInt32SizeNoTag(this.uidList[i2]);
            }
            // Adds one tag byte per uid. Example: uids 7, 150 and 70000 need 1, 2 and 3 bytes,
            // plus 3 tag bytes, 9 in all.
            return (computeSerializedSize + i) + (this.uidList.length * 1);
        }

        @Override
        public UU_BatchGetUserNobleInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    // Tag 16 is one uid per record; tag 18 is a packed block of uids. Both append
                    // to the existing list.
                    if (tag != 16) {
                        if (tag != 18) {
                            if (!storeUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            // packed encoding: count the values, rewind, then read them
                            int byteLength = input.readRawVarint32();
                            // Confines reading to the packed block's byteLength so the counting
                            // loop stops at its end.
                            int oldLimit = input.pushLimit(byteLength);
                            int startPos = input.getPosition();
                            int i = 0;
                            while (input.getBytesUntilLimit() > 0) {
                                input.readUInt32();
                                i++;
                            }
                            // After counting, reading restarts at the block's first byte to fill
                            // the new array.
                            input.rewindToPosition(startPos);
                            // Starts filling after the existing uids, so packed data adds to the
                            // list instead of replacing it.
                            int index = this.uidList == null ? 0 : this.uidList.length;
                            int[] values = new int[(index + i)];
                            if (index != 0) {
                                System.arraycopy(this.uidList, 0, values, 0, index);
                            }
                            while (index < values.length) {
                                values[index] = input.readUInt32();
                                index++;
                            }
                            this.uidList = values;
                            input.popLimit(oldLimit);
                        }
                    } else {
                        // Counts a run of consecutive tag-16 records, including the current one,
                        // and rewinds before reading them.
                        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int length = this.uidList == null ? 0 : this.uidList.length;
                        int[] values = new int[(count + length)];
                        if (length != 0) {
                            System.arraycopy(this.uidList, 0, values, 0, length);
                        }
                        // every value but the last is followed by the repeated field's tag
                        while (length < values.length - 1) {
                            values[length] = input.readUInt32();
                            input.readTag();
                            length++;
                        }
                        // The last uid of the run is read without consuming the next tag.
                        values[length] = input.readUInt32();
                        this.uidList = values;
                    }
                } else {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                }
            }
        }

        public static UU_BatchGetUserNobleInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetUserNobleInfoReq(), data);
        }

        public static UU_BatchGetUserNobleInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetUserNobleInfoReq().mergeFrom(input);
        }
    }

    /**
     * Noble state for one user: uid, level, cvalue, payValue, keepValue and expireTs at fields 1
     * to 6, all unsigned varints omitted when 0.
     */
    final class UU_NobleInfo extends ExtendableMessageNano<UU_NobleInfo> {
        private static volatile UU_NobleInfo[] _emptyArray;
        /**
         * Written at field 3 with tag 24, after level and before payValue.
         */
        public int cvalue;
        public int expireTs;
        public int keepValue;
        public int level;
        public int payValue;
        /**
         * Field 1 on the wire, even though it is declared last.
         */
        public int uid;

        public static UU_NobleInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_NobleInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_NobleInfo() {
            clear();
        }

        /**
         * Resets all six numbers to 0, so a cleared entry has an empty body.
         */
        public UU_NobleInfo clear() {
            this.uid = 0;
            this.level = 0;
            this.cvalue = 0;
            this.payValue = 0;
            this.keepValue = 0;
            this.expireTs = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            // Writes fields in number order 1 to 6, skipping any that are 0.
            if (this.uid != 0) {
                codedOutputByteBufferNano.writeUInt32(1, this.uid);
            }
            if (this.level != 0) {
                codedOutputByteBufferNano.writeUInt32(2, this.level);
            }
            if (this.cvalue != 0) {
                codedOutputByteBufferNano.writeUInt32(3, this.cvalue);
            }
            if (this.payValue != 0) {
                codedOutputByteBufferNano.writeUInt32(4, this.payValue);
            }
            if (this.keepValue != 0) {
                codedOutputByteBufferNano.writeUInt32(5, this.keepValue);
            }
            if (this.expireTs != 0) {
                codedOutputByteBufferNano.writeUInt32(6, this.expireTs);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: uid 100000 needs a three-byte varint, so it adds 4 with its tag, and level
            // 5 adds 2, giving 6 before the other fields.
            int computeSerializedSize = super.computeSerializedSize();
            if (this.uid != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(1, this.uid);
            }
            if (this.level != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(2, this.level);
            }
            if (this.cvalue != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(3, this.cvalue);
            }
            if (this.payValue != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(4, this.payValue);
            }
            if (this.keepValue != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(5, this.keepValue);
            }
            // expireTs is added last and returned directly; a value at or above 2^31, held as a
            // negative int, sizes as a five-byte varint plus the tag.
            if (this.expireTs != 0) {
                return computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(6, this.expireTs);
            }
            return computeSerializedSize;
        }

        @Override
        public UU_NobleInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tags 8, 16, 24, 32, 40 and 48 map to fields 1 to 6, all with wire type 0.
                if (tag != 8) {
                    if (tag != 16) {
                        if (tag != 24) {
                            if (tag != 32) {
                                if (tag != 40) {
                                    if (tag != 48) {
                                        if (!storeUnknownField(input, tag)) {
                                            return this;
                                        }
                                    } else {
                                        // Tag 48 is field 6, expireTs.
                                        this.expireTs = input.readUInt32();
                                    }
                                } else {
                                    this.keepValue = input.readUInt32();
                                }
                            } else {
                                this.payValue = input.readUInt32();
                            }
                        } else {
                            this.cvalue = input.readUInt32();
                        }
                    } else {
                        this.level = input.readUInt32();
                    }
                } else {
                    this.uid = input.readUInt32();
                }
            }
        }

        public static UU_NobleInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_NobleInfo(), data);
        }

        public static UU_NobleInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_NobleInfo().mergeFrom(input);
        }
    }

    /**
     * Response with a base response at field 1, a repeated UU_NobleMetaInfo list at field 2 and a
     * metaVersion number at field 3.
     */
    final class UU_GetNobleMetaInfoRsp extends ExtendableMessageNano<UU_GetNobleMetaInfoRsp> {
        private static volatile UU_GetNobleMetaInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_NobleMetaInfo[] metaInfoList;
        /**
         * Unsigned varint at field 3, tag 24; 0 is the default and is not written, so a
         * metaVersion of 0 cannot be told from absent.
         */
        public int metaVersion;

        public static UU_GetNobleMetaInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetNobleMetaInfoRsp[0];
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

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Returns the live array or, when null, the shared empty array of UU_NobleMetaInfo.
         */
        public UU_NobleMetaInfo[] getMetaInfoList() {
            if (this.metaInfoList == null) {
                return UU_NobleMetaInfo.emptyArray();
            }
            return this.metaInfoList;
        }

        public void setMetaInfoList(UU_NobleMetaInfo[] metaInfoList) {
            this.metaInfoList = metaInfoList;
        }

        public UU_GetNobleMetaInfoRsp() {
            clear();
        }

        public UU_GetNobleMetaInfoRsp clear() {
            this.baseRsp = null;
            // The list goes back to the shared empty array and metaVersion to 0.
            this.metaInfoList = UU_NobleMetaInfo.emptyArray();
            this.metaVersion = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (this.baseRsp != null) {
                codedOutputByteBufferNano.writeMessage(1, this.baseRsp);
            }
            if (this.metaInfoList != null && this.metaInfoList.length > 0) {
                for (int i = 0; i < this.metaInfoList.length; i++) {
                    UU_NobleMetaInfo info = this.metaInfoList[i];
                    if (info != null) {
                        codedOutputByteBufferNano.writeMessage(2, info);
                    }
                }
            }
            // metaVersion is written after the whole list, following field-number order.
            if (this.metaVersion != 0) {
                codedOutputByteBufferNano.writeUInt32(3, this.metaVersion);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (this.baseRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            // Each non-null meta entry adds its full body plus its tag and length prefix.
            if (this.metaInfoList != null && this.metaInfoList.length > 0) {
                for (int i = 0; i < this.metaInfoList.length; i++) {
                    UU_NobleMetaInfo info = this.metaInfoList[i];
                    if (info != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, info);
                    }
                }
            }
            // Example: metaVersion 12 adds 2 bytes, one for tag 24 and one for the value.
            if (this.metaVersion != 0) {
                return computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(3, this.metaVersion);
            }
            return computeSerializedSize;
        }

        @Override
        public UU_GetNobleMetaInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 18) {
                        // Tag 24 is metaVersion; it may appear before, between or after list
                        // records and is read wherever it falls.
                        if (tag != 24) {
                            if (!storeUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            this.metaVersion = input.readUInt32();
                        }
                    } else {
                        // A run of tag-18 records ends at the first other tag, such as a
                        // metaVersion record between list entries; later list records start a new
                        // run that is appended.
                        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int length = this.metaInfoList == null ? 0 : this.metaInfoList.length;
                        UU_NobleMetaInfo[] infos = new UU_NobleMetaInfo[(count + length)];
                        if (length != 0) {
                            System.arraycopy(this.metaInfoList, 0, infos, 0, length);
                        }
                        // every element but the last is followed by the repeated field's tag
                        while (length < infos.length - 1) {
                            infos[length] = new UU_NobleMetaInfo();
                            input.readMessage(infos[length]);
                            input.readTag();
                            length++;
                        }
                        // Each meta entry is parsed into a new object, so entries never share
                        // state.
                        infos[length] = new UU_NobleMetaInfo();
                        input.readMessage(infos[length]);
                        this.metaInfoList = infos;
                    }
                } else {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_GetNobleMetaInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetNobleMetaInfoRsp(), data);
        }

        public static UU_GetNobleMetaInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetNobleMetaInfoRsp().mergeFrom(input);
        }
    }

    /**
     * Request with only a base request at field 1; no version or filter field is carried.
     */
    final class UU_GetNobleMetaInfoReq extends ExtendableMessageNano<UU_GetNobleMetaInfoReq> {
        private static volatile UU_GetNobleMetaInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetNobleMetaInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetNobleMetaInfoReq[0];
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

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetNobleMetaInfoReq() {
            clear();
        }

        /**
         * Resets the base request and unknown data and marks the size as not computed.
         */
        public UU_GetNobleMetaInfoReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (this.baseReq != null) {
                codedOutputByteBufferNano.writeMessage(1, this.baseReq);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            // Returns the base request's message size plus unknown data; without a base request
            // only unknown data counts.
            if (this.baseReq != null) {
                return computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            return computeSerializedSize;
        }

        @Override
        public UU_GetNobleMetaInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetNobleMetaInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetNobleMetaInfoReq(), data);
        }

        public static UU_GetNobleMetaInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetNobleMetaInfoReq().mergeFrom(input);
        }
    }

    /**
     * Meta information for one level: level, name, three value numbers, nameplatePrivilege and
     * fifteen numeric privilege fields, numbered 1 to 21. name and nameplatePrivilege are strings;
     * the rest are unsigned varints omitted when 0.
     */
    final class UU_NobleMetaInfo extends ExtendableMessageNano<UU_NobleMetaInfo> {
        private static volatile UU_NobleMetaInfo[] _emptyArray;
        public int bubblePrivilege;
        public int bulletScreenPrivilege;
        public int consumeValue;
        public int customerServicePrivilege;
        /**
         * Must not be null when written or sized, since writeTo and computeSerializedSize call
         * equals on it directly; clear() sets it to an empty string.
         */
        public String name;
        public int emoticonPrivilege;
        public int enterRoomFlashPrivilege;
        public int enterRoomInvisiblePrivilege;
        public int framePrivilege;
        public int keepValue;
        public int level;
        public int magicgiftPrivilege;
        public int mountDreesUpPrivilege;
        public int nicknamePrivilege;
        /**
         * Written as a length-prefixed UTF-8 string at field 6, unlike the other privilege fields,
         * which are numbers; the same null rule as name applies.
         */
        public String nameplatePrivilege;
        public int noblegiftPrivilege;
        public int notForceLeaveRoomPrivilege;
        public int payValue;
        public int preventChatPrivilege;
        public int rankPrivilege;
        public int roomRankInvisiblePrivilege;

        public static UU_NobleMetaInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_NobleMetaInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_NobleMetaInfo() {
            clear();
        }

        /**
         * Strings reset to empty rather than null, which keeps the equals checks in writeTo and
         * computeSerializedSize working after a clear.
         */
        public UU_NobleMetaInfo clear() {
            this.level = 0;
            this.name = "";
            this.consumeValue = 0;
            this.payValue = 0;
            this.keepValue = 0;
            this.nameplatePrivilege = "";
            this.noblegiftPrivilege = 0;
            this.emoticonPrivilege = 0;
            this.magicgiftPrivilege = 0;
            this.framePrivilege = 0;
            this.mountDreesUpPrivilege = 0;
            this.nicknamePrivilege = 0;
            this.bubblePrivilege = 0;
            this.enterRoomFlashPrivilege = 0;
            this.preventChatPrivilege = 0;
            this.bulletScreenPrivilege = 0;
            this.customerServicePrivilege = 0;
            this.rankPrivilege = 0;
            this.roomRankInvisiblePrivilege = 0;
            this.enterRoomInvisiblePrivilege = 0;
            this.notForceLeaveRoomPrivilege = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            // Writes all 21 fields in number order, each only when non-zero or non-empty, then
            // unknown fields.
            if (this.level != 0) {
                codedOutputByteBufferNano.writeUInt32(1, this.level);
            }
            // An empty name is treated as unset; otherwise writeString emits tag 18, a byte-length
            // prefix and the UTF-8 bytes.
            if (!this.name.equals("")) {
                codedOutputByteBufferNano.writeString(2, this.name);
            }
            if (this.consumeValue != 0) {
                codedOutputByteBufferNano.writeUInt32(3, this.consumeValue);
            }
            if (this.payValue != 0) {
                codedOutputByteBufferNano.writeUInt32(4, this.payValue);
            }
            if (this.keepValue != 0) {
                codedOutputByteBufferNano.writeUInt32(5, this.keepValue);
            }
            // Field 6 uses tag 50, length-delimited, for the nameplate string.
            if (!this.nameplatePrivilege.equals("")) {
                codedOutputByteBufferNano.writeString(6, this.nameplatePrivilege);
            }
            if (this.noblegiftPrivilege != 0) {
                codedOutputByteBufferNano.writeUInt32(7, this.noblegiftPrivilege);
            }
            if (this.emoticonPrivilege != 0) {
                codedOutputByteBufferNano.writeUInt32(8, this.emoticonPrivilege);
            }
            if (this.magicgiftPrivilege != 0) {
                codedOutputByteBufferNano.writeUInt32(9, this.magicgiftPrivilege);
            }
            if (this.framePrivilege != 0) {
                codedOutputByteBufferNano.writeUInt32(10, this.framePrivilege);
            }
            // Field 11 is named mountDreesUpPrivilege in this code; the name is used as it stands
            // by the accessors and mergeFrom.
            if (this.mountDreesUpPrivilege != 0) {
                codedOutputByteBufferNano.writeUInt32(11, this.mountDreesUpPrivilege);
            }
            if (this.nicknamePrivilege != 0) {
                codedOutputByteBufferNano.writeUInt32(12, this.nicknamePrivilege);
            }
            if (this.bubblePrivilege != 0) {
                codedOutputByteBufferNano.writeUInt32(13, this.bubblePrivilege);
            }
            if (this.enterRoomFlashPrivilege != 0) {
                codedOutputByteBufferNano.writeUInt32(14, this.enterRoomFlashPrivilege);
            }
            if (this.preventChatPrivilege != 0) {
                codedOutputByteBufferNano.writeUInt32(15, this.preventChatPrivilege);
            }
            // From field 16 on, the tag no longer fits in one byte, since 16 times 8 is 128, so
            // fields 16 to 21 each cost two tag bytes.
            if (this.bulletScreenPrivilege != 0) {
                codedOutputByteBufferNano.writeUInt32(16, this.bulletScreenPrivilege);
            }
            if (this.customerServicePrivilege != 0) {
                codedOutputByteBufferNano.writeUInt32(17, this.customerServicePrivilege);
            }
            if (this.rankPrivilege != 0) {
                codedOutputByteBufferNano.writeUInt32(18, this.rankPrivilege);
            }
            if (this.roomRankInvisiblePrivilege != 0) {
                codedOutputByteBufferNano.writeUInt32(19, this.roomRankInvisiblePrivilege);
            }
            if (this.enterRoomInvisiblePrivilege != 0) {
                codedOutputByteBufferNano.writeUInt32(20, this.enterRoomInvisiblePrivilege);
            }
            if (this.notForceLeaveRoomPrivilege != 0) {
                codedOutputByteBufferNano.writeUInt32(21, this.notForceLeaveRoomPrivilege);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (this.level != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(1, this.level);
            }
            // Example: a name of six ASCII characters adds 1 tag byte, 1 length byte and 6 data
            // bytes, 8 in all; multi-byte UTF-8 characters count by encoded bytes, not by chars.
            if (!this.name.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.name);
            }
            if (this.consumeValue != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(3, this.consumeValue);
            }
            if (this.payValue != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(4, this.payValue);
            }
            if (this.keepValue != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(5, this.keepValue);
            }
            // Sized with computeStringSize to match writeString in writeTo.
            if (!this.nameplatePrivilege.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(6, this.nameplatePrivilege);
            }
            if (this.noblegiftPrivilege != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(7, this.noblegiftPrivilege);
            }
            if (this.emoticonPrivilege != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(8, this.emoticonPrivilege);
            }
            if (this.magicgiftPrivilege != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(9, this.magicgiftPrivilege);
            }
            if (this.framePrivilege != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(10, this.framePrivilege);
            }
            if (this.mountDreesUpPrivilege != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(11, this.mountDreesUpPrivilege);
            }
            if (this.nicknamePrivilege != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(12, this.nicknamePrivilege);
            }
            if (this.bubblePrivilege != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(13, this.bubblePrivilege);
            }
            if (this.enterRoomFlashPrivilege != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(14, this.enterRoomFlashPrivilege);
            }
            if (this.preventChatPrivilege != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(15, this.preventChatPrivilege);
            }
            // computeUInt32Size counts the two-byte tag for field 16, so bulletScreenPrivilege 1
            // adds 3 bytes.
            if (this.bulletScreenPrivilege != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(16, this.bulletScreenPrivilege);
            }
            if (this.customerServicePrivilege != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(17, this.customerServicePrivilege);
            }
            if (this.rankPrivilege != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(18, this.rankPrivilege);
            }
            if (this.roomRankInvisiblePrivilege != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(19, this.roomRankInvisiblePrivilege);
            }
            if (this.enterRoomInvisiblePrivilege != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(20, this.enterRoomInvisiblePrivilege);
            }
            if (this.notForceLeaveRoomPrivilege != 0) {
                // The last field returns directly; notForceLeaveRoomPrivilege 1 adds 3 bytes, two
                // for the tag and one for the value.
                return computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(21, this.notForceLeaveRoomPrivilege);
            }
            return computeSerializedSize;
        }

        @Override
        public UU_NobleMetaInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Each case is the field number times 8 plus the wire type: 2 for the two strings
                // (tags 18 and 50) and 0 for the rest, from 8 up to 168 for field 21.
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.level = input.readUInt32();
                        break;
                    case 18:
                        // readString decodes UTF-8; a repeated name field keeps the last value
                        // read.
                        this.name = input.readString();
                        break;
                    case 24:
                        this.consumeValue = input.readUInt32();
                        break;
                    case 32:
                        this.payValue = input.readUInt32();
                        break;
                    case 40:
                        this.keepValue = input.readUInt32();
                        break;
                    case 50:
                        // Tag 50 is field 6, length-delimited, read as a string.
                        this.nameplatePrivilege = input.readString();
                        break;
                    case 56:
                        this.noblegiftPrivilege = input.readUInt32();
                        break;
                    case 64:
                        this.emoticonPrivilege = input.readUInt32();
                        break;
                    case 72:
                        this.magicgiftPrivilege = input.readUInt32();
                        break;
                    case 80:
                        this.framePrivilege = input.readUInt32();
                        break;
                    case 88:
                        this.mountDreesUpPrivilege = input.readUInt32();
                        break;
                    case 96:
                        this.nicknamePrivilege = input.readUInt32();
                        break;
                    case 104:
                        this.bubblePrivilege = input.readUInt32();
                        break;
                    case 112:
                        this.enterRoomFlashPrivilege = input.readUInt32();
                        break;
                    case 120:
                        this.preventChatPrivilege = input.readUInt32();
                        break;
                    // Tag 128 is field 16, the first field whose tag takes two bytes on the wire.
                    case 128:
                        this.bulletScreenPrivilege = input.readUInt32();
                        break;
                    case 136:
                        this.customerServicePrivilege = input.readUInt32();
                        break;
                    case 144:
                        this.rankPrivilege = input.readUInt32();
                        break;
                    case 152:
                        this.roomRankInvisiblePrivilege = input.readUInt32();
                        break;
                    case 160:
                        this.enterRoomInvisiblePrivilege = input.readUInt32();
                        break;
                    case 168:
                        this.notForceLeaveRoomPrivilege = input.readUInt32();
                        break;
                    // Unknown tags, including a known field number sent with another wire type,
                    // are stored and re-emitted by writeTo.
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_NobleMetaInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_NobleMetaInfo(), data);
        }

        public static UU_NobleMetaInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_NobleMetaInfo().mergeFrom(input);
        }
    }

    /**
     * Envelope message: packetType at field 1 and sixteen optional nested messages at fields 100
     * to 115, one slot for each request and each response type in this interface.
     */
    final class UU_Noble_Proto extends ExtendableMessageNano<UU_Noble_Proto> {
        private static volatile UU_Noble_Proto[] _emptyArray;
        private UU_BatchGetUserNobleInfoReq batchGetUserNobleInfoReq;
        private UU_BatchGetUserNobleInfoRsp batchGetUserNobleInfoRsp;
        private UU_BatchGetUserPrivacyAuthorityReq batchGetUserPrivacyAuthorityReq;
        private UU_BatchGetUserPrivacyAuthorityRsp batchGetUserPrivacyAuthorityRsp;
        private UU_GetNobleLevelUpPlayReq getNobleLevelUpPlayReq;
        private UU_GetNobleLevelUpPlayRsp getNobleLevelUpPlayRsp;
        private UU_GetNobleMetaInfoReq getNobleMetaInfoReq;
        private UU_GetNobleMetaInfoRsp getNobleMetaInfoRsp;
        private UU_GetNobleRecordReq getNobleRecordReq;
        private UU_GetNobleRecordRsp getNobleRecordRsp;
        private UU_GetUserPrivacyAuthorityReq getUserPrivacyAuthorityReq;
        private UU_GetUserPrivacyAuthorityRsp getUserPrivacyAuthorityRsp;
        /**
         * 0 is the default and is not written. packetType is written, sized and read with
         * different calls from the int fields elsewhere (writeInt32, computeInt32Size and readInt32, against
         * writeUInt32, computeUInt32Size and readUInt32). Any change to its type must keep all three in step.
         */
        public int packetType;
        /**
         * Slots 112 and 113 hold the set-played request and response; the field numbers come from
         * writeTo and mergeFrom, not from declaration order.
         */
        private UU_SetNobleLevelUpPlayedReq setNobleLevelUpPlayedReq;
        private UU_SetNobleLevelUpPlayedRsp setNobleLevelUpPlayedRsp;
        private UU_SetUserPrivacyAuthorityReq setUserPrivacyAuthorityReq;
        private UU_SetUserPrivacyAuthorityRsp setUserPrivacyAuthorityRsp;

        /**
         * Shared empty array, built once under InternalNano.LAZY_INIT_LOCK.
         */
        public static UU_Noble_Proto[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_Noble_Proto[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Like every slot getter here, returns a default instance that is not stored when the slot
         * is empty; since no getter returns null, none can show whether a slot is set.
         */
        public UU_GetNobleMetaInfoReq getGetNobleMetaInfoReq() {
            if (this.getNobleMetaInfoReq == null) {
                return new UU_GetNobleMetaInfoReq();
            }
            return this.getNobleMetaInfoReq;
        }

        /**
         * Setting null empties the slot. Several slots may be set at once; writeTo emits every
         * non-null one and nothing here limits it to one.
         */
        public void setGetNobleMetaInfoReq(UU_GetNobleMetaInfoReq getNobleMetaInfoReq) {
            this.getNobleMetaInfoReq = getNobleMetaInfoReq;
        }

        public UU_GetNobleMetaInfoRsp getGetNobleMetaInfoRsp() {
            if (this.getNobleMetaInfoRsp == null) {
                return new UU_GetNobleMetaInfoRsp();
            }
            return this.getNobleMetaInfoRsp;
        }

        public void setGetNobleMetaInfoRsp(UU_GetNobleMetaInfoRsp getNobleMetaInfoRsp) {
            this.getNobleMetaInfoRsp = getNobleMetaInfoRsp;
        }

        public UU_BatchGetUserNobleInfoReq getBatchGetUserNobleInfoReq() {
            if (this.batchGetUserNobleInfoReq == null) {
                return new UU_BatchGetUserNobleInfoReq();
            }
            return this.batchGetUserNobleInfoReq;
        }

        public void setBatchGetUserNobleInfoReq(UU_BatchGetUserNobleInfoReq batchGetUserNobleInfoReq) {
            this.batchGetUserNobleInfoReq = batchGetUserNobleInfoReq;
        }

        public UU_BatchGetUserNobleInfoRsp getBatchGetUserNobleInfoRsp() {
            if (this.batchGetUserNobleInfoRsp == null) {
                return new UU_BatchGetUserNobleInfoRsp();
            }
            return this.batchGetUserNobleInfoRsp;
        }

        public void setBatchGetUserNobleInfoRsp(UU_BatchGetUserNobleInfoRsp batchGetUserNobleInfoRsp) {
            this.batchGetUserNobleInfoRsp = batchGetUserNobleInfoRsp;
        }

        public UU_GetNobleRecordReq getGetNobleRecordReq() {
            if (this.getNobleRecordReq == null) {
                return new UU_GetNobleRecordReq();
            }
            return this.getNobleRecordReq;
        }

        public void setGetNobleRecordReq(UU_GetNobleRecordReq getNobleRecordReq) {
            this.getNobleRecordReq = getNobleRecordReq;
        }

        public UU_GetNobleRecordRsp getGetNobleRecordRsp() {
            if (this.getNobleRecordRsp == null) {
                return new UU_GetNobleRecordRsp();
            }
            return this.getNobleRecordRsp;
        }

        public void setGetNobleRecordRsp(UU_GetNobleRecordRsp getNobleRecordRsp) {
            this.getNobleRecordRsp = getNobleRecordRsp;
        }

        public UU_SetUserPrivacyAuthorityReq getSetUserPrivacyAuthorityReq() {
            if (this.setUserPrivacyAuthorityReq == null) {
                return new UU_SetUserPrivacyAuthorityReq();
            }
            return this.setUserPrivacyAuthorityReq;
        }

        public void setSetUserPrivacyAuthorityReq(UU_SetUserPrivacyAuthorityReq setUserPrivacyAuthorityReq) {
            this.setUserPrivacyAuthorityReq = setUserPrivacyAuthorityReq;
        }

        public UU_SetUserPrivacyAuthorityRsp getSetUserPrivacyAuthorityRsp() {
            if (this.setUserPrivacyAuthorityRsp == null) {
                return new UU_SetUserPrivacyAuthorityRsp();
            }
            return this.setUserPrivacyAuthorityRsp;
        }

        public void setSetUserPrivacyAuthorityRsp(UU_SetUserPrivacyAuthorityRsp setUserPrivacyAuthorityRsp) {
            this.setUserPrivacyAuthorityRsp = setUserPrivacyAuthorityRsp;
        }

        public UU_GetUserPrivacyAuthorityReq getGetUserPrivacyAuthorityReq() {
            if (this.getUserPrivacyAuthorityReq == null) {
                return new UU_GetUserPrivacyAuthorityReq();
            }
            return this.getUserPrivacyAuthorityReq;
        }

        public void setGetUserPrivacyAuthorityReq(UU_GetUserPrivacyAuthorityReq getUserPrivacyAuthorityReq) {
            this.getUserPrivacyAuthorityReq = getUserPrivacyAuthorityReq;
        }

        public UU_GetUserPrivacyAuthorityRsp getGetUserPrivacyAuthorityRsp() {
            if (this.getUserPrivacyAuthorityRsp == null) {
                return new UU_GetUserPrivacyAuthorityRsp();
            }
            return this.getUserPrivacyAuthorityRsp;
        }

        public void setGetUserPrivacyAuthorityRsp(UU_GetUserPrivacyAuthorityRsp getUserPrivacyAuthorityRsp) {
            this.getUserPrivacyAuthorityRsp = getUserPrivacyAuthorityRsp;
        }

        public UU_GetNobleLevelUpPlayReq getGetNobleLevelUpPlayReq() {
            if (this.getNobleLevelUpPlayReq == null) {
                return new UU_GetNobleLevelUpPlayReq();
            }
            return this.getNobleLevelUpPlayReq;
        }

        public void setGetNobleLevelUpPlayReq(UU_GetNobleLevelUpPlayReq getNobleLevelUpPlayReq) {
            this.getNobleLevelUpPlayReq = getNobleLevelUpPlayReq;
        }

        public UU_GetNobleLevelUpPlayRsp getGetNobleLevelUpPlayRsp() {
            if (this.getNobleLevelUpPlayRsp == null) {
                return new UU_GetNobleLevelUpPlayRsp();
            }
            return this.getNobleLevelUpPlayRsp;
        }

        public void setGetNobleLevelUpPlayRsp(UU_GetNobleLevelUpPlayRsp getNobleLevelUpPlayRsp) {
            this.getNobleLevelUpPlayRsp = getNobleLevelUpPlayRsp;
        }

        public UU_SetNobleLevelUpPlayedReq getSetNobleLevelUpPlayedReq() {
            if (this.setNobleLevelUpPlayedReq == null) {
                return new UU_SetNobleLevelUpPlayedReq();
            }
            return this.setNobleLevelUpPlayedReq;
        }

        public void setSetNobleLevelUpPlayedReq(UU_SetNobleLevelUpPlayedReq setNobleLevelUpPlayedReq) {
            this.setNobleLevelUpPlayedReq = setNobleLevelUpPlayedReq;
        }

        public UU_SetNobleLevelUpPlayedRsp getSetNobleLevelUpPlayedRsp() {
            if (this.setNobleLevelUpPlayedRsp == null) {
                return new UU_SetNobleLevelUpPlayedRsp();
            }
            return this.setNobleLevelUpPlayedRsp;
        }

        public void setSetNobleLevelUpPlayedRsp(UU_SetNobleLevelUpPlayedRsp setNobleLevelUpPlayedRsp) {
            this.setNobleLevelUpPlayedRsp = setNobleLevelUpPlayedRsp;
        }

        public UU_BatchGetUserPrivacyAuthorityReq getBatchGetUserPrivacyAuthorityReq() {
            if (this.batchGetUserPrivacyAuthorityReq == null) {
                return new UU_BatchGetUserPrivacyAuthorityReq();
            }
            return this.batchGetUserPrivacyAuthorityReq;
        }

        public void setBatchGetUserPrivacyAuthorityReq(UU_BatchGetUserPrivacyAuthorityReq batchGetUserPrivacyAuthorityReq) {
            this.batchGetUserPrivacyAuthorityReq = batchGetUserPrivacyAuthorityReq;
        }

        public UU_BatchGetUserPrivacyAuthorityRsp getBatchGetUserPrivacyAuthorityRsp() {
            if (this.batchGetUserPrivacyAuthorityRsp == null) {
                return new UU_BatchGetUserPrivacyAuthorityRsp();
            }
            return this.batchGetUserPrivacyAuthorityRsp;
        }

        public void setBatchGetUserPrivacyAuthorityRsp(UU_BatchGetUserPrivacyAuthorityRsp batchGetUserPrivacyAuthorityRsp) {
            this.batchGetUserPrivacyAuthorityRsp = batchGetUserPrivacyAuthorityRsp;
        }

        public UU_Noble_Proto() {
            clear();
        }

        /**
         * Drops the reference in every slot rather than clearing the nested objects, so objects a
         * caller still holds keep their contents.
         */
        public UU_Noble_Proto clear() {
            this.packetType = 0;
            this.getNobleMetaInfoReq = null;
            this.getNobleMetaInfoRsp = null;
            this.batchGetUserNobleInfoReq = null;
            this.batchGetUserNobleInfoRsp = null;
            this.getNobleRecordReq = null;
            this.getNobleRecordRsp = null;
            this.setUserPrivacyAuthorityReq = null;
            this.setUserPrivacyAuthorityRsp = null;
            this.getUserPrivacyAuthorityReq = null;
            this.getUserPrivacyAuthorityRsp = null;
            this.getNobleLevelUpPlayReq = null;
            this.getNobleLevelUpPlayRsp = null;
            this.setNobleLevelUpPlayedReq = null;
            this.setNobleLevelUpPlayedRsp = null;
            this.batchGetUserPrivacyAuthorityReq = null;
            this.batchGetUserPrivacyAuthorityRsp = null;
            // Unknown data from an earlier parse is discarded as well, so it is not re-emitted
            // after a clear.
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            // Writes packetType first, then slots in field-number order 100 to 115; nothing here
            // checks that packetType agrees with which slot is filled.
            if (this.packetType != 0) {
                codedOutputByteBufferNano.writeInt32(1, this.packetType);
            }
            if (this.getNobleMetaInfoReq != null) {
                // Field numbers of 100 and above need a two-byte tag, so each present slot costs 2
                // tag bytes plus its length prefix and body.
                codedOutputByteBufferNano.writeMessage(100, this.getNobleMetaInfoReq);
            }
            if (this.getNobleMetaInfoRsp != null) {
                codedOutputByteBufferNano.writeMessage(101, this.getNobleMetaInfoRsp);
            }
            if (this.batchGetUserNobleInfoReq != null) {
                codedOutputByteBufferNano.writeMessage(102, this.batchGetUserNobleInfoReq);
            }
            if (this.batchGetUserNobleInfoRsp != null) {
                codedOutputByteBufferNano.writeMessage(103, this.batchGetUserNobleInfoRsp);
            }
            if (this.getNobleRecordReq != null) {
                codedOutputByteBufferNano.writeMessage(104, this.getNobleRecordReq);
            }
            if (this.getNobleRecordRsp != null) {
                codedOutputByteBufferNano.writeMessage(105, this.getNobleRecordRsp);
            }
            if (this.setUserPrivacyAuthorityReq != null) {
                codedOutputByteBufferNano.writeMessage(106, this.setUserPrivacyAuthorityReq);
            }
            if (this.setUserPrivacyAuthorityRsp != null) {
                codedOutputByteBufferNano.writeMessage(107, this.setUserPrivacyAuthorityRsp);
            }
            if (this.getUserPrivacyAuthorityReq != null) {
                codedOutputByteBufferNano.writeMessage(108, this.getUserPrivacyAuthorityReq);
            }
            if (this.getUserPrivacyAuthorityRsp != null) {
                codedOutputByteBufferNano.writeMessage(109, this.getUserPrivacyAuthorityRsp);
            }
            if (this.getNobleLevelUpPlayReq != null) {
                codedOutputByteBufferNano.writeMessage(110, this.getNobleLevelUpPlayReq);
            }
            if (this.getNobleLevelUpPlayRsp != null) {
                codedOutputByteBufferNano.writeMessage(111, this.getNobleLevelUpPlayRsp);
            }
            if (this.setNobleLevelUpPlayedReq != null) {
                codedOutputByteBufferNano.writeMessage(112, this.setNobleLevelUpPlayedReq);
            }
            if (this.setNobleLevelUpPlayedRsp != null) {
                codedOutputByteBufferNano.writeMessage(113, this.setNobleLevelUpPlayedRsp);
            }
            if (this.batchGetUserPrivacyAuthorityReq != null) {
                codedOutputByteBufferNano.writeMessage(114, this.batchGetUserPrivacyAuthorityReq);
            }
            if (this.batchGetUserPrivacyAuthorityRsp != null) {
                codedOutputByteBufferNano.writeMessage(115, this.batchGetUserPrivacyAuthorityRsp);
            }
            // Unknown fields, including slot numbers this code does not know, are written after
            // all known slots.
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            // A negative packetType is sized by computeInt32Size as 10 value bytes plus the tag,
            // matching the sign-extended form writeInt32 emits.
            if (this.packetType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.packetType);
            }
            // Example: packetType 5 adds 2 bytes and a getNobleMetaInfoReq with an empty body adds
            // 2 tag bytes and 1 length byte, 5 in all.
            if (this.getNobleMetaInfoReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(100, this.getNobleMetaInfoReq);
            }
            if (this.getNobleMetaInfoRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(101, this.getNobleMetaInfoRsp);
            }
            if (this.batchGetUserNobleInfoReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(102, this.batchGetUserNobleInfoReq);
            }
            if (this.batchGetUserNobleInfoRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(103, this.batchGetUserNobleInfoRsp);
            }
            if (this.getNobleRecordReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(104, this.getNobleRecordReq);
            }
            if (this.getNobleRecordRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(105, this.getNobleRecordRsp);
            }
            if (this.setUserPrivacyAuthorityReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(106, this.setUserPrivacyAuthorityReq);
            }
            if (this.setUserPrivacyAuthorityRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(107, this.setUserPrivacyAuthorityRsp);
            }
            if (this.getUserPrivacyAuthorityReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(108, this.getUserPrivacyAuthorityReq);
            }
            if (this.getUserPrivacyAuthorityRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(109, this.getUserPrivacyAuthorityRsp);
            }
            if (this.getNobleLevelUpPlayReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(110, this.getNobleLevelUpPlayReq);
            }
            if (this.getNobleLevelUpPlayRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(111, this.getNobleLevelUpPlayRsp);
            }
            if (this.setNobleLevelUpPlayedReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(112, this.setNobleLevelUpPlayedReq);
            }
            if (this.setNobleLevelUpPlayedRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(113, this.setNobleLevelUpPlayedRsp);
            }
            if (this.batchGetUserPrivacyAuthorityReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(114, this.batchGetUserPrivacyAuthorityReq);
            }
            // The last slot returns directly; computeMessageSize also refreshes that nested
            // message's cached size, which writeMessage later uses as its length prefix.
            if (this.batchGetUserPrivacyAuthorityRsp != null) {
                return computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(115, this.batchGetUserPrivacyAuthorityRsp);
            }
            return computeSerializedSize;
        }

        @Override
        public UU_Noble_Proto mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Tag 8 is packetType as a varint; tags 802 to 922 in steps of 8 are fields 100 to
                // 115 as length-delimited messages. Example: field 107 gives 107 times 8 plus 2,
                // which is 858.
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // The end-of-input check comes first, so tag 0 never reaches the switch.
                switch (tag) {
                    case 8:
                        // readInt32 reads a varint and keeps its low 32 bits, so the ten-byte form
                        // of a negative value reads back as the same int.
                        this.packetType = input.readInt32();
                        break;
                    case 802:
                        // Creates the slot object only on first sight; a second record for the
                        // same field merges into it, appending to lists and overwriting scalars
                        // that are set.
                        if (this.getNobleMetaInfoReq == null) {
                            this.getNobleMetaInfoReq = new UU_GetNobleMetaInfoReq();
                        }
                        input.readMessage(this.getNobleMetaInfoReq);
                        break;
                    // Tag 810 is field 101, the meta info response.
                    case 810:
                        if (this.getNobleMetaInfoRsp == null) {
                            this.getNobleMetaInfoRsp = new UU_GetNobleMetaInfoRsp();
                        }
                        input.readMessage(this.getNobleMetaInfoRsp);
                        break;
                    case 818:
                        if (this.batchGetUserNobleInfoReq == null) {
                            this.batchGetUserNobleInfoReq = new UU_BatchGetUserNobleInfoReq();
                        }
                        input.readMessage(this.batchGetUserNobleInfoReq);
                        break;
                    case 826:
                        if (this.batchGetUserNobleInfoRsp == null) {
                            this.batchGetUserNobleInfoRsp = new UU_BatchGetUserNobleInfoRsp();
                        }
                        input.readMessage(this.batchGetUserNobleInfoRsp);
                        break;
                    case 834:
                        if (this.getNobleRecordReq == null) {
                            this.getNobleRecordReq = new UU_GetNobleRecordReq();
                        }
                        input.readMessage(this.getNobleRecordReq);
                        break;
                    case 842:
                        if (this.getNobleRecordRsp == null) {
                            this.getNobleRecordRsp = new UU_GetNobleRecordRsp();
                        }
                        input.readMessage(this.getNobleRecordRsp);
                        break;
                    case 850:
                        if (this.setUserPrivacyAuthorityReq == null) {
                            this.setUserPrivacyAuthorityReq = new UU_SetUserPrivacyAuthorityReq();
                        }
                        input.readMessage(this.setUserPrivacyAuthorityReq);
                        break;
                    case 858:
                        if (this.setUserPrivacyAuthorityRsp == null) {
                            this.setUserPrivacyAuthorityRsp = new UU_SetUserPrivacyAuthorityRsp();
                        }
                        input.readMessage(this.setUserPrivacyAuthorityRsp);
                        break;
                    case 866:
                        if (this.getUserPrivacyAuthorityReq == null) {
                            this.getUserPrivacyAuthorityReq = new UU_GetUserPrivacyAuthorityReq();
                        }
                        input.readMessage(this.getUserPrivacyAuthorityReq);
                        break;
                    case 874:
                        if (this.getUserPrivacyAuthorityRsp == null) {
                            this.getUserPrivacyAuthorityRsp = new UU_GetUserPrivacyAuthorityRsp();
                        }
                        input.readMessage(this.getUserPrivacyAuthorityRsp);
                        break;
                    case 882:
                        if (this.getNobleLevelUpPlayReq == null) {
                            this.getNobleLevelUpPlayReq = new UU_GetNobleLevelUpPlayReq();
                        }
                        input.readMessage(this.getNobleLevelUpPlayReq);
                        break;
                    case 890:
                        if (this.getNobleLevelUpPlayRsp == null) {
                            this.getNobleLevelUpPlayRsp = new UU_GetNobleLevelUpPlayRsp();
                        }
                        input.readMessage(this.getNobleLevelUpPlayRsp);
                        break;
                    case 898:
                        if (this.setNobleLevelUpPlayedReq == null) {
                            this.setNobleLevelUpPlayedReq = new UU_SetNobleLevelUpPlayedReq();
                        }
                        input.readMessage(this.setNobleLevelUpPlayedReq);
                        break;
                    case 906:
                        if (this.setNobleLevelUpPlayedRsp == null) {
                            this.setNobleLevelUpPlayedRsp = new UU_SetNobleLevelUpPlayedRsp();
                        }
                        input.readMessage(this.setNobleLevelUpPlayedRsp);
                        break;
                    case 914:
                        if (this.batchGetUserPrivacyAuthorityReq == null) {
                            this.batchGetUserPrivacyAuthorityReq = new UU_BatchGetUserPrivacyAuthorityReq();
                        }
                        input.readMessage(this.batchGetUserPrivacyAuthorityReq);
                        break;
                    case 922:
                        if (this.batchGetUserPrivacyAuthorityRsp == null) {
                            this.batchGetUserPrivacyAuthorityRsp = new UU_BatchGetUserPrivacyAuthorityRsp();
                        }
                        input.readMessage(this.batchGetUserPrivacyAuthorityRsp);
                        break;
                    // Any tag outside the known set is kept as unknown data; false from
                    // storeUnknownField, for an end-group tag, ends parsing.
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Parses a whole byte array into a fresh envelope; bytes that are not valid protobuf raise
         * InvalidProtocolBufferNanoException.
         */
        public static UU_Noble_Proto parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_Noble_Proto(), data);
        }

        /**
         * Parses from the stream's current position to its end or current limit into a fresh
         * envelope.
         */
        public static UU_Noble_Proto parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_Noble_Proto().mergeFrom(input);
        }
    }
}
