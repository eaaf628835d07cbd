/*
 * Defines protobuf-nano message classes for team-war requests, responses and the records they
 * carry, each able to size, write and parse itself in the protobuf wire format. Every class
 * follows one cycle: the constructor calls clear() to set defaults, writeTo and
 * computeSerializedSize visit the same fields in field-number order and must agree byte for byte,
 * and mergeFrom reads tags until readTag returns 0. Tags it does not recognise go to
 * storeUnknownField, so super.writeTo can emit them again. Each request and response nests a
 * UuCommon base message at field 1, and UU_Teamwar_Proto wraps all of them at fields 100 to 113
 * beside a packetType. Scalars at zero or false are never written, so after a round trip they look
 * the same as fields that were never set.
 */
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
 * Serves as the container for the int constants and the nested static message classes. It declares
 * no methods of its own, so classes are reached through it as qualified names such as
 * UuTeamwar.UU_TeamWarInfo.
 */
public interface UuTeamwar {
  /**
   * Interface fields are implicitly public static final, and as compile-time int constants their
   * values are copied into every class that reads them, so renumbering one takes effect in a
   * caller only after that caller is recompiled. None of the message classes here checks an int
   * field against these values; any int passes through writeTo and mergeFrom unchanged.
   */
  public static final int UU_GetTeamWarWallListType_Lastest = 2;
  public static final int UU_GetTeamWarWallListType_Top = 1;
  public static final int UU_GetTeamWarWallListType_Unknow = 0;
  /**
   * A second group of int codes under the same inlining rule as the group above; no Java enum
   * stands behind them, so the type system does not stop a caller from storing any other int where
   * one of them is expected.
   */
  public static final int UU_TeamWarScenes_Defeat = 2;
  public static final int UU_TeamWarScenes_End = 1;
  public static final int UU_TeamWarScenes_Uknown = 0;
  
