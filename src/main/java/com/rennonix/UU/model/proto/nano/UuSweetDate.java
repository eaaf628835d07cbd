/*
 * Defines protocol buffer nano messages, mostly in request and response pairs, plus two data
 * messages that responses embed. Every request carries a common base request as field 1, and every
 * response a common base response as field 1. Some requests add int32 scalars,
 * UU_StartSweetDateApplyReq adds a repeated int32 list, and two responses hold UU_SweetDateInfo or
 * UU_SweetDateChannelInfo as field 2. Each class follows the same cycle: clear resets it, writeTo
 * and computeSerializedSize emit the set fields in field-number order, and mergeFrom dispatches on
 * wire tags. Repeated values are accepted in both unpacked and packed form and appended to what
 * the object already holds.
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
 * Protocol buffer nano messages of the UuSweetDate service. Zero scalars, null sub-messages and
 * empty or null arrays are left off the wire; writeTo and computeSerializedSize list the same
 * fields under the same checks, and mergeFrom adds to what the object already holds.
 */
public interface UuSweetDate {

    /**
     * Request with baseReq as field 1 and two int32 fields, applyId as field 2 and doType as field
     * 3. The scalars are public and read or set directly, while baseReq goes through its
     * accessors.
     */
    public final static class UU_DoingSweetDateApplyReq extends
            ExtendableMessageNano<UU_DoingSweetDateApplyReq> {
        /**
         * One zero-length array per class, created lazily under the library-wide lazy-init lock
         * and then returned to every caller.
         */
        private static volatile UU_DoingSweetDateApplyReq[] _emptyArray;
        /**
         * Null until set or parsed. writeTo and computeSerializedSize both skip it while null, so
         * an unset base request adds no bytes.
         */
        private UuCommon.UU_BaseReq baseReq;
        public int applyId;
        public int doType;

        public static UU_DoingSweetDateApplyReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_DoingSweetDateApplyReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Delegates to clear, so construction and reuse share one definition of the empty state.
         */
        public UU_DoingSweetDateApplyReq() {
            clear();
        }

        /**
         * Never returns null. A missing baseReq gives a new default UU_BaseReq on each call, and
         * that object is not attached to this message.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        /**
         * Stores the reference as given. Passing null removes field 1 from the next serialization.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_DoingSweetDateApplyReq clear() {
            baseReq = null;
            applyId = 0;
            doType = 0;
            unknownFieldData = null;
            // Resetting cachedSize to -1 keeps a size computed before clear from being reused
            // after it.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            // A zero applyId is not written, so on the receiving side 0 cannot be told apart from
            // an unset value.
            if (applyId != 0) {
                output.writeInt32(2, applyId);
            }
            if (doType != 0) {
                output.writeInt32(3, doType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // The size sum mirrors writeTo field for field. With applyId 5, doType 1 and no
            // baseReq, it gives 2 + 2 = 4 bytes, each field being one tag byte and one varint
            // byte.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseReq);
            }
            if (applyId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, applyId);
            }
            if (doType != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, doType);
            }
            return size;
        }

        @Override
        public UU_DoingSweetDateApplyReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 = (1 << 3) | 2 reads a length-prefixed UU_BaseReq. readMessage
                    // applies the length as a limit, so the nested merge stops at the end of that
                    // entry.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Tags 16 and 24 are the varint forms of fields 2 and 3. A negative value is
                    // carried as a ten-byte varint.
                    case 16:
                        applyId = input.readInt32();
                        break;
                    case 24:
                        doType = input.readInt32();
                        break;
                    // Tags with other field numbers, or a known field number with an unexpected
                    // wire type, land here and are kept as unknown data.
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
         * Builds a fresh instance and merges the whole array into it. Malformed bytes surface as
         * InvalidProtocolBufferNanoException.
         */
        public static UU_DoingSweetDateApplyReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_DoingSweetDateApplyReq(), data);
        }

        /**
         * Reads until readTag returns 0, meaning the end of the buffer or of a limit the caller
         * has pushed on the input.
         */
        public static UU_DoingSweetDateApplyReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_DoingSweetDateApplyReq().mergeFrom(input);
        }
    }

    /**
     * Response carrying only baseRsp as field 1. Its wire form is either empty or a single tag-10
     * length-delimited entry, plus any unknown fields.
     */
    public final static class UU_DoingSweetDateApplyRsp extends
            ExtendableMessageNano<UU_DoingSweetDateApplyRsp> {
        private static volatile UU_DoingSweetDateApplyRsp[] _emptyArray;
        /**
         * Null means absent. It is created on demand when tag 10 is parsed.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_DoingSweetDateApplyRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_DoingSweetDateApplyRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_DoingSweetDateApplyRsp() {
            clear();
        }

        /**
         * Returns a throwaway default UU_BaseRsp when nothing was parsed, so callers can read it
         * without a null check. Writes to that object are not kept.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_DoingSweetDateApplyRsp clear() {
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
            // computeMessageSize counts the tag, the length varint and the nested message's own
            // serialized size.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_DoingSweetDateApplyRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // An existing baseRsp is merged into, so two tag-10 entries in one buffer
                    // combine their fields instead of the second replacing the first.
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
         * Convenience entry point that parses a complete byte array, starting from a cleared
         * instance.
         */
        public static UU_DoingSweetDateApplyRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_DoingSweetDateApplyRsp(), data);
        }

        public static UU_DoingSweetDateApplyRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_DoingSweetDateApplyRsp().mergeFrom(input);
        }
    }

    /**
     * Request with no fields beyond baseReq as field 1.
     */
    public final static class UU_GetDoingSweetDateApplyInfoReq extends
            ExtendableMessageNano<UU_GetDoingSweetDateApplyInfoReq> {
        private static volatile UU_GetDoingSweetDateApplyInfoReq[] _emptyArray;
        /**
         * The only field. While it is null this message writes nothing of its own.
         */
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetDoingSweetDateApplyInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetDoingSweetDateApplyInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetDoingSweetDateApplyInfoReq() {
            clear();
        }

        /**
         * Returns a new UU_BaseReq that is not kept when baseReq is null. To populate the request,
         * build a UU_BaseReq and pass it to setBaseReq.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * clear also drops unknownFieldData, so fields kept from an earlier parse are not sent
         * again after a reset.
         */
        public UU_GetDoingSweetDateApplyInfoReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Only field 1 exists here, so an instance without baseReq writes nothing but its
            // unknown fields.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Equals computeMessageSize(1, baseReq) plus the unknown-field bytes, or just the
            // latter when baseReq is null.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseReq);
            }
            return size;
        }

        @Override
        public UU_GetDoingSweetDateApplyInfoReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Length-delimited field 1. The nested UU_BaseReq parses its own contents
                    // within the length readMessage read.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    default: {
                        // Stops early, returning the partly filled message, when storeUnknownField
                        // cannot handle the tag.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetDoingSweetDateApplyInfoReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetDoingSweetDateApplyInfoReq(), data);
        }

        /**
         * Parses from an input the caller already holds. Everything up to the input's current end
         * or limit goes into one message.
         */
        public static UU_GetDoingSweetDateApplyInfoReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetDoingSweetDateApplyInfoReq().mergeFrom(input);
        }
    }

    /**
     * Response carrying only baseRsp as field 1. Its shape and wire form match the other base-only
     * responses here.
     */
    public final static class UU_GetDoingSweetDateApplyInfoRsp extends
            ExtendableMessageNano<UU_GetDoingSweetDateApplyInfoRsp> {
        private static volatile UU_GetDoingSweetDateApplyInfoRsp[] _emptyArray;
        /**
         * Private and null by default, which writeTo reads as absent.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetDoingSweetDateApplyInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetDoingSweetDateApplyInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetDoingSweetDateApplyInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            // Falls back to a new UU_BaseRsp, not stored, when the response had no field 1.
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetDoingSweetDateApplyInfoRsp clear() {
            // Sets baseRsp back to null rather than clearing the nested object, so a UU_BaseRsp
            // shared with other code is left untouched.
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
            // The total here must equal what writeTo emits, since an enclosing message writes this
            // count as the length prefix before calling writeTo.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_GetDoingSweetDateApplyInfoRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // Creates the nested object only on first sight of tag 10, and reuses it
                        // afterwards.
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
         * Static helper that returns a new instance filled from the array.
         */
        public static UU_GetDoingSweetDateApplyInfoRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetDoingSweetDateApplyInfoRsp(), data);
        }

        public static UU_GetDoingSweetDateApplyInfoRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetDoingSweetDateApplyInfoRsp().mergeFrom(input);
        }
    }

    /**
     * Request with baseReq as its only field.
     */
    public final static class UU_GetDoingSweetDateReq extends
            ExtendableMessageNano<UU_GetDoingSweetDateReq> {
        private static volatile UU_GetDoingSweetDateReq[] _emptyArray;
        /**
         * Absent while null. Set it through setBaseReq, since the getter does not store what it
         * creates.
         */
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetDoingSweetDateReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetDoingSweetDateReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetDoingSweetDateReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            // A default object comes back when nothing is set, so checking the getter's result for
            // null never detects a missing field.
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetDoingSweetDateReq clear() {
            // Leaves a state in which writeTo outputs zero bytes of its own.
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                // Field 1 is written only when present, followed by any unknown fields retained
                // from parsing.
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
        public UU_GetDoingSweetDateReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // Merges into a baseReq set earlier by setBaseReq, so values parsed here
                        // overwrite matching fields of that caller-supplied object.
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
         * Parses a full array into a new message.
         */
        public static UU_GetDoingSweetDateReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetDoingSweetDateReq(), data);
        }

        public static UU_GetDoingSweetDateReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetDoingSweetDateReq().mergeFrom(input);
        }
    }

    /**
     * Response with two optional sub-messages: baseRsp as field 1 and sweetDateInfo as field 2.
     * Both are length-delimited, and both are null until set or parsed.
     */
    public final static class UU_GetDoingSweetDateRsp extends
            ExtendableMessageNano<UU_GetDoingSweetDateRsp> {
        private static volatile UU_GetDoingSweetDateRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Private like baseRsp, and exposed through getSweetDateInfo and setSweetDateInfo.
         */
        private UU_SweetDateInfo sweetDateInfo;

        public static UU_GetDoingSweetDateRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetDoingSweetDateRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetDoingSweetDateRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * A missing sweetDateInfo yields a new UU_SweetDateInfo with all fields zero that is not
         * stored here. Through this getter, a reader cannot tell an absent field from an empty
         * one.
         */
        public UU_SweetDateInfo getSweetDateInfo() {
            return sweetDateInfo == null ? new UU_SweetDateInfo() : sweetDateInfo;
        }

        /**
         * Stores the given object by reference. Later changes to it show up in the next
         * serialization of this response.
         */
        public void setSweetDateInfo(UU_SweetDateInfo sweetDateInfo) {
            this.sweetDateInfo = sweetDateInfo;
        }

        public UU_GetDoingSweetDateRsp clear() {
            baseRsp = null;
            // Both sub-messages go back to null, so a cleared response writes neither field.
            sweetDateInfo = null;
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
            // Field 2 follows field 1, keeping the output in field-number order.
            if (sweetDateInfo != null) {
                output.writeMessage(2, sweetDateInfo);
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
            // Adds the tag, the length prefix and the nested size. The nested UU_SweetDateInfo
            // computes its own size in its computeSerializedSize.
            if (sweetDateInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, sweetDateInfo);
            }
            return size;
        }

        @Override
        public UU_GetDoingSweetDateRsp mergeFrom(CodedInputByteBufferNano input)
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
                    // Tag 18 = (2 << 3) | 2 is the length-delimited form of field 2, parsed into a
                    // new or existing UU_SweetDateInfo.
                    case 18:
                        if (sweetDateInfo == null) {
                            sweetDateInfo = new UU_SweetDateInfo();
                        }
                        input.readMessage(sweetDateInfo);
                        break;
                    default: {
                        // Any tag other than 10 or 18 goes to the unknown-field store.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Parses a full response from bytes into a fresh instance.
         */
        public static UU_GetDoingSweetDateRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetDoingSweetDateRsp(), data);
        }

        public static UU_GetDoingSweetDateRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetDoingSweetDateRsp().mergeFrom(input);
        }
    }

    /**
     * Request with baseReq as its only field.
     */
    public final static class UU_GetSweetDateChannelReq extends
            ExtendableMessageNano<UU_GetSweetDateChannelReq> {
        private static volatile UU_GetSweetDateChannelReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetSweetDateChannelReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetSweetDateChannelReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetSweetDateChannelReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            // Returns baseReq if set, otherwise a new unattached UU_BaseReq.
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            // Null is accepted and simply leaves field 1 out of the output.
            this.baseReq = baseReq;
        }

        public UU_GetSweetDateChannelReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                // With field 1 present, the output is tag 10, a length varint, then the nested
                // message.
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
        public UU_GetSweetDateChannelReq mergeFrom(CodedInputByteBufferNano input)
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
                        // readMessage runs the nested mergeFrom inside a limit, then restores the
                        // outer limit so parsing resumes after the entry.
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

        public static UU_GetSweetDateChannelReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetSweetDateChannelReq(), data);
        }

        /**
         * Parses everything up to the input's end or current limit.
         */
        public static UU_GetSweetDateChannelReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetSweetDateChannelReq().mergeFrom(input);
        }
    }

    /**
     * Response with baseRsp as field 1 and channelInfo, a UU_SweetDateChannelInfo, as field 2.
     */
    public final static class UU_GetSweetDateChannelRsp extends
            ExtendableMessageNano<UU_GetSweetDateChannelRsp> {
        private static volatile UU_GetSweetDateChannelRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Null until set or parsed. The getter below substitutes a default object.
         */
        private UU_SweetDateChannelInfo channelInfo;

        public static UU_GetSweetDateChannelRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetSweetDateChannelRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetSweetDateChannelRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Falls back to a new UU_SweetDateChannelInfo, whose clear leaves channelImg as a non-null
         * string and both ints at 0.
         */
        public UU_SweetDateChannelInfo getChannelInfo() {
            return channelInfo == null ? new UU_SweetDateChannelInfo() : channelInfo;
        }

        public void setChannelInfo(UU_SweetDateChannelInfo channelInfo) {
            this.channelInfo = channelInfo;
        }

        public UU_GetSweetDateChannelRsp clear() {
            baseRsp = null;
            // Clearing drops both sub-message references but does not reset the objects they
            // pointed to.
            channelInfo = null;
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
            // Written after baseRsp. Each check here has a matching one in computeSerializedSize.
            if (channelInfo != null) {
                output.writeMessage(2, channelInfo);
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
            // An empty but non-null channelInfo still costs two bytes: the tag 18 and a zero
            // length.
            if (channelInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, channelInfo);
            }
            return size;
        }

        @Override
        public UU_GetSweetDateChannelRsp mergeFrom(CodedInputByteBufferNano input)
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
                    // Tag 18 carries channelInfo. Merging into an existing object means a second
                    // entry overwrites its scalars, and replaces channelImg only when that entry
                    // holds one.
                    case 18:
                        if (channelInfo == null) {
                            channelInfo = new UU_SweetDateChannelInfo();
                        }
                        input.readMessage(channelInfo);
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
         * Parses a complete response from bytes.
         */
        public static UU_GetSweetDateChannelRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetSweetDateChannelRsp(), data);
        }

        public static UU_GetSweetDateChannelRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetSweetDateChannelRsp().mergeFrom(input);
        }
    }

    /**
     * Request with baseReq as field 1 and roundId as int32 field 2.
     */
    public final static class UU_GetSweetDateInfoByIdReq extends
            ExtendableMessageNano<UU_GetSweetDateInfoByIdReq> {
        private static volatile UU_GetSweetDateInfoByIdReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Public and zero by default. Zero is left off the wire, so a receiver sees a missing
         * roundId as 0.
         */
        public int roundId;

        public static UU_GetSweetDateInfoByIdReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetSweetDateInfoByIdReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetSweetDateInfoByIdReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            // Returns the stored baseReq, or a default object that is not kept.
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetSweetDateInfoByIdReq clear() {
            baseReq = null;
            // roundId returns to 0 together with the other resets, so a reused instance does not
            // resend an old id.
            roundId = 0;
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
            // Written as tag 16 plus a varint only when non-zero.
            if (roundId != 0) {
                output.writeInt32(2, roundId);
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
            // roundId 1 adds 2 bytes and roundId 200 adds 3, since values of 128 and above need a
            // second varint byte.
            if (roundId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, roundId);
            }
            return size;
        }

        @Override
        public UU_GetSweetDateInfoByIdReq mergeFrom(CodedInputByteBufferNano input)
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
                    // Tag 16 is the varint form of field 2. The last occurrence in the input wins.
                    case 16:
                        roundId = input.readInt32();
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

        public static UU_GetSweetDateInfoByIdReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetSweetDateInfoByIdReq(), data);
        }

        /**
         * Parses from an existing input into a fresh instance.
         */
        public static UU_GetSweetDateInfoByIdReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetSweetDateInfoByIdReq().mergeFrom(input);
        }
    }

    /**
     * Response with the same two fields as UU_GetDoingSweetDateRsp: baseRsp as field 1 and
     * sweetDateInfo as field 2.
     */
    public final static class UU_GetSweetDateInfoByIdRsp extends
            ExtendableMessageNano<UU_GetSweetDateInfoByIdRsp> {
        private static volatile UU_GetSweetDateInfoByIdRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Null while absent. It is allocated on first sight of tag 18 in mergeFrom.
         */
        private UU_SweetDateInfo sweetDateInfo;

        public static UU_GetSweetDateInfoByIdRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetSweetDateInfoByIdRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetSweetDateInfoByIdRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Returns a new default UU_SweetDateInfo when the field is absent. Pass one to
         * setSweetDateInfo to make it part of the message.
         */
        public UU_SweetDateInfo getSweetDateInfo() {
            return sweetDateInfo == null ? new UU_SweetDateInfo() : sweetDateInfo;
        }

        public void setSweetDateInfo(UU_SweetDateInfo sweetDateInfo) {
            this.sweetDateInfo = sweetDateInfo;
        }

        public UU_GetSweetDateInfoByIdRsp clear() {
            baseRsp = null;
            // Both sub-message references go to null, and unknown data and the cached size are
            // reset with them.
            sweetDateInfo = null;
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
            // The nested UU_SweetDateInfo writes its own fields inside the length-delimited entry
            // for field 2.
            if (sweetDateInfo != null) {
                output.writeMessage(2, sweetDateInfo);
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
            // This nested size makes computeSerializedSize recurse into UU_SweetDateInfo, whose
            // list and scalar checks decide how many bytes it adds.
            if (sweetDateInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, sweetDateInfo);
            }
            return size;
        }

        @Override
        public UU_GetSweetDateInfoByIdRsp mergeFrom(CodedInputByteBufferNano input)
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
                    // A UU_SweetDateInfo already present, for example one given to
                    // setSweetDateInfo, is merged into. Its acceptUidList then grows with the
                    // parsed values.
                    case 18:
                        if (sweetDateInfo == null) {
                            sweetDateInfo = new UU_SweetDateInfo();
                        }
                        input.readMessage(sweetDateInfo);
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
         * Parses a full response from bytes into a new instance.
         */
        public static UU_GetSweetDateInfoByIdRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetSweetDateInfoByIdRsp(), data);
        }

        public static UU_GetSweetDateInfoByIdRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetSweetDateInfoByIdRsp().mergeFrom(input);
        }
    }

    /**
     * Request with baseReq as its only field.
     */
    public final static class UU_GetSweetDatePriceListReq extends
            ExtendableMessageNano<UU_GetSweetDatePriceListReq> {
        private static volatile UU_GetSweetDatePriceListReq[] _emptyArray;
        /**
         * Field 1, private and null until set.
         */
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetSweetDatePriceListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetSweetDatePriceListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetSweetDatePriceListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            // A null baseReq yields a fresh default object on each call, so two calls return
            // different objects.
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetSweetDatePriceListReq clear() {
            // Resets to the empty state, in which this message has nothing to write.
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                // Writes field 1 if present, then defers to super.writeTo for unknown fields.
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
        public UU_GetSweetDatePriceListReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Field 1 arrives as a length-delimited entry and fills or extends baseReq.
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
         * Array entry point that returns a new parsed instance.
         */
        public static UU_GetSweetDatePriceListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetSweetDatePriceListReq(), data);
        }

        public static UU_GetSweetDatePriceListReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetSweetDatePriceListReq().mergeFrom(input);
        }
    }

    /**
     * Response that holds only baseRsp as field 1. Any other field a sender adds is kept as
     * unknown data and written back out by writeTo.
     */
    public final static class UU_GetSweetDatePriceListRsp extends
            ExtendableMessageNano<UU_GetSweetDatePriceListRsp> {
        private static volatile UU_GetSweetDatePriceListRsp[] _emptyArray;
        /**
         * The only declared field. It is null when absent.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetSweetDatePriceListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetSweetDatePriceListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetSweetDatePriceListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            // Reading this on a response that had no field 1 gives a new default UU_BaseRsp that
            // is not stored.
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetSweetDatePriceListRsp clear() {
            // Dropping unknownFieldData here also discards any extra fields parsed earlier.
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Known field first, unknown fields after, through super.writeTo.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // The unknown-field bytes counted by super must be included, because writeTo emits
            // them too.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_GetSweetDatePriceListRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Reuses an existing baseRsp so repeated entries merge.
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

        public static UU_GetSweetDatePriceListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetSweetDatePriceListRsp(), data);
        }

        /**
         * Parses from an input into a fresh instance.
         */
        public static UU_GetSweetDatePriceListRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetSweetDatePriceListRsp().mergeFrom(input);
        }
    }

    /**
     * Request with baseReq as its only field.
     */
    public final static class UU_GetSweetDateTargetUserListReq extends
            ExtendableMessageNano<UU_GetSweetDateTargetUserListReq> {
        private static volatile UU_GetSweetDateTargetUserListReq[] _emptyArray;
        /**
         * Private field 1, null until set.
         */
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetSweetDateTargetUserListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetSweetDateTargetUserListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetSweetDateTargetUserListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            // Returns a default UU_BaseReq when unset, without attaching it to this request.
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetSweetDateTargetUserListReq clear() {
            // The empty state has baseReq null and no unknown data.
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                // Omitted entirely while baseReq is null.
                output.writeMessage(1, baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // computeMessageSize includes the tag byte and length prefix along with the nested
            // size.
            if (baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseReq);
            }
            return size;
        }

        @Override
        public UU_GetSweetDateTargetUserListReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // Allocates the nested object before reading so readMessage has a target.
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

        public static UU_GetSweetDateTargetUserListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Array entry point that fills a new instance.
            return MessageNano.mergeFrom(new UU_GetSweetDateTargetUserListReq(), data);
        }

        public static UU_GetSweetDateTargetUserListReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetSweetDateTargetUserListReq().mergeFrom(input);
        }
    }

    /**
     * Response carrying only baseRsp as field 1.
     */
    public final static class UU_GetSweetDateTargetUserListRsp extends
            ExtendableMessageNano<UU_GetSweetDateTargetUserListRsp> {
        private static volatile UU_GetSweetDateTargetUserListRsp[] _emptyArray;
        /**
         * Null while absent, and filled in when tag 10 is parsed.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetSweetDateTargetUserListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetSweetDateTargetUserListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetSweetDateTargetUserListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            // Returns a placeholder UU_BaseRsp for absent data. Changes to it are not kept.
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetSweetDateTargetUserListRsp clear() {
            // Resets field, unknown data and cached size together, keeping them consistent.
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                // With baseRsp null the response writes only unknown fields, if any.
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
        public UU_GetSweetDateTargetUserListRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // Tag 10 creates or extends baseRsp.
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    default: {
                        // When storeUnknownField returns false, parsing ends with the fields read
                        // so far.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetSweetDateTargetUserListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetSweetDateTargetUserListRsp(), data);
        }

        /**
         * Parses from an input into a new instance.
         */
        public static UU_GetSweetDateTargetUserListRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetSweetDateTargetUserListRsp().mergeFrom(input);
        }
    }

    /**
     * Request with baseReq as field 1 and roundId as int32 field 2.
     */
    public final static class UU_HangUpSweetDateReq extends
            ExtendableMessageNano<UU_HangUpSweetDateReq> {
        private static volatile UU_HangUpSweetDateReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Public. A value of 0 is treated as unset and not written.
         */
        public int roundId;

        public static UU_HangUpSweetDateReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_HangUpSweetDateReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_HangUpSweetDateReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            // Returns the set baseReq, or a new default one that is not kept.
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_HangUpSweetDateReq clear() {
            baseReq = null;
            // Zeroing roundId here is what makes a cleared request carry no id.
            roundId = 0;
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
            // A negative roundId is written, as a ten-byte varint after the tag.
            if (roundId != 0) {
                output.writeInt32(2, roundId);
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
            // Size check mirrors the writeTo check: non-zero values only, tag byte plus varint
            // length.
            if (roundId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, roundId);
            }
            return size;
        }

        @Override
        public UU_HangUpSweetDateReq mergeFrom(CodedInputByteBufferNano input)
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
                    // Varint field 2. Repeated entries overwrite, leaving the final value.
                    case 16:
                        roundId = input.readInt32();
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
         * Parses a full array into a fresh instance.
         */
        public static UU_HangUpSweetDateReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_HangUpSweetDateReq(), data);
        }

        public static UU_HangUpSweetDateReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_HangUpSweetDateReq().mergeFrom(input);
        }
    }

    /**
     * Response carrying only baseRsp as field 1.
     */
    public final static class UU_HangUpSweetDateRsp extends
            ExtendableMessageNano<UU_HangUpSweetDateRsp> {
        private static volatile UU_HangUpSweetDateRsp[] _emptyArray;
        /**
         * Null until tag 10 is parsed or setBaseRsp is called.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_HangUpSweetDateRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_HangUpSweetDateRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_HangUpSweetDateRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            // Returns a default UU_BaseRsp when the field was not sent.
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_HangUpSweetDateRsp clear() {
            // baseRsp is only unlinked, and the object it referenced is left as it was.
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                // Writes field 1 when set, then unknown fields.
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Size is zero for an empty response with no unknown fields.
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_HangUpSweetDateRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // Lazily creates baseRsp on the first tag 10.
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

        public static UU_HangUpSweetDateRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_HangUpSweetDateRsp(), data);
        }

        /**
         * Parses from an input into a new response.
         */
        public static UU_HangUpSweetDateRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_HangUpSweetDateRsp().mergeFrom(input);
        }
    }

    /**
     * Request with baseReq as field 1 and priceId as int32 field 2.
     */
    public final static class UU_SetSweetDatePriceReq extends
            ExtendableMessageNano<UU_SetSweetDatePriceReq> {
        private static volatile UU_SetSweetDatePriceReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Public and defaults to 0, which is not sent.
         */
        public int priceId;

        public static UU_SetSweetDatePriceReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetSweetDatePriceReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetSweetDatePriceReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            // Returns baseReq, or a new default object when none was set.
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SetSweetDatePriceReq clear() {
            baseReq = null;
            // priceId is reset with the other fields, so a reused request does not carry an old
            // value.
            priceId = 0;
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
            // Only a non-zero priceId produces tag 16 and its varint.
            if (priceId != 0) {
                output.writeInt32(2, priceId);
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
            // priceId 1 adds 2 bytes. A negative priceId adds 11, one tag byte and ten varint
            // bytes.
            if (priceId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, priceId);
            }
            return size;
        }

        @Override
        public UU_SetSweetDatePriceReq mergeFrom(CodedInputByteBufferNano input)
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
                    // Tag 16 reads priceId. A later entry replaces an earlier one.
                    case 16:
                        priceId = input.readInt32();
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
         * Parses a full array into a new request.
         */
        public static UU_SetSweetDatePriceReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetSweetDatePriceReq(), data);
        }

        public static UU_SetSweetDatePriceReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SetSweetDatePriceReq().mergeFrom(input);
        }
    }

    /**
     * Response carrying only baseRsp as field 1.
     */
    public final static class UU_SetSweetDatePriceRsp extends
            ExtendableMessageNano<UU_SetSweetDatePriceRsp> {
        private static volatile UU_SetSweetDatePriceRsp[] _emptyArray;
        /**
         * Private and null when absent.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SetSweetDatePriceRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetSweetDatePriceRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetSweetDatePriceRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            // Gives a default UU_BaseRsp for an absent field, not stored on the response.
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SetSweetDatePriceRsp clear() {
            // Returns the same instance, so calls can be chained.
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                // Field 1 is written only when baseRsp is set.
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Matches writeTo: counted only when baseRsp is non-null.
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_SetSweetDatePriceRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // First tag 10 creates baseRsp, and later ones merge into it.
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
         * Parses a response from a full array.
         */
        public static UU_SetSweetDatePriceRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetSweetDatePriceRsp(), data);
        }

        public static UU_SetSweetDatePriceRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SetSweetDatePriceRsp().mergeFrom(input);
        }
    }

    /**
     * Request with baseReq as field 1 and status as int32 field 2.
     */
    public final static class UU_SetSweetDateStatusReq extends
            ExtendableMessageNano<UU_SetSweetDateStatusReq> {
        private static volatile UU_SetSweetDateStatusReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Public int32. Zero is the default and is left off the wire.
         */
        public int status;

        public static UU_SetSweetDateStatusReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetSweetDateStatusReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetSweetDateStatusReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            // Returns the stored baseReq, or a new default object that is not kept.
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SetSweetDateStatusReq clear() {
            baseReq = null;
            // status returns to 0, the value a receiver also assumes when the field is absent.
            status = 0;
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
            // Tag 16 plus varint, written only for non-zero status.
            if (status != 0) {
                output.writeInt32(2, status);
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
            // Counts field 2 under the same non-zero check as writeTo.
            if (status != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, status);
            }
            return size;
        }

        @Override
        public UU_SetSweetDateStatusReq mergeFrom(CodedInputByteBufferNano input)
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
                    // Tag 16 sets status. The last occurrence wins.
                    case 16:
                        status = input.readInt32();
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
         * Parses a request from a full byte array.
         */
        public static UU_SetSweetDateStatusReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetSweetDateStatusReq(), data);
        }

        public static UU_SetSweetDateStatusReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SetSweetDateStatusReq().mergeFrom(input);
        }
    }

    /**
     * Response carrying only baseRsp as field 1.
     */
    public final static class UU_SetSweetDateStatusRsp extends
            ExtendableMessageNano<UU_SetSweetDateStatusRsp> {
        private static volatile UU_SetSweetDateStatusRsp[] _emptyArray;
        /**
         * Null until set or parsed.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SetSweetDateStatusRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetSweetDateStatusRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetSweetDateStatusRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            // A default UU_BaseRsp is returned, not stored, when the field is missing.
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SetSweetDateStatusRsp clear() {
            // Resets to the empty state used by the constructor.
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                // Writes baseRsp, then the unknown fields.
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Adds the size of field 1 only while baseRsp is present.
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_SetSweetDateStatusRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // Creates baseRsp on first sight of tag 10.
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

        public static UU_SetSweetDateStatusRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetSweetDateStatusRsp(), data);
        }

        /**
         * Parses a response from an input into a fresh instance.
         */
        public static UU_SetSweetDateStatusRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SetSweetDateStatusRsp().mergeFrom(input);
        }
    }

    /**
     * Request with baseReq as field 1, priceId as field 2, a repeated int32 targetUidList as field
     * 3 and type as field 4. The list is written unpacked, one tag-24 entry per element, but
     * mergeFrom also accepts the packed tag-26 form. Both paths append to the current array.
     */
    public final static class UU_StartSweetDateApplyReq extends
            ExtendableMessageNano<UU_StartSweetDateApplyReq> {
        private static volatile UU_StartSweetDateApplyReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Public int32 field 2. Zero is not written.
         */
        public int priceId;
        /**
         * Private and reached through its accessors. clear sets it to the shared empty array,
         * while setTargetUidList can make it null, and every reader below handles both.
         */
        private int[] targetUidList;
        /**
         * Public int32 field 4, written last among the known fields.
         */
        public int type;

        public static UU_StartSweetDateApplyReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_StartSweetDateApplyReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_StartSweetDateApplyReq() {
            clear();
        }

        /**
         * Returns baseReq, or a default UU_BaseReq that is not stored.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Returns the shared empty array in place of null, so callers can loop without a check.
         * Otherwise it returns the stored array itself, so edits to it change the message.
         */
        public int[] getTargetUidList() {
            return targetUidList == null ? WireFormatNano.EMPTY_INT_ARRAY : targetUidList;
        }

        /**
         * Keeps the caller's array by reference. Writes to it after this call still show up in the
         * next serialization.
         */
        public void setTargetUidList(int[] targetUidList) {
            this.targetUidList = targetUidList;
        }

        public UU_StartSweetDateApplyReq clear() {
            baseReq = null;
            priceId = 0;
            // Uses the library's shared zero-length array rather than null, so the merge code
            // starts with i = 0 and copies nothing.
            targetUidList = WireFormatNano.EMPTY_INT_ARRAY;
            type = 0;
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
            if (priceId != 0) {
                output.writeInt32(2, priceId);
            }
            // Each element gets its own tag 24 = (3 << 3) | 0 followed by its varint, zero
            // elements included, so [0, 7] writes four bytes.
            if (targetUidList != null && targetUidList.length > 0) {
                for (int i = 0; i < targetUidList.length; i++) {
                    output.writeInt32(3, targetUidList[i]);
                }
            }
            if (type != 0) {
                output.writeInt32(4, type);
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
            if (priceId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, priceId);
            }
            if (targetUidList != null && targetUidList.length > 0) {
                // Element sizes are summed without tags. For [5, 300] that is 1 + 2 = 3 data
                // bytes, and a negative uid costs 10.
                int dataSize = 0;
                for (int i = 0; i < targetUidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeInt32SizeNoTag(targetUidList[i]);
                }
                size += dataSize;
                // Adds one tag byte per element, since tag 24 fits in a single byte while the
                // field number stays below 16. [5, 300] therefore totals 3 + 2 = 5. A field number
                // above 15 would need two bytes per tag here.
                size += 1 * targetUidList.length;
            }
            // Tag 32 plus varint for type, counted only when non-zero.
            if (type != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(4, type);
            }
            return size;
        }

        @Override
        public UU_StartSweetDateApplyReq mergeFrom(CodedInputByteBufferNano input)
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
                    case 16:
                        priceId = input.readInt32();
                        break;
                    // Tag 24 is one unpacked element. getRepeatedFieldArrayLength counts this
                    // entry and the tag-24 entries directly after it, then rewinds, so the array
                    // grows once per run instead of once per element.
                    case 24: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 24);
                        // i starts at the old length, so the new values are appended after any
                        // entries already held. This is why merging two buffers concatenates their
                        // lists.
                        int i = targetUidList == null ? 0 : targetUidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(targetUidList, 0, newArray, 0, i);
                        }
                        // Each pass reads one value and then the following tag, already known to
                        // be 24 from the count. The last value is read outside the loop, so the
                        // tag after the run is left for the outer readTag. Example: with 2 values
                        // held and a run of 3, the array has 5 slots, the loop fills indexes 2 and
                        // 3, and the final read fills 4.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        targetUidList = newArray;
                        break;
                    }
                    // Tag 26 = (3 << 3) | 2 is the packed form: a byte length, then varints back
                    // to back with no tags.
                    case 26: {
                        int length = input.readRawVarint32();
                        // The pushed limit makes getBytesUntilLimit reach 0 at the end of the
                        // packed block, and popLimit at the end restores the caller's limit.
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        // The first pass only counts values, so the array can be sized exactly.
                        // rewindToPosition then returns to the first value for the second pass. A
                        // 3-byte block holding 5 and 300 counts 2.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = targetUidList == null ? 0 : targetUidList.length;
                        int[] newArray = new int[i + arrayLength];
                        // Copies the existing entries first, so packed values append just as
                        // unpacked ones do.
                        if (i != 0) {
                            System.arraycopy(targetUidList, 0, newArray, 0, i);
                        }
                        // Unlike the unpacked case, there are no tags between values, so every
                        // element is read in this one loop.
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        targetUidList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    // Tag 32 is the varint form of field 4, type.
                    case 32:
                        type = input.readInt32();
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
         * Parses a full array. A list split across several runs or packed blocks comes back as one
         * concatenated array.
         */
        public static UU_StartSweetDateApplyReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_StartSweetDateApplyReq(), data);
        }

        public static UU_StartSweetDateApplyReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_StartSweetDateApplyReq().mergeFrom(input);
        }
    }

    /**
     * Response carrying only baseRsp as field 1.
     */
    public final static class UU_StartSweetDateApplyRsp extends
            ExtendableMessageNano<UU_StartSweetDateApplyRsp> {
        private static volatile UU_StartSweetDateApplyRsp[] _emptyArray;
        /**
         * Private, and null when the response had no field 1.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_StartSweetDateApplyRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_StartSweetDateApplyRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_StartSweetDateApplyRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            // Returns a default UU_BaseRsp, not stored, when nothing was parsed.
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_StartSweetDateApplyRsp clear() {
            // Resets to the state the constructor produces.
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                // Writes field 1 when present, followed by unknown fields.
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counts field 1 only when present, the same check writeTo uses.
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_StartSweetDateApplyRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // Creates baseRsp on first tag 10 and merges later ones into it.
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

        public static UU_StartSweetDateApplyRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_StartSweetDateApplyRsp(), data);
        }

        /**
         * Parses a response from an input into a fresh instance.
         */
        public static UU_StartSweetDateApplyRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_StartSweetDateApplyRsp().mergeFrom(input);
        }
    }

    /**
     * Data message embedded as field 2 of UU_GetSweetDateChannelRsp. channelImg is string field 1,
     * and noticeInfo and timeTogether are int32 fields 2 and 3. All three are public and set
     * directly, and there is no base request or response.
     */
    public final static class UU_SweetDateChannelInfo extends
            ExtendableMessageNano<UU_SweetDateChannelInfo> {
        private static volatile UU_SweetDateChannelInfo[] _emptyArray;
        /**
         * Public and non-null after clear, but it may be set to null. writeTo and
         * computeSerializedSize both check for null before use.
         */
        public String channelImg;
        public int noticeInfo;
        public int timeTogether;

        public static UU_SweetDateChannelInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SweetDateChannelInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SweetDateChannelInfo() {
            clear();
        }

        public UU_SweetDateChannelInfo clear() {
            // clear leaves channelImg non-null, so code reading it after construction or reset
            // gets a string, not null.
            channelImg = "";
            noticeInfo = 0;
            timeTogether = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // A null or zero-length channelImg is skipped. writeString emits tag 10, the UTF-8
            // byte length as a varint, then the bytes.
            if (channelImg != null && !channelImg.equals("")) {
                output.writeString(1, channelImg);
            }
            // Non-zero ints only. Fields 2 and 3 use tags 16 and 24.
            if (noticeInfo != 0) {
                output.writeInt32(2, noticeInfo);
            }
            if (timeTogether != 0) {
                output.writeInt32(3, timeTogether);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // computeStringSize counts UTF-8 bytes, not chars, so text outside ASCII takes more
            // room than its length suggests.
            if (channelImg != null && !channelImg.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(1, channelImg);
            }
            if (noticeInfo != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, noticeInfo);
            }
            if (timeTogether != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, timeTogether);
            }
            return size;
        }

        @Override
        public UU_SweetDateChannelInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 here is the string field, not a sub-message, and each occurrence
                    // replaces the previous value.
                    case 10:
                        channelImg = input.readString();
                        break;
                    case 16:
                        noticeInfo = input.readInt32();
                        break;
                    // Tag 24 reads timeTogether as a plain int32 varint.
                    case 24:
                        timeTogether = input.readInt32();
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
         * Parses a full array into a new instance.
         */
        public static UU_SweetDateChannelInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SweetDateChannelInfo(), data);
        }

        public static UU_SweetDateChannelInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SweetDateChannelInfo().mergeFrom(input);
        }
    }

    /**
     * Data message embedded as field 2 of both UU_GetDoingSweetDateRsp and
     * UU_GetSweetDateInfoByIdRsp. Field 1 is a repeated int32 acceptUidList, and fields 2 through
     * 9 are int32 scalars numbered in the alphabetical order of their names. Every tag fits in one
     * byte because all field numbers are below 16.
     */
    public final static class UU_SweetDateInfo extends
            ExtendableMessageNano<UU_SweetDateInfo> {
        private static volatile UU_SweetDateInfo[] _emptyArray;
        /**
         * Public, unlike targetUidList in UU_StartSweetDateApplyReq, so it can be assigned null
         * directly. writeTo, computeSerializedSize and mergeFrom all treat null like an empty
         * list.
         */
        public int[] acceptUidList;
        public int channelId;
        public int ctime;
        public int doingChannelId;
        public int etime;
        public int roundId;
        public int status;
        public int type;
        public int uid;

        public static UU_SweetDateInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SweetDateInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SweetDateInfo() {
            clear();
        }

        /**
         * etime and uid are the only fields with accessors. These read and write the public fields
         * directly, so both routes see the same value.
         */
        public int getEtime() {
            return etime;
        }

        public void setEtime(int etime) {
            this.etime = etime;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public UU_SweetDateInfo clear() {
            // Starts the list as the shared empty array, so a fresh instance returns a non-null
            // acceptUidList.
            acceptUidList = WireFormatNano.EMPTY_INT_ARRAY;
            channelId = 0;
            ctime = 0;
            doingChannelId = 0;
            etime = 0;
            roundId = 0;
            status = 0;
            type = 0;
            uid = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Written unpacked, with tag 8 = (1 << 3) | 0 before each element, ahead of fields 2
            // to 9.
            if (acceptUidList != null && acceptUidList.length > 0) {
                for (int i = 0; i < acceptUidList.length; i++) {
                    output.writeInt32(1, acceptUidList[i]);
                }
            }
            if (channelId != 0) {
                output.writeInt32(2, channelId);
            }
            if (ctime != 0) {
                output.writeInt32(3, ctime);
            }
            if (doingChannelId != 0) {
                output.writeInt32(4, doingChannelId);
            }
            if (etime != 0) {
                output.writeInt32(5, etime);
            }
            if (roundId != 0) {
                output.writeInt32(6, roundId);
            }
            if (status != 0) {
                output.writeInt32(7, status);
            }
            if (type != 0) {
                output.writeInt32(8, type);
            }
            if (uid != 0) {
                output.writeInt32(9, uid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Same sizing as targetUidList: data bytes without tags plus one byte per element for
            // tag 8, so [1, 2, 3] gives 3 + 3 = 6.
            if (acceptUidList != null && acceptUidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < acceptUidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeInt32SizeNoTag(acceptUidList[i]);
                }
                size += dataSize;
                size += 1 * acceptUidList.length;
            }
            if (channelId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, channelId);
            }
            if (ctime != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, ctime);
            }
            if (doingChannelId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(4, doingChannelId);
            }
            if (etime != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(5, etime);
            }
            if (roundId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(6, roundId);
            }
            if (status != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(7, status);
            }
            if (type != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(8, type);
            }
            if (uid != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(9, uid);
            }
            return size;
        }

        @Override
        public UU_SweetDateInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 is one unpacked element. The run of consecutive tag-8 entries is
                    // counted first and appended in one allocation.
                    case 8: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 8);
                        int i = acceptUidList == null ? 0 : acceptUidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(acceptUidList, 0, newArray, 0, i);
                        }
                        // Reads a value and the next tag-8 marker for all but the last slot. The
                        // final value is read alone, leaving the following tag for the outer loop.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        acceptUidList = newArray;
                        break;
                    }
                    // Tag 10 is the packed form of field 1, read in two passes inside a pushed
                    // limit, as in UU_StartSweetDateApplyReq.
                    case 10: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        // Back to the first packed value after counting. The limit stays pushed
                        // until popLimit below.
                        input.rewindToPosition(startPos);
                        int i = acceptUidList == null ? 0 : acceptUidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(acceptUidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        acceptUidList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    // Tags 16 through 72 step by 8 because each is the field number shifted left
                    // three bits with wire type 0. For uid, (9 << 3) | 0 = 72.
                    case 16:
                        channelId = input.readInt32();
                        break;
                    case 24:
                        ctime = input.readInt32();
                        break;
                    case 32:
                        doingChannelId = input.readInt32();
                        break;
                    case 40:
                        etime = input.readInt32();
                        break;
                    case 48:
                        roundId = input.readInt32();
                        break;
                    case 56:
                        status = input.readInt32();
                        break;
                    case 64:
                        type = input.readInt32();
                        break;
                    case 72:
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

        /**
         * Parses a standalone UU_SweetDateInfo from a full array. When embedded, it is read
         * through readMessage instead.
         */
        public static UU_SweetDateInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SweetDateInfo(), data);
        }

        public static UU_SweetDateInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SweetDateInfo().mergeFrom(input);
        }
    }

}
