/*
 * Defines a request and response pair of protocol buffer nano messages. The request carries a
 * common base request plus two int32 values, circleId and type. The response carries only a common
 * base response. Each class writes itself with writeTo, reports its length through
 * computeSerializedSize, and rebuilds itself in mergeFrom by switching on each wire tag, where a
 * tag is the field number shifted left three bits plus the wire type. The nano runtime asks a
 * message for its size before writing it, and parseFrom always starts from a freshly cleared
 * instance, so a parsed message never mixes with earlier state.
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
 * Protocol buffer nano messages of the UuStatonline service. Zero scalars, null sub-messages and
 * empty or null arrays are left off the wire; writeTo and computeSerializedSize list the same
 * fields under the same checks, and mergeFrom adds to what the object already holds.
 */
public interface UuStatonline {

    /**
     * Request with baseReq as field 1, circleId as field 2 and type as field 3. A zero circleId or
     * type is never written, so the receiver reads it back as the 0 that clear sets.
     */
    public final static class UU_SubmitStatOnlineTypeReq extends
            ExtendableMessageNano<UU_SubmitStatOnlineTypeReq> {
        /**
         * Shared zero-length array handed out by emptyArray. It is volatile so the double-checked
         * creation below publishes a fully built array to other threads.
         */
        private static volatile UU_SubmitStatOnlineTypeReq[] _emptyArray;
        /**
         * Private, unlike the scalar fields, so it is reached only through getBaseReq and
         * setBaseReq. Null means the field is absent, and writeTo then skips it.
         */
        private UuCommon.UU_BaseReq baseReq;
        public int circleId;
        public int type;

        public static UU_SubmitStatOnlineTypeReq[] emptyArray() {
            // Checked once without the lock for speed, then again inside it, so two threads racing
            // here still create only one array.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitStatOnlineTypeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Runs clear, so a new instance starts with no base request, zero scalars and no cached
         * size.
         */
        public UU_SubmitStatOnlineTypeReq() {
            clear();
        }

        /**
         * A null baseReq yields a new empty UU_BaseReq that is not stored. Edits to the returned
         * object are lost unless it is passed to setBaseReq.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SubmitStatOnlineTypeReq clear() {
            baseReq = null;
            circleId = 0;
            type = 0;
            unknownFieldData = null;
            // -1 marks the serialized size as not computed, so the nano runtime recomputes it
            // instead of reusing a length from before the reset.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Fields are written in field-number order, and super.writeTo then appends any unknown
            // fields kept from parsing.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (circleId != 0) {
                output.writeInt32(2, circleId);
            }
            if (type != 0) {
                output.writeInt32(3, type);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the size of the stored unknown fields. Each check below must match
            // writeTo exactly, or the length prefix written for this message disagrees with its
            // bytes. For example, circleId 300 adds computeInt32Size(2, 300): 1 tag byte plus 2
            // varint bytes, which is 3.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseReq);
            }
            if (circleId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, circleId);
            }
            if (type != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, type);
            }
            return size;
        }

        @Override
        public UU_SubmitStatOnlineTypeReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input or of the current length limit,
                    // which ends this message.
                    case 0:
                        return this;
                    // Tag 10 = (1 << 3) | 2 is field 1 in length-delimited form. An existing
                    // baseReq is merged into rather than replaced, so repeated occurrences
                    // combine.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Tag 16 = (2 << 3) | 0 is a varint for circleId, and tag 24 is the same for
                    // type. A later occurrence overwrites an earlier one.
                    case 16:
                        circleId = input.readInt32();
                        break;
                    case 24:
                        type = input.readInt32();
                        break;
                    default: {
                        // Unrecognized tags are kept in unknownFieldData so writeTo can pass them
                        // on. A false result stops parsing and returns what was read so far.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_SubmitStatOnlineTypeReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitStatOnlineTypeReq(), data);
        }

        public static UU_SubmitStatOnlineTypeReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SubmitStatOnlineTypeReq().mergeFrom(input);
        }
    }

    /**
     * Response holding only baseRsp as field 1. An empty instance serializes to zero bytes, apart
     * from any unknown fields it carried.
     */
    public final static class UU_SubmitStatOnlineTypeRsp extends
            ExtendableMessageNano<UU_SubmitStatOnlineTypeRsp> {
        private static volatile UU_SubmitStatOnlineTypeRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SubmitStatOnlineTypeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitStatOnlineTypeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SubmitStatOnlineTypeRsp() {
            clear();
        }

        /**
         * As with getBaseReq, a null field yields a new unstored UU_BaseRsp, so reading a missing
         * response never returns null.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SubmitStatOnlineTypeRsp clear() {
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
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_SubmitStatOnlineTypeRsp mergeFrom(CodedInputByteBufferNano input)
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
         * Parses a whole byte array into a fresh instance. Malformed or truncated data raises
         * InvalidProtocolBufferNanoException.
         */
        public static UU_SubmitStatOnlineTypeRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitStatOnlineTypeRsp(), data);
        }

        public static UU_SubmitStatOnlineTypeRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SubmitStatOnlineTypeRsp().mergeFrom(input);
        }
    }

}
