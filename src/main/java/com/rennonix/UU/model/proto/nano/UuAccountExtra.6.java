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

  /**
   * Zero and empty values are never written, so after a round trip they read back as the defaults
   * set in clear.
   */
  final class UU_LabelTemplateMeta extends ExtendableMessageNano<UU_LabelTemplateMeta> {
    private static volatile UU_LabelTemplateMeta[] _emptyArray;

    /**
     * Double-checked locking on the shared lock, with a volatile field so the published array is
     * seen by all threads. Every caller gets the same zero-length instance.
     */
    public static UU_LabelTemplateMeta[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_LabelTemplateMeta[0];
          }
        }
      }
      return _emptyArray;
    }

    public int labelTemplateId;

    public String labelTemplateName;

    public int labelTemplateDisplayType;

    public int displayStyleId;

    public int labelTemplateType;

    public UU_LabelTemplateMeta() {
      clear();
    }

    /**
     * Resets every field to its default. A cachedSize of -1 marks the serialized size as not yet
     * computed.
     */
    public UU_LabelTemplateMeta clear() {
      labelTemplateId = 0;
      labelTemplateName = "";
      labelTemplateDisplayType = 0;
      displayStyleId = 0;
      labelTemplateType = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (labelTemplateId != 0) {
        output.O00000o0(1, labelTemplateId);
      }
      // labelTemplateName must be non-null here and in computeSerializedSize, since equals is
      // called on it.
      if (!labelTemplateName.equals("")) {
        output.writeString(2, labelTemplateName);
      }
      if (labelTemplateDisplayType != 0) {
        output.writeInt32(3, labelTemplateDisplayType);
      }
      if (displayStyleId != 0) {
        output.O00000o0(4, displayStyleId);
      }
      if (labelTemplateType != 0) {
        output.writeInt32(5, labelTemplateType);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Each branch must mirror one in writeTo, in both field number and encoding, or the computed
      // size will not match the bytes written.
      int size = super.computeSerializedSize();
      if (labelTemplateId != 0) {
        size += CodedOutputByteBufferNano
          .O0000Oo0(1, labelTemplateId);
      }
      if (!labelTemplateName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, labelTemplateName);
      }
      if (labelTemplateDisplayType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, labelTemplateDisplayType);
      }
      if (displayStyleId != 0) {
        size += CodedOutputByteBufferNano.O0000Oo0(4, displayStyleId);
      }
      if (labelTemplateType != 0) {
        size += CodedOutputByteBufferNano
          .computeInt32Size(5, labelTemplateType);
      }
      return size;
    }

    @Override
    public UU_LabelTemplateMeta mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      while (true) {
        int tag = input.readTag();
        // A tag is the field number shifted left three bits, ORed with the wire type. For example,
        // 24 = 3 << 3 | 0 is field 3 as a varint. Java matches case labels by value, so placing
        // default first changes nothing.
        switch (tag) {
          case 0:
            return this;
          default: {
            // A false return ends parsing of this message.
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            labelTemplateId = input.O0000o00();
            break;
          }
          case 18: {
            labelTemplateName = input.readString();
            break;
          }
          case 24: {
            int value = input.readInt32();
            // Only 0, 1 and 2 are kept. Any other value is read and dropped, so the field keeps
            // its previous value and nothing is stored as unknown.
            switch (value) {
              case 0:
              case 1:
              case 2:
                labelTemplateDisplayType = value;
                break;
            }
            break;
          }
          case 32: {
            displayStyleId = input.O0000o00();
            break;
          }
          case 40: {
            int value = input.readInt32();
            // Only 0 and 1 are kept, and other values are discarded the same way.
            switch (value) {
              case 0:
              case 1:
                labelTemplateType = value;
                break;
            }
            break;
          }
        }
      }
    }

    public static UU_LabelTemplateMeta parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_LabelTemplateMeta(), data);
    }

    public static UU_LabelTemplateMeta parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      return new UU_LabelTemplateMeta().mergeFrom(input);
    }
  }

  public final class UU_GetDisplayStyleMetaByIdListRsp extends
      ExtendableMessageNano<UU_GetDisplayStyleMetaByIdListRsp> {

    private static volatile UU_GetDisplayStyleMetaByIdListRsp[] _emptyArray;
    public static UU_GetDisplayStyleMetaByIdListRsp[] emptyArray() {
    // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetDisplayStyleMetaByIdListRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    private UuCommon.UU_BaseRsp baseRsp = null;
    public UuCommon.UU_BaseRsp getBaseRsp() {
      // When unset, a fresh default is returned on every call and not stored, so changes made to
      // it are lost unless passed to setBaseRsp.
      return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp; }
    public void setBaseRsp(UuCommon.UU_BaseRsp value) {
      this.baseRsp = value; }
    private UU_DisplayStyleMeta[] displayStyleMetaList = null;
    public UU_DisplayStyleMeta[] getDisplayStyleMetaList() {
      return displayStyleMetaList == null ? UU_DisplayStyleMeta.emptyArray() : displayStyleMetaList; }
    public void setDisplayStyleMetaList(UU_DisplayStyleMeta[] value) {
      this.displayStyleMetaList = value; }

    public UU_GetDisplayStyleMetaByIdListRsp() {
      clear();
    }

    public UU_GetDisplayStyleMetaByIdListRsp clear() {
      baseRsp = null;
      // clear installs the shared empty array, so the getter's null branch is reached only after
      // setDisplayStyleMetaList(null).
      displayStyleMetaList = UU_DisplayStyleMeta.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (this.baseRsp != null) {
        output.writeMessage(1, this.baseRsp);
      }
      if (this.displayStyleMetaList != null && this.displayStyleMetaList.length > 0) {
        for (int i = 0; i < this.displayStyleMetaList.length; i++) {
          UU_DisplayStyleMeta element = this.displayStyleMetaList[i];
          // Null elements are skipped here and in computeSerializedSize, so they vanish on a round
          // trip.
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
        size += CodedOutputByteBufferNano
          .computeMessageSize(1, this.baseRsp);
      }
      if (this.displayStyleMetaList != null && this.displayStyleMetaList.length > 0) {
        for (int i = 0; i < this.displayStyleMetaList.length; i++) {
          UU_DisplayStyleMeta element = this.displayStyleMetaList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
              .computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public UU_GetDisplayStyleMetaByIdListRsp mergeFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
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
            // The helper counts the run of consecutive tag-18 entries starting here and then
            // rewinds, so the whole run fits one allocation. New elements are appended after those
            // already held. For example, 2 held plus a run of 3 gives an array of 5, filled at
            // indices 2 to 4.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.displayStyleMetaList == null ? 0 : this.displayStyleMetaList.length;
            UU_DisplayStyleMeta[] newArray = new UU_DisplayStyleMeta[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.displayStyleMetaList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new UU_DisplayStyleMeta();
              input.readMessage(newArray[i]);
              // Consumes the tag of the next element in the run, which is already known to be 18.
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new UU_DisplayStyleMeta();
            input.readMessage(newArray[i]);
            this.displayStyleMetaList = newArray;
            break;
          }
        }
      }
    }

    public static UU_GetDisplayStyleMetaByIdListRsp parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_GetDisplayStyleMetaByIdListRsp(), data);
    }

    public static UU_GetDisplayStyleMetaByIdListRsp parseFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new UU_GetDisplayStyleMetaByIdListRsp().mergeFrom(input);
    }
  }

  public final class UU_GetDisplayStyleMetaByIdListReq extends
          ExtendableMessageNano<UU_GetDisplayStyleMetaByIdListReq> {

    private static volatile UU_GetDisplayStyleMetaByIdListReq[] _emptyArray;
    public static UU_GetDisplayStyleMetaByIdListReq[] emptyArray() {
    // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetDisplayStyleMetaByIdListReq[0];
          }
        }
      }
      return _emptyArray;
    }

    private UuCommon.UU_BaseReq baseReq = null;
    public UuCommon.UU_BaseReq getBaseReq() {
      return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq; }
    public void setBaseReq(UuCommon.UU_BaseReq value) {
      this.baseReq = value; }
    private int[] displayStyleIdList = null;
    public int[] getDisplayStyleIdList() {
      // When unset, a new empty array is returned each call and not stored.
      return displayStyleIdList == null ? new int[0] : displayStyleIdList; }
    public void setDisplayStyleIdList(int[] value) {
      this.displayStyleIdList = value; }

    public UU_GetDisplayStyleMetaByIdListReq() {
      clear();
    }

    public UU_GetDisplayStyleMetaByIdListReq clear() {
      baseReq = null;
      displayStyleIdList = WireFormatNano.EMPTY_INT_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (this.baseReq != null) {
        output.writeMessage(1, this.baseReq);
      }
      if (this.displayStyleIdList != null && this.displayStyleIdList.length > 0) {
        for (int i = 0; i < this.displayStyleIdList.length; i++) {
          // Ids are always written unpacked, one tag per element, though mergeFrom also accepts
          // the packed form under tag 18.
          output.O00000o0(2, this.displayStyleIdList[i]);
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.baseReq != null) {
        size += CodedOutputByteBufferNano
          .computeMessageSize(1, this.baseReq);
      }
      if (this.displayStyleIdList != null && this.displayStyleIdList.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.displayStyleIdList.length; i++) {
          dataSize += CodedOutputByteBufferNano
            .O0000Oo0(this.displayStyleIdList[i]);
        }
        size += dataSize;
        // Tag 16 fits in one varint byte, so each unpacked element adds one tag byte. For example,
        // three ids cost 3 tag bytes plus their encoded values.
        size += 1 * this.displayStyleIdList.length;
      }
      return size;
    }

    @Override
    public UU_GetDisplayStyleMetaByIdListReq mergeFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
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
            // This is the unpacked form, with one tag per id, and it is read the same way as the
            // message run above.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
            int i = this.displayStyleIdList == null ? 0 : this.displayStyleIdList.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.displayStyleIdList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.O0000o00();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.O0000o00();
            this.displayStyleIdList = newArray;
            break;
          }
          case 18: {
            // This is the packed form. The length prefix becomes a temporary read limit, and
            // pushLimit returns the old limit for popLimit to restore.
            int length = input.pushLimit(input.readRawVarint32());
            // First pass to compute array length.
            int arrayLength = 0;
            // The values are counted first so the array is allocated once. Rewinding to startPos
            // lets the second pass read the same values again.
            int startPos = input.getPosition();
            while (input.getBytesUntilLimit() > 0) {
              input.O0000o00();
              arrayLength++;
            }
            input.rewindToPosition(startPos);
            int i = this.displayStyleIdList == null ? 0 : this.displayStyleIdList.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.displayStyleIdList, 0, newArray, 0, i);
            }
            for (; i < newArray.length; i++) {
              newArray[i] = input.O0000o00();
            }
            this.displayStyleIdList = newArray;
            // This must follow the read loop. Without it the enclosing limit stays at the end of
            // this field and the rest of the message is not parsed.
            input.popLimit(length);
            break;
          }
        }
      }
    }

    public static UU_GetDisplayStyleMetaByIdListReq parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_GetDisplayStyleMetaByIdListReq(), data);
    }

    public static UU_GetDisplayStyleMetaByIdListReq parseFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new UU_GetDisplayStyleMetaByIdListReq().mergeFrom(input);
    }
  }

}
