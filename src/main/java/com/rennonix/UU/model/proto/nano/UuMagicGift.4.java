package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.rennonix.youyou.model.proto.nano.UuCommon;

/**
 * Request and response messages for the magic gift lottery and award lookups. Each one keeps the
 * tag numbers used by writeTo, computeSerializedSize and mergeFrom in step.
 */
public interface UuMagicGift {

  // 提交抽奖回包
  final class UU_SubmitUserLotteryRsp extends
      ExtendableMessageNano<UU_SubmitUserLotteryRsp> {

    private static volatile UU_SubmitUserLotteryRsp[] _emptyArray;
    // 基础回包
    private UuCommon.UU_BaseRsp baseRsp;
    // 中奖的礼物ID
    private int[] rewardIdList;
    // 本次抽奖对应的幸运值
    public int userMagicLuckyValue;
    // 本次是否必中大奖
    public boolean mustwinjackpotswitch;

    /**
     * The volatile field plus a second null check under the shared lock means only one empty array
     * is created, even with concurrent first calls.
     */
    public static UU_SubmitUserLotteryRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_SubmitUserLotteryRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public UuCommon.UU_BaseRsp getBaseRsp() {
      // When unset, this returns a new default object that is not stored. Changes made to it are
      // lost unless it is passed to setBaseRsp.
      return null == baseRsp ? (new UuCommon.UU_BaseRsp()) : baseRsp;
    }

    public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
      this.baseRsp = baseRsp;
    }

    public int[] getRewardIdList() {
      // The empty array returned when unset is not stored. clear() already sets a non-null empty
      // array, so null here only follows setRewardIdList(null).
      return null == rewardIdList ? (new int[0]) : rewardIdList;
    }

    public void setRewardIdList(int[] rewardIdList) {
      this.rewardIdList = rewardIdList;
    }

    public UU_SubmitUserLotteryRsp() {
      clear();
    }

