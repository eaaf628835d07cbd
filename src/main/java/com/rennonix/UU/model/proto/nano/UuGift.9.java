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

public interface UuGift {

  /**
   * Response to a gift sent to several users. The wire field numbers are baseRsp 1, sendGiftType
   * 2, sendGiftOpList 3, allTotalPrice 4, allTotalNum 5 and fromWhere 6.
   */
  final class UU_MultipleSendGiftRsp extends
      ExtendableMessageNano<UU_MultipleSendGiftRsp> {

    private static volatile UU_MultipleSendGiftRsp[] _emptyArray;

    /**
     * Every caller gets the same zero-length array, which has no elements anyone could change. The
     * volatile field and the second null check under the lock stop two racing threads from each
     * publishing their own array.
     */
    public static UU_MultipleSendGiftRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_MultipleSendGiftRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    // Base Rsp
    private UuCommon.UU_BaseRsp baseRsp;

    /**
     * When unset, this returns a new message that is not stored, so changes made to it are lost.
     * Call setBaseRsp to keep them.
     */
    public UuCommon.UU_BaseRsp getBaseRsp() {
      return baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
    }

    public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
      this.baseRsp = baseRsp;
    }

    // 多个赠送逻辑
    public int sendGiftType;

    // 多人赠送返回列表
    private UU_SendGiftOp[] sendGiftOpList;

    /**
     * Never returns null, so callers can loop over the result without a check.
     */
    public UU_SendGiftOp[] getSendGiftOpList() {
      return sendGiftOpList == null ? UU_SendGiftOp.emptyArray() : this.sendGiftOpList;
    }

    public void setSendGiftOpList(UU_SendGiftOp[] sendGiftOpList) {
      this.sendGiftOpList = sendGiftOpList;
    }

    // 所有结果合并后的总数量 总额
    public int allTotalPrice;

    public int allTotalNum;

    public int fromWhere;

    public UU_MultipleSendGiftRsp() {
      clear();
    }

