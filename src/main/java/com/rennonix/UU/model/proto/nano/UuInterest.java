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
 * Protocol buffer nano messages of the UuInterest service. Zero scalars, null sub-messages and
 * empty or null arrays are left off the wire; writeTo and computeSerializedSize list the same
 * fields under the same checks, and mergeFrom adds to what the object already holds.
 */
public interface UuInterest {

    public final static class UU_InterestInfo extends
            ExtendableMessageNano<UU_InterestInfo> {
        private static volatile UU_InterestInfo[] _emptyArray;
        public int color;
        public int[] labelIdList;
        public int[] likeCircleTypeList;
        public int paperInfo;
        public int uid;

        public static UU_InterestInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_InterestInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_InterestInfo() {
            clear();
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public UU_InterestInfo clear() {
            color = 0;
            labelIdList = WireFormatNano.EMPTY_INT_ARRAY;
            likeCircleTypeList = WireFormatNano.EMPTY_INT_ARRAY;
            paperInfo = 0;
            uid = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (color != 0) {
                output.writeInt32(1, color);
            }
            if (labelIdList != null && labelIdList.length > 0) {
                for (int i = 0; i < labelIdList.length; i++) {
                    output.writeInt32(2, labelIdList[i]);
                }
            }
            if (likeCircleTypeList != null && likeCircleTypeList.length > 0) {
                for (int i = 0; i < likeCircleTypeList.length; i++) {
                    output.writeInt32(3, likeCircleTypeList[i]);
                }
            }
            if (paperInfo != 0) {
                output.writeInt32(4, paperInfo);
            }
            if (uid != 0) {
                output.writeInt32(5, uid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (color != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, color);
            }
            if (labelIdList != null && labelIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < labelIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeInt32SizeNoTag(labelIdList[i]);
                }
                size += dataSize;
                size += 1 * labelIdList.length;
            }
            if (likeCircleTypeList != null && likeCircleTypeList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < likeCircleTypeList.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeInt32SizeNoTag(likeCircleTypeList[i]);
                }
                size += dataSize;
                size += 1 * likeCircleTypeList.length;
            }
            if (paperInfo != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(4, paperInfo);
            }
            if (uid != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(5, uid);
            }
            return size;
        }

        @Override
        public UU_InterestInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        color = input.readInt32();
                        break;
                    case 16: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 16);
                        int i = labelIdList == null ? 0 : labelIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(labelIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        labelIdList = newArray;
                        break;
                    }
                    case 18: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = labelIdList == null ? 0 : labelIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(labelIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        labelIdList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 24: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 24);
                        int i = likeCircleTypeList == null ? 0 : likeCircleTypeList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(likeCircleTypeList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        likeCircleTypeList = newArray;
                        break;
                    }
                    case 26: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = likeCircleTypeList == null ? 0 : likeCircleTypeList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(likeCircleTypeList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        likeCircleTypeList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 32:
                        paperInfo = input.readInt32();
                        break;
                    case 40:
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

        public static UU_InterestInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_InterestInfo(), data);
        }

        public static UU_InterestInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_InterestInfo().mergeFrom(input);
        }
    }

    public final static class UU_RecommendInterest extends
            ExtendableMessageNano<UU_RecommendInterest> {
        private static volatile UU_RecommendInterest[] _emptyArray;

        public static UU_RecommendInterest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RecommendInterest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_RecommendInterest() {
            clear();
        }

        public UU_RecommendInterest clear() {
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
        public UU_RecommendInterest mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_RecommendInterest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RecommendInterest(), data);
        }

        public static UU_RecommendInterest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_RecommendInterest().mergeFrom(input);
        }
    }

}
