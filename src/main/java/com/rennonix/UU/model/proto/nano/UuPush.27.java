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
 * Message with an optional base info (field 1), a flag (field 2) and a name (field 3). Unknown
 * fields are kept and written back.
 */
final class UU_SetAdminCanSendImgNotifyInf extends
    ExtendableMessageNano<UU_SetAdminCanSendImgNotifyInf> {
  private static volatile UU_SetAdminCanSendImgNotifyInf[] _emptyArray;
  private UuCommon.UU_BaseInf baseInf;
  public boolean onlyAdminCan;
  public String oprName;

  public static UU_SetAdminCanSendImgNotifyInf[] emptyArray() {
    // Double-checked locking: the volatile field makes the array created under the lock visible to
    // threads that never take it.
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new UU_SetAdminCanSendImgNotifyInf[0];
        }
      }
    }
    return _emptyArray;
  }

  public UuCommon.UU_BaseInf getBaseInf() {
    // When the field is unset this returns a fresh default that is not stored, so changes made to
    // it are lost; call setBaseInf to keep them.
    return this.baseInf == null ? new UuCommon.UU_BaseInf() : this.baseInf;
  }

  public void setBaseInf(UuCommon.UU_BaseInf v) {
    this.baseInf = v;
  }

  public UU_SetAdminCanSendImgNotifyInf() {
    this.oprName = "";
    clear();
  }

  public UU_SetAdminCanSendImgNotifyInf clear() {
    this.baseInf = null;
    this.onlyAdminCan = false;
    this.oprName = "";
    this.unknownFieldData = null;
    // -1 marks the cached size as stale, so the next size query recomputes it.
    this.cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // Fields at their defaults (null, false, "") are not written, and a reader rebuilds the same
    // defaults, so both states round-trip alike.
    if (this.baseInf != null) {
      output.writeMessage(1, this.baseInf);
    }
    if (this.onlyAdminCan) {
      output.writeBool(2, this.onlyAdminCan);
    }
    // oprName must not be null here; the constructor and clear both set it to "".
    if (!this.oprName.equals("")) {
      output.writeString(3, this.oprName);
    }
    // Unknown fields kept during mergeFrom are written after the known ones.
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    // Must use the same conditions as writeTo, or a length prefix computed from this size would
    // not match the bytes written.
    int size = super.computeSerializedSize();
    if (this.baseInf != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseInf);
    }
    if (this.onlyAdminCan) {
      size += CodedOutputByteBufferNano.computeBoolSize(2, this.onlyAdminCan);
    }
    if (this.oprName.equals("")) {
      return size;
    }
    return size + CodedOutputByteBufferNano.computeStringSize(3, this.oprName);
  }

  @Override
  public UU_SetAdminCanSendImgNotifyInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      // Tag 0 means the input is exhausted.
      if (tag == 0) {
        return this;
      }
      // 10 is field 1 length-delimited, 16 is field 2 varint and 26 is field 3 length-delimited.
      // Any other tag goes to storeUnknownField.
      if (tag == 10) {
        // A second occurrence of field 1 merges into the existing message rather than replacing
        // it, while scalar fields keep the last value read.
        if (this.baseInf == null) {
          this.baseInf = new UuCommon.UU_BaseInf();
        }
        input.readMessage(this.baseInf);
      } else if (tag == 16) {
        this.onlyAdminCan = input.readBool();
      } else if (tag == 26) {
        this.oprName = input.readString();
      } else if (!storeUnknownField(input, tag)) {
        return this;
      }
    }
  }

  public static UU_SetAdminCanSendImgNotifyInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    // Builds a new instance and fills it from the whole array. Reading stops at the end of the
    // data or at an unmatched end-group tag.
    return MessageNano.mergeFrom(new UU_SetAdminCanSendImgNotifyInf(), data);
  }

  public static UU_SetAdminCanSendImgNotifyInf parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new UU_SetAdminCanSendImgNotifyInf().mergeFrom(input);
  }
}

/**
 * Message holding two optional nested messages, fields 1 and 2.
 */
final class UU_BbsMsgPush extends ExtendableMessageNano<UU_BbsMsgPush> {
  private static volatile UU_BbsMsgPush[] _emptyArray;
  private UuCommon.UU_BasePush basePush;
  private UuCommon.UU_BbsMsg msg;

