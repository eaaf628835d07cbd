/*
 * Defines the protocol buffer messages for drama items: an envelope that carries a packet type and
 * optional request and response bodies, a UU_DramaInfo record, and request/response pairs for
 * update, delete, choose, list-mine, batch-get, in-use and online-list calls. Every message
 * follows the same cycle: the constructor calls clear() to set defaults, writeTo() emits the
 * non-default fields in field-number order and then the unknown fields, computeSerializedSize()
 * adds up the same fields under the same conditions, and mergeFrom() reads tags until the input
 * ends. Requests embed UuCommon.UU_BaseReq as field 1 and responses embed UuCommon.UU_BaseRsp as
 * field 1. The list responses reuse UU_DramaInfo as their repeated element. Each class keeps one
 * lazily created zero-length array that all callers share.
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
 * The interface holds only audit-status constants and the nested message classes, so an
 * implementing class gains nothing but the four constants.
 */
public interface UuPiaGame {
  /**
   * None of the shown messages tie these codes to a field. UU_DramaInfo.status and
   * UU_GetMyDramaListReq.status are plain ints that accept any value. A status of 0, which equals
   * the Unknow code, is never written, so it reads back the same as an absent field.
   */
  int UU_DramaItemAuditStatus_Auditing = 2;
  int UU_DramaItemAuditStatus_Failed = 3;
  int UU_DramaItemAuditStatus_OK = 1;
  int UU_DramaItemAuditStatus_Unknow = 0;

  /**
   * Envelope message with packetType as field 1 and fourteen optional bodies as fields 101 to 114.
   * Requests use odd numbers and responses use even ones. Nothing limits how many bodies are set
   * at once, and writeTo emits every non-null one, so a caller that wants a single body must leave
   * the others null.
   */
  public static final class UU_Pia_Game_Proto extends ExtendableMessageNano<UU_Pia_Game_Proto> {
    /**
     * Volatile, so the double-checked initialisation in emptyArray() hands a fully built array to
     * every thread that reads a non-null reference.
     */
    private static volatile UU_Pia_Game_Proto[] _emptyArray;
    private UU_BatchGetDramaInfosReq batchGetDramaInfosReq;
    private UU_BatchGetDramaInfosRsp batchGetDramaInfosRsp;
    private UU_ChooseDramaReq chooseDramaReq;
    private UU_ChooseDramaRsp chooseDramaRsp;
    private UU_DelDramaReq delDramaReq;
    private UU_DelDramaRsp delDramaRsp;
    private UU_GetDramaInUseReq getDramaInUseReq;
    private UU_GetDramaInUseRsp getDramaInUseRsp;
    private UU_GetDramaListOnlineReq getDramaListOnlineReq;
    private UU_GetDramaListOnlineRsp getDramaListOnlineRsp;
    private UU_GetMyDramaListReq getMyDramaListReq;
    private UU_GetMyDramaListRsp getMyDramaListRsp;
    /**
     * Public and unchecked. Zero counts as unset: writeTo skips it, and a message without field 1
     * parses back as 0, so packet type 0 cannot be told apart from a missing one.
     */
    public int packetType;
    private UU_UpdateDramaReq updateDramaReq;
    private UU_UpdateDramaRsp updateDramaRsp;

