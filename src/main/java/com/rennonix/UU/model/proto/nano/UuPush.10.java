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

public interface UuPush{
  public static final class UU_SendChannelUserVipCardInf extends
      ExtendableMessageNano<UU_SendChannelUserVipCardInf> {

    private static volatile UU_SendChannelUserVipCardInf[] _emptyArray;

    /**
     * Double-checked lazy init. The volatile field lets other threads see the published array
     * without taking the lock again. Every caller shares the same zero-length array.
     */
    public static UU_SendChannelUserVipCardInf[] emptyArray() {

      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_SendChannelUserVipCardInf[0];
          }
        }
      }
      return _emptyArray;
    }


    private UuCommon.UU_BaseInf baseInf;
    public int targetUid;
    public String targetName;
    public int identityCardLevel;

    /**
     * Returns a new default instance when unset. It is not stored, so changes made to it are lost,
     * and field 1 stays unwritten until setBaseInf is called.
     */
    public UuCommon.UU_BaseInf getBaseInf() {
      return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
    }

    public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
      this.baseInf = baseInf;
    }



    public UU_SendChannelUserVipCardInf() {
      targetName = "";
      clear();
    }

    public UU_SendChannelUserVipCardInf clear() {
      baseInf = null;
      targetUid = 0;
      targetName = "";
      identityCardLevel = 0;
      unknownFieldData = null;
      // -1 marks the cached size as stale, so the next size query recomputes it.
      cachedSize = -1;
      return this;
    }

    /**
     * Must test the same fields under the same conditions as computeSerializedSize. The computed
     * size is cached and used as the length prefix when this message is nested.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.baseInf != null) {
        output.writeMessage(1, baseInf);
      }
      if (this.targetUid != 0) {
        output.O00000o0(2, this.targetUid);
      }
      // targetName must not be null, because writeTo and computeSerializedSize call equals on it.
      // The empty string, like 0 for the ints, counts as unset and is not written, so a reader
      // gets the same default back.
      if (!this.targetName.equals("")) {
        output.writeString(3, this.targetName);
      }
      if (this.identityCardLevel != 0) {
        output.O00000o0(4, this.identityCardLevel);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.baseInf != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseInf);
      }
      if (this.targetUid != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(2, this.targetUid);
      }
      if (!this.targetName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.targetName);
      }
      if (this.identityCardLevel != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(4, this.identityCardLevel);
      }
      return size;
    }

    /**
     * A tag is the field number shifted left 3 bits plus the wire type. 10 is field 1
     * length-delimited (1<<3|2), 16 is field 2 varint (2<<3|0), 26 is field 3 length-delimited and
     * 32 is field 4 varint.
     */
    @Override
    public UU_SendChannelUserVipCardInf mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 marks the end of the input.
          case 0:
            return this;
          default: {
            // Unknown fields are kept in unknownFieldData and written back by super.writeTo. It
            // returns false at an end-group tag, which ends this message.
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            // A repeated field 1 is merged into the instance already held instead of replacing it.
            if (this.baseInf == null) {
              this.baseInf = new UuCommon.UU_BaseInf();
            }
            input.readMessage(this.baseInf);
            break;
          }
          case 16: {
            // For scalar fields, a later occurrence overwrites the earlier value.
            this.targetUid = input.O0000o00();
            break;
          }
          case 26: {
            this.targetName = input.readString();
            break;
          }
          case 32: {
            this.identityCardLevel = input.O0000o00();
            break;
          }
        }
      }
    }

    /**
     * Throws InvalidProtocolBufferNanoException if the bytes are not a well-formed message.
     */
    public static UU_SendChannelUserVipCardInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_SendChannelUserVipCardInf(), data);
    }

    /**
     * Reads until end of input or an end-group tag, and leaves the stream positioned after what
     * was read.
     */
    public static UU_SendChannelUserVipCardInf parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new UU_SendChannelUserVipCardInf().mergeFrom(input);
    }
  }

  public static final class UU_WinGashaponShowMsgInf extends
      ExtendableMessageNano<UU_WinGashaponShowMsgInf> {

    private static volatile UU_WinGashaponShowMsgInf[] _emptyArray;

    public static UU_WinGashaponShowMsgInf[] emptyArray() {

      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_WinGashaponShowMsgInf[0];
          }
        }
      }
      return _emptyArray;
    }


    private UuCommon.UU_BaseInf baseInf;
    public int uid;
    private UuCommon.UU_MagicGiftAwardInfo[] awardInfos;

    public UuCommon.UU_BaseInf getBaseInf() {
      return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
    }

    public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
      this.baseInf = baseInf;
    }

    /**
     * Never returns null. When unset it returns the shared zero-length array from emptyArray().
     */
    public UuCommon.UU_MagicGiftAwardInfo[] getAwardInfos() {
      return awardInfos == null ? UuCommon.UU_MagicGiftAwardInfo.emptyArray() : awardInfos;
    }

    /**
     * Null is accepted here. writeTo and computeSerializedSize treat a null array the same as an
     * empty one.
     */
    public void setAwardInfos(UuCommon.UU_MagicGiftAwardInfo[] awardInfos) {
      this.awardInfos = awardInfos;
    }



    public UU_WinGashaponShowMsgInf() {
      clear();
    }

    public UU_WinGashaponShowMsgInf clear() {
      baseInf = null;
      uid = 0;
      // clear leaves the shared empty array rather than null, so getAwardInfos and the length
      // checks see zero elements.
      awardInfos = UuCommon.UU_MagicGiftAwardInfo.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.baseInf != null) {
        output.writeMessage(1, baseInf);
      }
      if (this.uid != 0) {
        output.O00000o0(2, this.uid);
      }
      // Null slots are skipped here and in computeSerializedSize, so an array holding nulls writes
      // fewer records than its length.
      if (this.awardInfos != null && this.awardInfos.length > 0) {
        for (int i = 0; i < this.awardInfos.length; i++) {
          UuCommon.UU_MagicGiftAwardInfo element = this.awardInfos[i];
          if (element != null) {
            output.writeMessage(3, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.baseInf != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseInf);
      }
      if (this.uid != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(2, this.uid);
      }
      if (this.awardInfos != null && this.awardInfos.length > 0) {
        for (int i = 0; i < this.awardInfos.length; i++) {
          UuCommon.UU_MagicGiftAwardInfo element = this.awardInfos[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
          }
        }
      }
      return size;
    }

    /**
     * Tag 26 is field 3 (3<<3|2). Each award is its own length-delimited record, not a packed
     * list.
     */
    @Override
    public UU_WinGashaponShowMsgInf mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.baseInf == null) {
              this.baseInf = new UuCommon.UU_BaseInf();
            }
            input.readMessage(this.baseInf);
            break;
          }
          case 16: {
            this.uid = input.O0000o00();
            break;
          }
          case 26: {
            // Counts this tag-26 record and the ones right after it without consuming them, so the
            // array grows once per run of records rather than once per element.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            // Existing elements are kept. A second run of field 3 later in the stream, or a second
            // mergeFrom call, appends instead of replacing. For example, 2 held plus 3 on the wire
            // gives a 5-slot array, and slots 2 to 4 are filled here.
            int i = this.awardInfos == null ? 0 : this.awardInfos.length;
            UuCommon.UU_MagicGiftAwardInfo[] newArray = new UuCommon.UU_MagicGiftAwardInfo[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.awardInfos, 0, newArray, 0, i);
            }
            // Each element but the last is followed by a readTag that consumes the next tag 26 of
            // the run. The last element gets none, so the outer loop reads whatever tag follows
            // the run.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new UuCommon.UU_MagicGiftAwardInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new UuCommon.UU_MagicGiftAwardInfo();
            input.readMessage(newArray[i]);
            // Assigned only after every element is read, so an IOException partway through leaves
            // the previous array in place.
            this.awardInfos = newArray;
            break;
          }
        }
      }
    }

    public static UU_WinGashaponShowMsgInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_WinGashaponShowMsgInf(), data);
    }

    public static UU_WinGashaponShowMsgInf parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new UU_WinGashaponShowMsgInf().mergeFrom(input);
    }
  }

  /**
   * 热门房间排行榜坐榜
   */
  public static final class UU_HotChannelRankTopPush extends
      ExtendableMessageNano<UU_HotChannelRankTopPush> {

    private static volatile UU_HotChannelRankTopPush[] _emptyArray;

    public static UU_HotChannelRankTopPush[] emptyArray() {

      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_HotChannelRankTopPush[0];
          }
        }
      }
      return _emptyArray;
    }


    /**
     * Unlike the other messages, field 1 here is a UU_BasePush, not a UU_BaseInf.
     */
    private UuCommon.UU_BasePush basePush;
    public int uid;
    public int channelRankType;
    public String nickName;
    public String channelName;

    /**
     * Returns a new default instance when unset. It is not stored, so field 1 is written only
     * after setBasePush.
     */
    public UuCommon.UU_BasePush getBasePush() {
      return basePush == null ? new UuCommon.UU_BasePush() : basePush;
    }

    public void setBasePush(UuCommon.UU_BasePush basePush) {
      this.basePush = basePush;
    }



    public UU_HotChannelRankTopPush() {
      nickName = "";
      channelName = "";
      clear();
    }

    public UU_HotChannelRankTopPush clear() {
      basePush = null;
      uid = 0;
      channelRankType = 0;
      nickName = "";
      channelName = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.basePush != null) {
        output.writeMessage(1, basePush);
      }
      if (this.uid != 0) {
        output.O00000o0(2, this.uid);
      }
      if (this.channelRankType != 0) {
        output.O00000o0(3, this.channelRankType);
      }
      // nickName and channelName must not be null for the same reason as in the other messages:
      // equals is called on them. An empty string is not written.
      if (!this.nickName.equals("")) {
        output.writeString(4, this.nickName);
      }
      if (!this.channelName.equals("")) {
        output.writeString(5, this.channelName);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.basePush != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, basePush);
      }
      if (this.uid != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(2, this.uid);
      }
      if (this.channelRankType != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(3, this.channelRankType);
      }
      if (!this.nickName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.nickName);
      }
      if (!this.channelName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(5, this.channelName);
      }
      return size;
    }

    /**
     * Tags 24, 34 and 42 are field 3 varint (3<<3|0), field 4 length-delimited (4<<3|2) and field
     * 5 length-delimited (5<<3|2).
     */
    @Override
    public UU_HotChannelRankTopPush mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.basePush == null) {
              this.basePush = new UuCommon.UU_BasePush();
            }
            input.readMessage(this.basePush);
            break;
          }
          case 16: {
            this.uid = input.O0000o00();
            break;
          }
          case 24: {
            this.channelRankType = input.O0000o00();
            break;
          }
          // Strings are replaced, not appended, when the field repeats.
          case 34: {
            this.nickName = input.readString();
            break;
          }
          case 42: {
            this.channelName = input.readString();
            break;
          }
        }
      }
    }

    public static UU_HotChannelRankTopPush parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_HotChannelRankTopPush(), data);
    }

    public static UU_HotChannelRankTopPush parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new UU_HotChannelRankTopPush().mergeFrom(input);
    }
  }

  public static final class UU_DealKnockChannelInf extends
      ExtendableMessageNano<UU_DealKnockChannelInf> {

    private static volatile UU_DealKnockChannelInf[] _emptyArray;

    public static UU_DealKnockChannelInf[] emptyArray() {

      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_DealKnockChannelInf[0];
          }
        }
      }
      return _emptyArray;
    }


    private UuCommon.UU_BaseInf baseInf;
    public int opUid;
    public int type;
    public int knockUid;

    public UuCommon.UU_BaseInf getBaseInf() {
      return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
    }

    public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
      this.baseInf = baseInf;
    }



    public UU_DealKnockChannelInf() {
      clear();
    }

    public UU_DealKnockChannelInf clear() {
      baseInf = null;
      opUid = 0;
      type = 0;
      knockUid = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Zero in opUid, type or knockUid is indistinguishable from unset on the wire, since zero
     * values are never written.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.baseInf != null) {
        output.writeMessage(1, baseInf);
      }
      if (this.opUid != 0) {
        output.O00000o0(2, this.opUid);
      }
      if (this.type != 0) {
        output.O00000o0(3, this.type);
      }
      if (this.knockUid != 0) {
        output.O00000o0(4, this.knockUid);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.baseInf != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseInf);
      }
      if (this.opUid != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(2, this.opUid);
      }
      if (this.type != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(3, this.type);
      }
      if (this.knockUid != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(4, this.knockUid);
      }
      return size;
    }

    /**
     * Tags 16, 24 and 32 are fields 2, 3 and 4, all varint.
     */
    @Override
    public UU_DealKnockChannelInf mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.baseInf == null) {
              this.baseInf = new UuCommon.UU_BaseInf();
            }
            input.readMessage(this.baseInf);
            break;
          }
          case 16: {
            this.opUid = input.O0000o00();
            break;
          }
          case 24: {
            this.type = input.O0000o00();
            break;
          }
          case 32: {
            this.knockUid = input.O0000o00();
            break;
          }
        }
      }
    }

    public static UU_DealKnockChannelInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_DealKnockChannelInf(), data);
    }

    public static UU_DealKnockChannelInf parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new UU_DealKnockChannelInf().mergeFrom(input);
    }
  }

  public static final class UU_AcceptKnockChannelPush extends
      ExtendableMessageNano<UU_AcceptKnockChannelPush> {

    private static volatile UU_AcceptKnockChannelPush[] _emptyArray;

    public static UU_AcceptKnockChannelPush[] emptyArray() {

      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_AcceptKnockChannelPush[0];
          }
        }
      }
      return _emptyArray;
    }


    private UuCommon.UU_BasePush basePush;
    public int channelId;

    public UuCommon.UU_BasePush getBasePush() {
      return basePush == null ? new UuCommon.UU_BasePush() : basePush;
    }

    public void setBasePush(UuCommon.UU_BasePush basePush) {
      this.basePush = basePush;
    }



    public UU_AcceptKnockChannelPush() {
      clear();
    }

    public UU_AcceptKnockChannelPush clear() {
      basePush = null;
      channelId = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.basePush != null) {
        output.writeMessage(1, basePush);
      }
      if (this.channelId != 0) {
        output.O00000o0(2, this.channelId);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.basePush != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, basePush);
      }
      if (this.channelId != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(2, this.channelId);
      }
      return size;
    }

    /**
     * Only fields 1 and 2 are known. Anything else goes to unknownFieldData and is written back
     * unchanged.
     */
    @Override
    public UU_AcceptKnockChannelPush mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.basePush == null) {
              this.basePush = new UuCommon.UU_BasePush();
            }
            input.readMessage(this.basePush);
            break;
          }
          case 16: {
            this.channelId = input.O0000o00();
            break;
          }
        }
      }
    }

    public static UU_AcceptKnockChannelPush parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_AcceptKnockChannelPush(), data);
    }

    public static UU_AcceptKnockChannelPush parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new UU_AcceptKnockChannelPush().mergeFrom(input);
    }
  }


}
