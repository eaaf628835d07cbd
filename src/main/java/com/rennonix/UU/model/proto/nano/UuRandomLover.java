/*
 * Defines the nano-protobuf messages of the random lover feature: requests, responses, the order,
 * dispatch and timbre records they carry, five price-type constants, and one container message
 * that can hold any of them. Each class stores its fields as plain Java fields. writeTo sends only
 * values that differ from their defaults, and computeSerializedSize counts exactly those bytes.
 * mergeFrom rebuilds the fields by switching on the wire tag, which is the field number shifted
 * left three bits plus the wire type. A nested message is created on its first occurrence and
 * merged into on later ones, repeated fields are appended to, and tags that no case matches go to
 * storeUnknownField. UU_Random_Lover_Proto holds a packetType number and one optional field for
 * each request and response, numbered 103 to 150.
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
 * Serves only as a namespace. In an interface, nested classes are implicitly public and static and
 * int fields are implicitly public static final, so callers write names such as
 * UuRandomLover.UU_StartRandomLoverReq. No instance of UuRandomLover itself is ever created.
 */
public interface UuRandomLover {

    /**
     * Paged request for order records. Field 1 is the shared base request, field 2 the offset and
     * field 3 the limit, both unsigned 32-bit varints. The two ints are public and assigned
     * directly, while the base request is reached only through its getter and setter.
     */
    final class UU_BatchGetRandomLoverOrderInfoReq extends ExtendableMessageNano<UU_BatchGetRandomLoverOrderInfoReq> {
        /**
         * Holds the zero-length array returned by emptyArray. It is volatile so that a thread
         * which sees it non-null also sees a fully built array.
         */
        private static volatile UU_BatchGetRandomLoverOrderInfoReq[] _emptyArray;

        private UuCommon.UU_BaseReq baseReq;
        public int limit;
        public int offset;

        /**
         * Double-checked lazy creation. The first null test skips the lock once the array exists.
         * The second test, made under InternalNano.LAZY_INIT_LOCK, stops two racing threads from
         * each publishing a different array, so every caller receives the same instance.
         */
        public static UU_BatchGetRandomLoverOrderInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetRandomLoverOrderInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * When no base request is set, this returns a new default UU_BaseReq but does not store
         * it, so edits to the returned object never reach the wire. Pass the object to setBaseReq
         * to have it written as field 1.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        /**
         * Stores the reference as given, with no copy. Null removes field 1 from the output, and
         * later changes to the passed object show up in the next writeTo.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Delegates to clear, so a new instance and a cleared one are identical: no base request,
         * offset and limit 0, and no retained unknown fields.
         */
        public UU_BatchGetRandomLoverOrderInfoReq() {
            clear();
        }

        /**
         * Resets every field to its default and drops any retained unknown fields. Setting
         * cachedSize to -1 makes the next size query recompute instead of reusing a stale count.
         * Returns this so calls can be chained.
         */
        public UU_BatchGetRandomLoverOrderInfoReq clear() {
            baseReq = null;
            offset = 0;
            limit = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes the known fields and omits defaults, so an offset or limit of 0 is never sent and
         * a reader cannot tell it from an absent field. writeUInt32 encodes a negative int as its
         * unsigned 32-bit value, which takes five varint bytes.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (offset != 0) {
                output.writeUInt32(2, offset);
            }
            if (limit != 0) {
                output.writeUInt32(3, limit);
            }
            // The base class appends the unknown fields stored by mergeFrom, so fields this class
            // does not recognise survive a parse and are written out again.
            super.writeTo(output);
        }