  /**
   * Response with a base response at field 1 and a repeated list of UU_RelationTeamWarWallData at
   * field 2. Each list element is written as its own length-delimited entry under tag 18, which is
   * (2 << 3) | 2, with no count sent ahead of them.
   */
  public static final class UU_GetRelationTeamWarInfoListRsp extends
      ExtendableMessageNano<UU_GetRelationTeamWarInfoListRsp> {
    /**
     * Holds the single shared zero-length array. It is volatile so that a thread reading it
     * outside the lock sees a fully published array, which the double-checked locking in
     * emptyArray depends on.
     */
    private static volatile UU_GetRelationTeamWarInfoListRsp[] _emptyArray;
    /**
     * Creates the array on first use and hands the same instance to every later caller. A
     * zero-length array has no slots to change, so sharing it cannot carry a change from one
     * caller to another; clear() relies on it as the default list value.
     */
    public static UU_GetRelationTeamWarInfoListRsp[] emptyArray() {
      if (_emptyArray == null) {
        // The lock is the library-wide InternalNano.LAZY_INIT_LOCK. The second null test inside it
        // stops two threads that both saw null outside from each creating and publishing an array.
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetRelationTeamWarInfoListRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Null means absent: writeTo skips field 1 entirely, and mergeFrom creates an instance only
     * when a tag 10 arrives in the input.
     */
    private UuCommon.UU_BaseRsp baseRsp;

    private UuTeamwar.UU_RelationTeamWarWallData[] list;

    /**
     * For a null field this returns a new default UU_BaseRsp that is not stored, so edits made to
     * it are lost and a second call returns a different object. Only setBaseRsp attaches an object
     * that writeTo will emit.
     */
    public UuCommon.UU_BaseRsp getBaseRsp() {
      return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
    }

    public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
      this.baseRsp = baseRsp;
    }

    /**
     * Never returns null. A null field, which arises only after setList(null) because clear()
     * installs the shared empty array, yields that empty array; otherwise the stored array itself
     * is returned, so assigning into its slots changes what gets written.
     */
    public UuTeamwar.UU_RelationTeamWarWallData[] getList() {
      return list == null ? UuTeamwar.UU_RelationTeamWarWallData.emptyArray() : list;
    }

    /**
     * Stores the caller's array without copying it. Null slots inside it are skipped by both
     * writeTo and computeSerializedSize, so such slots disappear on a round trip and the parsed
     * list is shorter.
     */
    public void setList(UuTeamwar.UU_RelationTeamWarWallData[] list) {
      this.list = list;
    }

    /**
     * All field initialisation lives in clear(), so a newly constructed message and a cleared one
     * start in exactly the same state.
     */
    public UU_GetRelationTeamWarInfoListRsp() {
      clear();
    }

    /**
     * Resets every field and returns this for chaining. Setting cachedSize to -1 marks any
     * previously computed size as stale, so the next size request recomputes it instead of reusing
     * a figure from before the reset; dropping unknownFieldData discards tags kept from earlier
     * parsing, so they are not written back.
     */
    public UU_GetRelationTeamWarInfoListRsp clear() {
      baseRsp = null;
      list = UuTeamwar.UU_RelationTeamWarWallData.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Writes fields in ascending field-number order and then lets the superclass append any
     * unknown fields kept from parsing. The total must equal computeSerializedSize, because an
     * enclosing message writes this message's length prefix from the computed size before these
     * bytes follow it.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (baseRsp != null) {
        output.writeMessage(1, baseRsp);
      }
      // An empty or null list writes no bytes at all, so after parsing the field comes back as the
      // shared empty array.
      if (list != null && list.length > 0) {
        for (int i = 0; i < list.length; i++) {
          UuTeamwar.UU_RelationTeamWarWallData element = list[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    /**
     * Starts from the superclass figure, which covers stored unknown fields, then adds one term
     * per field under exactly the conditions writeTo uses to decide what to write; adding a field
     * to one method and not the other breaks every enclosing length prefix.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (baseRsp != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
      }
      if (list != null && list.length > 0) {
        for (int i = 0; i < list.length; i++) {
          UuTeamwar.UU_RelationTeamWarWallData element = list[i];
          if (element != null) {
            // computeMessageSize counts the tag, the length varint and the body, so an element
            // whose own size is 8 bytes adds 1 + 1 + 8 = 10 bytes here.
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    /**
     * Merges input into the current state instead of replacing it: scalars are overwritten by the
     * last value seen, nested messages are merged into the existing instance, and repeated fields
     * are appended to.
     */
    @Override
    public UU_GetRelationTeamWarInfoListRsp mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        // Tags are (field number << 3) | wire type; tag 10 is field 1 as length-delimited, and 0
        // is what readTag returns at the end of the input or of a pushed limit, which ends the
        // loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            // A second tag 10 merges into the base response already held instead of replacing it,
            // so fields set in the first occurrence survive unless the second overrides them.
            if (baseRsp == null) {
              baseRsp = new UuCommon.UU_BaseRsp();
            }
            input.readMessage(baseRsp);
            break;
          }
          case 18: {
            // getRepeatedFieldArrayLength counts this entry plus every tag-18 entry that follows
            // it without a different tag in between, then rewinds to the current position, so the
            // count is always at least 1. Entries of field 2 separated by other fields arrive as
            // separate batches, each appended in turn.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            // Existing elements are kept and new ones appended after them, so merging two encoded
            // responses into one object concatenates their lists.
            int i = list == null ? 0 : list.length;
            UuTeamwar.UU_RelationTeamWarWallData[] newArray =
                new UuTeamwar.UU_RelationTeamWarWallData[i + arrayLength];
            if (i != 0) {
              System.arraycopy(list, 0, newArray, 0, i);
            }
            // Every element except the last is followed by a readTag that consumes the next tag-18
            // key, which the count guarantees is present. The last is read without it so the outer
            // loop reads whatever tag follows. Example: 2 elements held and 3 arriving give an
            // array of 5; slots 0 and 1 are copied, slots 2 and 3 are read each with a trailing
            // readTag, and slot 4 is read alone.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new UuTeamwar.UU_RelationTeamWarWallData();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new UuTeamwar.UU_RelationTeamWarWallData();
            input.readMessage(newArray[i]);
            list = newArray;
            break;
          }
          // Unknown tags are kept by storeUnknownField and written back by super.writeTo. When it
          // returns false, as it does for an end-group tag, parsing stops and the message is
          // returned as read so far.
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
          }
        }
      }
    }

    /**
     * Parses a complete byte array into a new message; MessageNano.mergeFrom reports truncated or
     * malformed input as InvalidProtocolBufferNanoException.
     */
    public static UU_GetRelationTeamWarInfoListRsp parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_GetRelationTeamWarInfoListRsp(), data);
    }

    /**
     * Reads from a stream the caller has positioned. Reading only stops at a 0 tag or the stream's
     * current limit, so a caller embedding this message in more data must push a limit around it
     * first.
     */
    public static UU_GetRelationTeamWarInfoListRsp parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      return new UU_GetRelationTeamWarInfoListRsp().mergeFrom(input);
    }
  }

  /**
   * Request with the base request at field 1 and targetUid as an unsigned varint at field 2.
   */
  public static final class UU_GetRelationTeamWarInfoListReq extends
      ExtendableMessageNano<UU_GetRelationTeamWarInfoListReq> {
    private static volatile UU_GetRelationTeamWarInfoListReq[] _emptyArray;
    public static UU_GetRelationTeamWarInfoListReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetRelationTeamWarInfoListReq[0];
          }
        }
      }
      return _emptyArray;
    }

    private UuCommon.UU_BaseReq baseReq;

    /**
     * Sent through writeUInt32, so a value with the top bit set goes out as its unsigned 32-bit
     * pattern in five varint bytes and reads back as the same Java int; 0 is never sent.
     */
    public int targetUid;

    /**
     * Same behaviour as the base-response getter: a null field yields a fresh default that is not
     * stored, so nothing done to it is written unless it is passed to setBaseReq.
     */
    public UuCommon.UU_BaseReq getBaseReq() {
      return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
    }

    public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
      this.baseReq = baseReq;
    }

    public UU_GetRelationTeamWarInfoListReq() {
      clear();
    }

    /**
     * Leaves baseReq null rather than an empty instance, which keeps field 1 out of the output
     * until a caller attaches one.
     */
    public UU_GetRelationTeamWarInfoListReq clear() {
      baseReq = null;
      targetUid = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    /**
     * An attached base request is written even when all of its own fields are defaults; it then
     * costs two bytes, tag 10 and a zero length.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (baseReq != null) {
        output.writeMessage(1, baseReq);
      }
      if (targetUid != 0) {
        output.writeUInt32(2, this.targetUid);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (baseReq != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
      }
      // The size call for each int field must pair with the writer used in writeTo (computeUInt32Size with
      // writeUInt32). A mismatch makes the size disagree with the bytes.
      if (targetUid != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(2, this.targetUid);
      }
      return size;
    }

    @Override
    public UU_GetRelationTeamWarInfoListReq mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (baseReq == null) {
              baseReq = new UuCommon.UU_BaseReq();
            }
            input.readMessage(baseReq);
            break;
          }
          // Tag 16 is field 2 << 3 | 0, varint. It is read with readUInt32, the reader paired with
          // writeUInt32.
          case 16: {
            targetUid = input.readUInt32();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
          }
        }
      }
    }

    public static UU_GetRelationTeamWarInfoListReq parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_GetRelationTeamWarInfoListReq(), data);
    }

    public static UU_GetRelationTeamWarInfoListReq parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      return new UU_GetRelationTeamWarInfoListReq().mergeFrom(input);
    }
  }

  /**
   * Record of two unsigned varints, cartoonId at field 1 and winNum at field 2, with no nested
   * messages. In this document it is the element type of UU_GetRelationTeamWarInfoListRsp's list.
   */
  public static final class UU_RelationTeamWarWallData extends
      ExtendableMessageNano<UU_RelationTeamWarWallData> {
    /**
     * Backs emptyArray(), which the enclosing response uses as its default list so that an unset
     * list never needs a fresh allocation.
     */
    private static volatile UU_RelationTeamWarWallData[] _emptyArray;
    public static UU_RelationTeamWarWallData[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_RelationTeamWarWallData[0];
          }
        }
      }
      return _emptyArray;
    }

    public int cartoonId;

    public int winNum;

    public UU_RelationTeamWarWallData() {
      clear();
    }

    /**
     * Has no reference fields to reset, so the record returns to zeros and drops stored unknown
     * fields and any cached size.
     */
    public UU_RelationTeamWarWallData clear() {
      cartoonId = 0;
      winNum = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // With both fields nonzero and below 128 the record encodes to four bytes, tag 8, value, tag
      // 16, value; with both zero it encodes to nothing, and the enclosing list entry is just tag
      // 18 and a zero length.
      if (cartoonId != 0) {
        output.writeUInt32(1, this.cartoonId);
      }
      if (winNum != 0) {
        output.writeUInt32(2, this.winNum);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (cartoonId != 0) {
        // Each term is one tag byte plus the varint length of the value; for example 300 needs two
        // varint bytes, so field 1 holding 300 costs 3 bytes.
        size += CodedOutputByteBufferNano.computeUInt32Size(1, this.cartoonId);
      }
      if (winNum != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(2, this.winNum);
      }
      return size;
    }

    @Override
    public UU_RelationTeamWarWallData mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Tag 8 is field 1 with wire type 0; if the field appears twice, the later value
          // overwrites the earlier one.
          case 8: {
            cartoonId = input.readUInt32();
            break;
          }
          case 16: {
            winNum = input.readUInt32();
            break;
          }
          // A value for field 1 or 2 sent under another wire type forms a different tag number,
          // lands here and is stored as unknown instead of being read into the int field.
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
          }
        }
      }
    }

    public static UU_RelationTeamWarWallData parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_RelationTeamWarWallData(), data);
    }

    public static UU_RelationTeamWarWallData parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      return new UU_RelationTeamWarWallData().mergeFrom(input);
    }
  }

  /**
   * Response with a base response at field 1, a repeated UU_TeamWarWallData list at field 2 and
   * nextOffset as an unsigned varint at field 3. The writer puts nextOffset after every list
   * entry, but mergeFrom accepts the fields in any order.
   */
  public static final class UU_GetTeamWarWallListRsp extends
      ExtendableMessageNano<UU_GetTeamWarWallListRsp> {
    private static volatile UU_GetTeamWarWallListRsp[] _emptyArray;
    public static UU_GetTeamWarWallListRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetTeamWarWallListRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Null until set or parsed; writeTo emits field 1 only when it is non-null.
     */
    private UuCommon.UU_BaseRsp baseRsp;

    private UuTeamwar.UU_TeamWarWallData[] list;

    /**
     * Unsigned varint under tag 24; zero is not written and reads back as zero, so a receiver
     * cannot tell an explicit 0 from an absent field.
     */
    public int nextOffset;

    public UuCommon.UU_BaseRsp getBaseRsp() {
      return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
    }

    public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
      this.baseRsp = baseRsp;
    }

    /**
     * Returns the stored array directly, falling back to the shared empty array only when the
     * field was set to null.
     */
    public UuTeamwar.UU_TeamWarWallData[] getList() {
      return list == null ? UuTeamwar.UU_TeamWarWallData.emptyArray() : list;
    }

    public void setList(UuTeamwar.UU_TeamWarWallData[] list) {
      this.list = list;
    }

    public UU_GetTeamWarWallListRsp() {
      clear();
    }

    /**
     * Starts the list as the shared empty array rather than null, so the null tests in writeTo and
     * computeSerializedSize matter only after setList(null).
     */
    public UU_GetTeamWarWallListRsp clear() {
      baseRsp = null;
      list = UuTeamwar.UU_TeamWarWallData.emptyArray();
      nextOffset = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (baseRsp != null) {
        output.writeMessage(1, baseRsp);
      }
      // Elements are written one after another under tag 18 without a count; the reader recovers
      // the count by scanning ahead in mergeFrom.
      if (list != null && list.length > 0) {
        for (int i = 0; i < list.length; i++) {
          UuTeamwar.UU_TeamWarWallData element = list[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      if (nextOffset != 0) {
        output.writeUInt32(3, this.nextOffset);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // The list term sums one computeMessageSize per non-null element, so two elements of 6 and
      // 12 body bytes add 8 + 14 = 22 bytes.
      int size = super.computeSerializedSize();
      if (baseRsp != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
      }
      if (list != null && list.length > 0) {
        for (int i = 0; i < list.length; i++) {
          UuTeamwar.UU_TeamWarWallData element = list[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      if (nextOffset != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(3, this.nextOffset);
      }
      return size;
    }

    @Override
    public UU_GetTeamWarWallListRsp mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (baseRsp == null) {
              baseRsp = new UuCommon.UU_BaseRsp();
            }
            input.readMessage(baseRsp);
            break;
          }
          // Follows the same count, grow, copy and append steps as the other repeated message
          // fields, parsing each entry into a fresh UU_TeamWarWallData.
          case 18: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = list == null ? 0 : list.length;
            UuTeamwar.UU_TeamWarWallData[] newArray =
                new UuTeamwar.UU_TeamWarWallData[i + arrayLength];
            if (i != 0) {
              System.arraycopy(list, 0, newArray, 0, i);
            }
            // With an empty list and one incoming entry the array has length 1, the loop body
            // never runs and only the final read after it fills slot 0.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new UuTeamwar.UU_TeamWarWallData();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new UuTeamwar.UU_TeamWarWallData();
            input.readMessage(newArray[i]);
            list = newArray;
            break;
          }
          // Tag 24 is (3 << 3) | 0, the varint key for nextOffset.
          case 24: {
            nextOffset = input.readUInt32();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
          }
        }
      }
    }

    public static UU_GetTeamWarWallListRsp parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_GetTeamWarWallListRsp(), data);
    }

    public static UU_GetTeamWarWallListRsp parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      return new UU_GetTeamWarWallListRsp().mergeFrom(input);
    }
  }

  /**
   * Record with cartoonId, time and teamWarVal as varints and a repeated uidList of unsigned ints
   * at field 4. uidList is always written unpacked, one tag-32 key per value, yet mergeFrom also
   * accepts the packed form under tag 34, so input from an encoder that packs repeated scalars
   * reads to the same array.
   */
  public static final class UU_TeamWarWallData extends
      ExtendableMessageNano<UU_TeamWarWallData> {
    private static volatile UU_TeamWarWallData[] _emptyArray;
    public static UU_TeamWarWallData[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_TeamWarWallData[0];
          }
        }
      }
      return _emptyArray;
    }

    public int cartoonId;

    public int time;

    public int teamWarVal;

    /**
     * Private int array reached through getUidList and setUidList; clear() installs the library's
     * shared empty int array as its starting value.
     */
    private int[] uidList;

    /**
     * A null field yields a new zero-length array on each call; otherwise the stored array is
     * returned, so changing its slots changes what writeTo emits.
     */
    public int[] getUidList() {
      return uidList == null ? new int[0] : uidList;
    }

    public void setUidList(int[] uidList) {
      this.uidList = uidList;
    }

    public UU_TeamWarWallData() {
      clear();
    }

    public UU_TeamWarWallData clear() {
      cartoonId = 0;
      time = 0;
      teamWarVal = 0;
      uidList = WireFormatNano.EMPTY_INT_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (cartoonId != 0) {
        output.writeUInt32(1, this.cartoonId);
      }
      // time is an unsigned 32-bit varint: values up to 2^32 - 1 are carried, and those at or
      // above 2^31 read back as negative Java ints.
      if (time != 0) {
        output.writeUInt32(2, this.time);
      }
      // teamWarVal uses writeInt32, unlike the other int fields here. Its size call (computeInt32Size) and
      // its reader (readInt32 at tag 24) must stay paired with it.
      if (teamWarVal != 0) {
        output.writeInt32(3, this.teamWarVal);
      }
      // Each value gets its own tag-32 key and values are neither sorted nor deduplicated, so
      // duplicates and order survive a round trip.
      if (uidList != null && uidList.length > 0) {
        for (int i = 0; i < uidList.length; i++) {
          output.writeUInt32(4, uidList[i]);
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (cartoonId != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(1, this.cartoonId);
      }
      if (time != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(2, this.time);
      }
      // computeInt32Size charges ten bytes for any negative value, because int32 varints are
      // sign-extended to 64 bits, while a positive value below 128 takes one; field 3 holding -1
      // therefore costs 11 bytes with its tag.
      if (teamWarVal != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.teamWarVal);
      }
      if (uidList != null && uidList.length > 0) {
        // Value bytes are summed without tags, then tag bytes added; for uidList {5, 200} the
        // values take 1 + 2 = 3 bytes, and with two tags the field costs 5.
        int dataSize = 0;
        for (int i = 0; i < uidList.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeUInt32SizeNoTag(uidList[i]);
        }
        size += dataSize;
        // one tag byte per element
        size += 1 * uidList.length;
      }
      return size;
    }

    @Override
    public UU_TeamWarWallData mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            cartoonId = input.readUInt32();
            break;
          }
          case 16: {
            time = input.readUInt32();
            break;
          }
          case 24: {
            teamWarVal = input.readInt32();
            break;
          }
          // Unpacked form: tag 32 is (4 << 3) | 0. A run of consecutive tag-32 values is counted,
          // appended after any values already held, and read with a readTag after every value but
          // the last, as for the message lists.
          case 32: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 32);
            int i = uidList == null ? 0 : uidList.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(uidList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readUInt32();
              input.readTag();
            }
            newArray[i] = input.readUInt32();
            uidList = newArray;
            break;
          }
          case 34: {
            // packed encoding: count the elements first, then rewind and read them
            int length = input.readRawVarint32();
            // pushLimit confines reads to the declared byte length and returns the previous limit;
            // popLimit restores it after the values, since otherwise reading the rest of the
            // message would stay capped at the end of this field.
            int limit = input.pushLimit(length);
            int arrayLength = 0;
            int startPos = input.getPosition();
            // Example: a length of 3 covering the varints for 1 (one byte) and 300 (two bytes)
            // ends this count at arrayLength 2, and the rewind then lets the second loop read both
            // values into place.
            while (input.getBytesUntilLimit() > 0) {
              input.readUInt32();
              arrayLength++;
            }
            input.rewindToPosition(startPos);
            int i = uidList == null ? 0 : uidList.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(uidList, 0, newArray, 0, i);
            }
            // Packed values have no tags between them, so every slot, the last included, is read
            // the same way, unlike the unpacked loop.
            for (; i < newArray.length; i++) {
              newArray[i] = input.readUInt32();
            }
            uidList = newArray;
            input.popLimit(limit);
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
          }
        }
      }
    }

    /**
     * Parses one record from a byte array holding only that record, without the tag and length an
     * enclosing list entry would carry.
     */
    public static UU_TeamWarWallData parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_TeamWarWallData(), data);
    }

    public static UU_TeamWarWallData parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      return new UU_TeamWarWallData().mergeFrom(input);
    }
  }

  /**
   * Request with the base request and three unsigned varints, type, offset and limit, at fields 2
   * to 4.
   */
  public static final class UU_GetTeamWarWallListReq extends
      ExtendableMessageNano<UU_GetTeamWarWallListReq> {
    private static volatile UU_GetTeamWarWallListReq[] _emptyArray;
    public static UU_GetTeamWarWallListReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetTeamWarWallListReq[0];
          }
        }
      }
      return _emptyArray;
    }

    private UuCommon.UU_BaseReq baseReq;

    /**
     * type, offset and limit are zero after clear() and are then omitted, so a request that leaves
     * them unset encodes to just the base request, if one is attached.
     */
    public int type;

    public int offset;

    public int limit;

    public UuCommon.UU_BaseReq getBaseReq() {
      return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
    }

    public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
      this.baseReq = baseReq;
    }

    public UU_GetTeamWarWallListReq() {
      clear();
    }

    public UU_GetTeamWarWallListReq clear() {
      baseReq = null;
      type = 0;
      offset = 0;
      limit = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Writes fields 1 to 4 in order and then unknown fields; any field holding 0 produces no
     * bytes.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (baseReq != null) {
        output.writeMessage(1, baseReq);
      }
      if (type != 0) {
        output.writeUInt32(2, this.type);
      }
      if (offset != 0) {
        output.writeUInt32(3, this.offset);
      }
      if (limit != 0) {
        output.writeUInt32(4, this.limit);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (baseReq != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
      }
      if (type != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(2, this.type);
      }
      if (offset != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(3, this.offset);
      }
      // Each scalar term is a tag byte plus a varint: type 1, offset 20 and limit 10 give 2 + 2 +
      // 2 = 6 bytes beyond the base request.
      if (limit != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(4, this.limit);
      }
      return size;
    }

    @Override
    public UU_GetTeamWarWallListReq mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (baseReq == null) {
              baseReq = new UuCommon.UU_BaseReq();
            }
            input.readMessage(baseReq);
            break;
          }
          // Tags 16, 24 and 32 are fields 2, 3 and 4 as varints; the same numbers stand for other
          // fields in other classes here, so a tag has meaning only inside its own message.
          case 16: {
            type = input.readUInt32();
            break;
          }
          case 24: {
            offset = input.readUInt32();
            break;
          }
          case 32: {
            limit = input.readUInt32();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
          }
        }
      }
    }

    public static UU_GetTeamWarWallListReq parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_GetTeamWarWallListReq(), data);
    }

    public static UU_GetTeamWarWallListReq parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      return new UU_GetTeamWarWallListReq().mergeFrom(input);
    }
  }

  /**
   * Response with a base response, a repeated UU_HelpGroupInfo list at field 2, and roundId and
   * newOffset as unsigned varints at fields 3 and 4.
   */
  public static final class UU_GetHelpGroupRsp extends
      ExtendableMessageNano<UU_GetHelpGroupRsp> {
    private static volatile UU_GetHelpGroupRsp[] _emptyArray;
    public static UU_GetHelpGroupRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetHelpGroupRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    private UuCommon.UU_BaseRsp baseRsp;

    /**
     * Starts as the shared UU_HelpGroupInfo empty array; mergeFrom replaces it with a larger array
     * for each batch of tag-18 entries.
     */
    private UuTeamwar.UU_HelpGroupInfo[] infoList;

    public int roundId;

    public int newOffset;

    public UuCommon.UU_BaseRsp getBaseRsp() {
      return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
    }

    public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
      this.baseRsp = baseRsp;
    }

    /**
     * Returns the stored array itself; a null field, possible only after setInfoList(null), yields
     * the shared empty array.
     */
    public UuTeamwar.UU_HelpGroupInfo[] getInfoList() {
      return infoList == null ? UuTeamwar.UU_HelpGroupInfo.emptyArray() : infoList;
    }

    public void setInfoList(UuTeamwar.UU_HelpGroupInfo[] infoList) {
      this.infoList = infoList;
    }

    public UU_GetHelpGroupRsp() {
      clear();
    }

    public UU_GetHelpGroupRsp clear() {
      baseRsp = null;
      infoList = UuTeamwar.UU_HelpGroupInfo.emptyArray();
      roundId = 0;
      newOffset = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (baseRsp != null) {
        output.writeMessage(1, baseRsp);
      }
      if (infoList != null && infoList.length > 0) {
        for (int i = 0; i < infoList.length; i++) {
          UuTeamwar.UU_HelpGroupInfo element = infoList[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      // The scalars go out after every list entry because writing follows field-number order; the
      // reader does not rely on that order.
      if (roundId != 0) {
        output.writeUInt32(3, this.roundId);
      }
      if (newOffset != 0) {
        output.writeUInt32(4, this.newOffset);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (baseRsp != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
      }
      if (infoList != null && infoList.length > 0) {
        for (int i = 0; i < infoList.length; i++) {
          UuTeamwar.UU_HelpGroupInfo element = infoList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      if (roundId != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(3, this.roundId);
      }
      if (newOffset != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(4, this.newOffset);
      }
      return size;
    }

    @Override
    public UU_GetHelpGroupRsp mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (baseRsp == null) {
              baseRsp = new UuCommon.UU_BaseRsp();
            }
            input.readMessage(baseRsp);
            break;
          }
          // Two separate batches of entries, say 2 and then 1 separated by a tag-24 field, produce
          // an array of length 2 and then one of length 3 that copies the first two.
          case 18: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = infoList == null ? 0 : infoList.length;
            UuTeamwar.UU_HelpGroupInfo[] newArray =
                new UuTeamwar.UU_HelpGroupInfo[i + arrayLength];
            if (i != 0) {
              System.arraycopy(infoList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new UuTeamwar.UU_HelpGroupInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new UuTeamwar.UU_HelpGroupInfo();
            input.readMessage(newArray[i]);
            infoList = newArray;
            break;
          }
          case 24: {
            roundId = input.readUInt32();
            break;
          }
          // Tag 32 is (4 << 3) | 0, the varint key for newOffset; a repeat overwrites the earlier
          // value.
          case 32: {
            newOffset = input.readUInt32();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
          }
        }
      }
    }

    public static UU_GetHelpGroupRsp parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_GetHelpGroupRsp(), data);
    }

    public static UU_GetHelpGroupRsp parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      return new UU_GetHelpGroupRsp().mergeFrom(input);
    }
  }

  /**
   * Request with the base request and teamId, channelId and offset as unsigned varints at fields 2
   * to 4.
   */
  public static final class UU_GetHelpGroupReq extends
      ExtendableMessageNano<UU_GetHelpGroupReq> {
    private static volatile UU_GetHelpGroupReq[] _emptyArray;
    public static UU_GetHelpGroupReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetHelpGroupReq[0];
          }
        }
      }
      return _emptyArray;
    }

    private UuCommon.UU_BaseReq baseReq;

    public int teamId;

    public int channelId;

    public int offset;

    public UuCommon.UU_BaseReq getBaseReq() {
      return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
    }

    public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
      this.baseReq = baseReq;
    }

    public UU_GetHelpGroupReq() {
      clear();
    }

    public UU_GetHelpGroupReq clear() {
      baseReq = null;
      teamId = 0;
      channelId = 0;
      offset = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Omits each scalar at zero, so a request with only a base request attached costs that
     * message's bytes plus two.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (baseReq != null) {
        output.writeMessage(1, baseReq);
      }
      if (teamId != 0) {
        output.writeUInt32(2, this.teamId);
      }
      if (channelId != 0) {
        output.writeUInt32(3, this.channelId);
      }
      if (offset != 0) {
        output.writeUInt32(4, this.offset);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (baseReq != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
      }
      // teamId 1000 fits in a two-byte varint, because it is below 2^14, so with its tag the field
      // costs 3 bytes.
      if (teamId != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(2, this.teamId);
      }
      if (channelId != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(3, this.channelId);
      }
      if (offset != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(4, this.offset);
      }
      return size;
    }

    @Override
    public UU_GetHelpGroupReq mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (baseReq == null) {
              baseReq = new UuCommon.UU_BaseReq();
            }
            input.readMessage(baseReq);
            break;
          }
          // Tags 16, 24 and 32 map to teamId, channelId and offset; each is overwritten if
          // repeated.
          case 16: {
            teamId = input.readUInt32();
            break;
          }
          case 24: {
            channelId = input.readUInt32();
            break;
          }
          case 32: {
            offset = input.readUInt32();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
          }
        }
      }
    }

    public static UU_GetHelpGroupReq parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_GetHelpGroupReq(), data);
    }

    public static UU_GetHelpGroupReq parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      return new UU_GetHelpGroupReq().mergeFrom(input);
    }
  }

  /**
   * Pair of unsigned varints, uid at field 1 and helpVal at field 2; in this document it is the
   * element type of UU_GetHelpGroupRsp's infoList.
   */
  public static final class UU_HelpGroupInfo extends
      ExtendableMessageNano<UU_HelpGroupInfo> {
    private static volatile UU_HelpGroupInfo[] _emptyArray;
    public static UU_HelpGroupInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_HelpGroupInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public int uid;

    public int helpVal;

    public UU_HelpGroupInfo() {
      clear();
    }

    public UU_HelpGroupInfo clear() {
      uid = 0;
      helpVal = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Encodes to at most twelve bytes: one tag byte and up to five varint bytes for each of the
     * two fields.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (uid != 0) {
        output.writeUInt32(1, this.uid);
      }
      if (helpVal != 0) {
        output.writeUInt32(2, this.helpVal);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (uid != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(1, this.uid);
      }
      if (helpVal != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(2, this.helpVal);
      }
      return size;
    }

    @Override
    public UU_HelpGroupInfo mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Tag 8 reads uid and tag 16 reads helpVal; a value over 2^31 - 1 on the wire appears as
          // a negative Java int.
          case 8: {
            uid = input.readUInt32();
            break;
          }
          case 16: {
            helpVal = input.readUInt32();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
          }
        }
      }
    }

    public static UU_HelpGroupInfo parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_HelpGroupInfo(), data);
    }

    public static UU_HelpGroupInfo parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      return new UU_HelpGroupInfo().mergeFrom(input);
    }
  }

  /**
   * Response with a base response, a repeated UU_TeamWarScenesMetaInfo list at field 2 and
   * metaVersion as an unsigned varint at field 3.
   */
  public static final class UU_GetTeamWarScenesMetaInfoRsp extends
      ExtendableMessageNano<UU_GetTeamWarScenesMetaInfoRsp> {
    private static volatile UU_GetTeamWarScenesMetaInfoRsp[] _emptyArray;
    public static UU_GetTeamWarScenesMetaInfoRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetTeamWarScenesMetaInfoRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    private UuCommon.UU_BaseRsp baseRsp;

    private UuTeamwar.UU_TeamWarScenesMetaInfo[] infoList;

    /**
     * Unsigned varint under tag 24; zero is not written, so it cannot be told apart from an absent
     * value.
     */
    public int metaVersion;

    public UuCommon.UU_BaseRsp getBaseRsp() {
      return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
    }

    public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
      this.baseRsp = baseRsp;
    }

    /**
     * Hands back the stored array, or the shared empty array if the field was nulled through
     * setInfoList.
     */
    public UuTeamwar.UU_TeamWarScenesMetaInfo[] getInfoList() {
      return infoList == null ? UuTeamwar.UU_TeamWarScenesMetaInfo.emptyArray() : infoList;
    }

    public void setInfoList(UuTeamwar.UU_TeamWarScenesMetaInfo[] infoList) {
      this.infoList = infoList;
    }

    public UU_GetTeamWarScenesMetaInfoRsp() {
      clear();
    }

    public UU_GetTeamWarScenesMetaInfoRsp clear() {
      baseRsp = null;
      infoList = UuTeamwar.UU_TeamWarScenesMetaInfo.emptyArray();
      metaVersion = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (baseRsp != null) {
        output.writeMessage(1, baseRsp);
      }
      if (infoList != null && infoList.length > 0) {
        for (int i = 0; i < infoList.length; i++) {
          UuTeamwar.UU_TeamWarScenesMetaInfo element = infoList[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      if (metaVersion != 0) {
        output.writeUInt32(3, this.metaVersion);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (baseRsp != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
      }
      if (infoList != null && infoList.length > 0) {
        for (int i = 0; i < infoList.length; i++) {
          UuTeamwar.UU_TeamWarScenesMetaInfo element = infoList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      if (metaVersion != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(3, this.metaVersion);
      }
      return size;
    }

    @Override
    public UU_GetTeamWarScenesMetaInfoRsp mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (baseRsp == null) {
              baseRsp = new UuCommon.UU_BaseRsp();
            }
            input.readMessage(baseRsp);
            break;
          }
          // Counts the run of tag-18 entries, grows infoList by that many, keeps the existing
          // entries and parses each new one into a fresh UU_TeamWarScenesMetaInfo.
          case 18: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = infoList == null ? 0 : infoList.length;
            UuTeamwar.UU_TeamWarScenesMetaInfo[] newArray =
                new UuTeamwar.UU_TeamWarScenesMetaInfo[i + arrayLength];
            if (i != 0) {
              System.arraycopy(infoList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new UuTeamwar.UU_TeamWarScenesMetaInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new UuTeamwar.UU_TeamWarScenesMetaInfo();
            input.readMessage(newArray[i]);
            infoList = newArray;
            break;
          }
          case 24: {
            metaVersion = input.readUInt32();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
          }
        }
      }
    }

    public static UU_GetTeamWarScenesMetaInfoRsp parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_GetTeamWarScenesMetaInfoRsp(), data);
    }

    public static UU_GetTeamWarScenesMetaInfoRsp parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      return new UU_GetTeamWarScenesMetaInfoRsp().mergeFrom(input);
    }
  }

  /**
   * Request whose only field is the base request at field 1; with none attached it serializes to
   * no bytes apart from any stored unknown fields.
   */
  public static final class UU_GetTeamWarScenesMetaInfoReq extends
      ExtendableMessageNano<UU_GetTeamWarScenesMetaInfoReq> {
    private static volatile UU_GetTeamWarScenesMetaInfoReq[] _emptyArray;
    public static UU_GetTeamWarScenesMetaInfoReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetTeamWarScenesMetaInfoReq[0];
          }
        }
      }
      return _emptyArray;
    }

    private UuCommon.UU_BaseReq baseReq;

    public UuCommon.UU_BaseReq getBaseReq() {
      return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
    }

    public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
      this.baseReq = baseReq;
    }

    public UU_GetTeamWarScenesMetaInfoReq() {
      clear();
    }

    /**
     * Nulling baseReq keeps field 1 out of the output until a caller attaches one.
     */
    public UU_GetTeamWarScenesMetaInfoReq clear() {
      baseReq = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (baseReq != null) {
        output.writeMessage(1, baseReq);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (baseReq != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
      }
      return size;
    }

    @Override
    public UU_GetTeamWarScenesMetaInfoReq mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (baseReq == null) {
              baseReq = new UuCommon.UU_BaseReq();
            }
            input.readMessage(baseReq);
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
          }
        }
      }
    }

    public static UU_GetTeamWarScenesMetaInfoReq parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_GetTeamWarScenesMetaInfoReq(), data);
    }

    public static UU_GetTeamWarScenesMetaInfoReq parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      return new UU_GetTeamWarScenesMetaInfoReq().mergeFrom(input);
    }
  }

  /**
   * Record mixing unsigned varints (type, cartoonId), a UTF-8 string at field 3 and two signed
   * int32 values at fields 4 and 5.
   */
  public static final class UU_TeamWarScenesMetaInfo extends
      ExtendableMessageNano<UU_TeamWarScenesMetaInfo> {
    private static volatile UU_TeamWarScenesMetaInfo[] _emptyArray;
    public static UU_TeamWarScenesMetaInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_TeamWarScenesMetaInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public int type;

    public int cartoonId;

    /**
     * Must not be null: writeTo and computeSerializedSize call equals on it, which throws
     * NullPointerException on null. clear() and readString both leave a non-null string.
     */
    public String cartoonName;

    public int minPowerValue;

    public int maxPowerValue;

    public UU_TeamWarScenesMetaInfo() {
      clear();
    }

    public UU_TeamWarScenesMetaInfo clear() {
      type = 0;
      cartoonId = 0;
      cartoonName = "";
      minPowerValue = 0;
      maxPowerValue = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (type != 0) {
        output.writeUInt32(1, this.type);
      }
      if (cartoonId != 0) {
        output.writeUInt32(2, this.cartoonId);
      }
      // writeString emits tag 26, the UTF-8 byte length as a varint and then the bytes;
      // computeStringSize counts those UTF-8 bytes rather than Java chars, which differ for
      // non-ASCII text.
      if (!this.cartoonName.equals("")) {
        output.writeString(3, this.cartoonName);
      }
      // The power values use the writeInt32 / computeInt32Size pair, not the pair used for type and
      // cartoonId. The reads at tags 32 and 40 must stay matched to it.
      if (minPowerValue != 0) {
        output.writeInt32(4, this.minPowerValue);
      }
      if (maxPowerValue != 0) {
        output.writeInt32(5, this.maxPowerValue);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (type != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(1, this.type);
      }
      if (cartoonId != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(2, this.cartoonId);
      }
      // A five-character ASCII name costs 1 tag byte + 1 length byte + 5 data bytes = 7 bytes.
      if (!this.cartoonName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.cartoonName);
      }
      if (minPowerValue != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.minPowerValue);
      }
      if (maxPowerValue != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.maxPowerValue);
      }
      return size;
    }

    @Override
    public UU_TeamWarScenesMetaInfo mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            type = input.readUInt32();
            break;
          }
          case 16: {
            cartoonId = input.readUInt32();
            break;
          }
          // Tag 26 is (3 << 3) | 2, a length-delimited field; readString decodes its bytes as
          // UTF-8 and replaces any earlier name.
          case 26: {
            cartoonName = input.readString();
            break;
          }
          // Tags 32 and 40 are fields 4 and 5 as varints; a negative power value occupies ten
          // varint bytes on the wire.
          case 32: {
            minPowerValue = input.readInt32();
            break;
          }
          case 40: {
            maxPowerValue = input.readInt32();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
          }
        }
      }
    }

    public static UU_TeamWarScenesMetaInfo parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_TeamWarScenesMetaInfo(), data);
    }

    public static UU_TeamWarScenesMetaInfo parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      return new UU_TeamWarScenesMetaInfo().mergeFrom(input);
    }
  }

  /**
   * Response holding only the base response at field 1.
   */
  public static final class UU_SetTeamWarDefeatTeamRsp extends
      ExtendableMessageNano<UU_SetTeamWarDefeatTeamRsp> {
    private static volatile UU_SetTeamWarDefeatTeamRsp[] _emptyArray;
    public static UU_SetTeamWarDefeatTeamRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_SetTeamWarDefeatTeamRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    private UuCommon.UU_BaseRsp baseRsp;

    public UuCommon.UU_BaseRsp getBaseRsp() {
      return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
    }

    public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
      this.baseRsp = baseRsp;
    }

    public UU_SetTeamWarDefeatTeamRsp() {
      clear();
    }

    /**
     * After clear() the response encodes to zero bytes until a base response is set or parsed.
     */
    public UU_SetTeamWarDefeatTeamRsp clear() {
      baseRsp = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (baseRsp != null) {
        output.writeMessage(1, baseRsp);
      }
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
    public UU_SetTeamWarDefeatTeamRsp mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (baseRsp == null) {
              baseRsp = new UuCommon.UU_BaseRsp();
            }
            input.readMessage(baseRsp);
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
          }
        }
      }
    }

    public static UU_SetTeamWarDefeatTeamRsp parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_SetTeamWarDefeatTeamRsp(), data);
    }

    public static UU_SetTeamWarDefeatTeamRsp parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      return new UU_SetTeamWarDefeatTeamRsp().mergeFrom(input);
    }
  }

  /**
   * Request with the base request at field 1 and cartoonId as an unsigned varint at field 2.
   */
  public static final class UU_SetTeamWarDefeatTeamReq extends
      ExtendableMessageNano<UU_SetTeamWarDefeatTeamReq> {
    private static volatile UU_SetTeamWarDefeatTeamReq[] _emptyArray;
    public static UU_SetTeamWarDefeatTeamReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_SetTeamWarDefeatTeamReq[0];
          }
        }
      }
      return _emptyArray;
    }

    private UuCommon.UU_BaseReq baseReq;

    public int cartoonId;

    public UuCommon.UU_BaseReq getBaseReq() {
      return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
    }

    public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
      this.baseReq = baseReq;
    }

    public UU_SetTeamWarDefeatTeamReq() {
      clear();
    }

    public UU_SetTeamWarDefeatTeamReq clear() {
      baseReq = null;
      cartoonId = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (baseReq != null) {
        output.writeMessage(1, baseReq);
      }
      // cartoonId 0 is left out, so a request carrying only a base request has no field 2 at all.
      if (cartoonId != 0) {
        output.writeUInt32(2, this.cartoonId);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (baseReq != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
      }
      if (cartoonId != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(2, this.cartoonId);
      }
      return size;
    }

    @Override
    public UU_SetTeamWarDefeatTeamReq mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (baseReq == null) {
              baseReq = new UuCommon.UU_BaseReq();
            }
            input.readMessage(baseReq);
            break;
          }
          // Tag 16 is (2 << 3) | 0; the last occurrence wins if the field repeats.
          case 16: {
            cartoonId = input.readUInt32();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
          }
        }
      }
    }

    public static UU_SetTeamWarDefeatTeamReq parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_SetTeamWarDefeatTeamReq(), data);
    }

    public static UU_SetTeamWarDefeatTeamReq parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      return new UU_SetTeamWarDefeatTeamReq().mergeFrom(input);
    }
  }

  /**
   * Response with a base response at field 1 and a single nested UU_TeamWarInfo at field 2.
   */
  public static final class UU_StartTeamWarRsp extends
      ExtendableMessageNano<UU_StartTeamWarRsp> {
    private static volatile UU_StartTeamWarRsp[] _emptyArray;
    public static UU_StartTeamWarRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_StartTeamWarRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    private UuCommon.UU_BaseRsp baseRsp;

    /**
     * Null until set or parsed. Tag 18 creates it on first sight and merges later occurrences into
     * the same object, so two info entries combine field by field and their user lists
     * concatenate.
     */
    private UuTeamwar.UU_TeamWarInfo info;

    public UuCommon.UU_BaseRsp getBaseRsp() {
      return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
    }

    public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
      this.baseRsp = baseRsp;
    }

    /**
     * A null field yields a new default UU_TeamWarInfo each call that is not stored, so it cannot
     * be used to fill in this response; setInfo attaches one.
     */
    public UuTeamwar.UU_TeamWarInfo getInfo() {
      return info == null ? new UuTeamwar.UU_TeamWarInfo() : info;
    }

    public void setInfo(UuTeamwar.UU_TeamWarInfo info) {
      this.info = info;
    }

    public UU_StartTeamWarRsp() {
      clear();
    }

    public UU_StartTeamWarRsp clear() {
      baseRsp = null;
      info = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (baseRsp != null) {
        output.writeMessage(1, baseRsp);
      }
      // An attached info is written even when empty, costing tag 18 and a zero length byte.
      if (info != null) {
        output.writeMessage(2, info);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (baseRsp != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
      }
      if (info != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, info);
      }
      return size;
    }

    @Override
    public UU_StartTeamWarRsp mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (baseRsp == null) {
              baseRsp = new UuCommon.UU_BaseRsp();
            }
            input.readMessage(baseRsp);
            break;
          }
          case 18: {
            if (info == null) {
              info = new UuTeamwar.UU_TeamWarInfo();
            }
            input.readMessage(info);
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
          }
        }
      }
    }

    public static UU_StartTeamWarRsp parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_StartTeamWarRsp(), data);
    }

    public static UU_StartTeamWarRsp parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      return new UU_StartTeamWarRsp().mergeFrom(input);
    }
  }

  /**
   * Request whose only field is the base request at field 1.
   */
  public static final class UU_StartTeamWarReq extends
      ExtendableMessageNano<UU_StartTeamWarReq> {
    private static volatile UU_StartTeamWarReq[] _emptyArray;
    public static UU_StartTeamWarReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_StartTeamWarReq[0];
          }
        }
      }
      return _emptyArray;
    }

    private UuCommon.UU_BaseReq baseReq;

    public UuCommon.UU_BaseReq getBaseReq() {
      return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
    }

    public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
      this.baseReq = baseReq;
    }

    public UU_StartTeamWarReq() {
      clear();
    }

    /**
     * A cleared request writes nothing unless unknown fields are added later by parsing.
     */
    public UU_StartTeamWarReq clear() {
      baseReq = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (baseReq != null) {
        output.writeMessage(1, baseReq);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (baseReq != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
      }
      return size;
    }

    @Override
    public UU_StartTeamWarReq mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (baseReq == null) {
              baseReq = new UuCommon.UU_BaseReq();
            }
            input.readMessage(baseReq);
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
          }
        }
      }
    }

    public static UU_StartTeamWarReq parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_StartTeamWarReq(), data);
    }

    public static UU_StartTeamWarReq parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      return new UU_StartTeamWarReq().mergeFrom(input);
    }
  }

  /**
   * Response with a base response, a nested UU_TeamWarInfo at field 2 and a repeated
   * UU_TeamWarHelper list at field 3 under tag 26.
   */
  public static final class UU_GetTeamWarInfoRsp extends
      ExtendableMessageNano<UU_GetTeamWarInfoRsp> {
    private static volatile UU_GetTeamWarInfoRsp[] _emptyArray;
    public static UU_GetTeamWarInfoRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetTeamWarInfoRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    private UuCommon.UU_BaseRsp baseRsp;

    private UuTeamwar.UU_TeamWarInfo info;

    /**
     * Starts as the shared UU_TeamWarHelper empty array; each batch of tag-26 entries replaces it
     * with a longer copy.
     */
    private UuTeamwar.UU_TeamWarHelper[] helperList;

    public UuCommon.UU_BaseRsp getBaseRsp() {
      return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
    }

    public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
      this.baseRsp = baseRsp;
    }

    public UuTeamwar.UU_TeamWarInfo getInfo() {
      return info == null ? new UuTeamwar.UU_TeamWarInfo() : info;
    }

    public void setInfo(UuTeamwar.UU_TeamWarInfo info) {
      this.info = info;
    }

    /**
     * Returns the stored array itself, or the shared empty array after setHelperList(null).
     */
    public UuTeamwar.UU_TeamWarHelper[] getHelperList() {
      return helperList == null ? UuTeamwar.UU_TeamWarHelper.emptyArray() : helperList;
    }

    public void setHelperList(UuTeamwar.UU_TeamWarHelper[] helperList) {
      this.helperList = helperList;
    }

    public UU_GetTeamWarInfoRsp() {
      clear();
    }

    public UU_GetTeamWarInfoRsp clear() {
      baseRsp = null;
      info = null;
      helperList = UuTeamwar.UU_TeamWarHelper.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (baseRsp != null) {
        output.writeMessage(1, baseRsp);
      }
      if (info != null) {
        output.writeMessage(2, info);
      }
      // Helpers are written after the info message, each under tag 26 with its own length prefix.
      if (helperList != null && helperList.length > 0) {
        for (int i = 0; i < helperList.length; i++) {
          UuTeamwar.UU_TeamWarHelper element = helperList[i];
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
      if (baseRsp != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
      }
      if (info != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, info);
      }
      if (helperList != null && helperList.length > 0) {
        for (int i = 0; i < helperList.length; i++) {
          UuTeamwar.UU_TeamWarHelper element = helperList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
          }
        }
      }
      return size;
    }

    @Override
    public UU_GetTeamWarInfoRsp mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (baseRsp == null) {
              baseRsp = new UuCommon.UU_BaseRsp();
            }
            input.readMessage(baseRsp);
            break;
          }
          case 18: {
            if (info == null) {
              info = new UuTeamwar.UU_TeamWarInfo();
            }
            input.readMessage(info);
            break;
          }
          // Tag 26 is (3 << 3) | 2. Message elements and strings share this wire type, so only the
          // field number tells which field a tag belongs to; the run is counted, appended and
          // parsed as for the other lists.
          case 26: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i = helperList == null ? 0 : helperList.length;
            UuTeamwar.UU_TeamWarHelper[] newArray =
                new UuTeamwar.UU_TeamWarHelper[i + arrayLength];
            if (i != 0) {
              System.arraycopy(helperList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new UuTeamwar.UU_TeamWarHelper();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new UuTeamwar.UU_TeamWarHelper();
            input.readMessage(newArray[i]);
            helperList = newArray;
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
          }
        }
      }
    }

    public static UU_GetTeamWarInfoRsp parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_GetTeamWarInfoRsp(), data);
    }

    public static UU_GetTeamWarInfoRsp parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      return new UU_GetTeamWarInfoRsp().mergeFrom(input);
    }
  }

  /**
   * Request whose only field is the base request at field 1.
   */
  public static final class UU_GetTeamWarInfoReq extends
      ExtendableMessageNano<UU_GetTeamWarInfoReq> {
    private static volatile UU_GetTeamWarInfoReq[] _emptyArray;
    public static UU_GetTeamWarInfoReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetTeamWarInfoReq[0];
          }
        }
      }
      return _emptyArray;
    }

    private UuCommon.UU_BaseReq baseReq;

    public UuCommon.UU_BaseReq getBaseReq() {
      return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
    }

    public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
      this.baseReq = baseReq;
    }

    public UU_GetTeamWarInfoReq() {
      clear();
    }

    /**
     * Resets to a request that writes no bytes until a base request is attached.
     */
    public UU_GetTeamWarInfoReq clear() {
      baseReq = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (baseReq != null) {
        output.writeMessage(1, baseReq);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (baseReq != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
      }
      return size;
    }

    @Override
    public UU_GetTeamWarInfoReq mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (baseReq == null) {
              baseReq = new UuCommon.UU_BaseReq();
            }
            input.readMessage(baseReq);
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
          }
        }
      }
    }

    public static UU_GetTeamWarInfoReq parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_GetTeamWarInfoReq(), data);
    }

    public static UU_GetTeamWarInfoReq parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      return new UU_GetTeamWarInfoReq().mergeFrom(input);
    }
  }

  /**
   * Record with teamId, a repeated uidList at field 2, totalNum and a bool isHelp at field 4. As
   * in UU_TeamWarWallData, uidList is written unpacked and read from either the unpacked or the
   * packed tag.
   */
  public static final class UU_TeamWarHelper extends
      ExtendableMessageNano<UU_TeamWarHelper> {
    private static volatile UU_TeamWarHelper[] _emptyArray;
    public static UU_TeamWarHelper[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_TeamWarHelper[0];
          }
        }
      }
      return _emptyArray;
    }

    public int teamId;

    private int[] uidList;

    /**
     * Gives a new empty array for a null field, otherwise the stored array, whose slots the caller
     * may change in place.
     */
    public int[] getUidList() {
      return uidList == null ? new int[0] : uidList;
    }

    public void setUidList(int[] uidList) {
      this.uidList = uidList;
    }

    public int totalNum;

    /**
     * Written only when true, as a one-byte varint 1 under tag 32; false is the default and
     * produces no bytes.
     */
    public boolean isHelp;

    public UU_TeamWarHelper() {
      clear();
    }

    public UU_TeamWarHelper clear() {
      teamId = 0;
      uidList = WireFormatNano.EMPTY_INT_ARRAY;
      totalNum = 0;
      isHelp = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (teamId != 0) {
        output.writeUInt32(1, this.teamId);
      }
      // Each uid goes out under its own tag 16, in array order, duplicates included.
      if (uidList != null && uidList.length > 0) {
        for (int i = 0; i < uidList.length; i++) {
          output.writeUInt32(2, uidList[i]);
        }
      }
      if (totalNum != 0) {
        output.writeUInt32(3, this.totalNum);
      }
      if (isHelp != false) {
        output.writeBool(4, this.isHelp);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (teamId != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(1, this.teamId);
      }
      if (uidList != null && uidList.length > 0) {
        // For uidList {1, 2, 3} the values take 3 bytes and the three tags 3 more, so the field
        // costs 6 bytes.
        int dataSize = 0;
        for (int i = 0; i < uidList.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeUInt32SizeNoTag(uidList[i]);
        }
        size += dataSize;
        // one tag byte per element
        size += 1 * uidList.length;
      }
      if (totalNum != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(3, this.totalNum);
      }
      if (isHelp != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(4, this.isHelp);
      }
      return size;
    }

    @Override
    public UU_TeamWarHelper mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            teamId = input.readUInt32();
            break;
          }
          case 16: {
            // The keys differ from UU_TeamWarWallData: here uidList is field 2, so the unpacked
            // key is 16 and the packed key is 18.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
            int i = uidList == null ? 0 : uidList.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(uidList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readUInt32();
              input.readTag();
            }
            newArray[i] = input.readUInt32();
            uidList = newArray;
            break;
          }
          // A packed run declared 0 bytes long gives arrayLength 0; the array is reallocated at
          // its old size and the values already held are kept.
          case 18: {
            // packed encoding: count the elements first, then rewind and read them
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            int arrayLength = 0;
            int startPos = input.getPosition();
            while (input.getBytesUntilLimit() > 0) {
              input.readUInt32();
              arrayLength++;
            }
            input.rewindToPosition(startPos);
            int i = uidList == null ? 0 : uidList.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(uidList, 0, newArray, 0, i);
            }
            for (; i < newArray.length; i++) {
              newArray[i] = input.readUInt32();
            }
            uidList = newArray;
            input.popLimit(limit);
            break;
          }
          case 24: {
            totalNum = input.readUInt32();
            break;
          }
          case 32: {
            // readBool treats any nonzero varint as true, so a 2 on the wire still reads back as
            // true.
            isHelp = input.readBool();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
          }
        }
      }
    }

    public static UU_TeamWarHelper parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_TeamWarHelper(), data);
    }

    public static UU_TeamWarHelper parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      return new UU_TeamWarHelper().mergeFrom(input);
    }
  }

  /**
   * Record with status, a repeated UU_TeamWarUser list at field 2 and six more unsigned varints at
   * fields 3 to 8; in this document it is nested in UU_StartTeamWarRsp and UU_GetTeamWarInfoRsp.
   */
  public static final class UU_TeamWarInfo extends
      ExtendableMessageNano<UU_TeamWarInfo> {
    private static volatile UU_TeamWarInfo[] _emptyArray;
    public static UU_TeamWarInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_TeamWarInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public int status;

    /**
     * Starts as the shared UU_TeamWarUser empty array and grows by appending as tag-18 entries are
     * parsed.
     */
    private UuTeamwar.UU_TeamWarUser[] userList;

    public int banSeat;

    public int buffSeat;

    public int stoneValue;

    /**
     * endTs and buffEndTs are unsigned 32-bit varints like the other scalars here; a value at or
     * above 2^31 reads back as a negative Java int, and Integer.toUnsignedLong recovers the full
     * value.
     */
    public int endTs;

    public int roundId;

    public int buffEndTs;

    /**
     * Returns the stored array itself, or the shared empty array if the field was set to null.
     */
    public UuTeamwar.UU_TeamWarUser[] getUserList() {
      return userList == null ? UuTeamwar.UU_TeamWarUser.emptyArray() : userList;
    }

    public void setUserList(UuTeamwar.UU_TeamWarUser[] userList) {
      this.userList = userList;
    }

    public UU_TeamWarInfo() {
      clear();
    }

    public UU_TeamWarInfo clear() {
      status = 0;
      userList = UuTeamwar.UU_TeamWarUser.emptyArray();
      banSeat = 0;
      buffSeat = 0;
      stoneValue = 0;
      endTs = 0;
      roundId = 0;
      buffEndTs = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (status != 0) {
        output.writeUInt32(1, this.status);
      }
      // User entries go out between status and the six later scalars, each under tag 18 with its
      // own length prefix; null slots are skipped.
      if (userList != null && userList.length > 0) {
        for (int i = 0; i < userList.length; i++) {
          UuTeamwar.UU_TeamWarUser element = userList[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      if (banSeat != 0) {
        output.writeUInt32(3, this.banSeat);
      }
      if (buffSeat != 0) {
        output.writeUInt32(4, this.buffSeat);
      }
      if (stoneValue != 0) {
        output.writeUInt32(5, this.stoneValue);
      }
      if (endTs != 0) {
        output.writeUInt32(6, this.endTs);
      }
      if (roundId != 0) {
        output.writeUInt32(7, this.roundId);
      }
      if (buffEndTs != 0) {
        output.writeUInt32(8, this.buffEndTs);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // The eight terms mirror writeTo one for one; status 3 and a single user of 10 body bytes
      // give 2 + 12 = 14 bytes.
      int size = super.computeSerializedSize();
      if (status != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(1, this.status);
      }
      if (userList != null && userList.length > 0) {
        for (int i = 0; i < userList.length; i++) {
          UuTeamwar.UU_TeamWarUser element = userList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      if (banSeat != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(3, this.banSeat);
      }
      if (buffSeat != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(4, this.buffSeat);
      }
      if (stoneValue != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(5, this.stoneValue);
      }
      if (endTs != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(6, this.endTs);
      }
      if (roundId != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(7, this.roundId);
      }
      if (buffEndTs != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(8, this.buffEndTs);
      }
      return size;
    }

    @Override
    public UU_TeamWarInfo mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            status = input.readUInt32();
            break;
          }
          // Counts the run of tag-18 user entries, appends them after any already held and parses
          // each into a fresh UU_TeamWarUser.
          case 18: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = userList == null ? 0 : userList.length;
            UuTeamwar.UU_TeamWarUser[] newArray =
                new UuTeamwar.UU_TeamWarUser[i + arrayLength];
            if (i != 0) {
              System.arraycopy(userList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new UuTeamwar.UU_TeamWarUser();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new UuTeamwar.UU_TeamWarUser();
            input.readMessage(newArray[i]);
            userList = newArray;
            break;
          }
          case 24: {
            banSeat = input.readUInt32();
            break;
          }
          case 32: {
            buffSeat = input.readUInt32();
            break;
          }
          case 40: {
            stoneValue = input.readUInt32();
            break;
          }
          // Tags 24 to 64 step by 8 because each is field number << 3 with wire type 0: 48 is
          // field 6 and 64 is field 8.
          case 48: {
            endTs = input.readUInt32();
            break;
          }
          case 56: {
            roundId = input.readUInt32();
            break;
          }
          case 64: {
            buffEndTs = input.readUInt32();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
          }
        }
      }
    }

    public static UU_TeamWarInfo parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_TeamWarInfo(), data);
    }

    public static UU_TeamWarInfo parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      return new UU_TeamWarInfo().mergeFrom(input);
    }
  }

  /**
   * Record with uid and seat as unsigned varints, power as a signed int32 and powerTs as an
   * unsigned 64-bit value held in a Java long.
   */
  public static final class UU_TeamWarUser extends
      ExtendableMessageNano<UU_TeamWarUser> {
    private static volatile UU_TeamWarUser[] _emptyArray;
    public static UU_TeamWarUser[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_TeamWarUser[0];
          }
        }
      }
      return _emptyArray;
    }

    public int uid;

    public int seat;

    public int power;

    /**
     * A long read back through readUInt64; values of 2^63 or more arrive as negative longs, and
     * zero is not written.
     */
    public long powerTs;

    public UU_TeamWarUser() {
      clear();
    }

    public UU_TeamWarUser clear() {
      uid = 0;
      seat = 0;
      power = 0;
      powerTs = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (uid != 0) {
        output.writeUInt32(1, this.uid);
      }
      if (seat != 0) {
        output.writeUInt32(2, this.seat);
      }
      // power uses writeInt32. Its size call computeInt32Size and its reader readInt32 at tag 24 must stay
      // paired with it.
      if (power != 0) {
        output.writeInt32(3, this.power);
      }
      // powerTs goes through writeUInt64. The size call computeUInt64Size and the reader
      // readUInt64 at tag 32 must stay paired with it.
      if (powerTs != 0L) {
        output.writeUInt64(4, this.powerTs);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // uid 1 and seat 2 cost 2 bytes each; power -5 costs 11 bytes, as any negative int32 does;
      // powerTs 2^32 needs 5 varint bytes plus a tag, so 6; together 21.
      int size = super.computeSerializedSize();
      if (uid != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(1, this.uid);
      }
      if (seat != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(2, this.seat);
      }
      if (power != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.power);
      }
      if (powerTs != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(4, this.powerTs);
      }
      return size;
    }

    @Override
    public UU_TeamWarUser mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Tags 8 and 16 read uid and seat; the later value wins if either repeats.
          case 8: {
            uid = input.readUInt32();
            break;
          }
          case 16: {
            seat = input.readUInt32();
            break;
          }
          case 24: {
            power = input.readInt32();
            break;
          }
          case 32: {
            powerTs = input.readUInt64();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
          }
        }
      }
    }

    public static UU_TeamWarUser parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_TeamWarUser(), data);
    }

    public static UU_TeamWarUser parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      return new UU_TeamWarUser().mergeFrom(input);
    }
  }

  /**
   * Envelope carrying an int32 packetType at field 1 and one slot per request and response at
   * fields 100 to 113. Each slot is independent: writeTo writes every non-null payload and
   * mergeFrom fills whichever tags arrive, so nothing here ties packetType to the slot in use or
   * limits a message to a single payload.
   */
  public static final class UU_Teamwar_Proto extends
      ExtendableMessageNano<UU_Teamwar_Proto> {
    private static volatile UU_Teamwar_Proto[] _emptyArray;
    public static UU_Teamwar_Proto[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_Teamwar_Proto[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Signed int32 varint at field 1; a negative value encodes in ten bytes and zero is not
     * written.
     */
    public int packetType;

    /**
     * All payload fields start null and stay null unless set or parsed. Their getters return
     * fresh, unstored defaults for null, so a getter cannot tell an absent payload from an empty
     * one.
     */
    private UU_GetTeamWarInfoReq getTeamWarInfoReq;

    private UU_GetTeamWarInfoRsp getTeamWarInfoRsp;

    private UU_StartTeamWarReq startTeamWarReq;

    private UU_StartTeamWarRsp startTeamWarRsp;

    private UU_GetTeamWarWallListReq getTeamWarWallListReq;

    private UU_GetTeamWarWallListRsp getTeamWarWallListRsp;

    private UU_GetRelationTeamWarInfoListReq getRelationTeamWarInfoListReq;

    private UU_GetRelationTeamWarInfoListRsp getRelationTeamWarInfoListRsp;

    private UU_GetHelpGroupReq getHelpGroupReq;

    private UU_GetHelpGroupRsp getHelpGroupRsp;

    private UU_GetTeamWarScenesMetaInfoReq getTeamWarScenesMetaInfoReq;

    private UU_GetTeamWarScenesMetaInfoRsp getTeamWarScenesMetaInfoRsp;

    private UU_SetTeamWarDefeatTeamReq setTeamWarDefeatTeamReq;

    private UU_SetTeamWarDefeatTeamRsp setTeamWarDefeatTeamRsp;

    /**
     * Like every payload getter here, returns the stored object when present; otherwise a new
     * default that the envelope does not keep.
     */
    public UuTeamwar.UU_GetTeamWarInfoReq getGetTeamWarInfoReq() {
      return getTeamWarInfoReq == null ? new UuTeamwar.UU_GetTeamWarInfoReq() : getTeamWarInfoReq;
    }

    public void setGetTeamWarInfoReq(UuTeamwar.UU_GetTeamWarInfoReq getTeamWarInfoReq) {
      this.getTeamWarInfoReq = getTeamWarInfoReq;
    }

    public UuTeamwar.UU_GetTeamWarInfoRsp getGetTeamWarInfoRsp() {
      return getTeamWarInfoRsp == null ? new UuTeamwar.UU_GetTeamWarInfoRsp() : getTeamWarInfoRsp;
    }

    public void setGetTeamWarInfoRsp(UuTeamwar.UU_GetTeamWarInfoRsp getTeamWarInfoRsp) {
      this.getTeamWarInfoRsp = getTeamWarInfoRsp;
    }

    public UuTeamwar.UU_StartTeamWarReq getStartTeamWarReq() {
      return startTeamWarReq == null ? new UuTeamwar.UU_StartTeamWarReq() : startTeamWarReq;
    }

    public void setStartTeamWarReq(UuTeamwar.UU_StartTeamWarReq startTeamWarReq) {
      this.startTeamWarReq = startTeamWarReq;
    }

    public UuTeamwar.UU_StartTeamWarRsp getStartTeamWarRsp() {
      return startTeamWarRsp == null ? new UuTeamwar.UU_StartTeamWarRsp() : startTeamWarRsp;
    }

    public void setStartTeamWarRsp(UuTeamwar.UU_StartTeamWarRsp startTeamWarRsp) {
      this.startTeamWarRsp = startTeamWarRsp;
    }

    public UuTeamwar.UU_GetTeamWarWallListReq getGetTeamWarWallListReq() {
      return getTeamWarWallListReq == null ? new UuTeamwar.UU_GetTeamWarWallListReq() : getTeamWarWallListReq;
    }

    public void setGetTeamWarWallListReq(UuTeamwar.UU_GetTeamWarWallListReq getTeamWarWallListReq) {
      this.getTeamWarWallListReq = getTeamWarWallListReq;
    }

    public UuTeamwar.UU_GetTeamWarWallListRsp getGetTeamWarWallListRsp() {
      return getTeamWarWallListRsp == null ? new UuTeamwar.UU_GetTeamWarWallListRsp() : getTeamWarWallListRsp;
    }

    public void setGetTeamWarWallListRsp(UuTeamwar.UU_GetTeamWarWallListRsp getTeamWarWallListRsp) {
      this.getTeamWarWallListRsp = getTeamWarWallListRsp;
    }

    public UuTeamwar.UU_GetRelationTeamWarInfoListReq getGetRelationTeamWarInfoListReq() {
      return getRelationTeamWarInfoListReq == null ? new UuTeamwar.UU_GetRelationTeamWarInfoListReq() : getRelationTeamWarInfoListReq;
    }

    public void setGetRelationTeamWarInfoListReq(UuTeamwar.UU_GetRelationTeamWarInfoListReq getRelationTeamWarInfoListReq) {
      this.getRelationTeamWarInfoListReq = getRelationTeamWarInfoListReq;
    }

    public UuTeamwar.UU_GetRelationTeamWarInfoListRsp getGetRelationTeamWarInfoListRsp() {
      return getRelationTeamWarInfoListRsp == null ? new UuTeamwar.UU_GetRelationTeamWarInfoListRsp() : getRelationTeamWarInfoListRsp;
    }

    public void setGetRelationTeamWarInfoListRsp(UuTeamwar.UU_GetRelationTeamWarInfoListRsp getRelationTeamWarInfoListRsp) {
      this.getRelationTeamWarInfoListRsp = getRelationTeamWarInfoListRsp;
    }

    public UuTeamwar.UU_GetHelpGroupReq getGetHelpGroupReq() {
      return getHelpGroupReq == null ? new UuTeamwar.UU_GetHelpGroupReq() : getHelpGroupReq;
    }

    public void setGetHelpGroupReq(UuTeamwar.UU_GetHelpGroupReq getHelpGroupReq) {
      this.getHelpGroupReq = getHelpGroupReq;
    }

    public UuTeamwar.UU_GetHelpGroupRsp getGetHelpGroupRsp() {
      return getHelpGroupRsp == null ? new UuTeamwar.UU_GetHelpGroupRsp() : getHelpGroupRsp;
    }

    public void setGetHelpGroupRsp(UuTeamwar.UU_GetHelpGroupRsp getHelpGroupRsp) {
      this.getHelpGroupRsp = getHelpGroupRsp;
    }

    public UuTeamwar.UU_GetTeamWarScenesMetaInfoReq getGetTeamWarScenesMetaInfoReq() {
      return getTeamWarScenesMetaInfoReq == null ? new UuTeamwar.UU_GetTeamWarScenesMetaInfoReq() : getTeamWarScenesMetaInfoReq;
    }

    public void setGetTeamWarScenesMetaInfoReq(UuTeamwar.UU_GetTeamWarScenesMetaInfoReq getTeamWarScenesMetaInfoReq) {
      this.getTeamWarScenesMetaInfoReq = getTeamWarScenesMetaInfoReq;
    }

    public UuTeamwar.UU_GetTeamWarScenesMetaInfoRsp getGetTeamWarScenesMetaInfoRsp() {
      return getTeamWarScenesMetaInfoRsp == null ? new UuTeamwar.UU_GetTeamWarScenesMetaInfoRsp() : getTeamWarScenesMetaInfoRsp;
    }

    public void setGetTeamWarScenesMetaInfoRsp(UuTeamwar.UU_GetTeamWarScenesMetaInfoRsp getTeamWarScenesMetaInfoRsp) {
      this.getTeamWarScenesMetaInfoRsp = getTeamWarScenesMetaInfoRsp;
    }

    public UuTeamwar.UU_SetTeamWarDefeatTeamReq getSetTeamWarDefeatTeamReq() {
      return setTeamWarDefeatTeamReq == null ? new UuTeamwar.UU_SetTeamWarDefeatTeamReq() : setTeamWarDefeatTeamReq;
    }

    public void setSetTeamWarDefeatTeamReq(UuTeamwar.UU_SetTeamWarDefeatTeamReq setTeamWarDefeatTeamReq) {
      this.setTeamWarDefeatTeamReq = setTeamWarDefeatTeamReq;
    }

    public UuTeamwar.UU_SetTeamWarDefeatTeamRsp getSetTeamWarDefeatTeamRsp() {
      return setTeamWarDefeatTeamRsp == null ? new UuTeamwar.UU_SetTeamWarDefeatTeamRsp() : setTeamWarDefeatTeamRsp;
    }

    public void setSetTeamWarDefeatTeamRsp(UuTeamwar.UU_SetTeamWarDefeatTeamRsp setTeamWarDefeatTeamRsp) {
      this.setTeamWarDefeatTeamRsp = setTeamWarDefeatTeamRsp;
    }

    public UU_Teamwar_Proto() {
      clear();
    }

    /**
     * Drops references to all fourteen payloads rather than clearing them, so payload objects
     * passed in through setters keep their contents.
     */
    public UU_Teamwar_Proto clear() {
      packetType = 0;
      getTeamWarInfoReq = null;
      getTeamWarInfoRsp = null;
      startTeamWarReq = null;
      startTeamWarRsp = null;
      getTeamWarWallListReq = null;
      getTeamWarWallListRsp = null;
      getRelationTeamWarInfoListReq = null;
      getRelationTeamWarInfoListRsp = null;
      getHelpGroupReq = null;
      getHelpGroupRsp = null;
      getTeamWarScenesMetaInfoReq = null;
      getTeamWarScenesMetaInfoRsp = null;
      setTeamWarDefeatTeamReq = null;
      setTeamWarDefeatTeamRsp = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    /**
     * packetType is written with writeInt32, and its size (computeInt32Size) and its read at tag 8
     * (readInt32) must match. Payloads follow in field-number order.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (packetType != 0) {
        output.writeInt32(1, this.packetType);
      }
      // Field numbers from 100 up need two-byte keys: field 100 as a message gives (100 << 3) | 2
      // = 802, which exceeds 127 and so takes two varint bytes.
      if (getTeamWarInfoReq != null) {
        output.writeMessage(100, getTeamWarInfoReq);
      }
      if (getTeamWarInfoRsp != null) {
        output.writeMessage(101, getTeamWarInfoRsp);
      }
      if (startTeamWarReq != null) {
        output.writeMessage(102, startTeamWarReq);
      }
      if (startTeamWarRsp != null) {
        output.writeMessage(103, startTeamWarRsp);
      }
      if (getTeamWarWallListReq != null) {
        output.writeMessage(104, getTeamWarWallListReq);
      }
      if (getTeamWarWallListRsp != null) {
        output.writeMessage(105, getTeamWarWallListRsp);
      }
      if (getRelationTeamWarInfoListReq != null) {
        output.writeMessage(106, getRelationTeamWarInfoListReq);
      }
      if (getRelationTeamWarInfoListRsp != null) {
        output.writeMessage(107, getRelationTeamWarInfoListRsp);
      }
      if (getHelpGroupReq != null) {
        output.writeMessage(108, getHelpGroupReq);
      }
      if (getHelpGroupRsp != null) {
        output.writeMessage(109, getHelpGroupRsp);
      }
      if (getTeamWarScenesMetaInfoReq != null) {
        output.writeMessage(110, getTeamWarScenesMetaInfoReq);
      }
      if (getTeamWarScenesMetaInfoRsp != null) {
        output.writeMessage(111, getTeamWarScenesMetaInfoRsp);
      }
      if (setTeamWarDefeatTeamReq != null) {
        output.writeMessage(112, setTeamWarDefeatTeamReq);
      }
      if (setTeamWarDefeatTeamRsp != null) {
        output.writeMessage(113, setTeamWarDefeatTeamRsp);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // computeMessageSize includes those two-byte keys, so an empty payload in any slot adds 3
      // bytes: two key bytes and a zero length.
      int size = super.computeSerializedSize();
      if (packetType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.packetType);
      }
      if (getTeamWarInfoReq != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(100, getTeamWarInfoReq);
      }
      if (getTeamWarInfoRsp != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(101, getTeamWarInfoRsp);
      }
      if (startTeamWarReq != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(102, startTeamWarReq);
      }
      if (startTeamWarRsp != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(103, startTeamWarRsp);
      }
      if (getTeamWarWallListReq != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(104, getTeamWarWallListReq);
      }
      if (getTeamWarWallListRsp != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(105, getTeamWarWallListRsp);
      }
      if (getRelationTeamWarInfoListReq != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(106, getRelationTeamWarInfoListReq);
      }
      if (getRelationTeamWarInfoListRsp != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(107, getRelationTeamWarInfoListRsp);
      }
      if (getHelpGroupReq != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(108, getHelpGroupReq);
      }
      if (getHelpGroupRsp != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(109, getHelpGroupRsp);
      }
      if (getTeamWarScenesMetaInfoReq != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(110, getTeamWarScenesMetaInfoReq);
      }
      if (getTeamWarScenesMetaInfoRsp != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(111, getTeamWarScenesMetaInfoRsp);
      }
      if (setTeamWarDefeatTeamReq != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(112, setTeamWarDefeatTeamReq);
      }
      if (setTeamWarDefeatTeamRsp != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(113, setTeamWarDefeatTeamRsp);
      }
      return size;
    }

    @Override
    public UU_Teamwar_Proto mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            packetType = input.readInt32();
            break;
          }
          // Each payload key is 802 plus 8 per step in field number, from 802 for field 100 to 906
          // for field 113; a case value that does not match sends that payload to the default
          // branch as an unknown field.
          case 802: {
            if (getTeamWarInfoReq == null) {
              getTeamWarInfoReq = new UuTeamwar.UU_GetTeamWarInfoReq();
            }
            input.readMessage(getTeamWarInfoReq);
            break;
          }
          // A repeated key merges into the payload already held, as for the other nested messages,
          // so its lists are appended to.
          case 810: {
            if (getTeamWarInfoRsp == null) {
              getTeamWarInfoRsp = new UuTeamwar.UU_GetTeamWarInfoRsp();
            }
            input.readMessage(getTeamWarInfoRsp);
            break;
          }
          case 818: {
            if (startTeamWarReq == null) {
              startTeamWarReq = new UuTeamwar.UU_StartTeamWarReq();
            }
            input.readMessage(startTeamWarReq);
            break;
          }
          case 826: {
            if (startTeamWarRsp == null) {
              startTeamWarRsp = new UuTeamwar.UU_StartTeamWarRsp();
            }
            input.readMessage(startTeamWarRsp);
            break;
          }
          case 834: {
            if (getTeamWarWallListReq == null) {
              getTeamWarWallListReq = new UuTeamwar.UU_GetTeamWarWallListReq();
            }
            input.readMessage(getTeamWarWallListReq);
            break;
          }
          case 842: {
            if (getTeamWarWallListRsp == null) {
              getTeamWarWallListRsp = new UuTeamwar.UU_GetTeamWarWallListRsp();
            }
            input.readMessage(getTeamWarWallListRsp);
            break;
          }
          case 850: {
            if (getRelationTeamWarInfoListReq == null) {
              getRelationTeamWarInfoListReq = new UuTeamwar.UU_GetRelationTeamWarInfoListReq();
            }
            input.readMessage(getRelationTeamWarInfoListReq);
            break;
          }
          case 858: {
            if (getRelationTeamWarInfoListRsp == null) {
              getRelationTeamWarInfoListRsp = new UuTeamwar.UU_GetRelationTeamWarInfoListRsp();
            }
            input.readMessage(getRelationTeamWarInfoListRsp);
            break;
          }
          case 866: {
            if (getHelpGroupReq == null) {
              getHelpGroupReq = new UuTeamwar.UU_GetHelpGroupReq();
            }
            input.readMessage(getHelpGroupReq);
            break;
          }
          case 874: {
            if (getHelpGroupRsp == null) {
              getHelpGroupRsp = new UuTeamwar.UU_GetHelpGroupRsp();
            }
            input.readMessage(getHelpGroupRsp);
            break;
          }
          case 882: {
            if (getTeamWarScenesMetaInfoReq == null) {
              getTeamWarScenesMetaInfoReq = new UuTeamwar.UU_GetTeamWarScenesMetaInfoReq();
            }
            input.readMessage(getTeamWarScenesMetaInfoReq);
            break;
          }
          case 890: {
            if (getTeamWarScenesMetaInfoRsp == null) {
              getTeamWarScenesMetaInfoRsp = new UuTeamwar.UU_GetTeamWarScenesMetaInfoRsp();
            }
            input.readMessage(getTeamWarScenesMetaInfoRsp);
            break;
          }
          case 898: {
            if (setTeamWarDefeatTeamReq == null) {
              setTeamWarDefeatTeamReq = new UuTeamwar.UU_SetTeamWarDefeatTeamReq();
            }
            input.readMessage(setTeamWarDefeatTeamReq);
            break;
          }
          case 906: {
            if (setTeamWarDefeatTeamRsp == null) {
              setTeamWarDefeatTeamRsp = new UuTeamwar.UU_SetTeamWarDefeatTeamRsp();
            }
            input.readMessage(setTeamWarDefeatTeamRsp);
            break;
          }
          // Unrecognised keys, including payload field numbers outside 100 to 113, are stored and
          // written back unchanged by super.writeTo.
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
          }
        }
      }
    }

    /**
     * Parses a complete envelope; any payload present is decoded eagerly by readMessage into its
     * own object during this call.
     */
    public static UU_Teamwar_Proto parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_Teamwar_Proto(), data);
    }

    public static UU_Teamwar_Proto parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      return new UU_Teamwar_Proto().mergeFrom(input);
    }
  }
}
