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

public interface UuPush {

  final class UU_BattleChannelInfo extends ExtendableMessageNano<UU_BattleChannelInfo> {
    /**
     * Must stay volatile so the double-checked lazy initialization below publishes a fully built
     * array to other threads.
     */
    private static volatile UU_BattleChannelInfo[] _emptyArray;

    public static UU_BattleChannelInfo[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_BattleChannelInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public int uid;

    public int channelId;

    public int value;

    public int originalStarNum;

    private int[] topUidList;

    public int[] getTopUidList() {
      // Returns a fresh empty array when the field is null, so callers never see null; writes to
      // that array are not kept.
      return topUidList == null ? new int[0] : topUidList;
    }

    public void setTopUidList(int[] topUidList) {
      // Stores the caller's array as is, so later changes to it show up in this message. Passing
      // null is allowed and is written as an empty list.
      this.topUidList = topUidList;
    }

    public UU_BattleChannelInfo() {
      clear();
    }

    public UU_BattleChannelInfo clear() {
      uid = 0;
      channelId = 0;
      value = 0;
      originalStarNum = 0;
      topUidList = WireFormatNano.EMPTY_INT_ARRAY;
      unknownFieldData = null;
      // -1 marks the cached size as not computed, so the next size query recomputes it after the
      // fields were reset.
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // Zero values are never written, so a reader cannot tell an explicit 0 from a missing field;
      // both decode to 0.
      if (uid != 0) {
        output.O00000o0(1, uid);
      }
      if (channelId != 0) {
        output.O00000o0(2, channelId);
      }
      if (value != 0) {
        output.O00000o0(3, value);
      }
      if (originalStarNum != 0) {
        output.O00000o0(4, originalStarNum);
      }
      // Writes each element with its own tag, so an empty or null list writes nothing.
      if (topUidList != null && topUidList.length > 0) {
        for (int i = 0; i < topUidList.length; i++) {
          output.O00000o0(5, topUidList[i]);
        }
      }
      // Unknown fields kept from parsing are written after the known ones, which lets them
      // round-trip.
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Starts from the size of the stored unknown fields, matching what super.writeTo emits.
      int size = super.computeSerializedSize();
      if (uid != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(1, uid);
      }
      if (channelId != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(2, channelId);
      }
      if (value != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(3, value);
      }
      if (originalStarNum != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(4, originalStarNum);
      }
      if (topUidList != null && topUidList.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < topUidList.length; i++) {
          int element = topUidList[i];
          dataSize += CodedOutputByteBufferNano.O0000Oo0(element);
        }
        size += dataSize;
        // Adds one tag byte per element, because tag 40 is below 128 and so takes a single varint
        // byte; three elements add 3 bytes on top of their data sizes. This must stay in step with
        // writeTo, which writes one tag per element rather than a packed block.
        size += 1 * topUidList.length;
      }
      return size;
    }

