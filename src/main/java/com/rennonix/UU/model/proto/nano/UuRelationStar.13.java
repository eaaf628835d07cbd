package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.rennonix.youyou.model.proto.nano.UuCommon;

import java.io.IOException;

/*
 * Relation-star request and response messages and the combined
 * UU_Relation_Star_Proto wrapper.
 */
public interface UuRelationStar {

    /**
     * 亲密关系申请
     **/
    final class UU_RelationStarApplyReq extends ExtendableMessageNano<UU_RelationStarApplyReq> {
        /**
         * Shared zero-length array handed out by emptyArray(). It is volatile so that the
         * double-checked lazy creation publishes it correctly to other threads.
         */
        private static volatile UU_RelationStarApplyReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * 对方uid
         **/
        public int uid;
        /**
         * 申请亲密关系的type
         **/
        public int type;
        /**
         * 来源
         **/
        public int source;

        /**
         * Builds the array lazily and locks on InternalNano.O00000o0 only while it is still null.
         * Every later call returns the same instance.
         */
        public static UU_RelationStarApplyReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.O00000o0) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RelationStarApplyReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Never returns null. When baseReq is unset, a new default is returned but not stored, so
         * changes made to it are lost. Use setBaseReq to attach one.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_RelationStarApplyReq() {
            clear();
        }