  public static UU_BbsMsgPush[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new UU_BbsMsgPush[0];
        }
      }
    }
    return _emptyArray;
  }

  public UuCommon.UU_BasePush getBasePush() {
    // The default returned for an unset field is not stored; use setBasePush to attach one.
    return this.basePush == null ? new UuCommon.UU_BasePush() : this.basePush;
  }

  public void setBasePush(UuCommon.UU_BasePush v) {
    this.basePush = v;
  }

  public UuCommon.UU_BbsMsg getMsg() {
    return this.msg == null ? new UuCommon.UU_BbsMsg() : this.msg;
  }

  public void setMsg(UuCommon.UU_BbsMsg v) {
    this.msg = v;
  }

  public UU_BbsMsgPush() {
    clear();
  }

  public UU_BbsMsgPush clear() {
    this.basePush = null;
    this.msg = null;
    this.unknownFieldData = null;
    this.cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.basePush != null) {
      output.writeMessage(1, this.basePush);
    }
    if (this.msg != null) {
      output.writeMessage(2, this.msg);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.basePush != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(1, this.basePush);
    }
    if (this.msg != null) {
      return size + CodedOutputByteBufferNano.computeMessageSize(2, this.msg);
    }
    return size;
  }

  @Override
  public UU_BbsMsgPush mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      if (tag == 0) {
        return this;
      }
      if (tag == 10) {
        if (this.basePush == null) {
          this.basePush = new UuCommon.UU_BasePush();
        }
        input.readMessage(this.basePush);
      } else if (tag == 18) {
        if (this.msg == null) {
          this.msg = new UuCommon.UU_BbsMsg();
        }
        input.readMessage(this.msg);
      } else if (!storeUnknownField(input, tag)) {
        return this;
      }
    }
  }

  public static UU_BbsMsgPush parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new UU_BbsMsgPush(), data);
  }

  public static UU_BbsMsgPush parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new UU_BbsMsgPush().mergeFrom(input);
  }
}

/**
 * Message with optional base info (field 1) and a repeated rank list (field 2), where each list
 * entry is one length-delimited record.
 */
final class UU_RefreshTaskRankInf extends ExtendableMessageNano<UU_RefreshTaskRankInf> {
  private static volatile UU_RefreshTaskRankInf[] _emptyArray;
  private UuCommon.UU_BaseInf baseInf;
  private UuTask.UU_TaskRankInfo[] rankInfoList;

