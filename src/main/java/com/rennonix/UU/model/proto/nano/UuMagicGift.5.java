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

public interface UuMagicGift {
  public static final class UU_GetMagicGiftAwardPoolReq extends
      ExtendableMessageNano<UU_GetMagicGiftAwardPoolReq> {

    private static volatile UU_GetMagicGiftAwardPoolReq[] _emptyArray;
    /**
     * This is double-checked locking. volatile lets other threads see the finished array, and
     * sharing it is harmless because it has zero length.
     */
    public static UU_GetMagicGiftAwardPoolReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetMagicGiftAwardPoolReq[0];
          }
        }
      }
      return _emptyArray;
    }

    // field 1
    private UuCommon.UU_BaseReq baseReq;
    public UuCommon.UU_BaseReq getBaseReq() {
      // When the field is unset this returns a fresh default that is not stored, so changes made
      // to it are lost. Use setBaseReq instead.
      if (baseReq == null) {
        return new UuCommon.UU_BaseReq();
      }
      return baseReq;
    }
    public void setBaseReq(UuCommon.UU_BaseReq v) {
      this.baseReq = v;
    }

    // field 2
    public int type;

    // repeated int64, field 3
    private long[] objectIdList;
    public long[] getObjectIdList() {
      // The field is null only after setBaseReq-style assignment of null through setObjectIdList;
      // clear stores the shared empty array.
      if (objectIdList == null) {
        return new long[0];
      }
      // This is the stored array itself, so writing into it changes this message.
      return objectIdList;
    }
    public void setObjectIdList(long[] v) {
      this.objectIdList = v;
    }

    public UU_GetMagicGiftAwardPoolReq() {
      clear();
    }

    /**
     * Setting cachedSize to -1 marks the size as not yet computed. The method returns this so
     * calls can be chained.
     */
    public UU_GetMagicGiftAwardPoolReq clear() {
      baseReq = null;
      type = 0;
      objectIdList = WireFormatNano.EMPTY_LONG_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // Fields are written in field-number order, with unknown fields written last by super.
      // computeSerializedSize must test the same conditions, or the size it reports will not match
      // the bytes written.
      if (this.baseReq != null) {
        output.writeMessage(1, this.baseReq);
      }
      // Zero is the default and is not written, so after parsing a type of 0 cannot be told apart
      // from an absent field.
      if (this.type != 0) {
        output.writeInt32(2, this.type);
      }
      // writeTo always emits the unpacked form, one tag 24 per value, while mergeFrom accepts both
      // the unpacked and packed forms.
      if (this.objectIdList != null && this.objectIdList.length > 0) {
        for (int j = 0; j < this.objectIdList.length; j++) {
          output.writeInt64(3, this.objectIdList[j]);
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.baseReq != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
      }
      if (this.type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.type);
      }
      if (this.objectIdList != null && this.objectIdList.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.objectIdList.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(this.objectIdList[i]);
        }
        size += dataSize;
        // Each element carries its own tag, which is one byte because 24 is below 128. For values
        // 1 and 300 this is 1 + 2 data bytes plus 2 tag bytes, 5 in total, matching the unpacked
        // form writeTo emits.
        size += 1 * this.objectIdList.length;
      }
      return size;
    }

    @Override
    public UU_GetMagicGiftAwardPoolReq mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        // Tags are (field number << 3) | wire type: 10 is field 1 length-delimited, 16 is field 2
        // varint, 24 is field 3 as a single varint, 26 is field 3 packed.
        switch (tag) {
          case 0:
            // A tag of 0 means the input is exhausted.
            return this;
          default: {
            // Unrecognised fields are kept so super.writeTo can write them back out. A false
            // return, as for an end-group tag, ends this message.
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            // If field 1 appears again, it is merged into the existing baseReq rather than
            // replacing it.
            if (baseReq == null) {
              baseReq = new UuCommon.UU_BaseReq();
            }
            input.readMessage(baseReq);
            break;
          }
          case 16: {
            this.type = input.readInt32();
            break;
          }
          case 24: {
            // This counts the run of consecutive tag-24 values and rewinds to just after the first
            // tag, so the first value is read without its tag. Three values in a row give
            // arrayLength 3, and they are appended after any values merged earlier.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
            int i = this.objectIdList == null ? 0 : this.objectIdList.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.objectIdList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = input.readInt64();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readInt64();
            this.objectIdList = newArray;
            break;
          }
          case 26: {
            // Packed encoding: count the values first, then read them
            int length = input.readRawVarint32();
            // Reads are bounded by the packed payload length. popLimit must run only after every
            // value is read, because it restores the enclosing limit.
            int limit = input.pushLimit(length);
            int arrayLength = 0;
            int startPos = input.getPosition();
            while (input.getBytesUntilLimit() > 0) {
              input.readInt64();
              arrayLength++;
            }
            // There are two passes: the first only counts values so the array can be allocated
            // once, and the second rereads the same bytes.
            input.rewindToPosition(startPos);
            int i = this.objectIdList == null ? 0 : this.objectIdList.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.objectIdList, 0, newArray, 0, i);
            }
            for (; i < newArray.length; ++i) {
              newArray[i] = input.readInt64();
            }
            this.objectIdList = newArray;
            input.popLimit(limit);
            break;
          }
        }
      }
    }

    /**
     * This throws InvalidProtocolBufferNanoException on malformed bytes.
     */
    public static UU_GetMagicGiftAwardPoolReq parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_GetMagicGiftAwardPoolReq(), data);
    }

    public static UU_GetMagicGiftAwardPoolReq parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new UU_GetMagicGiftAwardPoolReq().mergeFrom(input);
    }
  }

  public static final class UU_GetMagicGiftAwardPoolRsp extends
      ExtendableMessageNano<UU_GetMagicGiftAwardPoolRsp> {

    private static volatile UU_GetMagicGiftAwardPoolRsp[] _emptyArray;
    public static UU_GetMagicGiftAwardPoolRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetMagicGiftAwardPoolRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    // field 1
    private UuCommon.UU_BaseRsp baseRsp;
    public UuCommon.UU_BaseRsp getBaseRsp() {
      if (baseRsp == null) {
        return new UuCommon.UU_BaseRsp();
      }
      return baseRsp;
    }
    public void setBaseRsp(UuCommon.UU_BaseRsp v) {
      this.baseRsp = v;
    }

    // repeated message, field 2
    private UuCommon.UU_MagicGiftAwardPoolInfo[] poolInfoList;
    public UuCommon.UU_MagicGiftAwardPoolInfo[] getPoolInfoList() {
      if (poolInfoList == null) {
        // This returns the shared empty array rather than a new one.
        return UuCommon.UU_MagicGiftAwardPoolInfo.emptyArray();
      }
      return poolInfoList;
    }
    public void setPoolInfoList(UuCommon.UU_MagicGiftAwardPoolInfo[] v) {
      this.poolInfoList = v;
    }

    public UU_GetMagicGiftAwardPoolRsp() {
      clear();
    }

    public UU_GetMagicGiftAwardPoolRsp clear() {
      baseRsp = null;
      poolInfoList = UuCommon.UU_MagicGiftAwardPoolInfo.emptyArray();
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
      // Null elements are skipped, and computeSerializedSize skips them in the same way.
      if (this.poolInfoList != null && this.poolInfoList.length > 0) {
        for (int i = 0; i < this.poolInfoList.length; i++) {
          UuCommon.UU_MagicGiftAwardPoolInfo element = this.poolInfoList[i];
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
      if (this.poolInfoList != null && this.poolInfoList.length > 0) {
        for (int i = 0; i < this.poolInfoList.length; i++) {
          UuCommon.UU_MagicGiftAwardPoolInfo element = this.poolInfoList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public UU_GetMagicGiftAwardPoolRsp mergeFrom(
            CodedInputByteBufferNano input)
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
          case 10: {
            if (baseRsp == null) {
              baseRsp = new UuCommon.UU_BaseRsp();
            }
            input.readMessage(baseRsp);
            break;
          }
          case 18: {
            // Field 2 uses tag 18, which is wire type 2. Each element is a new message appended
            // after any existing ones, using the same tag-run pattern as objectIdList.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.poolInfoList == null ? 0 : this.poolInfoList.length;
            UuCommon.UU_MagicGiftAwardPoolInfo[] newArray = new UuCommon.UU_MagicGiftAwardPoolInfo[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.poolInfoList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = new UuCommon.UU_MagicGiftAwardPoolInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new UuCommon.UU_MagicGiftAwardPoolInfo();
            input.readMessage(newArray[i]);
            this.poolInfoList = newArray;
            break;
          }
        }
      }
    }

    public static UU_GetMagicGiftAwardPoolRsp parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_GetMagicGiftAwardPoolRsp(), data);
    }

    public static UU_GetMagicGiftAwardPoolRsp parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new UU_GetMagicGiftAwardPoolRsp().mergeFrom(input);
    }
  }

  public static final class UU_GetExchangeConfigRsp extends
      ExtendableMessageNano<UU_GetExchangeConfigRsp> {

    private static volatile UU_GetExchangeConfigRsp[] _emptyArray;
    public static UU_GetExchangeConfigRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetExchangeConfigRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    // field 1
    private UuCommon.UU_BaseRsp baseRsp;
    public UuCommon.UU_BaseRsp getBaseRsp() {
      if (baseRsp == null) {
        return new UuCommon.UU_BaseRsp();
      }
      return baseRsp;
    }
    public void setBaseRsp(UuCommon.UU_BaseRsp v) {
      this.baseRsp = v;
    }

    // repeated message, field 2
    private UU_ExchangeConfig[] exchangeConfigList;
    public UU_ExchangeConfig[] getExchangeConfigList() {
      if (exchangeConfigList == null) {
        return UU_ExchangeConfig.emptyArray();
      }
      return exchangeConfigList;
    }
    public void setExchangeConfigList(UU_ExchangeConfig[] v) {
      this.exchangeConfigList = v;
    }

    public UU_GetExchangeConfigRsp() {
      clear();
    }

    public UU_GetExchangeConfigRsp clear() {
      baseRsp = null;
      exchangeConfigList = UU_ExchangeConfig.emptyArray();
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
      if (this.exchangeConfigList != null && this.exchangeConfigList.length > 0) {
        for (int i = 0; i < this.exchangeConfigList.length; i++) {
          UU_ExchangeConfig element = this.exchangeConfigList[i];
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
      if (this.exchangeConfigList != null && this.exchangeConfigList.length > 0) {
        for (int i = 0; i < this.exchangeConfigList.length; i++) {
          UU_ExchangeConfig element = this.exchangeConfigList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public UU_GetExchangeConfigRsp mergeFrom(
            CodedInputByteBufferNano input)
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
          case 10: {
            if (baseRsp == null) {
              baseRsp = new UuCommon.UU_BaseRsp();
            }
            input.readMessage(baseRsp);
            break;
          }
          case 18: {
            // Elements are appended here the same way as poolInfoList: a new UU_ExchangeConfig for
            // each element of the tag-18 run, and no readTag after the last one.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.exchangeConfigList == null ? 0 : this.exchangeConfigList.length;
            UU_ExchangeConfig[] newArray = new UU_ExchangeConfig[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.exchangeConfigList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = new UU_ExchangeConfig();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new UU_ExchangeConfig();
            input.readMessage(newArray[i]);
            this.exchangeConfigList = newArray;
            break;
          }
        }
      }
    }

    public static UU_GetExchangeConfigRsp parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_GetExchangeConfigRsp(), data);
    }

    public static UU_GetExchangeConfigRsp parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new UU_GetExchangeConfigRsp().mergeFrom(input);
    }
  }
}
