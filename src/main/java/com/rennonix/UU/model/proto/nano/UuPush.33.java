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

  /**
   * 用户被封禁推送
   */
  public static final class UU_BanNotifyPush extends
      ExtendableMessageNano<UU_BanNotifyPush> {
    private UuCommon.UU_BasePush     basePush;

    private static volatile UU_BanNotifyPush[] _emptyArray;
    /**
     * Double-checked lazy init under the shared nano lock. The volatile field makes the assigned
     * zero-length array visible to all threads, and every caller gets the same instance.
     */
    public static UU_BanNotifyPush[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_BanNotifyPush[0];
          }
        }
      }
      return _emptyArray;
    }
    public int      opr;
    public java.lang.String banMsg = "";

    // Never returns null: a missing field yields a fresh default message
    public UuCommon.UU_BasePush getBasePush() {
      // The default built here is not stored, so changes made to it never reach this message;
      // attach one with setBasePush.
      return basePush == null ? new UuCommon.UU_BasePush() : basePush;
    }

    public void setBasePush(UuCommon.UU_BasePush basePush) {
      this.basePush = basePush;
    }

    public  UU_BanNotifyPush() {
      // The constructor relies on clear() for every default, including the cachedSize of -1.
      clear();
    }

    public UU_BanNotifyPush clear() {
      basePush = null;
      opr = 0;
      banMsg = "";
      unknownFieldData = null;
      // -1 marks the serialized size as not yet computed, so the next size request recomputes it
      // instead of reusing a value from before the reset.
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // A field at its default (null, 0 or "") is not written and reads back as that same default.
      // These conditions and field numbers must match computeSerializedSize exactly, or the
      // computed size will disagree with the bytes written.
      if (this.basePush != null) {
        output.O00000Oo(1, this.basePush);
      }
      if (this.opr != 0) {
        output.O000000o(2, this.opr);
      }
      if (!this.banMsg.equals("")) {
        output.O000000o(3, this.banMsg);
      }
      // Unknown fields and extensions kept from parsing are written after the known fields.
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.basePush != null) {
        size += CodedOutputByteBufferNano
            .O00000o(1, this.basePush);
      }
      if (this.opr != 0) {
        size += CodedOutputByteBufferNano
            .O0000O0o(2, this.opr);
      }
      if (!this.banMsg.equals("")) {
        size += CodedOutputByteBufferNano.O00000Oo(3, this.banMsg);
      }
      return size;
    }

    @Override
    public UU_BanNotifyPush mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.O000000o();
        switch (tag) {
          // Tag 0 marks the end of the input, and parsing returns with whatever fields were read
          // so far.
          case 0:
            return this;
          default: {
            // Fields this class does not know are kept, so super.writeTo writes them back out.
            // Parsing stops as soon as storeUnknownField returns false.
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 is field 1 as length-delimited data (1 << 3 | 2 = 10). A second occurrence
          // merges into the existing basePush instead of replacing it.
          case 10: {
            if (this.basePush == null) {
              this.basePush = new UuCommon.UU_BasePush();
            }
            input.O000000o(this.basePush);
            break;
          }
          // Tag 16 is field 2 with varint wire type (2 << 3 | 0 = 16).
          case 16: {
            int value = input.O0000O0o();
            // Only opr values 0 and 1 are stored. Any other number is read and dropped, opr keeps
            // its previous value, and the number is not kept among the unknown fields either.
            switch (value) {
              case 0:
              case 1: {
                this.opr = value;
                break;
              }
            }
            break;
          }
          // Tag 26 is field 3 as length-delimited data (3 << 3 | 2 = 26). A later occurrence
          // overwrites the earlier string.
          case 26: {
            this.banMsg = input.O0000OoO();
            break;
          }
        }
      }
    }

    public static UU_BanNotifyPush parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      // Each call parses into a new instance, so no field state carries over from an earlier
      // message.
      return MessageNano.mergeFrom(new UU_BanNotifyPush(), data);
    }

    public static UU_BanNotifyPush parseFrom(CodedInputByteBufferNano input)
            throws IOException {
      // Parsing starts from a freshly cleared instance and runs until tag 0 or until an unknown
      // field ends it.
      return new UU_BanNotifyPush().mergeFrom(input);
    }
  }

  /**
   * 设置用户喜欢操作推送
   */
  public static final class UU_SetUserLikeOprPush extends
      ExtendableMessageNano<UU_SetUserLikeOprPush> {
    private UuCommon.UU_BasePush     basePush;

    private static volatile UU_SetUserLikeOprPush[] _emptyArray;
    public static UU_SetUserLikeOprPush[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_SetUserLikeOprPush[0];
          }
        }
      }
      return _emptyArray;
    }
    public int      uid;
    public int      opr;
    private UuCommon.UU_SendImMsgInfo imMsg;
    public int      pageTab;

    public UuCommon.UU_BasePush getBasePush() {
      return basePush == null ? new UuCommon.UU_BasePush() : basePush;
    }

    public void setBasePush(UuCommon.UU_BasePush basePush) {
      this.basePush = basePush;
    }

    public UuCommon.UU_SendImMsgInfo getImMsg() {
      // A missing imMsg yields a fresh default that is not stored, so edits to it are lost; attach
      // one with setImMsg.
      return imMsg == null ? new UuCommon.UU_SendImMsgInfo() : imMsg;
    }

    public void setImMsg(UuCommon.UU_SendImMsgInfo imMsg) {
      this.imMsg = imMsg;
    }

    public  UU_SetUserLikeOprPush() {
      clear();
    }

    public UU_SetUserLikeOprPush clear() {
      basePush = null;
      uid = 0;
      opr = 0;
      imMsg = null;
      pageTab = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.basePush != null) {
        output.O00000Oo(1, this.basePush);
      }
      // uid, opr and pageTab are skipped when 0, so a receiver cannot tell 0 from an absent field.
      if (this.uid != 0) {
        output.O00000o0(2, this.uid);
      }
      if (this.opr != 0) {
        output.O00000o0(3, this.opr);
      }
      if (this.imMsg != null) {
        output.O00000Oo(4, this.imMsg);
      }
      if (this.pageTab != 0) {
        output.O00000o0(5, this.pageTab);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.basePush != null) {
        size += CodedOutputByteBufferNano
            .O00000o(1, this.basePush);
      }
      if (this.uid != 0) {
        size += CodedOutputByteBufferNano
            .O0000Oo0(2, this.uid);
      }
      if (this.opr != 0) {
        size += CodedOutputByteBufferNano
            .O0000Oo0(3, this.opr);
      }
      if (this.imMsg != null) {
        size += CodedOutputByteBufferNano
            .O00000o(4, this.imMsg);
      }
      if (this.pageTab != 0) {
        size += CodedOutputByteBufferNano
            .O0000Oo0(5, this.pageTab);
      }
      return size;
    }

    @Override
    public UU_SetUserLikeOprPush mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.O000000o();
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
            input.O000000o(this.basePush);
            break;
          }
          case 16: {
            // Tag 16 is field 2 as a varint. If it appears more than once, the last value wins.
            this.uid = input.O0000o00();
            break;
          }
          // Tag 24 is field 3 as a varint (3 << 3 | 0 = 24).
          case 24: {
            this.opr = input.O0000o00();
            break;
          }
          // Tag 34 is field 4 as length-delimited data (4 << 3 | 2 = 34), merged into any existing
          // imMsg.
          case 34: {
            if (this.imMsg == null) {
              this.imMsg = new UuCommon.UU_SendImMsgInfo();
            }
            input.O000000o(this.imMsg);
            break;
          }
          // Tag 40 is field 5 as a varint (5 << 3 | 0 = 40).
          case 40: {
            this.pageTab = input.O0000o00();
            break;
          }
        }
      }
    }

    public static UU_SetUserLikeOprPush parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_SetUserLikeOprPush(), data);
    }

    public static UU_SetUserLikeOprPush parseFrom(CodedInputByteBufferNano input)
            throws IOException {
      return new UU_SetUserLikeOprPush().mergeFrom(input);
    }
  }

  /**
   * 发送im消息
   */
  public static final class UU_SendImMsgPush extends
      ExtendableMessageNano<UU_SendImMsgPush> {
    private UuCommon.UU_BasePush     basePush;

    private static volatile UU_SendImMsgPush[] _emptyArray;
    public static UU_SendImMsgPush[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_SendImMsgPush[0];
          }
        }
      }
      return _emptyArray;
    }
    private UuCommon.UU_SendImMsgInfo imMsg;
    public int      likeStatus;
    public int      unreadMsgNum;
    public int      pageTab;

    public UuCommon.UU_BasePush getBasePush() {
      return basePush == null ? new UuCommon.UU_BasePush() : basePush;
    }

    public void setBasePush(UuCommon.UU_BasePush basePush) {
      this.basePush = basePush;
    }

    public UuCommon.UU_SendImMsgInfo getImMsg() {
      return imMsg == null ? new UuCommon.UU_SendImMsgInfo() : imMsg;
    }

    public void setImMsg(UuCommon.UU_SendImMsgInfo imMsg) {
      this.imMsg = imMsg;
    }

    public  UU_SendImMsgPush() {
      clear();
    }

    public UU_SendImMsgPush clear() {
      basePush = null;
      imMsg = null;
      likeStatus = 0;
      unreadMsgNum = 0;
      pageTab = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.basePush != null) {
        output.O00000Oo(1, this.basePush);
      }
      if (this.imMsg != null) {
        output.O00000Oo(2, this.imMsg);
      }
      if (this.likeStatus != 0) {
        output.O00000o0(3, this.likeStatus);
      }
      if (this.unreadMsgNum != 0) {
        output.O00000o0(4, this.unreadMsgNum);
      }
      if (this.pageTab != 0) {
        output.O00000o0(5, this.pageTab);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.basePush != null) {
        size += CodedOutputByteBufferNano
            .O00000o(1, this.basePush);
      }
      if (this.imMsg != null) {
        size += CodedOutputByteBufferNano
            .O00000o(2, this.imMsg);
      }
      if (this.likeStatus != 0) {
        size += CodedOutputByteBufferNano
            .O0000Oo0(3, this.likeStatus);
      }
      if (this.unreadMsgNum != 0) {
        size += CodedOutputByteBufferNano
            .O0000Oo0(4, this.unreadMsgNum);
      }
      if (this.pageTab != 0) {
        size += CodedOutputByteBufferNano
            .O0000Oo0(5, this.pageTab);
      }
      return size;
    }

    @Override
    public UU_SendImMsgPush mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.O000000o();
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
            input.O000000o(this.basePush);
            break;
          }
          // Tag 18 is field 2 as length-delimited data (2 << 3 | 2 = 18). Repeated occurrences
          // merge into the same imMsg.
          case 18: {
            if (this.imMsg == null) {
              this.imMsg = new UuCommon.UU_SendImMsgInfo();
            }
            input.O000000o(this.imMsg);
            break;
          }
          case 24: {
            this.likeStatus = input.O0000o00();
            break;
          }
          // Tag 32 is field 4 as a varint (4 << 3 | 0 = 32).
          case 32: {
            this.unreadMsgNum = input.O0000o00();
            break;
          }
          case 40: {
            this.pageTab = input.O0000o00();
            break;
          }
        }
      }
    }

    public static UU_SendImMsgPush parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_SendImMsgPush(), data);
    }

    public static UU_SendImMsgPush parseFrom(CodedInputByteBufferNano input)
            throws IOException {
      return new UU_SendImMsgPush().mergeFrom(input);
    }
  }

  /**
   * 展示流动横幅
   */
  public static final class UU_ShowFlowBannerInf extends
      ExtendableMessageNano<UU_ShowFlowBannerInf> {
    private UuCommon.UU_BaseInf      baseInf;

    private static volatile UU_ShowFlowBannerInf[] _emptyArray;
    public static UU_ShowFlowBannerInf[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_ShowFlowBannerInf[0];
          }
        }
      }
      return _emptyArray;
    }
    private UU_FlowBannerInfo[] infoList;

    public UuCommon.UU_BaseInf getBaseInf() {
      return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
    }

    public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
      this.baseInf = baseInf;
    }

    public UU_FlowBannerInfo[] getInfoList() {
      // When unset, this returns the shared zero-length array instead of null, so callers can loop
      // without a null check.
      return infoList == null ? UU_FlowBannerInfo.emptyArray() : infoList;
    }

    public void setInfoList(UU_FlowBannerInfo[] infoList) {
      this.infoList = infoList;
    }

    public  UU_ShowFlowBannerInf() {
      clear();
    }

    public UU_ShowFlowBannerInf clear() {
      baseInf = null;
      // Reset to the shared empty array, not null, so a cleared message writes no banners and
      // parsing appends from index 0.
      infoList = UU_FlowBannerInfo.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.baseInf != null) {
        output.O00000Oo(1, this.baseInf);
      }
      // Null slots in infoList are skipped here and in computeSerializedSize alike. They vanish on
      // the wire instead of being sent as empty messages.
      if (this.infoList != null && this.infoList.length > 0) {
        for (int i = 0; i < this.infoList.length; i++) {
          UU_FlowBannerInfo element = this.infoList[i];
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
      if (this.baseInf != null) {
        size += CodedOutputByteBufferNano
            .O00000o(1, this.baseInf);
      }
      if (this.infoList != null && this.infoList.length > 0) {
        for (int i = 0; i < this.infoList.length; i++) {
          UU_FlowBannerInfo element = this.infoList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
                .O00000o(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public UU_ShowFlowBannerInf mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.O000000o();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 is field 1 as length-delimited data, merged into any existing baseInf.
          case 10: {
            if (this.baseInf == null) {
              this.baseInf = new UuCommon.UU_BaseInf();
            }
            input.O000000o(this.baseInf);
            break;
          }
          case 18: {
            // Append the run of consecutive repeated elements to the existing array
            int arrayLength = WireFormatNano.O00000Oo(input, 18);
            // Filling starts at the old length, so banners from an earlier run of tag 18 are kept,
            // not replaced.
            int i = this.infoList == null ? 0 : this.infoList.length;
            UU_FlowBannerInfo[] newArray =
                    new UU_FlowBannerInfo[i + arrayLength];
            // The arraycopy is skipped when nothing was parsed before, including when infoList is
            // null.
            if (i != 0) {
              System.arraycopy(this.infoList, 0, newArray, 0, i);
            }
            // Reads every new element except the last. After each one it reads the next tag so the
            // run of repeated fields continues. The last element is read after the loop without
            // reading the tag that follows it, so the outer loop gets that tag. Example: 2
            // existing banners and a run of 3 make a 5-slot array; slots 2 and 3 are filled here
            // and slot 4 after the loop.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new UU_FlowBannerInfo();
              input.O000000o(newArray[i]);
              input.O000000o();
            }
            newArray[i] = new UU_FlowBannerInfo();
            input.O000000o(newArray[i]);
            this.infoList = newArray;
            break;
          }
        }
      }
    }

    public static UU_ShowFlowBannerInf parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_ShowFlowBannerInf(), data);
    }

    public static UU_ShowFlowBannerInf parseFrom(CodedInputByteBufferNano input)
            throws IOException {
      return new UU_ShowFlowBannerInf().mergeFrom(input);
    }
  }

  /**
   * 流动横幅信息
   */
  public static final class UU_FlowBannerInfo extends
      ExtendableMessageNano<UU_FlowBannerInfo> {
    private UU_FlowBannerShowInfo    showInfo;

    private static volatile UU_FlowBannerInfo[] _emptyArray;
    public static UU_FlowBannerInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_FlowBannerInfo[0];
          }
        }
      }
      return _emptyArray;
    }
    private UuCommon.UU_TriggerEvent event;

    public UU_FlowBannerShowInfo getShowInfo() {
      return showInfo == null ? new UU_FlowBannerShowInfo() : showInfo;
    }

    public void setShowInfo(UU_FlowBannerShowInfo showInfo) {
      this.showInfo = showInfo;
    }

    public UuCommon.UU_TriggerEvent getEvent() {
      return event == null ? new UuCommon.UU_TriggerEvent() : event;
    }

    public void setEvent(UuCommon.UU_TriggerEvent event) {
      this.event = event;
    }

    public  UU_FlowBannerInfo() {
      clear();
    }

    public UU_FlowBannerInfo clear() {
      showInfo = null;
      event = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.showInfo != null) {
        output.O00000Oo(1, this.showInfo);
      }
      if (this.event != null) {
        output.O00000Oo(2, this.event);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.showInfo != null) {
        size += CodedOutputByteBufferNano
            .O00000o(1, this.showInfo);
      }
      if (this.event != null) {
        size += CodedOutputByteBufferNano
            .O00000o(2, this.event);
      }
      return size;
    }

    @Override
    public UU_FlowBannerInfo mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.O000000o();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 is field 1 (showInfo) and tag 18 is field 2 (event), both length-delimited. A
          // repeat merges into the object already present.
          case 10: {
            if (this.showInfo == null) {
              this.showInfo = new UU_FlowBannerShowInfo();
            }
            input.O000000o(this.showInfo);
            break;
          }
          case 18: {
            if (this.event == null) {
              this.event = new UuCommon.UU_TriggerEvent();
            }
            input.O000000o(this.event);
            break;
          }
        }
      }
    }

    public static UU_FlowBannerInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_FlowBannerInfo(), data);
    }

    public static UU_FlowBannerInfo parseFrom(CodedInputByteBufferNano input)
            throws IOException {
      return new UU_FlowBannerInfo().mergeFrom(input);
    }
  }
}