    public UU_SubmitUserLotteryRsp clear() {
      baseRsp = null;
      rewardIdList = WireFormatNano.EMPTY_INT_ARRAY;
      userMagicLuckyValue = 0;
      mustwinjackpotswitch = false;
      unknownFieldData = null;
      // A value of -1 marks the cached size as stale, so the next size request recomputes it after
      // the fields are reset.
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (baseRsp != null) {
        output.writeMessage(1, baseRsp);
      }
      if (rewardIdList != null && rewardIdList.length > 0) {
        for (int i = 0; i < rewardIdList.length; i++) {
          output.writeInt32(2, rewardIdList[i]);
        }
      }
      // A zero lucky value is not written, so after parsing, zero and absent cannot be told apart.
      // The same applies to a false mustwinjackpotswitch.
      if (userMagicLuckyValue != 0) {
        output.writeInt32(3, userMagicLuckyValue);
      }
      if (mustwinjackpotswitch != false) {
        output.writeBool(4, mustwinjackpotswitch);
      }
      // Unknown fields are appended after the known ones. computeSerializedSize counts them too,
      // so the two methods stay consistent.
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (baseRsp != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
      }
      if (rewardIdList != null && rewardIdList.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < rewardIdList.length; i++) {
          // A negative value costs 10 bytes, because int32 is sign-extended to 64 bits on the
          // wire. For example, -1 adds 10 bytes here, while 5 adds 1.
          dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(rewardIdList[i]);
        }
        size += dataSize;
        // One tag byte per element, because tag 16 fits in a single varint byte and writeTo emits
        // each value unpacked with its own tag. If writeTo switched to packed output, this sum
        // would no longer match.
        size += 1 * rewardIdList.length;
      }
      if (userMagicLuckyValue != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, userMagicLuckyValue);
      }
      if (mustwinjackpotswitch != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(4, mustwinjackpotswitch);
      }
      return size;
    }

    @Override
    public UU_SubmitUserLotteryRsp mergeFrom(
            CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        // Each tag is the field number shifted left by 3 plus the wire type. So 10 is field 1
        // length-delimited, 16 is field 2 varint, 18 is field 2 packed, 24 is field 3, and 32 is
        // field 4.
        switch (tag) {
          // A tag of 0 means the input is exhausted.
          case 0:
            return this;
          default: {
            // Unrecognised fields are kept so they are written back out by super.writeTo. A false
            // result, as with an end-group tag, ends this message.
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (baseRsp == null) {
              baseRsp = new UuCommon.UU_BaseRsp();
            }
            // If field 1 appears more than once, its contents are merged into the same object
            // instead of replacing it.
            input.readMessage(baseRsp);
            break;
          }
          case 16: {
            // Counts the run of consecutive tag-16 entries, starting with the current one, so
            // arrayLength is at least 1. The new values are appended after any already held, so
            // repeated occurrences accumulate and do not replace.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
            int i = rewardIdList == null ? 0 : rewardIdList.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(rewardIdList, 0, newArray, 0, i);
            }
            // Every element but the last consumes the next tag, which is known to be 16. The last
            // one leaves the following tag to the outer loop, which may be a different field or
            // end of input.
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = input.readInt32();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readInt32();
            rewardIdList = newArray;
            break;
          }
          case 18: {
            // Packed encoding: count the values first, then read them.
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            int arrayLength = 0;
            // The count is taken in a first pass so the array can be sized exactly; the input is
            // then rewound to read the same bytes again. Both passes must stop at the same limit,
            // or values would be lost or read past the packed block.
            int startPos = input.getPosition();
            while (input.getBytesUntilLimit() > 0) {
              input.readInt32();
              arrayLength++;
            }
            input.rewindToPosition(startPos);
            int i = rewardIdList == null ? 0 : rewardIdList.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(rewardIdList, 0, newArray, 0, i);
            }
            for (; i < newArray.length; ++i) {
              newArray[i] = input.readInt32();
            }
            this.rewardIdList = newArray;
            // Restores the enclosing limit only after all packed values are read, so the outer
            // loop can see bytes beyond this block again.
            input.popLimit(limit);
            break;
          }
          case 24: {
            userMagicLuckyValue = input.readInt32();
            break;
          }
          case 32: {
            mustwinjackpotswitch = input.readBool();
            break;
          }
        }
      }
    }

    /**
     * Parses a complete message from a byte array. Malformed input is reported as
     * InvalidProtocolBufferNanoException.
     */
    public static UU_SubmitUserLotteryRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_SubmitUserLotteryRsp(), data);
    }

    public static UU_SubmitUserLotteryRsp parseFrom(
            CodedInputByteBufferNano input) throws java.io.IOException {
      return new UU_SubmitUserLotteryRsp().mergeFrom(input);
    }
  }

  // 提交抽奖请求包
  final class UU_SubmitUserLotteryReq extends
      ExtendableMessageNano<UU_SubmitUserLotteryReq> {

    private static volatile UU_SubmitUserLotteryReq[] _emptyArray;
    // 基础请求包
    private UuCommon.UU_BaseReq baseReq;
    // 抽奖数量
    public int lotteryNumbers;
    // 魔法类型
    public int magicType;

    public static UU_SubmitUserLotteryReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_SubmitUserLotteryReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public UuCommon.UU_BaseReq getBaseReq() {
      return null == baseReq ? (new UuCommon.UU_BaseReq()) : baseReq;
    }

    public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
      this.baseReq = baseReq;
    }

    public UU_SubmitUserLotteryReq() {
      clear();
    }

    public UU_SubmitUserLotteryReq clear() {
      baseReq = null;
      lotteryNumbers = 0;
      magicType = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (baseReq != null) {
        output.writeMessage(1, baseReq);
      }
      // Zero values are left off the wire, so a receiver sees lotteryNumbers 0 and magicType 0 the
      // same as fields never set.
      if (lotteryNumbers != 0) {
        output.writeInt32(2, lotteryNumbers);
      }
      if (magicType != 0) {
        output.writeInt32(3, magicType);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (baseReq != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
      }
      if (lotteryNumbers != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, lotteryNumbers);
      }
      if (magicType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, magicType);
      }
      return size;
    }

    @Override
    public UU_SubmitUserLotteryReq mergeFrom(
            CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (baseReq == null) {
              baseReq = new UuCommon.UU_BaseReq();
            }
            input.readMessage(baseReq);
            break;
          }
          case 16: {
            lotteryNumbers = input.readInt32();
            break;
          }
          case 24: {
            magicType = input.readInt32();
            break;
          }
        }
      }
    }

    public static UU_SubmitUserLotteryReq parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_SubmitUserLotteryReq(), data);
    }

    public static UU_SubmitUserLotteryReq parseFrom(
            CodedInputByteBufferNano input) throws java.io.IOException {
      return new UU_SubmitUserLotteryReq().mergeFrom(input);
    }
  }

  // 批量获取奖励信息回包
  final class UU_BatchGetMagicGiftAwardRsp extends
      ExtendableMessageNano<UU_BatchGetMagicGiftAwardRsp> {

    private static volatile UU_BatchGetMagicGiftAwardRsp[] _emptyArray;
    // 基础回包
    private UuCommon.UU_BaseRsp baseRsp;
    // 奖励信息列表
    private UuCommon.UU_MagicGiftAwardInfo[] awardInfoList;

    public static UU_BatchGetMagicGiftAwardRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_BatchGetMagicGiftAwardRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public UuCommon.UU_BaseRsp getBaseRsp() {
      return null == baseRsp ? (new UuCommon.UU_BaseRsp()) : baseRsp;
    }

    public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
      this.baseRsp = baseRsp;
    }

    public UuCommon.UU_MagicGiftAwardInfo[] getAwardInfoList() {
      // When unset, this returns the shared empty array. The value is not stored, so the field
      // stays null.
      return null == awardInfoList ? (UuCommon.UU_MagicGiftAwardInfo.emptyArray()) : awardInfoList;
    }

    public void setAwardInfoList(UuCommon.UU_MagicGiftAwardInfo[] awardInfoList) {
      this.awardInfoList = awardInfoList;
    }

    public UU_BatchGetMagicGiftAwardRsp() {
      clear();
    }

    public UU_BatchGetMagicGiftAwardRsp clear() {
      baseRsp = null;
      awardInfoList = UuCommon.UU_MagicGiftAwardInfo.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (baseRsp != null) {
        output.writeMessage(1, baseRsp);
      }
      if (awardInfoList != null && awardInfoList.length > 0) {
        for (int i = 0; i < awardInfoList.length; i++) {
          UuCommon.UU_MagicGiftAwardInfo element = awardInfoList[i];
          // Null entries are skipped both here and in computeSerializedSize, so the written bytes
          // and the computed size agree. A parsed list will not contain the nulls.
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
      if (awardInfoList != null && awardInfoList.length > 0) {
        for (int i = 0; i < awardInfoList.length; i++) {
          UuCommon.UU_MagicGiftAwardInfo element = awardInfoList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public UU_BatchGetMagicGiftAwardRsp mergeFrom(
            CodedInputByteBufferNano input) throws java.io.IOException {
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
            // Each tag-18 entry is a whole UU_MagicGiftAwardInfo. New entries are appended to any
            // already held, and each gets a fresh object before being read into.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = awardInfoList == null ? 0 : awardInfoList.length;
            UuCommon.UU_MagicGiftAwardInfo[] newArray =
                    new UuCommon.UU_MagicGiftAwardInfo[i + arrayLength];
            if (i != 0) {
              System.arraycopy(awardInfoList, 0, newArray, 0, i);
            }
            // Every entry but the last also consumes the following tag-18 tag. The last leaves the
            // next tag for the outer loop.
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = new UuCommon.UU_MagicGiftAwardInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new UuCommon.UU_MagicGiftAwardInfo();
            input.readMessage(newArray[i]);
            awardInfoList = newArray;
            break;
          }
        }
      }
    }

    public static UU_BatchGetMagicGiftAwardRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_BatchGetMagicGiftAwardRsp(), data);
    }

    public static UU_BatchGetMagicGiftAwardRsp parseFrom(
            CodedInputByteBufferNano input) throws java.io.IOException {
      return new UU_BatchGetMagicGiftAwardRsp().mergeFrom(input);
    }
  }

  // 批量获取奖励信息请求包
  final class UU_BatchGetMagicGiftAwardReq extends
      ExtendableMessageNano<UU_BatchGetMagicGiftAwardReq> {

    private static volatile UU_BatchGetMagicGiftAwardReq[] _emptyArray;
    // 基础请求包
    private UuCommon.UU_BaseReq baseReq;
    // 请求的奖励ID列表
    private int[] awardIdList;

    public static UU_BatchGetMagicGiftAwardReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_BatchGetMagicGiftAwardReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public UuCommon.UU_BaseReq getBaseReq() {
      return null == baseReq ? (new UuCommon.UU_BaseReq()) : baseReq;
    }

    public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
      this.baseReq = baseReq;
    }

    public int[] getAwardIdList() {
      // The empty array returned when unset is not stored. clear() normally leaves a non-null
      // empty array here.
      return null == awardIdList ? (new int[0]) : awardIdList;
    }

    public void setAwardIdList(int[] awardIdList) {
      this.awardIdList = awardIdList;
    }

    public UU_BatchGetMagicGiftAwardReq() {
      clear();
    }

    public UU_BatchGetMagicGiftAwardReq clear() {
      baseReq = null;
      awardIdList = WireFormatNano.EMPTY_INT_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (baseReq != null) {
        output.writeMessage(1, baseReq);
      }
      if (awardIdList != null && awardIdList.length > 0) {
        for (int i = 0; i < awardIdList.length; i++) {
          output.writeInt32(2, awardIdList[i]);
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (baseReq != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
      }
      if (awardIdList != null && awardIdList.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < awardIdList.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(awardIdList[i]);
        }
        size += dataSize;
        // One byte of tag per id, matching the unpacked tag-16 form that writeTo emits.
        size += 1 * awardIdList.length;
      }
      return size;
    }

    @Override
    public UU_BatchGetMagicGiftAwardReq mergeFrom(
            CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (baseReq == null) {
              baseReq = new UuCommon.UU_BaseReq();
            }
            input.readMessage(baseReq);
            break;
          }
          case 16: {
            // Unpacked ids: appended after existing ones, and the count includes the current
            // entry.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
            int i = awardIdList == null ? 0 : awardIdList.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(awardIdList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = input.readInt32();
              // Skips the tag between ids. The final id below reads no tag, so the outer loop
              // still sees the next field.
              input.readTag();
            }
            
            newArray[i] = input.readInt32();
            awardIdList = newArray;
            break;
          }
          // Same id list in packed form; it merges with any unpacked entries already read.
          case 18: {
            // Packed encoding: count the values first, then read them.
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            int arrayLength = 0;
            int startPos = input.getPosition();
            while (input.getBytesUntilLimit() > 0) {
              input.readInt32();
              arrayLength++;
            }
            // Rewinds to read the counted values a second time, now into the sized array.
            input.rewindToPosition(startPos);
            int i = awardIdList == null ? 0 : awardIdList.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(awardIdList, 0, newArray, 0, i);
            }
            for (; i < newArray.length; ++i) {
              newArray[i] = input.readInt32();
            }
            this.awardIdList = newArray;
            // Reinstates the outer limit once the packed block has been consumed.
            input.popLimit(limit);
            break;
          }
        }
      }
    }

    public static UU_BatchGetMagicGiftAwardReq parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_BatchGetMagicGiftAwardReq(), data);
    }

    public static UU_BatchGetMagicGiftAwardReq parseFrom(
            CodedInputByteBufferNano input) throws java.io.IOException {
      return new UU_BatchGetMagicGiftAwardReq().mergeFrom(input);
    }
  }
}
