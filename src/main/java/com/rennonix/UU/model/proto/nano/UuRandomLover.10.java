package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.rennonix.youyou.model.proto.nano.UuCommon;

import java.io.IOException;

/**
 * Protocol messages of the random lover feature.
 */
public interface UuRandomLover {

    /**
     * Response to a start-apply request. Field numbers are 1 for baseRsp, 2 for applyId and 3 for
     * operatorNum, and they must stay in step with the peer's schema.
     */
    final class UU_StartRandomLoverApplyRsp extends ExtendableMessageNano<UU_StartRandomLoverApplyRsp> {
        /**
         * Volatile so a thread that sees a non-null reference also sees the finished array built
         * inside the lock.
         */
        private static volatile UU_StartRandomLoverApplyRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int applyId;
        public int operatorNum;

        public static UU_StartRandomLoverApplyRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    // Checked again under the lock because another thread may have created the
                    // array while this one waited. Every caller then shares one zero-length
                    // instance.
                    if (_emptyArray == null) {
                        _emptyArray = new UU_StartRandomLoverApplyRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            // When baseRsp is unset, this returns a new default object each call and does not
            // store it. Changes made to that object are lost and the field stays unwritten; use
            // setBaseRsp to attach one.
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp v) {
            baseRsp = v;
        }

        public UU_StartRandomLoverApplyRsp() {
            clear();
        }

