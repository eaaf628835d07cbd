package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.rennonix.youyou.model.proto.nano.UuCommon;

import java.io.IOException;

/**
 * Groups the gift messages. In each class, writeTo, computeSerializedSize and mergeFrom must agree
 * on the same field numbers.
 */
public interface UuGift {
  public static final class UU_BatchGetGiftInfoReq extends
      ExtendableMessageNano<UU_BatchGetGiftInfoReq> {
    private static volatile UU_BatchGetGiftInfoReq[] _emptyArray;
    private UuCommon.UU_BaseReq baseReq;
    private int[] giftIdList;

    /**
     * Hands out one shared zero-length array. The volatile field and the second null check under
     * the lock make concurrent first calls publish a single instance.
     */
    public static UU_BatchGetGiftInfoReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_BatchGetGiftInfoReq[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * When baseReq is unset, each call returns a new empty message that is never stored, so
     * changes to it are lost unless passed to setBaseReq.
     */
    public UuCommon.UU_BaseReq getBaseReq() {
      UuCommon.UU_BaseReq baseReq = this.baseReq;
      return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
    }

    public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
      this.baseReq = baseReq;
    }

    /**
     * Returns the stored array itself when present, so writing into it changes this message.
     */
    public int[] getGiftIdList() {
      int[] giftIdList = this.giftIdList;
      return giftIdList == null ? new int[0] : giftIdList;
    }

    public void setGiftIdList(int[] giftIdList) {
      this.giftIdList = giftIdList;
    }

    public UU_BatchGetGiftInfoReq() {
      clear();
    }

    /**
     * A cachedSize of -1 makes the size be recomputed the next time it is needed.
     */
    public UU_BatchGetGiftInfoReq clear() {
      baseReq = null;
      giftIdList = WireFormatNano.EMPTY_INT_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (baseReq != null) {
        output.O00000Oo(1, baseReq);
      }
      // Ids are always written unpacked, one tag 16 per element, though mergeFrom also accepts the
      // packed form.
      if (giftIdList != null && giftIdList.length > 0) {
        for (int i = 0; i < giftIdList.length; i++) {
          output.O00000o0(2, giftIdList[i]);
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (baseReq != null) {
        size += CodedOutputByteBufferNano.O00000o(1, baseReq);
      }
      if (giftIdList != null && giftIdList.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < giftIdList.length; i++) {
          dataSize += CodedOutputByteBufferNano.O0000Oo0(giftIdList[i]);
        }
        size += dataSize;
        // Tag 16 fits in one byte, so the tags cost one byte per element: three ids add 3 bytes on
        // top of their data sizes.
        size += 1 * giftIdList.length;
      }
      return size;
    }

    @Override
    public UU_BatchGetGiftInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.O000000o();
        // Tags are field number << 3 | wire type: 10 is field 1 length-delimited, 16 is field 2
        // varint, 18 is field 2 length-delimited (packed).
        switch (tag) {
          // Tag 0 marks the end of the input.
          case 0:
            return this;
          case 10:
            if (baseReq == null) {
              baseReq = new UuCommon.UU_BaseReq();
            }
            input.readMessage(baseReq);
            break;
          case 16: {
            // Unpacked repeated values: the tag is read again between elements
            int arrayLength = WireFormatNano.O00000Oo(input, 16);
            // Repeated values are appended after any ids already held, never replacing them.
            int i = giftIdList == null ? 0 : giftIdList.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(giftIdList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.O0000o00();
              input.O000000o();
            }
            // The last element is read outside the loop so the tag after it is left for the outer
            // switch.
            newArray[i] = input.O0000o00();
            giftIdList = newArray;
            break;
          }
          case 18: {
            // Packed repeated values: count them first, then rewind and read
            int length = input.O0000oO();
            int limit = input.O00000o(length);
            int startPos = input.O0000ooo();
            int arrayLength = 0;
            while (input.O0000oo() > 0) {
              input.O0000o00();
              arrayLength++;
            }
            // Counting first lets the array be sized exactly before the values are read again from
            // the saved start.
            input.O00000oo(startPos);
            int i = giftIdList == null ? 0 : giftIdList.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(giftIdList, 0, newArray, 0, i);
            }
            for (; i < newArray.length; i++) {
              newArray[i] = input.O0000o00();
            }
            giftIdList = newArray;
            // Restores the limit saved above so parsing carries on after the packed block.
            input.O00000oO(limit);
            break;
          }
          default:
            // When this returns false, parsing stops and the message keeps what was read so far.
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }

    public static UU_BatchGetGiftInfoReq parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano
          .mergeFrom(new UU_BatchGetGiftInfoReq(), data);
    }