  public static UU_RefreshTaskRankInf[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new UU_RefreshTaskRankInf[0];
        }
      }
    }
    return _emptyArray;
  }

  public UuCommon.UU_BaseInf getBaseInf() {
    return this.baseInf == null ? new UuCommon.UU_BaseInf() : this.baseInf;
  }

  public void setBaseInf(UuCommon.UU_BaseInf v) {
    this.baseInf = v;
  }

  public UuTask.UU_TaskRankInfo[] getRankInfoList() {
    // An unset list reads as the shared zero-length array, never null.
    return this.rankInfoList == null ? UuTask.UU_TaskRankInfo.emptyArray() : this.rankInfoList;
  }

  public void setRankInfoList(UuTask.UU_TaskRankInfo[] v) {
    this.rankInfoList = v;
  }

  public UU_RefreshTaskRankInf() {
    clear();
  }

  public UU_RefreshTaskRankInf clear() {
    this.baseInf = null;
    // The list starts as the shared empty array rather than null, so mergeFrom's append path sees
    // length 0.
    this.rankInfoList = UuTask.UU_TaskRankInfo.emptyArray();
    this.unknownFieldData = null;
    this.cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.baseInf != null) {
      output.writeMessage(1, this.baseInf);
    }
    if (this.rankInfoList != null && this.rankInfoList.length > 0) {
      for (int i = 0; i < this.rankInfoList.length; i++) {
        UuTask.UU_TaskRankInfo element = this.rankInfoList[i];
        // Null elements are skipped, so they vanish on a round trip; computeSerializedSize skips
        // them the same way.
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
    if (this.baseInf != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseInf);
    }
    if (this.rankInfoList != null && this.rankInfoList.length > 0) {
      for (int i = 0; i < this.rankInfoList.length; i++) {
        UuTask.UU_TaskRankInfo element = this.rankInfoList[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(2, element);
        }
      }
    }
    return size;
  }

  @Override
  public UU_RefreshTaskRankInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      if (tag == 0) {
        return this;
      }
      if (tag == 10) {
        if (this.baseInf == null) {
          this.baseInf = new UuCommon.UU_BaseInf();
        }
        input.readMessage(this.baseInf);
      } else if (tag == 18) {
        // Grow the array by the run of consecutive entries with this tag and read them all.
        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
        // Existing entries are kept and the new run is appended, so merging twice concatenates the
        // lists instead of replacing them.
        int i2 = this.rankInfoList == null ? 0 : this.rankInfoList.length;
        UuTask.UU_TaskRankInfo[] newArray = new UuTask.UU_TaskRankInfo[(i2 + arrayLength)];
        if (i2 != 0) {
          System.arraycopy(this.rankInfoList, 0, newArray, 0, i2);
        }
        // Every entry but the last is followed by a readTag that consumes the next entry's tag,
        // which the count above already showed to be 18. The last entry is read without it, so the
        // outer loop's readTag sees the field that follows. Example: 2 stored entries and a run of
        // 3 give a length-5 array, filled at indices 2, 3 and 4.
        while (i2 < newArray.length - 1) {
          newArray[i2] = new UuTask.UU_TaskRankInfo();
          input.readMessage(newArray[i2]);
          input.readTag();
          i2++;
        }
        newArray[i2] = new UuTask.UU_TaskRankInfo();
        input.readMessage(newArray[i2]);
        this.rankInfoList = newArray;
      } else if (!storeUnknownField(input, tag)) {
        return this;
      }
    }
  }

  public static UU_RefreshTaskRankInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new UU_RefreshTaskRankInf(), data);
  }

  public static UU_RefreshTaskRankInf parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new UU_RefreshTaskRankInf().mergeFrom(input);
  }
}

/**
 * Message with base info, four integer fields (2 to 5), nested user info (6) and a repeated item
 * list (7).
 */
final class UU_FinishUserTaskProgressInf extends ExtendableMessageNano<UU_FinishUserTaskProgressInf> {
  private static volatile UU_FinishUserTaskProgressInf[] _emptyArray;
  private UuCommon.UU_BaseInf baseInf;
  public int finishedPhase;
  private UuItem.UU_ItemMetaInfo[] itemInfoList;
  public int taskId;
  public int totalNum;
  public int uid;
  private UuCommon.UU_UserLiteInfo userInfo;