        /**
         * Resets every field to its default so an instance can be reused. The constructor relies
         * on this for its initial state.
         */
        public UU_StartRandomLoverApplyRsp clear() {
            baseRsp = null;
            applyId = 0;
            operatorNum = 0;
            unknownFieldData = null;
            // -1 marks the size as not yet computed, so the next size query recomputes it instead
            // of using a stale value.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.applyId != 0) {
                output.O00000o0(2, this.applyId);
            }
            if (this.operatorNum != 0) {
                output.O00000o0(3, this.operatorNum);
            }
            // Writes any unknown fields kept by mergeFrom after the known ones, so they survive a
            // read and write round trip.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Must skip exactly the fields writeTo skips. Otherwise the length prefix written for
            // this message when nested would not match its bytes.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.applyId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, this.applyId);
            }
            if (this.operatorNum != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, this.operatorNum);
            }
            return size;
        }

        @Override
        public UU_StartRandomLoverApplyRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Reads until tag 0, which marks the end of input. Each tag is the field number
            // shifted left by 3, ORed with the wire type: 10 is field 1 length-delimited, 16 is
            // field 2 varint, 24 is field 3 varint.
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 10) {
                    // An existing baseRsp is reused, so a repeated field 1 merges into it rather
                    // than replacing it. Scalar fields are simply overwritten, and the last value
                    // read wins.
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                } else if (tag == 16) {
                    this.applyId = input.O0000o00();
                } else if (tag == 24) {
                    this.operatorNum = input.O0000o00();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Always parses into a new instance. Malformed bytes raise
         * InvalidProtocolBufferNanoException rather than returning a partial message.
         */
        public static UU_StartRandomLoverApplyRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_StartRandomLoverApplyRsp(), data);
        }

        /**
         * Reads from the stream's current position until end of input or until the loop stops on a
         * tag storeUnknownField rejects.
         */
        public static UU_StartRandomLoverApplyRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_StartRandomLoverApplyRsp().mergeFrom(input);
        }
    }

    /**
     * Request that starts an apply. Fields 1 to 4 are baseReq, timbreTypeId, timbrePic and
     * timbreVoice.
     */
    final class UU_StartRandomLoverApplyReq extends ExtendableMessageNano<UU_StartRandomLoverApplyReq> {
        private static volatile UU_StartRandomLoverApplyReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int timbreTypeId;
        public String timbrePic;
        public String timbreVoice;

        public static UU_StartRandomLoverApplyReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_StartRandomLoverApplyReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            // Same pattern as the other getters: the default object returned for an unset baseReq
            // is not stored.
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq v) {
            baseReq = v;
        }

        public UU_StartRandomLoverApplyReq() {
            clear();
        }

        public UU_StartRandomLoverApplyReq clear() {
            baseReq = null;
            timbreTypeId = 0;
            // The string fields default to "" and must never be null. writeTo and
            // computeSerializedSize call equals on them, so a null value throws
            // NullPointerException there.
            timbrePic = "";
            timbreVoice = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.timbreTypeId != 0) {
                output.O00000o0(2, this.timbreTypeId);
            }
            // An empty string is not written, so "" and an absent field read back the same.
            if (!this.timbrePic.equals("")) {
                output.writeString(3, this.timbrePic);
            }
            if (!this.timbreVoice.equals("")) {
                output.writeString(4, this.timbreVoice);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Kept in the same field order and with the same skip rules as writeTo, so the
            // computed size matches the bytes written.
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.timbreTypeId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, this.timbreTypeId);
            }
            if (!this.timbrePic.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.timbrePic);
            }
            if (!this.timbreVoice.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.timbreVoice);
            }
            return size;
        }

        @Override
        public UU_StartRandomLoverApplyReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 10) {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                } else if (tag == 16) {
                    this.timbreTypeId = input.O0000o00();
                } else if (tag == 26) {
                    // A repeated field 3 or 4 replaces the earlier string and does not append to
                    // it.
                    this.timbrePic = input.readString();
                } else if (tag == 34) {
                    this.timbreVoice = input.readString();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_StartRandomLoverApplyReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_StartRandomLoverApplyReq(), data);
        }

        public static UU_StartRandomLoverApplyReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_StartRandomLoverApplyReq().mergeFrom(input);
        }
    }

    /**
     * Container with one field per random lover request and response type, plus packetType. Each
     * message field is private and reached through a getter and setter pair.
     */
    final class UU_Random_Lover_Proto extends ExtendableMessageNano<UU_Random_Lover_Proto> {
        private static volatile UU_Random_Lover_Proto[] _emptyArray;
        /**
         * Message fields start as null. A null field is left out when written and is not created
         * until its tag is read.
         */
        private UU_StartRandomLoverApplyReq startRandomLoverApplyReq;
        private UU_StartRandomLoverApplyRsp startRandomLoverApplyRsp;
        private UU_CancelRandomLoverApplyReq cancelRandomLoverApplyReq;
        private UU_CancelRandomLoverApplyRsp cancelRandomLoverApplyRsp;
        private UU_ExpandRandomLoverApplyReq expandRandomLoverApplyReq;
        private UU_ExpandRandomLoverApplyRsp expandRandomLoverApplyRsp;
        private UU_AcceptRandomLoverApplyReq acceptRandomLoverApplyReq;
        private UU_AcceptRandomLoverApplyRsp acceptRandomLoverApplyRsp;
        private UU_HangUpRandomLoverReq hangUpRandomLoverReq;
        private UU_HangUpRandomLoverRsp hangUpRandomLoverRsp;
        private UU_GetApplyDispatchInfoListReq getApplyDispatchInfoListReq;
        private UU_GetApplyDispatchInfoListRsp getApplyDispatchInfoListRsp;
        private UU_GetInteractionInfoListReq getInteractionInfoListReq;
        private UU_GetInteractionInfoListRsp getInteractionInfoListRsp;
        private UU_GetIntroductionListReq getIntroductionListReq;
        private UU_GetIntroductionListRsp getIntroductionListRsp;
        private UU_QueryCurrentRandomLoverStatusReq queryCurrentRandomLoverStatusReq;
        private UU_QueryCurrentRandomLoverStatusRsp queryCurrentRandomLoverStatusRsp;
        private UU_BatchGetRandomLoverOrderInfoReq batchGetRandomLoverOrderInfoReq;
        private UU_BatchGetRandomLoverOrderInfoRsp batchGetRandomLoverOrderInfoRsp;
        private UU_CheckRandomLoverOverTimeReq checkRandomLoverOverTimeReq;
        private UU_CheckRandomLoverOverTimeRsp checkRandomLoverOverTimeRsp;
        private UU_CheckUserHadRandomLoverMicItemReq checkUserHadRandomLoverMicItemReq;
        private UU_CheckUserHadRandomLoverMicItemRsp checkUserHadRandomLoverMicItemRsp;
        private UU_GetDoneRandomLoverOrderInfoReq getDoneRandomLoverOrderInfoReq;
        private UU_GetDoneRandomLoverOrderInfoRsp getDoneRandomLoverOrderInfoRsp;
        private UU_GetRandomLoverApplyInfoReq getRandomLoverApplyInfoReq;
        private UU_GetRandomLoverApplyInfoRsp getRandomLoverApplyInfoRsp;
        private UU_GetRandomLoverOnlineReq getRandomLoverOnlineReq;
        private UU_GetRandomLoverOnlineRsp getRandomLoverOnlineRsp;
        private UU_GetRandomLoverOrderInfoReq getRandomLoverOrderInfoReq;
        private UU_GetRandomLoverOrderInfoRsp getRandomLoverOrderInfoRsp;
        private UU_GetRandomLoverPriceReq getRandomLoverPriceReq;
        private UU_GetRandomLoverPriceRsp getRandomLoverPriceRsp;
        private UU_GetRandomLoverUserListReq getRandomLoverUserListReq;
        private UU_GetRandomLoverUserListRsp getRandomLoverUserListRsp;
        private UU_GetTimbreTypeInfoReq getTimbreTypeInfoReq;
        private UU_GetTimbreTypeInfoRsp getTimbreTypeInfoRsp;
        private UU_OverTimeRandomLoverReq overTimeRandomLoverReq;
        private UU_OverTimeRandomLoverRsp overTimeRandomLoverRsp;
        private UU_RandomLoverHeartbeatReq randomLoverHeartbeatReq;
        private UU_RandomLoverHeartbeatRsp randomLoverHeartbeatRsp;
        private UU_SendRandomLoverEmotionReq sendRandomLoverEmotionReq;
        private UU_SendRandomLoverEmotionRsp sendRandomLoverEmotionRsp;
        private UU_SendRandomLoverMicItemReq sendRandomLoverMicItemReq;
        private UU_SendRandomLoverMicItemRsp sendRandomLoverMicItemRsp;
        private UU_StartRandomLoverReq startRandomLoverReq;
        private UU_StartRandomLoverRsp startRandomLoverRsp;
        public int packetType;

        public static UU_Random_Lover_Proto[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_Random_Lover_Proto[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_StartRandomLoverApplyReq getStartRandomLoverApplyReq() {
            // Returns a new default request when the field is unset, without storing it. Compare
            // the field itself against null to test presence, since this getter never returns
            // null.
            return startRandomLoverApplyReq == null ? new UU_StartRandomLoverApplyReq() : startRandomLoverApplyReq;
        }

        public void setStartRandomLoverApplyReq(UU_StartRandomLoverApplyReq v) {
            startRandomLoverApplyReq = v;
        }

        public UU_StartRandomLoverApplyRsp getStartRandomLoverApplyRsp() {
            // Same rule as the request getter: mutating the returned default leaves this container
            // unchanged until setStartRandomLoverApplyRsp is called with it.
            return startRandomLoverApplyRsp == null ? new UU_StartRandomLoverApplyRsp() : startRandomLoverApplyRsp;
        }

        public void setStartRandomLoverApplyRsp(UU_StartRandomLoverApplyRsp v) {
            startRandomLoverApplyRsp = v;
        }

        public UU_CancelRandomLoverApplyReq getCancelRandomLoverApplyReq() {
            return cancelRandomLoverApplyReq == null ? new UU_CancelRandomLoverApplyReq() : cancelRandomLoverApplyReq;
        }

        public void setCancelRandomLoverApplyReq(UU_CancelRandomLoverApplyReq v) {
            cancelRandomLoverApplyReq = v;
        }

        public UU_CancelRandomLoverApplyRsp getCancelRandomLoverApplyRsp() {
            return cancelRandomLoverApplyRsp == null ? new UU_CancelRandomLoverApplyRsp() : cancelRandomLoverApplyRsp;
        }

        public void setCancelRandomLoverApplyRsp(UU_CancelRandomLoverApplyRsp v) {
            cancelRandomLoverApplyRsp = v;
        }

        public UU_ExpandRandomLoverApplyReq getExpandRandomLoverApplyReq() {
            return expandRandomLoverApplyReq == null ? new UU_ExpandRandomLoverApplyReq() : expandRandomLoverApplyReq;
        }

        public void setExpandRandomLoverApplyReq(UU_ExpandRandomLoverApplyReq v) {
            expandRandomLoverApplyReq = v;
        }

        public UU_ExpandRandomLoverApplyRsp getExpandRandomLoverApplyRsp() {
            return expandRandomLoverApplyRsp == null ? new UU_ExpandRandomLoverApplyRsp() : expandRandomLoverApplyRsp;
        }

        public void setExpandRandomLoverApplyRsp(UU_ExpandRandomLoverApplyRsp v) {
            expandRandomLoverApplyRsp = v;
        }

        public UU_AcceptRandomLoverApplyReq getAcceptRandomLoverApplyReq() {
            return acceptRandomLoverApplyReq == null ? new UU_AcceptRandomLoverApplyReq() : acceptRandomLoverApplyReq;
        }

        public void setAcceptRandomLoverApplyReq(UU_AcceptRandomLoverApplyReq v) {
            acceptRandomLoverApplyReq = v;
        }

        public UU_AcceptRandomLoverApplyRsp getAcceptRandomLoverApplyRsp() {
            return acceptRandomLoverApplyRsp == null ? new UU_AcceptRandomLoverApplyRsp() : acceptRandomLoverApplyRsp;
        }

        public void setAcceptRandomLoverApplyRsp(UU_AcceptRandomLoverApplyRsp v) {
            acceptRandomLoverApplyRsp = v;
        }

        public UU_HangUpRandomLoverReq getHangUpRandomLoverReq() {
            return hangUpRandomLoverReq == null ? new UU_HangUpRandomLoverReq() : hangUpRandomLoverReq;
        }

        public void setHangUpRandomLoverReq(UU_HangUpRandomLoverReq v) {
            hangUpRandomLoverReq = v;
        }

        public UU_HangUpRandomLoverRsp getHangUpRandomLoverRsp() {
            return hangUpRandomLoverRsp == null ? new UU_HangUpRandomLoverRsp() : hangUpRandomLoverRsp;
        }

        public void setHangUpRandomLoverRsp(UU_HangUpRandomLoverRsp v) {
            hangUpRandomLoverRsp = v;
        }

        public UU_GetApplyDispatchInfoListReq getGetApplyDispatchInfoListReq() {
            return getApplyDispatchInfoListReq == null ? new UU_GetApplyDispatchInfoListReq() : getApplyDispatchInfoListReq;
        }

        public void setGetApplyDispatchInfoListReq(UU_GetApplyDispatchInfoListReq v) {
            getApplyDispatchInfoListReq = v;
        }

        public UU_GetApplyDispatchInfoListRsp getGetApplyDispatchInfoListRsp() {
            return getApplyDispatchInfoListRsp == null ? new UU_GetApplyDispatchInfoListRsp() : getApplyDispatchInfoListRsp;
        }

        public void setGetApplyDispatchInfoListRsp(UU_GetApplyDispatchInfoListRsp v) {
            getApplyDispatchInfoListRsp = v;
        }

        public UU_GetInteractionInfoListReq getGetInteractionInfoListReq() {
            return getInteractionInfoListReq == null ? new UU_GetInteractionInfoListReq() : getInteractionInfoListReq;
        }

        public void setGetInteractionInfoListReq(UU_GetInteractionInfoListReq v) {
            getInteractionInfoListReq = v;
        }

        public UU_GetInteractionInfoListRsp getGetInteractionInfoListRsp() {
            return getInteractionInfoListRsp == null ? new UU_GetInteractionInfoListRsp() : getInteractionInfoListRsp;
        }

        public void setGetInteractionInfoListRsp(UU_GetInteractionInfoListRsp v) {
            getInteractionInfoListRsp = v;
        }

        public UU_GetIntroductionListReq getGetIntroductionListReq() {
            return getIntroductionListReq == null ? new UU_GetIntroductionListReq() : getIntroductionListReq;
        }

        public void setGetIntroductionListReq(UU_GetIntroductionListReq v) {
            getIntroductionListReq = v;
        }

        public UU_GetIntroductionListRsp getGetIntroductionListRsp() {
            return getIntroductionListRsp == null ? new UU_GetIntroductionListRsp() : getIntroductionListRsp;
        }

        public void setGetIntroductionListRsp(UU_GetIntroductionListRsp v) {
            getIntroductionListRsp = v;
        }

        public UU_QueryCurrentRandomLoverStatusReq getQueryCurrentRandomLoverStatusReq() {
            return queryCurrentRandomLoverStatusReq == null ? new UU_QueryCurrentRandomLoverStatusReq() : queryCurrentRandomLoverStatusReq;
        }

        public void setQueryCurrentRandomLoverStatusReq(UU_QueryCurrentRandomLoverStatusReq v) {
            queryCurrentRandomLoverStatusReq = v;
        }

    }
}