    public static UU_BatchGetGiftInfoReq parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_BatchGetGiftInfoReq().mergeFrom(input);
    }
  }

  public static final class UU_BatchGetGiftInfoRsp extends
      ExtendableMessageNano<UU_BatchGetGiftInfoRsp> {
    private static volatile UU_BatchGetGiftInfoRsp[] _emptyArray;
    private UuCommon.UU_BaseRsp baseRsp;
    private UU_GiftMetaInfo[] giftMetaInfoList;

    public static UU_BatchGetGiftInfoRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_BatchGetGiftInfoRsp[0];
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

    public UU_GiftMetaInfo[] getGiftMetaInfoList() {
      UU_GiftMetaInfo[] giftMetaInfoList = this.giftMetaInfoList;
      return giftMetaInfoList == null ? UU_GiftMetaInfo.emptyArray() : giftMetaInfoList;
    }

    public void setGiftMetaInfoList(UU_GiftMetaInfo[] giftMetaInfoList) {
      this.giftMetaInfoList = giftMetaInfoList;
    }

    public UU_BatchGetGiftInfoRsp() {
      clear();
    }

    public UU_BatchGetGiftInfoRsp clear() {
      baseRsp = null;
      giftMetaInfoList = UU_GiftMetaInfo.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (baseRsp != null) {
        output.O00000Oo(1, baseRsp);
      }
      // Null entries are skipped both here and in computeSerializedSize, so the computed size
      // matches the bytes written.
      if (giftMetaInfoList != null && giftMetaInfoList.length > 0) {
        for (int i = 0; i < giftMetaInfoList.length; i++) {
          UU_GiftMetaInfo element = giftMetaInfoList[i];
          if (element != null) {
            output.O00000Oo(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (baseRsp != null) {
        size += CodedOutputByteBufferNano.O00000o(1, baseRsp);
      }
      if (giftMetaInfoList != null && giftMetaInfoList.length > 0) {
        for (int i = 0; i < giftMetaInfoList.length; i++) {
          UU_GiftMetaInfo element = giftMetaInfoList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.O00000o(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public UU_BatchGetGiftInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.O000000o();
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
            // Repeated messages: the tag is read again between elements
            int arrayLength = WireFormatNano.O00000Oo(input, 18);
            // Incoming messages are appended after the existing entries, each into a fresh
            // instance.
            int i = giftMetaInfoList == null ? 0 : giftMetaInfoList.length;
            UU_GiftMetaInfo[] newArray = new UU_GiftMetaInfo[i + arrayLength];
            if (i != 0) {
              System.arraycopy(giftMetaInfoList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new UU_GiftMetaInfo();
              input.readMessage(newArray[i]);
              input.O000000o();
            }
            // The final element is read outside the loop so the next tag stays for the outer
            // switch.
            newArray[i] = new UU_GiftMetaInfo();
            input.readMessage(newArray[i]);
            giftMetaInfoList = newArray;
            break;
          }
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }

    public static UU_BatchGetGiftInfoRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano
          .mergeFrom(new UU_BatchGetGiftInfoRsp(), data);
    }

    public static UU_BatchGetGiftInfoRsp parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_BatchGetGiftInfoRsp().mergeFrom(input);
    }
  }

  public static final class UU_GiftInfo extends
      ExtendableMessageNano<UU_GiftInfo> {
    private static volatile UU_GiftInfo[] _emptyArray;
    public int giftId;
    public int giftAmount;

    public static UU_GiftInfo[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GiftInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public UU_GiftInfo() {
      clear();
    }

    public UU_GiftInfo clear() {
      giftId = 0;
      giftAmount = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Zero is never written, so a zero field and an absent one parse back the same.
      if (giftId != 0) {
        output.O00000o0(1, giftId);
      }
      if (giftAmount != 0) {
        output.O00000o0(2, giftAmount);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (giftId != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(1, giftId);
      }
      if (giftAmount != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(2, giftAmount);
      }
      return size;
    }

    @Override
    public UU_GiftInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.O000000o();
        switch (tag) {
          case 0:
            return this;
          // If a field number repeats in the input, the last value read wins.
          case 8:
            giftId = input.O0000o00();
            break;
          case 16:
            giftAmount = input.O0000o00();
            break;
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }

    public static UU_GiftInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano
          .mergeFrom(new UU_GiftInfo(), data);
    }

    public static UU_GiftInfo parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_GiftInfo().mergeFrom(input);
    }
  }
}
