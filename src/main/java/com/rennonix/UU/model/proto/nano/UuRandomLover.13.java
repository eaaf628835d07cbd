package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

/**
 * Holds no members of its own here; it only encloses UU_Random_Lover_Proto, so callers refer to it
 * as UuRandomLover.UU_Random_Lover_Proto.
 */
public interface UuRandomLover {

    /**
     * Envelope message with one int packetType and one optional slot for each request and response
     * message. Only packetType is public; the message slots are private, so only code in this
     * class reads them. Because it extends ExtendableMessageNano, any unknown fields or extensions
     * held by the base class count toward the size through the super call.
     */
    final class UU_Random_Lover_Proto extends ExtendableMessageNano<UU_Random_Lover_Proto> {
        /**
         * The slots are declared in alphabetical order, not wire order. Their wire numbers appear
         * only in computeSerializedSize. Each Req takes an odd number and its Rsp the next even
         * one: StartRandomLoverApply is 103/104 and BatchGetRandomLoverOrderInfo is 149/150.
         */
        private UU_AcceptRandomLoverApplyReq acceptRandomLoverApplyReq;
        private UU_AcceptRandomLoverApplyRsp acceptRandomLoverApplyRsp;
        private UU_BatchGetRandomLoverOrderInfoReq batchGetRandomLoverOrderInfoReq;
        private UU_BatchGetRandomLoverOrderInfoRsp batchGetRandomLoverOrderInfoRsp;
        private UU_CancelRandomLoverApplyReq cancelRandomLoverApplyReq;
        private UU_CancelRandomLoverApplyRsp cancelRandomLoverApplyRsp;
        private UU_CheckRandomLoverOverTimeReq checkRandomLoverOverTimeReq;
        private UU_CheckRandomLoverOverTimeRsp checkRandomLoverOverTimeRsp;
        private UU_CheckUserHadRandomLoverMicItemReq checkUserHadRandomLoverMicItemReq;
        private UU_CheckUserHadRandomLoverMicItemRsp checkUserHadRandomLoverMicItemRsp;
        private UU_ExpandRandomLoverApplyReq expandRandomLoverApplyReq;
        private UU_ExpandRandomLoverApplyRsp expandRandomLoverApplyRsp;
        private UU_GetApplyDispatchInfoListReq getApplyDispatchInfoListReq;
        private UU_GetApplyDispatchInfoListRsp getApplyDispatchInfoListRsp;
        private UU_GetDoneRandomLoverOrderInfoReq getDoneRandomLoverOrderInfoReq;
        private UU_GetDoneRandomLoverOrderInfoRsp getDoneRandomLoverOrderInfoRsp;
        private UU_GetInteractionInfoListReq getInteractionInfoListReq;
        private UU_GetInteractionInfoListRsp getInteractionInfoListRsp;
        private UU_GetIntroductionListReq getIntroductionListReq;
        private UU_GetIntroductionListRsp getIntroductionListRsp;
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
        private UU_HangUpRandomLoverReq hangUpRandomLoverReq;
        private UU_HangUpRandomLoverRsp hangUpRandomLoverRsp;
        private UU_OverTimeRandomLoverReq overTimeRandomLoverReq;
        private UU_OverTimeRandomLoverRsp overTimeRandomLoverRsp;
        /**
         * Zero doubles as unset. computeSerializedSize leaves a zero packet type out of the size
         * entirely, so a packet type of 0 looks the same on the wire as one never set.
         */
        public int packetType;
        private UU_QueryCurrentRandomLoverStatusReq queryCurrentRandomLoverStatusReq;
        private UU_QueryCurrentRandomLoverStatusRsp queryCurrentRandomLoverStatusRsp;
        private UU_RandomLoverHeartbeatReq randomLoverHeartbeatReq;
        private UU_RandomLoverHeartbeatRsp randomLoverHeartbeatRsp;
        private UU_SendRandomLoverEmotionReq sendRandomLoverEmotionReq;
        private UU_SendRandomLoverEmotionRsp sendRandomLoverEmotionRsp;
        private UU_SendRandomLoverMicItemReq sendRandomLoverMicItemReq;
        private UU_SendRandomLoverMicItemRsp sendRandomLoverMicItemRsp;
        private UU_StartRandomLoverApplyReq startRandomLoverApplyReq;
        private UU_StartRandomLoverApplyRsp startRandomLoverApplyRsp;
        private UU_StartRandomLoverReq startRandomLoverReq;
        private UU_StartRandomLoverRsp startRandomLoverRsp;

