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

    public final static class UU_CleanConveneReq extends
            ExtendableMessageNano<UU_CleanConveneReq> {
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

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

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
            if (cleanConveneId != 0) {
                output.writeInt32(2, cleanConveneId);
            }
            if (cleanType != 0) {
                output.writeInt32(3, cleanType);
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

        public static UU_CleanConveneReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CleanConveneReq(), data);
        }

        public static UU_CleanConveneReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_CleanConveneReq().mergeFrom(input);
        }
    }

    public final static class UU_CleanConveneRsp extends
            ExtendableMessageNano<UU_CleanConveneRsp> {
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

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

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

        public static UU_CleanConveneRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CleanConveneRsp(), data);
        }

        public static UU_CleanConveneRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_CleanConveneRsp().mergeFrom(input);
        }
    }

    public final static class UU_ConveneInfo extends
            ExtendableMessageNano<UU_ConveneInfo> {
        private static volatile UU_ConveneInfo[] _emptyArray;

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

        public UU_ConveneInfo clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            return size;
        }

        @Override
        public UU_ConveneInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                }
            }
        }

        public static UU_ConveneInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ConveneInfo(), data);
        }

        public static UU_ConveneInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_ConveneInfo().mergeFrom(input);
        }
    }

}
