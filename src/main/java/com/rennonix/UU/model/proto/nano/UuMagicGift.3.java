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
  
  /**
   * One fragment entry with id, type and count as int32 fields 1 to 3.
   */
  final class UU_GetFragments extends ExtendableMessageNano<UU_GetFragments> {
    public int fragmentsId;
    /**
     * 碎片类型
     */
    public int fragmentsType;
    /**
     * 碎片数量
     */
    public int fragmentsNum;
    
    /**
     * volatile lets the double-checked lazy init publish a fully built array to other threads.
     */
    private static volatile UU_GetFragments[] _emptyArray;
    public static UU_GetFragments[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetFragments[0];
          }
        }
      }
      return _emptyArray;
    }
    
    public UU_GetFragments() {
      clear();
    }
    
    public UU_GetFragments clear() {
      fragmentsId = 0;
      fragmentsType = 0;
      fragmentsNum = 0;
      unknownFieldData = null;
      // -1 marks the cached size as stale, so the next size request recomputes it.
      cachedSize = -1;
      return this;
    }
    
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // Zero values are never written, so after parsing, an explicit 0 and an absent field look
      // the same.
      if (fragmentsId != 0) {
        output.writeInt32(1, fragmentsId);
      }
      if (fragmentsType != 0) {
        output.writeInt32(2, fragmentsType);
      }
      if (fragmentsNum != 0) {
        output.writeInt32(3, fragmentsNum);
      }
      super.writeTo(output);
    }
    
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (fragmentsId != 0) {
        // For example, fragmentsId 300 costs one tag byte plus a two-byte varint, 3 bytes. Any
        // negative int32 is sign-extended and costs 1 + 10 = 11 bytes.
        size += CodedOutputByteBufferNano
          .computeInt32Size(1, fragmentsId);
      }
      if (fragmentsType != 0) {
        size += CodedOutputByteBufferNano
          .computeInt32Size(2, fragmentsType);
      }
      if (fragmentsNum != 0) {
        size += CodedOutputByteBufferNano
          .computeInt32Size(3, fragmentsNum);
      }
      return size;
    }
    
    @Override
    public UU_GetFragments mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        // A tag is the field number shifted left by 3, ORed with the wire type. So 8, 16 and 24
        // are fields 1 to 3 as varints, and tag 0 marks the end of the input or current limit.
        switch (tag) {
          case 0:
            return this;
          case 8: {
            fragmentsId = input.readInt32();
            break;
          }
          case 16: {
            fragmentsType = input.readInt32();
            break;
          }
          case 24: {
            fragmentsNum = input.readInt32();
            break;
          }
          default: {
            // Unknown fields are kept in unknownFieldData and written back by super.writeTo. A
            // false return means an end-group tag, which ends this message.
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }
    
    public static UU_GetFragments parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      // Throws InvalidProtocolBufferNanoException when the bytes are not a well-formed message.
      return MessageNano.mergeFrom(new UU_GetFragments(), data);
    }
    
    public static UU_GetFragments parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      // Reads until tag 0, so the stream or its current limit must end where this message ends.
      return new UU_GetFragments().mergeFrom(input);
    }
  }
  
  /**
   * Request carrying only the common base request in field 1.
   */
  final class UU_GetFragmentsReq extends ExtendableMessageNano<UU_GetFragmentsReq> {
    private UuCommon.UU_BaseReq baseReq;
    
    private static volatile UU_GetFragmentsReq[] _emptyArray;
    public static UU_GetFragmentsReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetFragmentsReq[0];
          }
        }
      }
      return _emptyArray;
    }
    
    public UuCommon.UU_BaseReq getBaseReq() {
      // When unset, this returns a fresh default that is not stored. Changes to it are lost unless
      // passed to setBaseReq.
      return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
    }
    
    public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
      this.baseReq = baseReq;
    }
    
    public UU_GetFragmentsReq() {
      clear();
    }
    
    public UU_GetFragmentsReq clear() {
      baseReq = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // Only null counts as absent. An empty BaseReq that was set is still written as a
      // zero-length field 1.
      if (baseReq != null) {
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
    public UU_GetFragmentsReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Tag 10 is field 1, length-delimited. A second occurrence merges into the existing
          // baseReq instead of replacing it.
          case 10: {
            if (baseReq == null) {
              baseReq = new UuCommon.UU_BaseReq();
            }
            input.readMessage(baseReq);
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
    
    public static UU_GetFragmentsReq parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_GetFragmentsReq(), data);
    }
    
    public static UU_GetFragmentsReq parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_GetFragmentsReq().mergeFrom(input);
    }
  }
  
  
  /**
   * One page of win records, with the base response in field 1 and records in repeated field 2.
   */
  final class UU_GetUserWinLotteryInfoRsp extends ExtendableMessageNano<UU_GetUserWinLotteryInfoRsp> {
    private UuCommon.UU_BaseRsp baseRsp;
    /**
     * 获奖记录列表
     */
    private UU_WinLotteryInfo[] winLotteryList;
    public int nextOffset;
    /**
     * 是否后面已经没有数据了
     */
    public boolean isAllEnd;
    
    private static volatile UU_GetUserWinLotteryInfoRsp[] _emptyArray;
    public static UU_GetUserWinLotteryInfoRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetUserWinLotteryInfoRsp[0];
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
    
    public UU_WinLotteryInfo[] getWinLotteryList() {
      // Never returns null. An unset list reads as the shared empty array.
      return winLotteryList == null ? UU_WinLotteryInfo.emptyArray() : winLotteryList;
    }
    
    public void setWinLotteryList(UU_WinLotteryInfo[] winLotteryList) {
      this.winLotteryList = winLotteryList;
    }
    
    public UU_GetUserWinLotteryInfoRsp() {
      clear();
    }
    
    public UU_GetUserWinLotteryInfoRsp clear() {
      baseRsp = null;
      // clear() leaves the shared empty array rather than null, so parsing appends to a
      // zero-length list.
      winLotteryList = UU_WinLotteryInfo.emptyArray();
      nextOffset = 0;
      isAllEnd = false;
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
      if (winLotteryList != null && winLotteryList.length > 0) {
        for (int i = 0; i < winLotteryList.length; i++) {
          UU_WinLotteryInfo element = winLotteryList[i];
          // Null slots are skipped here and in computeSerializedSize alike. The two must stay in
          // step, or the cached size will not match the bytes written.
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      if (nextOffset != 0) {
        output.writeInt32(3, nextOffset);
      }
      if (isAllEnd != false) {
        output.writeBool(4, isAllEnd);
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
      if (winLotteryList != null && winLotteryList.length > 0) {
        for (int i = 0; i < winLotteryList.length; i++) {
          UU_WinLotteryInfo element = winLotteryList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
              .computeMessageSize(2, element);
          }
        }
      }
      if (nextOffset != 0) {
        size += CodedOutputByteBufferNano
          .computeInt32Size(3, nextOffset);
      }
      if (isAllEnd != false) {
        size += CodedOutputByteBufferNano
          .computeBoolSize(4, isAllEnd);
      }
      return size;
    }
    
    @Override
    public UU_GetUserWinLotteryInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (baseRsp == null) {
              baseRsp = new UuCommon.UU_BaseRsp();
            }
            input.readMessage(baseRsp);
            break;
          }
          case 18: {
            // Counts the run of consecutive field-2 records without consuming them, so the array
            // grows once per run rather than once per element.
            int arrayLength = WireFormatNano
              .getRepeatedFieldArrayLength(input, 18);
            // Entries are appended to any existing ones, so merging two encodings joins their
            // lists instead of replacing them.
            int i = winLotteryList == null ? 0 : winLotteryList.length;
            UU_WinLotteryInfo[] newArray = new UU_WinLotteryInfo[i + arrayLength];
            if (i != 0) {
              System.arraycopy(winLotteryList, 0, newArray, 0, i);
            }
            // readTag between elements consumes the repeated tag 18 of the next element. After the
            // last one, the outer loop must read the following tag itself.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new UU_WinLotteryInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new UU_WinLotteryInfo();
            input.readMessage(newArray[i]);
            winLotteryList = newArray;
            break;
          }
          case 24: {
            nextOffset = input.readInt32();
            break;
          }
          case 32: {
            isAllEnd = input.readBool();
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
    
    public static UU_GetUserWinLotteryInfoRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_GetUserWinLotteryInfoRsp(), data);
    }
    
    public static UU_GetUserWinLotteryInfoRsp parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_GetUserWinLotteryInfoRsp().mergeFrom(input);
    }
  }
  
  
  /**
   * Paging query for one user's win records. Fields 2 to 5 are int32, and 0 is never sent.
   */
  final class UU_GetUserWinLotteryInfoReq extends ExtendableMessageNano<UU_GetUserWinLotteryInfoReq> {
    private UuCommon.UU_BaseReq baseReq;
    public int targetUid;
    /**
     * 偏移，开始位置
     */
    public int offset;
    /**
     * 限制，最多返回个数
     */
    public int limit;
    public int magicType;
    
    private static volatile UU_GetUserWinLotteryInfoReq[] _emptyArray;
    public static UU_GetUserWinLotteryInfoReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetUserWinLotteryInfoReq[0];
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
    
    public UU_GetUserWinLotteryInfoReq() {
      clear();
    }
    
    public UU_GetUserWinLotteryInfoReq clear() {
      baseReq = null;
      targetUid = 0;
      offset = 0;
      limit = 0;
      magicType = 0;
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
      if (targetUid != 0) {
        output.writeInt32(2, targetUid);
      }
      if (offset != 0) {
        output.writeInt32(3, offset);
      }
      if (limit != 0) {
        output.writeInt32(4, limit);
      }
      if (magicType != 0) {
        output.writeInt32(5, magicType);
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
      if (targetUid != 0) {
        size += CodedOutputByteBufferNano
          .computeInt32Size(2, targetUid);
      }
      if (offset != 0) {
        size += CodedOutputByteBufferNano
          .computeInt32Size(3, offset);
      }
      if (limit != 0) {
        size += CodedOutputByteBufferNano
          .computeInt32Size(4, limit);
      }
      if (magicType != 0) {
        size += CodedOutputByteBufferNano
          .computeInt32Size(5, magicType);
      }
      return size;
    }
    
    @Override
    public UU_GetUserWinLotteryInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (baseReq == null) {
              baseReq = new UuCommon.UU_BaseReq();
            }
            input.readMessage(baseReq);
            break;
          }
          case 16: {
            targetUid = input.readInt32();
            break;
          }
          case 24: {
            offset = input.readInt32();
            break;
          }
          case 32: {
            limit = input.readInt32();
            break;
          }
          case 40: {
            magicType = input.readInt32();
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
    
    public static UU_GetUserWinLotteryInfoReq parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_GetUserWinLotteryInfoReq(), data);
    }
    
    public static UU_GetUserWinLotteryInfoReq parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_GetUserWinLotteryInfoReq().mergeFrom(input);
    }
  }
  
  
  /**
   * One win record. rewardIdList is repeated int32 field 2, read in packed or unpacked form but
   * always written unpacked.
   */
  final class UU_WinLotteryInfo extends ExtendableMessageNano<UU_WinLotteryInfo> {
    public int uid;
    private int[] rewardIdList;
    public int ctime;
    
    private static volatile UU_WinLotteryInfo[] _emptyArray;
    public static UU_WinLotteryInfo[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_WinLotteryInfo[0];
          }
        }
      }
      return _emptyArray;
    }
    
    public int[] getRewardIdList() {
      // Allocates a new empty array on each call while the list is null.
      return rewardIdList == null ? new int[0] : rewardIdList;
    }
    
    public void setRewardIdList(int[] rewardIdList) {
      this.rewardIdList = rewardIdList;
    }
    
    public UU_WinLotteryInfo() {
      clear();
    }
    
    public UU_WinLotteryInfo clear() {
      uid = 0;
      rewardIdList = WireFormatNano.EMPTY_INT_ARRAY;
      ctime = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (uid != 0) {
        output.writeInt32(1, uid);
      }
      // Each value gets its own tag 16, the unpacked form.
      if (rewardIdList != null && rewardIdList.length > 0) {
        for (int i = 0; i < rewardIdList.length; i++) {
          output.writeInt32(2, rewardIdList[i]);
        }
      }
      if (ctime != 0) {
        output.writeInt32(3, ctime);
      }
      super.writeTo(output);
    }
    
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (uid != 0) {
        size += CodedOutputByteBufferNano
          .computeInt32Size(1, uid);
      }
      if (rewardIdList != null && rewardIdList.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < rewardIdList.length; i++) {
          dataSize += CodedOutputByteBufferNano
            .computeInt32SizeNoTag(rewardIdList[i]);
        }
        size += dataSize;
        // Tag 16 always fits in one byte, so each value adds exactly one tag byte. For example,
        // [5, 300] costs 1 + 2 data bytes plus 2 tag bytes, 5 in all. This must match the unpacked
        // writing in writeTo.
        size += 1 * rewardIdList.length;
      }
      if (ctime != 0) {
        size += CodedOutputByteBufferNano
          .computeInt32Size(3, ctime);
      }
      return size;
    }
    
    @Override
    public UU_WinLotteryInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            uid = input.readInt32();
            break;
          }
          // Tag 16 is the unpacked form, with one tag per value. Both forms append to the same
          // list, so a sender may mix them.
          case 16: {
            int arrayLength = WireFormatNano
              .getRepeatedFieldArrayLength(input, 16);
            int i = rewardIdList == null ? 0 : rewardIdList.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(rewardIdList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readInt32();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readInt32();
            rewardIdList = newArray;
            break;
          }
          // Tag 18 is the packed form of field 2: a byte length, then varints with no tags between
          // them. The first pass only counts values up to the limit. It then rewinds so the second
          // pass can fill an array of exactly the right size.
          case 18: {
            int length = input.readRawVarint32();
            // The limit keeps readInt32 inside the packed block. popLimit below restores the outer
            // limit. An empty block gives a count of 0, so the list keeps its old contents.
            int limit = input.pushLimit(length);
            int arrayLength = 0;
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
            for (; i < newArray.length; i++) {
              newArray[i] = input.readInt32();
            }
            rewardIdList = newArray;
            input.popLimit(limit);
            break;
          }
          case 24: {
            ctime = input.readInt32();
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
    
    public static UU_WinLotteryInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_WinLotteryInfo(), data);
    }
    
    public static UU_WinLotteryInfo parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_WinLotteryInfo().mergeFrom(input);
    }
  }
  
}
