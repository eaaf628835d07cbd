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
 * Each nested class is a protobuf nano message. Fields equal to 0, false or null are never
 * written, so a reader cannot tell an unset field from one set to its default.
 */
public interface UuRelationStar {

  public static final class UU_RemoveStarRelationRsp extends ExtendableMessageNano<UU_RemoveStarRelationRsp> {
    
    private static volatile UU_RemoveStarRelationRsp[] _emptyArray;

    public static UU_RemoveStarRelationRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        // The field is volatile and checked again under the shared lock, so threads racing here
        // all get the same single instance.
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_RemoveStarRelationRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public UuCommon.UU_BaseRsp getBaseRsp() {
      // When unset, this returns a fresh instance that is not stored, so changes to it are lost
      // unless it is passed to setBaseRsp.
      return baseRsp == null
        ? new UuCommon.UU_BaseRsp()
        : baseRsp;
    }

    public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
      this.baseRsp = baseRsp;
    }

    private UuCommon.UU_BaseRsp baseRsp;


    public UU_RemoveStarRelationRsp() {
      clear();
    }

    public UU_RemoveStarRelationRsp clear() {
      baseRsp = null;
      unknownFieldData = null;
      // -1 marks the serialized size as not yet computed. It must be reset whenever the fields
      // change.
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (baseRsp != null) {
        output.writeMessage(1, baseRsp);
      }
      // Unknown fields kept while parsing are written after the known ones. computeSerializedSize
      // must count exactly the same fields as writeTo.
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (baseRsp != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
      }
      return size;
    }