        /**
         * Must count exactly the bytes writeTo produces, using the same skip tests, because a
         * parent writes this size as the length prefix of the nested body. Example: offset 5 and
         * limit 20 with no base request give 2 + 2 = 4 bytes, each a one-byte tag plus a one-byte
         * value.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (offset != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, offset);
            }
            if (limit != 0) {
                return size + CodedOutputByteBufferNano.computeUInt32Size(3, limit);
            }
            return size;
        }

        public UU_BatchGetRandomLoverOrderInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // readTag returns 0 once the input, or the limit currently pushed on it, is used
                // up. That is the normal way out of this loop.
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2, length-delimited). The
                    // nested message is created on first sight and merged into afterwards, so a
                    // second occurrence combines with the first instead of replacing it.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Tag 16 is field 2 as a varint and tag 24 is field 3. If either value appears
                    // twice, the later one overwrites the earlier.
                    case 16:
                        offset = input.readUInt32();
                        break;
                    case 24:
                        limit = input.readUInt32();
                        break;
                    default:
                        // Any other tag is skipped and kept in unknownFieldData so it can be
                        // written back. A false result means parsing must stop, and the partly
                        // filled message is returned as it stands.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        /**
         * Parses a complete byte array into a fresh instance. Malformed bytes raise
         * InvalidProtocolBufferNanoException instead of returning a partly filled object.
         */
        public static UU_BatchGetRandomLoverOrderInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetRandomLoverOrderInfoReq(), data);
        }

        /**
         * Reads from the stream's current position until readTag returns 0. On a shared stream the
         * caller must therefore bound this message with a limit first, as readMessage does for
         * nested fields.
         */
        public static UU_BatchGetRandomLoverOrderInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetRandomLoverOrderInfoReq().mergeFrom(input);
        }
    }

    /**
     * Response to the paged order request. Field 1 is the base response and field 2 a repeated
     * list of UU_RandomLoverOrderInfo records, each sent as its own length-delimited entry.
     */
    final class UU_BatchGetRandomLoverOrderInfoRsp extends ExtendableMessageNano<UU_BatchGetRandomLoverOrderInfoRsp> {
        private static volatile UU_BatchGetRandomLoverOrderInfoRsp[] _emptyArray;

        /**
         * Null means unset. getBaseRsp then hands out a throwaway default, and writeTo leaves
         * field 1 out.
         */
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Private and reached through getRandomLoverOrderInfoList, which never returns null. clear
         * sets it to the shared empty array, but setRandomLoverOrderInfoList can store null again.
         */
        private UU_RandomLoverOrderInfo[] randomLoverOrderInfoList;

        public static UU_BatchGetRandomLoverOrderInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetRandomLoverOrderInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * While unset, each call builds a new default UU_BaseRsp without storing it, so two calls
         * return two different objects.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Returns the shared empty array in place of null so callers can loop without a null
         * check. That array is shared by every instance and has no slots to fill.
         */
        public UU_RandomLoverOrderInfo[] getRandomLoverOrderInfoList() {
            return randomLoverOrderInfoList == null ? UU_RandomLoverOrderInfo.emptyArray() : randomLoverOrderInfoList;
        }

        /**
         * Keeps the caller's array without copying, so changing its elements afterwards changes
         * what the next writeTo sends.
         */
        public void setRandomLoverOrderInfoList(UU_RandomLoverOrderInfo[] randomLoverOrderInfoList) {
            this.randomLoverOrderInfoList = randomLoverOrderInfoList;
        }

        public UU_BatchGetRandomLoverOrderInfoRsp() {
            clear();
        }

        public UU_BatchGetRandomLoverOrderInfoRsp clear() {
            baseRsp = null;
            // Starts from the shared empty array rather than null, so the append path in mergeFrom
            // sees length 0 and copies nothing.
            randomLoverOrderInfoList = UU_RandomLoverOrderInfo.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            // Each non-null element becomes its own field-2 entry with tag 18. Null slots are
            // skipped, so an array of three with one null is read back as two records.
            if (randomLoverOrderInfoList != null && randomLoverOrderInfoList.length > 0) {
                for (int i = 0; i < randomLoverOrderInfoList.length; i++) {
                    UU_RandomLoverOrderInfo element = randomLoverOrderInfoList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            // Applies the same null skipping as writeTo to keep the two counts equal. Each entry
            // costs one tag byte, the length varint and the record's own size.
            if (randomLoverOrderInfoList != null && randomLoverOrderInfoList.length > 0) {
                for (int i = 0; i < randomLoverOrderInfoList.length; i++) {
                    UU_RandomLoverOrderInfo element = randomLoverOrderInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        public UU_BatchGetRandomLoverOrderInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Here tag 0 is handled as a switch case rather than a separate test before
                    // the switch. The behaviour is the same.
                    case 0:
                        return this;
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    // Tag 18 is field 2 with wire type 2. A whole run of consecutive entries is
                    // read at once and appended to whatever the list already holds.
                    case 18:
                        // Counts the unbroken run of field-2 entries that starts here, including
                        // the one whose tag was just read, then rewinds so the array can be sized
                        // once. The local is named tag2 but holds that count, not a tag.
                        int tag2 = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // Existing elements are kept and the run is appended. With 2 elements
                        // already held and a run of 3, the new array has 5 slots and this branch
                        // fills indexes 2 to 4.
                        int i = this.randomLoverOrderInfoList == null ? 0 : randomLoverOrderInfoList.length;
                        UU_RandomLoverOrderInfo[] newArray = new UU_RandomLoverOrderInfo[(i + tag2)];
                        if (i != 0) {
                            System.arraycopy(this.randomLoverOrderInfoList, 0, newArray, 0, i);
                        }
                        // Every element but the last is followed by the tag of the next one.
                        while (i < newArray.length - 1) {
                            // Each slot gets a fresh record. readMessage reads the entry's length
                            // prefix and confines the nested parse to that many bytes.
                            newArray[i] = new UU_RandomLoverOrderInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        // The last entry of the run is read without consuming the tag that follows
                        // it, because the outer loop's readTag has to see that tag in order to
                        // dispatch it.
                        newArray[i] = new UU_RandomLoverOrderInfo();
                        input.readMessage(newArray[i]);
                        this.randomLoverOrderInfoList = newArray;
                        break;
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        /**
         * Parses a full byte array; the list ends up with as many records as there were field-2
         * entries, in input order.
         */
        public static UU_BatchGetRandomLoverOrderInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetRandomLoverOrderInfoRsp(), data);
        }

        public static UU_BatchGetRandomLoverOrderInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetRandomLoverOrderInfoRsp().mergeFrom(input);
        }
    }

    /**
     * Request carrying the base request plus, in field 2 as an unsigned varint, the uid of the
     * user who is to receive the mic item.
     */
    final class UU_SendRandomLoverMicItemReq extends ExtendableMessageNano<UU_SendRandomLoverMicItemReq> {
        private static volatile UU_SendRandomLoverMicItemReq[] _emptyArray;

        private UuCommon.UU_BaseReq baseReq;
        /**
         * Public and assigned directly. 0 is the default and is left off the wire.
         */
        public int receivedUid;

        public static UU_SendRandomLoverMicItemReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SendRandomLoverMicItemReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SendRandomLoverMicItemReq() {
            clear();
        }

        public UU_SendRandomLoverMicItemReq clear() {
            baseReq = null;
            // Like every clear in this file, this resets only this object's own fields. The base
            // request is detached rather than cleared, so a caller still holding it keeps its
            // contents.
            receivedUid = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            // A uid of 0 is skipped. A uid of 150 costs 3 bytes: tag 0x10 plus the two-byte varint
            // 0x96 0x01.
            if (receivedUid != 0) {
                output.writeUInt32(2, receivedUid);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            // The uid's cost is added last and returned early, which gives the same total as
            // adding it and falling through.
            if (receivedUid != 0) {
                return size + CodedOutputByteBufferNano.computeUInt32Size(2, receivedUid);
            }
            return size;
        }

        public UU_SendRandomLoverMicItemReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tag 10 merges the base request, tag 16 reads receivedUid, 0 ends the input, and
                // every other tag goes to storeUnknownField.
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
                        receivedUid = input.readUInt32();
                        break;
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        public static UU_SendRandomLoverMicItemReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendRandomLoverMicItemReq(), data);
        }

        public static UU_SendRandomLoverMicItemReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SendRandomLoverMicItemReq().mergeFrom(input);
        }
    }

    /**
     * Response carrying only the base response in field 1. With that unset, an instance serialises
     * to nothing beyond any retained unknown fields.
     */
    final class UU_SendRandomLoverMicItemRsp extends ExtendableMessageNano<UU_SendRandomLoverMicItemRsp> {
        private static volatile UU_SendRandomLoverMicItemRsp[] _emptyArray;

        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SendRandomLoverMicItemRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SendRandomLoverMicItemRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SendRandomLoverMicItemRsp() {
            clear();
        }

        public UU_SendRandomLoverMicItemRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // The size is the base-response entry when set; otherwise it is only what super
            // reports for unknown fields.
            if (baseRsp != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            return size;
        }

        /**
         * Uses if tests instead of a switch. 0 returns, and any tag other than 10 is stored as
         * unknown, with continue restarting the loop, so the merge below runs only for tag 10.
         */
        public UU_SendRandomLoverMicItemRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
                if (baseRsp == null) {
                    baseRsp = new UuCommon.UU_BaseRsp();
                }
                input.readMessage(baseRsp);
            }
        }

        public static UU_SendRandomLoverMicItemRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendRandomLoverMicItemRsp(), data);
        }

        public static UU_SendRandomLoverMicItemRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SendRandomLoverMicItemRsp().mergeFrom(input);
        }
    }

    /**
     * Response to the mic item check. Field 2 is a bool, field 3 the item id and field 4 its
     * effective days, the last two as unsigned varints.
     */
    final class UU_CheckUserHadRandomLoverMicItemRsp extends ExtendableMessageNano<UU_CheckUserHadRandomLoverMicItemRsp> {
        private static volatile UU_CheckUserHadRandomLoverMicItemRsp[] _emptyArray;

        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * False is the default and is never written, so false and absent look the same to a
         * reader.
         */
        public boolean had;
        public int randomLoverMicItemEffectiveDays;
        public int randomLoverMicItemId;

        public static UU_CheckUserHadRandomLoverMicItemRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CheckUserHadRandomLoverMicItemRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_CheckUserHadRandomLoverMicItemRsp() {
            clear();
        }

        public UU_CheckUserHadRandomLoverMicItemRsp clear() {
            baseRsp = null;
            // clear resets the ints in field-number order. The different declaration order above
            // has no effect on the wire.
            had = false;
            randomLoverMicItemId = 0;
            randomLoverMicItemEffectiveDays = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            // writeBool is reached only for true, so this entry is always the two bytes 0x10 0x01.
            if (had) {
                output.writeBool(2, had);
            }
            if (randomLoverMicItemId != 0) {
                output.writeUInt32(3, randomLoverMicItemId);
            }
            // The days value goes out as field 4. A value of 30 costs 2 bytes: tag 0x20 and the
            // value byte 0x1E.
            if (randomLoverMicItemEffectiveDays != 0) {
                output.writeUInt32(4, randomLoverMicItemEffectiveDays);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            // Mirrors writeTo. computeBoolSize(2, true) is 2 bytes, and each of the two int fields
            // adds one tag byte plus its varint length.
            if (had) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, had);
            }
            if (randomLoverMicItemId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, randomLoverMicItemId);
            }
            if (randomLoverMicItemEffectiveDays != 0) {
                return size + CodedOutputByteBufferNano.computeUInt32Size(4, randomLoverMicItemEffectiveDays);
            }
            return size;
        }

        /**
         * Tags 16, 24 and 32 are fields 2, 3 and 4 as varints. readBool treats any non-zero varint
         * as true.
         */
        public UU_CheckUserHadRandomLoverMicItemRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        had = input.readBool();
                        break;
                    case 24:
                        randomLoverMicItemId = input.readUInt32();
                        break;
                    case 32:
                        randomLoverMicItemEffectiveDays = input.readUInt32();
                        break;
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        public static UU_CheckUserHadRandomLoverMicItemRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CheckUserHadRandomLoverMicItemRsp(), data);
        }

        public static UU_CheckUserHadRandomLoverMicItemRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CheckUserHadRandomLoverMicItemRsp().mergeFrom(input);
        }
    }

    /**
     * Values of the randomLoverPriceType field in UU_GetRandomLoverPriceRsp. The parser there
     * keeps only 0 to 4, exactly the five constants declared here.
     */
    public static final int UU_RandomLoverPriceTypeAndroidFirst = 3;
    public static final int UU_RandomLoverPriceTypeAndroidOriginal = 4;
    public static final int UU_RandomLoverPriceTypeIosFirst = 1;
    public static final int UU_RandomLoverPriceTypeIosOriginal = 2;
    /**
     * Zero is also that field's default, so a response of this type writes no field 4 at all.
     */
    public static final int UU_RandomLoverPriceTypeNil = 0;
    /**
     * Request naming a uid in field 2. Unlike most uid fields in this file, it is written with
     * writeInt32 and read with readInt32.
     */
    final class UU_CheckUserHadRandomLoverMicItemReq extends ExtendableMessageNano<UU_CheckUserHadRandomLoverMicItemReq> {

        private static volatile UU_CheckUserHadRandomLoverMicItemReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int uid;

        public static UU_CheckUserHadRandomLoverMicItemReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UU_CheckUserHadRandomLoverMicItemReq[0];
                }
            }
            }
            return _emptyArray;
        }

        public UU_CheckUserHadRandomLoverMicItemReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            // Copies the field to a local before testing it. The result is the same as testing the
            // field directly: the stored request, or a new default that is not stored.
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            return uU_BaseReq == null ? new UuCommon.UU_BaseReq() : uU_BaseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        public UU_CheckUserHadRandomLoverMicItemReq clear() {
            this.baseReq = null;
            this.uid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * writeInt32 sign-extends a negative value to ten bytes, while a positive one takes one to
         * five. A uid of 300 costs 3 bytes: tag 0x10 plus 0xAC 0x02.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            if (uU_BaseReq != null) {
                output.writeMessage(1, uU_BaseReq);
            }
            int i = this.uid;
            if (i != 0) {
                output.writeInt32(2, i);
            }
            super.writeTo(output);
        }

        /**
         * computeInt32Size applies the same sign rule as writeInt32, so the count also matches
         * writeTo for negative uids.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            if (uU_BaseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, uU_BaseReq);
            }
            int i = this.uid;
            if (i != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(2, i);
            }
            return size;
        }

        /**
         * Tag 10 merges into the base request, reusing any existing one. Every tag other than 10
         * and 16 goes to storeUnknownField, so the final else handles only tag 16.
         */
        @Override
        public UU_CheckUserHadRandomLoverMicItemReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
                    if (uU_BaseReq == null) {
                        uU_BaseReq = new UuCommon.UU_BaseReq();
                    }
                    // Assigning the local back, whether new or unchanged, keeps the field pointing
                    // at the instance that readMessage fills.
                    this.baseReq = uU_BaseReq;
                    input.readMessage(this.baseReq);
                } else if (tag != 16) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.uid = input.readInt32();
                }
            }
        }

        public static UU_CheckUserHadRandomLoverMicItemReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CheckUserHadRandomLoverMicItemReq(), data);
        }

        public static UU_CheckUserHadRandomLoverMicItemReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CheckUserHadRandomLoverMicItemReq().mergeFrom(input);
        }
    }

    /**
     * Response to the overtime request, holding only the base response in field 1.
     */
    final class UU_OverTimeRandomLoverRsp extends ExtendableMessageNano<UU_OverTimeRandomLoverRsp> {

        private static volatile UU_OverTimeRandomLoverRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_OverTimeRandomLoverRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UU_OverTimeRandomLoverRsp[0];
                }
            }
            }
            return _emptyArray;
        }

        public UU_OverTimeRandomLoverRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
            return uU_BaseRsp == null ? new UuCommon.UU_BaseRsp() : uU_BaseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        public UU_OverTimeRandomLoverRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
            if (uU_BaseRsp != null) {
                output.writeMessage(1, uU_BaseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
            // A single expression: the base-response entry is added only when it is set.
            return uU_BaseRsp != null ? size + CodedOutputByteBufferNano.computeMessageSize(1, uU_BaseRsp) : size;
        }

        /**
         * 0 ends the input, tags other than 10 are stored as unknown, and tag 10 merges into a new
         * or existing base response.
         */
        @Override
        public UU_OverTimeRandomLoverRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
                    if (uU_BaseRsp == null) {
                        uU_BaseRsp = new UuCommon.UU_BaseRsp();
                    }
                    this.baseRsp = uU_BaseRsp;
                    input.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_OverTimeRandomLoverRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_OverTimeRandomLoverRsp(), data);
        }

        public static UU_OverTimeRandomLoverRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_OverTimeRandomLoverRsp().mergeFrom(input);
        }
    }

    /**
     * Overtime request: the base request in field 1 and the round id in field 2 as a signed int32
     * varint.
     */
    final class UU_OverTimeRandomLoverReq extends ExtendableMessageNano<UU_OverTimeRandomLoverReq> {

        private static volatile UU_OverTimeRandomLoverReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int roundId;

        public static UU_OverTimeRandomLoverReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UU_OverTimeRandomLoverReq[0];
                }
            }
            }
            return _emptyArray;
        }

        public UU_OverTimeRandomLoverReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            return uU_BaseReq == null ? new UuCommon.UU_BaseReq() : uU_BaseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        public UU_OverTimeRandomLoverReq clear() {
            this.baseReq = null;
            this.roundId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Round id 0 is skipped. A negative round id takes ten bytes because writeInt32
         * sign-extends it.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            if (uU_BaseReq != null) {
                output.writeMessage(1, uU_BaseReq);
            }
            int i = this.roundId;
            if (i != 0) {
                output.writeInt32(2, i);
            }
            super.writeTo(output);
        }

        /**
         * Matches writeTo through computeInt32Size, which uses the same sign-extension rule.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            if (uU_BaseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, uU_BaseReq);
            }
            int i = this.roundId;
            if (i != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(2, i);
            }
            return size;
        }

        /**
         * Dispatch by exclusion: tag 10 is the base request, any tag other than 16 is unknown, and
         * what remains, tag 16, is the round id.
         */
        @Override
        public UU_OverTimeRandomLoverReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
                    if (uU_BaseReq == null) {
                        uU_BaseReq = new UuCommon.UU_BaseReq();
                    }
                    this.baseReq = uU_BaseReq;
                    input.readMessage(this.baseReq);
                } else if (tag != 16) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.roundId = input.readInt32();
                }
            }
        }

        public static UU_OverTimeRandomLoverReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_OverTimeRandomLoverReq(), data);
        }

        public static UU_OverTimeRandomLoverReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_OverTimeRandomLoverReq().mergeFrom(input);
        }
    }

    /**
     * Answer to the overtime check. Fields 2 (canOt) and 3 (discount) are bools; fields 4 (price)
     * and 5 (dur) are signed int32 varints.
     */
    final class UU_CheckRandomLoverOverTimeRsp extends ExtendableMessageNano<UU_CheckRandomLoverOverTimeRsp> {

        private static volatile UU_CheckRandomLoverOverTimeRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * False is not written, so a reader cannot tell false from absent.
         */
        public boolean canOt;
        public boolean discount;
        public int dur;
        public int price;

        public static UU_CheckRandomLoverOverTimeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UU_CheckRandomLoverOverTimeRsp[0];
                }
            }
            }
            return _emptyArray;
        }

        public UU_CheckRandomLoverOverTimeRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
            return uU_BaseRsp == null ? new UuCommon.UU_BaseRsp() : uU_BaseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        public UU_CheckRandomLoverOverTimeRsp clear() {
            this.baseRsp = null;
            // Resets the two bools to false and the two ints to 0. Unknown data and the cached
            // size are reset as in every message here.
            this.canOt = false;
            this.discount = false;
            this.price = 0;
            this.dur = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Each field is copied to a local and written only when non-default. A true bool costs 2
         * bytes.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
            if (uU_BaseRsp != null) {
                output.writeMessage(1, uU_BaseRsp);
            }
            boolean z = this.canOt;
            if (z) {
                output.writeBool(2, z);
            }
            boolean z2 = this.discount;
            if (z2) {
                output.writeBool(3, z2);
            }
            // A price of 0 is omitted. A price of 100 costs 2 bytes (tag 0x20 plus 0x64), and a
            // negative price costs 11 because of int32 sign extension.
            int i = this.price;
            if (i != 0) {
                output.writeInt32(4, i);
            }
            int i2 = this.dur;
            if (i2 != 0) {
                output.writeInt32(5, i2);
            }
            super.writeTo(output);
        }

        /**
         * Adds each non-default field in the same order, with the same tests, as writeTo. With
         * canOt true and price 100 the total is 2 + 2 = 4 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
            if (uU_BaseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, uU_BaseRsp);
            }
            boolean z = this.canOt;
            if (z) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, z);
            }
            boolean z2 = this.discount;
            if (z2) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, z2);
            }
            int i = this.price;
            if (i != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, i);
            }
            int i2 = this.dur;
            if (i2 != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(5, i2);
            }
            return size;
        }

        /**
         * Tags 16 and 24 read the bools, 32 the price and 40 the duration. Tag 40 (field 5,
         * varint) is handled last, by exclusion, after any other tag has gone to
         * storeUnknownField.
         */
        @Override
        public UU_CheckRandomLoverOverTimeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
                    if (uU_BaseRsp == null) {
                        uU_BaseRsp = new UuCommon.UU_BaseRsp();
                    }
                    this.baseRsp = uU_BaseRsp;
                    input.readMessage(this.baseRsp);
                } else if (tag == 16) {
                    this.canOt = input.readBool();
                } else if (tag == 24) {
                    this.discount = input.readBool();
                } else if (tag == 32) {
                    this.price = input.readInt32();
                } else if (tag != 40) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.dur = input.readInt32();
                }
            }
        }

        public static UU_CheckRandomLoverOverTimeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CheckRandomLoverOverTimeRsp(), data);
        }

        public static UU_CheckRandomLoverOverTimeRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CheckRandomLoverOverTimeRsp().mergeFrom(input);
        }
    }

    /**
     * Overtime check request: the base request in field 1 and the round id in field 2 as a signed
     * int32.
     */
    final class UU_CheckRandomLoverOverTimeReq extends ExtendableMessageNano<UU_CheckRandomLoverOverTimeReq> {

        private static volatile UU_CheckRandomLoverOverTimeReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int roundId;

        public static UU_CheckRandomLoverOverTimeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UU_CheckRandomLoverOverTimeReq[0];
                }
            }
            }
            return _emptyArray;
        }

        public UU_CheckRandomLoverOverTimeReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            return uU_BaseReq == null ? new UuCommon.UU_BaseReq() : uU_BaseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        public UU_CheckRandomLoverOverTimeReq clear() {
            this.baseReq = null;
            this.roundId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Skips round id 0. Positive values below 128 take one byte after the tag.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            if (uU_BaseReq != null) {
                output.writeMessage(1, uU_BaseReq);
            }
            int i = this.roundId;
            if (i != 0) {
                output.writeInt32(2, i);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            if (uU_BaseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, uU_BaseReq);
            }
            int i = this.roundId;
            if (i != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(2, i);
            }
            return size;
        }

        /**
         * Same exclusion chain as the overtime request: 10 merges the base request, anything other
         * than 16 is unknown, and 16 reads roundId.
         */
        @Override
        public UU_CheckRandomLoverOverTimeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
                    if (uU_BaseReq == null) {
                        uU_BaseReq = new UuCommon.UU_BaseReq();
                    }
                    this.baseReq = uU_BaseReq;
                    input.readMessage(this.baseReq);
                } else if (tag != 16) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.roundId = input.readInt32();
                }
            }
        }

        public static UU_CheckRandomLoverOverTimeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CheckRandomLoverOverTimeReq(), data);
        }

        public static UU_CheckRandomLoverOverTimeReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CheckRandomLoverOverTimeReq().mergeFrom(input);
        }
    }

    /**
     * User list response: the base response in field 1 and target uids as repeated int32 field 2.
     * It writes the unpacked form but reads both unpacked tag 16 and packed tag 18 for the same
     * field.
     */
    final class UU_GetRandomLoverUserListRsp extends ExtendableMessageNano<UU_GetRandomLoverUserListRsp> {

        private static volatile UU_GetRandomLoverUserListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Private list reached through getTargetUidList. clear puts in the library's shared empty
         * int array, but the setter can store null.
         */
        private int[] targetUidList;

        public static UU_GetRandomLoverUserListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UU_GetRandomLoverUserListRsp[0];
                }
            }
            }
            return _emptyArray;
        }

        public UU_GetRandomLoverUserListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
            return uU_BaseRsp == null ? new UuCommon.UU_BaseRsp() : uU_BaseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        /**
         * When the list is null this returns a new zero-length array on every call and does not
         * store it.
         */
        public int[] getTargetUidList() {
            int[] iArr = this.targetUidList;
            return iArr == null ? new int[0] : iArr;
        }

        /**
         * Keeps the given array without copying it.
         */
        public void setTargetUidList(int[] value) {
            this.targetUidList = value;
        }

        public UU_GetRandomLoverUserListRsp clear() {
            this.baseRsp = null;
            // Uses the shared EMPTY_INT_ARRAY, so an untouched response has a non-null list of
            // length 0.
            this.targetUidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
            if (uU_BaseRsp != null) {
                output.writeMessage(1, uU_BaseRsp);
            }
            // Each uid becomes its own tag-16 entry. The field is re-read on every pass, but the
            // reference does not change during the loop.
            int[] iArr = this.targetUidList;
            if (iArr != null && iArr.length > 0) {
                int i = 0;
                while (true) {
                    int[] iArr2 = this.targetUidList;
                    if (i >= iArr2.length) {
                        break;
                    }
                    output.writeInt32(2, iArr2[i]);
                    i++;
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
            if (uU_BaseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, uU_BaseRsp);
            }
            int[] iArr = this.targetUidList;
            // A null or empty list adds nothing, and the early return skips the loop.
            if (iArr == null || iArr.length <= 0) {
                return size;
            }
            // Sums the varint length of each value without its tag. For [1, 300] that is 1 + 2 = 3
            // bytes.
            int dataSize2 = 0;
            int i = 0;
            while (true) {
                int[] iArr2 = this.targetUidList;
                if (i >= iArr2.length) {
                    // one tag byte per element
                    return size + dataSize2 + (iArr2.length * 1);
                }
                dataSize2 += CodedOutputByteBufferNano.computeInt32SizeNoTag(iArr2[i]);
                i++;
            }
        }

        @Override
        public UU_GetRandomLoverUserListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
                    if (uU_BaseRsp == null) {
                        uU_BaseRsp = new UuCommon.UU_BaseRsp();
                    }
                    this.baseRsp = uU_BaseRsp;
                    input.readMessage(this.baseRsp);
                } else if (tag == 16) {
                    // Unpacked entries. The number of consecutive tag-16 values is counted up
                    // front, the array is grown by that much, and the new values are appended
                    // after any already held.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int[] iArr = this.targetUidList;
                    int i = iArr == null ? 0 : iArr.length;
                    int[] newArray = new int[(length + i)];
                    if (i != 0) {
                        System.arraycopy(this.targetUidList, 0, newArray, 0, i);
                    }
                    // Each value but the last is followed by a readTag that consumes the run's
                    // next tag 16. The last value leaves the following tag for the outer loop.
                    while (i < newArray.length - 1) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                        i++;
                    }
                    newArray[i] = input.readInt32();
                    this.targetUidList = newArray;
                } else if (tag != 18) {
                    // Tags other than 10, 16 and 18 are kept as unknown data.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // packed encoding: count the elements first, then rewind and read them
                    int limit = input.pushLimit(input.readRawVarint32());
                    // Tag 18 is the same field 2 with wire type 2, the packed form.
                    // readRawVarint32 gave its byte length and pushLimit confined the stream to
                    // it, so getBytesUntilLimit reaches 0 at the end of the packed bytes.
                    int arrayLength = 0;
                    int startPos = input.getPosition();
                    // Counting requires parsing, because varints vary in width: 4 packed bytes
                    // could hold anywhere from 1 to 4 values.
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength++;
                    }
                    input.rewindToPosition(startPos);
                    int[] iArr2 = this.targetUidList;
                    int i2 = iArr2 == null ? 0 : iArr2.length;
                    // Existing uids are kept and the packed values appended. With 2 held and 3
                    // packed, the array has 5 slots.
                    int[] newArray2 = new int[(arrayLength + i2)];
                    if (i2 != 0) {
                        System.arraycopy(this.targetUidList, 0, newArray2, 0, i2);
                    }
                    for (int i4 = i2; i4 < newArray2.length; i4++) {
                        newArray2[i4] = input.readInt32();
                    }
                    this.targetUidList = newArray2;
                    // Restores the enclosing limit that pushLimit returned, so the rest of the
                    // message is bounded as before.
                    input.popLimit(limit);
                }
            }
        }

        public static UU_GetRandomLoverUserListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRandomLoverUserListRsp(), data);
        }

        public static UU_GetRandomLoverUserListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRandomLoverUserListRsp().mergeFrom(input);
        }
    }

    /**
     * Request listing target uids in repeated int32 field 2 next to the base request. Like the
     * response, it writes the unpacked form and accepts both unpacked and packed input.
     */
    public static final class UU_GetRandomLoverUserListReq extends
            ExtendableMessageNano<UU_GetRandomLoverUserListReq> {

        private UuCommon.UU_BaseReq baseReq;

        /**
         * Non-null after clear. getTargetUidList still guards against a null stored through the
         * setter.
         */
        private int[] targetUidList;


        /**
         * Shared zero-length array, created on the first call to emptyArray.
         */
        private static volatile UU_GetRandomLoverUserListReq[] _emptyArray;

        public static UU_GetRandomLoverUserListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRandomLoverUserListReq[0];
                    }
                }
            }
            return _emptyArray;
        }


        public UU_GetRandomLoverUserListReq() {
            clear();
        }


        /**
         * Returns the stored request, or a new default that is not stored when none is set.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            if (baseReq == null) {
                return new UuCommon.UU_BaseReq();
            }
            return baseReq;
        }


        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }


        /**
         * Returns a new zero-length array when the field is null; otherwise the stored array
         * itself, not a copy.
         */
        public int[] getTargetUidList() {
            if (targetUidList == null) {
                return new int[0];
            }
            return targetUidList;
        }


        public void setTargetUidList(int[] targetUidList) {
            this.targetUidList = targetUidList;
        }



        /**
         * Resets the list to the shared empty int array so that appending in mergeFrom starts at
         * index 0.
         */
        public UU_GetRandomLoverUserListReq clear() {
            baseReq = null;
            targetUidList = WireFormatNano.EMPTY_INT_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // Writes one tag-16 entry per uid, in array order.
            if (this.targetUidList != null && this.targetUidList.length > 0) {
                for (int i = 0; i < this.targetUidList.length; i++) {
                    output.writeInt32(2, this.targetUidList[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, this.baseReq);
            }
            if (this.targetUidList != null && this.targetUidList.length > 0) {
                // Value bytes are summed first, then one tag byte per element is added, since
                // field 2 with wire type 0 is tag 16, which fits in one byte. Uids [7, 128] give 1
                // + 2 value bytes plus 2 tag bytes, 5 in all.
                int dataSize = 0;
                for (int i = 0; i < this.targetUidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeInt32SizeNoTag(this.targetUidList[i]);
                }
                size += dataSize;
                size += 1 * this.targetUidList.length;
            }
            return size;
        }

        @Override
        public UU_GetRandomLoverUserListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                    case 10: {
                        if (this.baseReq == null) {
                            this.baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(this.baseReq);
                        break;
                    }
                    case 16: {
                        // unpacked repeated values, one tag per element
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        // Existing values are kept and the counted run of unpacked values is
                        // appended after them. With 1 held and a run of 2, indexes 1 and 2 are
                        // filled.
                        int i = this.targetUidList == null ? 0 : this.targetUidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.targetUidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        // The final value of the run is read without consuming the next tag, which
                        // the outer readTag needs.
                        newArray[i] = input.readInt32();
                        this.targetUidList = newArray;
                        break;
                    }
                    case 18: {
                        // packed repeated values: count them first, then read them
                        int length = input.readRawVarint32();
                        // pushLimit returns the enclosing limit, which popLimit restores once the
                        // values are read. Without the limit, the counting loop would run on into
                        // the fields that follow.
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        // Each value is parsed just to be counted, because 3 bytes might hold one
                        // 3-byte value or three 1-byte values.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.targetUidList == null ? 0 : this.targetUidList.length;
                        // Appends the packed values after any unpacked ones read earlier, so both
                        // forms can appear in one message.
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.targetUidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; ++i) {
                            newArray[i] = input.readInt32();
                        }
                        this.targetUidList = newArray;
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

        public static UU_GetRandomLoverUserListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRandomLoverUserListReq(), data);
        }

        public static UU_GetRandomLoverUserListReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetRandomLoverUserListReq().mergeFrom(input);
        }
    }

    /**
     * Answer to the online check: the base response in field 1 and a status in field 2 as a signed
     * int32 varint.
     */
    public static final class UU_GetRandomLoverOnlineRsp extends
            ExtendableMessageNano<UU_GetRandomLoverOnlineRsp> {

        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Public int. 0 is the default and is not written.
         */
        public int status;

        private static volatile UU_GetRandomLoverOnlineRsp[] _emptyArray;

        public static UU_GetRandomLoverOnlineRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRandomLoverOnlineRsp[0];
                    }
                }
            }
            return _emptyArray;
        }


        public UU_GetRandomLoverOnlineRsp() {
            clear();
        }


        public UuCommon.UU_BaseRsp getBaseRsp() {
            if (baseRsp == null) {
                return new UuCommon.UU_BaseRsp();
            }
            return baseRsp;
        }


        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }



        public UU_GetRandomLoverOnlineRsp clear() {
            baseRsp = null;
            status = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * A status of 0 is omitted. A status of 2 costs 2 bytes: tag 0x10 plus one value byte.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.status != 0) {
                output.writeInt32(2, this.status);
            }
            super.writeTo(output);
        }

        /**
         * Adds the base-response entry and the status entry under the same conditions writeTo
         * uses.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, this.baseRsp);
            }
            if (this.status != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, this.status);
            }
            return size;
        }

        @Override
        public UU_GetRandomLoverOnlineRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // The switch maps 10 to the base response and 16 to the status. Any other tag goes
                // to storeUnknownField.
                switch (tag) {
                    case 10: {
                        if (this.baseRsp == null) {
                            this.baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(this.baseRsp);
                        break;
                    }
                    case 16: {
                        this.status = input.readInt32();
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

        public static UU_GetRandomLoverOnlineRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRandomLoverOnlineRsp(), data);
        }

        public static UU_GetRandomLoverOnlineRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetRandomLoverOnlineRsp().mergeFrom(input);
        }
    }

    /**
     * Online check request: the base request, the round id in field 2 and the target uid in field
     * 3, both signed int32 varints.
     */
    public static final class UU_GetRandomLoverOnlineReq extends
            ExtendableMessageNano<UU_GetRandomLoverOnlineReq> {

        private UuCommon.UU_BaseReq baseReq;

        public int roundId;

        public int targetUid;

        private static volatile UU_GetRandomLoverOnlineReq[] _emptyArray;

        public static UU_GetRandomLoverOnlineReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRandomLoverOnlineReq[0];
                    }
                }
            }
            return _emptyArray;
        }


        public UU_GetRandomLoverOnlineReq() {
            clear();
        }


        public UuCommon.UU_BaseReq getBaseReq() {
            if (baseReq == null) {
                return new UuCommon.UU_BaseReq();
            }
            return baseReq;
        }


        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }



        public UU_GetRandomLoverOnlineReq clear() {
            baseReq = null;
            roundId = 0;
            targetUid = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Each id is sent only when non-zero. A negative id costs ten bytes because writeInt32
         * sign-extends it.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.roundId != 0) {
                output.writeInt32(2, this.roundId);
            }
            if (this.targetUid != 0) {
                output.writeInt32(3, this.targetUid);
            }
            super.writeTo(output);
        }

        /**
         * Adds the same conditional entries as writeTo. Round id 5 and target uid 1000 add 2 + 3 =
         * 5 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, this.baseReq);
            }
            if (this.roundId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, this.roundId);
            }
            if (this.targetUid != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, this.targetUid);
            }
            return size;
        }

        @Override
        public UU_GetRandomLoverOnlineReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // 16 reads roundId and 24 targetUid. A later occurrence of either replaces the
                // earlier value.
                switch (tag) {
                    case 10: {
                        if (this.baseReq == null) {
                            this.baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(this.baseReq);
                        break;
                    }
                    case 16: {
                        this.roundId = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.targetUid = input.readInt32();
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

        public static UU_GetRandomLoverOnlineReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRandomLoverOnlineReq(), data);
        }

        public static UU_GetRandomLoverOnlineReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetRandomLoverOnlineReq().mergeFrom(input);
        }
    }

    /**
     * Heartbeat response holding only the base response in field 1.
     */
    public static final class UU_RandomLoverHeartbeatRsp extends
            ExtendableMessageNano<UU_RandomLoverHeartbeatRsp> {

        private UuCommon.UU_BaseRsp baseRsp;


        private static volatile UU_RandomLoverHeartbeatRsp[] _emptyArray;

        public static UU_RandomLoverHeartbeatRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RandomLoverHeartbeatRsp[0];
                    }
                }
            }
            return _emptyArray;
        }


        public UU_RandomLoverHeartbeatRsp() {
            clear();
        }


        public UuCommon.UU_BaseRsp getBaseRsp() {
            if (baseRsp == null) {
                return new UuCommon.UU_BaseRsp();
            }
            return baseRsp;
        }


        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }



        public UU_RandomLoverHeartbeatRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        /**
         * The known part adds nothing when the base response is unset.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_RandomLoverHeartbeatRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                    case 10: {
                        if (this.baseRsp == null) {
                            this.baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(this.baseRsp);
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

        public static UU_RandomLoverHeartbeatRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RandomLoverHeartbeatRsp(), data);
        }

        public static UU_RandomLoverHeartbeatRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_RandomLoverHeartbeatRsp().mergeFrom(input);
        }
    }

    /**
     * Heartbeat request: the base request in field 1 and the round id in field 2 as a signed
     * int32.
     */
    public static final class UU_RandomLoverHeartbeatReq extends
            ExtendableMessageNano<UU_RandomLoverHeartbeatReq> {

        private UuCommon.UU_BaseReq baseReq;

        public int roundId;

        private static volatile UU_RandomLoverHeartbeatReq[] _emptyArray;

        public static UU_RandomLoverHeartbeatReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RandomLoverHeartbeatReq[0];
                    }
                }
            }
            return _emptyArray;
        }


        public UU_RandomLoverHeartbeatReq() {
            clear();
        }


        public UuCommon.UU_BaseReq getBaseReq() {
            if (baseReq == null) {
                return new UuCommon.UU_BaseReq();
            }
            return baseReq;
        }


        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }



        public UU_RandomLoverHeartbeatReq clear() {
            baseReq = null;
            roundId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Round id 0 is not written, so a heartbeat for round 0 looks the same on the wire as one
         * with no round.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.roundId != 0) {
                output.writeInt32(2, this.roundId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, this.baseReq);
            }
            if (this.roundId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, this.roundId);
            }
            return size;
        }

        @Override
        public UU_RandomLoverHeartbeatReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 merges the base request and 16 reads the round id. Other tags are kept as
                // unknown.
                switch (tag) {
                    case 10: {
                        if (this.baseReq == null) {
                            this.baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(this.baseReq);
                        break;
                    }
                    case 16: {
                        this.roundId = input.readInt32();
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

        public static UU_RandomLoverHeartbeatReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RandomLoverHeartbeatReq(), data);
        }

        public static UU_RandomLoverHeartbeatReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_RandomLoverHeartbeatReq().mergeFrom(input);
        }
    }

    /**
     * Start response holding only the base response in field 1.
     */
    public static final class UU_StartRandomLoverRsp extends
            ExtendableMessageNano<UU_StartRandomLoverRsp> {

        private UuCommon.UU_BaseRsp baseRsp;


        private static volatile UU_StartRandomLoverRsp[] _emptyArray;

        public static UU_StartRandomLoverRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_StartRandomLoverRsp[0];
                    }
                }
            }
            return _emptyArray;
        }


        public UU_StartRandomLoverRsp() {
            clear();
        }


        public UuCommon.UU_BaseRsp getBaseRsp() {
            if (baseRsp == null) {
                return new UuCommon.UU_BaseRsp();
            }
            return baseRsp;
        }


        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }



        public UU_StartRandomLoverRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        /**
         * Adds the length-delimited base response: one tag byte, the length varint and the body.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_StartRandomLoverRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                    case 10: {
                        if (this.baseRsp == null) {
                            this.baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(this.baseRsp);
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

        public static UU_StartRandomLoverRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_StartRandomLoverRsp(), data);
        }

        public static UU_StartRandomLoverRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_StartRandomLoverRsp().mergeFrom(input);
        }
    }

    /**
     * Price response: the base response in field 1, unsigned original and discount prices in
     * fields 2 and 3, the price type in field 4 as a signed int32, and unsigned total and
     * remaining discount counts in fields 5 and 6.
     */
    final class UU_GetRandomLoverPriceRsp extends ExtendableMessageNano<UU_GetRandomLoverPriceRsp> {
        private static volatile UU_GetRandomLoverPriceRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int discountPrice;
        public int originalPrice;
        /**
         * Holds one of the UU_RandomLoverPriceType values 0 to 4. mergeFrom refuses to store any
         * other value.
         */
        public int randomLoverPriceType;
        public int remainDiscountNum;
        public int totalDiscountNum;

        public UU_GetRandomLoverPriceRsp() {
            clear();
        }

        /**
         * Resets all five ints to 0, which also sets the price type to the Nil value.
         */
        public UU_GetRandomLoverPriceRsp clear() {
            this.baseRsp = null;
            this.originalPrice = 0;
            this.discountPrice = 0;
            this.randomLoverPriceType = 0;
            this.totalDiscountNum = 0;
            this.remainDiscountNum = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        public static UU_GetRandomLoverPriceRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRandomLoverPriceRsp().mergeFrom(input);
        }

        /**
         * Parses until the input or limit ends, or until storeUnknownField returns false.
         */
        public UU_GetRandomLoverPriceRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 merges the base response. Tags 16 and 24 read the two prices as unsigned
                // varints.
                if (tag == 10) {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                } else if (tag == 16) {
                    this.originalPrice = input.readUInt32();
                } else if (tag == 24) {
                    this.discountPrice = input.readUInt32();
                } else if (tag != 32) {
                    // Tags other than 32 continue here: 40 and 48 are fields 5 and 6, and anything
                    // else is stored as unknown.
                    if (tag == 40) {
                        this.totalDiscountNum = input.readUInt32();
                    } else if (tag == 48) {
                        this.remainDiscountNum = input.readUInt32();
                    } else if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // Tag 32 reads the price type. A value outside 0 to 4 is read and discarded,
                    // the field keeps its previous value, and nothing is added to
                    // unknownFieldData. A value of 7 therefore leaves randomLoverPriceType
                    // unchanged.
                    int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.randomLoverPriceType = value;
                            break;
                    }
                }
            }
        }

        /**
         * Writes the fields with the usual default skipping. The price type uses writeInt32; the
         * other ints use writeUInt32.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            int originalPrice = this.originalPrice;
            if (originalPrice != 0) {
                output.writeUInt32(2, originalPrice);
            }
            int discountPrice = this.discountPrice;
            if (discountPrice != 0) {
                output.writeUInt32(3, discountPrice);
            }
            int randomLoverPriceType = this.randomLoverPriceType;
            if (randomLoverPriceType != 0) {
                output.writeInt32(4, randomLoverPriceType);
            }
            int totalDiscountNum = this.totalDiscountNum;
            if (totalDiscountNum != 0) {
                output.writeUInt32(5, totalDiscountNum);
            }
            int remainDiscountNum = this.remainDiscountNum;
            if (remainDiscountNum != 0) {
                output.writeUInt32(6, remainDiscountNum);
            }
            super.writeTo(output);
        }

        /**
         * Matches writeTo entry by entry. An original price of 1200 and type 3 add 3 + 2 = 5
         * bytes.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            int originalPrice = this.originalPrice;
            if (originalPrice != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, originalPrice);
            }
            int discountPrice = this.discountPrice;
            if (discountPrice != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, discountPrice);
            }
            int randomLoverPriceType = this.randomLoverPriceType;
            if (randomLoverPriceType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, randomLoverPriceType);
            }
            int totalDiscountNum = this.totalDiscountNum;
            if (totalDiscountNum != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, totalDiscountNum);
            }
            int remainDiscountNum = this.remainDiscountNum;
            if (remainDiscountNum != 0) {
                return size + CodedOutputByteBufferNano.computeUInt32Size(6, remainDiscountNum);
            }
            return size;
        }

        public static UU_GetRandomLoverPriceRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRandomLoverPriceRsp(), data);
        }

        /**
         * Shared zero-length array, created once under the library lock.
         */
        public static UU_GetRandomLoverPriceRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRandomLoverPriceRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * While unset, each call returns a new default base response that is not stored.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }
    }

    /**
     * One timbre type entry: an unsigned id in field 1, an unsigned sex code in field 2 and a name
     * string in field 3.
     */
    final class UU_TimbreTypeInfo extends ExtendableMessageNano<UU_TimbreTypeInfo> {
        private static volatile UU_TimbreTypeInfo[] _emptyArray;
        public int timbreTypeId;
        /**
         * Public and non-null after clear. writeTo and computeSerializedSize call equals on it, so
         * it must not be null when serialising.
         */
        public String timbreTypeName;
        public int timbreTypeSex;

        public UU_TimbreTypeInfo() {
            clear();
        }

        /**
         * Sets the name to the empty string rather than null, which the equals tests in writeTo
         * depend on.
         */
        public UU_TimbreTypeInfo clear() {
            this.timbreTypeId = 0;
            this.timbreTypeSex = 0;
            this.timbreTypeName = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        public static UU_TimbreTypeInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_TimbreTypeInfo().mergeFrom(input);
        }

        public UU_TimbreTypeInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 is field 1 as a varint, 16 is field 2, and 26 is field 3, length-delimited
                // and read as a UTF-8 string.
                if (tag == 8) {
                    this.timbreTypeId = input.readUInt32();
                } else if (tag == 16) {
                    this.timbreTypeSex = input.readUInt32();
                } else if (tag == 26) {
                    this.timbreTypeName = input.readString();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int timbreTypeId = this.timbreTypeId;
            if (timbreTypeId != 0) {
                output.writeUInt32(1, timbreTypeId);
            }
            int timbreTypeSex = this.timbreTypeSex;
            if (timbreTypeSex != 0) {
                output.writeUInt32(2, timbreTypeSex);
            }
            // Only a non-empty name is written. computeSerializedSize applies the same test.
            if (!this.timbreTypeName.equals("")) {
                output.writeString(3, this.timbreTypeName);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            int timbreTypeId = this.timbreTypeId;
            if (timbreTypeId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, timbreTypeId);
            }
            int timbreTypeSex = this.timbreTypeSex;
            if (timbreTypeSex != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, timbreTypeSex);
            }
            if (this.timbreTypeName.equals("")) {
                return size;
            }
            // A string entry is one tag byte, a length varint and the UTF-8 bytes, so the name
            // "ab" costs 1 + 1 + 2 = 4.
            return size + CodedOutputByteBufferNano.computeStringSize(3, this.timbreTypeName);
        }

        public static UU_TimbreTypeInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_TimbreTypeInfo(), data);
        }

        /**
         * Shared empty array, also used as the initial list of UU_GetTimbreTypeInfoRsp.
         */
        public static UU_TimbreTypeInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_TimbreTypeInfo[0];
                    }
                }
            }
            return _emptyArray;
        }
    }

    /**
     * Timbre type list response: the base response in field 1 and repeated UU_TimbreTypeInfo
     * entries in field 2.
     */
    final class UU_GetTimbreTypeInfoRsp extends ExtendableMessageNano<UU_GetTimbreTypeInfoRsp> {
        private static volatile UU_GetTimbreTypeInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Private list reached through getTimbreTypeInfoList, which replaces null with the shared
         * empty array.
         */
        private UU_TimbreTypeInfo[] timbreTypeInfoList;

        public UU_GetTimbreTypeInfoRsp() {
            clear();
        }

        public UU_GetTimbreTypeInfoRsp clear() {
            this.baseRsp = null;
            // Starts with the shared empty array from UU_TimbreTypeInfo.
            this.timbreTypeInfoList = UU_TimbreTypeInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        public static UU_GetTimbreTypeInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetTimbreTypeInfoRsp().mergeFrom(input);
        }

        public UU_GetTimbreTypeInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                } else if (tag != 18) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // Counts the unbroken run of field-2 entries that starts here and rewinds, so
                    // the run can be appended with a single allocation.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    // The branches below only take the existing length, or 0 for null. The initial
                    // 0 is overwritten either way.
                    int i = 0;
                    UU_TimbreTypeInfo[] existing = this.timbreTypeInfoList;
                    if (existing == null) {
                        i = 0;
                    } else {
                        i = existing.length;
                    }
                    // Old entries are copied to the front. A run of 4 read into an empty list
                    // fills indexes 0 to 3.
                    UU_TimbreTypeInfo[] newArray = new UU_TimbreTypeInfo[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.timbreTypeInfoList, 0, newArray, 0, i);
                    }
                    // Each entry but the last is followed by a readTag that consumes the run's
                    // next tag 18.
                    while (i < newArray.length - 1) {
                        newArray[i] = new UU_TimbreTypeInfo();
                        input.readMessage(newArray[i]);
                        // consume the tag of the next element
                        input.readTag();
                        i++;
                    }
                    // The last entry of the run is read without the following readTag, leaving the
                    // next tag for the outer loop.
                    newArray[i] = new UU_TimbreTypeInfo();
                    input.readMessage(newArray[i]);
                    this.timbreTypeInfoList = newArray;
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            // Each non-null entry is written as a tag-18 message. Null slots are left out.
            UU_TimbreTypeInfo[] infoList = this.timbreTypeInfoList;
            if (infoList != null && infoList.length > 0) {
                int i = 0;
                while (true) {
                    UU_TimbreTypeInfo[] currentList = this.timbreTypeInfoList;
                    if (i >= currentList.length) {
                        break;
                    }
                    UU_TimbreTypeInfo element = currentList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            // Same null skipping and per-entry cost as writeTo: a tag byte, a length varint and
            // the entry's size.
            UU_TimbreTypeInfo[] infoList = this.timbreTypeInfoList;
            if (infoList == null || infoList.length <= 0) {
                return size;
            }
            int i = 0;
            while (true) {
                UU_TimbreTypeInfo[] currentList = this.timbreTypeInfoList;
                if (i >= currentList.length) {
                    return size;
                }
                UU_TimbreTypeInfo element = currentList[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
                i++;
            }
        }

        public static UU_GetTimbreTypeInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetTimbreTypeInfoRsp(), data);
        }

        public static UU_GetTimbreTypeInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetTimbreTypeInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        /**
         * Returns the shared empty array when the field is null.
         */
        public UU_TimbreTypeInfo[] getTimbreTypeInfoList() {
            UU_TimbreTypeInfo[] infoList = this.timbreTypeInfoList;
            return infoList == null ? UU_TimbreTypeInfo.emptyArray() : infoList;
        }

        public void setTimbreTypeInfoList(UU_TimbreTypeInfo[] value) {
            this.timbreTypeInfoList = value;
        }
    }

    /**
     * Start request: the base request in field 1, an unsigned round id in field 2 and an unsigned
     * virtual channel id in field 3.
     */
    final class UU_StartRandomLoverReq extends ExtendableMessageNano<UU_StartRandomLoverReq> {
        private static volatile UU_StartRandomLoverReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int roundId;
        public int virtualChannelId;

        public UU_StartRandomLoverReq() {
            clear();
        }

        public UU_StartRandomLoverReq clear() {
            this.baseReq = null;
            this.roundId = 0;
            this.virtualChannelId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        public static UU_StartRandomLoverReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_StartRandomLoverReq().mergeFrom(input);
        }

        /**
         * Tags 16 and 24 read the two ids as unsigned varints. Any unmatched tag is stored as
         * unknown.
         */
        public UU_StartRandomLoverReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                } else if (tag == 16) {
                    this.roundId = input.readUInt32();
                } else if (tag == 24) {
                    this.virtualChannelId = input.readUInt32();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Both ids are skipped when 0. A virtual channel id of 70000 costs 4 bytes: the tag plus a
         * three-byte varint.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            int roundId = this.roundId;
            if (roundId != 0) {
                output.writeUInt32(2, roundId);
            }
            int virtualChannelId = this.virtualChannelId;
            if (virtualChannelId != 0) {
                output.writeUInt32(3, virtualChannelId);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo. The last field returns early with the same total as falling through.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            int roundId = this.roundId;
            if (roundId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, roundId);
            }
            int virtualChannelId = this.virtualChannelId;
            if (virtualChannelId != 0) {
                return size + CodedOutputByteBufferNano.computeUInt32Size(3, virtualChannelId);
            }
            return size;
        }

        public static UU_StartRandomLoverReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_StartRandomLoverReq(), data);
        }

        public static UU_StartRandomLoverReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_StartRandomLoverReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }
    }

    /**
     * Timbre type list request holding only the base request in field 1.
     */
    final class UU_GetTimbreTypeInfoReq extends ExtendableMessageNano<UU_GetTimbreTypeInfoReq> {
        private static volatile UU_GetTimbreTypeInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public UU_GetTimbreTypeInfoReq() {
            clear();
        }

        public UU_GetTimbreTypeInfoReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        public static UU_GetTimbreTypeInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetTimbreTypeInfoReq().mergeFrom(input);
        }

        /**
         * Tag 10 merges into the base request. Every other non-zero tag is stored as unknown.
         */
        public UU_GetTimbreTypeInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        /**
         * Writes field 1 only when set; otherwise only the retained unknown fields are written.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            return size;
        }

        public static UU_GetTimbreTypeInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetTimbreTypeInfoReq(), data);
        }

        public static UU_GetTimbreTypeInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetTimbreTypeInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }
    }

    /**
     * Each message here writes its known fields in field-number order and keeps unrecognised fields
     * from parsing so they are written back out.
     */
    // 获取随机恋人价格请求
    final class UU_GetRandomLoverPriceReq extends
            ExtendableMessageNano<UU_GetRandomLoverPriceReq> {
        /**
         * Shared zero-length array for this message, built on the first call to emptyArray.
         */
        private static volatile UU_GetRandomLoverPriceReq[] _emptyArray;

        /**
         * The lock is taken only while the array is still null. Once it is set, every call returns
         * the same instance without synchronising.
         */
        public static UU_GetRandomLoverPriceReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRandomLoverPriceReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        // 通用请求信息
        private UuCommon.UU_BaseReq baseReq;

        public UU_GetRandomLoverPriceReq() {
            clear();
        }

        /**
         * 通用请求信息
         *
         * @return the UU_BaseReq
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            // When no base request is set, a new default instance is returned and not stored.
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        /**
         * 通用请求信息
         *
         * @param value the UU_BaseReq
         */
        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        /**
         * The base request is the only field, so clear drops it along with the unknown data and
         * the cached size.
         */
        public UU_GetRandomLoverPriceReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * The base request is written as tag 10 only when set. A request built only by the
         * constructor writes nothing of its own.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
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
        public UU_GetRandomLoverPriceReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // 0 ends the input. Tags other than 10 are stored as unknown and continue restarts the
            // loop, so only tag 10 reaches the merge.
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
                if (this.baseReq == null) {
                    this.baseReq = new UuCommon.UU_BaseReq();
                }
                input.readMessage(this.baseReq);
            }
        }

        public static UU_GetRandomLoverPriceReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRandomLoverPriceReq(), data);
        }

        public static UU_GetRandomLoverPriceReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetRandomLoverPriceReq().mergeFrom(input);
        }
    }

    // 发送随机恋人心情响应
    final class UU_SendRandomLoverEmotionRsp extends
            ExtendableMessageNano<UU_SendRandomLoverEmotionRsp> {
        /**
         * Response to the emotion request, holding only the base response.
         */
        private static volatile UU_SendRandomLoverEmotionRsp[] _emptyArray;

        public static UU_SendRandomLoverEmotionRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SendRandomLoverEmotionRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        // 基本响应
        private UuCommon.UU_BaseRsp baseRsp;

        public UU_SendRandomLoverEmotionRsp() {
            clear();
        }

        /**
         * 基本响应
         *
         * @return the UU_BaseRsp
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        /**
         * 基本响应
         *
         * @param value the UU_BaseRsp
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        public UU_SendRandomLoverEmotionRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Only a set base response is written; otherwise the output is just the retained unknown
         * fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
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

        /**
         * Tags other than 10 are stored as unknown, and continue skips the base-response merge.
         */
        @Override
        public UU_SendRandomLoverEmotionRsp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
                if (this.baseRsp == null) {
                    this.baseRsp = new UuCommon.UU_BaseRsp();
                }
                input.readMessage(this.baseRsp);
            }
        }

        public static UU_SendRandomLoverEmotionRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendRandomLoverEmotionRsp(), data);
        }

        public static UU_SendRandomLoverEmotionRsp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_SendRandomLoverEmotionRsp().mergeFrom(input);
        }
    }

    // 发送随机恋人心情请求
    final class UU_SendRandomLoverEmotionReq extends
            ExtendableMessageNano<UU_SendRandomLoverEmotionReq> {
        /**
         * Emotion request: the base request in field 1, the emotion id in field 2 and the target
         * uid in field 3, both unsigned varints.
         */
        private static volatile UU_SendRandomLoverEmotionReq[] _emptyArray;

        public static UU_SendRandomLoverEmotionReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SendRandomLoverEmotionReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        // 通用请求信息
        private UuCommon.UU_BaseReq baseReq;
        // 心情ID
        public int emotionId;
        // 目标用户ID
        public int targetUid;

        public UU_SendRandomLoverEmotionReq() {
            clear();
        }

        /**
         * 通用请求信息
         *
         * @return the UU_BaseReq
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        /**
         * 通用请求信息
         *
         * @param value the UU_BaseReq
         */
        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        public UU_SendRandomLoverEmotionReq clear() {
            baseReq = null;
            emotionId = 0;
            targetUid = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Zero ids are left out. Emotion id 3 and target uid 500 add 2 + 3 = 5 bytes.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (emotionId != 0) {
                output.writeUInt32(2, this.emotionId);
            }
            if (targetUid != 0) {
                output.writeUInt32(3, this.targetUid);
            }
            super.writeTo(output);
        }

        /**
         * Uses the same tests and order as writeTo, so the length prefix a parent writes is exact.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (emotionId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.emotionId);
            }
            if (targetUid != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.targetUid);
            }
            return size;
        }

        @Override
        public UU_SendRandomLoverEmotionReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Nested negations select the branch. A tag that is not 10, 16 or 24 is unknown;
                // 24 reads the target uid, 16 the emotion id, and only 10 falls through to the
                // base-request merge.
                if (tag != 10) {
                    if (tag != 16) {
                        if (tag != 24) {
                            if (!storeUnknownField(input, tag)) {
                                return this;
                            }
                            continue;
                        }
                        this.targetUid = input.readUInt32();
                        continue;
                    }
                    this.emotionId = input.readUInt32();
                    continue;
                }
                if (this.baseReq == null) {
                    this.baseReq = new UuCommon.UU_BaseReq();
                }
                input.readMessage(this.baseReq);
            }
        }

        public static UU_SendRandomLoverEmotionReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendRandomLoverEmotionReq(), data);
        }

        public static UU_SendRandomLoverEmotionReq parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_SendRandomLoverEmotionReq().mergeFrom(input);
        }
    }

    // 获取已完成随机恋人订单信息响应
    final class UU_GetDoneRandomLoverOrderInfoRsp extends
            ExtendableMessageNano<UU_GetDoneRandomLoverOrderInfoRsp> {
        /**
         * History response: the base response in field 1 and repeated UU_RandomLoverOrderInfo
         * records in field 2, the same wire layout as the batch response.
         */
        private static volatile UU_GetDoneRandomLoverOrderInfoRsp[] _emptyArray;

        public static UU_GetDoneRandomLoverOrderInfoRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetDoneRandomLoverOrderInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        // 基本响应
        private UuCommon.UU_BaseRsp baseRsp;
        // 随机恋人历史订单
        private UU_RandomLoverOrderInfo[] randomLoverOrderInfoList;

        public UU_GetDoneRandomLoverOrderInfoRsp() {
            clear();
        }

        /**
         * 基本响应
         *
         * @return the UU_BaseRsp
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        /**
         * 基本响应
         *
         * @param value the UU_BaseRsp
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        /**
         * 随机恋人历史订单
         *
         * @return the UU_RandomLoverOrderInfo[]
         */
        public UU_RandomLoverOrderInfo[] getRandomLoverOrderInfoList() {
            // Returns the shared empty array in place of null, so callers never see null.
            return randomLoverOrderInfoList == null ? UU_RandomLoverOrderInfo.emptyArray()
                    : randomLoverOrderInfoList;
        }

        /**
         * 随机恋人历史订单
         *
         * @param value the UU_RandomLoverOrderInfo[]
         */
        public void setRandomLoverOrderInfoList(UU_RandomLoverOrderInfo[] value) {
            this.randomLoverOrderInfoList = value;
        }

        public UU_GetDoneRandomLoverOrderInfoRsp clear() {
            baseRsp = null;
            // Starts from the shared empty array, so appending in mergeFrom begins at index 0.
            randomLoverOrderInfoList = UU_RandomLoverOrderInfo.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Writes each non-null record as its own tag-18 entry.
            if (randomLoverOrderInfoList != null && randomLoverOrderInfoList.length > 0) {
                for (int i = 0; i < randomLoverOrderInfoList.length; i++) {
                    UU_RandomLoverOrderInfo element = randomLoverOrderInfoList[i];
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
            if (randomLoverOrderInfoList != null && randomLoverOrderInfoList.length > 0) {
                for (int i = 0; i < randomLoverOrderInfoList.length; i++) {
                    UU_RandomLoverOrderInfo element = randomLoverOrderInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetDoneRandomLoverOrderInfoRsp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tags other than 10 and 18 go to storeUnknownField. Tag 18 appends a run of
                // records, and tag 10 merges the base response.
                if (tag != 10) {
                    if (tag != 18) {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                    // Sizes the new array for the whole unbroken run of field-2 entries, which is
                    // counted ahead and then rewound.
                    int arrayLength = WireFormatNano
                            .getRepeatedFieldArrayLength(input, 18);
                    int i = this.randomLoverOrderInfoList == null ? 0
                            : this.randomLoverOrderInfoList.length;
                    UU_RandomLoverOrderInfo[] newArray = new UU_RandomLoverOrderInfo[i
                            + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.randomLoverOrderInfoList, 0, newArray, 0, i);
                    }
                    // Each record but the last is followed by a readTag that consumes the run's
                    // next tag 18. With 1 record held and a run of 2, indexes 1 and 2 are filled.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UU_RandomLoverOrderInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // The last record leaves the following tag for the outer loop.
                    newArray[i] = new UU_RandomLoverOrderInfo();
                    input.readMessage(newArray[i]);
                    this.randomLoverOrderInfoList = newArray;
                    continue;
                }
                if (this.baseRsp == null) {
                    this.baseRsp = new UuCommon.UU_BaseRsp();
                }
                input.readMessage(this.baseRsp);
            }
        }

        public static UU_GetDoneRandomLoverOrderInfoRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetDoneRandomLoverOrderInfoRsp(), data);
        }

        public static UU_GetDoneRandomLoverOrderInfoRsp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_GetDoneRandomLoverOrderInfoRsp().mergeFrom(input);
        }
    }

    // 获取已完成随机恋人订单信息请求
    final class UU_GetDoneRandomLoverOrderInfoReq extends
            ExtendableMessageNano<UU_GetDoneRandomLoverOrderInfoReq> {
        /**
         * History request: the base request, an unsigned offset in field 2 and an unsigned limit
         * in field 3, the same layout as the batch request.
         */
        private static volatile UU_GetDoneRandomLoverOrderInfoReq[] _emptyArray;

        public static UU_GetDoneRandomLoverOrderInfoReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetDoneRandomLoverOrderInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        // 通用请求信息
        private UuCommon.UU_BaseReq baseReq;
        // 偏移量
        public int offset;
        // 数量上限
        public int limit;

        public UU_GetDoneRandomLoverOrderInfoReq() {
            clear();
        }

        /**
         * 通用请求信息
         *
         * @return the UU_BaseReq
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        /**
         * 通用请求信息
         *
         * @param value the UU_BaseReq
         */
        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        public UU_GetDoneRandomLoverOrderInfoReq clear() {
            baseReq = null;
            offset = 0;
            limit = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * A zero offset and a zero limit are omitted, so a first page with offset 0 sends only the
         * limit.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (offset != 0) {
                output.writeUInt32(2, this.offset);
            }
            if (limit != 0) {
                output.writeUInt32(3, this.limit);
            }
            super.writeTo(output);
        }

        /**
         * Same tests as writeTo. A limit of 20 adds 2 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (offset != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.offset);
            }
            if (limit != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.limit);
            }
            return size;
        }

        @Override
        public UU_GetDoneRandomLoverOrderInfoReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Nested negations: tags other than 10, 16 and 24 are stored as unknown; 24 reads
                // the limit, 16 the offset, and 10 falls through to the base request.
                if (tag != 10) {
                    if (tag != 16) {
                        if (tag != 24) {
                            if (!storeUnknownField(input, tag)) {
                                return this;
                            }
                            continue;
                        }
                        this.limit = input.readUInt32();
                        continue;
                    }
                    this.offset = input.readUInt32();
                    continue;
                }
                if (this.baseReq == null) {
                    this.baseReq = new UuCommon.UU_BaseReq();
                }
                input.readMessage(this.baseReq);
            }
        }

        public static UU_GetDoneRandomLoverOrderInfoReq parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetDoneRandomLoverOrderInfoReq(), data);
        }

        public static UU_GetDoneRandomLoverOrderInfoReq parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_GetDoneRandomLoverOrderInfoReq().mergeFrom(input);
        }
    }
    /**
     * Single-order response: the base response in field 1 and one UU_RandomLoverOrderInfo in field
     * 2.
     */
    final class UU_GetRandomLoverOrderInfoRsp extends ExtendableMessageNano<UU_GetRandomLoverOrderInfoRsp> {
        private static volatile UU_GetRandomLoverOrderInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_RandomLoverOrderInfo randomLoverOrderInfo;

        public static UU_GetRandomLoverOrderInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRandomLoverOrderInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * While unset, each call returns a new default record that is not stored, so a non-null
         * result does not show that field 2 was present.
         */
        public UU_RandomLoverOrderInfo getRandomLoverOrderInfo() {
            UU_RandomLoverOrderInfo randomLoverOrderInfo = this.randomLoverOrderInfo;
            return randomLoverOrderInfo == null ? new UU_RandomLoverOrderInfo() : randomLoverOrderInfo;
        }

        public void setRandomLoverOrderInfo(UU_RandomLoverOrderInfo randomLoverOrderInfo) {
            this.randomLoverOrderInfo = randomLoverOrderInfo;
        }

        public UU_GetRandomLoverOrderInfoRsp() {
            clear();
        }

        public UU_GetRandomLoverOrderInfoRsp clear() {
            this.baseRsp = null;
            this.randomLoverOrderInfo = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * The record is written only when set. A set record with all-default fields still costs 2
         * bytes: tag 0x12 and a zero length.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                codedOutputByteBufferNano.writeMessage(1, baseRsp);
            }
            UU_RandomLoverOrderInfo randomLoverOrderInfo = this.randomLoverOrderInfo;
            if (randomLoverOrderInfo != null) {
                codedOutputByteBufferNano.writeMessage(2, randomLoverOrderInfo);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            UU_RandomLoverOrderInfo randomLoverOrderInfo = this.randomLoverOrderInfo;
            // Adds the record's entry only when it is set; otherwise returns the running total.
            return randomLoverOrderInfo != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(2, randomLoverOrderInfo) : computeSerializedSize;
        }

        @Override
        public UU_GetRandomLoverOrderInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag 0 ends the input; 10 and 18 are the length-delimited fields 1 and 2.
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
                    } else if (this.randomLoverOrderInfo == null) {
                        // The first occurrence creates the record. A later field-2 entry merges
                        // into the same record field by field.
                        this.randomLoverOrderInfo = new UU_RandomLoverOrderInfo();
                        input.readMessage(this.randomLoverOrderInfo);
                    } else {
                        input.readMessage(this.randomLoverOrderInfo);
                    }
                } else if (this.baseRsp == null) {
                    this.baseRsp = new UuCommon.UU_BaseRsp();
                    input.readMessage(this.baseRsp);
                } else {
                    input.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_GetRandomLoverOrderInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRandomLoverOrderInfoRsp(), data);
        }

        public static UU_GetRandomLoverOrderInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRandomLoverOrderInfoRsp().mergeFrom(input);
        }
    }

    /**
     * Single-order request: the base request in field 1 and an unsigned round id in field 2.
     */
    final class UU_GetRandomLoverOrderInfoReq extends ExtendableMessageNano<UU_GetRandomLoverOrderInfoReq> {
        private static volatile UU_GetRandomLoverOrderInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int roundId;

        public static UU_GetRandomLoverOrderInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRandomLoverOrderInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetRandomLoverOrderInfoReq() {
            clear();
        }

        public UU_GetRandomLoverOrderInfoReq clear() {
            this.baseReq = null;
            this.roundId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Round id 0 is not sent. A positive round id below 128 takes one byte after the tag.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                codedOutputByteBufferNano.writeMessage(1, baseReq);
            }
            int roundId = this.roundId;
            if (roundId != 0) {
                codedOutputByteBufferNano.writeUInt32(2, roundId);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            int roundId = this.roundId;
            // Adds the round-id entry when non-zero; otherwise returns the running total.
            return roundId != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(2, roundId) : computeSerializedSize;
        }

        @Override
        public UU_GetRandomLoverOrderInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag 0 ends the input; 10 is the message field 1, 16 the varint field 2.
            while (true) {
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
                        // Tag 16 reads the round id as an unsigned varint. A repeat overwrites it.
                        this.roundId = input.readUInt32();
                    }
                } else if (this.baseReq == null) {
                    this.baseReq = new UuCommon.UU_BaseReq();
                    input.readMessage(this.baseReq);
                } else {
                    input.readMessage(this.baseReq);
                }
            }
        }

        public static UU_GetRandomLoverOrderInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRandomLoverOrderInfoReq(), data);
        }

        public static UU_GetRandomLoverOrderInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRandomLoverOrderInfoReq().mergeFrom(input);
        }
    }

    /**
     * Apply info response: the base response in field 1 and one UU_ApplyDispatchInfo in field 2.
     */
    final class UU_GetRandomLoverApplyInfoRsp extends ExtendableMessageNano<UU_GetRandomLoverApplyInfoRsp> {
        private static volatile UU_GetRandomLoverApplyInfoRsp[] _emptyArray;
        private UU_ApplyDispatchInfo applyDispatchInfo;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetRandomLoverApplyInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRandomLoverApplyInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * While unset, returns a new default that is not stored, so callers always get a non-null
         * object with all-zero fields.
         */
        public UU_ApplyDispatchInfo getApplyDispatchInfo() {
            UU_ApplyDispatchInfo applyDispatchInfo = this.applyDispatchInfo;
            return applyDispatchInfo == null ? new UU_ApplyDispatchInfo() : applyDispatchInfo;
        }

        public void setApplyDispatchInfo(UU_ApplyDispatchInfo applyDispatchInfo) {
            this.applyDispatchInfo = applyDispatchInfo;
        }

        public UU_GetRandomLoverApplyInfoRsp() {
            clear();
        }

        public UU_GetRandomLoverApplyInfoRsp clear() {
            this.baseRsp = null;
            this.applyDispatchInfo = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * The dispatch record is written as tag 18 only when set.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                codedOutputByteBufferNano.writeMessage(1, baseRsp);
            }
            UU_ApplyDispatchInfo applyDispatchInfo = this.applyDispatchInfo;
            if (applyDispatchInfo != null) {
                codedOutputByteBufferNano.writeMessage(2, applyDispatchInfo);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            UU_ApplyDispatchInfo applyDispatchInfo = this.applyDispatchInfo;
            return applyDispatchInfo != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(2, applyDispatchInfo) : computeSerializedSize;
        }

        @Override
        public UU_GetRandomLoverApplyInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag 0 ends the input; 10 and 18 are the length-delimited fields 1 and 2.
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
                    } else if (this.applyDispatchInfo == null) {
                        // The first field-2 entry creates the dispatch record. Later ones merge
                        // into it.
                        this.applyDispatchInfo = new UU_ApplyDispatchInfo();
                        input.readMessage(this.applyDispatchInfo);
                    } else {
                        input.readMessage(this.applyDispatchInfo);
                    }
                } else if (this.baseRsp == null) {
                    this.baseRsp = new UuCommon.UU_BaseRsp();
                    input.readMessage(this.baseRsp);
                } else {
                    input.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_GetRandomLoverApplyInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRandomLoverApplyInfoRsp(), data);
        }

        public static UU_GetRandomLoverApplyInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRandomLoverApplyInfoRsp().mergeFrom(input);
        }
    }

    /**
     * Apply info request: the base request in field 1 and an unsigned apply id in field 2.
     */
    final class UU_GetRandomLoverApplyInfoReq extends ExtendableMessageNano<UU_GetRandomLoverApplyInfoReq> {
        private static volatile UU_GetRandomLoverApplyInfoReq[] _emptyArray;
        public int applyId;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetRandomLoverApplyInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRandomLoverApplyInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetRandomLoverApplyInfoReq() {
            clear();
        }

        public UU_GetRandomLoverApplyInfoReq clear() {
            this.baseReq = null;
            this.applyId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Apply id 0 is omitted from the output.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                codedOutputByteBufferNano.writeMessage(1, baseReq);
            }
            int applyId = this.applyId;
            if (applyId != 0) {
                codedOutputByteBufferNano.writeUInt32(2, applyId);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            int applyId = this.applyId;
            return applyId != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(2, applyId) : computeSerializedSize;
        }

        @Override
        public UU_GetRandomLoverApplyInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag 0 ends the input; 10 is the message field 1, 16 the varint field 2.
            while (true) {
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
                        // Tag 16 reads the apply id. A second occurrence replaces the first.
                        this.applyId = input.readUInt32();
                    }
                } else if (this.baseReq == null) {
                    this.baseReq = new UuCommon.UU_BaseReq();
                    input.readMessage(this.baseReq);
                } else {
                    input.readMessage(this.baseReq);
                }
            }
        }

        public static UU_GetRandomLoverApplyInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRandomLoverApplyInfoReq(), data);
        }

        public static UU_GetRandomLoverApplyInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRandomLoverApplyInfoReq().mergeFrom(input);
        }
    }

    /**
     * Current status response: the base response in field 1, a UU_ApplyDispatchInfo in field 2 and
     * a UU_RandomLoverOrderInfo in field 3, each optional.
     */
    final class UU_QueryCurrentRandomLoverStatusRsp extends ExtendableMessageNano<UU_QueryCurrentRandomLoverStatusRsp> {
        private static volatile UU_QueryCurrentRandomLoverStatusRsp[] _emptyArray;
        private UU_ApplyDispatchInfo applyDispatchInfo;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_RandomLoverOrderInfo randomLoverOrderInfo;

        public static UU_QueryCurrentRandomLoverStatusRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_QueryCurrentRandomLoverStatusRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_ApplyDispatchInfo getApplyDispatchInfo() {
            UU_ApplyDispatchInfo applyDispatchInfo = this.applyDispatchInfo;
            return applyDispatchInfo == null ? new UU_ApplyDispatchInfo() : applyDispatchInfo;
        }

        public void setApplyDispatchInfo(UU_ApplyDispatchInfo applyDispatchInfo) {
            this.applyDispatchInfo = applyDispatchInfo;
        }

        /**
         * While unset, returns a new default record that is not stored, so a non-null result does
         * not show that field 3 was present.
         */
        public UU_RandomLoverOrderInfo getRandomLoverOrderInfo() {
            UU_RandomLoverOrderInfo randomLoverOrderInfo = this.randomLoverOrderInfo;
            return randomLoverOrderInfo == null ? new UU_RandomLoverOrderInfo() : randomLoverOrderInfo;
        }

        public void setRandomLoverOrderInfo(UU_RandomLoverOrderInfo randomLoverOrderInfo) {
            this.randomLoverOrderInfo = randomLoverOrderInfo;
        }

        public UU_QueryCurrentRandomLoverStatusRsp() {
            clear();
        }

        public UU_QueryCurrentRandomLoverStatusRsp clear() {
            this.baseRsp = null;
            this.applyDispatchInfo = null;
            this.randomLoverOrderInfo = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Each nested message is written only when set, in the order 1, 2, 3.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                codedOutputByteBufferNano.writeMessage(1, baseRsp);
            }
            UU_ApplyDispatchInfo applyDispatchInfo = this.applyDispatchInfo;
            if (applyDispatchInfo != null) {
                codedOutputByteBufferNano.writeMessage(2, applyDispatchInfo);
            }
            UU_RandomLoverOrderInfo randomLoverOrderInfo = this.randomLoverOrderInfo;
            if (randomLoverOrderInfo != null) {
                codedOutputByteBufferNano.writeMessage(3, randomLoverOrderInfo);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            UU_ApplyDispatchInfo applyDispatchInfo = this.applyDispatchInfo;
            if (applyDispatchInfo != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, applyDispatchInfo);
            }
            UU_RandomLoverOrderInfo randomLoverOrderInfo = this.randomLoverOrderInfo;
            // Adds field 3 only when the order record is set.
            return randomLoverOrderInfo != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(3, randomLoverOrderInfo) : computeSerializedSize;
        }

        @Override
        public UU_QueryCurrentRandomLoverStatusRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag 0 ends the input; 10, 18 and 26 are the length-delimited fields 1, 2 and 3.
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 18) {
                        if (tag != 26) {
                            if (!storeUnknownField(input, tag)) {
                                return this;
                            }
                        } else if (this.randomLoverOrderInfo == null) {
                            // Tag 26 is field 3 with wire type 2. The first entry creates the
                            // record and later ones merge into it.
                            this.randomLoverOrderInfo = new UU_RandomLoverOrderInfo();
                            input.readMessage(this.randomLoverOrderInfo);
                        } else {
                            input.readMessage(this.randomLoverOrderInfo);
                        }
                    } else if (this.applyDispatchInfo == null) {
                        // Tag 18 creates or merges the dispatch record in the same way.
                        this.applyDispatchInfo = new UU_ApplyDispatchInfo();
                        input.readMessage(this.applyDispatchInfo);
                    } else {
                        input.readMessage(this.applyDispatchInfo);
                    }
                } else if (this.baseRsp == null) {
                    this.baseRsp = new UuCommon.UU_BaseRsp();
                    input.readMessage(this.baseRsp);
                } else {
                    input.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_QueryCurrentRandomLoverStatusRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_QueryCurrentRandomLoverStatusRsp(), data);
        }

        public static UU_QueryCurrentRandomLoverStatusRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_QueryCurrentRandomLoverStatusRsp().mergeFrom(input);
        }
    }

    /**
     * 随机恋人相关的协议消息。
     */
    /**
     * 查询当前随机恋人状态的请求。
     */
    @SuppressWarnings("hiding")
    final class UU_QueryCurrentRandomLoverStatusReq extends ExtendableMessageNano<UU_QueryCurrentRandomLoverStatusReq> {

        /**
         * Status query request holding only the base request in field 1.
         */
        private static volatile UU_QueryCurrentRandomLoverStatusReq[] _emptyArray;

        public static UU_QueryCurrentRandomLoverStatusReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_QueryCurrentRandomLoverStatusReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * 公共域。
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            // Returns the stored request or a new default that is not stored. The field is
            // declared further down the class, but its initializer runs before the constructor
            // body.
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        /**
         * 公共域。
         */
        public void setBaseReq(UuCommon.UU_BaseReq value) {
            baseReq = value;
        }

        /**
         * 公共域。
         */
        private UuCommon.UU_BaseReq baseReq = null;

        public UU_QueryCurrentRandomLoverStatusReq() {
            clear();
        }

        /**
         * The field initializer has already set null. clear also resets unknown data and the
         * cached size.
         */
        public UU_QueryCurrentRandomLoverStatusReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, this.baseReq);
            }
            return size;
        }

        @Override
        public UU_QueryCurrentRandomLoverStatusReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Case order in a Java switch does not affect matching: 0 returns, 10 merges the
                // base request, and every other tag reaches default.
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        if (this.baseReq == null) {
                            this.baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(this.baseReq);
                        break;
                    }
                }
            }
        }

        public static UU_QueryCurrentRandomLoverStatusReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_QueryCurrentRandomLoverStatusReq(), data);
        }

        public static UU_QueryCurrentRandomLoverStatusReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_QueryCurrentRandomLoverStatusReq().mergeFrom(input);
        }
    }

    /**
     * 随机恋人订单信息。
     */
    @SuppressWarnings("hiding")
    final class UU_RandomLoverOrderInfo extends ExtendableMessageNano<UU_RandomLoverOrderInfo> {

        /**
         * One order record: eleven unsigned 32-bit varint fields, numbered 1 to 11 in declaration
         * order.
         */
        private static volatile UU_RandomLoverOrderInfo[] _emptyArray;

        public static UU_RandomLoverOrderInfo[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RandomLoverOrderInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * 回合 id。
         */
        public int roundId = 0;

        /**
         * 订单状态。
         */
        public int status = 0;

        /**
         * 发起方用户 id。
         */
        public int fromUid = 0;

        /**
         * 目标用户 id。
         */
        public int targetUid = 0;

        /**
         * 虚拟频道 id。
         */
        public int virtualChannelId = 0;

        /**
         * 开始时间。
         */
        public int beginTime = 0;

        /**
         * 结束时间。
         */
        public int endTime = 0;

        /**
         * 音色类型 id。
         */
        public int timbreTypeId = 0;

        /**
         * 持续时长。
         */
        public int duration = 0;

        /**
         * 订单 id。
         */
        public int id = 0;

        /**
         * 房间类型。
         */
        public int roomType = 0;

        /**
         * The field initializers have already set zeros. clear additionally resets unknown data
         * and the cached size.
         */
        public UU_RandomLoverOrderInfo() {
            clear();
        }

        public UU_RandomLoverOrderInfo clear() {
            roundId = 0;
            status = 0;
            fromUid = 0;
            targetUid = 0;
            virtualChannelId = 0;
            beginTime = 0;
            endTime = 0;
            timbreTypeId = 0;
            duration = 0;
            id = 0;
            roomType = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Each non-zero field becomes one tag byte plus a varint. Tags run from 0x08 for field 1
         * to 0x58 for field 11, all single bytes.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.roundId != 0) {
                output.writeUInt32(1, this.roundId);
            }
            if (this.status != 0) {
                output.writeUInt32(2, this.status);
            }
            if (this.fromUid != 0) {
                output.writeUInt32(3, this.fromUid);
            }
            if (this.targetUid != 0) {
                output.writeUInt32(4, this.targetUid);
            }
            if (this.virtualChannelId != 0) {
                output.writeUInt32(5, this.virtualChannelId);
            }
            // beginTime and endTime are written like the other ints. Any value of 2^28 or more
            // takes five varint bytes.
            if (this.beginTime != 0) {
                output.writeUInt32(6, this.beginTime);
            }
            if (this.endTime != 0) {
                output.writeUInt32(7, this.endTime);
            }
            if (this.timbreTypeId != 0) {
                output.writeUInt32(8, this.timbreTypeId);
            }
            if (this.duration != 0) {
                output.writeUInt32(9, this.duration);
            }
            if (this.id != 0) {
                output.writeUInt32(10, this.id);
            }
            if (this.roomType != 0) {
                output.writeUInt32(11, this.roomType);
            }
            super.writeTo(output);
        }

        /**
         * Sums one tag byte plus the varint length for each non-zero field. roundId 1 and id 300
         * give 2 + 3 = 5 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.roundId != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(1, this.roundId);
            }
            if (this.status != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(2, this.status);
            }
            if (this.fromUid != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(3, this.fromUid);
            }
            if (this.targetUid != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(4, this.targetUid);
            }
            if (this.virtualChannelId != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(5, this.virtualChannelId);
            }
            if (this.beginTime != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(6, this.beginTime);
            }
            if (this.endTime != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(7, this.endTime);
            }
            if (this.timbreTypeId != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(8, this.timbreTypeId);
            }
            if (this.duration != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(9, this.duration);
            }
            if (this.id != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(10, this.id);
            }
            if (this.roomType != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(11, this.roomType);
            }
            return size;
        }

        @Override
        public UU_RandomLoverOrderInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Each tag is the field number times 8 with wire type 0: 8 is roundId and 88 (11 ×
                // 8) is roomType. Any other tag reaches default.
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        // readUInt32 returns the raw 32 bits as an int, so values above
                        // Integer.MAX_VALUE read back as negative numbers.
                        this.roundId = input.readUInt32();
                        break;
                    }
                    case 16: {
                        this.status = input.readUInt32();
                        break;
                    }
                    case 24: {
                        this.fromUid = input.readUInt32();
                        break;
                    }
                    case 32: {
                        this.targetUid = input.readUInt32();
                        break;
                    }
                    case 40: {
                        this.virtualChannelId = input.readUInt32();
                        break;
                    }
                    case 48: {
                        this.beginTime = input.readUInt32();
                        break;
                    }
                    case 56: {
                        this.endTime = input.readUInt32();
                        break;
                    }
                    case 64: {
                        this.timbreTypeId = input.readUInt32();
                        break;
                    }
                    case 72: {
                        this.duration = input.readUInt32();
                        break;
                    }
                    case 80: {
                        this.id = input.readUInt32();
                        break;
                    }
                    case 88: {
                        this.roomType = input.readUInt32();
                        break;
                    }
                }
            }
        }

        public static UU_RandomLoverOrderInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RandomLoverOrderInfo(), data);
        }

        public static UU_RandomLoverOrderInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_RandomLoverOrderInfo().mergeFrom(input);
        }
    }

    @SuppressWarnings("hiding")
    final class UU_GetIntroductionListRsp extends ExtendableMessageNano<UU_GetIntroductionListRsp> {

        /**
         * Introduction list response: the base response in field 1 and repeated strings in field
         * 2.
         */
        private static volatile UU_GetIntroductionListRsp[] _emptyArray;

        public static UU_GetIntroductionListRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetIntroductionListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * 公共域。
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            // Returns the stored response or a new default that is not stored.
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        /**
         * 公共域。
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            baseRsp = value;
        }

        /**
         * 公共域。
         */
        private UuCommon.UU_BaseRsp baseRsp = null;

        /**
         * Public array, non-null after clear. Null elements are skipped when writing.
         */
        public String[] introductionList;

        public UU_GetIntroductionListRsp() {
            clear();
        }

        /**
         * Uses the library's shared empty string array as the initial list.
         */
        public UU_GetIntroductionListRsp clear() {
            baseRsp = null;
            introductionList = WireFormatNano.EMPTY_STRING_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Each non-null string is written as a tag-18 entry. A null element is dropped, so the
            // list read back is shorter.
            if (this.introductionList != null && this.introductionList.length > 0) {
                for (int i = 0; i < this.introductionList.length; i++) {
                    String element = this.introductionList[i];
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
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, this.baseRsp);
            }
            if (this.introductionList != null && this.introductionList.length > 0) {
                // dataCount counts only non-null strings, so the tag bytes match what writeTo
                // writes. ["a", null, "bc"] gives (1+1) + (1+2) = 5 value bytes plus 2 tag bytes,
                // 7 in all.
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.introductionList.length; i++) {
                    String element = this.introductionList[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano
                                .computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                size += 1 * dataCount;
            }
            return size;
        }

        @Override
        public UU_GetIntroductionListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        if (this.baseRsp == null) {
                            this.baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(this.baseRsp);
                        break;
                    }
                    // Tag 18 is field 2 with wire type 2, one string per entry.
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                                18);
                        // Counts the unbroken run of tag-18 strings ahead and rewinds, then
                        // appends the run after the existing strings in one allocation.
                        int i = this.introductionList == null ? 0 : this.introductionList.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.introductionList, 0, newArray, 0, i);
                        }
                        // Each string but the last is followed by a readTag that consumes the
                        // run's next tag 18.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = input.readString();
                        // Replaces the reference with the grown array and leaves the old array
                        // untouched.
                        this.introductionList = newArray;
                        break;
                    }
                }
            }
        }

        public static UU_GetIntroductionListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetIntroductionListRsp(), data);
        }

        public static UU_GetIntroductionListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetIntroductionListRsp().mergeFrom(input);
        }
    }

    @SuppressWarnings("hiding")
    final class UU_GetIntroductionListReq extends ExtendableMessageNano<UU_GetIntroductionListReq> {

        /**
         * Introduction list request holding only the base request.
         */
        private static volatile UU_GetIntroductionListReq[] _emptyArray;

        public static UU_GetIntroductionListReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetIntroductionListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * 公共域。
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        /**
         * 公共域。
         */
        public void setBaseReq(UuCommon.UU_BaseReq value) {
            baseReq = value;
        }

        /**
         * Declared after its accessors. It starts as null and clear resets it to null.
         */
        private UuCommon.UU_BaseReq baseReq = null;

        public UU_GetIntroductionListReq() {
            clear();
        }

        public UU_GetIntroductionListReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, this.baseReq);
            }
            return size;
        }

        @Override
        public UU_GetIntroductionListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // 0 ends the input, 10 merges the base request, and any other tag goes to default.
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        if (this.baseReq == null) {
                            this.baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(this.baseReq);
                        break;
                    }
                }
            }
        }

        public static UU_GetIntroductionListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetIntroductionListReq(), data);
        }

        public static UU_GetIntroductionListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetIntroductionListReq().mergeFrom(input);
        }
    }

    @SuppressWarnings("hiding")
    final class UU_GetInteractionInfoListRsp extends ExtendableMessageNano<UU_GetInteractionInfoListRsp> {

        /**
         * Interaction list response with the same layout as the introduction list response: the
         * base response in field 1 and repeated strings in field 2.
         */
        private static volatile UU_GetInteractionInfoListRsp[] _emptyArray;

        public static UU_GetInteractionInfoListRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetInteractionInfoListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * 公共域。
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        /**
         * 公共域。
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            baseRsp = value;
        }

        /**
         * Null until set or parsed.
         */
        private UuCommon.UU_BaseRsp baseRsp = null;

        public String[] interactionInfoList;

        public UU_GetInteractionInfoListRsp() {
            clear();
        }

        /**
         * Resets the list to the shared empty string array so that mergeFrom's append starts at
         * index 0.
         */
        public UU_GetInteractionInfoListRsp clear() {
            baseRsp = null;
            interactionInfoList = WireFormatNano.EMPTY_STRING_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Writes only non-null strings, each as its own tag-18 entry.
            if (this.interactionInfoList != null && this.interactionInfoList.length > 0) {
                for (int i = 0; i < this.interactionInfoList.length; i++) {
                    String element = this.interactionInfoList[i];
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
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, this.baseRsp);
            }
            if (this.interactionInfoList != null && this.interactionInfoList.length > 0) {
                // Counts non-null strings for the tag bytes, skipping nulls exactly as writeTo
                // does. An empty string still costs 2 bytes: the tag and a zero length.
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.interactionInfoList.length; i++) {
                    String element = this.interactionInfoList[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano
                                .computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                size += 1 * dataCount;
            }
            return size;
        }

        @Override
        public UU_GetInteractionInfoListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        if (this.baseRsp == null) {
                            this.baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(this.baseRsp);
                        break;
                    }
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                                18);
                        // Appends the counted run after the existing strings. With 1 held and 2
                        // read, indexes 1 and 2 are filled.
                        int i = this.interactionInfoList == null ? 0 : this.interactionInfoList.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.interactionInfoList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = input.readString();
                        this.interactionInfoList = newArray;
                        break;
                    }
                }
            }
        }

        public static UU_GetInteractionInfoListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetInteractionInfoListRsp(), data);
        }

        public static UU_GetInteractionInfoListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetInteractionInfoListRsp().mergeFrom(input);
        }
    }

    /**
     * Hang-up request: the base request in field 1 and an unsigned round id in field 2.
     */
    final class UU_HangUpRandomLoverReq extends ExtendableMessageNano<UU_HangUpRandomLoverReq> {
        private static volatile UU_HangUpRandomLoverReq[] _emptyArray;

        private UuCommon.UU_BaseReq baseReq = null;
        public int roundId;

        public static UU_HangUpRandomLoverReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_HangUpRandomLoverReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            baseReq = value;
        }

        public UU_HangUpRandomLoverReq() {
            clear();
        }

        public UU_HangUpRandomLoverReq clear() {
            baseReq = null;
            roundId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Round id 0 is omitted.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (roundId != 0) {
                output.writeUInt32(2, roundId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (roundId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, roundId);
            }
            return size;
        }

        /**
         * 0 ends the input, 10 merges the base request, 16 reads the round id, and any other tag
         * is stored as unknown.
         */
        @Override
        public UU_HangUpRandomLoverReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (baseReq == null) {
                        baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(baseReq);
                } else if (tag == 16) {
                    roundId = input.readUInt32();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_HangUpRandomLoverReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_HangUpRandomLoverReq(), data);
        }

        public static UU_HangUpRandomLoverReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_HangUpRandomLoverReq().mergeFrom(input);
        }
    }

    /**
     * Hang-up response holding only the base response.
     */
    final class UU_HangUpRandomLoverRsp extends ExtendableMessageNano<UU_HangUpRandomLoverRsp> {
        private static volatile UU_HangUpRandomLoverRsp[] _emptyArray;

        private UuCommon.UU_BaseRsp baseRsp = null;

        public static UU_HangUpRandomLoverRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_HangUpRandomLoverRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            baseRsp = value;
        }

        public UU_HangUpRandomLoverRsp() {
            clear();
        }

        public UU_HangUpRandomLoverRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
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

        /**
         * Tag 10 merges into the base response. Every other non-zero tag is stored as unknown.
         */
        @Override
        public UU_HangUpRandomLoverRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (baseRsp == null) {
                        baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(baseRsp);
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_HangUpRandomLoverRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_HangUpRandomLoverRsp(), data);
        }

        public static UU_HangUpRandomLoverRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_HangUpRandomLoverRsp().mergeFrom(input);
        }
    }

    /**
     * Accept response: the base response in field 1, an unsigned virtual channel id in field 2 and
     * an unsigned round id in field 3.
     */
    final class UU_AcceptRandomLoverApplyRsp extends ExtendableMessageNano<UU_AcceptRandomLoverApplyRsp> {
        private static volatile UU_AcceptRandomLoverApplyRsp[] _emptyArray;

        private UuCommon.UU_BaseRsp baseRsp = null;
        public int virtualChannelId;
        public int roundId;

        public static UU_AcceptRandomLoverApplyRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_AcceptRandomLoverApplyRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            baseRsp = value;
        }

        public UU_AcceptRandomLoverApplyRsp() {
            clear();
        }

        public UU_AcceptRandomLoverApplyRsp clear() {
            baseRsp = null;
            virtualChannelId = 0;
            roundId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Here the virtual channel id is field 2 and the round id field 3, the reverse of their
         * numbers in UU_StartRandomLoverReq.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (virtualChannelId != 0) {
                output.writeUInt32(2, virtualChannelId);
            }
            if (roundId != 0) {
                output.writeUInt32(3, roundId);
            }
            super.writeTo(output);
        }

        /**
         * Adds each non-zero id as one tag byte plus its varint length.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            if (virtualChannelId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, virtualChannelId);
            }
            if (roundId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, roundId);
            }
            return size;
        }

        @Override
        public UU_AcceptRandomLoverApplyRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (baseRsp == null) {
                        baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(baseRsp);
                } else if (tag == 16) {
                    // Tag 16 reads the virtual channel id and tag 24 the round id, matching the
                    // field numbers writeTo uses.
                    virtualChannelId = input.readUInt32();
                } else if (tag == 24) {
                    roundId = input.readUInt32();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_AcceptRandomLoverApplyRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_AcceptRandomLoverApplyRsp(), data);
        }

        public static UU_AcceptRandomLoverApplyRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_AcceptRandomLoverApplyRsp().mergeFrom(input);
        }
    }

    /**
     * Dispatch list request holding only the base request.
     */
    final class UU_GetApplyDispatchInfoListReq extends ExtendableMessageNano<UU_GetApplyDispatchInfoListReq> {
        private static volatile UU_GetApplyDispatchInfoListReq[] _emptyArray;

        private UuCommon.UU_BaseReq baseReq = null;

        public static UU_GetApplyDispatchInfoListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetApplyDispatchInfoListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            baseReq = value;
        }

        public UU_GetApplyDispatchInfoListReq() {
            clear();
        }

        public UU_GetApplyDispatchInfoListReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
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

        /**
         * Tag 10 merges into the base request. Unmatched tags are stored as unknown.
         */
        @Override
        public UU_GetApplyDispatchInfoListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (baseReq == null) {
                        baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(baseReq);
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_GetApplyDispatchInfoListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetApplyDispatchInfoListReq(), data);
        }

        public static UU_GetApplyDispatchInfoListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetApplyDispatchInfoListReq().mergeFrom(input);
        }
    }

    /**
     * Dispatch list response: the base response in field 1 and repeated UU_ApplyDispatchInfo
     * entries in field 2.
     */
    final class UU_GetApplyDispatchInfoListRsp extends ExtendableMessageNano<UU_GetApplyDispatchInfoListRsp> {
        private static volatile UU_GetApplyDispatchInfoListRsp[] _emptyArray;

        private UuCommon.UU_BaseRsp baseRsp = null;
        private UU_ApplyDispatchInfo[] applyDispatchInfoList;

        public static UU_GetApplyDispatchInfoListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetApplyDispatchInfoListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            baseRsp = value;
        }

        /**
         * Returns the shared empty array when the field is null.
         */
        public UU_ApplyDispatchInfo[] getApplyDispatchInfoList() {
            return applyDispatchInfoList == null ? UU_ApplyDispatchInfo.emptyArray() : applyDispatchInfoList;
        }

        public void setApplyDispatchInfoList(UU_ApplyDispatchInfo[] value) {
            applyDispatchInfoList = value;
        }

        public UU_GetApplyDispatchInfoListRsp() {
            clear();
        }

        public UU_GetApplyDispatchInfoListRsp clear() {
            baseRsp = null;
            applyDispatchInfoList = UU_ApplyDispatchInfo.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Each non-null entry becomes a tag-18 message. Null entries are dropped.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (applyDispatchInfoList != null && applyDispatchInfoList.length > 0) {
                for (int i = 0; i < applyDispatchInfoList.length; i++) {
                    UU_ApplyDispatchInfo element = applyDispatchInfoList[i];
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
            if (applyDispatchInfoList != null && applyDispatchInfoList.length > 0) {
                for (int i = 0; i < applyDispatchInfoList.length; i++) {
                    UU_ApplyDispatchInfo element = applyDispatchInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetApplyDispatchInfoListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (baseRsp == null) {
                        baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(baseRsp);
                    continue;
                }
                if (tag == 18) {
                    // Counts the unbroken run of field-2 entries and rewinds. previousLength then
                    // also serves as the write index.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int previousLength = applyDispatchInfoList == null ? 0 : applyDispatchInfoList.length;
                    // Grows the array by the run length. With 3 held and a run of 2 there are 5
                    // slots, and indexes 3 and 4 are filled here.
                    int newLength = arrayLength + previousLength;
                    UU_ApplyDispatchInfo[] newArray = new UU_ApplyDispatchInfo[newLength];
                    if (previousLength != 0) {
                        System.arraycopy(applyDispatchInfoList, 0, newArray, 0, previousLength);
                    }
                    // Each entry but the last is followed by a readTag that consumes the run's
                    // next tag 18.
                    while (previousLength < newLength - 1) {
                        newArray[previousLength] = new UU_ApplyDispatchInfo();
                        input.readMessage(newArray[previousLength]);
                        input.readTag();
                        previousLength++;
                    }
                    // The last entry leaves the next tag for the outer loop.
                    newArray[previousLength] = new UU_ApplyDispatchInfo();
                    input.readMessage(newArray[previousLength]);
                    applyDispatchInfoList = newArray;
                    continue;
                }
                if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_GetApplyDispatchInfoListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetApplyDispatchInfoListRsp(), data);
        }

        public static UU_GetApplyDispatchInfoListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetApplyDispatchInfoListRsp().mergeFrom(input);
        }
    }

    /**
     * Interaction list request holding only the base request.
     */
    final class UU_GetInteractionInfoListReq extends ExtendableMessageNano<UU_GetInteractionInfoListReq> {
        private static volatile UU_GetInteractionInfoListReq[] _emptyArray;

        private UuCommon.UU_BaseReq baseReq = null;

        public static UU_GetInteractionInfoListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetInteractionInfoListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            baseReq = value;
        }

        public UU_GetInteractionInfoListReq() {
            clear();
        }

        public UU_GetInteractionInfoListReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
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

        /**
         * Tag 10 merges into the base request. Any other non-zero tag is stored as unknown.
         */
        @Override
        public UU_GetInteractionInfoListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (baseReq == null) {
                        baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(baseReq);
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_GetInteractionInfoListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetInteractionInfoListReq(), data);
        }

        public static UU_GetInteractionInfoListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetInteractionInfoListReq().mergeFrom(input);
        }
    }

    /**
     * Accept request: the base request in field 1 and an unsigned apply id in field 2.
     */
    final class UU_AcceptRandomLoverApplyReq extends ExtendableMessageNano<UU_AcceptRandomLoverApplyReq> {
        private static volatile UU_AcceptRandomLoverApplyReq[] _emptyArray;
        public int applyId;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_AcceptRandomLoverApplyReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_AcceptRandomLoverApplyReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_AcceptRandomLoverApplyReq() {
            clear();
        }

        public UU_AcceptRandomLoverApplyReq clear() {
            this.baseReq = null;
            this.applyId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Apply id 0 is omitted. An apply id of 200 costs 3 bytes.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                codedOutputByteBufferNano.writeMessage(1, baseReq);
            }
            int applyId = this.applyId;
            if (applyId != 0) {
                codedOutputByteBufferNano.writeUInt32(2, applyId);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            int applyId = this.applyId;
            return applyId != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(2, applyId) : computeSerializedSize;
        }

        /**
         * Tags other than 10 and 16 are stored as unknown. 16 reads the apply id and 10 merges the
         * base request.
         */
        @Override
        public UU_AcceptRandomLoverApplyReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag != 10) {
                    if (readTag != 16) {
                        if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                            return this;
                        }
                    } else {
                        this.applyId = codedInputByteBufferNano.readUInt32();
                    }
                } else {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    codedInputByteBufferNano.readMessage(this.baseReq);
                }
            }
        }

        public static UU_AcceptRandomLoverApplyReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_AcceptRandomLoverApplyReq(), data);
        }

        public static UU_AcceptRandomLoverApplyReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_AcceptRandomLoverApplyReq().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Expand response holding only the base response.
     */
    final class UU_ExpandRandomLoverApplyRsp extends ExtendableMessageNano<UU_ExpandRandomLoverApplyRsp> {
        private static volatile UU_ExpandRandomLoverApplyRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_ExpandRandomLoverApplyRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ExpandRandomLoverApplyRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_ExpandRandomLoverApplyRsp() {
            clear();
        }

        public UU_ExpandRandomLoverApplyRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                codedOutputByteBufferNano.writeMessage(1, baseRsp);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        /**
         * Adds the base-response entry only when it is set.
         */
        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            return baseRsp != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(1, baseRsp) : computeSerializedSize;
        }

        @Override
        public UU_ExpandRandomLoverApplyRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag != 10) {
                    if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    codedInputByteBufferNano.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_ExpandRandomLoverApplyRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ExpandRandomLoverApplyRsp(), data);
        }

        public static UU_ExpandRandomLoverApplyRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_ExpandRandomLoverApplyRsp().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Expand request with the same layout as the accept request: the base request and an unsigned
     * apply id in field 2.
     */
    final class UU_ExpandRandomLoverApplyReq extends ExtendableMessageNano<UU_ExpandRandomLoverApplyReq> {
        private static volatile UU_ExpandRandomLoverApplyReq[] _emptyArray;
        public int applyId;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_ExpandRandomLoverApplyReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ExpandRandomLoverApplyReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_ExpandRandomLoverApplyReq() {
            clear();
        }

        public UU_ExpandRandomLoverApplyReq clear() {
            this.baseReq = null;
            this.applyId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Apply id 0 is not sent.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                codedOutputByteBufferNano.writeMessage(1, baseReq);
            }
            int applyId = this.applyId;
            if (applyId != 0) {
                codedOutputByteBufferNano.writeUInt32(2, applyId);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            int applyId = this.applyId;
            return applyId != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(2, applyId) : computeSerializedSize;
        }

        /**
         * Same branch structure as the accept request: 16 reads the apply id, 10 merges the base
         * request, and the rest is unknown.
         */
        @Override
        public UU_ExpandRandomLoverApplyReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag != 10) {
                    if (readTag != 16) {
                        if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                            return this;
                        }
                    } else {
                        this.applyId = codedInputByteBufferNano.readUInt32();
                    }
                } else {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    codedInputByteBufferNano.readMessage(this.baseReq);
                }
            }
        }

        public static UU_ExpandRandomLoverApplyReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ExpandRandomLoverApplyReq(), data);
        }

        public static UU_ExpandRandomLoverApplyReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_ExpandRandomLoverApplyReq().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Cancel response holding only the base response.
     */
    final class UU_CancelRandomLoverApplyRsp extends ExtendableMessageNano<UU_CancelRandomLoverApplyRsp> {
        private static volatile UU_CancelRandomLoverApplyRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_CancelRandomLoverApplyRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CancelRandomLoverApplyRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_CancelRandomLoverApplyRsp() {
            clear();
        }

        public UU_CancelRandomLoverApplyRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                codedOutputByteBufferNano.writeMessage(1, baseRsp);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            return baseRsp != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(1, baseRsp) : computeSerializedSize;
        }

        /**
         * Tag 10 merges the base response. Other non-zero tags are kept as unknown.
         */
        @Override
        public UU_CancelRandomLoverApplyRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag != 10) {
                    if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    codedInputByteBufferNano.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_CancelRandomLoverApplyRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CancelRandomLoverApplyRsp(), data);
        }

        public static UU_CancelRandomLoverApplyRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_CancelRandomLoverApplyRsp().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Cancel request: the base request and an unsigned apply id in field 2.
     */
    final class UU_CancelRandomLoverApplyReq extends ExtendableMessageNano<UU_CancelRandomLoverApplyReq> {
        private static volatile UU_CancelRandomLoverApplyReq[] _emptyArray;
        public int applyId;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_CancelRandomLoverApplyReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CancelRandomLoverApplyReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_CancelRandomLoverApplyReq() {
            clear();
        }

        public UU_CancelRandomLoverApplyReq clear() {
            this.baseReq = null;
            this.applyId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Apply id 0 is not sent.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                codedOutputByteBufferNano.writeMessage(1, baseReq);
            }
            int applyId = this.applyId;
            if (applyId != 0) {
                codedOutputByteBufferNano.writeUInt32(2, applyId);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            int applyId = this.applyId;
            return applyId != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(2, applyId) : computeSerializedSize;
        }

        /**
         * 16 reads the apply id, 10 merges the base request, and other non-zero tags are stored as
         * unknown.
         */
        @Override
        public UU_CancelRandomLoverApplyReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag != 10) {
                    if (readTag != 16) {
                        if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                            return this;
                        }
                    } else {
                        this.applyId = codedInputByteBufferNano.readUInt32();
                    }
                } else {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    codedInputByteBufferNano.readMessage(this.baseReq);
                }
            }
        }

        public static UU_CancelRandomLoverApplyReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CancelRandomLoverApplyReq(), data);
        }

        public static UU_CancelRandomLoverApplyReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_CancelRandomLoverApplyReq().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * One dispatch entry made of five unsigned varints: apply id in field 1, from uid 2, timbre
     * type id 3, status 4 and begin time 5. It has no nested messages.
     */
    final class UU_ApplyDispatchInfo extends ExtendableMessageNano<UU_ApplyDispatchInfo> {
        private static volatile UU_ApplyDispatchInfo[] _emptyArray;
        public int applyId;
        public int beginTime;
        public int fromUid;
        public int status;
        public int timbreTypeId;

        public static UU_ApplyDispatchInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ApplyDispatchInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ApplyDispatchInfo() {
            clear();
        }

        public UU_ApplyDispatchInfo clear() {
            this.applyId = 0;
            this.fromUid = 0;
            this.timbreTypeId = 0;
            this.status = 0;
            this.beginTime = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes the fields in field-number order, which differs from their declaration order,
         * skipping zeros.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            int applyId = this.applyId;
            if (applyId != 0) {
                codedOutputByteBufferNano.writeUInt32(1, applyId);
            }
            int fromUid = this.fromUid;
            if (fromUid != 0) {
                codedOutputByteBufferNano.writeUInt32(2, fromUid);
            }
            int timbreTypeId = this.timbreTypeId;
            if (timbreTypeId != 0) {
                codedOutputByteBufferNano.writeUInt32(3, timbreTypeId);
            }
            int status = this.status;
            if (status != 0) {
                codedOutputByteBufferNano.writeUInt32(4, status);
            }
            int beginTime = this.beginTime;
            if (beginTime != 0) {
                codedOutputByteBufferNano.writeUInt32(5, beginTime);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        /**
         * Each non-zero field adds one tag byte plus its varint length. Apply id 1 and status 2
         * give 2 + 2 = 4 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            int applyId = this.applyId;
            if (applyId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(1, applyId);
            }
            int fromUid = this.fromUid;
            if (fromUid != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(2, fromUid);
            }
            int timbreTypeId = this.timbreTypeId;
            if (timbreTypeId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(3, timbreTypeId);
            }
            int status = this.status;
            if (status != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(4, status);
            }
            int beginTime = this.beginTime;
            return beginTime != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(5, beginTime) : computeSerializedSize;
        }

        /**
         * Nested negations: 8 is the apply id, 16 the from uid, 24 the timbre type id, 32 the
         * status and 40 the begin time. Any other tag is stored as unknown.
         */
        @Override
        public UU_ApplyDispatchInfo mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag != 8) {
                    if (readTag != 16) {
                        if (readTag != 24) {
                            if (readTag != 32) {
                                if (readTag != 40) {
                                    if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                                        return this;
                                    }
                                } else {
                                    this.beginTime = codedInputByteBufferNano.readUInt32();
                                }
                            } else {
                                this.status = codedInputByteBufferNano.readUInt32();
                            }
                        } else {
                            this.timbreTypeId = codedInputByteBufferNano.readUInt32();
                        }
                    } else {
                        this.fromUid = codedInputByteBufferNano.readUInt32();
                    }
                } else {
                    this.applyId = codedInputByteBufferNano.readUInt32();
                }
            }
        }

        public static UU_ApplyDispatchInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ApplyDispatchInfo(), data);
        }

        public static UU_ApplyDispatchInfo parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_ApplyDispatchInfo().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Protocol messages of the random lover feature.
     */
    final class UU_StartRandomLoverApplyRsp extends ExtendableMessageNano<UU_StartRandomLoverApplyRsp> {
        /**
         * Apply start response: the base response in field 1, an unsigned apply id in field 2 and
         * an unsigned operatorNum in field 3.
         */
        private static volatile UU_StartRandomLoverApplyRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int applyId;
        public int operatorNum;

        public static UU_StartRandomLoverApplyRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_StartRandomLoverApplyRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp v) {
            baseRsp = v;
        }

        public UU_StartRandomLoverApplyRsp() {
            clear();
        }

        public UU_StartRandomLoverApplyRsp clear() {
            baseRsp = null;
            applyId = 0;
            operatorNum = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Zero values are omitted. Apply id 1 and operatorNum 5 add 2 + 2 = 4 bytes.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.applyId != 0) {
                output.writeUInt32(2, this.applyId);
            }
            if (this.operatorNum != 0) {
                output.writeUInt32(3, this.operatorNum);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.applyId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.applyId);
            }
            if (this.operatorNum != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.operatorNum);
            }
            return size;
        }

        @Override
        public UU_StartRandomLoverApplyRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // 0 ends the input, 10 merges the base response, 16 and 24 read the two ints, and
            // other tags are stored as unknown.
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 10) {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                } else if (tag == 16) {
                    this.applyId = input.readUInt32();
                } else if (tag == 24) {
                    this.operatorNum = input.readUInt32();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_StartRandomLoverApplyRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_StartRandomLoverApplyRsp(), data);
        }

        public static UU_StartRandomLoverApplyRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_StartRandomLoverApplyRsp().mergeFrom(input);
        }
    }

    final class UU_StartRandomLoverApplyReq extends ExtendableMessageNano<UU_StartRandomLoverApplyReq> {
        /**
         * Apply start request: the base request in field 1, an unsigned timbre type id in field 2,
         * timbrePic as a string in field 3 and timbreVoice as a string in field 4.
         */
        private static volatile UU_StartRandomLoverApplyReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int timbreTypeId;
        /**
         * Non-null after clear. Serialising calls equals on both strings, so they must stay
         * non-null.
         */
        public String timbrePic;
        public String timbreVoice;

        public static UU_StartRandomLoverApplyReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_StartRandomLoverApplyReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq v) {
            baseReq = v;
        }

        public UU_StartRandomLoverApplyReq() {
            clear();
        }

        public UU_StartRandomLoverApplyReq clear() {
            baseReq = null;
            timbreTypeId = 0;
            timbrePic = "";
            timbreVoice = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Empty strings are omitted. timbreVoice uses tag 34, which is field 4 with wire type 2.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.timbreTypeId != 0) {
                output.writeUInt32(2, this.timbreTypeId);
            }
            if (!this.timbrePic.equals("")) {
                output.writeString(3, this.timbrePic);
            }
            if (!this.timbreVoice.equals("")) {
                output.writeString(4, this.timbreVoice);
            }
            super.writeTo(output);
        }

        /**
         * Each non-empty string adds its tag byte, a length varint and its UTF-8 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.timbreTypeId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.timbreTypeId);
            }
            if (!this.timbrePic.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.timbrePic);
            }
            if (!this.timbreVoice.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.timbreVoice);
            }
            return size;
        }

        /**
         * Tag 26 reads timbrePic and tag 34 reads timbreVoice. A repeat replaces the earlier
         * string.
         */
        @Override
        public UU_StartRandomLoverApplyReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 10) {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                } else if (tag == 16) {
                    this.timbreTypeId = input.readUInt32();
                } else if (tag == 26) {
                    this.timbrePic = input.readString();
                } else if (tag == 34) {
                    this.timbreVoice = input.readString();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_StartRandomLoverApplyReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_StartRandomLoverApplyReq(), data);
        }

        public static UU_StartRandomLoverApplyReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_StartRandomLoverApplyReq().mergeFrom(input);
        }
    }

    /**
     * Container with one field per random lover request and response type, plus packetType. Each
     * message field is private and reached through a getter and setter pair.
     */
    // Container message for the random lover feature: one field per request or response type, each
    // with a getter that returns a new default instance when unset and a setter, plus the constructor.
    final class UU_Random_Lover_Proto extends ExtendableMessageNano<UU_Random_Lover_Proto> {
        /**
         * Shared empty array for the container type.
         */
        private static volatile UU_Random_Lover_Proto[] _emptyArray;
        private UU_StartRandomLoverApplyReq startRandomLoverApplyReq;
        private UU_StartRandomLoverApplyRsp startRandomLoverApplyRsp;
        private UU_CancelRandomLoverApplyReq cancelRandomLoverApplyReq;
        private UU_CancelRandomLoverApplyRsp cancelRandomLoverApplyRsp;
        private UU_ExpandRandomLoverApplyReq expandRandomLoverApplyReq;
        private UU_ExpandRandomLoverApplyRsp expandRandomLoverApplyRsp;
        private UU_AcceptRandomLoverApplyReq acceptRandomLoverApplyReq;
        private UU_AcceptRandomLoverApplyRsp acceptRandomLoverApplyRsp;
        private UU_HangUpRandomLoverReq hangUpRandomLoverReq;
        private UU_HangUpRandomLoverRsp hangUpRandomLoverRsp;
        private UU_GetApplyDispatchInfoListReq getApplyDispatchInfoListReq;
        private UU_GetApplyDispatchInfoListRsp getApplyDispatchInfoListRsp;
        private UU_GetInteractionInfoListReq getInteractionInfoListReq;
        private UU_GetInteractionInfoListRsp getInteractionInfoListRsp;
        private UU_GetIntroductionListReq getIntroductionListReq;
        private UU_GetIntroductionListRsp getIntroductionListRsp;
        private UU_QueryCurrentRandomLoverStatusReq queryCurrentRandomLoverStatusReq;
        private UU_QueryCurrentRandomLoverStatusRsp queryCurrentRandomLoverStatusRsp;
        /**
         * The fields are declared in their own order, but writeTo and mergeFrom use field numbers:
         * this batch request is field 149, written near the end.
         */
        private UU_BatchGetRandomLoverOrderInfoReq batchGetRandomLoverOrderInfoReq;
        private UU_BatchGetRandomLoverOrderInfoRsp batchGetRandomLoverOrderInfoRsp;
        private UU_CheckRandomLoverOverTimeReq checkRandomLoverOverTimeReq;
        private UU_CheckRandomLoverOverTimeRsp checkRandomLoverOverTimeRsp;
        private UU_CheckUserHadRandomLoverMicItemReq checkUserHadRandomLoverMicItemReq;
        private UU_CheckUserHadRandomLoverMicItemRsp checkUserHadRandomLoverMicItemRsp;
        private UU_GetDoneRandomLoverOrderInfoReq getDoneRandomLoverOrderInfoReq;
        private UU_GetDoneRandomLoverOrderInfoRsp getDoneRandomLoverOrderInfoRsp;
        private UU_GetRandomLoverApplyInfoReq getRandomLoverApplyInfoReq;
        private UU_GetRandomLoverApplyInfoRsp getRandomLoverApplyInfoRsp;
        private UU_GetRandomLoverOnlineReq getRandomLoverOnlineReq;
        private UU_GetRandomLoverOnlineRsp getRandomLoverOnlineRsp;
        private UU_GetRandomLoverOrderInfoReq getRandomLoverOrderInfoReq;
        private UU_GetRandomLoverOrderInfoRsp getRandomLoverOrderInfoRsp;
        private UU_GetRandomLoverPriceReq getRandomLoverPriceReq;
        private UU_GetRandomLoverPriceRsp getRandomLoverPriceRsp;
        private UU_GetRandomLoverUserListReq getRandomLoverUserListReq;
        private UU_GetRandomLoverUserListRsp getRandomLoverUserListRsp;
        private UU_GetTimbreTypeInfoReq getTimbreTypeInfoReq;
        private UU_GetTimbreTypeInfoRsp getTimbreTypeInfoRsp;
        private UU_OverTimeRandomLoverReq overTimeRandomLoverReq;
        private UU_OverTimeRandomLoverRsp overTimeRandomLoverRsp;
        private UU_RandomLoverHeartbeatReq randomLoverHeartbeatReq;
        private UU_RandomLoverHeartbeatRsp randomLoverHeartbeatRsp;
        private UU_SendRandomLoverEmotionReq sendRandomLoverEmotionReq;
        private UU_SendRandomLoverEmotionRsp sendRandomLoverEmotionRsp;
        private UU_SendRandomLoverMicItemReq sendRandomLoverMicItemReq;
        private UU_SendRandomLoverMicItemRsp sendRandomLoverMicItemRsp;
        private UU_StartRandomLoverReq startRandomLoverReq;
        private UU_StartRandomLoverRsp startRandomLoverRsp;
        /**
         * Public packet type in field 1, written with writeInt32. 0 is the default and is not
         * sent.
         */
        public int packetType;

        public static UU_Random_Lover_Proto[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_Random_Lover_Proto[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Returns the stored sub-message or a new default that is not stored, so a non-null result
         * does not show that field 103 was present. Every getter in this class follows this
         * pattern.
         */
        public UU_StartRandomLoverApplyReq getStartRandomLoverApplyReq() {
            return startRandomLoverApplyReq == null ? new UU_StartRandomLoverApplyReq() : startRandomLoverApplyReq;
        }

        /**
         * Null removes the field, and the object is stored without copying. Every setter in this
         * class works the same way.
         */
        public void setStartRandomLoverApplyReq(UU_StartRandomLoverApplyReq v) {
            startRandomLoverApplyReq = v;
        }

        /**
         * Field 104, parsed from tag 834.
         */
        public UU_StartRandomLoverApplyRsp getStartRandomLoverApplyRsp() {
            return startRandomLoverApplyRsp == null ? new UU_StartRandomLoverApplyRsp() : startRandomLoverApplyRsp;
        }

        public void setStartRandomLoverApplyRsp(UU_StartRandomLoverApplyRsp v) {
            startRandomLoverApplyRsp = v;
        }

        /**
         * Field 105, parsed from tag 842. Its response is field 106, tag 850.
         */
        public UU_CancelRandomLoverApplyReq getCancelRandomLoverApplyReq() {
            return cancelRandomLoverApplyReq == null ? new UU_CancelRandomLoverApplyReq() : cancelRandomLoverApplyReq;
        }

        public void setCancelRandomLoverApplyReq(UU_CancelRandomLoverApplyReq v) {
            cancelRandomLoverApplyReq = v;
        }

        public UU_CancelRandomLoverApplyRsp getCancelRandomLoverApplyRsp() {
            return cancelRandomLoverApplyRsp == null ? new UU_CancelRandomLoverApplyRsp() : cancelRandomLoverApplyRsp;
        }

        public void setCancelRandomLoverApplyRsp(UU_CancelRandomLoverApplyRsp v) {
            cancelRandomLoverApplyRsp = v;
        }

        /**
         * Field 107, parsed from tag 858. Its response is field 108, tag 866.
         */
        public UU_ExpandRandomLoverApplyReq getExpandRandomLoverApplyReq() {
            return expandRandomLoverApplyReq == null ? new UU_ExpandRandomLoverApplyReq() : expandRandomLoverApplyReq;
        }

        public void setExpandRandomLoverApplyReq(UU_ExpandRandomLoverApplyReq v) {
            expandRandomLoverApplyReq = v;
        }

        public UU_ExpandRandomLoverApplyRsp getExpandRandomLoverApplyRsp() {
            return expandRandomLoverApplyRsp == null ? new UU_ExpandRandomLoverApplyRsp() : expandRandomLoverApplyRsp;
        }

        public void setExpandRandomLoverApplyRsp(UU_ExpandRandomLoverApplyRsp v) {
            expandRandomLoverApplyRsp = v;
        }

        /**
         * Field 109, parsed from tag 874. Its response is field 110, tag 882.
         */
        public UU_AcceptRandomLoverApplyReq getAcceptRandomLoverApplyReq() {
            return acceptRandomLoverApplyReq == null ? new UU_AcceptRandomLoverApplyReq() : acceptRandomLoverApplyReq;
        }

        public void setAcceptRandomLoverApplyReq(UU_AcceptRandomLoverApplyReq v) {
            acceptRandomLoverApplyReq = v;
        }

        public UU_AcceptRandomLoverApplyRsp getAcceptRandomLoverApplyRsp() {
            return acceptRandomLoverApplyRsp == null ? new UU_AcceptRandomLoverApplyRsp() : acceptRandomLoverApplyRsp;
        }

        public void setAcceptRandomLoverApplyRsp(UU_AcceptRandomLoverApplyRsp v) {
            acceptRandomLoverApplyRsp = v;
        }

        /**
         * Field 111, parsed from tag 890. Its response is field 112, tag 898.
         */
        public UU_HangUpRandomLoverReq getHangUpRandomLoverReq() {
            return hangUpRandomLoverReq == null ? new UU_HangUpRandomLoverReq() : hangUpRandomLoverReq;
        }

        public void setHangUpRandomLoverReq(UU_HangUpRandomLoverReq v) {
            hangUpRandomLoverReq = v;
        }

        public UU_HangUpRandomLoverRsp getHangUpRandomLoverRsp() {
            return hangUpRandomLoverRsp == null ? new UU_HangUpRandomLoverRsp() : hangUpRandomLoverRsp;
        }

        public void setHangUpRandomLoverRsp(UU_HangUpRandomLoverRsp v) {
            hangUpRandomLoverRsp = v;
        }

        /**
         * Field 113, parsed from tag 906. Its response is field 114, tag 914.
         */
        public UU_GetApplyDispatchInfoListReq getGetApplyDispatchInfoListReq() {
            return getApplyDispatchInfoListReq == null ? new UU_GetApplyDispatchInfoListReq() : getApplyDispatchInfoListReq;
        }

        public void setGetApplyDispatchInfoListReq(UU_GetApplyDispatchInfoListReq v) {
            getApplyDispatchInfoListReq = v;
        }

        public UU_GetApplyDispatchInfoListRsp getGetApplyDispatchInfoListRsp() {
            return getApplyDispatchInfoListRsp == null ? new UU_GetApplyDispatchInfoListRsp() : getApplyDispatchInfoListRsp;
        }

        public void setGetApplyDispatchInfoListRsp(UU_GetApplyDispatchInfoListRsp v) {
            getApplyDispatchInfoListRsp = v;
        }

        /**
         * Field 115, parsed from tag 922. Its response is field 116, tag 930.
         */
        public UU_GetInteractionInfoListReq getGetInteractionInfoListReq() {
            return getInteractionInfoListReq == null ? new UU_GetInteractionInfoListReq() : getInteractionInfoListReq;
        }

        public void setGetInteractionInfoListReq(UU_GetInteractionInfoListReq v) {
            getInteractionInfoListReq = v;
        }

        public UU_GetInteractionInfoListRsp getGetInteractionInfoListRsp() {
            return getInteractionInfoListRsp == null ? new UU_GetInteractionInfoListRsp() : getInteractionInfoListRsp;
        }

        public void setGetInteractionInfoListRsp(UU_GetInteractionInfoListRsp v) {
            getInteractionInfoListRsp = v;
        }

        /**
         * Field 117, parsed from tag 938. Its response is field 118, tag 946.
         */
        public UU_GetIntroductionListReq getGetIntroductionListReq() {
            return getIntroductionListReq == null ? new UU_GetIntroductionListReq() : getIntroductionListReq;
        }

        public void setGetIntroductionListReq(UU_GetIntroductionListReq v) {
            getIntroductionListReq = v;
        }

        public UU_GetIntroductionListRsp getGetIntroductionListRsp() {
            return getIntroductionListRsp == null ? new UU_GetIntroductionListRsp() : getIntroductionListRsp;
        }

        public void setGetIntroductionListRsp(UU_GetIntroductionListRsp v) {
            getIntroductionListRsp = v;
        }

        /**
         * Field 119, parsed from tag 954. Its response is field 120, tag 962.
         */
        public UU_QueryCurrentRandomLoverStatusReq getQueryCurrentRandomLoverStatusReq() {
            return queryCurrentRandomLoverStatusReq == null ? new UU_QueryCurrentRandomLoverStatusReq() : queryCurrentRandomLoverStatusReq;
        }

        public void setQueryCurrentRandomLoverStatusReq(UU_QueryCurrentRandomLoverStatusReq v) {
            queryCurrentRandomLoverStatusReq = v;
        }
        public UU_QueryCurrentRandomLoverStatusRsp getQueryCurrentRandomLoverStatusRsp() {
          return queryCurrentRandomLoverStatusRsp == null ? new UU_QueryCurrentRandomLoverStatusRsp() : queryCurrentRandomLoverStatusRsp;
      }
        public void setQueryCurrentRandomLoverStatusRsp(UU_QueryCurrentRandomLoverStatusRsp q){
          queryCurrentRandomLoverStatusRsp = q;
      }
      
      /**
       * Field 121, parsed from tag 970. Its response is field 122, tag 978.
       */
      public UU_GetRandomLoverApplyInfoReq getGetRandomLoverApplyInfoReq() {
          return getRandomLoverApplyInfoReq == null ? new UU_GetRandomLoverApplyInfoReq() : getRandomLoverApplyInfoReq;
      }
        public void setGetRandomLoverApplyInfoReq(UU_GetRandomLoverApplyInfoReq q){
          getRandomLoverApplyInfoReq = q;
      }
      public UU_GetRandomLoverApplyInfoRsp getGetRandomLoverApplyInfoRsp() {
          return getRandomLoverApplyInfoRsp == null ? new UU_GetRandomLoverApplyInfoRsp() : getRandomLoverApplyInfoRsp;
      }
        public void setGetRandomLoverApplyInfoRsp(UU_GetRandomLoverApplyInfoRsp q){
          getRandomLoverApplyInfoRsp = q;
      }
      
      /**
       * Field 123, parsed from tag 986. Its response is field 124, tag 994.
       */
      public UU_GetRandomLoverOrderInfoReq getGetRandomLoverOrderInfoReq() {
          return getRandomLoverOrderInfoReq == null ? new UU_GetRandomLoverOrderInfoReq() : getRandomLoverOrderInfoReq;
      }
        public void setGetRandomLoverOrderInfoReq(UU_GetRandomLoverOrderInfoReq q){
          getRandomLoverOrderInfoReq = q;
      }
      public UU_GetRandomLoverOrderInfoRsp getGetRandomLoverOrderInfoRsp() {
          return getRandomLoverOrderInfoRsp == null ? new UU_GetRandomLoverOrderInfoRsp() : getRandomLoverOrderInfoRsp;
      }
        public void setGetRandomLoverOrderInfoRsp(UU_GetRandomLoverOrderInfoRsp q){
          getRandomLoverOrderInfoRsp = q;
      }
      
      /**
       * Field 125, parsed from tag 1002. Its response is field 126, tag 1010.
       */
      public UU_GetDoneRandomLoverOrderInfoReq getGetDoneRandomLoverOrderInfoReq() {
          return getDoneRandomLoverOrderInfoReq == null ? new UU_GetDoneRandomLoverOrderInfoReq() : getDoneRandomLoverOrderInfoReq;
      }
        public void setGetDoneRandomLoverOrderInfoReq(UU_GetDoneRandomLoverOrderInfoReq q){
          getDoneRandomLoverOrderInfoReq = q;
      }
      public UU_GetDoneRandomLoverOrderInfoRsp getGetDoneRandomLoverOrderInfoRsp() {
          return getDoneRandomLoverOrderInfoRsp == null ? new UU_GetDoneRandomLoverOrderInfoRsp() : getDoneRandomLoverOrderInfoRsp;
      }
        public void setGetDoneRandomLoverOrderInfoRsp(UU_GetDoneRandomLoverOrderInfoRsp q){
          getDoneRandomLoverOrderInfoRsp = q;
      }
      
      /**
       * Field 127, parsed from tag 1018. Its response is field 128, tag 1026.
       */
      public UU_SendRandomLoverEmotionReq getSendRandomLoverEmotionReq() {
          return sendRandomLoverEmotionReq == null ? new UU_SendRandomLoverEmotionReq() : sendRandomLoverEmotionReq;
      }
        public void setSendRandomLoverEmotionReq(UU_SendRandomLoverEmotionReq q){
          sendRandomLoverEmotionReq = q;
      }
      public UU_SendRandomLoverEmotionRsp getSendRandomLoverEmotionRsp() {
          return sendRandomLoverEmotionRsp == null ? new UU_SendRandomLoverEmotionRsp() : sendRandomLoverEmotionRsp;
      }
        public void setSendRandomLoverEmotionRsp(UU_SendRandomLoverEmotionRsp q){
          sendRandomLoverEmotionRsp = q;
      }

        /**
         * Field 129, parsed from tag 1034. Its response is field 130, tag 1042.
         */
        public UU_GetRandomLoverPriceReq getGetRandomLoverPriceReq(){
          return getRandomLoverPriceReq == null ? new UU_GetRandomLoverPriceReq() : getRandomLoverPriceReq;
      }
        public void setGetRandomLoverPriceReq(UU_GetRandomLoverPriceReq req){
          getRandomLoverPriceReq = req;
      }
        
        public UU_GetRandomLoverPriceRsp getGetRandomLoverPriceRsp(){
          return getRandomLoverPriceRsp == null ? new UU_GetRandomLoverPriceRsp() : getRandomLoverPriceRsp;
      }
        public void setGetRandomLoverPriceRsp(UU_GetRandomLoverPriceRsp rsp){
          getRandomLoverPriceRsp = rsp;
      }
        

        /**
         * Field 131, parsed from tag 1050. Its response is field 132, tag 1058.
         */
        public UU_GetTimbreTypeInfoReq getGetTimbreTypeInfoReq(){
          return getTimbreTypeInfoReq == null ? new UU_GetTimbreTypeInfoReq() : getTimbreTypeInfoReq;
      }
        public void setGetTimbreTypeInfoReq(UU_GetTimbreTypeInfoReq req){
          getTimbreTypeInfoReq = req;
      }
        
        public UU_GetTimbreTypeInfoRsp getGetTimbreTypeInfoRsp(){
          return getTimbreTypeInfoRsp == null ? new UU_GetTimbreTypeInfoRsp() : getTimbreTypeInfoRsp;
      }
        public void setGetTimbreTypeInfoRsp(UU_GetTimbreTypeInfoRsp rsp){
          getTimbreTypeInfoRsp = rsp;
      }

        /**
         * Field 133, parsed from tag 1066. Its response is field 134, tag 1074.
         */
        public UU_StartRandomLoverReq getStartRandomLoverReq(){
          return startRandomLoverReq == null ? new UU_StartRandomLoverReq() : startRandomLoverReq;
      }
        public void setStartRandomLoverReq(UU_StartRandomLoverReq req){
          startRandomLoverReq = req;
      }

        public UU_StartRandomLoverRsp getStartRandomLoverRsp(){
          return startRandomLoverRsp == null ? new UU_StartRandomLoverRsp() : startRandomLoverRsp;
      }
        public void setStartRandomLoverRsp(UU_StartRandomLoverRsp rsp){
          startRandomLoverRsp = rsp;
      }
        
        /**
         * Field 135, parsed from tag 1082. Its response is field 136, tag 1090.
         */
        public UU_RandomLoverHeartbeatReq getRandomLoverHeartbeatReq(){
          return randomLoverHeartbeatReq == null ? new UU_RandomLoverHeartbeatReq() : randomLoverHeartbeatReq;
      }
        public void setRandomLoverHeartbeatReq(UU_RandomLoverHeartbeatReq req){
          randomLoverHeartbeatReq = req;
      }
        
        public UU_RandomLoverHeartbeatRsp getRandomLoverHeartbeatRsp(){
          return randomLoverHeartbeatRsp == null ? new UU_RandomLoverHeartbeatRsp() : randomLoverHeartbeatRsp;
      }
        public void setRandomLoverHeartbeatRsp(UU_RandomLoverHeartbeatRsp rsp){
          randomLoverHeartbeatRsp = rsp;
      }   

        /**
         * Field 137, parsed from tag 1098. Its response is field 138, tag 1106.
         */
        public UU_GetRandomLoverOnlineReq getGetRandomLoverOnlineReq(){
          return getRandomLoverOnlineReq == null ? new UU_GetRandomLoverOnlineReq() : getRandomLoverOnlineReq;
      }
        public void setGetRandomLoverOnlineReq(UU_GetRandomLoverOnlineReq req){
          getRandomLoverOnlineReq = req;
      }
        
        public UU_GetRandomLoverOnlineRsp getGetRandomLoverOnlineRsp(){
          return getRandomLoverOnlineRsp == null ? new UU_GetRandomLoverOnlineRsp() : getRandomLoverOnlineRsp;
      }
        public void setGetRandomLoverOnlineRsp(UU_GetRandomLoverOnlineRsp rsp){
          getRandomLoverOnlineRsp = rsp;
      }

        /**
         * Field 139, parsed from tag 1114. Its response is field 140, tag 1122.
         */
        public UU_GetRandomLoverUserListReq getGetRandomLoverUserListReq(){
          return getRandomLoverUserListReq == null ? new UU_GetRandomLoverUserListReq() : getRandomLoverUserListReq;
      }
        public void setGetRandomLoverUserListReq(UU_GetRandomLoverUserListReq req){
          getRandomLoverUserListReq = req;
      }   
        
        public UU_GetRandomLoverUserListRsp getGetRandomLoverUserListRsp(){
          return getRandomLoverUserListRsp == null ? new UU_GetRandomLoverUserListRsp() : getRandomLoverUserListRsp;
      }
        public void setGetRandomLoverUserListRsp(UU_GetRandomLoverUserListRsp rsp){
          getRandomLoverUserListRsp = rsp;
      }
        
        

        /**
         * Field 141, parsed from tag 1130. Its response is field 142, tag 1138.
         */
        public UU_CheckRandomLoverOverTimeReq getCheckRandomLoverOverTimeReq(){
          return checkRandomLoverOverTimeReq == null ? new UU_CheckRandomLoverOverTimeReq() : checkRandomLoverOverTimeReq;
      }
        public void setCheckRandomLoverOverTimeReq(UU_CheckRandomLoverOverTimeReq req){
          checkRandomLoverOverTimeReq = req;
      }
        
        public UU_CheckRandomLoverOverTimeRsp getCheckRandomLoverOverTimeRsp(){
          return checkRandomLoverOverTimeRsp == null ? new UU_CheckRandomLoverOverTimeRsp() : checkRandomLoverOverTimeRsp;
      }
        public void setCheckRandomLoverOverTimeRsp(UU_CheckRandomLoverOverTimeRsp req){
          checkRandomLoverOverTimeRsp = req;
      }

        /**
         * Field 143, parsed from tag 1146. Its response is field 144, tag 1154.
         */
        public UU_OverTimeRandomLoverReq getOverTimeRandomLoverReq(){
          return overTimeRandomLoverReq == null ? new UU_OverTimeRandomLoverReq() : overTimeRandomLoverReq;
      }
        public void setOverTimeRandomLoverReq(UU_OverTimeRandomLoverReq req){
          overTimeRandomLoverReq = req;
      }
        
        public UU_OverTimeRandomLoverRsp getOverTimeRandomLoverRsp(){
          return overTimeRandomLoverRsp == null ? new UU_OverTimeRandomLoverRsp() : overTimeRandomLoverRsp;
      }
        public void setOverTimeRandomLoverRsp(UU_OverTimeRandomLoverRsp rsp){
          overTimeRandomLoverRsp = rsp;
      }
        

        /**
         * Field 145, parsed from tag 1162. Its response is field 146, tag 1170.
         */
        public UU_CheckUserHadRandomLoverMicItemReq getCheckUserHadRandomLoverMicItemReq(){
          return checkUserHadRandomLoverMicItemReq == null ? new UU_CheckUserHadRandomLoverMicItemReq() : checkUserHadRandomLoverMicItemReq;
      }
        public void setCheckUserHadRandomLoverMicItemReq(UU_CheckUserHadRandomLoverMicItemReq req){
          checkUserHadRandomLoverMicItemReq = req;
      }
        
        public UU_CheckUserHadRandomLoverMicItemRsp getCheckUserHadRandomLoverMicItemRsp(){
          return checkUserHadRandomLoverMicItemRsp == null ? new UU_CheckUserHadRandomLoverMicItemRsp() : checkUserHadRandomLoverMicItemRsp;
      }
        public void setCheckUserHadRandomLoverMicItemRsp(UU_CheckUserHadRandomLoverMicItemRsp rsp){
          checkUserHadRandomLoverMicItemRsp = rsp;
      }

        /**
         * Field 147, parsed from tag 1178. Its response is field 148, tag 1186.
         */
        public UU_SendRandomLoverMicItemReq getSendRandomLoverMicItemReq(){
          return sendRandomLoverMicItemReq == null ? new UU_SendRandomLoverMicItemReq() : sendRandomLoverMicItemReq;
      }
        public void setSendRandomLoverMicItemReq(UU_SendRandomLoverMicItemReq req){
          sendRandomLoverMicItemReq = req;
      }
        
        public UU_SendRandomLoverMicItemRsp getSendRandomLoverMicItemRsp(){
          return sendRandomLoverMicItemRsp == null ? new UU_SendRandomLoverMicItemRsp() : sendRandomLoverMicItemRsp;
      }
        public void setSendRandomLoverMicItemRsp(UU_SendRandomLoverMicItemRsp rsp){
          sendRandomLoverMicItemRsp = rsp;
      }

        /**
         * Field 149, parsed from tag 1194. Its response is field 150, tag 1202.
         */
        public UU_BatchGetRandomLoverOrderInfoReq getBatchGetRandomLoverOrderInfoReq(){
          return batchGetRandomLoverOrderInfoReq == null ? new UU_BatchGetRandomLoverOrderInfoReq() : batchGetRandomLoverOrderInfoReq;
      }
        public void setBatchGetRandomLoverOrderInfoReq(UU_BatchGetRandomLoverOrderInfoReq req){
          batchGetRandomLoverOrderInfoReq = req;
      }
        
        public UU_BatchGetRandomLoverOrderInfoRsp getBatchGetRandomLoverOrderInfoRsp(){
          return batchGetRandomLoverOrderInfoRsp == null ? new UU_BatchGetRandomLoverOrderInfoRsp() : batchGetRandomLoverOrderInfoRsp;
      }
        public void setBatchGetRandomLoverOrderInfoRsp(UU_BatchGetRandomLoverOrderInfoRsp rsp){
            batchGetRandomLoverOrderInfoRsp = rsp;
        }

        /**
         * Through clear, a new container has packetType 0 and no sub-message fields set.
         */
        public UU_Random_Lover_Proto() {
            clear();
        }

        /**
         * Sets all forty-eight sub-message fields to null and packetType to 0. The detached
         * sub-messages are not cleared themselves, so anyone still holding one keeps its contents.
         */
        public UU_Random_Lover_Proto clear() {
            packetType = 0;
            startRandomLoverApplyReq = null;
            startRandomLoverApplyRsp = null;
            cancelRandomLoverApplyReq = null;
            cancelRandomLoverApplyRsp = null;
            expandRandomLoverApplyReq = null;
            expandRandomLoverApplyRsp = null;
            acceptRandomLoverApplyReq = null;
            acceptRandomLoverApplyRsp = null;
            hangUpRandomLoverReq = null;
            hangUpRandomLoverRsp = null;
            getApplyDispatchInfoListReq = null;
            getApplyDispatchInfoListRsp = null;
            getInteractionInfoListReq = null;
            getInteractionInfoListRsp = null;
            getIntroductionListReq = null;
            getIntroductionListRsp = null;
            queryCurrentRandomLoverStatusReq = null;
            queryCurrentRandomLoverStatusRsp = null;
            getRandomLoverApplyInfoReq = null;
            getRandomLoverApplyInfoRsp = null;
            getRandomLoverOrderInfoReq = null;
            getRandomLoverOrderInfoRsp = null;
            getDoneRandomLoverOrderInfoReq = null;
            getDoneRandomLoverOrderInfoRsp = null;
            sendRandomLoverEmotionReq = null;
            sendRandomLoverEmotionRsp = null;
            getRandomLoverPriceReq = null;
            getRandomLoverPriceRsp = null;
            getTimbreTypeInfoReq = null;
            getTimbreTypeInfoRsp = null;
            startRandomLoverReq = null;
            startRandomLoverRsp = null;
            randomLoverHeartbeatReq = null;
            randomLoverHeartbeatRsp = null;
            getRandomLoverOnlineReq = null;
            getRandomLoverOnlineRsp = null;
            getRandomLoverUserListReq = null;
            getRandomLoverUserListRsp = null;
            checkRandomLoverOverTimeReq = null;
            checkRandomLoverOverTimeRsp = null;
            overTimeRandomLoverReq = null;
            overTimeRandomLoverRsp = null;
            checkUserHadRandomLoverMicItemReq = null;
            checkUserHadRandomLoverMicItemRsp = null;
            sendRandomLoverMicItemReq = null;
            sendRandomLoverMicItemRsp = null;
            batchGetRandomLoverOrderInfoReq = null;
            batchGetRandomLoverOrderInfoRsp = null;
            // Dropping unknown data here means a cleared container writes nothing it read before.
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes packetType first, then every non-null sub-message from field 103 to 150. Nothing
         * in this class limits a packet to one sub-message, so every field that is set is sent.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano nano) throws IOException {
            int packetType = this.packetType;
            if (packetType != 0) {
                nano.writeInt32(1, packetType);
            }
            UU_StartRandomLoverApplyReq startRandomLoverApplyReq = this.startRandomLoverApplyReq;
            if (startRandomLoverApplyReq != null) {
                // Field 103 needs a two-byte tag: 103 << 3 | 2 = 826, which encodes as the varint
                // 0xBA 0x06. A set sub-message with no fields of its own still costs 3 bytes: two
                // tag bytes and a zero length.
                nano.writeMessage(103, startRandomLoverApplyReq);
            }
            UU_StartRandomLoverApplyRsp startRandomLoverApplyRsp = this.startRandomLoverApplyRsp;
            if (startRandomLoverApplyRsp != null) {
                nano.writeMessage(104, startRandomLoverApplyRsp);
            }
            UU_CancelRandomLoverApplyReq cancelRandomLoverApplyReq = this.cancelRandomLoverApplyReq;
            if (cancelRandomLoverApplyReq != null) {
                nano.writeMessage(105, cancelRandomLoverApplyReq);
            }
            UU_CancelRandomLoverApplyRsp cancelRandomLoverApplyRsp = this.cancelRandomLoverApplyRsp;
            if (cancelRandomLoverApplyRsp != null) {
                nano.writeMessage(106, cancelRandomLoverApplyRsp);
            }
            UU_ExpandRandomLoverApplyReq expandRandomLoverApplyReq = this.expandRandomLoverApplyReq;
            if (expandRandomLoverApplyReq != null) {
                nano.writeMessage(107, expandRandomLoverApplyReq);
            }
            UU_ExpandRandomLoverApplyRsp expandRandomLoverApplyRsp = this.expandRandomLoverApplyRsp;
            if (expandRandomLoverApplyRsp != null) {
                nano.writeMessage(108, expandRandomLoverApplyRsp);
            }
            UU_AcceptRandomLoverApplyReq acceptRandomLoverApplyReq = this.acceptRandomLoverApplyReq;
            if (acceptRandomLoverApplyReq != null) {
                nano.writeMessage(109, acceptRandomLoverApplyReq);
            }
            UU_AcceptRandomLoverApplyRsp acceptRandomLoverApplyRsp = this.acceptRandomLoverApplyRsp;
            if (acceptRandomLoverApplyRsp != null) {
                nano.writeMessage(110, acceptRandomLoverApplyRsp);
            }
            UU_HangUpRandomLoverReq hangUpRandomLoverReq = this.hangUpRandomLoverReq;
            if (hangUpRandomLoverReq != null) {
                nano.writeMessage(111, hangUpRandomLoverReq);
            }
            UU_HangUpRandomLoverRsp hangUpRandomLoverRsp = this.hangUpRandomLoverRsp;
            if (hangUpRandomLoverRsp != null) {
                nano.writeMessage(112, hangUpRandomLoverRsp);
            }
            UU_GetApplyDispatchInfoListReq getApplyDispatchInfoListReq = this.getApplyDispatchInfoListReq;
            if (getApplyDispatchInfoListReq != null) {
                nano.writeMessage(113, getApplyDispatchInfoListReq);
            }
            UU_GetApplyDispatchInfoListRsp getApplyDispatchInfoListRsp = this.getApplyDispatchInfoListRsp;
            if (getApplyDispatchInfoListRsp != null) {
                nano.writeMessage(114, getApplyDispatchInfoListRsp);
            }
            UU_GetInteractionInfoListReq getInteractionInfoListReq = this.getInteractionInfoListReq;
            if (getInteractionInfoListReq != null) {
                nano.writeMessage(115, getInteractionInfoListReq);
            }
            UU_GetInteractionInfoListRsp getInteractionInfoListRsp = this.getInteractionInfoListRsp;
            if (getInteractionInfoListRsp != null) {
                nano.writeMessage(116, getInteractionInfoListRsp);
            }
            UU_GetIntroductionListReq getIntroductionListReq = this.getIntroductionListReq;
            if (getIntroductionListReq != null) {
                nano.writeMessage(117, getIntroductionListReq);
            }
            UU_GetIntroductionListRsp getIntroductionListRsp = this.getIntroductionListRsp;
            if (getIntroductionListRsp != null) {
                nano.writeMessage(118, getIntroductionListRsp);
            }
            UU_QueryCurrentRandomLoverStatusReq queryCurrentRandomLoverStatusReq = this.queryCurrentRandomLoverStatusReq;
            if (queryCurrentRandomLoverStatusReq != null) {
                nano.writeMessage(119, queryCurrentRandomLoverStatusReq);
            }
            UU_QueryCurrentRandomLoverStatusRsp queryCurrentRandomLoverStatusRsp = this.queryCurrentRandomLoverStatusRsp;
            if (queryCurrentRandomLoverStatusRsp != null) {
                nano.writeMessage(120, queryCurrentRandomLoverStatusRsp);
            }
            UU_GetRandomLoverApplyInfoReq getRandomLoverApplyInfoReq = this.getRandomLoverApplyInfoReq;
            if (getRandomLoverApplyInfoReq != null) {
                nano.writeMessage(121, getRandomLoverApplyInfoReq);
            }
            UU_GetRandomLoverApplyInfoRsp getRandomLoverApplyInfoRsp = this.getRandomLoverApplyInfoRsp;
            if (getRandomLoverApplyInfoRsp != null) {
                nano.writeMessage(122, getRandomLoverApplyInfoRsp);
            }
            UU_GetRandomLoverOrderInfoReq getRandomLoverOrderInfoReq = this.getRandomLoverOrderInfoReq;
            if (getRandomLoverOrderInfoReq != null) {
                nano.writeMessage(123, getRandomLoverOrderInfoReq);
            }
            UU_GetRandomLoverOrderInfoRsp getRandomLoverOrderInfoRsp = this.getRandomLoverOrderInfoRsp;
            if (getRandomLoverOrderInfoRsp != null) {
                nano.writeMessage(124, getRandomLoverOrderInfoRsp);
            }
            UU_GetDoneRandomLoverOrderInfoReq getDoneRandomLoverOrderInfoReq = this.getDoneRandomLoverOrderInfoReq;
            if (getDoneRandomLoverOrderInfoReq != null) {
                nano.writeMessage(125, getDoneRandomLoverOrderInfoReq);
            }
            UU_GetDoneRandomLoverOrderInfoRsp getDoneRandomLoverOrderInfoRsp = this.getDoneRandomLoverOrderInfoRsp;
            if (getDoneRandomLoverOrderInfoRsp != null) {
                nano.writeMessage(126, getDoneRandomLoverOrderInfoRsp);
            }
            UU_SendRandomLoverEmotionReq sendRandomLoverEmotionReq = this.sendRandomLoverEmotionReq;
            if (sendRandomLoverEmotionReq != null) {
                nano.writeMessage(127, sendRandomLoverEmotionReq);
            }
            UU_SendRandomLoverEmotionRsp sendRandomLoverEmotionRsp = this.sendRandomLoverEmotionRsp;
            if (sendRandomLoverEmotionRsp != null) {
                nano.writeMessage(128, sendRandomLoverEmotionRsp);
            }
            UU_GetRandomLoverPriceReq getRandomLoverPriceReq = this.getRandomLoverPriceReq;
            if (getRandomLoverPriceReq != null) {
                nano.writeMessage(129, getRandomLoverPriceReq);
            }
            UU_GetRandomLoverPriceRsp getRandomLoverPriceRsp = this.getRandomLoverPriceRsp;
            if (getRandomLoverPriceRsp != null) {
                nano.writeMessage(130, getRandomLoverPriceRsp);
            }
            UU_GetTimbreTypeInfoReq getTimbreTypeInfoReq = this.getTimbreTypeInfoReq;
            if (getTimbreTypeInfoReq != null) {
                nano.writeMessage(131, getTimbreTypeInfoReq);
            }
            UU_GetTimbreTypeInfoRsp getTimbreTypeInfoRsp = this.getTimbreTypeInfoRsp;
            if (getTimbreTypeInfoRsp != null) {
                nano.writeMessage(132, getTimbreTypeInfoRsp);
            }
            UU_StartRandomLoverReq startRandomLoverReq = this.startRandomLoverReq;
            if (startRandomLoverReq != null) {
                nano.writeMessage(133, startRandomLoverReq);
            }
            UU_StartRandomLoverRsp startRandomLoverRsp = this.startRandomLoverRsp;
            if (startRandomLoverRsp != null) {
                nano.writeMessage(134, startRandomLoverRsp);
            }
            UU_RandomLoverHeartbeatReq randomLoverHeartbeatReq = this.randomLoverHeartbeatReq;
            if (randomLoverHeartbeatReq != null) {
                nano.writeMessage(135, randomLoverHeartbeatReq);
            }
            UU_RandomLoverHeartbeatRsp randomLoverHeartbeatRsp = this.randomLoverHeartbeatRsp;
            if (randomLoverHeartbeatRsp != null) {
                nano.writeMessage(136, randomLoverHeartbeatRsp);
            }
            UU_GetRandomLoverOnlineReq getRandomLoverOnlineReq = this.getRandomLoverOnlineReq;
            if (getRandomLoverOnlineReq != null) {
                nano.writeMessage(137, getRandomLoverOnlineReq);
            }
            UU_GetRandomLoverOnlineRsp getRandomLoverOnlineRsp = this.getRandomLoverOnlineRsp;
            if (getRandomLoverOnlineRsp != null) {
                nano.writeMessage(138, getRandomLoverOnlineRsp);
            }
            UU_GetRandomLoverUserListReq getRandomLoverUserListReq = this.getRandomLoverUserListReq;
            if (getRandomLoverUserListReq != null) {
                nano.writeMessage(139, getRandomLoverUserListReq);
            }
            UU_GetRandomLoverUserListRsp getRandomLoverUserListRsp = this.getRandomLoverUserListRsp;
            if (getRandomLoverUserListRsp != null) {
                nano.writeMessage(140, getRandomLoverUserListRsp);
            }
            UU_CheckRandomLoverOverTimeReq checkRandomLoverOverTimeReq = this.checkRandomLoverOverTimeReq;
            if (checkRandomLoverOverTimeReq != null) {
                nano.writeMessage(141, checkRandomLoverOverTimeReq);
            }
            UU_CheckRandomLoverOverTimeRsp checkRandomLoverOverTimeRsp = this.checkRandomLoverOverTimeRsp;
            if (checkRandomLoverOverTimeRsp != null) {
                nano.writeMessage(142, checkRandomLoverOverTimeRsp);
            }
            UU_OverTimeRandomLoverReq overTimeRandomLoverReq = this.overTimeRandomLoverReq;
            if (overTimeRandomLoverReq != null) {
                nano.writeMessage(143, overTimeRandomLoverReq);
            }
            UU_OverTimeRandomLoverRsp overTimeRandomLoverRsp = this.overTimeRandomLoverRsp;
            if (overTimeRandomLoverRsp != null) {
                nano.writeMessage(144, overTimeRandomLoverRsp);
            }
            UU_CheckUserHadRandomLoverMicItemReq checkUserHadRandomLoverMicItemReq = this.checkUserHadRandomLoverMicItemReq;
            if (checkUserHadRandomLoverMicItemReq != null) {
                nano.writeMessage(145, checkUserHadRandomLoverMicItemReq);
            }
            UU_CheckUserHadRandomLoverMicItemRsp checkUserHadRandomLoverMicItemRsp = this.checkUserHadRandomLoverMicItemRsp;
            if (checkUserHadRandomLoverMicItemRsp != null) {
                nano.writeMessage(146, checkUserHadRandomLoverMicItemRsp);
            }
            UU_SendRandomLoverMicItemReq sendRandomLoverMicItemReq = this.sendRandomLoverMicItemReq;
            if (sendRandomLoverMicItemReq != null) {
                nano.writeMessage(147, sendRandomLoverMicItemReq);
            }
            UU_SendRandomLoverMicItemRsp sendRandomLoverMicItemRsp = this.sendRandomLoverMicItemRsp;
            if (sendRandomLoverMicItemRsp != null) {
                nano.writeMessage(148, sendRandomLoverMicItemRsp);
            }
            UU_BatchGetRandomLoverOrderInfoReq batchGetRandomLoverOrderInfoReq = this.batchGetRandomLoverOrderInfoReq;
            if (batchGetRandomLoverOrderInfoReq != null) {
                nano.writeMessage(149, batchGetRandomLoverOrderInfoReq);
            }
            UU_BatchGetRandomLoverOrderInfoRsp batchGetRandomLoverOrderInfoRsp = this.batchGetRandomLoverOrderInfoRsp;
            if (batchGetRandomLoverOrderInfoRsp != null) {
                nano.writeMessage(150, batchGetRandomLoverOrderInfoRsp);
            }
            // Appends any retained unknown fields after field 150.
            super.writeTo(nano);
        }

        // Packet type is field 1; each set request or response message adds its size as fields 103 to 150.
        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            int packetType = this.packetType;
            if (packetType != 0) {
                // packetType 0 is skipped. packetType 5 adds 2 bytes, and a negative value adds 11
                // because computeInt32Size sign-extends.
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, packetType);
            }
            UU_StartRandomLoverApplyReq startRandomLoverApplyReq = this.startRandomLoverApplyReq;
            if (startRandomLoverApplyReq != null) {
                // Each sub-message entry counts two tag bytes, since every field number here is at
                // least 16, plus the length varint and the sub-message's own serialized size.
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(103, startRandomLoverApplyReq);
            }
            UU_StartRandomLoverApplyRsp startRandomLoverApplyRsp = this.startRandomLoverApplyRsp;
            if (startRandomLoverApplyRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(104, startRandomLoverApplyRsp);
            }
            UU_CancelRandomLoverApplyReq cancelRandomLoverApplyReq = this.cancelRandomLoverApplyReq;
            if (cancelRandomLoverApplyReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(105, cancelRandomLoverApplyReq);
            }
            UU_CancelRandomLoverApplyRsp cancelRandomLoverApplyRsp = this.cancelRandomLoverApplyRsp;
            if (cancelRandomLoverApplyRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(106, cancelRandomLoverApplyRsp);
            }
            UU_ExpandRandomLoverApplyReq expandRandomLoverApplyReq = this.expandRandomLoverApplyReq;
            if (expandRandomLoverApplyReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(107, expandRandomLoverApplyReq);
            }
            UU_ExpandRandomLoverApplyRsp expandRandomLoverApplyRsp = this.expandRandomLoverApplyRsp;
            if (expandRandomLoverApplyRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(108, expandRandomLoverApplyRsp);
            }
            UU_AcceptRandomLoverApplyReq acceptRandomLoverApplyReq = this.acceptRandomLoverApplyReq;
            if (acceptRandomLoverApplyReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(109, acceptRandomLoverApplyReq);
            }
            UU_AcceptRandomLoverApplyRsp acceptRandomLoverApplyRsp = this.acceptRandomLoverApplyRsp;
            if (acceptRandomLoverApplyRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(110, acceptRandomLoverApplyRsp);
            }
            UU_HangUpRandomLoverReq hangUpRandomLoverReq = this.hangUpRandomLoverReq;
            if (hangUpRandomLoverReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(111, hangUpRandomLoverReq);
            }
            UU_HangUpRandomLoverRsp hangUpRandomLoverRsp = this.hangUpRandomLoverRsp;
            if (hangUpRandomLoverRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(112, hangUpRandomLoverRsp);
            }
            UU_GetApplyDispatchInfoListReq getApplyDispatchInfoListReq = this.getApplyDispatchInfoListReq;
            if (getApplyDispatchInfoListReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(113, getApplyDispatchInfoListReq);
            }
            UU_GetApplyDispatchInfoListRsp getApplyDispatchInfoListRsp = this.getApplyDispatchInfoListRsp;
            if (getApplyDispatchInfoListRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(114, getApplyDispatchInfoListRsp);
            }
            UU_GetInteractionInfoListReq getInteractionInfoListReq = this.getInteractionInfoListReq;
            if (getInteractionInfoListReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(115, getInteractionInfoListReq);
            }
            UU_GetInteractionInfoListRsp getInteractionInfoListRsp = this.getInteractionInfoListRsp;
            if (getInteractionInfoListRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(116, getInteractionInfoListRsp);
            }
            UU_GetIntroductionListReq getIntroductionListReq = this.getIntroductionListReq;
            if (getIntroductionListReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(117, getIntroductionListReq);
            }
            UU_GetIntroductionListRsp getIntroductionListRsp = this.getIntroductionListRsp;
            if (getIntroductionListRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(118, getIntroductionListRsp);
            }
            UU_QueryCurrentRandomLoverStatusReq queryCurrentRandomLoverStatusReq = this.queryCurrentRandomLoverStatusReq;
            if (queryCurrentRandomLoverStatusReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(119, queryCurrentRandomLoverStatusReq);
            }
            UU_QueryCurrentRandomLoverStatusRsp queryCurrentRandomLoverStatusRsp = this.queryCurrentRandomLoverStatusRsp;
            if (queryCurrentRandomLoverStatusRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(120, queryCurrentRandomLoverStatusRsp);
            }
            UU_GetRandomLoverApplyInfoReq getRandomLoverApplyInfoReq = this.getRandomLoverApplyInfoReq;
            if (getRandomLoverApplyInfoReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(121, getRandomLoverApplyInfoReq);
            }
            UU_GetRandomLoverApplyInfoRsp getRandomLoverApplyInfoRsp = this.getRandomLoverApplyInfoRsp;
            if (getRandomLoverApplyInfoRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(122, getRandomLoverApplyInfoRsp);
            }
            UU_GetRandomLoverOrderInfoReq getRandomLoverOrderInfoReq = this.getRandomLoverOrderInfoReq;
            if (getRandomLoverOrderInfoReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(123, getRandomLoverOrderInfoReq);
            }
            UU_GetRandomLoverOrderInfoRsp getRandomLoverOrderInfoRsp = this.getRandomLoverOrderInfoRsp;
            if (getRandomLoverOrderInfoRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(124, getRandomLoverOrderInfoRsp);
            }
            UU_GetDoneRandomLoverOrderInfoReq getDoneRandomLoverOrderInfoReq = this.getDoneRandomLoverOrderInfoReq;
            if (getDoneRandomLoverOrderInfoReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(125, getDoneRandomLoverOrderInfoReq);
            }
            UU_GetDoneRandomLoverOrderInfoRsp getDoneRandomLoverOrderInfoRsp = this.getDoneRandomLoverOrderInfoRsp;
            if (getDoneRandomLoverOrderInfoRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(126, getDoneRandomLoverOrderInfoRsp);
            }
            UU_SendRandomLoverEmotionReq sendRandomLoverEmotionReq = this.sendRandomLoverEmotionReq;
            if (sendRandomLoverEmotionReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(127, sendRandomLoverEmotionReq);
            }
            UU_SendRandomLoverEmotionRsp sendRandomLoverEmotionRsp = this.sendRandomLoverEmotionRsp;
            if (sendRandomLoverEmotionRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(128, sendRandomLoverEmotionRsp);
            }
            UU_GetRandomLoverPriceReq getRandomLoverPriceReq = this.getRandomLoverPriceReq;
            if (getRandomLoverPriceReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(129, getRandomLoverPriceReq);
            }
            UU_GetRandomLoverPriceRsp getRandomLoverPriceRsp = this.getRandomLoverPriceRsp;
            if (getRandomLoverPriceRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(130, getRandomLoverPriceRsp);
            }
            UU_GetTimbreTypeInfoReq getTimbreTypeInfoReq = this.getTimbreTypeInfoReq;
            if (getTimbreTypeInfoReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(131, getTimbreTypeInfoReq);
            }
            UU_GetTimbreTypeInfoRsp getTimbreTypeInfoRsp = this.getTimbreTypeInfoRsp;
            if (getTimbreTypeInfoRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(132, getTimbreTypeInfoRsp);
            }
            UU_StartRandomLoverReq startRandomLoverReq = this.startRandomLoverReq;
            if (startRandomLoverReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(133, startRandomLoverReq);
            }
            UU_StartRandomLoverRsp startRandomLoverRsp = this.startRandomLoverRsp;
            if (startRandomLoverRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(134, startRandomLoverRsp);
            }
            UU_RandomLoverHeartbeatReq randomLoverHeartbeatReq = this.randomLoverHeartbeatReq;
            if (randomLoverHeartbeatReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(135, randomLoverHeartbeatReq);
            }
            UU_RandomLoverHeartbeatRsp randomLoverHeartbeatRsp = this.randomLoverHeartbeatRsp;
            if (randomLoverHeartbeatRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(136, randomLoverHeartbeatRsp);
            }
            UU_GetRandomLoverOnlineReq getRandomLoverOnlineReq = this.getRandomLoverOnlineReq;
            if (getRandomLoverOnlineReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(137, getRandomLoverOnlineReq);
            }
            UU_GetRandomLoverOnlineRsp getRandomLoverOnlineRsp = this.getRandomLoverOnlineRsp;
            if (getRandomLoverOnlineRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(138, getRandomLoverOnlineRsp);
            }
            UU_GetRandomLoverUserListReq getRandomLoverUserListReq = this.getRandomLoverUserListReq;
            if (getRandomLoverUserListReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(139, getRandomLoverUserListReq);
            }
            UU_GetRandomLoverUserListRsp getRandomLoverUserListRsp = this.getRandomLoverUserListRsp;
            if (getRandomLoverUserListRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(140, getRandomLoverUserListRsp);
            }
            UU_CheckRandomLoverOverTimeReq checkRandomLoverOverTimeReq = this.checkRandomLoverOverTimeReq;
            if (checkRandomLoverOverTimeReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(141, checkRandomLoverOverTimeReq);
            }
            UU_CheckRandomLoverOverTimeRsp checkRandomLoverOverTimeRsp = this.checkRandomLoverOverTimeRsp;
            if (checkRandomLoverOverTimeRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(142, checkRandomLoverOverTimeRsp);
            }
            UU_OverTimeRandomLoverReq overTimeRandomLoverReq = this.overTimeRandomLoverReq;
            if (overTimeRandomLoverReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(143, overTimeRandomLoverReq);
            }
            UU_OverTimeRandomLoverRsp overTimeRandomLoverRsp = this.overTimeRandomLoverRsp;
            if (overTimeRandomLoverRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(144, overTimeRandomLoverRsp);
            }
            UU_CheckUserHadRandomLoverMicItemReq checkUserHadRandomLoverMicItemReq = this.checkUserHadRandomLoverMicItemReq;
            if (checkUserHadRandomLoverMicItemReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(145, checkUserHadRandomLoverMicItemReq);
            }
            UU_CheckUserHadRandomLoverMicItemRsp checkUserHadRandomLoverMicItemRsp = this.checkUserHadRandomLoverMicItemRsp;
            if (checkUserHadRandomLoverMicItemRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(146, checkUserHadRandomLoverMicItemRsp);
            }
            UU_SendRandomLoverMicItemReq sendRandomLoverMicItemReq = this.sendRandomLoverMicItemReq;
            if (sendRandomLoverMicItemReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(147, sendRandomLoverMicItemReq);
            }
            UU_SendRandomLoverMicItemRsp sendRandomLoverMicItemRsp = this.sendRandomLoverMicItemRsp;
            if (sendRandomLoverMicItemRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(148, sendRandomLoverMicItemRsp);
            }
            UU_BatchGetRandomLoverOrderInfoReq batchGetRandomLoverOrderInfoReq = this.batchGetRandomLoverOrderInfoReq;
            if (batchGetRandomLoverOrderInfoReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(149, batchGetRandomLoverOrderInfoReq);
            }
            UU_BatchGetRandomLoverOrderInfoRsp batchGetRandomLoverOrderInfoRsp = this.batchGetRandomLoverOrderInfoRsp;
            // The last field is returned directly instead of being added before falling through;
            // the total is the same.
            return batchGetRandomLoverOrderInfoRsp != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(150, batchGetRandomLoverOrderInfoRsp) : computeSerializedSize;
        }

        // Reads fields until the end of input or an unknown field that cannot be stored.
        @Override
        public UU_Random_Lover_Proto mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 8: {
                        // The wire type here is 0, so readInt32 must consume exactly one
                        // varint-encoded value. Reading any other width would misalign every tag
                        // that follows.
                        this.packetType = input.readInt32();
                        break;
                    }
                    // 826 = 103 × 8 + 2: field 103, length-delimited. The first occurrence creates
                    // the request and later ones merge into it.
                    case 826: {
                        if (this.startRandomLoverApplyReq == null) {
                            this.startRandomLoverApplyReq = new UU_StartRandomLoverApplyReq();
                        }
                        input.readMessage(this.startRandomLoverApplyReq);
                        break;
                    }
                    // 834 = 104 × 8 + 2, the apply start response.
                    case 834: {
                        if (this.startRandomLoverApplyRsp == null) {
                            this.startRandomLoverApplyRsp = new UU_StartRandomLoverApplyRsp();
                        }
                        input.readMessage(this.startRandomLoverApplyRsp);
                        break;
                    }
                    // 842 = 105 × 8 + 2, the cancel request.
                    case 842: {
                        if (this.cancelRandomLoverApplyReq == null) {
                            this.cancelRandomLoverApplyReq = new UU_CancelRandomLoverApplyReq();
                        }
                        input.readMessage(this.cancelRandomLoverApplyReq);
                        break;
                    }
                    // 850 = 106 × 8 + 2, the cancel response.
                    case 850: {
                        if (this.cancelRandomLoverApplyRsp == null) {
                            this.cancelRandomLoverApplyRsp = new UU_CancelRandomLoverApplyRsp();
                        }
                        input.readMessage(this.cancelRandomLoverApplyRsp);
                        break;
                    }
                    // 858 = 107 × 8 + 2, the expand request.
                    case 858: {
                        if (this.expandRandomLoverApplyReq == null) {
                            this.expandRandomLoverApplyReq = new UU_ExpandRandomLoverApplyReq();
                        }
                        input.readMessage(this.expandRandomLoverApplyReq);
                        break;
                    }
                    // 866 = 108 × 8 + 2, the expand response.
                    case 866: {
                        if (this.expandRandomLoverApplyRsp == null) {
                            this.expandRandomLoverApplyRsp = new UU_ExpandRandomLoverApplyRsp();
                        }
                        input.readMessage(this.expandRandomLoverApplyRsp);
                        break;
                    }
                    // 874 = 109 × 8 + 2, the accept request.
                    case 874: {
                        if (this.acceptRandomLoverApplyReq == null) {
                            this.acceptRandomLoverApplyReq = new UU_AcceptRandomLoverApplyReq();
                        }
                        input.readMessage(this.acceptRandomLoverApplyReq);
                        break;
                    }
                    // 882 = 110 × 8 + 2, the accept response.
                    case 882: {
                        if (this.acceptRandomLoverApplyRsp == null) {
                            this.acceptRandomLoverApplyRsp = new UU_AcceptRandomLoverApplyRsp();
                        }
                        input.readMessage(this.acceptRandomLoverApplyRsp);
                        break;
                    }
                    // 890 = 111 × 8 + 2, the hang-up request.
                    case 890: {
                        if (this.hangUpRandomLoverReq == null) {
                            this.hangUpRandomLoverReq = new UU_HangUpRandomLoverReq();
                        }
                        input.readMessage(this.hangUpRandomLoverReq);
                        break;
                    }
                    // 898 = 112 × 8 + 2, the hang-up response.
                    case 898: {
                        if (this.hangUpRandomLoverRsp == null) {
                            this.hangUpRandomLoverRsp = new UU_HangUpRandomLoverRsp();
                        }
                        input.readMessage(this.hangUpRandomLoverRsp);
                        break;
                    }
                    // 906 = 113 × 8 + 2, the dispatch list request.
                    case 906: {
                        if (this.getApplyDispatchInfoListReq == null) {
                            this.getApplyDispatchInfoListReq = new UU_GetApplyDispatchInfoListReq();
                        }
                        input.readMessage(this.getApplyDispatchInfoListReq);
                        break;
                    }
                    // 914 = 114 × 8 + 2, the dispatch list response.
                    case 914: {
                        if (this.getApplyDispatchInfoListRsp == null) {
                            this.getApplyDispatchInfoListRsp = new UU_GetApplyDispatchInfoListRsp();
                        }
                        input.readMessage(this.getApplyDispatchInfoListRsp);
                        break;
                    }
                    // 922 = 115 × 8 + 2, the interaction list request.
                    case 922: {
                        if (this.getInteractionInfoListReq == null) {
                            this.getInteractionInfoListReq = new UU_GetInteractionInfoListReq();
                        }
                        input.readMessage(this.getInteractionInfoListReq);
                        break;
                    }
                    // 930 = 116 × 8 + 2, the interaction list response.
                    case 930: {
                        if (this.getInteractionInfoListRsp == null) {
                            this.getInteractionInfoListRsp = new UU_GetInteractionInfoListRsp();
                        }
                        input.readMessage(this.getInteractionInfoListRsp);
                        break;
                    }
                    // 938 = 117 × 8 + 2, the introduction list request.
                    case 938: {
                        if (this.getIntroductionListReq == null) {
                            this.getIntroductionListReq = new UU_GetIntroductionListReq();
                        }
                        input.readMessage(this.getIntroductionListReq);
                        break;
                    }
                    // 946 = 118 × 8 + 2, the introduction list response.
                    case 946: {
                        if (this.getIntroductionListRsp == null) {
                            this.getIntroductionListRsp = new UU_GetIntroductionListRsp();
                        }
                        input.readMessage(this.getIntroductionListRsp);
                        break;
                    }
                    // 954 = 119 × 8 + 2, the status query request.
                    case 954: {
                        if (this.queryCurrentRandomLoverStatusReq == null) {
                            this.queryCurrentRandomLoverStatusReq = new UU_QueryCurrentRandomLoverStatusReq();
                        }
                        input.readMessage(this.queryCurrentRandomLoverStatusReq);
                        break;
                    }
                    // 962 = 120 × 8 + 2, the status query response.
                    case 962: {
                        if (this.queryCurrentRandomLoverStatusRsp == null) {
                            this.queryCurrentRandomLoverStatusRsp = new UU_QueryCurrentRandomLoverStatusRsp();
                        }
                        input.readMessage(this.queryCurrentRandomLoverStatusRsp);
                        break;
                    }
                    // 970 = 121 × 8 + 2, the apply info request.
                    case 970: {
                        if (this.getRandomLoverApplyInfoReq == null) {
                            this.getRandomLoverApplyInfoReq = new UU_GetRandomLoverApplyInfoReq();
                        }
                        input.readMessage(this.getRandomLoverApplyInfoReq);
                        break;
                    }
                    // 978 = 122 × 8 + 2, the apply info response.
                    case 978: {
                        if (this.getRandomLoverApplyInfoRsp == null) {
                            this.getRandomLoverApplyInfoRsp = new UU_GetRandomLoverApplyInfoRsp();
                        }
                        input.readMessage(this.getRandomLoverApplyInfoRsp);
                        break;
                    }
                    // 986 = 123 × 8 + 2, the single-order request.
                    case 986: {
                        if (this.getRandomLoverOrderInfoReq == null) {
                            this.getRandomLoverOrderInfoReq = new UU_GetRandomLoverOrderInfoReq();
                        }
                        input.readMessage(this.getRandomLoverOrderInfoReq);
                        break;
                    }
                    // 994 = 124 × 8 + 2, the single-order response.
                    case 994: {
                        if (this.getRandomLoverOrderInfoRsp == null) {
                            this.getRandomLoverOrderInfoRsp = new UU_GetRandomLoverOrderInfoRsp();
                        }
                        input.readMessage(this.getRandomLoverOrderInfoRsp);
                        break;
                    }
                    // 1002 = 125 × 8 + 2, the history request.
                    case 1002: {
                        if (this.getDoneRandomLoverOrderInfoReq == null) {
                            this.getDoneRandomLoverOrderInfoReq = new UU_GetDoneRandomLoverOrderInfoReq();
                        }
                        input.readMessage(this.getDoneRandomLoverOrderInfoReq);
                        break;
                    }
                    // 1010 = 126 × 8 + 2, the history response.
                    case 1010: {
                        if (this.getDoneRandomLoverOrderInfoRsp == null) {
                            this.getDoneRandomLoverOrderInfoRsp = new UU_GetDoneRandomLoverOrderInfoRsp();
                        }
                        input.readMessage(this.getDoneRandomLoverOrderInfoRsp);
                        break;
                    }
                    // 1018 = 127 × 8 + 2, the emotion request.
                    case 1018: {
                        if (this.sendRandomLoverEmotionReq == null) {
                            this.sendRandomLoverEmotionReq = new UU_SendRandomLoverEmotionReq();
                        }
                        input.readMessage(this.sendRandomLoverEmotionReq);
                        break;
                    }
                    // 1026 = 128 × 8 + 2, the emotion response.
                    case 1026: {
                        if (this.sendRandomLoverEmotionRsp == null) {
                            this.sendRandomLoverEmotionRsp = new UU_SendRandomLoverEmotionRsp();
                        }
                        input.readMessage(this.sendRandomLoverEmotionRsp);
                        break;
                    }
                    // 1034 = 129 × 8 + 2, the price request.
                    case 1034: {
                        if (this.getRandomLoverPriceReq == null) {
                            this.getRandomLoverPriceReq = new UU_GetRandomLoverPriceReq();
                        }
                        input.readMessage(this.getRandomLoverPriceReq);
                        break;
                    }
                    // 1042 = 130 × 8 + 2, the price response.
                    case 1042: {
                        if (this.getRandomLoverPriceRsp == null) {
                            this.getRandomLoverPriceRsp = new UU_GetRandomLoverPriceRsp();
                        }
                        input.readMessage(this.getRandomLoverPriceRsp);
                        break;
                    }
                    // 1050 = 131 × 8 + 2, the timbre type request.
                    case 1050: {
                        if (this.getTimbreTypeInfoReq == null) {
                            this.getTimbreTypeInfoReq = new UU_GetTimbreTypeInfoReq();
                        }
                        input.readMessage(this.getTimbreTypeInfoReq);
                        break;
                    }
                    // 1058 = 132 × 8 + 2, the timbre type response.
                    case 1058: {
                        if (this.getTimbreTypeInfoRsp == null) {
                            this.getTimbreTypeInfoRsp = new UU_GetTimbreTypeInfoRsp();
                        }
                        input.readMessage(this.getTimbreTypeInfoRsp);
                        break;
                    }
                    // 1066 = 133 × 8 + 2, the start request.
                    case 1066: {
                        if (this.startRandomLoverReq == null) {
                            this.startRandomLoverReq = new UU_StartRandomLoverReq();
                        }
                        input.readMessage(this.startRandomLoverReq);
                        break;
                    }
                    // 1074 = 134 × 8 + 2, the start response.
                    case 1074: {
                        if (this.startRandomLoverRsp == null) {
                            this.startRandomLoverRsp = new UU_StartRandomLoverRsp();
                        }
                        input.readMessage(this.startRandomLoverRsp);
                        break;
                    }
                    // 1082 = 135 × 8 + 2, the heartbeat request.
                    case 1082: {
                        if (this.randomLoverHeartbeatReq == null) {
                            this.randomLoverHeartbeatReq = new UU_RandomLoverHeartbeatReq();
                        }
                        input.readMessage(this.randomLoverHeartbeatReq);
                        break;
                    }
                    // 1090 = 136 × 8 + 2, the heartbeat response.
                    case 1090: {
                        if (this.randomLoverHeartbeatRsp == null) {
                            this.randomLoverHeartbeatRsp = new UU_RandomLoverHeartbeatRsp();
                        }
                        input.readMessage(this.randomLoverHeartbeatRsp);
                        break;
                    }
                    // 1098 = 137 × 8 + 2, the online request.
                    case 1098: {
                        if (this.getRandomLoverOnlineReq == null) {
                            this.getRandomLoverOnlineReq = new UU_GetRandomLoverOnlineReq();
                        }
                        input.readMessage(this.getRandomLoverOnlineReq);
                        break;
                    }
                    // 1106 = 138 × 8 + 2, the online response.
                    case 1106: {
                        if (this.getRandomLoverOnlineRsp == null) {
                            this.getRandomLoverOnlineRsp = new UU_GetRandomLoverOnlineRsp();
                        }
                        input.readMessage(this.getRandomLoverOnlineRsp);
                        break;
                    }
                    // 1114 = 139 × 8 + 2, the user list request.
                    case 1114: {
                        if (this.getRandomLoverUserListReq == null) {
                            this.getRandomLoverUserListReq = new UU_GetRandomLoverUserListReq();
                        }
                        input.readMessage(this.getRandomLoverUserListReq);
                        break;
                    }
                    // 1122 = 140 × 8 + 2, the user list response.
                    case 1122: {
                        if (this.getRandomLoverUserListRsp == null) {
                            this.getRandomLoverUserListRsp = new UU_GetRandomLoverUserListRsp();
                        }
                        input.readMessage(this.getRandomLoverUserListRsp);
                        break;
                    }
                    // 1130 = 141 × 8 + 2, the overtime check request.
                    case 1130: {
                        if (this.checkRandomLoverOverTimeReq == null) {
                            this.checkRandomLoverOverTimeReq = new UU_CheckRandomLoverOverTimeReq();
                        }
                        input.readMessage(this.checkRandomLoverOverTimeReq);
                        break;
                    }
                    // 1138 = 142 × 8 + 2, the overtime check response.
                    case 1138: {
                        if (this.checkRandomLoverOverTimeRsp == null) {
                            this.checkRandomLoverOverTimeRsp = new UU_CheckRandomLoverOverTimeRsp();
                        }
                        input.readMessage(this.checkRandomLoverOverTimeRsp);
                        break;
                    }
                    // 1146 = 143 × 8 + 2, the overtime request.
                    case 1146: {
                        if (this.overTimeRandomLoverReq == null) {
                            this.overTimeRandomLoverReq = new UU_OverTimeRandomLoverReq();
                        }
                        input.readMessage(this.overTimeRandomLoverReq);
                        break;
                    }
                    // 1154 = 144 × 8 + 2, the overtime response.
                    case 1154: {
                        if (this.overTimeRandomLoverRsp == null) {
                            this.overTimeRandomLoverRsp = new UU_OverTimeRandomLoverRsp();
                        }
                        input.readMessage(this.overTimeRandomLoverRsp);
                        break;
                    }
                    // 1162 = 145 × 8 + 2, the mic item check request.
                    case 1162: {
                        if (this.checkUserHadRandomLoverMicItemReq == null) {
                            this.checkUserHadRandomLoverMicItemReq = new UU_CheckUserHadRandomLoverMicItemReq();
                        }
                        input.readMessage(this.checkUserHadRandomLoverMicItemReq);
                        break;
                    }
                    // 1170 = 146 × 8 + 2, the mic item check response.
                    case 1170: {
                        if (this.checkUserHadRandomLoverMicItemRsp == null) {
                            this.checkUserHadRandomLoverMicItemRsp = new UU_CheckUserHadRandomLoverMicItemRsp();
                        }
                        input.readMessage(this.checkUserHadRandomLoverMicItemRsp);
                        break;
                    }
                    // 1178 = 147 × 8 + 2, the mic item send request.
                    case 1178: {
                        if (this.sendRandomLoverMicItemReq == null) {
                            this.sendRandomLoverMicItemReq = new UU_SendRandomLoverMicItemReq();
                        }
                        input.readMessage(this.sendRandomLoverMicItemReq);
                        break;
                    }
                    // 1186 = 148 × 8 + 2, the mic item send response.
                    case 1186: {
                        if (this.sendRandomLoverMicItemRsp == null) {
                            this.sendRandomLoverMicItemRsp = new UU_SendRandomLoverMicItemRsp();
                        }
                        input.readMessage(this.sendRandomLoverMicItemRsp);
                        break;
                    }
                    // 1194 = 149 × 8 + 2, the batch order request.
                    case 1194: {
                        if (this.batchGetRandomLoverOrderInfoReq == null) {
                            this.batchGetRandomLoverOrderInfoReq = new UU_BatchGetRandomLoverOrderInfoReq();
                        }
                        input.readMessage(this.batchGetRandomLoverOrderInfoReq);
                        break;
                    }
                    // 1202 = 150 × 8 + 2, the batch order response.
                    case 1202: {
                        if (this.batchGetRandomLoverOrderInfoRsp == null) {
                            this.batchGetRandomLoverOrderInfoRsp = new UU_BatchGetRandomLoverOrderInfoRsp();
                        }
                        input.readMessage(this.batchGetRandomLoverOrderInfoRsp);
                        break;
                    }
                    // Tags not listed here, including fields 2 to 102 and anything above 150, are
                    // kept as unknown data and written back after the known fields.
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Parses a whole packet from bytes. Every sub-message present in the input is filled in,
         * not only the one packetType names.
         */
        public static UU_Random_Lover_Proto parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_Random_Lover_Proto(), bytes);
        }

        /**
         * Reads from the stream's current position until the end or the current limit.
         */
        public static UU_Random_Lover_Proto parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_Random_Lover_Proto().mergeFrom(input);
        }

    }
}
