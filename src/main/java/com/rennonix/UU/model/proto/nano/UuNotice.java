/*
 * Defines two nano protobuf messages: a request carrying a base request header, a red-point type
 * and a count, and a response carrying only a base response header. Each constructor leaves the
 * object cleared. computeSerializedSize gives the byte length that writeTo produces. parseFrom
 * creates a fresh object and lets mergeFrom fill it tag by tag. Tags the switch does not know are
 * handed to storeUnknownField and kept in unknownFieldData, which the superclass writeTo emits
 * again.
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
 * Protocol buffer nano messages of the UuNotice service. Zero scalars, null sub-messages and
 * empty or null arrays are left off the wire; writeTo and computeSerializedSize list the same
 * fields under the same checks, and mergeFrom adds to what the object already holds.
 */
public interface UuNotice {

    /**
     * Request message: field 1 is a nested UU_BaseReq, fields 2 and 3 are int32 values.
     */
    public final static class UU_SetRedPointNumReq extends
            ExtendableMessageNano<UU_SetRedPointNumReq> {
        /**
         * Shared zero-length array created lazily under double-checked locking. It is volatile so
         * a thread that sees it non-null also sees the finished array.
         */
        private static volatile UU_SetRedPointNumReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int redPointType;
        public int num;

        public static UU_SetRedPointNumReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetRedPointNumReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetRedPointNumReq() {
            clear();
        }

        /**
         * Never returns null. When the field is unset it returns a new empty UU_BaseReq that is
         * not stored, so edits to it are lost unless it is passed to setBaseReq.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        /**
         * Passing null unsets the field, so writeTo and computeSerializedSize skip it.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * A cachedSize of -1 marks the size as not yet computed, so the next size query recomputes
         * it. Returns this for chaining.
         */
        public UU_SetRedPointNumReq clear() {
            baseReq = null;
            redPointType = 0;
            num = 0;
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
            if (redPointType != 0) {
                output.writeInt32(2, redPointType);
            }
            if (num != 0) {
                output.writeInt32(3, num);
            }
            // Appends any unknown fields kept from earlier parsing, after the known fields.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the size of the stored unknown fields, matching what super.writeTo adds.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (redPointType != 0) {
                // For example, redPointType 5 costs one tag byte plus one value byte, 2 in all. A
                // negative int32 is sign-extended to ten value bytes.
                size += CodedOutputByteBufferNano.computeInt32Size(2, redPointType);
            }
            if (num != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, num);
            }
            return size;
        }

        @Override
        public UU_SetRedPointNumReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                // A tag is the field number shifted left three bits, ORed with the wire type. 10
                // is field 1, length-delimited; 16 is field 2, varint; 24 is field 3, varint. Tag
                // 0 marks the end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // A second field-1 entry merges into the existing sub-message rather than
                        // replacing it.
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    case 16:
                        // A later occurrence of the same scalar tag overwrites the earlier value.
                        redPointType = input.readInt32();
                        break;
                    case 24:
                        num = input.readInt32();
                        break;
                    default: {
                        // storeUnknownField returns false on an end-group tag, which ends this
                        // message. Any other unknown tag is stored and the loop goes on.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Malformed bytes raise InvalidProtocolBufferNanoException instead of returning a partial
         * message.
         */
        public static UU_SetRedPointNumReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetRedPointNumReq(), data);
        }

        /**
         * Reads until the input reports tag 0, that is, until its end or current limit.
         */
        public static UU_SetRedPointNumReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SetRedPointNumReq().mergeFrom(input);
        }
    }

    /**
     * Response message with a single field 1 holding a UU_BaseRsp.
     */
    public final static class UU_SetRedPointNumRsp extends
            ExtendableMessageNano<UU_SetRedPointNumRsp> {
        private static volatile UU_SetRedPointNumRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SetRedPointNumRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetRedPointNumRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetRedPointNumRsp() {
            clear();
        }

        /**
         * Like getBaseReq, an unset field yields a fresh, unstored UU_BaseRsp.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * With no scalar fields, clearing resets only the header, the unknown data and the size
         * cache.
         */
        public UU_SetRedPointNumRsp clear() {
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
        public UU_SetRedPointNumRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // A repeated field-1 entry merges into the existing UU_BaseRsp.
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

        public static UU_SetRedPointNumRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetRedPointNumRsp(), data);
        }

        public static UU_SetRedPointNumRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SetRedPointNumRsp().mergeFrom(input);
        }
    }

}
