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
   * Holds a base header, a repeated uid list and five int32 fields. Zero and empty fields are left
   * out on write.
   */
  public static final class UU_ChannelInspireInf extends
      ExtendableMessageNano<UU_ChannelInspireInf> {

    private static volatile UU_ChannelInspireInf[] _emptyArray;

    /**
     * Double-checked lazy init. volatile makes the built array visible to threads that skip the
     * lock.
     */
    public static UU_ChannelInspireInf[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_ChannelInspireInf[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional .UU_BaseInf baseInf = 1;
    private UuCommon.UU_BaseInf baseInf;

    public UuCommon.UU_BaseInf getBaseInf() {
      // When unset, this returns a new detached instance each call. Changes to it are lost unless
      // it is passed to setBaseInf.
      return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
    }

    public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
      this.baseInf = baseInf;
    }

    // repeated int32 uidList = 2;
    private int[] uidList;

    public int[] getUidList() {
      // Returns the stored array itself when set, so writes into it change the message.
      return uidList == null ? new int[0] : uidList;
    }

    public void setUidList(int[] uidList) {
      this.uidList = uidList;
    }

    // optional int32 inspiredUid = 3;
    public int inspiredUid;

    // optional int32 roundId = 4;
    public int roundId;

    // optional int32 endTs = 5;
    public int endTs;

    // optional int32 beginTs = 6;
    public int beginTs;

    // optional int32 dragonNum = 7;
    public int dragonNum;

    public UU_ChannelInspireInf() {
      clear();
    }

    public UU_ChannelInspireInf clear() {
      baseInf = null;
      // Starts as the shared empty array, not null, so mergeFrom appends from index 0.
      uidList = WireFormatNano.EMPTY_INT_ARRAY;
      inspiredUid = 0;
      roundId = 0;
      endTs = 0;
      beginTs = 0;
      dragonNum = 0;
      unknownFieldData = null;
      // -1 marks the cached size as stale, so it is computed again before next use.
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (this.baseInf != null) {
        output.writeMessage(1, this.baseInf);
      }
      if (this.uidList != null && this.uidList.length > 0) {
        for (int i = 0; i < this.uidList.length; i++) {
          output.writeInt32(2, this.uidList[i]);
        }
      }
      // Zero is the default and is never written, so an explicit 0 reads back the same as an unset
      // field.
      if (this.inspiredUid != 0) {
        output.writeInt32(3, this.inspiredUid);
      }
      if (this.roundId != 0) {
        output.writeInt32(4, this.roundId);
      }
      if (this.endTs != 0) {
        output.writeInt32(5, this.endTs);
      }
      if (this.beginTs != 0) {
        output.writeInt32(6, this.beginTs);
      }
      if (this.dragonNum != 0) {
        output.writeInt32(7, this.dragonNum);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.baseInf != null) {
        size += CodedOutputByteBufferNano
            .computeMessageSize(1, this.baseInf);
      }
      if (this.uidList != null && this.uidList.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.uidList.length; i++) {
          dataSize += CodedOutputByteBufferNano
              .computeInt32SizeNoTag(this.uidList[i]);
        }
        size += dataSize;
        // writeTo writes each value unpacked with its own tag, and tag 16 fits in one byte, so
        // each element adds one byte. Example: {5, 300} gives 1 + 2 data bytes plus 2 tag bytes, 5
        // in all; a negative value takes 10 data bytes. This total must match what writeTo emits.
        size += 1 * this.uidList.length;
      }
      if (this.inspiredUid != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3,
            this.inspiredUid);
      }
      if (this.roundId != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4,
            this.roundId);
      }
      if (this.endTs != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.endTs);
      }
      if (this.beginTs != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6,
            this.beginTs);
      }
      if (this.dragonNum != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(7,
            this.dragonNum);
      }
      return size;
    }

    @Override
    public UU_ChannelInspireInf mergeFrom(
        CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of the input, which ends the message.
          case 0:
            return this;
          default: {
            // Unknown tags are kept in unknownFieldData and written again by super.writeTo after
            // the known fields. A false return means an end-group tag, which ends this message.
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // A tag is the field number shifted left 3, OR the wire type. So 10 is field 1
          // length-delimited, 16 is field 2 varint, 18 is field 2 packed, and 24 to 56 are fields
          // 3 to 7 as varints.
          case 10: {
            // A second baseInf on the wire is merged into the existing instance rather than
            // replacing it. Scalar fields keep the last value read.
            if (this.baseInf == null) {
              this.baseInf = new UuCommon.UU_BaseInf();
            }
            input.readMessage(this.baseInf);
            break;
          }
          case 16: {
            // Counts this value plus the run of field-2 tags that follow it directly, then
            // rewinds. The result is at least 1, and the array grows once per run instead of once
            // per value.
            int arrayLength = WireFormatNano
                .getRepeatedFieldArrayLength(input, 16);
            // Decoded values are appended, so several unpacked runs or packed blocks for field 2
            // add up in arrival order.
            int i = this.uidList == null ? 0 : this.uidList.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.uidList, 0, newArray, 0, i);
            }
            // Every value but the last is followed by a field-2 tag that
            // getRepeatedFieldArrayLength already counted, so that tag is consumed here. The tag
            // after the last value belongs to the outer loop, which reads it next.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readInt32();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readInt32();
            this.uidList = newArray;
            break;
          }
          case 18: {
            // In packed form there is one length prefix and then varints back to back. The count
            // is not on the wire, so a first pass counts the values and the position is rewound
            // before reading them.
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            int arrayLength = 0;
            int startPos = input.getPosition();
            while (input.getBytesUntilLimit() > 0) {
              input.readInt32();
              arrayLength++;
            }
            input.rewindToPosition(startPos);
            int i = this.uidList == null ? 0 : this.uidList.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.uidList, 0, newArray, 0, i);
            }
            for (; i < newArray.length; i++) {
              newArray[i] = input.readInt32();
            }
            this.uidList = newArray;
            // Restores the enclosing message's limit. Without it, the reader would stop at the end
            // of this packed block.
            input.popLimit(limit);
            break;
          }
          case 24: {
            this.inspiredUid = input.readInt32();
            break;
          }
          case 32: {
            this.roundId = input.readInt32();
            break;
          }
          case 40: {
            this.endTs = input.readInt32();
            break;
          }
          case 48: {
            this.beginTs = input.readInt32();
            break;
          }
          case 56: {
            this.dragonNum = input.readInt32();
            break;
          }
        }
      }
    }

    public static UU_ChannelInspireInf parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      // Parse errors from this call surface as InvalidProtocolBufferNanoException.
      return MessageNano.mergeFrom(new UU_ChannelInspireInf(), data);
    }

    public static UU_ChannelInspireInf parseFrom(
        CodedInputByteBufferNano input) throws IOException {
      return new UU_ChannelInspireInf().mergeFrom(input);
    }
  }

  /**
   * Same layout as UU_ChannelInspireInf for fields 1 to 3, but dragonNum is field 4 here.
   */
  public static final class UU_ChannelInspireEndInf extends
      ExtendableMessageNano<UU_ChannelInspireEndInf> {

    private static volatile UU_ChannelInspireEndInf[] _emptyArray;

    public static UU_ChannelInspireEndInf[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_ChannelInspireEndInf[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional .UU_BaseInf baseInf = 1;
    private UuCommon.UU_BaseInf baseInf;

    public UuCommon.UU_BaseInf getBaseInf() {
      return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
    }

    public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
      this.baseInf = baseInf;
    }

    // repeated int32 uidList = 2;
    private int[] uidList;

    public int[] getUidList() {
      return uidList == null ? new int[0] : uidList;
    }

    public void setUidList(int[] uidList) {
      this.uidList = uidList;
    }

    // optional int32 inspiredUid = 3;
    public int inspiredUid;

    // optional int32 dragonNum = 4;
    public int dragonNum;

    public UU_ChannelInspireEndInf() {
      clear();
    }

    public UU_ChannelInspireEndInf clear() {
      baseInf = null;
      uidList = WireFormatNano.EMPTY_INT_ARRAY;
      inspiredUid = 0;
      dragonNum = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (this.baseInf != null) {
        output.writeMessage(1, this.baseInf);
      }
      if (this.uidList != null && this.uidList.length > 0) {
        for (int i = 0; i < this.uidList.length; i++) {
          output.writeInt32(2, this.uidList[i]);
        }
      }
      if (this.inspiredUid != 0) {
        output.writeInt32(3, this.inspiredUid);
      }
      if (this.dragonNum != 0) {
        // Field number 4 here, unlike 7 in UU_ChannelInspireInf, so the two messages do not decode
        // as each other.
        output.writeInt32(4, this.dragonNum);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.baseInf != null) {
        size += CodedOutputByteBufferNano
            .computeMessageSize(1, this.baseInf);
      }
      if (this.uidList != null && this.uidList.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.uidList.length; i++) {
          dataSize += CodedOutputByteBufferNano
              .computeInt32SizeNoTag(this.uidList[i]);
        }
        size += dataSize;
        // One tag byte per element, as in UU_ChannelInspireInf, because tag 16 is a single byte.
        size += 1 * this.uidList.length;
      }
      if (this.inspiredUid != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3,
            this.inspiredUid);
      }
      if (this.dragonNum != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4,
            this.dragonNum);
      }
      return size;
    }

    @Override
    public UU_ChannelInspireEndInf mergeFrom(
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
            if (this.baseInf == null) {
              this.baseInf = new UuCommon.UU_BaseInf();
            }
            input.readMessage(this.baseInf);
            break;
          }
          case 16: {
            int arrayLength = WireFormatNano
                .getRepeatedFieldArrayLength(input, 16);
            int i = this.uidList == null ? 0 : this.uidList.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.uidList, 0, newArray, 0, i);
            }
            // Same tag-skipping as in UU_ChannelInspireInf: the last value is read without its
            // trailing tag.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readInt32();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readInt32();
            this.uidList = newArray;
            break;
          }
          case 18: {
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            int arrayLength = 0;
            int startPos = input.getPosition();
            while (input.getBytesUntilLimit() > 0) {
              input.readInt32();
              arrayLength++;
            }
            input.rewindToPosition(startPos);
            int i = this.uidList == null ? 0 : this.uidList.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.uidList, 0, newArray, 0, i);
            }
            for (; i < newArray.length; i++) {
              newArray[i] = input.readInt32();
            }
            this.uidList = newArray;
            input.popLimit(limit);
            break;
          }
          case 24: {
            this.inspiredUid = input.readInt32();
            break;
          }
          // Tag 32 is field 4 as a varint, matching writeTo.
          case 32: {
            this.dragonNum = input.readInt32();
            break;
          }
        }
      }
    }

    public static UU_ChannelInspireEndInf parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_ChannelInspireEndInf(), data);
    }

    public static UU_ChannelInspireEndInf parseFrom(
        CodedInputByteBufferNano input) throws IOException {
      return new UU_ChannelInspireEndInf().mergeFrom(input);
    }
  }

  /**
   * Only scalar fields follow baseInf here. Strings default to "" and ints to 0, and neither
   * default is written.
   */
  public static final class UU_LitGiftThemeInf extends
      ExtendableMessageNano<UU_LitGiftThemeInf> {

    private static volatile UU_LitGiftThemeInf[] _emptyArray;

    public static UU_LitGiftThemeInf[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_LitGiftThemeInf[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional .UU_BaseInf baseInf = 1;
    private UuCommon.UU_BaseInf baseInf;

    public UuCommon.UU_BaseInf getBaseInf() {
      return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
    }

    public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
      this.baseInf = baseInf;
    }

    // optional int32 uid = 2;
    public int uid;

    // optional int32 giftThemeId = 3;
    public int giftThemeId;

    // optional string giftThemeName = 4;
    public String giftThemeName;

    // optional int32 giftThemeStar = 5;
    public int giftThemeStar;

    // optional string giftThemeUrl = 6;
    public String giftThemeUrl;

    public UU_LitGiftThemeInf() {
      clear();
    }

    public UU_LitGiftThemeInf clear() {
      baseInf = null;
      uid = 0;
      giftThemeId = 0;
      giftThemeName = "";
      giftThemeStar = 0;
      giftThemeUrl = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (this.baseInf != null) {
        output.writeMessage(1, this.baseInf);
      }
      if (this.uid != 0) {
        output.writeInt32(2, this.uid);
      }
      if (this.giftThemeId != 0) {
        output.writeInt32(3, this.giftThemeId);
      }
      // giftThemeName must not be null, since this method and computeSerializedSize both call
      // equals on it. An empty string is not written and reads back as "".
      if (!this.giftThemeName.equals("")) {
        output.writeString(4, this.giftThemeName);
      }
      if (this.giftThemeStar != 0) {
        output.writeInt32(5, this.giftThemeStar);
      }
      if (!this.giftThemeUrl.equals("")) {
        output.writeString(6, this.giftThemeUrl);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.baseInf != null) {
        size += CodedOutputByteBufferNano
            .computeMessageSize(1, this.baseInf);
      }
      if (this.uid != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.uid);
      }
      if (this.giftThemeId != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3,
            this.giftThemeId);
      }
      if (!this.giftThemeName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4,
            this.giftThemeName);
      }
      if (this.giftThemeStar != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5,
            this.giftThemeStar);
      }
      if (!this.giftThemeUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(6,
            this.giftThemeUrl);
      }
      return size;
    }

    @Override
    public UU_LitGiftThemeInf mergeFrom(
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
            if (this.baseInf == null) {
              this.baseInf = new UuCommon.UU_BaseInf();
            }
            input.readMessage(this.baseInf);
            break;
          }
          case 16: {
            this.uid = input.readInt32();
            break;
          }
          case 24: {
            this.giftThemeId = input.readInt32();
            break;
          }
          // 34 and 50 are fields 4 and 6 with wire type 2, as length-delimited strings. Tag 16 in
          // this message is the single uid, not a repeated list.
          case 34: {
            this.giftThemeName = input.readString();
            break;
          }
          case 40: {
            this.giftThemeStar = input.readInt32();
            break;
          }
          case 50: {
            this.giftThemeUrl = input.readString();
            break;
          }
        }
      }
    }

    public static UU_LitGiftThemeInf parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_LitGiftThemeInf(), data);
    }

    public static UU_LitGiftThemeInf parseFrom(
        CodedInputByteBufferNano input) throws IOException {
      return new UU_LitGiftThemeInf().mergeFrom(input);
    }
  }
}