  public static UU_FinishUserTaskProgressInf[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new UU_FinishUserTaskProgressInf[0];
        }
      }
    }
    return _emptyArray;
  }

  public UuCommon.UU_BaseInf getBaseInf() {
    return this.baseInf == null ? new UuCommon.UU_BaseInf() : this.baseInf;
  }

  public void setBaseInf(UuCommon.UU_BaseInf v) {
    this.baseInf = v;
  }

  public UuCommon.UU_UserLiteInfo getUserInfo() {
    // The returned default is not kept; assign through setUserInfo.
    return this.userInfo == null ? new UuCommon.UU_UserLiteInfo() : this.userInfo;
  }

  public void setUserInfo(UuCommon.UU_UserLiteInfo v) {
    this.userInfo = v;
  }

  public UuItem.UU_ItemMetaInfo[] getItemInfoList() {
    return this.itemInfoList == null ? UuItem.UU_ItemMetaInfo.emptyArray() : this.itemInfoList;
  }

  public void setItemInfoList(UuItem.UU_ItemMetaInfo[] v) {
    this.itemInfoList = v;
  }

  public UU_FinishUserTaskProgressInf() {
    clear();
  }

  public UU_FinishUserTaskProgressInf clear() {
    this.baseInf = null;
    this.uid = 0;
    this.taskId = 0;
    this.finishedPhase = 0;
    this.totalNum = 0;
    this.userInfo = null;
    this.itemInfoList = UuItem.UU_ItemMetaInfo.emptyArray();
    this.unknownFieldData = null;
    this.cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.baseInf != null) {
      output.writeMessage(1, this.baseInf);
    }
    // Zero values are left out, so 0 and an absent field read back identically.
    if (this.uid != 0) {
      output.O00000o0(2, this.uid);
    }
    if (this.taskId != 0) {
      output.O00000o0(3, this.taskId);
    }
    if (this.finishedPhase != 0) {
      output.O00000o0(4, this.finishedPhase);
    }
    if (this.totalNum != 0) {
      output.O00000o0(5, this.totalNum);
    }
    if (this.userInfo != null) {
      output.writeMessage(6, this.userInfo);
    }
    if (this.itemInfoList != null && this.itemInfoList.length > 0) {
      for (int i = 0; i < this.itemInfoList.length; i++) {
        UuItem.UU_ItemMetaInfo element = this.itemInfoList[i];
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
    if (this.baseInf != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseInf);
    }
    if (this.uid != 0) {
      size += CodedOutputByteBufferNano.O0000Oo0(2, this.uid);
    }
    if (this.taskId != 0) {
      size += CodedOutputByteBufferNano.O0000Oo0(3, this.taskId);
    }
    if (this.finishedPhase != 0) {
      size += CodedOutputByteBufferNano.O0000Oo0(4, this.finishedPhase);
    }
    if (this.totalNum != 0) {
      size += CodedOutputByteBufferNano.O0000Oo0(5, this.totalNum);
    }
    if (this.userInfo != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(6, this.userInfo);
    }
    // An empty or null list adds nothing to the size, matching writeTo, which writes no entry for
    // it.
    if (this.itemInfoList == null || this.itemInfoList.length <= 0) {
      return size;
    }
    int size2 = size;
    for (int i = 0; i < this.itemInfoList.length; i++) {
      UuItem.UU_ItemMetaInfo element = this.itemInfoList[i];
      if (element != null) {
        size2 += CodedOutputByteBufferNano.computeMessageSize(7, element);
      }
    }
    return size2;
  }

  @Override
  public UU_FinishUserTaskProgressInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      if (tag == 0) {
        return this;
      }
      // Tags are field number times 8 plus wire type. 10, 50 and 58 are fields 1, 6 and 7,
      // length-delimited. 16, 24, 32 and 40 are fields 2 to 5 with varint wire type.
      if (tag != 10) {
        if (tag != 16) {
          if (tag != 24) {
            if (tag == 32) {
              this.finishedPhase = input.O0000o00();
            } else if (tag != 40) {
              if (tag == 50) {
                if (this.userInfo == null) {
                  this.userInfo = new UuCommon.UU_UserLiteInfo();
                }
                input.readMessage(this.userInfo);
              } else if (tag != 58) {
                if (!storeUnknownField(input, tag)) {
                  return this;
                }
              } else {
                // Grow the array by the run of consecutive entries with this tag and read them all.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
                // Entries already present are kept ahead of the new run, so repeated merges
                // concatenate.
                int i2 = this.itemInfoList == null ? 0 : this.itemInfoList.length;
                UuItem.UU_ItemMetaInfo[] newArray = new UuItem.UU_ItemMetaInfo[(i2 + arrayLength)];
                if (i2 != 0) {
                  System.arraycopy(this.itemInfoList, 0, newArray, 0, i2);
                }
                // Same pattern as for tag 58: only the entries before the last consume the
                // following tag, leaving the next field's tag for the outer loop.
                while (i2 < newArray.length - 1) {
                  newArray[i2] = new UuItem.UU_ItemMetaInfo();
                  input.readMessage(newArray[i2]);
                  input.readTag();
                  i2++;
                }
                newArray[i2] = new UuItem.UU_ItemMetaInfo();
                input.readMessage(newArray[i2]);
                this.itemInfoList = newArray;
              }
            } else {
              this.totalNum = input.O0000o00();
            }
          } else {
            this.taskId = input.O0000o00();
          }
        } else {
          this.uid = input.O0000o00();
        }
      } else {
        if (this.baseInf == null) {
          this.baseInf = new UuCommon.UU_BaseInf();
        }
        input.readMessage(this.baseInf);
      }
    }
  }

  public static UU_FinishUserTaskProgressInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new UU_FinishUserTaskProgressInf(), data);
  }

  public static UU_FinishUserTaskProgressInf parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new UU_FinishUserTaskProgressInf().mergeFrom(input);
  }
}
}
