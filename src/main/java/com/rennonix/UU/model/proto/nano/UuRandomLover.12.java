package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * Container interface; the nested class is implicitly public and static, so it is referenced as
 * UuRandomLover.UU_Random_Lover_Proto.
 */
public interface UuRandomLover {

    /**
     * Envelope message for the random-lover protocol: one int packetType plus one optional slot
     * per request/response type, at field numbers 103 to 150. Nothing here limits how many slots
     * are set; writeTo emits every non-null one.
     */
    final class UU_Random_Lover_Proto extends ExtendableMessageNano<UU_Random_Lover_Proto> {
        /**
         * Written as field 1 only when nonzero, so a packetType of 0 produces no bytes for this
         * field.
         */
        public int packetType;
        /**
         * Slots are declared alphabetically, while clear() and writeTo() list them by field
         * number. A new slot must be added to both methods, or it is neither reset nor serialized.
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

        /**
         * Resets the instance to its empty state so it can be reused, and returns this so calls
         * can be chained.
         */
        public UU_Random_Lover_Proto clear() {
            // Zero is the value writeTo treats as "absent", so a cleared message writes nothing
            // for packetType.
            packetType = 0;
            // Nulling each slot is what makes writeTo skip it. A slot left set here would still be
            // serialized after clear().
            startRandomLoverApplyReq = null;
            startRandomLoverApplyRsp = null;
            cancelRandomLoverApplyReq = null;
            cancelRandomLoverApplyRsp = null;
            expandRandomLoverApplyReq = null;
            expandRandomLoverApplyRsp = null;
            acceptRandomLoverApplyReq = null;
            acceptRandomLoverApplyRsp = null;
            hangUpRandomLoverReq = null;
            hangUpRandomLoverRsp = null;
            getApplyDispatchInfoListReq = null;
            getApplyDispatchInfoListRsp = null;
            getInteractionInfoListReq = null;
            getInteractionInfoListRsp = null;
            getIntroductionListReq = null;
            getIntroductionListRsp = null;
            queryCurrentRandomLoverStatusReq = null;
            queryCurrentRandomLoverStatusRsp = null;
            getRandomLoverApplyInfoReq = null;
            getRandomLoverApplyInfoRsp = null;
            getRandomLoverOrderInfoReq = null;
            getRandomLoverOrderInfoRsp = null;
            getDoneRandomLoverOrderInfoReq = null;
            getDoneRandomLoverOrderInfoRsp = null;
            sendRandomLoverEmotionReq = null;
            sendRandomLoverEmotionRsp = null;
            getRandomLoverPriceReq = null;
            getRandomLoverPriceRsp = null;
            getTimbreTypeInfoReq = null;
            getTimbreTypeInfoRsp = null;
            startRandomLoverReq = null;
            startRandomLoverRsp = null;
            randomLoverHeartbeatReq = null;
            randomLoverHeartbeatRsp = null;
            getRandomLoverOnlineReq = null;
            getRandomLoverOnlineRsp = null;
            getRandomLoverUserListReq = null;
            getRandomLoverUserListRsp = null;
            checkRandomLoverOverTimeReq = null;
            checkRandomLoverOverTimeRsp = null;
            overTimeRandomLoverReq = null;
            overTimeRandomLoverRsp = null;
            checkUserHadRandomLoverMicItemReq = null;
            checkUserHadRandomLoverMicItemRsp = null;
            sendRandomLoverMicItemReq = null;
            sendRandomLoverMicItemRsp = null;
            batchGetRandomLoverOrderInfoReq = null;
            batchGetRandomLoverOrderInfoRsp = null;
            // Drops any unknown fields carried over from a previous parse, so super.writeTo has
            // nothing extra to append.
            unknownFieldData = null;
            // -1 marks the cached serialized size as not yet computed. Reusing a stale size after
            // the contents change would mismatch the bytes actually written.
            cachedSize = -1;
            return this;
        }