    /**
     * Double-checked locking on the library-wide InternalNano.LAZY_INIT_LOCK means at most one
     * array is ever kept and every caller gets that same instance. Sharing it is harmless because
     * a zero-length array has no slots to change.
     */
    public static UU_Pia_Game_Proto[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_Pia_Game_Proto[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * An unset body comes back as a fresh default object that is not stored. Edits made to that
     * object are lost, and the field stays null, so writeTo still skips field 101. Call
     * setUpdateDramaReq to attach a body. Every getter for a message-typed field below follows
     * this same rule.
     */
    public UU_UpdateDramaReq getUpdateDramaReq() {
      UU_UpdateDramaReq updateDramaReq = this.updateDramaReq;
      return updateDramaReq == null ? new UU_UpdateDramaReq() : updateDramaReq;
    }

    /**
     * Stores the given reference as it is. Later changes to that object show up when this envelope
     * is written, and null makes writeTo leave out field 101.
     */
    public void setUpdateDramaReq(UU_UpdateDramaReq updateDramaReq) {
      this.updateDramaReq = updateDramaReq;
    }

    public UU_UpdateDramaRsp getUpdateDramaRsp() {
      UU_UpdateDramaRsp updateDramaRsp = this.updateDramaRsp;
      return updateDramaRsp == null ? new UU_UpdateDramaRsp() : updateDramaRsp;
    }

    public void setUpdateDramaRsp(UU_UpdateDramaRsp updateDramaRsp) {
      this.updateDramaRsp = updateDramaRsp;
    }

    /**
     * The delete request travels as field 103, and the delete response travels as field 104.
     */
    public UU_DelDramaReq getDelDramaReq() {
      UU_DelDramaReq delDramaReq = this.delDramaReq;
      return delDramaReq == null ? new UU_DelDramaReq() : delDramaReq;
    }

    public void setDelDramaReq(UU_DelDramaReq delDramaReq) {
      this.delDramaReq = delDramaReq;
    }

    public UU_DelDramaRsp getDelDramaRsp() {
      UU_DelDramaRsp delDramaRsp = this.delDramaRsp;
      return delDramaRsp == null ? new UU_DelDramaRsp() : delDramaRsp;
    }

    public void setDelDramaRsp(UU_DelDramaRsp delDramaRsp) {
      this.delDramaRsp = delDramaRsp;
    }

    /**
     * The choose request and the choose response travel as fields 105 and 106.
     */
    public UU_ChooseDramaReq getChooseDramaReq() {
      UU_ChooseDramaReq chooseDramaReq = this.chooseDramaReq;
      return chooseDramaReq == null ? new UU_ChooseDramaReq() : chooseDramaReq;
    }

    public void setChooseDramaReq(UU_ChooseDramaReq chooseDramaReq) {
      this.chooseDramaReq = chooseDramaReq;
    }

    public UU_ChooseDramaRsp getChooseDramaRsp() {
      UU_ChooseDramaRsp chooseDramaRsp = this.chooseDramaRsp;
      return chooseDramaRsp == null ? new UU_ChooseDramaRsp() : chooseDramaRsp;
    }

    public void setChooseDramaRsp(UU_ChooseDramaRsp chooseDramaRsp) {
      this.chooseDramaRsp = chooseDramaRsp;
    }

    /**
     * The list-mine request and response travel as fields 107 and 108. Their list payload lives
     * inside the response body, not in the envelope.
     */
    public UU_GetMyDramaListReq getGetMyDramaListReq() {
      UU_GetMyDramaListReq getMyDramaListReq = this.getMyDramaListReq;
      return getMyDramaListReq == null ? new UU_GetMyDramaListReq() : getMyDramaListReq;
    }

    public void setGetMyDramaListReq(UU_GetMyDramaListReq getMyDramaListReq) {
      this.getMyDramaListReq = getMyDramaListReq;
    }

    public UU_GetMyDramaListRsp getGetMyDramaListRsp() {
      UU_GetMyDramaListRsp getMyDramaListRsp = this.getMyDramaListRsp;
      return getMyDramaListRsp == null ? new UU_GetMyDramaListRsp() : getMyDramaListRsp;
    }

    public void setGetMyDramaListRsp(UU_GetMyDramaListRsp getMyDramaListRsp) {
      this.getMyDramaListRsp = getMyDramaListRsp;
    }

    /**
     * The batch-get request and response use fields 109 and 110.
     */
    public UU_BatchGetDramaInfosReq getBatchGetDramaInfosReq() {
      UU_BatchGetDramaInfosReq batchGetDramaInfosReq = this.batchGetDramaInfosReq;
      return batchGetDramaInfosReq == null ? new UU_BatchGetDramaInfosReq() : batchGetDramaInfosReq;
    }

    public void setBatchGetDramaInfosReq(UU_BatchGetDramaInfosReq batchGetDramaInfosReq) {
      this.batchGetDramaInfosReq = batchGetDramaInfosReq;
    }

    public UU_BatchGetDramaInfosRsp getBatchGetDramaInfosRsp() {
      UU_BatchGetDramaInfosRsp batchGetDramaInfosRsp = this.batchGetDramaInfosRsp;
      return batchGetDramaInfosRsp == null ? new UU_BatchGetDramaInfosRsp() : batchGetDramaInfosRsp;
    }

    public void setBatchGetDramaInfosRsp(UU_BatchGetDramaInfosRsp batchGetDramaInfosRsp) {
      this.batchGetDramaInfosRsp = batchGetDramaInfosRsp;
    }

    /**
     * The in-use request and response use fields 111 and 112.
     */
    public UU_GetDramaInUseReq getGetDramaInUseReq() {
      UU_GetDramaInUseReq getDramaInUseReq = this.getDramaInUseReq;
      return getDramaInUseReq == null ? new UU_GetDramaInUseReq() : getDramaInUseReq;
    }

    public void setGetDramaInUseReq(UU_GetDramaInUseReq getDramaInUseReq) {
      this.getDramaInUseReq = getDramaInUseReq;
    }

    public UU_GetDramaInUseRsp getGetDramaInUseRsp() {
      UU_GetDramaInUseRsp getDramaInUseRsp = this.getDramaInUseRsp;
      return getDramaInUseRsp == null ? new UU_GetDramaInUseRsp() : getDramaInUseRsp;
    }

    public void setGetDramaInUseRsp(UU_GetDramaInUseRsp getDramaInUseRsp) {
      this.getDramaInUseRsp = getDramaInUseRsp;
    }

    /**
     * The online-list request and response use the last two body fields, 113 and 114.
     */
    public UU_GetDramaListOnlineReq getGetDramaListOnlineReq() {
      UU_GetDramaListOnlineReq getDramaListOnlineReq = this.getDramaListOnlineReq;
      return getDramaListOnlineReq == null ? new UU_GetDramaListOnlineReq() : getDramaListOnlineReq;
    }

    public void setGetDramaListOnlineReq(UU_GetDramaListOnlineReq getDramaListOnlineReq) {
      this.getDramaListOnlineReq = getDramaListOnlineReq;
    }

    public UU_GetDramaListOnlineRsp getGetDramaListOnlineRsp() {
      UU_GetDramaListOnlineRsp getDramaListOnlineRsp = this.getDramaListOnlineRsp;
      return getDramaListOnlineRsp == null ? new UU_GetDramaListOnlineRsp() : getDramaListOnlineRsp;
    }

    public void setGetDramaListOnlineRsp(UU_GetDramaListOnlineRsp getDramaListOnlineRsp) {
      this.getDramaListOnlineRsp = getDramaListOnlineRsp;
    }

    /**
     * Routes construction through clear() so that the defaults are defined in one place only.
     */
    public UU_Pia_Game_Proto() {
      clear();
    }

    /**
     * Resets every field to its default and returns this, so calls can be chained. Bodies are
     * dropped by reference and are not cleared themselves, so another holder of an old body object
     * keeps its contents.
     */
    public UU_Pia_Game_Proto clear() {
      this.packetType = 0;
      this.updateDramaReq = null;
      this.updateDramaRsp = null;
      this.delDramaReq = null;
      this.delDramaRsp = null;
      this.chooseDramaReq = null;
      this.chooseDramaRsp = null;
      this.getMyDramaListReq = null;
      this.getMyDramaListRsp = null;
      this.batchGetDramaInfosReq = null;
      this.batchGetDramaInfosRsp = null;
      this.getDramaInUseReq = null;
      this.getDramaInUseRsp = null;
      this.getDramaListOnlineReq = null;
      this.getDramaListOnlineRsp = null;
      // Drops the raw bytes of tags that an earlier mergeFrom did not recognise. Without this,
      // super.writeTo would emit them again after a reset.
      this.unknownFieldData = null;
      // -1 marks the cached size as not computed, so getCachedSize() recomputes instead of reusing
      // a size from before the reset.
      this.cachedSize = -1;
      return this;
    }

    /**
     * Writes the fields in ascending field-number order and then, through super.writeTo, any
     * preserved unknown fields. writeMessage takes each body's length prefix from that body's
     * cached size, so this method and computeSerializedSize must visit the same fields under the
     * same conditions, or the length prefixes will not match the bytes written.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
      int packetType = this.packetType;
      // A negative packetType is passed to writeInt32, which sign-extends it into a ten-byte
      // varint. A value of 300 takes one tag byte plus two varint bytes.
      if (packetType != 0) {
        codedOutputByteBufferNano.writeInt32(1, packetType);
      }
      UU_UpdateDramaReq updateDramaReq = this.updateDramaReq;
      // writeMessage writes the tag, the body length and then the body. For field 101 with the
      // length-delimited wire type, the tag is 101*8+2 = 810, the value that mergeFrom matches.
      if (updateDramaReq != null) {
        codedOutputByteBufferNano.writeMessage(101, updateDramaReq);
      }
      UU_UpdateDramaRsp updateDramaRsp = this.updateDramaRsp;
      if (updateDramaRsp != null) {
        codedOutputByteBufferNano.writeMessage(102, updateDramaRsp);
      }
      UU_DelDramaReq delDramaReq = this.delDramaReq;
      if (delDramaReq != null) {
        codedOutputByteBufferNano.writeMessage(103, delDramaReq);
      }
      UU_DelDramaRsp delDramaRsp = this.delDramaRsp;
      if (delDramaRsp != null) {
        codedOutputByteBufferNano.writeMessage(104, delDramaRsp);
      }
      UU_ChooseDramaReq chooseDramaReq = this.chooseDramaReq;
      if (chooseDramaReq != null) {
        codedOutputByteBufferNano.writeMessage(105, chooseDramaReq);
      }
      UU_ChooseDramaRsp chooseDramaRsp = this.chooseDramaRsp;
      if (chooseDramaRsp != null) {
        codedOutputByteBufferNano.writeMessage(106, chooseDramaRsp);
      }
      UU_GetMyDramaListReq getMyDramaListReq = this.getMyDramaListReq;
      if (getMyDramaListReq != null) {
        codedOutputByteBufferNano.writeMessage(107, getMyDramaListReq);
      }
      UU_GetMyDramaListRsp getMyDramaListRsp = this.getMyDramaListRsp;
      if (getMyDramaListRsp != null) {
        codedOutputByteBufferNano.writeMessage(108, getMyDramaListRsp);
      }
      UU_BatchGetDramaInfosReq batchGetDramaInfosReq = this.batchGetDramaInfosReq;
      if (batchGetDramaInfosReq != null) {
        codedOutputByteBufferNano.writeMessage(109, batchGetDramaInfosReq);
      }
      UU_BatchGetDramaInfosRsp batchGetDramaInfosRsp = this.batchGetDramaInfosRsp;
      if (batchGetDramaInfosRsp != null) {
        codedOutputByteBufferNano.writeMessage(110, batchGetDramaInfosRsp);
      }
      UU_GetDramaInUseReq getDramaInUseReq = this.getDramaInUseReq;
      if (getDramaInUseReq != null) {
        codedOutputByteBufferNano.writeMessage(111, getDramaInUseReq);
      }
      UU_GetDramaInUseRsp getDramaInUseRsp = this.getDramaInUseRsp;
      if (getDramaInUseRsp != null) {
        codedOutputByteBufferNano.writeMessage(112, getDramaInUseRsp);
      }
      UU_GetDramaListOnlineReq getDramaListOnlineReq = this.getDramaListOnlineReq;
      if (getDramaListOnlineReq != null) {
        codedOutputByteBufferNano.writeMessage(113, getDramaListOnlineReq);
      }
      UU_GetDramaListOnlineRsp getDramaListOnlineRsp = this.getDramaListOnlineRsp;
      if (getDramaListOnlineRsp != null) {
        codedOutputByteBufferNano.writeMessage(114, getDramaListOnlineRsp);
      }
      // Unknown fields go last, so bytes that came from a newer schema survive a read-and-write
      // round trip through this class.
      super.writeTo(codedOutputByteBufferNano);
    }

    /**
     * Starts from the size of the preserved unknown fields and adds each field under exactly the
     * same non-default test that writeTo uses. Any field added to one of the two methods must be
     * added to the other.
     */
    @Override
    protected int computeSerializedSize() {
      int computeSerializedSize = super.computeSerializedSize();
      int packetType = this.packetType;
      if (packetType != 0) {
        // For example, a packetType of 300 adds 3 bytes: one tag byte for field 1 and two varint
        // bytes for the value.
        computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, packetType);
      }
      UU_UpdateDramaReq updateDramaReq = this.updateDramaReq;
      if (updateDramaReq != null) {
        // The tag for field 101, 810, needs two varint bytes because it is above 127. The total is
        // therefore 2 + the length varint + the body size, and computing it also caches the body's
        // size for writeMessage.
        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(101, updateDramaReq);
      }
      UU_UpdateDramaRsp updateDramaRsp = this.updateDramaRsp;
      if (updateDramaRsp != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(102, updateDramaRsp);
      }
      UU_DelDramaReq delDramaReq = this.delDramaReq;
      if (delDramaReq != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(103, delDramaReq);
      }
      UU_DelDramaRsp delDramaRsp = this.delDramaRsp;
      if (delDramaRsp != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(104, delDramaRsp);
      }
      UU_ChooseDramaReq chooseDramaReq = this.chooseDramaReq;
      if (chooseDramaReq != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(105, chooseDramaReq);
      }
      UU_ChooseDramaRsp chooseDramaRsp = this.chooseDramaRsp;
      if (chooseDramaRsp != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(106, chooseDramaRsp);
      }
      UU_GetMyDramaListReq getMyDramaListReq = this.getMyDramaListReq;
      if (getMyDramaListReq != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(107, getMyDramaListReq);
      }
      UU_GetMyDramaListRsp getMyDramaListRsp = this.getMyDramaListRsp;
      if (getMyDramaListRsp != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(108, getMyDramaListRsp);
      }
      UU_BatchGetDramaInfosReq batchGetDramaInfosReq = this.batchGetDramaInfosReq;
      if (batchGetDramaInfosReq != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(109, batchGetDramaInfosReq);
      }
      UU_BatchGetDramaInfosRsp batchGetDramaInfosRsp = this.batchGetDramaInfosRsp;
      if (batchGetDramaInfosRsp != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(110, batchGetDramaInfosRsp);
      }
      UU_GetDramaInUseReq getDramaInUseReq = this.getDramaInUseReq;
      if (getDramaInUseReq != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(111, getDramaInUseReq);
      }
      UU_GetDramaInUseRsp getDramaInUseRsp = this.getDramaInUseRsp;
      if (getDramaInUseRsp != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(112, getDramaInUseRsp);
      }
      UU_GetDramaListOnlineReq getDramaListOnlineReq = this.getDramaListOnlineReq;
      if (getDramaListOnlineReq != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(113, getDramaListOnlineReq);
      }
      UU_GetDramaListOnlineRsp getDramaListOnlineRsp = this.getDramaListOnlineRsp;
      // The last optional body is folded into the return expression and is counted only when it is
      // non-null, as in writeTo.
      return getDramaListOnlineRsp != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(114, getDramaListOnlineRsp) : computeSerializedSize;
    }

    /**
     * Reads tags until readTag returns 0 at the end of input, or until storeUnknownField returns
     * false at an end-group tag. Values merge into the current state: scalars are overwritten and
     * bodies are merged into any existing object. Calling this on a populated instance therefore
     * combines the two, so call clear() first to replace the contents.
     */
    @Override
    public UU_Pia_Game_Proto mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // 8 is field 1 shifted left by three with varint wire type 0, which is the packetType
            // tag.
            if (readTag == 8) {
                this.packetType = codedInputByteBufferNano.readInt32();
            } else if (readTag == 810) {
                // A body is created only if it is absent, so when field 101 appears twice in one
                // stream the second copy merges into the first instead of replacing it.
                if (this.updateDramaReq == null) {
                    this.updateDramaReq = new UU_UpdateDramaReq();
                }
                codedInputByteBufferNano.readMessage(this.updateDramaReq);
            } else if (readTag == 818) {
                if (this.updateDramaRsp == null) {
                    this.updateDramaRsp = new UU_UpdateDramaRsp();
                }
                codedInputByteBufferNano.readMessage(this.updateDramaRsp);
            } else if (readTag == 826) {
                if (this.delDramaReq == null) {
                    this.delDramaReq = new UU_DelDramaReq();
                }
                codedInputByteBufferNano.readMessage(this.delDramaReq);
            } else if (readTag == 834) {
                if (this.delDramaRsp == null) {
                    this.delDramaRsp = new UU_DelDramaRsp();
                }
                codedInputByteBufferNano.readMessage(this.delDramaRsp);
            } else if (readTag == 842) {
                if (this.chooseDramaReq == null) {
                    this.chooseDramaReq = new UU_ChooseDramaReq();
                }
                codedInputByteBufferNano.readMessage(this.chooseDramaReq);
            } else if (readTag == 850) {
                if (this.chooseDramaRsp == null) {
                    this.chooseDramaRsp = new UU_ChooseDramaRsp();
                }
                codedInputByteBufferNano.readMessage(this.chooseDramaRsp);
            } else if (readTag == 858) {
                if (this.getMyDramaListReq == null) {
                    this.getMyDramaListReq = new UU_GetMyDramaListReq();
                }
                codedInputByteBufferNano.readMessage(this.getMyDramaListReq);
            } else if (readTag == 866) {
                if (this.getMyDramaListRsp == null) {
                    this.getMyDramaListRsp = new UU_GetMyDramaListRsp();
                }
                codedInputByteBufferNano.readMessage(this.getMyDramaListRsp);
            } else if (readTag == 874) {
                if (this.batchGetDramaInfosReq == null) {
                    this.batchGetDramaInfosReq = new UU_BatchGetDramaInfosReq();
                }
                codedInputByteBufferNano.readMessage(this.batchGetDramaInfosReq);
            } else if (readTag == 882) {
                if (this.batchGetDramaInfosRsp == null) {
                    this.batchGetDramaInfosRsp = new UU_BatchGetDramaInfosRsp();
                }
                codedInputByteBufferNano.readMessage(this.batchGetDramaInfosRsp);
            } else if (readTag == 890) {
                if (this.getDramaInUseReq == null) {
                    this.getDramaInUseReq = new UU_GetDramaInUseReq();
                }
                codedInputByteBufferNano.readMessage(this.getDramaInUseReq);
            } else if (readTag == 898) {
                if (this.getDramaInUseRsp == null) {
                    this.getDramaInUseRsp = new UU_GetDramaInUseRsp();
                }
                codedInputByteBufferNano.readMessage(this.getDramaInUseRsp);
            } else if (readTag == 906) {
                if (this.getDramaListOnlineReq == null) {
                    this.getDramaListOnlineReq = new UU_GetDramaListOnlineReq();
                }
                codedInputByteBufferNano.readMessage(this.getDramaListOnlineReq);
            } else if (readTag == 914) {
                if (this.getDramaListOnlineRsp == null) {
                    this.getDramaListOnlineRsp = new UU_GetDramaListOnlineRsp();
                }
                codedInputByteBufferNano.readMessage(this.getDramaListOnlineRsp);
            } else if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    /**
     * Parses the whole array into a new envelope. Malformed or truncated bytes raise
     * InvalidProtocolBufferNanoException instead of returning a partial message.
     */
    public static UU_Pia_Game_Proto parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return (UU_Pia_Game_Proto) MessageNano.mergeFrom(new UU_Pia_Game_Proto(), data);
    }

