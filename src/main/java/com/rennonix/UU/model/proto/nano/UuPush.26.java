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
 * This interface only groups the push message classes. It declares no methods of its own.
 */
public interface UuPush  {

  /**
   * Field 1 is baseInf and field 2 is a repeated list of UU_HotChannelRank, each entry written as
   * its own length-delimited record.
   */
  public static final class UU_HotChannelRankInf extends
      ExtendableMessageNano<UU_HotChannelRankInf> {

    /**
     * The volatile keyword is needed for the double-checked locking below, so no thread sees a
     * half-published reference. The array has length zero, so one shared instance is enough.
     */
    private static volatile UU_HotChannelRankInf[] _emptyArray;
    public static UU_HotChannelRankInf[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_HotChannelRankInf[0];
          }
        }
      }
      return _emptyArray;
    }

    // message fields
    private UuCommon.UU_BaseInf baseInf;

    public UuCommon.UU_BaseInf getBaseInf() {
      // When unset, this returns a fresh default object that is not stored. Edits to it are lost
      // unless passed to setBaseInf, and calling this getter never makes field 1 appear in
      // writeTo.
      return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
    }

    public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
      this.baseInf = baseInf;
    }


    private UuRank.UU_HotChannelRank[] rankInfoList;

    public UuRank.UU_HotChannelRank[] getRankInfoList() {
      // Never returns null. When unset, the shared zero-length array comes back.
      return rankInfoList == null ? UuRank.UU_HotChannelRank.emptyArray() : rankInfoList;
    }

    public void setRankInfoList(UuRank.UU_HotChannelRank[] rankInfoList) {
      this.rankInfoList = rankInfoList;
    }



    public UU_HotChannelRankInf() {
      clear();
    }

    public UU_HotChannelRankInf clear() {
      baseInf = null;
      // The list becomes the shared empty array rather than null, so writeTo and
      // computeSerializedSize see length 0 and emit nothing for field 2.
      rankInfoList = UuRank.UU_HotChannelRank.emptyArray();
      unknownFieldData = null;
      // A value of -1 marks the cached size as stale, so it is recomputed after the fields change.
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (baseInf != null) {
        output.writeMessage(1, baseInf);
      }

      if (rankInfoList != null && rankInfoList.length > 0) {
        for (int i = 0; i < rankInfoList.length; i++) {
          UuRank.UU_HotChannelRank element = rankInfoList[i];
          // Null entries are skipped here and in computeSerializedSize alike, so they disappear on
          // a round trip.
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }

      // Unknown fields and extensions are written after all known fields.
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // This must mirror writeTo field for field. Otherwise the length prefix written for an
      // enclosing message disagrees with the bytes actually written. Starting from super counts
      // unknown fields and extensions.
      int size = super.computeSerializedSize();
      if (baseInf != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseInf);
      }

      if (rankInfoList != null && rankInfoList.length > 0) {

        for (int i = 0; i < rankInfoList.length; i++) {
          UuRank.UU_HotChannelRank element = rankInfoList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }

      return size;
    }

    @Override
    public UU_HotChannelRankInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        // A tag of 0 means the input is exhausted, which ends the loop below.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Unrecognised tags are kept in unknownFieldData and written back out by
            // super.writeTo. A false result stops parsing and returns the message as read so far.
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 is field 1 shifted left by 3 with wire type 2 (length-delimited). An existing
          // baseInf is merged into rather than replaced, so a repeated field 1 combines both
          // copies.
          case 10: {
            if (baseInf == null) {
              baseInf = new UuCommon.UU_BaseInf();
            }
            input.readMessage(baseInf);
            break;
          }
          case 18: {
            // Looks ahead at the run of back-to-back tag-18 entries, starting with the current
            // one, and returns how many there are, so the array is grown once per run instead of
            // once per element.
            int arrayLength = WireFormatNano
                .getRepeatedFieldArrayLength(input, 18);
            // New entries go after any already held, so parsing into a populated message extends
            // the list. For example, 2 existing entries and a run of 3 give an array of 5 with the
            // first 2 copied over.
            int i = rankInfoList == null ? 0 : rankInfoList.length;
            UuRank.UU_HotChannelRank[] newArray = new UuRank.UU_HotChannelRank[i + arrayLength];
            if (i != 0) {
              System.arraycopy(rankInfoList, 0, newArray, 0, i);
            }
            // Every element except the last is followed by a readTag that consumes the next tag 18
            // from the same run.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new UuRank.UU_HotChannelRank();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new UuRank.UU_HotChannelRank();
            input.readMessage(newArray[i]);
            rankInfoList = newArray;
            break;
          }
        }
      }
    }

    public static UU_HotChannelRankInf parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      // Malformed or truncated bytes raise InvalidProtocolBufferNanoException instead of returning
      // a partial message.
      return MessageNano.mergeFrom(new UU_HotChannelRankInf(), data);
    }

    public static UU_HotChannelRankInf parseFrom(CodedInputByteBufferNano input) throws IOException {
      // Reads until the stream reports tag 0 or an unknown field cannot be kept.
      return new UU_HotChannelRankInf().mergeFrom(input);
    }
  }



  /**
   * Carries only field 1, basePush, which is omitted on the wire while null.
   */
  public static final class UU_GuildRedpointPush extends
      ExtendableMessageNano<UU_GuildRedpointPush> {

    private static volatile UU_GuildRedpointPush[] _emptyArray;
    public static UU_GuildRedpointPush[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GuildRedpointPush[0];
          }
        }
      }
      return _emptyArray;
    }

    // message fields
    private UuCommon.UU_BasePush basePush;

    public UuCommon.UU_BasePush getBasePush() {
      return basePush == null ? new UuCommon.UU_BasePush() : basePush;
    }

    public void setBasePush(UuCommon.UU_BasePush basePush) {
      this.basePush = basePush;
    }


    public UU_GuildRedpointPush() {
      clear();
    }

    public UU_GuildRedpointPush clear() {
      basePush = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (basePush != null) {
        output.writeMessage(1, basePush);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (basePush != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, basePush);
      }
      return size;
    }

    @Override
    public UU_GuildRedpointPush mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
        }
      }
    }

    public static UU_GuildRedpointPush parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_GuildRedpointPush(), data);
    }

    public static UU_GuildRedpointPush parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new UU_GuildRedpointPush().mergeFrom(input);
    }
  }

  public static final class UU_SysChatMsgTipsInf extends
      ExtendableMessageNano<UU_SysChatMsgTipsInf> {

    private static volatile UU_SysChatMsgTipsInf[] _emptyArray;
    public static UU_SysChatMsgTipsInf[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_SysChatMsgTipsInf[0];
          }
        }
      }
      return _emptyArray;
    }

    // message fields
    private UuCommon.UU_BaseInf baseInf;

    public UuCommon.UU_BaseInf getBaseInf() {
      return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
    }

    public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
      this.baseInf = baseInf;
    }


    public String msg = "";

    public int outType;


    public UU_SysChatMsgTipsInf() {
      clear();
    }

    public UU_SysChatMsgTipsInf clear() {
      baseInf = null;
      msg = "";
      outType = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (baseInf != null) {
        output.writeMessage(1, baseInf);
      }
      // Empty strings and zero ints are defaults and are not written. A reader therefore cannot
      // tell an empty or zero value from an absent one.
      if (!msg.equals("")) {
        output.writeString(2, msg);
      }
      if (outType != 0) {
        output.O00000o0(3, outType);
      }

      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (baseInf != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseInf);
      }
      // This check must stay identical to the one in writeTo so the computed size matches.
      if (!msg.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, msg);
      }
      if (outType != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(3, outType);
      }

      return size;
    }

    @Override
    public UU_SysChatMsgTipsInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
          case 18: {
            msg = input.readString();
            break;
          }
          // Tag 24 is field 3 with wire type 0 (varint).
          case 24: {
            outType = input.O0000o00();
            break;
          }
        }
      }
    }

    public static UU_SysChatMsgTipsInf parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_SysChatMsgTipsInf(), data);
    }

    public static UU_SysChatMsgTipsInf parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new UU_SysChatMsgTipsInf().mergeFrom(input);
    }
  }

  public static final class UU_CancelUserChannelVipInf extends
      ExtendableMessageNano<UU_CancelUserChannelVipInf> {

    private static volatile UU_CancelUserChannelVipInf[] _emptyArray;
    public static UU_CancelUserChannelVipInf[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_CancelUserChannelVipInf[0];
          }
        }
      }
      return _emptyArray;
    }

    // message fields
    private UuCommon.UU_BaseInf baseInf;

    public UuCommon.UU_BaseInf getBaseInf() {
      return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
    }

    public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
      this.baseInf = baseInf;
    }


    public String targetName = "";

    public int targetUid;

    public int oprUid;

    public String oprName = "";

    public UU_CancelUserChannelVipInf() {
      clear();
    }

    public UU_CancelUserChannelVipInf clear() {
      baseInf = null;
      targetName = "";
      targetUid = 0;
      oprUid = 0;
      oprName = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (baseInf != null) {
        output.writeMessage(1, baseInf);
      }
      if (!targetName.equals("")) {
        output.writeString(2, targetName);
      }
      if (targetUid != 0) {
        output.O00000o0(3, targetUid);
      }
      if (oprUid != 0) {
        output.O00000o0(4, oprUid);
      }
      if (!oprName.equals("")) {
        output.writeString(5, oprName);
      }

      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (baseInf != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseInf);
      }
      if (!targetName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, targetName);
      }
      if (targetUid != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(3, targetUid);
      }
      if (oprUid != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(4, oprUid);
      }
      if (!oprName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(5, oprName);
      }

      return size;
    }

    @Override
    public UU_CancelUserChannelVipInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
          case 18: {
            targetName = input.readString();
            break;
          }
          case 24: {
            targetUid = input.O0000o00();
            break;
          }
          // Tag 32 is field 4 with wire type 0.
          case 32: {
            oprUid = input.O0000o00();
            break;
          }
          // Tag 42 is field 5 with wire type 2, matching writeString(5, ...) in writeTo.
          case 42: {
            oprName = input.readString();
            break;
          }
        }
      }
    }

    public static UU_CancelUserChannelVipInf parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_CancelUserChannelVipInf(), data);
    }

    public static UU_CancelUserChannelVipInf parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new UU_CancelUserChannelVipInf().mergeFrom(input);
    }
  }

  public static final class UU_SetUserChannelVipInf extends
      ExtendableMessageNano<UU_SetUserChannelVipInf> {

    private static volatile UU_SetUserChannelVipInf[] _emptyArray;
    public static UU_SetUserChannelVipInf[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_SetUserChannelVipInf[0];
          }
        }
      }
      return _emptyArray;
    }

    // message fields
    private UuCommon.UU_BaseInf baseInf;

    public UuCommon.UU_BaseInf getBaseInf() {
      return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
    }

    public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
      this.baseInf = baseInf;
    }


    public String targetName = "";

    public int targetUid;

    public int oprUid;

    public int vipId;

    public String oprName = "";

    public UU_SetUserChannelVipInf() {
      clear();
    }

    public UU_SetUserChannelVipInf clear() {
      baseInf = null;
      targetName = "";
      targetUid = 0;
      oprUid = 0;
      vipId = 0;
      oprName = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (baseInf != null) {
        output.writeMessage(1, baseInf);
      }
      if (!targetName.equals("")) {
        output.writeString(2, targetName);
      }
      if (targetUid != 0) {
        output.O00000o0(3, targetUid);
      }
      if (oprUid != 0) {
        output.O00000o0(4, oprUid);
      }
      // Field number 5 here must stay in step with case 40 in mergeFrom and with the size check
      // below.
      if (vipId != 0) {
        output.O00000o0(5, vipId);
      }
      if (!oprName.equals("")) {
        output.writeString(6, oprName);
      }

      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (baseInf != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseInf);
      }
      if (!targetName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, targetName);
      }
      if (targetUid != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(3, targetUid);
      }
      if (oprUid != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(4, oprUid);
      }
      if (vipId != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(5, vipId);
      }
      if (!oprName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(6, oprName);
      }

      return size;
    }

    @Override
    public UU_SetUserChannelVipInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
          case 18: {
            targetName = input.readString();
            break;
          }
          case 24: {
            targetUid = input.O0000o00();
            break;
          }
          case 32: {
            oprUid = input.O0000o00();
            break;
          }
          // Tag 40 is field 5 with wire type 0. In this message field 5 is vipId and oprName is
          // field 6 (tag 50), whereas in UU_CancelUserChannelVipInf oprName is field 5. Numbers
          // are per message and must not be copied between them.
          case 40: {
            vipId = input.O0000o00();
            break;
          }
          case 50: {
            oprName = input.readString();
            break;
          }
        }
      }
    }

    public static UU_SetUserChannelVipInf parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_SetUserChannelVipInf(), data);
    }

    public static UU_SetUserChannelVipInf parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new UU_SetUserChannelVipInf().mergeFrom(input);
    }
  }




}