    @Override
    public UU_BattleChannelInfo mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means the input is exhausted, which ends this message.
          case 0:
            return this;
          default: {
            // Unrecognized tags are kept so they survive a re-write; a false result ends parsing
            // at this message's boundary.
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Each tag is the field number shifted left by 3 with the wire type in the low bits; 8
          // is field 1 as a varint.
          case 8: {
            uid = input.O0000o00();
            break;
          }
          case 16: {
            channelId = input.O0000o00();
            break;
          }
          case 24: {
            value = input.O0000o00();
            break;
          }
          case 32: {
            originalStarNum = input.O0000o00();
            break;
          }
          case 40: {
            // Counts how many consecutive tag-40 entries start here, including the current one.
            // The input is left at the first value so the loop below can read them all in one
            // pass.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 40);
            int i = topUidList == null ? 0 : topUidList.length;
            // Repeated values are appended to what is already held, so merging twice concatenates
            // the lists rather than replacing them.
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(topUidList, 0, newArray, 0, i);
            }
            // Each element but the last also consumes the tag that follows it, since it is known
            // to be another 40. The last tag is left for the outer readTag, which may be a
            // different field or the end.
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = input.O0000o00();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.O0000o00();
            topUidList = newArray;
            break;
          }
          // Tag 42 is field 5 with wire type 2, the packed form of the same list, so both
          // encodings decode into one array.
          case 42: {
            // Packed encoding: count the elements first, then read them.
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            int arrayLength = 0;
            int startPos = input.getPosition();
            while (input.getBytesUntilLimit() > 0) {
              input.O0000o00();
              arrayLength++;
            }
            // Counting consumed the bytes, so the position goes back to read the values for real
            // into the sized array.
            input.rewindToPosition(startPos);
            int i = topUidList == null ? 0 : topUidList.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(topUidList, 0, newArray, 0, i);
            }
            for (; i < newArray.length; ++i) {
              newArray[i] = input.O0000o00();
            }
            topUidList = newArray;
            // Restores the outer limit saved by pushLimit; skipping this would leave the rest of
            // the message cut off at the end of the packed block.
            input.popLimit(limit);
            break;
          }
        }
      }
    }

    public static UU_BattleChannelInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      // Malformed or truncated bytes raise InvalidProtocolBufferNanoException instead of returning
      // a partial message.
      return MessageNano.mergeFrom(new UU_BattleChannelInfo(), data);
    }

    public static UU_BattleChannelInfo parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new UU_BattleChannelInfo().mergeFrom(input);
    }
  }

  final class UU_StartBattleApplyPush extends ExtendableMessageNano<UU_StartBattleApplyPush> {
    private static volatile UU_StartBattleApplyPush[] _emptyArray;

    public static UU_StartBattleApplyPush[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_StartBattleApplyPush[0];
          }
        }
      }
      return _emptyArray;
    }

    private UuCommon.UU_BasePush basePush;

    public UuCommon.UU_BasePush getBasePush() {
      // Returns a new default instance when unset without storing it, so changes made to the
      // returned object are lost. Use setBasePush to attach one.
      return basePush == null ? new UuCommon.UU_BasePush() : basePush;
    }

    public void setBasePush(UuCommon.UU_BasePush basePush) {
      this.basePush = basePush;
    }

    public int status;

    public int fromChannelId;

    public int fromUid;

    public int applyId;

    public UU_StartBattleApplyPush() {
      clear();
    }

    public UU_StartBattleApplyPush clear() {
      // Null means the sub-message is absent and it is left out of the output entirely.
      basePush = null;
      status = 0;
      fromChannelId = 0;
      fromUid = 0;
      applyId = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (basePush != null) {
        output.writeMessage(1, basePush);
      }
      if (status != 0) {
        output.O00000o0(2, status);
      }
      if (fromChannelId != 0) {
        output.O00000o0(3, fromChannelId);
      }
      if (fromUid != 0) {
        output.O00000o0(4, fromUid);
      }
      if (applyId != 0) {
        output.O00000o0(5, applyId);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (basePush != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, basePush);
      }
      if (status != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(2, status);
      }
      if (fromChannelId != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(3, fromChannelId);
      }
      if (fromUid != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(4, fromUid);
      }
      if (applyId != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(5, applyId);
      }
      return size;
    }

    @Override
    public UU_StartBattleApplyPush mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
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
            // An existing sub-message is merged into rather than replaced, so fields from earlier
            // input survive unless overwritten.
            if (basePush == null) {
              basePush = new UuCommon.UU_BasePush();
            }
            input.readMessage(basePush);
            break;
          }
          case 16: {
            status = input.O0000o00();
            break;
          }
          case 24: {
            fromChannelId = input.O0000o00();
            break;
          }
          case 32: {
            fromUid = input.O0000o00();
            break;
          }
          case 40: {
            applyId = input.O0000o00();
            break;
          }
        }
      }
    }

    public static UU_StartBattleApplyPush parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_StartBattleApplyPush(), data);
    }

    public static UU_StartBattleApplyPush parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new UU_StartBattleApplyPush().mergeFrom(input);
    }
  }

  final class UU_UpdateBattleValueInf extends ExtendableMessageNano<UU_UpdateBattleValueInf> {
    private static volatile UU_UpdateBattleValueInf[] _emptyArray;

    public static UU_UpdateBattleValueInf[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_UpdateBattleValueInf[0];
          }
        }
      }
      return _emptyArray;
    }

    private UuCommon.UU_BaseInf baseInf;

    public UuCommon.UU_BaseInf getBaseInf() {
      return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
    }

    public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
      this.baseInf = baseInf;
    }

    public int totalStar;

    public boolean activeStar;

    private UuBattle.UU_BattleValue[] battleValueList;

    public UuBattle.UU_BattleValue[] getBattleValueList() {
      // Falls back to the shared empty array, which must not be written to.
      return battleValueList == null ? UuBattle.UU_BattleValue.emptyArray() : battleValueList;
    }

    public void setBattleValueList(UuBattle.UU_BattleValue[] battleValueList) {
      this.battleValueList = battleValueList;
    }

    public int roundId;

    public UU_UpdateBattleValueInf() {
      clear();
    }

    public UU_UpdateBattleValueInf clear() {
      baseInf = null;
      totalStar = 0;
      activeStar = false;
      // The shared empty array is used so an unset list costs no allocation.
      battleValueList = UuBattle.UU_BattleValue.emptyArray();
      roundId = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (baseInf != null) {
        output.writeMessage(1, baseInf);
      }
      if (totalStar != 0) {
        output.O00000o0(2, totalStar);
      }
      if (activeStar) {
        output.writeBool(3, activeStar);
      }
      if (battleValueList != null && battleValueList.length > 0) {
        for (int i = 0; i < battleValueList.length; i++) {
          UuBattle.UU_BattleValue element = battleValueList[i];
          // Null slots are skipped here and in computeSerializedSize alike, so the computed size
          // matches the bytes written.
          if (element != null) {
            output.writeMessage(4, element);
          }
        }
      }
      if (roundId != 0) {
        output.O00000o0(5, roundId);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (baseInf != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseInf);
      }
      if (totalStar != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(2, totalStar);
      }
      if (activeStar) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, activeStar);
      }
      if (battleValueList != null && battleValueList.length > 0) {
        for (int i = 0; i < battleValueList.length; i++) {
          UuBattle.UU_BattleValue element = battleValueList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, element);
          }
        }
      }
      if (roundId != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(5, roundId);
      }
      return size;
    }

    @Override
    public UU_UpdateBattleValueInf mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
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
            if (baseInf == null) {
              baseInf = new UuCommon.UU_BaseInf();
            }
            input.readMessage(baseInf);
            break;
          }
          case 16: {
            totalStar = input.O0000o00();
            break;
          }
          case 24: {
            activeStar = input.readBool();
            break;
          }
          // Tag 34 is field 4 with wire type 2; each element arrives as its own length-delimited
          // entry.
          case 34: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            int i = battleValueList == null ? 0 : battleValueList.length;
            UuBattle.UU_BattleValue[] newArray = new UuBattle.UU_BattleValue[i + arrayLength];
            if (i != 0) {
              System.arraycopy(battleValueList, 0, newArray, 0, i);
            }
            // Like the int list, every element but the last also consumes the next tag 34.
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = new UuBattle.UU_BattleValue();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new UuBattle.UU_BattleValue();
            input.readMessage(newArray[i]);
            battleValueList = newArray;
            break;
          }
          // Tag 40 here is field 5 as a varint; tags are numbered per message, so it means
          // something different in UU_BattleChannelInfo.
          case 40: {
            roundId = input.O0000o00();
            break;
          }
        }
      }
    }

    public static UU_UpdateBattleValueInf parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_UpdateBattleValueInf(), data);
    }

    public static UU_UpdateBattleValueInf parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new UU_UpdateBattleValueInf().mergeFrom(input);
    }
  }

  final class UU_JoinMicWishRankBattleInf extends ExtendableMessageNano<UU_JoinMicWishRankBattleInf> {
    private static volatile UU_JoinMicWishRankBattleInf[] _emptyArray;

    public static UU_JoinMicWishRankBattleInf[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_JoinMicWishRankBattleInf[0];
          }
        }
      }
      return _emptyArray;
    }

    private UuCommon.UU_BaseInf baseInf;

    public UuCommon.UU_BaseInf getBaseInf() {
      return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
    }

    public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
      this.baseInf = baseInf;
    }

    public int changedChannelId;

    public int joinMicUid;

    public int wishUid;

    public UU_JoinMicWishRankBattleInf() {
      clear();
    }

    public UU_JoinMicWishRankBattleInf clear() {
      baseInf = null;
      changedChannelId = 0;
      joinMicUid = 0;
      wishUid = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (baseInf != null) {
        output.writeMessage(1, baseInf);
      }
      if (changedChannelId != 0) {
        output.O00000o0(2, changedChannelId);
      }
      if (joinMicUid != 0) {
        output.O00000o0(3, joinMicUid);
      }
      if (wishUid != 0) {
        output.O00000o0(4, wishUid);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (baseInf != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseInf);
      }
      if (changedChannelId != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(2, changedChannelId);
      }
      if (joinMicUid != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(3, joinMicUid);
      }
      if (wishUid != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(4, wishUid);
      }
      return size;
    }

    @Override
    public UU_JoinMicWishRankBattleInf mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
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
            if (baseInf == null) {
              baseInf = new UuCommon.UU_BaseInf();
            }
            input.readMessage(baseInf);
            break;
          }
          case 16: {
            changedChannelId = input.O0000o00();
            break;
          }
          case 24: {
            joinMicUid = input.O0000o00();
            break;
          }
          case 32: {
            wishUid = input.O0000o00();
            break;
          }
        }
      }
    }

    public static UU_JoinMicWishRankBattleInf parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_JoinMicWishRankBattleInf(), data);
    }

    public static UU_JoinMicWishRankBattleInf parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new UU_JoinMicWishRankBattleInf().mergeFrom(input);
    }
  }
}