    /**
     * Reads from the stream's current position up to its limit, or up to an end-group tag, into a
     * new envelope. Each body is read with a pushed limit of its own.
     */
    public static UU_Pia_Game_Proto parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
      return new UU_Pia_Game_Proto().mergeFrom(codedInputByteBufferNano);
    }
  }

  /**
   * Flat record with six uint32 fields and four string fields, numbered 1 to 10. It is the element
   * type of every drama list below and the payload of UU_UpdateDramaReq, so a change here alters
   * all of those encodings.
   */
  public static final class UU_DramaInfo extends ExtendableMessageNano<UU_DramaInfo> {
    private static volatile UU_DramaInfo[] _emptyArray;
    /**
     * The int fields are declared alphabetically, but their field numbers differ: dramaId 1, uid
     * 2, status 6, channelId 7, contentLen 9, createTs 10. The wire order follows those numbers.
     */
    public int channelId;
    public int contentLen;
    public int createTs;
    public int dramaId;
    public int status;
    public int uid;
    /**
     * The string fields default to "" instead of null. writeTo and computeSerializedSize call
     * equals on them, so storing null throws a NullPointerException during serialisation.
     */
    public String title = "";
    public String url = "";
    public String imgUrls = "";
    public String preview = "";

    public static UU_DramaInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_DramaInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public UU_DramaInfo() {
      clear();
    }

    /**
     * Restores the defaults of 0 and "" and drops the unknown fields. The assignment order follows
     * the field numbers, not the declaration order.
     */
    public UU_DramaInfo clear() {
      this.dramaId = 0;
      this.uid = 0;
      this.title = "";
      this.url = "";
      this.imgUrls = "";
      this.status = 0;
      this.channelId = 0;
      this.preview = "";
      this.contentLen = 0;
      this.createTs = 0;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    /**
     * Writes fields 1 to 10 in ascending order, skipping every 0 int and every "" string, then
     * appends the unknown fields.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
      int dramaId = this.dramaId;
      // writeUInt32 treats the int as unsigned. A negative Java int such as -1 is written as
      // 0xFFFFFFFF in five varint bytes, and readUInt32 returns the same bits, so the round trip
      // is exact.
      if (dramaId != 0) {
        codedOutputByteBufferNano.writeUInt32(1, dramaId);
      }
      int uid = this.uid;
      if (uid != 0) {
        codedOutputByteBufferNano.writeUInt32(2, uid);
      }
      // The empty string is the default and is not sent, so a title deliberately set to "" reads
      // back as "" from the missing field.
      if (!this.title.equals("")) {
        codedOutputByteBufferNano.writeString(3, this.title);
      }
      if (!this.url.equals("")) {
        codedOutputByteBufferNano.writeString(4, this.url);
      }
      if (!this.imgUrls.equals("")) {
        codedOutputByteBufferNano.writeString(5, this.imgUrls);
      }
      int status = this.status;
      if (status != 0) {
        codedOutputByteBufferNano.writeUInt32(6, status);
      }
      int channelId = this.channelId;
      if (channelId != 0) {
        codedOutputByteBufferNano.writeUInt32(7, channelId);
      }
      if (!this.preview.equals("")) {
        codedOutputByteBufferNano.writeString(8, this.preview);
      }
      int contentLen = this.contentLen;
      if (contentLen != 0) {
        codedOutputByteBufferNano.writeUInt32(9, contentLen);
      }
      int createTs = this.createTs;
      if (createTs != 0) {
        codedOutputByteBufferNano.writeUInt32(10, createTs);
      }
      super.writeTo(codedOutputByteBufferNano);
    }

    /**
     * Mirrors writeTo field by field. The last field, createTs, is handled in the return
     * expression.
     */
    @Override
    protected int computeSerializedSize() {
      int computeSerializedSize = super.computeSerializedSize();
      int dramaId = this.dramaId;
      if (dramaId != 0) {
        computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(1, dramaId);
      }
      int uid = this.uid;
      if (uid != 0) {
        computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(2, uid);
      }
      if (!this.title.equals("")) {
        // computeStringSize counts the encoded UTF-8 bytes, not Java chars. For example, three
        // characters that each take three bytes give 9 body bytes, plus 1 length byte and 1 tag
        // byte, for 11 in total.
        computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.title);
      }
      if (!this.url.equals("")) {
        computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.url);
      }
      if (!this.imgUrls.equals("")) {
        computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(5, this.imgUrls);
      }
      int status = this.status;
      if (status != 0) {
        computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(6, status);
      }
      int channelId = this.channelId;
      if (channelId != 0) {
        computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(7, channelId);
      }
      if (!this.preview.equals("")) {
        computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(8, this.preview);
      }
      int contentLen = this.contentLen;
      if (contentLen != 0) {
        computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(9, contentLen);
      }
      int createTs = this.createTs;
      return createTs != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(10, createTs) : computeSerializedSize;
    }

    /**
     * The tags follow field << 3 | wireType. Ints use type 0 (8, 16, 48, 56, 72, 80 for fields 1,
     * 2, 6, 7, 9, 10) and strings use type 2 (26, 34, 42, 66 for fields 3, 4, 5, 8).
     */
    @Override
    public UU_DramaInfo mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 8) {
                // readUInt32 returns the raw 32 bits, so an id above Integer.MAX_VALUE arrives as
                // a negative int. It is re-encoded identically by writeUInt32.
                this.dramaId = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 16) {
                this.uid = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 26) {
                // A repeated occurrence of a string field replaces the earlier value, so the last
                // one in the stream wins.
                this.title = codedInputByteBufferNano.readString();
            } else if (readTag == 34) {
                this.url = codedInputByteBufferNano.readString();
            } else if (readTag == 42) {
                this.imgUrls = codedInputByteBufferNano.readString();
            } else if (readTag == 48) {
                this.status = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 56) {
                this.channelId = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 66) {
                this.preview = codedInputByteBufferNano.readString();
            } else if (readTag == 72) {
                this.contentLen = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 80) {
                this.createTs = codedInputByteBufferNano.readUInt32();
            } else if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public static UU_DramaInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return (UU_DramaInfo) MessageNano.mergeFrom(new UU_DramaInfo(), data);
    }

    public static UU_DramaInfo parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
      return new UU_DramaInfo().mergeFrom(codedInputByteBufferNano);
    }
  }

  /**
   * Update request: the base request as field 1, the record as field 2 and a free-form text body
   * as field 3.
   */
  public static final class UU_UpdateDramaReq extends ExtendableMessageNano<UU_UpdateDramaReq> {
    private static volatile UU_UpdateDramaReq[] _emptyArray;
    private UuCommon.UU_BaseReq baseReq;
    private UU_DramaInfo dramaInfo;
    /**
     * Public and defaulted to "". Null is not allowed, because writeTo calls equals on it.
     */
    public String dramaText = "";

    public static UU_UpdateDramaReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_UpdateDramaReq[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Returns a new unstored default when the field is unset, so the caller must use setBaseReq to
     * attach a base request.
     */
    public UuCommon.UU_BaseReq getBaseReq() {
      UuCommon.UU_BaseReq baseReq = this.baseReq;
      return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
    }

    public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
      this.baseReq = baseReq;
    }

    /**
     * The same non-storing fallback applies. To send a record, build a UU_DramaInfo, fill it in
     * and pass it to setDramaInfo.
     */
    public UU_DramaInfo getDramaInfo() {
      UU_DramaInfo dramaInfo = this.dramaInfo;
      return dramaInfo == null ? new UU_DramaInfo() : dramaInfo;
    }

    public void setDramaInfo(UU_DramaInfo dramaInfo) {
      this.dramaInfo = dramaInfo;
    }

    public UU_UpdateDramaReq() {
      clear();
    }

    /**
     * Drops both nested messages by reference and resets the text, so objects passed earlier to
     * the setters are left untouched.
     */
    public UU_UpdateDramaReq clear() {
      this.baseReq = null;
      this.dramaInfo = null;
      this.dramaText = "";
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    /**
     * The two nested messages are written only when set. The text is written only when it is
     * non-empty.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
      UuCommon.UU_BaseReq baseReq = this.baseReq;
      if (baseReq != null) {
        codedOutputByteBufferNano.writeMessage(1, baseReq);
      }
      UU_DramaInfo dramaInfo = this.dramaInfo;
      if (dramaInfo != null) {
        codedOutputByteBufferNano.writeMessage(2, dramaInfo);
      }
      if (!this.dramaText.equals("")) {
        codedOutputByteBufferNano.writeString(3, this.dramaText);
      }
      super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected int computeSerializedSize() {
      int computeSerializedSize = super.computeSerializedSize();
      UuCommon.UU_BaseReq baseReq = this.baseReq;
      if (baseReq != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
      }
      UU_DramaInfo dramaInfo = this.dramaInfo;
      if (dramaInfo != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, dramaInfo);
      }
      // An empty dramaText adds nothing, which matches writeTo skipping field 3.
      return !this.dramaText.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(3, this.dramaText) : computeSerializedSize;
    }

    /**
     * Tags 10, 18 and 26 are fields 1, 2 and 3, all with the length-delimited wire type 2. The
     * nested messages merge into existing objects, and the text is replaced.
     */
    @Override
    public UU_UpdateDramaReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 10) {
                if (this.baseReq == null) {
                    this.baseReq = new UuCommon.UU_BaseReq();
                }
                codedInputByteBufferNano.readMessage(this.baseReq);
            } else if (readTag == 18) {
                if (this.dramaInfo == null) {
                    this.dramaInfo = new UU_DramaInfo();
                }
                codedInputByteBufferNano.readMessage(this.dramaInfo);
            } else if (readTag == 26) {
                this.dramaText = codedInputByteBufferNano.readString();
            } else if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public static UU_UpdateDramaReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return (UU_UpdateDramaReq) MessageNano.mergeFrom(new UU_UpdateDramaReq(), data);
    }

    public static UU_UpdateDramaReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
      return new UU_UpdateDramaReq().mergeFrom(codedInputByteBufferNano);
    }
  }

  /**
   * Update response: the base response as field 1 and the uint32 dramaId as field 2.
   */
  public static final class UU_UpdateDramaRsp extends ExtendableMessageNano<UU_UpdateDramaRsp> {
    private static volatile UU_UpdateDramaRsp[] _emptyArray;
    private UuCommon.UU_BaseRsp baseRsp;
    /**
     * Zero is not written, so a response that carries a dramaId of 0 cannot be told apart from one
     * without the field.
     */
    public int dramaId;

    public static UU_UpdateDramaRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_UpdateDramaRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public UuCommon.UU_BaseRsp getBaseRsp() {
      UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
      return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
    }

    public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
      this.baseRsp = baseRsp;
    }

    public UU_UpdateDramaRsp() {
      clear();
    }

    /**
     * Resets both fields and the unknown data. The base response object that was set before is
     * released, not cleared.
     */
    public UU_UpdateDramaRsp clear() {
      this.baseRsp = null;
      this.dramaId = 0;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
      UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
      if (baseRsp != null) {
        codedOutputByteBufferNano.writeMessage(1, baseRsp);
      }
      int dramaId = this.dramaId;
      if (dramaId != 0) {
        codedOutputByteBufferNano.writeUInt32(2, dramaId);
      }
      super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected int computeSerializedSize() {
      int computeSerializedSize = super.computeSerializedSize();
      UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
      if (baseRsp != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
      }
      int dramaId = this.dramaId;
      return dramaId != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(2, dramaId) : computeSerializedSize;
    }

    /**
     * Tag 16 is field 2 with varint wire type 0. Any other tag is kept as unknown data.
     */
    @Override
    public UU_UpdateDramaRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 10) {
                if (this.baseRsp == null) {
                    this.baseRsp = new UuCommon.UU_BaseRsp();
                }
                codedInputByteBufferNano.readMessage(this.baseRsp);
            } else if (readTag == 16) {
                this.dramaId = codedInputByteBufferNano.readUInt32();
            } else if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public static UU_UpdateDramaRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return (UU_UpdateDramaRsp) MessageNano.mergeFrom(new UU_UpdateDramaRsp(), data);
    }

    public static UU_UpdateDramaRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
      return new UU_UpdateDramaRsp().mergeFrom(codedInputByteBufferNano);
    }
  }

  /**
   * Delete request: the base request as field 1, channelId as field 2 and dramaId as field 3, both
   * uint32.
   */
  public static final class UU_DelDramaReq extends ExtendableMessageNano<UU_DelDramaReq> {
    private static volatile UU_DelDramaReq[] _emptyArray;
    private UuCommon.UU_BaseReq baseReq;
    public int channelId;
    public int dramaId;

    public static UU_DelDramaReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_DelDramaReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public UuCommon.UU_BaseReq getBaseReq() {
      UuCommon.UU_BaseReq baseReq = this.baseReq;
      return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
    }

    public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
      this.baseReq = baseReq;
    }

    public UU_DelDramaReq() {
      clear();
    }

    public UU_DelDramaReq clear() {
      this.baseReq = null;
      this.channelId = 0;
      this.dramaId = 0;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    /**
     * Writes base, channelId and dramaId in that order. Either id is left out when it is 0.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
      UuCommon.UU_BaseReq baseReq = this.baseReq;
      if (baseReq != null) {
        codedOutputByteBufferNano.writeMessage(1, baseReq);
      }
      int channelId = this.channelId;
      if (channelId != 0) {
        codedOutputByteBufferNano.writeUInt32(2, channelId);
      }
      int dramaId = this.dramaId;
      if (dramaId != 0) {
        codedOutputByteBufferNano.writeUInt32(3, dramaId);
      }
      super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected int computeSerializedSize() {
      int computeSerializedSize = super.computeSerializedSize();
      UuCommon.UU_BaseReq baseReq = this.baseReq;
      if (baseReq != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
      }
      int channelId = this.channelId;
      if (channelId != 0) {
        computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(2, channelId);
      }
      int dramaId = this.dramaId;
      return dramaId != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(3, dramaId) : computeSerializedSize;
    }

    /**
     * Tags 16 and 24 are the varint fields 2 and 3, which carry channelId and dramaId.
     */
    @Override
    public UU_DelDramaReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 10) {
                if (this.baseReq == null) {
                    this.baseReq = new UuCommon.UU_BaseReq();
                }
                codedInputByteBufferNano.readMessage(this.baseReq);
            } else if (readTag == 16) {
                this.channelId = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 24) {
                this.dramaId = codedInputByteBufferNano.readUInt32();
            } else if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public static UU_DelDramaReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return (UU_DelDramaReq) MessageNano.mergeFrom(new UU_DelDramaReq(), data);
    }

    public static UU_DelDramaReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
      return new UU_DelDramaReq().mergeFrom(codedInputByteBufferNano);
    }
  }

  /**
   * Delete response that carries only a base response. With no base response and no unknown
   * fields, it serialises to zero bytes.
   */
  public static final class UU_DelDramaRsp extends ExtendableMessageNano<UU_DelDramaRsp> {
    private static volatile UU_DelDramaRsp[] _emptyArray;
    private UuCommon.UU_BaseRsp baseRsp;

    public static UU_DelDramaRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_DelDramaRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public UuCommon.UU_BaseRsp getBaseRsp() {
      UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
      return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
    }

    public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
      this.baseRsp = baseRsp;
    }

    public UU_DelDramaRsp() {
      clear();
    }

    public UU_DelDramaRsp clear() {
      this.baseRsp = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
      UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
      if (baseRsp != null) {
        codedOutputByteBufferNano.writeMessage(1, baseRsp);
      }
      super.writeTo(codedOutputByteBufferNano);
    }

    /**
     * The size is the unknown-field bytes plus field 1 when it is set.
     */
    @Override
    protected int computeSerializedSize() {
      int computeSerializedSize = super.computeSerializedSize();
      UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
      return baseRsp != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(1, baseRsp) : computeSerializedSize;
    }

    @Override
    public UU_DelDramaRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 10) {
                if (this.baseRsp == null) {
                    this.baseRsp = new UuCommon.UU_BaseRsp();
                }
                codedInputByteBufferNano.readMessage(this.baseRsp);
            } else if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public static UU_DelDramaRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return (UU_DelDramaRsp) MessageNano.mergeFrom(new UU_DelDramaRsp(), data);
    }

    public static UU_DelDramaRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
      return new UU_DelDramaRsp().mergeFrom(codedInputByteBufferNano);
    }
  }

  /**
   * Choose request with the same field numbers and types as UU_DelDramaReq. The two encodings are
   * byte-for-byte interchangeable, so the enclosing envelope field is what tells them apart.
   */
  public static final class UU_ChooseDramaReq extends ExtendableMessageNano<UU_ChooseDramaReq> {
    private static volatile UU_ChooseDramaReq[] _emptyArray;
    private UuCommon.UU_BaseReq baseReq;
    public int channelId;
    public int dramaId;

    public static UU_ChooseDramaReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_ChooseDramaReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public UuCommon.UU_BaseReq getBaseReq() {
      UuCommon.UU_BaseReq baseReq = this.baseReq;
      return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
    }

    public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
      this.baseReq = baseReq;
    }

    public UU_ChooseDramaReq() {
      clear();
    }

    public UU_ChooseDramaReq clear() {
      this.baseReq = null;
      this.channelId = 0;
      this.dramaId = 0;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    /**
     * Writes base, channelId and dramaId in that order, skipping zero ids, exactly as the delete
     * request does.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
      UuCommon.UU_BaseReq baseReq = this.baseReq;
      if (baseReq != null) {
        codedOutputByteBufferNano.writeMessage(1, baseReq);
      }
      int channelId = this.channelId;
      if (channelId != 0) {
        codedOutputByteBufferNano.writeUInt32(2, channelId);
      }
      int dramaId = this.dramaId;
      if (dramaId != 0) {
        codedOutputByteBufferNano.writeUInt32(3, dramaId);
      }
      super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected int computeSerializedSize() {
      int computeSerializedSize = super.computeSerializedSize();
      UuCommon.UU_BaseReq baseReq = this.baseReq;
      if (baseReq != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
      }
      int channelId = this.channelId;
      if (channelId != 0) {
        computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(2, channelId);
      }
      int dramaId = this.dramaId;
      return dramaId != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(3, dramaId) : computeSerializedSize;
    }

    @Override
    public UU_ChooseDramaReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 10) {
                if (this.baseReq == null) {
                    this.baseReq = new UuCommon.UU_BaseReq();
                }
                codedInputByteBufferNano.readMessage(this.baseReq);
            } else if (readTag == 16) {
                this.channelId = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 24) {
                this.dramaId = codedInputByteBufferNano.readUInt32();
            } else if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public static UU_ChooseDramaReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return (UU_ChooseDramaReq) MessageNano.mergeFrom(new UU_ChooseDramaReq(), data);
    }

    public static UU_ChooseDramaReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
      return new UU_ChooseDramaReq().mergeFrom(codedInputByteBufferNano);
    }
  }

  /**
   * Choose response that carries only a base response, with the same layout as the delete
   * response.
   */
  public static final class UU_ChooseDramaRsp extends ExtendableMessageNano<UU_ChooseDramaRsp> {
    private static volatile UU_ChooseDramaRsp[] _emptyArray;
    private UuCommon.UU_BaseRsp baseRsp;

    public static UU_ChooseDramaRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_ChooseDramaRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public UuCommon.UU_BaseRsp getBaseRsp() {
      UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
      return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
    }

    public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
      this.baseRsp = baseRsp;
    }

    public UU_ChooseDramaRsp() {
      clear();
    }

    public UU_ChooseDramaRsp clear() {
      this.baseRsp = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
      UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
      if (baseRsp != null) {
        codedOutputByteBufferNano.writeMessage(1, baseRsp);
      }
      super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected int computeSerializedSize() {
      int computeSerializedSize = super.computeSerializedSize();
      UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
      return baseRsp != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(1, baseRsp) : computeSerializedSize;
    }

    /**
     * Only tag 10 is recognised. Everything else is stored and written back unchanged.
     */
    @Override
    public UU_ChooseDramaRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 10) {
                if (this.baseRsp == null) {
                    this.baseRsp = new UuCommon.UU_BaseRsp();
                }
                codedInputByteBufferNano.readMessage(this.baseRsp);
            } else if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public static UU_ChooseDramaRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return (UU_ChooseDramaRsp) MessageNano.mergeFrom(new UU_ChooseDramaRsp(), data);
    }

    public static UU_ChooseDramaRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
      return new UU_ChooseDramaRsp().mergeFrom(codedInputByteBufferNano);
    }
  }

  /**
   * Paged list request: base as field 1, then channelId, status, offset and limit as uint32 fields
   * 2 to 5.
   */
  public static final class UU_GetMyDramaListReq extends ExtendableMessageNano<UU_GetMyDramaListReq> {
    private static volatile UU_GetMyDramaListReq[] _emptyArray;
    private UuCommon.UU_BaseReq baseReq;
    public int channelId;
    /**
     * limit and offset are sent only when non-zero, so a request with limit 0 looks the same on
     * the wire as one that never set it.
     */
    public int limit;
    public int offset;
    public int status;

    public static UU_GetMyDramaListReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetMyDramaListReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public UuCommon.UU_BaseReq getBaseReq() {
      UuCommon.UU_BaseReq baseReq = this.baseReq;
      return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
    }

    public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
      this.baseReq = baseReq;
    }

    public UU_GetMyDramaListReq() {
      clear();
    }

    /**
     * Resets all four ints to 0, drops the base request and clears the cached size.
     */
    public UU_GetMyDramaListReq clear() {
      this.baseReq = null;
      this.channelId = 0;
      this.status = 0;
      this.offset = 0;
      this.limit = 0;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
      UuCommon.UU_BaseReq baseReq = this.baseReq;
      if (baseReq != null) {
        codedOutputByteBufferNano.writeMessage(1, baseReq);
      }
      int channelId = this.channelId;
      if (channelId != 0) {
        codedOutputByteBufferNano.writeUInt32(2, channelId);
      }
      int status = this.status;
      if (status != 0) {
        codedOutputByteBufferNano.writeUInt32(3, status);
      }
      int offset = this.offset;
      if (offset != 0) {
        codedOutputByteBufferNano.writeUInt32(4, offset);
      }
      int limit = this.limit;
      if (limit != 0) {
        codedOutputByteBufferNano.writeUInt32(5, limit);
      }
      super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected int computeSerializedSize() {
      int computeSerializedSize = super.computeSerializedSize();
      UuCommon.UU_BaseReq baseReq = this.baseReq;
      if (baseReq != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
      }
      int channelId = this.channelId;
      if (channelId != 0) {
        computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(2, channelId);
      }
      int status = this.status;
      if (status != 0) {
        computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(3, status);
      }
      int offset = this.offset;
      if (offset != 0) {
        computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(4, offset);
      }
      int limit = this.limit;
      return limit != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(5, limit) : computeSerializedSize;
    }

    /**
     * Tags 16, 24, 32 and 40 are the varint fields 2 to 5, for channelId, status, offset and
     * limit.
     */
    @Override
    public UU_GetMyDramaListReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 10) {
                if (this.baseReq == null) {
                    this.baseReq = new UuCommon.UU_BaseReq();
                }
                codedInputByteBufferNano.readMessage(this.baseReq);
            } else if (readTag == 16) {
                this.channelId = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 24) {
                this.status = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 32) {
                this.offset = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 40) {
                this.limit = codedInputByteBufferNano.readUInt32();
            } else if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public static UU_GetMyDramaListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return (UU_GetMyDramaListReq) MessageNano.mergeFrom(new UU_GetMyDramaListReq(), data);
    }

    public static UU_GetMyDramaListReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
      return new UU_GetMyDramaListReq().mergeFrom(codedInputByteBufferNano);
    }
  }

  /**
   * Paged list response: base as field 1, a repeated UU_DramaInfo as field 2 and nextOffset as
   * field 3.
   */
  public static final class UU_GetMyDramaListRsp extends ExtendableMessageNano<UU_GetMyDramaListRsp> {
    private static volatile UU_GetMyDramaListRsp[] _emptyArray;
    private UuCommon.UU_BaseRsp baseRsp;
    /**
     * Private. After clear() it holds the shared empty array, not null. Elements may be null, and
     * writeTo and computeSerializedSize both skip null elements.
     */
    private UU_DramaInfo[] dramaList;
    public int nextOffset;

    public static UU_GetMyDramaListRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetMyDramaListRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public UuCommon.UU_BaseRsp getBaseRsp() {
      UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
      return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
    }

    public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
      this.baseRsp = baseRsp;
    }

    /**
     * Returns the stored array itself, so changing its elements changes this message. A null field
     * falls back to the shared empty array.
     */
    public UU_DramaInfo[] getDramaList() {
      UU_DramaInfo[] dramaList = this.dramaList;
      return dramaList == null ? UU_DramaInfo.emptyArray() : dramaList;
    }

    /**
     * Stores the array reference. Null is accepted, and writeTo then writes no list entries.
     */
    public void setDramaList(UU_DramaInfo[] dramaList) {
      this.dramaList = dramaList;
    }

    public UU_GetMyDramaListRsp() {
      clear();
    }

    public UU_GetMyDramaListRsp clear() {
      this.baseRsp = null;
      // Uses the shared empty array so getDramaList and writeTo never need a new allocation for an
      // empty list.
      this.dramaList = UU_DramaInfo.emptyArray();
      this.nextOffset = 0;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    /**
     * Each non-null element becomes its own field-2 record. For example, a list [a, null, b]
     * writes two records and parses back as a list of length 2.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
      UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
      if (baseRsp != null) {
        codedOutputByteBufferNano.writeMessage(1, baseRsp);
      }
      UU_DramaInfo[] dramaList = this.dramaList;
      int i = 0;
      if (dramaList != null && dramaList.length > 0) {
        while (true) {
          // The field is read again on every pass, so the loop bound and the element always come
          // from the same array.
          UU_DramaInfo[] currentList = this.dramaList;
          if (i >= currentList.length) {
            break;
          }
          UU_DramaInfo info = currentList[i];
          if (info != null) {
            codedOutputByteBufferNano.writeMessage(2, info);
          }
          i++;
        }
      }
      // nextOffset is written after the list. A value of 0 is omitted and parses back as 0.
      int nextOffset = this.nextOffset;
      if (nextOffset != 0) {
        codedOutputByteBufferNano.writeUInt32(3, nextOffset);
      }
      super.writeTo(codedOutputByteBufferNano);
    }

    /**
     * Skips null elements exactly as writeTo does, so the computed size equals the bytes written.
     */
    @Override
    protected int computeSerializedSize() {
      int computeSerializedSize = super.computeSerializedSize();
      UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
      if (baseRsp != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
      }
      UU_DramaInfo[] dramaList = this.dramaList;
      if (dramaList != null && dramaList.length > 0) {
        int i = 0;
        while (true) {
          UU_DramaInfo[] currentList = this.dramaList;
          if (i >= currentList.length) {
            break;
          }
          UU_DramaInfo info = currentList[i];
          if (info != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, info);
          }
          i++;
        }
      }
      int nextOffset = this.nextOffset;
      return nextOffset != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(3, nextOffset) : computeSerializedSize;
    }

    /**
     * Tag 18 is field 2 with wire type 2, one list element. Tag 24 is field 3 as a varint. New
     * elements are appended to the current list.
     */
    @Override
    public UU_GetMyDramaListRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 10) {
                if (this.baseRsp == null) {
                    this.baseRsp = new UuCommon.UU_BaseRsp();
                }
                codedInputByteBufferNano.readMessage(this.baseRsp);
            } else if (readTag == 18) {
                // Counts how many consecutive records starting here carry tag 18, then rewinds, so
                // the new array can be sized once.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 18);
                UU_DramaInfo[] oldList = this.dramaList;
                int length = oldList == null ? 0 : oldList.length;
                // Appends to the elements already present. For example, 2 existing elements and 3
                // incoming ones give a new array of 5.
                int newLength = repeatedFieldArrayLength + length;
                UU_DramaInfo[] newList = new UU_DramaInfo[newLength];
                if (length != 0) {
                    System.arraycopy(oldList, 0, newList, 0, length);
                }
                // Reads every element except the last and consumes the tag after each one. Those
                // tags are all 18, because the count covered only consecutive tag-18 records. With
                // 2 old and 3 new elements, this loop fills indexes 2 and 3.
                while (length < newLength - 1) {
                    newList[length] = new UU_DramaInfo();
                    codedInputByteBufferNano.readMessage(newList[length]);
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                // The last element, index 4 in the example, is read without consuming a tag, so
                // the outer loop's readTag sees whatever follows the run.
                newList[length] = new UU_DramaInfo();
                codedInputByteBufferNano.readMessage(newList[length]);
                // A new array replaces the old one, so a caller holding the previous array does
                // not see the appended elements.
                this.dramaList = newList;
            } else if (readTag == 24) {
                this.nextOffset = codedInputByteBufferNano.readUInt32();
            } else if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public static UU_GetMyDramaListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return (UU_GetMyDramaListRsp) MessageNano.mergeFrom(new UU_GetMyDramaListRsp(), data);
    }

    public static UU_GetMyDramaListRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
      return new UU_GetMyDramaListRsp().mergeFrom(codedInputByteBufferNano);
    }
  }

  /**
   * Batch request: base as field 1 and repeated uint32 ids as field 2. It writes each id with its
   * own tag, but mergeFrom also accepts the packed form.
   */
  public static final class UU_BatchGetDramaInfosReq extends ExtendableMessageNano<UU_BatchGetDramaInfosReq> {
    private static volatile UU_BatchGetDramaInfosReq[] _emptyArray;
    private UuCommon.UU_BaseReq baseReq;
    private int[] dramaIdList;

    public static UU_BatchGetDramaInfosReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_BatchGetDramaInfosReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public UuCommon.UU_BaseReq getBaseReq() {
      UuCommon.UU_BaseReq baseReq = this.baseReq;
      return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
    }

    public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
      this.baseReq = baseReq;
    }

    /**
     * When the field is null, this returns a new zero-length array on each call, not a shared one,
     * and does not store it.
     */
    public int[] getDramaIdList() {
      int[] dramaIdList = this.dramaIdList;
      return dramaIdList == null ? new int[0] : dramaIdList;
    }

    public void setDramaIdList(int[] dramaIdList) {
      this.dramaIdList = dramaIdList;
    }

    public UU_BatchGetDramaInfosReq() {
      clear();
    }

    public UU_BatchGetDramaInfosReq clear() {
      this.baseReq = null;
      // Resets the ids to the library's shared empty int array, so writeTo sees length 0 and
      // writes no ids.
      this.dramaIdList = WireFormatNano.EMPTY_INT_ARRAY;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    /**
     * Writes the base request, then each id as a separate tag-16 varint. A zero id is still
     * written here, because elements of a repeated field are never skipped.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
      int[] currentIds;
      UuCommon.UU_BaseReq baseReq = this.baseReq;
      if (baseReq != null) {
        codedOutputByteBufferNano.writeMessage(1, baseReq);
      }
      int[] ids = this.dramaIdList;
      if (ids != null && ids.length > 0) {
        int i = 0;
        while (true) {
          currentIds = this.dramaIdList;
          if (i >= currentIds.length) {
            break;
          }
          codedOutputByteBufferNano.writeUInt32(2, currentIds[i]);
          i++;
        }
      }
      super.writeTo(codedOutputByteBufferNano);
    }

    /**
     * Returns early when there are no ids. Otherwise it sums the varint body sizes and adds the
     * tag bytes.
     */
    @Override
    protected int computeSerializedSize() {
      int computeSerializedSize = super.computeSerializedSize();
      UuCommon.UU_BaseReq baseReq = this.baseReq;
      if (baseReq != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
      }
      int[] ids = this.dramaIdList;
      if (ids == null || ids.length <= 0) {
        return computeSerializedSize;
      }
      int i = 0;
      int dataSize = 0;
      while (true) {
        int[] currentIds = this.dramaIdList;
        if (i >= currentIds.length) {
          // Each id carries tag 16, which fits in one byte, hence one byte per element. For
          // example, ids [5, 300] give 1 + 2 = 3 body bytes plus 2 tag bytes, for 5.
          return computeSerializedSize + dataSize + (currentIds.length * 1);
        }
        dataSize += CodedOutputByteBufferNano.computeUInt32SizeNoTag(currentIds[i]);
        i++;
      }
    }

    /**
     * Accepts tag 16 for one unpacked id and tag 18 for a packed run. Both forms append to the
     * existing ids, so mixed encodings in one stream are combined in order.
     */
    @Override
    public UU_BatchGetDramaInfosReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 10) {
                if (this.baseReq == null) {
                    this.baseReq = new UuCommon.UU_BaseReq();
                }
                codedInputByteBufferNano.readMessage(this.baseReq);
            } else if (readTag == 16) {
                // Counts the consecutive tag-16 values and rewinds, using the same count-then-read
                // approach as the element lists.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 16);
                int[] oldIds = this.dramaIdList;
                int length = oldIds == null ? 0 : oldIds.length;
                int newLength = repeatedFieldArrayLength + length;
                int[] newIds = new int[newLength];
                if (length != 0) {
                    System.arraycopy(oldIds, 0, newIds, 0, length);
                }
                // Consumes the following tag after each id except the last, which the outer loop's
                // readTag handles.
                while (length < newLength - 1) {
                    newIds[length] = codedInputByteBufferNano.readUInt32();
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                newIds[length] = codedInputByteBufferNano.readUInt32();
                this.dramaIdList = newIds;
            } else if (readTag == 18) {
                // packed encoding: count the values first, then rewind and read them
                int pushLimit = codedInputByteBufferNano.pushLimit(codedInputByteBufferNano.readRawVarint32());
                // The position is taken after the limit has been pushed, so the rewind returns to
                // the first packed value.
                int position = codedInputByteBufferNano.getPosition();
                int count = 0;
                // Reads values only to count them. For example, a 3-byte payload holding 5 and 300
                // gives a count of 2.
                while (codedInputByteBufferNano.getBytesUntilLimit() > 0) {
                    codedInputByteBufferNano.readUInt32();
                    count++;
                }
                // Going back to the start of the payload lets the values be read a second time
                // into an array sized exactly.
                codedInputByteBufferNano.rewindToPosition(position);
                int[] oldIds = this.dramaIdList;
                int length = oldIds == null ? 0 : oldIds.length;
                int newLength = count + length;
                int[] newIds = new int[newLength];
                if (length != 0) {
                    System.arraycopy(oldIds, 0, newIds, 0, length);
                }
                // Packed values have no per-value tag, so unlike the unpacked branch no readTag is
                // made between them.
                while (length < newLength) {
                    newIds[length] = codedInputByteBufferNano.readUInt32();
                    length++;
                }
                this.dramaIdList = newIds;
                // Restores the enclosing limit saved by pushLimit. Without it, the outer loop
                // would stop at the end of this payload.
                codedInputByteBufferNano.popLimit(pushLimit);
            } else if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    /**
     * Parses a complete byte array into a new batch request and throws
     * InvalidProtocolBufferNanoException on bad input.
     */
    public static UU_BatchGetDramaInfosReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return (UU_BatchGetDramaInfosReq) MessageNano.mergeFrom(new UU_BatchGetDramaInfosReq(), data);
    }

    public static UU_BatchGetDramaInfosReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
      return new UU_BatchGetDramaInfosReq().mergeFrom(codedInputByteBufferNano);
    }
  }

  /**
   * Batch response: base as field 1 and a repeated UU_DramaInfo as field 2, with no nextOffset.
   */
  public static final class UU_BatchGetDramaInfosRsp extends ExtendableMessageNano<UU_BatchGetDramaInfosRsp> {
    private static volatile UU_BatchGetDramaInfosRsp[] _emptyArray;
    private UuCommon.UU_BaseRsp baseRsp;
    private UU_DramaInfo[] dramaList;

    public static UU_BatchGetDramaInfosRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_BatchGetDramaInfosRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public UuCommon.UU_BaseRsp getBaseRsp() {
      UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
      return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
    }

    public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
      this.baseRsp = baseRsp;
    }

    /**
     * Returns the stored array, not a copy. A null field falls back to the shared empty array.
     */
    public UU_DramaInfo[] getDramaList() {
      UU_DramaInfo[] dramaList = this.dramaList;
      return dramaList == null ? UU_DramaInfo.emptyArray() : dramaList;
    }

    public void setDramaList(UU_DramaInfo[] dramaList) {
      this.dramaList = dramaList;
    }

    public UU_BatchGetDramaInfosRsp() {
      clear();
    }

    public UU_BatchGetDramaInfosRsp clear() {
      this.baseRsp = null;
      this.dramaList = UU_DramaInfo.emptyArray();
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
      UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
      if (baseRsp != null) {
        codedOutputByteBufferNano.writeMessage(1, baseRsp);
      }
      UU_DramaInfo[] dramaList = this.dramaList;
      int i = 0;
      if (dramaList != null && dramaList.length > 0) {
        while (true) {
          UU_DramaInfo[] currentList = this.dramaList;
          if (i >= currentList.length) {
            break;
          }
          UU_DramaInfo info = currentList[i];
          if (info != null) {
            codedOutputByteBufferNano.writeMessage(2, info);
          }
          i++;
        }
      }
      super.writeTo(codedOutputByteBufferNano);
    }

    /**
     * Returns early for an empty or null list. Otherwise it adds one field-2 record per non-null
     * element, matching writeTo.
     */
    @Override
    protected int computeSerializedSize() {
      int computeSerializedSize = super.computeSerializedSize();
      UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
      if (baseRsp != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
      }
      UU_DramaInfo[] dramaList = this.dramaList;
      if (dramaList == null || dramaList.length <= 0) {
        return computeSerializedSize;
      }
      int i = 0;
      while (true) {
        UU_DramaInfo[] currentList = this.dramaList;
        if (i >= currentList.length) {
          return computeSerializedSize;
        }
        UU_DramaInfo info = currentList[i];
        if (info != null) {
          computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, info);
        }
        i++;
      }
    }

    /**
     * Tag 18 records are appended using the same count, copy and read sequence as the other list
     * responses.
     */
    @Override
    public UU_BatchGetDramaInfosRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 10) {
                if (this.baseRsp == null) {
                    this.baseRsp = new UuCommon.UU_BaseRsp();
                }
                codedInputByteBufferNano.readMessage(this.baseRsp);
            } else if (readTag == 18) {
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 18);
                UU_DramaInfo[] oldList = this.dramaList;
                int length = oldList == null ? 0 : oldList.length;
                int newLength = repeatedFieldArrayLength + length;
                UU_DramaInfo[] newList = new UU_DramaInfo[newLength];
                if (length != 0) {
                    System.arraycopy(oldList, 0, newList, 0, length);
                }
                while (length < newLength - 1) {
                    newList[length] = new UU_DramaInfo();
                    codedInputByteBufferNano.readMessage(newList[length]);
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                newList[length] = new UU_DramaInfo();
                codedInputByteBufferNano.readMessage(newList[length]);
                this.dramaList = newList;
            } else if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public static UU_BatchGetDramaInfosRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return (UU_BatchGetDramaInfosRsp) MessageNano.mergeFrom(new UU_BatchGetDramaInfosRsp(), data);
    }

    public static UU_BatchGetDramaInfosRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
      return new UU_BatchGetDramaInfosRsp().mergeFrom(codedInputByteBufferNano);
    }
  }

  /**
   * In-use request: base as field 1 and channelId as uint32 field 2.
   */
  public static final class UU_GetDramaInUseReq extends ExtendableMessageNano<UU_GetDramaInUseReq> {
    private static volatile UU_GetDramaInUseReq[] _emptyArray;
    private UuCommon.UU_BaseReq baseReq;
    public int channelId;

    public static UU_GetDramaInUseReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetDramaInUseReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public UuCommon.UU_BaseReq getBaseReq() {
      UuCommon.UU_BaseReq baseReq = this.baseReq;
      return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
    }

    public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
      this.baseReq = baseReq;
    }

    public UU_GetDramaInUseReq() {
      clear();
    }

    public UU_GetDramaInUseReq clear() {
      this.baseReq = null;
      this.channelId = 0;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    /**
     * channelId is written only when it is non-zero, so channel 0 cannot be sent explicitly.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
      UuCommon.UU_BaseReq baseReq = this.baseReq;
      if (baseReq != null) {
        codedOutputByteBufferNano.writeMessage(1, baseReq);
      }
      int channelId = this.channelId;
      if (channelId != 0) {
        codedOutputByteBufferNano.writeUInt32(2, channelId);
      }
      super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected int computeSerializedSize() {
      int computeSerializedSize = super.computeSerializedSize();
      UuCommon.UU_BaseReq baseReq = this.baseReq;
      if (baseReq != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
      }
      int channelId = this.channelId;
      return channelId != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(2, channelId) : computeSerializedSize;
    }

    /**
     * Tag 16 is field 2 as a varint. Other tags are preserved as unknown data.
     */
    @Override
    public UU_GetDramaInUseReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 10) {
                if (this.baseReq == null) {
                    this.baseReq = new UuCommon.UU_BaseReq();
                }
                codedInputByteBufferNano.readMessage(this.baseReq);
            } else if (readTag == 16) {
                this.channelId = codedInputByteBufferNano.readUInt32();
            } else if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public static UU_GetDramaInUseReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return (UU_GetDramaInUseReq) MessageNano.mergeFrom(new UU_GetDramaInUseReq(), data);
    }

    public static UU_GetDramaInUseReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
      return new UU_GetDramaInUseReq().mergeFrom(codedInputByteBufferNano);
    }
  }

  /**
   * In-use response with the same layout as UU_BatchGetDramaInfosRsp: a base response and repeated
   * UU_DramaInfo records as field 2.
   */
  public static final class UU_GetDramaInUseRsp extends ExtendableMessageNano<UU_GetDramaInUseRsp> {
    private static volatile UU_GetDramaInUseRsp[] _emptyArray;
    private UuCommon.UU_BaseRsp baseRsp;
    private UU_DramaInfo[] dramaList;

    public static UU_GetDramaInUseRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetDramaInUseRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public UuCommon.UU_BaseRsp getBaseRsp() {
      UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
      return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
    }

    public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
      this.baseRsp = baseRsp;
    }

    /**
     * A null field falls back to the shared empty array. Otherwise the live array is returned.
     */
    public UU_DramaInfo[] getDramaList() {
      UU_DramaInfo[] dramaList = this.dramaList;
      return dramaList == null ? UU_DramaInfo.emptyArray() : dramaList;
    }

    public void setDramaList(UU_DramaInfo[] dramaList) {
      this.dramaList = dramaList;
    }

    public UU_GetDramaInUseRsp() {
      clear();
    }

    public UU_GetDramaInUseRsp clear() {
      this.baseRsp = null;
      this.dramaList = UU_DramaInfo.emptyArray();
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    /**
     * Writes each non-null record as field 2 after the base response, then the unknown fields.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
      UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
      if (baseRsp != null) {
        codedOutputByteBufferNano.writeMessage(1, baseRsp);
      }
      UU_DramaInfo[] dramaList = this.dramaList;
      int i = 0;
      if (dramaList != null && dramaList.length > 0) {
        while (true) {
          UU_DramaInfo[] currentList = this.dramaList;
          if (i >= currentList.length) {
            break;
          }
          UU_DramaInfo info = currentList[i];
          if (info != null) {
            codedOutputByteBufferNano.writeMessage(2, info);
          }
          i++;
        }
      }
      super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected int computeSerializedSize() {
      int computeSerializedSize = super.computeSerializedSize();
      UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
      if (baseRsp != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
      }
      UU_DramaInfo[] dramaList = this.dramaList;
      if (dramaList == null || dramaList.length <= 0) {
        return computeSerializedSize;
      }
      int i = 0;
      while (true) {
        UU_DramaInfo[] currentList = this.dramaList;
        if (i >= currentList.length) {
          return computeSerializedSize;
        }
        UU_DramaInfo info = currentList[i];
        if (info != null) {
          computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, info);
        }
        i++;
      }
    }

    /**
     * Appends incoming tag-18 records to any existing list instead of replacing it.
     */
    @Override
    public UU_GetDramaInUseRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 10) {
                if (this.baseRsp == null) {
                    this.baseRsp = new UuCommon.UU_BaseRsp();
                }
                codedInputByteBufferNano.readMessage(this.baseRsp);
            } else if (readTag == 18) {
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 18);
                UU_DramaInfo[] oldList = this.dramaList;
                int length = oldList == null ? 0 : oldList.length;
                int newLength = repeatedFieldArrayLength + length;
                UU_DramaInfo[] newList = new UU_DramaInfo[newLength];
                if (length != 0) {
                    System.arraycopy(oldList, 0, newList, 0, length);
                }
                // All records except the last consume the following tag. The last is left for the
                // outer loop to read past.
                while (length < newLength - 1) {
                    newList[length] = new UU_DramaInfo();
                    codedInputByteBufferNano.readMessage(newList[length]);
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                newList[length] = new UU_DramaInfo();
                codedInputByteBufferNano.readMessage(newList[length]);
                this.dramaList = newList;
            } else if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public static UU_GetDramaInUseRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return (UU_GetDramaInUseRsp) MessageNano.mergeFrom(new UU_GetDramaInUseRsp(), data);
    }

    public static UU_GetDramaInUseRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
      return new UU_GetDramaInUseRsp().mergeFrom(codedInputByteBufferNano);
    }
  }

  /**
   * Online-list request: base as field 1, channelId 2, offset 3, limit 4. These numbers differ
   * from UU_GetMyDramaListReq, where offset is 4 and limit is 5, so the two encodings are not
   * interchangeable.
   */
  public static final class UU_GetDramaListOnlineReq extends ExtendableMessageNano<UU_GetDramaListOnlineReq> {
    private static volatile UU_GetDramaListOnlineReq[] _emptyArray;
    private UuCommon.UU_BaseReq baseReq;
    public int channelId;
    public int limit;
    public int offset;

    public static UU_GetDramaListOnlineReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetDramaListOnlineReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public UuCommon.UU_BaseReq getBaseReq() {
      UuCommon.UU_BaseReq baseReq = this.baseReq;
      return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
    }

    public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
      this.baseReq = baseReq;
    }

    public UU_GetDramaListOnlineReq() {
      clear();
    }

    /**
     * Resets channelId, offset and limit to 0. Those values are then omitted on the wire.
     */
    public UU_GetDramaListOnlineReq clear() {
      this.baseReq = null;
      this.channelId = 0;
      this.offset = 0;
      this.limit = 0;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
      UuCommon.UU_BaseReq baseReq = this.baseReq;
      if (baseReq != null) {
        codedOutputByteBufferNano.writeMessage(1, baseReq);
      }
      int channelId = this.channelId;
      if (channelId != 0) {
        codedOutputByteBufferNano.writeUInt32(2, channelId);
      }
      int offset = this.offset;
      if (offset != 0) {
        codedOutputByteBufferNano.writeUInt32(3, offset);
      }
      int limit = this.limit;
      if (limit != 0) {
        codedOutputByteBufferNano.writeUInt32(4, limit);
      }
      super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected int computeSerializedSize() {
      int computeSerializedSize = super.computeSerializedSize();
      UuCommon.UU_BaseReq baseReq = this.baseReq;
      if (baseReq != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
      }
      int channelId = this.channelId;
      if (channelId != 0) {
        computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(2, channelId);
      }
      int offset = this.offset;
      if (offset != 0) {
        computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(3, offset);
      }
      int limit = this.limit;
      return limit != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(4, limit) : computeSerializedSize;
    }

    /**
     * Tags 16, 24 and 32 are the varint fields 2 to 4, for channelId, offset and limit.
     */
    @Override
    public UU_GetDramaListOnlineReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 10) {
                if (this.baseReq == null) {
                    this.baseReq = new UuCommon.UU_BaseReq();
                }
                codedInputByteBufferNano.readMessage(this.baseReq);
            } else if (readTag == 16) {
                this.channelId = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 24) {
                this.offset = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 32) {
                this.limit = codedInputByteBufferNano.readUInt32();
            } else if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public static UU_GetDramaListOnlineReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return (UU_GetDramaListOnlineReq) MessageNano.mergeFrom(new UU_GetDramaListOnlineReq(), data);
    }

    public static UU_GetDramaListOnlineReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
      return new UU_GetDramaListOnlineReq().mergeFrom(codedInputByteBufferNano);
    }
  }

  /**
   * Online-list response with the same field layout as UU_GetMyDramaListRsp: base 1, repeated
   * records 2, nextOffset 3.
   */
  public static final class UU_GetDramaListOnlineRsp extends ExtendableMessageNano<UU_GetDramaListOnlineRsp> {
    private static volatile UU_GetDramaListOnlineRsp[] _emptyArray;
    private UuCommon.UU_BaseRsp baseRsp;
    private UU_DramaInfo[] dramaList;
    public int nextOffset;

    public static UU_GetDramaListOnlineRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetDramaListOnlineRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public UuCommon.UU_BaseRsp getBaseRsp() {
      UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
      return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
    }

    public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
      this.baseRsp = baseRsp;
    }

    /**
     * Returns the live array or the shared empty array. The empty array has no slots, so nothing
     * written through it can persist.
     */
    public UU_DramaInfo[] getDramaList() {
      UU_DramaInfo[] dramaList = this.dramaList;
      return dramaList == null ? UU_DramaInfo.emptyArray() : dramaList;
    }

    public void setDramaList(UU_DramaInfo[] dramaList) {
      this.dramaList = dramaList;
    }

    public UU_GetDramaListOnlineRsp() {
      clear();
    }

    public UU_GetDramaListOnlineRsp clear() {
      this.baseRsp = null;
      this.dramaList = UU_DramaInfo.emptyArray();
      this.nextOffset = 0;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
      UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
      if (baseRsp != null) {
        codedOutputByteBufferNano.writeMessage(1, baseRsp);
      }
      UU_DramaInfo[] dramaList = this.dramaList;
      int i = 0;
      if (dramaList != null && dramaList.length > 0) {
        while (true) {
          UU_DramaInfo[] currentList = this.dramaList;
          if (i >= currentList.length) {
            break;
          }
          UU_DramaInfo info = currentList[i];
          if (info != null) {
            codedOutputByteBufferNano.writeMessage(2, info);
          }
          i++;
        }
      }
      // A nextOffset of 0 is not written, so a reader cannot tell an explicit 0 from a missing
      // value.
      int nextOffset = this.nextOffset;
      if (nextOffset != 0) {
        codedOutputByteBufferNano.writeUInt32(3, nextOffset);
      }
      super.writeTo(codedOutputByteBufferNano);
    }

    /**
     * Counts the base, each non-null record and a non-zero nextOffset, the same set that writeTo
     * emits.
     */
    @Override
    protected int computeSerializedSize() {
      int computeSerializedSize = super.computeSerializedSize();
      UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
      if (baseRsp != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
      }
      UU_DramaInfo[] dramaList = this.dramaList;
      if (dramaList != null && dramaList.length > 0) {
        int i = 0;
        while (true) {
          UU_DramaInfo[] currentList = this.dramaList;
          if (i >= currentList.length) {
            break;
          }
          UU_DramaInfo info = currentList[i];
          if (info != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, info);
          }
          i++;
        }
      }
      int nextOffset = this.nextOffset;
      return nextOffset != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(3, nextOffset) : computeSerializedSize;
    }

    /**
     * Tag 18 appends records and tag 24 replaces nextOffset. Unknown tags are stored until an
     * end-group tag or the end of input.
     */
    @Override
    public UU_GetDramaListOnlineRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 10) {
                if (this.baseRsp == null) {
                    this.baseRsp = new UuCommon.UU_BaseRsp();
                }
                codedInputByteBufferNano.readMessage(this.baseRsp);
            } else if (readTag == 18) {
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 18);
                UU_DramaInfo[] oldList = this.dramaList;
                int length = oldList == null ? 0 : oldList.length;
                int newLength = repeatedFieldArrayLength + length;
                UU_DramaInfo[] newList = new UU_DramaInfo[newLength];
                if (length != 0) {
                    System.arraycopy(oldList, 0, newList, 0, length);
                }
                // For 0 existing records and 1 incoming one, newLength is 1, so this loop does not
                // run and only the final read below happens.
                while (length < newLength - 1) {
                    newList[length] = new UU_DramaInfo();
                    codedInputByteBufferNano.readMessage(newList[length]);
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                newList[length] = new UU_DramaInfo();
                codedInputByteBufferNano.readMessage(newList[length]);
                this.dramaList = newList;
            } else if (readTag == 24) {
                this.nextOffset = codedInputByteBufferNano.readUInt32();
            } else if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    /**
     * Parses a complete byte array into a new online-list response. Malformed input raises
     * InvalidProtocolBufferNanoException.
     */
    public static UU_GetDramaListOnlineRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return (UU_GetDramaListOnlineRsp) MessageNano.mergeFrom(new UU_GetDramaListOnlineRsp(), data);
    }

    public static UU_GetDramaListOnlineRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
      return new UU_GetDramaListOnlineRsp().mergeFrom(codedInputByteBufferNano);
    }
  }
}