    @Override
    public UU_RemoveStarRelationRsp mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means the end of the input.
          case 0:
            return this;
          default: {
            // storeUnknownField returns false on an end-group tag, which ends this message.
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag is (field number << 3) | wire type: 10 is field 1 as a length-delimited message.
          case 10: {
            // A repeated field 1 merges into the existing instance rather than replacing it.
            if (baseRsp == null) {
              baseRsp = new UuCommon.UU_BaseRsp();
            }
            input.readMessage(baseRsp);
            break;
          }
        }
      }
    }

    public static UU_RemoveStarRelationRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_RemoveStarRelationRsp(), data);
    }

    public static UU_RemoveStarRelationRsp parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_RemoveStarRelationRsp().mergeFrom(input);
    }
  }


  public static final class UU_RemoveStarRelationReq extends ExtendableMessageNano<UU_RemoveStarRelationReq> {
    private static volatile UU_RemoveStarRelationReq[] _emptyArray;
    public static UU_RemoveStarRelationReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_RemoveStarRelationReq[0];
          }
        }
      }
      return _emptyArray;
    }
    public UuCommon.UU_BaseReq getBaseReq() {
      return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
    }
    public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
      this.baseReq = baseReq;
    }
    private UuCommon.UU_BaseReq baseReq;
    /**
     * All int fields are varint-encoded. A negative value takes 10 bytes on the wire.
     */
    public int targetUid;
    public int type;
    public int source;
    public UU_RemoveStarRelationReq() {
      clear();
    }
    /**
     * Resets every field to its default so the instance can be reused for another parse.
     */
    public UU_RemoveStarRelationReq clear() {
      baseReq = null;
      targetUid = 0;
      type = 0;
      source = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (baseReq != null) {
        output.writeMessage(1, baseReq);
      }
      if (targetUid != 0) {
        output.writeInt32(2, targetUid);
      }
      if (type != 0) {
        output.writeInt32(3, type);
      }
      if (source != 0) {
        output.writeInt32(4, source);
      }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (baseReq != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
      }
      if (targetUid != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, targetUid);
      }
      if (type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, type);
      }
      if (source != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, source);
      }
      return size;
    }
    @Override
    public UU_RemoveStarRelationReq mergeFrom(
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
            if (baseReq == null) {
              baseReq = new UuCommon.UU_BaseReq();
            }
            input.readMessage(baseReq);
            break;
          }
          // 16, 24 and 32 are fields 2, 3 and 4 with varint wire type 0.
          case 16: {
            targetUid = input.readInt32();
            break;
          }
          case 24: {
            type = input.readInt32();
            break;
          }
          case 32: {
            source = input.readInt32();
            break;
          }
        }
      }
    }
    public static UU_RemoveStarRelationReq parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_RemoveStarRelationReq(), data);
    }
    public static UU_RemoveStarRelationReq parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_RemoveStarRelationReq().mergeFrom(input);
    }
  }

  

  public static final class UU_CheckAuditStatusResult extends ExtendableMessageNano<UU_CheckAuditStatusResult> {
    private static volatile UU_CheckAuditStatusResult[] _emptyArray;
    public static UU_CheckAuditStatusResult[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_CheckAuditStatusResult[0];
          }
        }
      }
      return _emptyArray;
    }
    public int applyId;
    public int status;
    public boolean isValid;
    /**
     * typeOri and typeExp are enums. On read they accept only 0 and 11 to 15.
     */
    public int typeOri;
    public int typeExp;
    public UU_CheckAuditStatusResult() {
      clear();
    }
    public UU_CheckAuditStatusResult clear() {
      applyId = 0;
      status = 0;
      isValid = false;
      typeOri = 0;
      typeExp = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (applyId != 0) {
        output.writeInt32(1, applyId);
      }
      if (status != 0) {
        output.writeInt32(2, status);
      }
      if (isValid != false) {
        output.writeBool(3, isValid);
      }
      if (typeOri != 0) {
        output.writeEnum(4, typeOri);
      }
      if (typeExp != 0) {
        output.writeEnum(5, typeExp);
      }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (applyId != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, applyId);
      }
      if (status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, status);
      }
      if (isValid != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, isValid);
      }
      if (typeOri != 0) {
        size += CodedOutputByteBufferNano.computeEnumSize(4, typeOri);
      }
      if (typeExp != 0) {
        size += CodedOutputByteBufferNano.computeEnumSize(5, typeExp);
      }
      return size;
    }
    @Override
    public UU_CheckAuditStatusResult mergeFrom(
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
          case 8: {
            applyId = input.readInt32();
            break;
          }
          case 16: {
            status = input.readInt32();
            break;
          }
          case 24: {
            isValid = input.readBool();
            break;
          }
          // Field 4, varint. The field keeps its prior value when the value is dropped, and the
          // value is not kept among the unknown fields either.
          case 32: {
            // Unknown enum values are ignored
            int value = input.readEnum();
            switch (value) {
              case 0:
              case 11:
              case 12:
              case 13:
              case 14:
              case 15: {
                typeOri = value;
                break;
              }
              default: {
                break;
              }
            }
            break;
          }
          // Field 5, read with the same accepted set as field 4.
          case 40: {
            int value = input.readEnum();
            switch (value) {
              case 0:
              case 11:
              case 12:
              case 13:
              case 14:
              case 15: {
                typeExp = value;
                break;
              }
              default: {
                break;
              }
            }
            break;
          }
        }
      }
    }
    public static UU_CheckAuditStatusResult parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_CheckAuditStatusResult(), data);
    }
    public static UU_CheckAuditStatusResult parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_CheckAuditStatusResult().mergeFrom(input);
    }
  }

  

  public static final class UU_CheckAuditStatusRsp extends ExtendableMessageNano<UU_CheckAuditStatusRsp> {
    private static volatile UU_CheckAuditStatusRsp[] _emptyArray;
    public static UU_CheckAuditStatusRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_CheckAuditStatusRsp[0];
          }
        }
      }
      return _emptyArray;
    }
    public UuCommon.UU_BaseRsp getBaseRsp() {
      return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
    }
    public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
      this.baseRsp = baseRsp;
    }
    private UuCommon.UU_BaseRsp baseRsp;
    /**
     * When unset, this returns the shared empty array, so callers must not write into it.
     */
    public UU_CheckAuditStatusResult[] getResults() {
      return results == null ? UU_CheckAuditStatusResult.emptyArray() : results;
    }
    public void setResults(UU_CheckAuditStatusResult[] results) {
      this.results = results;
    }
    private UU_CheckAuditStatusResult[] results;
    public UU_CheckAuditStatusRsp() {
      clear();
    }
    public UU_CheckAuditStatusRsp clear() {
      baseRsp = null;
      // clear uses the shared empty array rather than null, so getResults never returns null after
      // construction.
      results = UU_CheckAuditStatusResult.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (baseRsp != null) {
        output.writeMessage(1, baseRsp);
      }
      if (results != null && results.length > 0) {
        for (int i = 0; i < results.length; i++) {
          UU_CheckAuditStatusResult element = results[i];
          // Null entries are skipped both here and in computeSerializedSize, so the two stay in
          // step.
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
      if (baseRsp != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
      }
      if (results != null && results.length > 0) {
        for (int i = 0; i < results.length; i++) {
          UU_CheckAuditStatusResult element = results[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }
    @Override
    public UU_CheckAuditStatusRsp mergeFrom(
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
            if (baseRsp == null) {
              baseRsp = new UuCommon.UU_BaseRsp();
            }
            input.readMessage(baseRsp);
            break;
          }
          // Field 2 as a message. Each occurrence is appended to any elements already parsed, so
          // merging twice concatenates the lists.
          case 18: {
            // This counts how many consecutive entries carry tag 18 from the current position. The
            // stream is left at the first one.
            int arrayLength = WireFormatNano.repeatedFieldArrayLength(input, 18);
            int i = results == null ? 0 : results.length;
            UU_CheckAuditStatusResult[] newArray = new UU_CheckAuditStatusResult[i + arrayLength];
            if (i != 0) {
              System.arraycopy(results, 0, newArray, 0, i);
            }
            // Every entry but the last reads the next tag, which is known to be 18. The last tag
            // is left for the outer readTag, which may be a different field or 0.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new UU_CheckAuditStatusResult();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new UU_CheckAuditStatusResult();
            input.readMessage(newArray[i]);
            results = newArray;
            break;
          }
        }
      }
    }
    public static UU_CheckAuditStatusRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_CheckAuditStatusRsp(), data);
    }
    public static UU_CheckAuditStatusRsp parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_CheckAuditStatusRsp().mergeFrom(input);
    }
  }

  

  public static final class UU_CheckAuditStatusReq extends ExtendableMessageNano<UU_CheckAuditStatusReq> {
    private static volatile UU_CheckAuditStatusReq[] _emptyArray;
    public static UU_CheckAuditStatusReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_CheckAuditStatusReq[0];
          }
        }
      }
      return _emptyArray;
    }
    public UuCommon.UU_BaseReq getBaseReq() {
      return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
    }
    public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
      this.baseReq = baseReq;
    }
    private UuCommon.UU_BaseReq baseReq;
    public int[] getApplyIdList() {
      // A null list only occurs after setApplyIdList(null). clear installs the shared empty array.
      return applyIdList == null ? new int[0] : applyIdList;
    }
    public void setApplyIdList(int[] applyIdList) {
      this.applyIdList = applyIdList;
    }
    private int[] applyIdList;
    public UU_CheckAuditStatusReq() {
      clear();
    }
    public UU_CheckAuditStatusReq clear() {
      baseReq = null;
      applyIdList = WireFormatNano.EMPTY_INT_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (baseReq != null) {
        output.writeMessage(1, baseReq);
      }
      if (applyIdList != null && applyIdList.length > 0) {
        for (int i = 0; i < applyIdList.length; i++) {
          // Ids are written unpacked, one tag per value, even though packed input (tag 18) is also
          // accepted when reading.
          output.writeInt32(2, applyIdList[i]);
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
      if (applyIdList != null && applyIdList.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < applyIdList.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(applyIdList[i]);
        }
        size += dataSize;
        // The tag for field 2 varint (16) fits in one byte, so each element adds exactly 1 byte.
        // For example, ids 5, 300 and -1 give 1 + 2 + 10 = 13 data bytes plus 3 tag bytes, 16 in
        // total.
        size += 1 * applyIdList.length;
      }
      return size;
    }
    @Override
    public UU_CheckAuditStatusReq mergeFrom(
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
            if (baseReq == null) {
              baseReq = new UuCommon.UU_BaseReq();
            }
            input.readMessage(baseReq);
            break;
          }
          // Unpacked form: one varint per tag 16. Values are appended after existing ones, like
          // the message list above.
          case 16: {
            int arrayLength = WireFormatNano.repeatedFieldArrayLength(input, 16);
            int i = applyIdList == null ? 0 : applyIdList.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(applyIdList, 0, newArray, 0, i);
            }
            // As with results, the final element does not consume the following tag.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readInt32();
              input.readTag();
            }
            newArray[i] = input.readInt32();
            applyIdList = newArray;
            break;
          }
          // Packed form: one length prefix followed by back-to-back varints. Both forms may appear
          // in one message and are concatenated in arrival order.
          case 18: {
            int length = input.readRawVarint32();
            // The limit stops the counting loop at the end of this packed block. The returned old
            // limit must be restored afterwards.
            int limit = input.pushLimit(length);
            // Count the packed values first, then rewind and read them
            int startPos = input.getPosition();
            int arrayLength = 0;
            while (input.getBytesUntilLimit() > 0) {
              input.readInt32();
              arrayLength++;
            }
            // Rewinding lets the array be sized exactly before the values are read a second time.
            input.rewindToPosition(startPos);
            int i = applyIdList == null ? 0 : applyIdList.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(applyIdList, 0, newArray, 0, i);
            }
            for (; i < newArray.length; i++) {
              newArray[i] = input.readInt32();
            }
            applyIdList = newArray;
            // This restores the enclosing limit so parsing continues with the next field of this
            // message.
            input.popLimit(limit);
            break;
          }
        }
      }
    }
    public static UU_CheckAuditStatusReq parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_CheckAuditStatusReq(), data);
    }
    public static UU_CheckAuditStatusReq parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_CheckAuditStatusReq().mergeFrom(input);
    }
  }

  

}