    /**
     * A cachedSize of -1 marks the serialized size as unknown, so the next size query recomputes
     * it. The zero values set here are the same as absent on the wire.
     */
    public UU_MultipleSendGiftRsp clear() {
      baseRsp = null;
      sendGiftType = 0;
      sendGiftOpList = UU_SendGiftOp.emptyArray();
      allTotalPrice = 0;
      allTotalNum = 0;
      fromWhere = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // Fields at their default (null, zero or empty) are not written, so a receiver cannot tell 0
      // from unset. The fields and conditions here must match computeSerializedSize exactly, or
      // the length prefixes written for this message will be wrong.
      if (this.baseRsp != null) {
        output.writeMessage(1, this.baseRsp);
      }
      if (this.sendGiftType != 0) {
        output.writeInt32(2, this.sendGiftType);
      }
      if (this.sendGiftOpList != null && this.sendGiftOpList.length > 0) {
        for (int i = 0; i < this.sendGiftOpList.length; i++) {
          UU_SendGiftOp element = this.sendGiftOpList[i];
          // Null entries are skipped here and in computeSerializedSize alike.
          if (element != null) {
            output.writeMessage(3, element);
          }
        }
      }
      if (this.allTotalPrice != 0) {
        output.writeInt32(4, this.allTotalPrice);
      }
      if (this.allTotalNum != 0) {
        output.writeInt32(5, this.allTotalNum);
      }
      if (this.fromWhere != 0) {
        output.writeInt32(6, this.fromWhere);
      }
      // Unknown fields kept by mergeFrom are written after the known ones.
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.baseRsp != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
      }
      if (this.sendGiftType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.sendGiftType);
      }
      if (this.sendGiftOpList != null && this.sendGiftOpList.length > 0) {
        for (int i = 0; i < this.sendGiftOpList.length; i++) {
          UU_SendGiftOp element = this.sendGiftOpList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
          }
        }
      }
      if (this.allTotalPrice != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.allTotalPrice);
      }
      if (this.allTotalNum != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.allTotalNum);
      }
      if (this.fromWhere != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, this.fromWhere);
      }
      return size;
    }

    @Override
    public UU_MultipleSendGiftRsp mergeFrom(
        CodedInputByteBufferNano input) throws IOException {
      // Each tag is the field number times 8 plus the wire type. Field 1, length-delimited, gives
      // 1*8+2 = 10. Field 2, a varint, gives 2*8+0 = 16.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means the input is exhausted.
          case 0:
            return this;
          default: {
            // Unrecognized tags are kept as unknown field data. A false result means an end-group
            // tag was read, which ends this message.
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            // A repeated occurrence of field 1 merges into the message already held instead of
            // replacing it.
            if (baseRsp == null) {
              baseRsp = new UuCommon.UU_BaseRsp();
            }
            input.readMessage(baseRsp);
            break;
          }
          case 16: {
            sendGiftType = input.readInt32();
            break;
          }
          case 26: {
            // Counts the consecutive tag-26 entries that follow without consuming them, so the
            // array grows once per run. Entries from earlier runs are kept and the new ones
            // appended: with 2 stored and 3 in this run, the new array has 5 slots.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i = sendGiftOpList == null ? 0 : sendGiftOpList.length;
            UU_SendGiftOp[] newArray = new UU_SendGiftOp[i + arrayLength];
            if (i != 0) {
              System.arraycopy(sendGiftOpList, 0, newArray, 0, i);
            }
            // Between elements the loop consumes the next tag 26 itself. The last element leaves
            // the following tag for the outer readTag.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new UU_SendGiftOp();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new UU_SendGiftOp();
            input.readMessage(newArray[i]);
            sendGiftOpList = newArray;
            break;
          }
          case 32: {
            allTotalPrice = input.readInt32();
            break;
          }
          case 40: {
            allTotalNum = input.readInt32();
            break;
          }
          case 48: {
            fromWhere = input.readInt32();
            break;
          }
        }
      }
    }

    /**
     * Expects the byte array to hold one whole message; malformed input is reported as
     * InvalidProtocolBufferNanoException.
     */
    public static UU_MultipleSendGiftRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_MultipleSendGiftRsp(), data);
    }

    public static UU_MultipleSendGiftRsp parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_MultipleSendGiftRsp().mergeFrom(input);
    }
  }

  /**
   * Request to send one gift to several users. The wire field numbers are baseReq 1, giftInfo 2,
   * fromUser 3, toUserList 4, sendGiftType 5, sendSeq 6, fromWhere 7, nobleLevel 8,
   * identityCardLevel 9 and isCombo 10.
   */
  final class UU_MultipleSendGiftReq extends
      ExtendableMessageNano<UU_MultipleSendGiftReq> {

    private static volatile UU_MultipleSendGiftReq[] _emptyArray;

    public static UU_MultipleSendGiftReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_MultipleSendGiftReq[0];
          }
        }
      }
      return _emptyArray;
    }

    // base
    private UuCommon.UU_BaseReq baseReq;

    public UuCommon.UU_BaseReq getBaseReq() {
      return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
    }

    public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
      this.baseReq = baseReq;
    }

    // 礼物信息
    private UU_GiftInfo giftInfo;

    /**
     * Like getBaseReq, an unset field yields a new unstored instance. Use setGiftInfo to keep
     * changes.
     */
    public UU_GiftInfo getGiftInfo() {
      return this.giftInfo == null ? new UU_GiftInfo() : this.giftInfo;
    }

    public void setGiftInfo(UU_GiftInfo giftInfo) {
      this.giftInfo = giftInfo;
    }


    // 赠送用户
    private UuCommon.UU_ChannelUserInfo fromUser;

    public UuCommon.UU_ChannelUserInfo getFromUser() {
      return this.fromUser == null ? new UuCommon.UU_ChannelUserInfo() : this.fromUser;
    }

    public void setFromUser(UuCommon.UU_ChannelUserInfo fromUser) {
      this.fromUser = fromUser;
    }

    // 被赠送方
    private UuCommon.UU_ChannelUserInfo[] toUserList;

    public UuCommon.UU_ChannelUserInfo[] getToUserList() {
      return toUserList == null ? UuCommon.UU_ChannelUserInfo.emptyArray() : this.toUserList;
    }

    public void setToUserList(UuCommon.UU_ChannelUserInfo[] toUserList) {
      this.toUserList = toUserList;
    }

    // 多个赠送逻辑
    public int sendGiftType;

    public int sendSeq;

    // 多人赠送 端上来源
    public int fromWhere;

    public int nobleLevel;

    //身份卡等级
    public int identityCardLevel;

    //连送  默认false 不是连送
    public boolean isCombo;

    public UU_MultipleSendGiftReq() {
      clear();
    }

    public UU_MultipleSendGiftReq clear() {
      baseReq = null;
      giftInfo = null;
      fromUser = null;
      toUserList = UuCommon.UU_ChannelUserInfo.emptyArray();
      sendGiftType = 0;
      sendSeq = 0;
      fromWhere = 0;
      nobleLevel = 0;
      identityCardLevel = 0;
      isCombo = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (this.baseReq != null) {
        output.writeMessage(1, this.baseReq);
      }
      if (this.giftInfo != null) {
        output.writeMessage(2, this.giftInfo);
      }
      if (this.fromUser != null) {
        output.writeMessage(3, this.fromUser);
      }
      if (this.toUserList != null && this.toUserList.length > 0) {
        for (int i = 0; i < this.toUserList.length; i++) {
          UuCommon.UU_ChannelUserInfo element = this.toUserList[i];
          if (element != null) {
            output.writeMessage(4, element);
          }
        }
      }
      if (this.sendGiftType != 0) {
        output.writeInt32(5, this.sendGiftType);
      }
      if (this.sendSeq != 0) {
        output.writeInt32(6, this.sendSeq);
      }
      if (this.fromWhere != 0) {
        output.writeInt32(7, this.fromWhere);
      }
      if (this.nobleLevel != 0) {
        output.writeInt32(8, this.nobleLevel);
      }
      if (this.identityCardLevel != 0) {
        output.writeInt32(9, this.identityCardLevel);
      }
      // Only true is written, because false is the default and takes no bytes.
      if (this.isCombo) {
        output.writeBool(10, this.isCombo);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.baseReq != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
      }
      if (this.giftInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.giftInfo);
      }
      if (this.fromUser != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, this.fromUser);
      }
      if (this.toUserList != null && this.toUserList.length > 0) {
        for (int i = 0; i < this.toUserList.length; i++) {
          UuCommon.UU_ChannelUserInfo element = this.toUserList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, element);
          }
        }
      }
      if (this.sendGiftType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.sendGiftType);
      }
      if (this.sendSeq != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, this.sendSeq);
      }
      if (this.fromWhere != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(7, this.fromWhere);
      }
      if (this.nobleLevel != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(8, this.nobleLevel);
      }
      if (this.identityCardLevel != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(9, this.identityCardLevel);
      }
      if (this.isCombo != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(10, this.isCombo);
      }
      return size;
    }

    @Override
    public UU_MultipleSendGiftReq mergeFrom(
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
            if (this.baseReq == null) {
              this.baseReq = new UuCommon.UU_BaseReq();
            }
            input.readMessage(this.baseReq);
            break;
          }
          case 18: {
            if (this.giftInfo == null) {
              this.giftInfo = new UU_GiftInfo();
            }
            input.readMessage(this.giftInfo);
            break;
          }
          case 26: {
            if (this.fromUser == null) {
              this.fromUser = new UuCommon.UU_ChannelUserInfo();
            }
            input.readMessage(this.fromUser);
            break;
          }
          case 34: {
            // This follows the same scheme as the response list. Tag 34 is field 4,
            // length-delimited (4*8+2), and new entries are appended to those already held.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            int i = this.toUserList == null ? 0 : this.toUserList.length;
            UuCommon.UU_ChannelUserInfo[] newArray = new UuCommon.UU_ChannelUserInfo[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.toUserList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new UuCommon.UU_ChannelUserInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new UuCommon.UU_ChannelUserInfo();
            input.readMessage(newArray[i]);
            this.toUserList = newArray;
            break;
          }
          case 40: {
            this.sendGiftType = input.readInt32();
            break;
          }
          case 48: {
            this.sendSeq = input.readInt32();
            break;
          }
          case 56: {
            this.fromWhere = input.readInt32();
            break;
          }
          case 64: {
            this.nobleLevel = input.readInt32();
            break;
          }
          case 72: {
            this.identityCardLevel = input.readInt32();
            break;
          }
          // Tag 80 is field 10 as a varint (10*8+0).
          case 80: {
            this.isCombo = input.readBool();
            break;
          }
        }
      }
    }

    public static UU_MultipleSendGiftReq parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_MultipleSendGiftReq(), data);
    }

    public static UU_MultipleSendGiftReq parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_MultipleSendGiftReq().mergeFrom(input);
    }
  }
}
