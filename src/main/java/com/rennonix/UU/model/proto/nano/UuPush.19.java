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
 * Push and info messages for protobuf nano. Each class keeps writeTo, computeSerializedSize and
 * mergeFrom in the same field order with the same emptiness tests.
 */
public interface UuPush {

  public static final class UU_JoinCircleResultPush extends
      ExtendableMessageNano<UU_JoinCircleResultPush> {

    private static volatile UU_JoinCircleResultPush[] _emptyArray;

    /**
     * Shared zero-length array built once under the library lock. The field is volatile so the
     * unlocked first check sees a fully built array.
     */
    public static UU_JoinCircleResultPush[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_JoinCircleResultPush[0];
          }
        }
      }
      return _emptyArray;
    }
    private UuCommon.UU_BasePush basePush;
    public int circleId;
    public int applyUid;
    public int groupId;
    public int type;

    /**
     * When unset this returns a fresh default without storing it, so changes to that object are
     * lost. Use setBasePush to attach one.
     */
    public UuCommon.UU_BasePush getBasePush() {
      if (basePush == null) {
        return new UuCommon.UU_BasePush();
      }
      return basePush;
    }

    /**
     * Null makes the field unset, and writeTo then omits field 1.
     */
    public void setBasePush(UuCommon.UU_BasePush value) {
      basePush = value;
    }

    public UU_JoinCircleResultPush() {
      clear();
    }

    /**
     * Resets every field to its default. A cachedSize of -1 marks the serialized size as not yet
     * computed. Returns this for chaining.
     */
    public UU_JoinCircleResultPush clear() {
      basePush = null;
      circleId = 0;
      applyUid = 0;
      groupId = 0;
      type = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // Null messages and zero scalars are not written, so a field set to 0 reads back the same as
      // one never set.
      if (basePush != null) {
        output.writeMessage(1, basePush);
      }
      if (circleId != 0) {
        output.O00000o0(2, circleId);
      }
      if (applyUid != 0) {
        output.O00000o0(3, applyUid);
      }
      if (groupId != 0) {
        output.O00000o0(4, groupId);
      }
      if (type != 0) {
        output.O00000o0(5, type);
      }
      // Unknown fields kept by mergeFrom are written after the known ones.
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Starts from the size of kept unknown fields. Each test below must mirror writeTo, or a
      // length prefix written from this size will not match the bytes.
      int size = super.computeSerializedSize();
      if (basePush != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, basePush);
      }
      if (circleId != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(2, circleId);
      }
      if (applyUid != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(3, applyUid);
      }
      if (groupId != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(4, groupId);
      }
      if (type != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(5, type);
      }
      return size;
    }

    @Override
    public UU_JoinCircleResultPush mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      // Merges into the current state: scalars are overwritten, message fields merge into the
      // existing instance, and repeated fields append. Call clear first to replace.
      while (true) {
        // readTag returns 0 at end of input, which ends the merge.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Unrecognised tags are kept so super.writeTo can write them back. A false return
            // means an end-group tag, which stops parsing here.
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (basePush == null) {
              basePush = new UuCommon.UU_BasePush();
            }
            input.readMessage(basePush);
            break;
          }
          // Tag 16 is field 2 with wire type 0 (varint). Tags 24, 32 and 40 are fields 3, 4 and 5
          // the same way.
          case 16: {
            circleId = input.O0000o00();
            break;
          }
          case 24: {
            applyUid = input.O0000o00();
            break;
          }
          case 32: {
            groupId = input.O0000o00();
            break;
          }
          case 40: {
            type = input.O0000o00();
            break;
          }
        }
      }
    }

    /**
     * Parses a whole byte array into a fresh message. Malformed input throws
     * InvalidProtocolBufferNanoException.
     */
    public static UU_JoinCircleResultPush parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_JoinCircleResultPush(), data);
    }

    /**
     * Reads into a fresh message until readTag returns 0 or an end-group tag is met.
     */
    public static UU_JoinCircleResultPush parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_JoinCircleResultPush().mergeFrom(input);
    }
  }

  /**
   * Field numbers here differ from UU_JoinCircleResultPush: applyUid is field 5 and type is field
   * 4.
   */
  public static final class UU_JoinCircleApplyPush extends
      ExtendableMessageNano<UU_JoinCircleApplyPush> {

    private static volatile UU_JoinCircleApplyPush[] _emptyArray;

    public static UU_JoinCircleApplyPush[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_JoinCircleApplyPush[0];
          }
        }
      }
      return _emptyArray;
    }
    private UuCommon.UU_BasePush basePush;
    public int circleId;
    public int applyId;
    public int type;
    public int applyUid;

    public UuCommon.UU_BasePush getBasePush() {
      if (basePush == null) {
        return new UuCommon.UU_BasePush();
      }
      return basePush;
    }

    public void setBasePush(UuCommon.UU_BasePush value) {
      basePush = value;
    }

    public UU_JoinCircleApplyPush() {
      clear();
    }

    public UU_JoinCircleApplyPush clear() {
      basePush = null;
      circleId = 0;
      applyId = 0;
      type = 0;
      applyUid = 0;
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
      if (circleId != 0) {
        output.O00000o0(2, circleId);
      }
      if (applyId != 0) {
        output.O00000o0(3, applyId);
      }
      if (type != 0) {
        output.O00000o0(4, type);
      }
      if (applyUid != 0) {
        output.O00000o0(5, applyUid);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (basePush != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, basePush);
      }
      if (circleId != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(2, circleId);
      }
      if (applyId != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(3, applyId);
      }
      if (type != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(4, type);
      }
      if (applyUid != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(5, applyUid);
      }
      return size;
    }

    @Override
    public UU_JoinCircleApplyPush mergeFrom(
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
            if (basePush == null) {
              basePush = new UuCommon.UU_BasePush();
            }
            input.readMessage(basePush);
            break;
          }
          case 16: {
            circleId = input.O0000o00();
            break;
          }
          case 24: {
            applyId = input.O0000o00();
            break;
          }
          case 32: {
            type = input.O0000o00();
            break;
          }
          case 40: {
            applyUid = input.O0000o00();
            break;
          }
        }
      }
    }

    public static UU_JoinCircleApplyPush parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_JoinCircleApplyPush(), data);
    }

    public static UU_JoinCircleApplyPush parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_JoinCircleApplyPush().mergeFrom(input);
    }
  }

  /**
   * Carries a circle id and its notice text as fields 2 and 3.
   */
  public static final class UU_UpdateCircleNoticePush extends
      ExtendableMessageNano<UU_UpdateCircleNoticePush> {

    private static volatile UU_UpdateCircleNoticePush[] _emptyArray;

    public static UU_UpdateCircleNoticePush[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_UpdateCircleNoticePush[0];
          }
        }
      }
      return _emptyArray;
    }
    private UuCommon.UU_BasePush basePush;
    public int circleId;
    public String notice;

    public UuCommon.UU_BasePush getBasePush() {
      if (basePush == null) {
        return new UuCommon.UU_BasePush();
      }
      return basePush;
    }

    public void setBasePush(UuCommon.UU_BasePush value) {
      basePush = value;
    }

    public UU_UpdateCircleNoticePush() {
      notice = "";
      clear();
    }

    public UU_UpdateCircleNoticePush clear() {
      basePush = null;
      circleId = 0;
      notice = "";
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
      if (circleId != 0) {
        output.O00000o0(2, circleId);
      }
      // notice must not be null here. The empty string counts as unset and is not written.
      if (!notice.equals("")) {
        output.writeString(3, notice);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (basePush != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, basePush);
      }
      if (circleId != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(2, circleId);
      }
      // Must use the same empty-string test as writeTo.
      if (!notice.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, notice);
      }
      return size;
    }

    @Override
    public UU_UpdateCircleNoticePush mergeFrom(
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
            if (basePush == null) {
              basePush = new UuCommon.UU_BasePush();
            }
            input.readMessage(basePush);
            break;
          }
          case 16: {
            circleId = input.O0000o00();
            break;
          }
          // Tag 26 is field 3 with wire type 2. A later occurrence replaces the earlier string.
          case 26: {
            notice = input.readString();
            break;
          }
        }
      }
    }

    public static UU_UpdateCircleNoticePush parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_UpdateCircleNoticePush(), data);
    }

    public static UU_UpdateCircleNoticePush parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_UpdateCircleNoticePush().mergeFrom(input);
    }
  }

  /**
   * Carries a base info message, guild task counters, guild info and a list of item infos.
   */
  public static final class UU_FinishGuildTaskProgressInf extends
      ExtendableMessageNano<UU_FinishGuildTaskProgressInf> {

    private static volatile UU_FinishGuildTaskProgressInf[] _emptyArray;

    public static UU_FinishGuildTaskProgressInf[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_FinishGuildTaskProgressInf[0];
          }
        }
      }
      return _emptyArray;
    }
    private UuCommon.UU_BaseInf baseInf;
    public int guildId;
    public int taskId;
    public int finishedPhase;
    public int totalNum;
    private UuCommon.UU_GuildInfo guildInfo;
    /**
     * Repeated field 7; order on the wire follows array order.
     */
    private UuItem.UU_ItemMetaInfo[] itemInfoList;

    /**
     * When unset this returns an unstored default; use setBaseInf to keep changes.
     */
    public UuCommon.UU_BaseInf getBaseInf() {
      if (baseInf == null) {
        return new UuCommon.UU_BaseInf();
      }
      return baseInf;
    }

    public void setBaseInf(UuCommon.UU_BaseInf value) {
      baseInf = value;
    }

    /**
     * Same rule as getBaseInf: changes to an unset default are lost.
     */
    public UuCommon.UU_GuildInfo getGuildInfo() {
      if (guildInfo == null) {
        return new UuCommon.UU_GuildInfo();
      }
      return guildInfo;
    }

    public void setGuildInfo(UuCommon.UU_GuildInfo value) {
      guildInfo = value;
    }

    /**
     * When unset, this returns the library's shared zero-length array, not a stored one.
     */
    public UuItem.UU_ItemMetaInfo[] getItemInfoList() {
      if (itemInfoList == null) {
        return UuItem.UU_ItemMetaInfo.emptyArray();
      }
      return itemInfoList;
    }

    /**
     * Null is allowed; writeTo and computeSerializedSize then write nothing for field 7.
     */
    public void setItemInfoList(UuItem.UU_ItemMetaInfo[] value) {
      itemInfoList = value;
    }

    public UU_FinishGuildTaskProgressInf() {
      clear();
    }

    public UU_FinishGuildTaskProgressInf clear() {
      baseInf = null;
      guildId = 0;
      taskId = 0;
      finishedPhase = 0;
      totalNum = 0;
      guildInfo = null;
      // clear leaves the list as an empty array rather than null.
      itemInfoList = UuItem.UU_ItemMetaInfo.emptyArray();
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
      if (guildId != 0) {
        output.O00000o0(2, guildId);
      }
      if (taskId != 0) {
        output.O00000o0(3, taskId);
      }
      if (finishedPhase != 0) {
        output.O00000o0(4, finishedPhase);
      }
      if (totalNum != 0) {
        output.O00000o0(5, totalNum);
      }
      if (guildInfo != null) {
        output.writeMessage(6, guildInfo);
      }
      // Null entries are skipped, so fewer items than the array length may be written;
      // computeSerializedSize skips the same ones.
      if (itemInfoList != null && itemInfoList.length > 0) {
        for (int i = 0; i < itemInfoList.length; i++) {
          UuItem.UU_ItemMetaInfo element = itemInfoList[i];
          if (element != null) {
            output.writeMessage(7, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (baseInf != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseInf);
      }
      if (guildId != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(2, guildId);
      }
      if (taskId != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(3, taskId);
      }
      if (finishedPhase != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(4, finishedPhase);
      }
      if (totalNum != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(5, totalNum);
      }
      if (guildInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(6, guildInfo);
      }
      if (itemInfoList != null && itemInfoList.length > 0) {
        for (int i = 0; i < itemInfoList.length; i++) {
          UuItem.UU_ItemMetaInfo element = itemInfoList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, element);
          }
        }
      }
      return size;
    }

    @Override
    public UU_FinishGuildTaskProgressInf mergeFrom(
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
          // Tags are field number shifted left by 3 plus wire type, so 10 is field 1 as a
          // length-delimited message.
          case 10: {
            if (baseInf == null) {
              baseInf = new UuCommon.UU_BaseInf();
            }
            input.readMessage(baseInf);
            break;
          }
          case 16: {
            guildId = input.O0000o00();
            break;
          }
          case 24: {
            taskId = input.O0000o00();
            break;
          }
          case 32: {
            finishedPhase = input.O0000o00();
            break;
          }
          case 40: {
            totalNum = input.O0000o00();
            break;
          }
          // Tag 50 is field 6 with wire type 2. A repeated occurrence merges into the existing
          // guildInfo instead of replacing it.
          case 50: {
            if (guildInfo == null) {
              guildInfo = new UuCommon.UU_GuildInfo();
            }
            input.readMessage(guildInfo);
            break;
          }
          // Tag 58 is field 7 with wire type 2 (length-delimited); a repeated field may arrive in
          // several runs, each appended.
          case 58: {
            // Counts how many field-7 entries follow back to back, starting at the tag just read,
            // so the array is grown once per run rather than once per item.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
            int i = itemInfoList == null ? 0 : itemInfoList.length;
            // New items are appended after any already merged. For example, 2 existing items and 3
            // incoming give a 5-slot array, and the reads fill slots 2 to 4.
            UuItem.UU_ItemMetaInfo[] newArray = new UuItem.UU_ItemMetaInfo[i + arrayLength];
            if (i != 0) {
              System.arraycopy(itemInfoList, 0, newArray, 0, i);
            }
            // Every item except the last is followed by readTag, which consumes the next tag 58 of
            // the run. The last item leaves the following tag for the outer readTag, so the bound
            // must stay at length - 1.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new UuItem.UU_ItemMetaInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new UuItem.UU_ItemMetaInfo();
            input.readMessage(newArray[i]);
            itemInfoList = newArray;
            break;
          }
        }
      }
    }

    public static UU_FinishGuildTaskProgressInf parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_FinishGuildTaskProgressInf(), data);
    }

    public static UU_FinishGuildTaskProgressInf parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_FinishGuildTaskProgressInf().mergeFrom(input);
    }
  }
}
