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

public interface UuAccountExtra {

  public static final class UU_GetSwitchListRsp extends ExtendableMessageNano<UU_GetSwitchListRsp> {

    /**
     * volatile makes the array built under the lock visible to threads that read it without the
     * lock.
     */
    private static volatile UU_GetSwitchListRsp[] _emptyArray;
    public static UU_GetSwitchListRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        // Re-check inside the lock so only one shared empty array is ever published.
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetSwitchListRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    // field 1.
    private UuCommon.UU_BaseRsp baseRsp;
    public UuCommon.UU_BaseRsp getBaseRsp() {
      // A missing baseRsp yields a fresh default that is not stored, so changes made to the
      // returned object are lost. Use setBaseRsp instead.
      return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
    }
    public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp){
      this.baseRsp = baseRsp;
    }

    // field 2.
    private UU_SwitchDetail[] switchDetailList;
    public UU_SwitchDetail[] getSwitchDetailList() {
      return switchDetailList == null ? UU_SwitchDetail.emptyArray() : switchDetailList;
    }
    public void setSwitchDetailList(UU_SwitchDetail[] switchDetailList){
      this.switchDetailList = switchDetailList;
    }

    public UU_GetSwitchListRsp() {
      clear();
    }

    public UU_GetSwitchListRsp clear() {
      baseRsp = null;
      // The list is reset to the shared empty array, not null, so getters and writeTo see length
      // 0.
      switchDetailList = UU_SwitchDetail.emptyArray();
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
      if (this.switchDetailList != null && this.switchDetailList.length > 0) {
        for (int i = 0; i < this.switchDetailList.length; i++) {
          UU_SwitchDetail element = this.switchDetailList[i];
          // Null elements are skipped here and in computeSerializedSize alike, so the computed
          // size matches the bytes written.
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
      // Every field written in writeTo must be counted here the same way. cachedSize of -1, set by
      // clear, marks the size as not yet computed.
      if (this.baseRsp != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
      }
      if (this.switchDetailList != null && this.switchDetailList.length > 0) {
        for (int i = 0; i < this.switchDetailList.length; i++) {
          UU_SwitchDetail element = this.switchDetailList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public UU_GetSwitchListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means the input is exhausted.
          case 0:
            return this;
          default: {
            // Unrecognised tags are kept in unknownFieldData and written back by super.writeTo. A
            // false return ends the message, for instance on an end-group tag.
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            // Repeated occurrences of field 1 merge into the same object instead of replacing it.
            if (baseRsp == null) {
              baseRsp = new UuCommon.UU_BaseRsp();
            }
            input.readMessage(baseRsp);
            break;
          }
          case 18: {
            // Count the run of consecutive tag-18 entries from here, so the array grows once per
            // run. New elements are appended after any already held: 2 existing plus a run of 3
            // gives 5.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.switchDetailList == null ? 0 : this.switchDetailList.length;
            UU_SwitchDetail[] newArray = new UU_SwitchDetail[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.switchDetailList, 0, newArray, 0, i);
            }
            // Each element but the last is followed by readTag to consume the next element's tag
            // 18. The last is left alone so the outer loop's readTag sees the following field's
            // tag.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new UU_SwitchDetail();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new UU_SwitchDetail();
            input.readMessage(newArray[i]);
            this.switchDetailList = newArray;
            break;
          }
        }
      }
    }

    public static UU_GetSwitchListRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_GetSwitchListRsp(), data);
    }

    public static UU_GetSwitchListRsp parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_GetSwitchListRsp().mergeFrom(input);
    }
  }


  public static final class UU_GetSwitchListReq extends ExtendableMessageNano<UU_GetSwitchListReq> {

    private static volatile UU_GetSwitchListReq[] _emptyArray;
    public static UU_GetSwitchListReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetSwitchListReq[0];
          }
        }
      }
      return _emptyArray;
    }

    // field 1.
    private UuCommon.UU_BaseReq baseReq;
    public UuCommon.UU_BaseReq getBaseReq() {
      // A missing baseReq yields an unstored fresh default; edits to it do not reach the message.
      return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
    }
    public void setBaseReq(UuCommon.UU_BaseReq baseReq){
      this.baseReq = baseReq;
    }

    // field 2.
    private int[] switchUsageSceneList;
    public int[] getSwitchUsageSceneList() {
      // When the list is null, each call returns a new empty array rather than the shared
      // EMPTY_INT_ARRAY that clear assigns.
      return switchUsageSceneList == null ? new int[0] : switchUsageSceneList;
    }
    public void setSwitchUsageSceneList(int[] switchUsageSceneList){
      this.switchUsageSceneList = switchUsageSceneList;
    }

    public UU_GetSwitchListReq() {
      clear();
    }

    public UU_GetSwitchListReq clear() {
      baseReq = null;
      switchUsageSceneList = WireFormatNano.EMPTY_INT_ARRAY;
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
      if (this.switchUsageSceneList != null && this.switchUsageSceneList.length > 0) {
        for (int i = 0; i < this.switchUsageSceneList.length; i++) {
          output.writeInt32(2, this.switchUsageSceneList[i]);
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
      if (this.switchUsageSceneList != null && this.switchUsageSceneList.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.switchUsageSceneList.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.switchUsageSceneList[i]);
        }
        size += dataSize;
        // The field-2 tag (16) always encodes in one byte, so each element adds one byte of tag.
        // For [1, 300]: data 1 + 2 bytes, plus 2 tag bytes, gives 5. This must stay in step with
        // the unpacked writes in writeTo.
        size += 1 * this.switchUsageSceneList.length;
      }
      return size;
    }

    @Override
    public UU_GetSwitchListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
          // Tag 16 is field 2 sent one varint per tag (2 << 3 | 0). Tag 18 below is the same field
          // sent packed in one length-delimited block.
          case 16: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
            int[] values = new int[arrayLength];
            int idx = 0;
            for (int i = 0; i < arrayLength; i++) {
              if (i != 0) {
                input.readTag();
              }
              int value = input.readInt32();
              // Only scene values 0 to 5 are kept; others are dropped silently. For a run [1, 7,
              // 3], idx ends at 2.
              if (value == 0 || value == 1 || value == 2 || value == 3 || value == 4 || value == 5) {
                values[idx++] = value;
              }
            }
            // If every value in the run was dropped, the existing list stays as it is.
            if (idx != 0) {
              int i = this.switchUsageSceneList == null ? 0 : this.switchUsageSceneList.length;
              // The read buffer is reused only when there was no prior list and nothing was
              // dropped. Otherwise a right-sized copy is built so no unfilled zeros trail the
              // list.
              if (i != 0 || idx != values.length) {
                int[] newValues = new int[i + idx];
                if (i != 0) {
                  System.arraycopy(this.switchUsageSceneList, 0, newValues, 0, i);
                }
                System.arraycopy(values, 0, newValues, i, idx);
                this.switchUsageSceneList = newValues;
              } else {
                this.switchUsageSceneList = values;
              }
            }
            break;
          }
          case 18: {
            int length = input.readRawVarint32();
            // Bound reads to this block. The first pass only counts accepted values so the array
            // can be sized exactly, then the position rewinds to startPos for the filling pass.
            int limit = input.pushLimit(length);
            int arrayLength = 0;
            int startPos = input.getPosition();
            while (input.getBytesUntilLimit() > 0) {
              int value = input.readInt32();
              if (value == 0 || value == 1 || value == 2 || value == 3 || value == 4 || value == 5) {
                arrayLength++;
              }
            }
            // With no accepted values the first pass has already consumed the block, so only the
            // limit needs popping.
            if (arrayLength != 0) {
              input.rewindToPosition(startPos);
              int i = this.switchUsageSceneList == null ? 0 : this.switchUsageSceneList.length;
              int[] newArray = new int[i + arrayLength];
              if (i != 0) {
                System.arraycopy(this.switchUsageSceneList, 0, newArray, 0, i);
              }
              while(input.getBytesUntilLimit() > 0) {
                int value = input.readInt32();
                if (value == 0 || value == 1 || value == 2 || value == 3 || value == 4 || value == 5) {
                  newArray[i++] = value;
                }
              }
              this.switchUsageSceneList = newArray;
            }
            input.popLimit(limit);
            break;
          }
        }
      }
    }

    public static UU_GetSwitchListReq parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_GetSwitchListReq(), data);
    }

    public static UU_GetSwitchListReq parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_GetSwitchListReq().mergeFrom(input);
    }
  }


  public static final class UU_SwitchDetail extends ExtendableMessageNano<UU_SwitchDetail> {

    private static volatile UU_SwitchDetail[] _emptyArray;
    public static UU_SwitchDetail[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_SwitchDetail[0];
          }
        }
      }
      return _emptyArray;
    }

    // field 1.
    public int switchUsageScene;

    // field 2.
    public int switchIos;

    // field 3.
    public int switchAndroid;

    // field 4.
    public int switchHint;

    // field 5.
    public String switchExtra;

    public UU_SwitchDetail() {
      // clear assigns the same value again; the field is non-null from construction on.
      switchExtra = "";
      clear();
    }

    public UU_SwitchDetail clear() {
      switchUsageScene = 0;
      switchIos = 0;
      switchAndroid = 0;
      switchHint = 0;
      switchExtra = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // Zero fields are not written, so a reader cannot tell an explicit 0 from an absent field.
      if (this.switchUsageScene != 0) {
        output.writeInt32(1, this.switchUsageScene);
      }
      if (this.switchIos != 0) {
        output.writeInt32(2, this.switchIos);
      }
      if (this.switchAndroid != 0) {
        output.writeInt32(3, this.switchAndroid);
      }
      if (this.switchHint != 0) {
        output.writeInt32(4, this.switchHint);
      }
      // switchExtra is a public field and must never be null, or this equals call and the one in
      // computeSerializedSize throw.
      if (!this.switchExtra.equals("")) {
        output.writeString(5, this.switchExtra);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.switchUsageScene != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.switchUsageScene);
      }
      if (this.switchIos != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.switchIos);
      }
      if (this.switchAndroid != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.switchAndroid);
      }
      if (this.switchHint != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.switchHint);
      }
      if (!this.switchExtra.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(5, this.switchExtra);
      }
      return size;
    }

    @Override
    public UU_SwitchDetail mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
          // Each scene arm accepts only 0 to 5; out-of-range input leaves the previous value in
          // place rather than storing it.
          case 8: {
            int value = input.readInt32();
            if (value == 0 || value == 1 || value == 2 || value == 3 || value == 4 || value == 5) {
              this.switchUsageScene = value;
            }
            break;
          }
          case 16: {
            int value = input.readInt32();
            // Platform and hint switches accept only 0, 1 or 2; other values are ignored and the
            // field keeps its prior value.
            if (value == 0 || value == 1 || value == 2) {
              this.switchIos = value;
            }
            break;
          }
          case 24: {
            int value = input.readInt32();
            if (value == 0 || value == 1 || value == 2) {
              this.switchAndroid = value;
            }
            break;
          }
          case 32: {
            int value = input.readInt32();
            if (value == 0 || value == 1 || value == 2) {
              this.switchHint = value;
            }
            break;
          }
          case 42: {
            this.switchExtra = input.readString();
            break;
          }
        }
      }
    }

    public static UU_SwitchDetail parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_SwitchDetail(), data);
    }

    public static UU_SwitchDetail parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_SwitchDetail().mergeFrom(input);
    }
  }


  public static final class UU_GetUserLabelListRsp extends ExtendableMessageNano<UU_GetUserLabelListRsp> {

    private static volatile UU_GetUserLabelListRsp[] _emptyArray;
    public static UU_GetUserLabelListRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetUserLabelListRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    // field 1.
    private UuCommon.UU_BaseRsp baseRsp;
    public UuCommon.UU_BaseRsp getBaseRsp() {
      return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
    }
    public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp){
      this.baseRsp = baseRsp;
    }

    // field 2.
    private UU_UserLabel[] userLabelList;
    public UU_UserLabel[] getUserLabelList() {
      return userLabelList == null ? UU_UserLabel.emptyArray() : userLabelList;
    }
    public void setUserLabelList(UU_UserLabel[] userLabelList){
      this.userLabelList = userLabelList;
    }

    public UU_GetUserLabelListRsp() {
      clear();
    }

    public UU_GetUserLabelListRsp clear() {
      baseRsp = null;
      userLabelList = UU_UserLabel.emptyArray();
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
      if (this.userLabelList != null && this.userLabelList.length > 0) {
        for (int i = 0; i < this.userLabelList.length; i++) {
          UU_UserLabel element = this.userLabelList[i];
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
      if (this.userLabelList != null && this.userLabelList.length > 0) {
        for (int i = 0; i < this.userLabelList.length; i++) {
          UU_UserLabel element = this.userLabelList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public UU_GetUserLabelListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
            // Same run-counting as the switch list: the run is appended after the labels already
            // held, not in place of them.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.userLabelList == null ? 0 : this.userLabelList.length;
            UU_UserLabel[] newArray = new UU_UserLabel[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.userLabelList, 0, newArray, 0, i);
            }
            // Consume the tag of the next label in the run, but not after the last label, so the
            // outer loop reads whatever tag follows the run.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new UU_UserLabel();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new UU_UserLabel();
            input.readMessage(newArray[i]);
            this.userLabelList = newArray;
            break;
          }
        }
      }
    }

    public static UU_GetUserLabelListRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_GetUserLabelListRsp(), data);
    }

    public static UU_GetUserLabelListRsp parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_GetUserLabelListRsp().mergeFrom(input);
    }
  }

}