        /**
         * Emits packetType and then every non-null slot in ascending field-number order (1, then
         * 103 through 150). For example, packetType 5 with only randomLoverHeartbeatReq set emits
         * field 1 and then field 135.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano nano) throws IOException {
            // Each field is copied into a local once and then tested and passed from that local,
            // so the value checked is the value written.
            int packetType = this.packetType;
            // The skip-on-zero check is what keeps a default envelope at zero bytes before
            // super.writeTo runs.
            if (packetType != 0) {
                nano.O000000o(1, packetType);
            }
            // Field numbers 103 to 150 are fixed in pairs: odd numbers for a request, the
            // following even number for its response. Renumbering any of them changes the bytes on
            // the wire for every peer using these numbers.
            UU_StartRandomLoverApplyReq startRandomLoverApplyReq = this.startRandomLoverApplyReq;
            if (startRandomLoverApplyReq != null) {
                // Passed as the live object, so any change to startRandomLoverApplyReq before this
                // call is reflected in the output.
                nano.O00000Oo(103, startRandomLoverApplyReq);
            }
            UU_StartRandomLoverApplyRsp startRandomLoverApplyRsp = this.startRandomLoverApplyRsp;
            if (startRandomLoverApplyRsp != null) {
                nano.O00000Oo(104, startRandomLoverApplyRsp);
            }
            UU_CancelRandomLoverApplyReq cancelRandomLoverApplyReq = this.cancelRandomLoverApplyReq;
            if (cancelRandomLoverApplyReq != null) {
                nano.O00000Oo(105, cancelRandomLoverApplyReq);
            }
            UU_CancelRandomLoverApplyRsp cancelRandomLoverApplyRsp = this.cancelRandomLoverApplyRsp;
            if (cancelRandomLoverApplyRsp != null) {
                nano.O00000Oo(106, cancelRandomLoverApplyRsp);
            }
            UU_ExpandRandomLoverApplyReq expandRandomLoverApplyReq = this.expandRandomLoverApplyReq;
            if (expandRandomLoverApplyReq != null) {
                nano.O00000Oo(107, expandRandomLoverApplyReq);
            }
            UU_ExpandRandomLoverApplyRsp expandRandomLoverApplyRsp = this.expandRandomLoverApplyRsp;
            if (expandRandomLoverApplyRsp != null) {
                nano.O00000Oo(108, expandRandomLoverApplyRsp);
            }
            UU_AcceptRandomLoverApplyReq acceptRandomLoverApplyReq = this.acceptRandomLoverApplyReq;
            if (acceptRandomLoverApplyReq != null) {
                nano.O00000Oo(109, acceptRandomLoverApplyReq);
            }
            UU_AcceptRandomLoverApplyRsp acceptRandomLoverApplyRsp = this.acceptRandomLoverApplyRsp;
            if (acceptRandomLoverApplyRsp != null) {
                nano.O00000Oo(110, acceptRandomLoverApplyRsp);
            }
            UU_HangUpRandomLoverReq hangUpRandomLoverReq = this.hangUpRandomLoverReq;
            if (hangUpRandomLoverReq != null) {
                nano.O00000Oo(111, hangUpRandomLoverReq);
            }
            UU_HangUpRandomLoverRsp hangUpRandomLoverRsp = this.hangUpRandomLoverRsp;
            if (hangUpRandomLoverRsp != null) {
                nano.O00000Oo(112, hangUpRandomLoverRsp);
            }
            UU_GetApplyDispatchInfoListReq getApplyDispatchInfoListReq = this.getApplyDispatchInfoListReq;
            if (getApplyDispatchInfoListReq != null) {
                nano.O00000Oo(113, getApplyDispatchInfoListReq);
            }
            UU_GetApplyDispatchInfoListRsp getApplyDispatchInfoListRsp = this.getApplyDispatchInfoListRsp;
            if (getApplyDispatchInfoListRsp != null) {
                nano.O00000Oo(114, getApplyDispatchInfoListRsp);
            }
            UU_GetInteractionInfoListReq getInteractionInfoListReq = this.getInteractionInfoListReq;
            if (getInteractionInfoListReq != null) {
                nano.O00000Oo(115, getInteractionInfoListReq);
            }
            UU_GetInteractionInfoListRsp getInteractionInfoListRsp = this.getInteractionInfoListRsp;
            if (getInteractionInfoListRsp != null) {
                nano.O00000Oo(116, getInteractionInfoListRsp);
            }
            UU_GetIntroductionListReq getIntroductionListReq = this.getIntroductionListReq;
            if (getIntroductionListReq != null) {
                nano.O00000Oo(117, getIntroductionListReq);
            }
            UU_GetIntroductionListRsp getIntroductionListRsp = this.getIntroductionListRsp;
            if (getIntroductionListRsp != null) {
                nano.O00000Oo(118, getIntroductionListRsp);
            }
            UU_QueryCurrentRandomLoverStatusReq queryCurrentRandomLoverStatusReq = this.queryCurrentRandomLoverStatusReq;
            if (queryCurrentRandomLoverStatusReq != null) {
                nano.O00000Oo(119, queryCurrentRandomLoverStatusReq);
            }
            UU_QueryCurrentRandomLoverStatusRsp queryCurrentRandomLoverStatusRsp = this.queryCurrentRandomLoverStatusRsp;
            if (queryCurrentRandomLoverStatusRsp != null) {
                nano.O00000Oo(120, queryCurrentRandomLoverStatusRsp);
            }
            UU_GetRandomLoverApplyInfoReq getRandomLoverApplyInfoReq = this.getRandomLoverApplyInfoReq;
            if (getRandomLoverApplyInfoReq != null) {
                nano.O00000Oo(121, getRandomLoverApplyInfoReq);
            }
            UU_GetRandomLoverApplyInfoRsp getRandomLoverApplyInfoRsp = this.getRandomLoverApplyInfoRsp;
            if (getRandomLoverApplyInfoRsp != null) {
                nano.O00000Oo(122, getRandomLoverApplyInfoRsp);
            }
            UU_GetRandomLoverOrderInfoReq getRandomLoverOrderInfoReq = this.getRandomLoverOrderInfoReq;
            if (getRandomLoverOrderInfoReq != null) {
                nano.O00000Oo(123, getRandomLoverOrderInfoReq);
            }
            UU_GetRandomLoverOrderInfoRsp getRandomLoverOrderInfoRsp = this.getRandomLoverOrderInfoRsp;
            if (getRandomLoverOrderInfoRsp != null) {
                nano.O00000Oo(124, getRandomLoverOrderInfoRsp);
            }
            UU_GetDoneRandomLoverOrderInfoReq getDoneRandomLoverOrderInfoReq = this.getDoneRandomLoverOrderInfoReq;
            if (getDoneRandomLoverOrderInfoReq != null) {
                nano.O00000Oo(125, getDoneRandomLoverOrderInfoReq);
            }
            UU_GetDoneRandomLoverOrderInfoRsp getDoneRandomLoverOrderInfoRsp = this.getDoneRandomLoverOrderInfoRsp;
            if (getDoneRandomLoverOrderInfoRsp != null) {
                nano.O00000Oo(126, getDoneRandomLoverOrderInfoRsp);
            }
            UU_SendRandomLoverEmotionReq sendRandomLoverEmotionReq = this.sendRandomLoverEmotionReq;
            if (sendRandomLoverEmotionReq != null) {
                nano.O00000Oo(127, sendRandomLoverEmotionReq);
            }
            UU_SendRandomLoverEmotionRsp sendRandomLoverEmotionRsp = this.sendRandomLoverEmotionRsp;
            if (sendRandomLoverEmotionRsp != null) {
                nano.O00000Oo(128, sendRandomLoverEmotionRsp);
            }
            UU_GetRandomLoverPriceReq getRandomLoverPriceReq = this.getRandomLoverPriceReq;
            if (getRandomLoverPriceReq != null) {
                nano.O00000Oo(129, getRandomLoverPriceReq);
            }
            UU_GetRandomLoverPriceRsp getRandomLoverPriceRsp = this.getRandomLoverPriceRsp;
            if (getRandomLoverPriceRsp != null) {
                nano.O00000Oo(130, getRandomLoverPriceRsp);
            }
            UU_GetTimbreTypeInfoReq getTimbreTypeInfoReq = this.getTimbreTypeInfoReq;
            if (getTimbreTypeInfoReq != null) {
                nano.O00000Oo(131, getTimbreTypeInfoReq);
            }
            UU_GetTimbreTypeInfoRsp getTimbreTypeInfoRsp = this.getTimbreTypeInfoRsp;
            if (getTimbreTypeInfoRsp != null) {
                nano.O00000Oo(132, getTimbreTypeInfoRsp);
            }
            // startRandomLoverReq (133) is a different slot from startRandomLoverApplyReq (103);
            // both may be set at once and both are written.
            UU_StartRandomLoverReq startRandomLoverReq = this.startRandomLoverReq;
            if (startRandomLoverReq != null) {
                nano.O00000Oo(133, startRandomLoverReq);
            }
            UU_StartRandomLoverRsp startRandomLoverRsp = this.startRandomLoverRsp;
            if (startRandomLoverRsp != null) {
                nano.O00000Oo(134, startRandomLoverRsp);
            }
            // Heartbeat request and response use 135 and 136; field numbers 2 to 102 are not
            // written by this class.
            UU_RandomLoverHeartbeatReq randomLoverHeartbeatReq = this.randomLoverHeartbeatReq;
            if (randomLoverHeartbeatReq != null) {
                nano.O00000Oo(135, randomLoverHeartbeatReq);
            }
            UU_RandomLoverHeartbeatRsp randomLoverHeartbeatRsp = this.randomLoverHeartbeatRsp;
            if (randomLoverHeartbeatRsp != null) {
                nano.O00000Oo(136, randomLoverHeartbeatRsp);
            }
            UU_GetRandomLoverOnlineReq getRandomLoverOnlineReq = this.getRandomLoverOnlineReq;
            if (getRandomLoverOnlineReq != null) {
                nano.O00000Oo(137, getRandomLoverOnlineReq);
            }
            UU_GetRandomLoverOnlineRsp getRandomLoverOnlineRsp = this.getRandomLoverOnlineRsp;
            if (getRandomLoverOnlineRsp != null) {
                nano.O00000Oo(138, getRandomLoverOnlineRsp);
            }
            UU_GetRandomLoverUserListReq getRandomLoverUserListReq = this.getRandomLoverUserListReq;
            if (getRandomLoverUserListReq != null) {
                nano.O00000Oo(139, getRandomLoverUserListReq);
            }
            UU_GetRandomLoverUserListRsp getRandomLoverUserListRsp = this.getRandomLoverUserListRsp;
            if (getRandomLoverUserListRsp != null) {
                nano.O00000Oo(140, getRandomLoverUserListRsp);
            }
            UU_CheckRandomLoverOverTimeReq checkRandomLoverOverTimeReq = this.checkRandomLoverOverTimeReq;
            if (checkRandomLoverOverTimeReq != null) {
                nano.O00000Oo(141, checkRandomLoverOverTimeReq);
            }
            UU_CheckRandomLoverOverTimeRsp checkRandomLoverOverTimeRsp = this.checkRandomLoverOverTimeRsp;
            if (checkRandomLoverOverTimeRsp != null) {
                nano.O00000Oo(142, checkRandomLoverOverTimeRsp);
            }
            UU_OverTimeRandomLoverReq overTimeRandomLoverReq = this.overTimeRandomLoverReq;
            if (overTimeRandomLoverReq != null) {
                nano.O00000Oo(143, overTimeRandomLoverReq);
            }
            UU_OverTimeRandomLoverRsp overTimeRandomLoverRsp = this.overTimeRandomLoverRsp;
            if (overTimeRandomLoverRsp != null) {
                nano.O00000Oo(144, overTimeRandomLoverRsp);
            }
            UU_CheckUserHadRandomLoverMicItemReq checkUserHadRandomLoverMicItemReq = this.checkUserHadRandomLoverMicItemReq;
            if (checkUserHadRandomLoverMicItemReq != null) {
                nano.O00000Oo(145, checkUserHadRandomLoverMicItemReq);
            }
            UU_CheckUserHadRandomLoverMicItemRsp checkUserHadRandomLoverMicItemRsp = this.checkUserHadRandomLoverMicItemRsp;
            if (checkUserHadRandomLoverMicItemRsp != null) {
                nano.O00000Oo(146, checkUserHadRandomLoverMicItemRsp);
            }
            UU_SendRandomLoverMicItemReq sendRandomLoverMicItemReq = this.sendRandomLoverMicItemReq;
            if (sendRandomLoverMicItemReq != null) {
                nano.O00000Oo(147, sendRandomLoverMicItemReq);
            }
            UU_SendRandomLoverMicItemRsp sendRandomLoverMicItemRsp = this.sendRandomLoverMicItemRsp;
            if (sendRandomLoverMicItemRsp != null) {
                nano.O00000Oo(148, sendRandomLoverMicItemRsp);
            }
            // The batch order-info pair takes the highest numbers, 149 and 150. A new slot would
            // need a number not already used in 103 to 150.
            UU_BatchGetRandomLoverOrderInfoReq batchGetRandomLoverOrderInfoReq = this.batchGetRandomLoverOrderInfoReq;
            if (batchGetRandomLoverOrderInfoReq != null) {
                nano.O00000Oo(149, batchGetRandomLoverOrderInfoReq);
            }
            UU_BatchGetRandomLoverOrderInfoRsp batchGetRandomLoverOrderInfoRsp = this.batchGetRandomLoverOrderInfoRsp;
            if (batchGetRandomLoverOrderInfoRsp != null) {
                nano.O00000Oo(150, batchGetRandomLoverOrderInfoRsp);
            }
            // Runs after all known fields, so whatever the base class writes follows field 150.
            // Skipping this call would drop that part of the output.
            super.writeTo(nano);
        }
    }
}
