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
 * Protocol buffer nano messages of the UuSignIn service. Zero scalars, null sub-messages and
 * empty or null arrays are left off the wire; writeTo and computeSerializedSize list the same
 * fields under the same checks, and mergeFrom adds to what the object already holds.
 */
public interface UuSignIn {

    public final static class UU_SignInCircleRsp extends
            ExtendableMessageNano<UU_SignInCircleRsp> {
        private static volatile UU_SignInCircleRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SignInCircleRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SignInCircleRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SignInCircleRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SignInCircleRsp clear() {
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
        public UU_SignInCircleRsp mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_SignInCircleRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SignInCircleRsp(), data);
        }

        public static UU_SignInCircleRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SignInCircleRsp().mergeFrom(input);
        }
    }

    public final static class UU_SignInNametemplateInfo extends
            ExtendableMessageNano<UU_SignInNametemplateInfo> {
        private static volatile UU_SignInNametemplateInfo[] _emptyArray;
        public int nameplateExpiredAt;
        public int nameplateItemId;

        public static UU_SignInNametemplateInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SignInNametemplateInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SignInNametemplateInfo() {
            clear();
        }

        public int getNameplateExpiredAt() {
            return nameplateExpiredAt;
        }

        public void setNameplateExpiredAt(int nameplateExpiredAt) {
            this.nameplateExpiredAt = nameplateExpiredAt;
        }

        public UU_SignInNametemplateInfo clear() {
            nameplateExpiredAt = 0;
            nameplateItemId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (nameplateExpiredAt != 0) {
                output.writeInt32(1, nameplateExpiredAt);
            }
            if (nameplateItemId != 0) {
                output.writeInt32(2, nameplateItemId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (nameplateExpiredAt != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, nameplateExpiredAt);
            }
            if (nameplateItemId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, nameplateItemId);
            }
            return size;
        }

        @Override
        public UU_SignInNametemplateInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        nameplateExpiredAt = input.readInt32();
                        break;
                    case 16:
                        nameplateItemId = input.readInt32();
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

        public static UU_SignInNametemplateInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SignInNametemplateInfo(), data);
        }

        public static UU_SignInNametemplateInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SignInNametemplateInfo().mergeFrom(input);
        }
    }

}
