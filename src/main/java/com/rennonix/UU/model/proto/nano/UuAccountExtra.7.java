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
  public static final class UU_GetDisplayStyleMetaRsp extends ExtendableMessageNano<UU_GetDisplayStyleMetaRsp> {

    private static volatile UU_GetDisplayStyleMetaRsp[] _emptyArray;
    /**
     * One zero-length array is shared by all callers. The volatile field and second null check
     * under the lock ensure it is created once and seen fully built by other threads.
     */
    public static UU_GetDisplayStyleMetaRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetDisplayStyleMetaRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    private UuCommon.UU_BaseRsp baseRsp;
    private UU_DisplayStyleMeta[] displayStyleMetaList;
    public int metaVersion;

    public UuCommon.UU_BaseRsp getBaseRsp() {
      // Without a stored baseRsp, each call returns a fresh default, and changes to it are not
      // kept in this message. Use setBaseRsp to attach one.
      return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
    }

    public void setBaseRsp(UuCommon.UU_BaseRsp val) {
      baseRsp = val;
    }

    public UU_DisplayStyleMeta[] getDisplayStyleMetaList() {
      return displayStyleMetaList == null ? UU_DisplayStyleMeta.emptyArray() : displayStyleMetaList;
    }

    public void setDisplayStyleMetaList(UU_DisplayStyleMeta[] val) {
      displayStyleMetaList = val;
    }

    public UU_GetDisplayStyleMetaRsp() {
      clear();
    }

    public UU_GetDisplayStyleMetaRsp clear() {
      baseRsp = null;
      displayStyleMetaList = UU_DisplayStyleMeta.emptyArray();
      metaVersion = 0;
      unknownFieldData = null;
      // -1 marks the cached size as stale, so it is computed again before it is next used.
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (baseRsp != null) {
        output.writeMessage(1, baseRsp);
      }
      // Null elements are skipped in both writing and sizing, so they vanish on a round trip.
      if (displayStyleMetaList != null && displayStyleMetaList.length > 0) {
        for (int i = 0; i < displayStyleMetaList.length; i++) {
          UU_DisplayStyleMeta element = displayStyleMetaList[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      // Zero is the default and is left off the wire. A parser that finds no field 3 yields 0
      // again.
      if (metaVersion != 0) {
        output.writeUInt32(3, metaVersion);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (baseRsp != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
      }
      if (displayStyleMetaList != null && displayStyleMetaList.length > 0) {
        for (int i = 0; i < displayStyleMetaList.length; i++) {
          UU_DisplayStyleMeta element = displayStyleMetaList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      if (metaVersion != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(3, metaVersion);
      }
      return size;
    }

    @Override
    public UU_GetDisplayStyleMetaRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        // Tag is field number << 3 | wire type. 10 is field 1 length-delimited, 18 is field 2
        // length-delimited, 24 is field 3 varint. 0 marks end of input.
        switch (tag) {
          case 0:
            return this;
          default: {
            // Unrecognised fields are kept and written back by super.writeTo. A false result ends
            // parsing of this message.
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            // An existing baseRsp is reused, so a repeated field 1 merges into it rather than
            // replacing it.
            if (baseRsp == null) {
              baseRsp = new UuCommon.UU_BaseRsp();
            }
            input.readMessage(baseRsp);
            break;
          }
          case 18: {
            // Existing entries are kept and new ones appended, so merging twice concatenates the
            // lists. Inside the loop readTag consumes the repeated tag between elements. The last
            // element leaves the next tag for the outer loop to read.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = displayStyleMetaList == null ? 0 : displayStyleMetaList.length;
            UU_DisplayStyleMeta[] newArray = new UU_DisplayStyleMeta[i + arrayLength];
            if (i != 0) {
              System.arraycopy(displayStyleMetaList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = new UU_DisplayStyleMeta();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new UU_DisplayStyleMeta();
            input.readMessage(newArray[i]);
            displayStyleMetaList = newArray;
            break;
          }
          case 24: {
            metaVersion = input.readUInt32();
            break;
          }
        }
      }
    }

    public static UU_GetDisplayStyleMetaRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_GetDisplayStyleMetaRsp(), data);
    }

    public static UU_GetDisplayStyleMetaRsp parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_GetDisplayStyleMetaRsp().mergeFrom(input);
    }
  }

  public static final class UU_GetDisplayStyleMetaReq extends ExtendableMessageNano<UU_GetDisplayStyleMetaReq> {

    private static volatile UU_GetDisplayStyleMetaReq[] _emptyArray;
    public static UU_GetDisplayStyleMetaReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetDisplayStyleMetaReq[0];
          }
        }
      }
      return _emptyArray;
    }

    private UuCommon.UU_BaseReq baseReq;
    private int[] displayStyleTypeList;

    public UuCommon.UU_BaseReq getBaseReq() {
      return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
    }

    public void setBaseReq(UuCommon.UU_BaseReq val) {
      baseReq = val;
    }

    public int[] getDisplayStyleTypeList() {
      // Returns a new empty array when unset. Writing into it changes nothing here.
      return displayStyleTypeList == null ? new int[0] : displayStyleTypeList;
    }

    public void setDisplayStyleTypeList(int[] val) {
      displayStyleTypeList = val;
    }

    public UU_GetDisplayStyleMetaReq() {
      clear();
    }

    public UU_GetDisplayStyleMetaReq clear() {
      baseReq = null;
      displayStyleTypeList = WireFormatNano.EMPTY_INT_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (baseReq != null) {
        output.writeMessage(1, baseReq);
      }
      if (displayStyleTypeList != null && displayStyleTypeList.length > 0) {
        for (int i = 0; i < displayStyleTypeList.length; i++) {
          // Written unpacked, one tag per value. mergeFrom accepts both this and the packed form.
          output.writeInt32(2, displayStyleTypeList[i]);
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (baseReq != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
      }
      if (displayStyleTypeList != null && displayStyleTypeList.length > 0) {
        int dataSize = 0;
        for (int element : displayStyleTypeList) {
          dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(element);
        }
        size += dataSize;
        // Each element carries its own one-byte tag (16 fits in one varint byte). For example,
        // values {0, 1} cost 2 tag bytes plus 2 value bytes, 4 in all. This matches the unpacked
        // form written by writeTo.
        size += 1 * displayStyleTypeList.length;
      }
      return size;
    }

    @Override
    public UU_GetDisplayStyleMetaReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
            // Counts the run of consecutive field-2 tags so the array is sized once. The loop
            // already read the first tag, so only later elements call readTag before their value.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
            int[] validValues = new int[arrayLength];
            int validCount = 0;
            for (int i = 0; i < arrayLength; ++i) {
              if (i != 0) {
                input.readTag();
              }
              int value = input.readInt32();
              // Only 0 and 1 are kept. Any other value is dropped and not stored as an unknown
              // field.
              switch (value) {
                case 0:
                case 1:
                  validValues[validCount++] = value;
                  break;
              }
            }
            if (validCount != 0) {
              int i = displayStyleTypeList == null ? 0 : displayStyleTypeList.length;
              // With no earlier content and every value kept, the scratch array is already exact
              // and becomes the list without a copy.
              if (i == 0 && validCount == validValues.length) {
                displayStyleTypeList = validValues;
              } else {
                int[] newArray = new int[i + validCount];
                if (i != 0) {
                  System.arraycopy(displayStyleTypeList, 0, newArray, 0, i);
                }
                System.arraycopy(validValues, 0, newArray, i, validCount);
                displayStyleTypeList = newArray;
              }
            }
            break;
          }
          case 18: {
            // Packed form: count the valid values first, then rewind and read them.
            int oldLimit = input.pushLimit(input.readRawVarint32());
            int startPos = input.getPosition();
            int validCount = 0;
            while (input.getBytesUntilLimit() > 0) {
              switch (input.readInt32()) {
                case 0:
                case 1:
                  ++validCount;
                  break;
              }
            }
            if (validCount != 0) {
              // Rewinding lets a second pass read the same bytes into an array of exactly the
              // counted size. When no value was 0 or 1, no array is built and the existing list
              // stays as it was.
              input.rewindToPosition(startPos);
              int arrayLength = displayStyleTypeList == null ? 0 : displayStyleTypeList.length;
              int[] newArray = new int[arrayLength + validCount];
              if (arrayLength != 0) {
                System.arraycopy(displayStyleTypeList, 0, newArray, 0, arrayLength);
              }
              while (input.getBytesUntilLimit() > 0) {
                int value = input.readInt32();
                switch (value) {
                  case 0:
                  case 1:
                    newArray[arrayLength++] = value;
                    break;
                }
              }
              displayStyleTypeList = newArray;
            }
            // Restores the outer limit on both paths. The packed block has been consumed either
            // way, by counting alone or by counting and copying.
            input.popLimit(oldLimit);
            break;
          }
        }
      }
    }

    public static UU_GetDisplayStyleMetaReq parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_GetDisplayStyleMetaReq(), data);
    }

    public static UU_GetDisplayStyleMetaReq parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_GetDisplayStyleMetaReq().mergeFrom(input);
    }
  }

  public static final class UU_DisplayStyleMeta extends ExtendableMessageNano<UU_DisplayStyleMeta> {

    private static volatile UU_DisplayStyleMeta[] _emptyArray;
    public static UU_DisplayStyleMeta[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_DisplayStyleMeta[0];
          }
        }
      }
      return _emptyArray;
    }

    public int displayStyleId;
    public String displayStyleName;
    public String displayStyleLogoUrl;
    public String[] displayStyleBottomColor;
    public int displayStyleType;

    public UU_DisplayStyleMeta() {
      clear();
    }

    public UU_DisplayStyleMeta clear() {
      displayStyleId = 0;
      displayStyleName = "";
      displayStyleLogoUrl = "";
      displayStyleBottomColor = WireFormatNano.EMPTY_STRING_ARRAY;
      displayStyleType = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (displayStyleId != 0) {
        output.writeUInt32(1, displayStyleId);
      }
      // equals is called on displayStyleName and displayStyleLogoUrl, so they must not be null
      // when writing. clear() sets both to "".
      if (!displayStyleName.equals("")) {
        output.writeString(2, displayStyleName);
      }
      if (!displayStyleLogoUrl.equals("")) {
        output.writeString(3, displayStyleLogoUrl);
      }
      if (displayStyleBottomColor != null && displayStyleBottomColor.length > 0) {
        for (int i = 0; i < displayStyleBottomColor.length; i++) {
          String element = displayStyleBottomColor[i];
          if (element != null) {
            output.writeString(4, element);
          }
        }
      }
      if (displayStyleType != 0) {
        output.writeInt32(5, displayStyleType);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (displayStyleId != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(1, displayStyleId);
      }
      if (!displayStyleName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, displayStyleName);
      }
      if (!displayStyleLogoUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, displayStyleLogoUrl);
      }
      if (displayStyleBottomColor != null && displayStyleBottomColor.length > 0) {
        int dataCount = 0;
        int dataSize = 0;
        for (int i = 0; i < displayStyleBottomColor.length; i++) {
          String element = displayStyleBottomColor[i];
          if (element != null) {
            ++dataCount;
            dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
          }
        }
        size += dataSize;
        // Tag 34 (field 4, length-delimited) fits in one byte, so each non-null element adds one
        // tag byte. Nulls are skipped here and in writeTo alike, which keeps size and output in
        // step.
        size += 1 * dataCount;
      }
      if (displayStyleType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, displayStyleType);
      }
      return size;
    }

    @Override
    public UU_DisplayStyleMeta mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
          case 8: {
            displayStyleId = input.readUInt32();
            break;
          }
          case 18: {
            displayStyleName = input.readString();
            break;
          }
          case 26: {
            displayStyleLogoUrl = input.readString();
            break;
          }
          case 34: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            int i = displayStyleBottomColor == null ? 0 : displayStyleBottomColor.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) {
              System.arraycopy(displayStyleBottomColor, 0, newArray, 0, i);
            }
            // Same append rule as the meta list: earlier strings are kept, and the tag between
            // strings is consumed inside the loop.
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = input.readString();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readString();
            displayStyleBottomColor = newArray;
            break;
          }
          case 40: {
            int value = input.readInt32();
            // Values other than 0 and 1 leave displayStyleType at its previous value.
            switch (value) {
              case 0:
              case 1:
                displayStyleType = value;
                break;
            }
            break;
          }
        }
      }
    }

    public static UU_DisplayStyleMeta parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_DisplayStyleMeta(), data);
    }

    public static UU_DisplayStyleMeta parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_DisplayStyleMeta().mergeFrom(input);
    }
  }

}