        // Packet type is field 1; each set request or response message adds its size as fields 103 to 150.
        @Override
        protected int computeSerializedSize() {
            // Starting from the base class total keeps any unknown fields or extensions in the
            // count. Without this call, those bytes would be missing from the total.
            int computeSerializedSize = super.computeSerializedSize();
            // Each field is read once into a local, so the null check and the size call both use
            // the same value.
            int packetType = this.packetType;
            // Only zero is skipped; a negative packet type still counts. In the protobuf wire
            // format, field 1 has a one-byte tag (1 << 3 = 8, under 128).
            if (packetType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000O0o(1, packetType);
            }
            UU_StartRandomLoverApplyReq startRandomLoverApplyReq = this.startRandomLoverApplyReq;
            // Null means the message is absent and adds nothing. Nothing here limits the envelope
            // to one set slot. Every non-null Req and Rsp adds its own size, so if both halves of
            // a pair are set, both are counted.
            if (startRandomLoverApplyReq != null) {
                // In the protobuf wire format, field numbers 103 to 150 need a two-byte tag (103
                // << 3 = 824 and 150 << 3 = 1200, both between 128 and 16383). Each message that
                // is present therefore costs two tag bytes plus its length prefix and body.
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(103, startRandomLoverApplyReq);
            }
            UU_StartRandomLoverApplyRsp startRandomLoverApplyRsp = this.startRandomLoverApplyRsp;
            if (startRandomLoverApplyRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(104, startRandomLoverApplyRsp);
            }
            UU_CancelRandomLoverApplyReq cancelRandomLoverApplyReq = this.cancelRandomLoverApplyReq;
            if (cancelRandomLoverApplyReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(105, cancelRandomLoverApplyReq);
            }
            UU_CancelRandomLoverApplyRsp cancelRandomLoverApplyRsp = this.cancelRandomLoverApplyRsp;
            if (cancelRandomLoverApplyRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(106, cancelRandomLoverApplyRsp);
            }
            UU_ExpandRandomLoverApplyReq expandRandomLoverApplyReq = this.expandRandomLoverApplyReq;
            if (expandRandomLoverApplyReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(107, expandRandomLoverApplyReq);
            }
            UU_ExpandRandomLoverApplyRsp expandRandomLoverApplyRsp = this.expandRandomLoverApplyRsp;
            if (expandRandomLoverApplyRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(108, expandRandomLoverApplyRsp);
            }
            UU_AcceptRandomLoverApplyReq acceptRandomLoverApplyReq = this.acceptRandomLoverApplyReq;
            if (acceptRandomLoverApplyReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(109, acceptRandomLoverApplyReq);
            }
            UU_AcceptRandomLoverApplyRsp acceptRandomLoverApplyRsp = this.acceptRandomLoverApplyRsp;
            if (acceptRandomLoverApplyRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(110, acceptRandomLoverApplyRsp);
            }
            UU_HangUpRandomLoverReq hangUpRandomLoverReq = this.hangUpRandomLoverReq;
            if (hangUpRandomLoverReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(111, hangUpRandomLoverReq);
            }
            UU_HangUpRandomLoverRsp hangUpRandomLoverRsp = this.hangUpRandomLoverRsp;
            if (hangUpRandomLoverRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(112, hangUpRandomLoverRsp);
            }
            UU_GetApplyDispatchInfoListReq getApplyDispatchInfoListReq = this.getApplyDispatchInfoListReq;
            if (getApplyDispatchInfoListReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(113, getApplyDispatchInfoListReq);
            }
            UU_GetApplyDispatchInfoListRsp getApplyDispatchInfoListRsp = this.getApplyDispatchInfoListRsp;
            if (getApplyDispatchInfoListRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(114, getApplyDispatchInfoListRsp);
            }
            UU_GetInteractionInfoListReq getInteractionInfoListReq = this.getInteractionInfoListReq;
            if (getInteractionInfoListReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(115, getInteractionInfoListReq);
            }
            UU_GetInteractionInfoListRsp getInteractionInfoListRsp = this.getInteractionInfoListRsp;
            if (getInteractionInfoListRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(116, getInteractionInfoListRsp);
            }
            UU_GetIntroductionListReq getIntroductionListReq = this.getIntroductionListReq;
            if (getIntroductionListReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(117, getIntroductionListReq);
            }
            UU_GetIntroductionListRsp getIntroductionListRsp = this.getIntroductionListRsp;
            if (getIntroductionListRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(118, getIntroductionListRsp);
            }
            UU_QueryCurrentRandomLoverStatusReq queryCurrentRandomLoverStatusReq = this.queryCurrentRandomLoverStatusReq;
            if (queryCurrentRandomLoverStatusReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(119, queryCurrentRandomLoverStatusReq);
            }
            UU_QueryCurrentRandomLoverStatusRsp queryCurrentRandomLoverStatusRsp = this.queryCurrentRandomLoverStatusRsp;
            if (queryCurrentRandomLoverStatusRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(120, queryCurrentRandomLoverStatusRsp);
            }
            UU_GetRandomLoverApplyInfoReq getRandomLoverApplyInfoReq = this.getRandomLoverApplyInfoReq;
            if (getRandomLoverApplyInfoReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(121, getRandomLoverApplyInfoReq);
            }
            UU_GetRandomLoverApplyInfoRsp getRandomLoverApplyInfoRsp = this.getRandomLoverApplyInfoRsp;
            if (getRandomLoverApplyInfoRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(122, getRandomLoverApplyInfoRsp);
            }
            UU_GetRandomLoverOrderInfoReq getRandomLoverOrderInfoReq = this.getRandomLoverOrderInfoReq;
            if (getRandomLoverOrderInfoReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(123, getRandomLoverOrderInfoReq);
            }
            UU_GetRandomLoverOrderInfoRsp getRandomLoverOrderInfoRsp = this.getRandomLoverOrderInfoRsp;
            if (getRandomLoverOrderInfoRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(124, getRandomLoverOrderInfoRsp);
            }
            UU_GetDoneRandomLoverOrderInfoReq getDoneRandomLoverOrderInfoReq = this.getDoneRandomLoverOrderInfoReq;
            if (getDoneRandomLoverOrderInfoReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(125, getDoneRandomLoverOrderInfoReq);
            }
            UU_GetDoneRandomLoverOrderInfoRsp getDoneRandomLoverOrderInfoRsp = this.getDoneRandomLoverOrderInfoRsp;
            if (getDoneRandomLoverOrderInfoRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(126, getDoneRandomLoverOrderInfoRsp);
            }
            UU_SendRandomLoverEmotionReq sendRandomLoverEmotionReq = this.sendRandomLoverEmotionReq;
            if (sendRandomLoverEmotionReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(127, sendRandomLoverEmotionReq);
            }
            UU_SendRandomLoverEmotionRsp sendRandomLoverEmotionRsp = this.sendRandomLoverEmotionRsp;
            if (sendRandomLoverEmotionRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(128, sendRandomLoverEmotionRsp);
            }
            UU_GetRandomLoverPriceReq getRandomLoverPriceReq = this.getRandomLoverPriceReq;
            if (getRandomLoverPriceReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(129, getRandomLoverPriceReq);
            }
            UU_GetRandomLoverPriceRsp getRandomLoverPriceRsp = this.getRandomLoverPriceRsp;
            if (getRandomLoverPriceRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(130, getRandomLoverPriceRsp);
            }
            UU_GetTimbreTypeInfoReq getTimbreTypeInfoReq = this.getTimbreTypeInfoReq;
            if (getTimbreTypeInfoReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(131, getTimbreTypeInfoReq);
            }
            UU_GetTimbreTypeInfoRsp getTimbreTypeInfoRsp = this.getTimbreTypeInfoRsp;
            if (getTimbreTypeInfoRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(132, getTimbreTypeInfoRsp);
            }
            // StartRandomLover (133/134) is a separate pair from StartRandomLoverApply (103/104).
            // Keep their numbers distinct when renumbering or adding slots.
            UU_StartRandomLoverReq startRandomLoverReq = this.startRandomLoverReq;
            if (startRandomLoverReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(133, startRandomLoverReq);
            }
            UU_StartRandomLoverRsp startRandomLoverRsp = this.startRandomLoverRsp;
            if (startRandomLoverRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(134, startRandomLoverRsp);
            }
            UU_RandomLoverHeartbeatReq randomLoverHeartbeatReq = this.randomLoverHeartbeatReq;
            if (randomLoverHeartbeatReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(135, randomLoverHeartbeatReq);
            }
            UU_RandomLoverHeartbeatRsp randomLoverHeartbeatRsp = this.randomLoverHeartbeatRsp;
            if (randomLoverHeartbeatRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(136, randomLoverHeartbeatRsp);
            }
            UU_GetRandomLoverOnlineReq getRandomLoverOnlineReq = this.getRandomLoverOnlineReq;
            if (getRandomLoverOnlineReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(137, getRandomLoverOnlineReq);
            }
            UU_GetRandomLoverOnlineRsp getRandomLoverOnlineRsp = this.getRandomLoverOnlineRsp;
            if (getRandomLoverOnlineRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(138, getRandomLoverOnlineRsp);
            }
            UU_GetRandomLoverUserListReq getRandomLoverUserListReq = this.getRandomLoverUserListReq;
            if (getRandomLoverUserListReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(139, getRandomLoverUserListReq);
            }
            UU_GetRandomLoverUserListRsp getRandomLoverUserListRsp = this.getRandomLoverUserListRsp;
            if (getRandomLoverUserListRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(140, getRandomLoverUserListRsp);
            }
            UU_CheckRandomLoverOverTimeReq checkRandomLoverOverTimeReq = this.checkRandomLoverOverTimeReq;
            if (checkRandomLoverOverTimeReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(141, checkRandomLoverOverTimeReq);
            }
            UU_CheckRandomLoverOverTimeRsp checkRandomLoverOverTimeRsp = this.checkRandomLoverOverTimeRsp;
            if (checkRandomLoverOverTimeRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(142, checkRandomLoverOverTimeRsp);
            }
            UU_OverTimeRandomLoverReq overTimeRandomLoverReq = this.overTimeRandomLoverReq;
            if (overTimeRandomLoverReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(143, overTimeRandomLoverReq);
            }
            UU_OverTimeRandomLoverRsp overTimeRandomLoverRsp = this.overTimeRandomLoverRsp;
            if (overTimeRandomLoverRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(144, overTimeRandomLoverRsp);
            }
            UU_CheckUserHadRandomLoverMicItemReq checkUserHadRandomLoverMicItemReq = this.checkUserHadRandomLoverMicItemReq;
            if (checkUserHadRandomLoverMicItemReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(145, checkUserHadRandomLoverMicItemReq);
            }
            UU_CheckUserHadRandomLoverMicItemRsp checkUserHadRandomLoverMicItemRsp = this.checkUserHadRandomLoverMicItemRsp;
            if (checkUserHadRandomLoverMicItemRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(146, checkUserHadRandomLoverMicItemRsp);
            }
            UU_SendRandomLoverMicItemReq sendRandomLoverMicItemReq = this.sendRandomLoverMicItemReq;
            if (sendRandomLoverMicItemReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(147, sendRandomLoverMicItemReq);
            }
            UU_SendRandomLoverMicItemRsp sendRandomLoverMicItemRsp = this.sendRandomLoverMicItemRsp;
            if (sendRandomLoverMicItemRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(148, sendRandomLoverMicItemRsp);
            }
            UU_BatchGetRandomLoverOrderInfoReq batchGetRandomLoverOrderInfoReq = this.batchGetRandomLoverOrderInfoReq;
            if (batchGetRandomLoverOrderInfoReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(149, batchGetRandomLoverOrderInfoReq);
            }
            // The last slot is folded into the return expression instead of an if block, but the
            // rule is the same: absent adds nothing, and present adds its size as field 150.
            UU_BatchGetRandomLoverOrderInfoRsp batchGetRandomLoverOrderInfoRsp = this.batchGetRandomLoverOrderInfoRsp;
            return batchGetRandomLoverOrderInfoRsp != null ? computeSerializedSize + CodedOutputByteBufferNano.O00000o(150, batchGetRandomLoverOrderInfoRsp) : computeSerializedSize;
        }
    }
}