        /**
         * Resets every field to its default and drops unknown fields. A cachedSize of -1 marks the
         * stored size as stale, so it is recomputed next time.
         */
        public UU_RelationStarApplyReq clear() {
            baseReq = null;
            uid = 0;
            type = 0;
            source = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields equal to their default (null or 0) are left off the wire, so a reader cannot
            // tell an explicit 0 from an unset field.
            if (this.baseReq != null) {
                output.O00000Oo(1, this.baseReq);
            }
            if (this.uid != 0) {
                output.O00000o0(2, this.uid);
            }
            if (this.type != 0) {
                // type is written with a different call from uid and source. computeSerializedSize
                // must use the matching sizer for each field, or the computed size and the written
                // bytes will disagree.
                output.O000000o(3, this.type);
            }
            if (this.source != 0) {
                output.O00000o0(4, this.source);
            }
            // Unknown fields kept from parsing are written after the known ones.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Must mirror writeTo field by field, with the same skip rules and the same encodings.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.O00000o(1, this.baseReq);
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, this.uid);
            }
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.O0000O0o(3, this.type);
            }
            if (this.source != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(4, this.source);
            }
            return size;
        }

        @Override
        public UU_RelationStarApplyReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is the field number shifted left by three, OR'd with the wire type. So 10
                // is field 1 length-delimited, and 16, 24 and 32 are fields 2, 3 and 4 as varints.
                // A tag of 0 marks the end of input.
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                } else if (tag == 10) {
                    // A repeated field 1 merges into the existing baseReq instead of replacing it.
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.O000000o(this.baseReq);
                } else if (tag == 16) {
                    // If a scalar tag appears more than once, the last value read wins.
                    this.uid = input.O0000o00();
                } else if (tag == 24) {
                    int value = input.O0000O0o();
                    // Only 0 and 11 to 15 are accepted. Any other value is read and dropped,
                    // leaving type as it was (0 on a fresh message).
                    switch (value) {
                        case 0:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                            this.type = value;
                            break;
                        default:
                            break;
                    }
                } else if (tag == 32) {
                    this.source = input.O0000o00();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException when the bytes cannot be parsed.
         */
        public static UU_RelationStarApplyReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RelationStarApplyReq(), data);
        }

        public static UU_RelationStarApplyReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_RelationStarApplyReq().mergeFrom(input);
        }
    }

    /**
     * 亲密关系申请
     **/
    final class UU_RelationStarApplyRsp extends ExtendableMessageNano<UU_RelationStarApplyRsp> {
        /**
         * The response carries only baseRsp in field 1 (tag 10). Every other tag read is kept as
         * unknown data.
         */
        private static volatile UU_RelationStarApplyRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_RelationStarApplyRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.O00000o0) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RelationStarApplyRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Never returns null. A default returned for an unset baseRsp is not stored, so changes to
         * it are lost.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_RelationStarApplyRsp() {
            clear();
        }

        /**
         * Also marks the cached size stale, so a reused instance does not report the size of its
         * earlier contents.
         */
        public UU_RelationStarApplyRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.O00000Oo(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_RelationStarApplyRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                } else if (tag == 10) {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.O000000o(this.baseRsp);
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_RelationStarApplyRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RelationStarApplyRsp(), data);
        }

        public static UU_RelationStarApplyRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_RelationStarApplyRsp().mergeFrom(input);
        }
    }

    /**
     * 亲密关系申请审核
     **/
    final class UU_RelationStarApplyAuditReq extends ExtendableMessageNano<UU_RelationStarApplyAuditReq> {
        private static volatile UU_RelationStarApplyAuditReq[] _emptyArray;
        /**
         * Field 1 (tag 10) is baseReq, field 2 (tag 16) is applyId, and field 3 (tag 24) is
         * status.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * 申请id
         **/
        public int applyId;
        /**
         * 审核结果
         **/
        public int status;

        public static UU_RelationStarApplyAuditReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.O00000o0) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RelationStarApplyAuditReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            // Never returns null. A default returned for an unset baseReq is not stored.
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_RelationStarApplyAuditReq() {
            clear();
        }

        public UU_RelationStarApplyAuditReq clear() {
            baseReq = null;
            applyId = 0;
            status = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.O00000Oo(1, this.baseReq);
            }
            if (this.applyId != 0) {
                output.O00000o0(2, this.applyId);
            }
            // A status of 0 is not written, so it reads back the same as an absent status.
            if (this.status != 0) {
                output.O00000o0(3, this.status);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.O00000o(1, this.baseReq);
            }
            if (this.applyId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, this.applyId);
            }
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, this.status);
            }
            return size;
        }

        @Override
        public UU_RelationStarApplyAuditReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                } else if (tag == 10) {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.O000000o(this.baseReq);
                } else if (tag == 16) {
                    this.applyId = input.O0000o00();
                } else if (tag == 24) {
                    // Unlike type in the apply request, status is stored as read, with no range
                    // check.
                    this.status = input.O0000o00();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_RelationStarApplyAuditReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RelationStarApplyAuditReq(), data);
        }

        public static UU_RelationStarApplyAuditReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_RelationStarApplyAuditReq().mergeFrom(input);
        }
    }

    /**
     * 亲密关系申请审核
     **/
    final class UU_RelationStarApplyAuditRsp extends ExtendableMessageNano<UU_RelationStarApplyAuditRsp> {
        private static volatile UU_RelationStarApplyAuditRsp[] _emptyArray;
        /**
         * Only baseRsp is carried, in field 1. Everything else read goes to unknown data.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_RelationStarApplyAuditRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.O00000o0) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RelationStarApplyAuditRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            // Never returns null. A default returned for an unset baseRsp is not stored.
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_RelationStarApplyAuditRsp() {
            clear();
        }

        public UU_RelationStarApplyAuditRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.O00000Oo(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_RelationStarApplyAuditRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                } else if (tag == 10) {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.O000000o(this.baseRsp);
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_RelationStarApplyAuditRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RelationStarApplyAuditRsp(), data);
        }

        public static UU_RelationStarApplyAuditRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_RelationStarApplyAuditRsp().mergeFrom(input);
        }
    }

    /**
     * 亲密关系通用协议
     **/
    final class UU_Relation_Star_Proto extends ExtendableMessageNano<UU_Relation_Star_Proto> {
        /**
         * One wrapper that can hold any relation-star request or response. packetType is public,
         * while each payload is private and reached through its getter and setter.
         */
        private static volatile UU_Relation_Star_Proto[] _emptyArray;
        /**
         * 协议类型
         **/
        public int packetType;
        private UU_BatchGetRelationTypeReq batchGetRelationTypeReq;
        private UU_BatchGetRelationTypeRsp batchGetRelationTypeRsp;
        private UU_BatchGetRelationTypeByUidReq batchGetRelationTypeByUidReq;
        private UU_BatchGetRelationTypeByUidRsp batchGetRelationTypeByUidRsp;
        private UU_GetRelationLevelReq getRelationLevelReq;
        private UU_GetRelationLevelRsp getRelationLevelRsp;
        private UU_GetRelationNotesReq getRelationNotesReq;
        private UU_GetRelationNotesRsp getRelationNotesRsp;
        private UU_SetRelationNotesReq setRelationNotesReq;
        private UU_SetRelationNotesRsp setRelationNotesRsp;
        private UU_BatchActiveRelationStarReq batchActiveRelationStarReq;
        private UU_BatchActiveRelationStarRsp batchActiveRelationStarRsp;
        private UU_ReportChannelMicRelationReq reportChannelMicRelationReq;
        private UU_ReportChannelMicRelationRsp reportChannelMicRelationRsp;
        private UU_GetChannelMicRelationListReq getChannelMicRelationListReq;
        private UU_GetChannelMicRelationListRsp getChannelMicRelationListRsp;
        private UU_GetUidRelationInfoReq getUidRelationInfoReq;
        private UU_GetUidRelationInfoRsp getUidRelationInfoRsp;
        private UU_SetRelationPrivateReq setRelationPrivateReq;
        private UU_SetRelationPrivateRsp setRelationPrivateRsp;
        private UU_BatchGetRelationTypeMetaInfoReq batchGetRelationTypeMetaInfoReq;
        private UU_BatchGetRelationTypeMetaInfoRsp batchGetRelationTypeMetaInfoRsp;
        private UU_GetTodayRelationStarAddValueReq getTodayRelationStarAddValueReq;
        private UU_GetTodayRelationStarAddValueRsp getTodayRelationStarAddValueRsp;
        private UU_GetRelationFlightLogReq getRelationFlightLogReq;
        private UU_GetRelationFlightLogRsp getRelationFlightLogRsp;
        private UU_GetRelationFlightMetaInfoReq getRelationFlightMetaInfoReq;
        private UU_GetRelationFlightMetaInfoRsp getRelationFlightMetaInfoRsp;
        private UU_RelationStarApplyReq relationStarApplyReq;
        private UU_RelationStarApplyRsp relationStarApplyRsp;
        private UU_RelationStarApplyAuditReq relationStarApplyAuditReq;
        private UU_RelationStarApplyAuditRsp relationStarApplyAuditRsp;
        private UU_RemoveStarRelationReq removeStarRelationReq;
        private UU_RemoveStarRelationRsp removeStarRelationRsp;
        private UU_BatchGetRelationTypeStatusReq batchGetRelationTypeStatusReq;
        private UU_BatchGetRelationTypeStatusRsp batchGetRelationTypeStatusRsp;
        private UU_GetRelationGiftsReq getRelationGiftsReq;
        private UU_GetRelationGiftsRsp getRelationGiftsRsp;
        private UU_ActiveRelationStarReq activeRelationStarReq;
        private UU_ActiveRelationStarRsp activeRelationStarRsp;
        private UU_CheckAuditStatusReq checkAuditStatusReq;
        private UU_CheckAuditStatusRsp checkAuditStatusRsp;
        private UU_GetRelationHoldHandsReq getRelationHoldHandsReq;
        private UU_GetRelationHoldHandsRsp getRelationHoldHandsRsp;
        private UU_SubmitRelationStarAtChannelTimeReq submitRelationStarAtChannelTimeReq;
        private UU_SubmitRelationStarAtChannelTimeRsp submitRelationStarAtChannelTimeRsp;
        private UU_GetRelationStarTypesReq getRelationStarTypesReq;
        private UU_GetRelationStarTypesRsp getRelationStarTypesRsp;

        /**
         * Same lazy shared zero-length array as the message classes above.
         */
        public static UU_Relation_Star_Proto[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.O00000o0) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_Relation_Star_Proto[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Like the other payload getters, this returns a fresh default when the field is unset and
         * does not store it. A caller cannot tell an unset payload from an empty one through the
         * getter, and edits to that default are lost.
         */
        public UU_ActiveRelationStarReq getActiveRelationStarReq() {
            return activeRelationStarReq == null ? new UU_ActiveRelationStarReq() : activeRelationStarReq;
        }

        /**
         * Passing null unsets the payload.
         */
        public void setActiveRelationStarReq(UU_ActiveRelationStarReq activeRelationStarReq) {
            this.activeRelationStarReq = activeRelationStarReq;
        }

        public UU_ActiveRelationStarRsp getActiveRelationStarRsp() {
            return activeRelationStarRsp == null ? new UU_ActiveRelationStarRsp() : activeRelationStarRsp;
        }

        public void setActiveRelationStarRsp(UU_ActiveRelationStarRsp activeRelationStarRsp) {
            this.activeRelationStarRsp = activeRelationStarRsp;
        }

        /**
         * Returns a new default, not stored, when unset. Attach a payload with the matching
         * setter.
         */
        public UU_SubmitRelationStarAtChannelTimeReq getSubmitRelationStarAtChannelTimeReq() {
            return submitRelationStarAtChannelTimeReq == null ? new UU_SubmitRelationStarAtChannelTimeReq() : submitRelationStarAtChannelTimeReq;
        }

        public void setSubmitRelationStarAtChannelTimeReq(UU_SubmitRelationStarAtChannelTimeReq submitRelationStarAtChannelTimeReq) {
            this.submitRelationStarAtChannelTimeReq = submitRelationStarAtChannelTimeReq;
        }

        public UU_SubmitRelationStarAtChannelTimeRsp getSubmitRelationStarAtChannelTimeRsp() {
            return submitRelationStarAtChannelTimeRsp == null ? new UU_SubmitRelationStarAtChannelTimeRsp() : submitRelationStarAtChannelTimeRsp;
        }

        public void setSubmitRelationStarAtChannelTimeRsp(UU_SubmitRelationStarAtChannelTimeRsp submitRelationStarAtChannelTimeRsp) {
            this.submitRelationStarAtChannelTimeRsp = submitRelationStarAtChannelTimeRsp;
        }

        /**
         * The doubled "get" comes from the field name getRelationStarTypesReq. The getter returns
         * a new default, not stored, when unset.
         */
        public UU_GetRelationStarTypesReq getGetRelationStarTypesReq() {
            return getRelationStarTypesReq == null ? new UU_GetRelationStarTypesReq() : getRelationStarTypesReq;
        }

        public void setGetRelationStarTypesReq(UU_GetRelationStarTypesReq getRelationStarTypesReq) {
            this.getRelationStarTypesReq = getRelationStarTypesReq;
        }

        public UU_GetRelationStarTypesRsp getGetRelationStarTypesRsp() {
            return getRelationStarTypesRsp == null ? new UU_GetRelationStarTypesRsp() : getRelationStarTypesRsp;
        }

        public void setGetRelationStarTypesRsp(UU_GetRelationStarTypesRsp getRelationStarTypesRsp) {
            this.getRelationStarTypesRsp = getRelationStarTypesRsp;
        }

        /**
         * Returns a new default, not stored, when unset.
         */
        public UU_CheckAuditStatusReq getCheckAuditStatusReq() {
            return checkAuditStatusReq == null ? new UU_CheckAuditStatusReq() : checkAuditStatusReq;
        }

        public void setCheckAuditStatusReq(UU_CheckAuditStatusReq checkAuditStatusReq) {
            this.checkAuditStatusReq = checkAuditStatusReq;
        }

    }
}
