package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.ExtendableMessageNano;

// Container message for the random lover feature: one field per request or response type, each
// with a getter that returns a new default instance when unset and a setter, plus the constructor.
public interface UuRandomLover {

    /**
     * Every field is independent. A setter never clears any other field, so a request and its
     * response, or several unrelated pairs, can be held at the same time. A null field means
     * unset.
     */
    public static final class UU_Random_Lover_Proto extends
            ExtendableMessageNano<UU_Random_Lover_Proto> {
        
        private UU_QueryCurrentRandomLoverStatusRsp queryCurrentRandomLoverStatusRsp;
        
        private UU_GetRandomLoverApplyInfoReq getRandomLoverApplyInfoReq;
        private UU_GetRandomLoverApplyInfoRsp getRandomLoverApplyInfoRsp;
        
        private UU_GetRandomLoverOrderInfoReq getRandomLoverOrderInfoReq;
        private UU_GetRandomLoverOrderInfoRsp getRandomLoverOrderInfoRsp;
        
        private UU_GetDoneRandomLoverOrderInfoReq getDoneRandomLoverOrderInfoReq;
        private UU_GetDoneRandomLoverOrderInfoRsp getDoneRandomLoverOrderInfoRsp;
        
        private UU_SendRandomLoverEmotionReq sendRandomLoverEmotionReq;
        private UU_SendRandomLoverEmotionRsp sendRandomLoverEmotionRsp;
        
        private UU_StartRandomLoverReq startRandomLoverReq;
        private UU_StartRandomLoverRsp startRandomLoverRsp;
        
        private UU_GetRandomLoverPriceReq getRandomLoverPriceReq;
        private UU_GetRandomLoverPriceRsp getRandomLoverPriceRsp;
        
        private UU_GetTimbreTypeInfoReq getTimbreTypeInfoReq;
        private UU_GetTimbreTypeInfoRsp getTimbreTypeInfoRsp;
        
        private UU_RandomLoverHeartbeatReq randomLoverHeartbeatReq;
        private UU_RandomLoverHeartbeatRsp randomLoverHeartbeatRsp;
        
        private UU_GetRandomLoverOnlineReq getRandomLoverOnlineReq;
        private UU_GetRandomLoverOnlineRsp getRandomLoverOnlineRsp;
        
        private UU_GetRandomLoverUserListReq getRandomLoverUserListReq;
        private UU_GetRandomLoverUserListRsp getRandomLoverUserListRsp;
        
        private UU_CheckRandomLoverOverTimeReq checkRandomLoverOverTimeReq;
        private UU_CheckRandomLoverOverTimeRsp checkRandomLoverOverTimeRsp;
        
        private UU_OverTimeRandomLoverReq overTimeRandomLoverReq;
        private UU_OverTimeRandomLoverRsp overTimeRandomLoverRsp;
        
        private UU_CheckUserHadRandomLoverMicItemReq checkUserHadRandomLoverMicItemReq;
        private UU_CheckUserHadRandomLoverMicItemRsp checkUserHadRandomLoverMicItemRsp;
        
        private UU_SendRandomLoverMicItemReq sendRandomLoverMicItemReq;
        private UU_SendRandomLoverMicItemRsp sendRandomLoverMicItemRsp;
        
        private UU_BatchGetRandomLoverOrderInfoReq batchGetRandomLoverOrderInfoReq;
        private UU_BatchGetRandomLoverOrderInfoRsp batchGetRandomLoverOrderInfoRsp;
        public UU_QueryCurrentRandomLoverStatusRsp getQueryCurrentRandomLoverStatusRsp() {
          // The default instance is built on each call and never stored in the field. Edits made
          // to it are lost, and two calls on an unset field return two different objects. To fill
          // in a submessage, build it, then pass it to the setter. Because this never returns
          // null, the getter alone cannot tell an unset field from one set to an empty message.
          return queryCurrentRandomLoverStatusRsp == null ? new UU_QueryCurrentRandomLoverStatusRsp() : queryCurrentRandomLoverStatusRsp;
      }
        public void setQueryCurrentRandomLoverStatusRsp(UU_QueryCurrentRandomLoverStatusRsp q){
          // The setter stores the reference as given, with no copy, so later changes to q show
          // through this message. Passing null makes the field unset again, and the getter goes
          // back to handing out fresh defaults.
          queryCurrentRandomLoverStatusRsp = q;
      }
      
      /**
       * The same getter rule holds for every field below. None of the getters writes to its field,
       * so reading never changes what the message holds.
       */
      public UU_GetRandomLoverApplyInfoReq getGetRandomLoverApplyInfoReq() {
          return getRandomLoverApplyInfoReq == null ? new UU_GetRandomLoverApplyInfoReq() : getRandomLoverApplyInfoReq;
      }
        public void setGetRandomLoverApplyInfoReq(UU_GetRandomLoverApplyInfoReq q){
          getRandomLoverApplyInfoReq = q;
      }
      public UU_GetRandomLoverApplyInfoRsp getGetRandomLoverApplyInfoRsp() {
          return getRandomLoverApplyInfoRsp == null ? new UU_GetRandomLoverApplyInfoRsp() : getRandomLoverApplyInfoRsp;
      }
        public void setGetRandomLoverApplyInfoRsp(UU_GetRandomLoverApplyInfoRsp q){
          getRandomLoverApplyInfoRsp = q;
      }
      
      public UU_GetRandomLoverOrderInfoReq getGetRandomLoverOrderInfoReq() {
          return getRandomLoverOrderInfoReq == null ? new UU_GetRandomLoverOrderInfoReq() : getRandomLoverOrderInfoReq;
      }
        public void setGetRandomLoverOrderInfoReq(UU_GetRandomLoverOrderInfoReq q){
          getRandomLoverOrderInfoReq = q;
      }
      public UU_GetRandomLoverOrderInfoRsp getGetRandomLoverOrderInfoRsp() {
          return getRandomLoverOrderInfoRsp == null ? new UU_GetRandomLoverOrderInfoRsp() : getRandomLoverOrderInfoRsp;
      }
        public void setGetRandomLoverOrderInfoRsp(UU_GetRandomLoverOrderInfoRsp q){
          getRandomLoverOrderInfoRsp = q;
      }
      
      public UU_GetDoneRandomLoverOrderInfoReq getGetDoneRandomLoverOrderInfoReq() {
          return getDoneRandomLoverOrderInfoReq == null ? new UU_GetDoneRandomLoverOrderInfoReq() : getDoneRandomLoverOrderInfoReq;
      }
        public void setGetDoneRandomLoverOrderInfoReq(UU_GetDoneRandomLoverOrderInfoReq q){
          getDoneRandomLoverOrderInfoReq = q;
      }
      public UU_GetDoneRandomLoverOrderInfoRsp getGetDoneRandomLoverOrderInfoRsp() {
          return getDoneRandomLoverOrderInfoRsp == null ? new UU_GetDoneRandomLoverOrderInfoRsp() : getDoneRandomLoverOrderInfoRsp;
      }
        public void setGetDoneRandomLoverOrderInfoRsp(UU_GetDoneRandomLoverOrderInfoRsp q){
          getDoneRandomLoverOrderInfoRsp = q;
      }
      
      public UU_SendRandomLoverEmotionReq getSendRandomLoverEmotionReq() {
          return sendRandomLoverEmotionReq == null ? new UU_SendRandomLoverEmotionReq() : sendRandomLoverEmotionReq;
      }
        public void setSendRandomLoverEmotionReq(UU_SendRandomLoverEmotionReq q){
          sendRandomLoverEmotionReq = q;
      }
      public UU_SendRandomLoverEmotionRsp getSendRandomLoverEmotionRsp() {
          return sendRandomLoverEmotionRsp == null ? new UU_SendRandomLoverEmotionRsp() : sendRandomLoverEmotionRsp;
      }
        public void setSendRandomLoverEmotionRsp(UU_SendRandomLoverEmotionRsp q){
          sendRandomLoverEmotionRsp = q;
      }

        public UU_GetRandomLoverPriceReq getGetRandomLoverPriceReq(){
          return getRandomLoverPriceReq == null ? new UU_GetRandomLoverPriceReq() : getRandomLoverPriceReq;
      }
        public void setGetRandomLoverPriceReq(UU_GetRandomLoverPriceReq req){
          getRandomLoverPriceReq = req;
      }
        
        public UU_GetRandomLoverPriceRsp getGetRandomLoverPriceRsp(){
          return getRandomLoverPriceRsp == null ? new UU_GetRandomLoverPriceRsp() : getRandomLoverPriceRsp;
      }
        public void setGetRandomLoverPriceRsp(UU_GetRandomLoverPriceRsp rsp){
          getRandomLoverPriceRsp = rsp;
      }
        

        public UU_GetTimbreTypeInfoReq getGetTimbreTypeInfoReq(){
          return getTimbreTypeInfoReq == null ? new UU_GetTimbreTypeInfoReq() : getTimbreTypeInfoReq;
      }
        public void setGetTimbreTypeInfoReq(UU_GetTimbreTypeInfoReq req){
          getTimbreTypeInfoReq = req;
      }
        
        public UU_GetTimbreTypeInfoRsp getGetTimbreTypeInfoRsp(){
          return getTimbreTypeInfoRsp == null ? new UU_GetTimbreTypeInfoRsp() : getTimbreTypeInfoRsp;
      }
        public void setGetTimbreTypeInfoRsp(UU_GetTimbreTypeInfoRsp rsp){
          getTimbreTypeInfoRsp = rsp;
      }

        public UU_StartRandomLoverReq getStartRandomLoverReq(){
          return startRandomLoverReq == null ? new UU_StartRandomLoverReq() : startRandomLoverReq;
      }
        public void setStartRandomLoverReq(UU_StartRandomLoverReq req){
          startRandomLoverReq = req;
      }

        public UU_StartRandomLoverRsp getStartRandomLoverRsp(){
          return startRandomLoverRsp == null ? new UU_StartRandomLoverRsp() : startRandomLoverRsp;
      }
        public void setStartRandomLoverRsp(UU_StartRandomLoverRsp rsp){
          startRandomLoverRsp = rsp;
      }
        
        public UU_RandomLoverHeartbeatReq getRandomLoverHeartbeatReq(){
          return randomLoverHeartbeatReq == null ? new UU_RandomLoverHeartbeatReq() : randomLoverHeartbeatReq;
      }
        public void setRandomLoverHeartbeatReq(UU_RandomLoverHeartbeatReq req){
          randomLoverHeartbeatReq = req;
      }
        
        public UU_RandomLoverHeartbeatRsp getRandomLoverHeartbeatRsp(){
          return randomLoverHeartbeatRsp == null ? new UU_RandomLoverHeartbeatRsp() : randomLoverHeartbeatRsp;
      }
        public void setRandomLoverHeartbeatRsp(UU_RandomLoverHeartbeatRsp rsp){
          randomLoverHeartbeatRsp = rsp;
      }   

        public UU_GetRandomLoverOnlineReq getGetRandomLoverOnlineReq(){
          return getRandomLoverOnlineReq == null ? new UU_GetRandomLoverOnlineReq() : getRandomLoverOnlineReq;
      }
        public void setGetRandomLoverOnlineReq(UU_GetRandomLoverOnlineReq req){
          getRandomLoverOnlineReq = req;
      }
        
        public UU_GetRandomLoverOnlineRsp getGetRandomLoverOnlineRsp(){
          return getRandomLoverOnlineRsp == null ? new UU_GetRandomLoverOnlineRsp() : getRandomLoverOnlineRsp;
      }
        public void setGetRandomLoverOnlineRsp(UU_GetRandomLoverOnlineRsp rsp){
          getRandomLoverOnlineRsp = rsp;
      }

        public UU_GetRandomLoverUserListReq getGetRandomLoverUserListReq(){
          return getRandomLoverUserListReq == null ? new UU_GetRandomLoverUserListReq() : getRandomLoverUserListReq;
      }
        public void setGetRandomLoverUserListReq(UU_GetRandomLoverUserListReq req){
          getRandomLoverUserListReq = req;
      }   
        
        public UU_GetRandomLoverUserListRsp getGetRandomLoverUserListRsp(){
          return getRandomLoverUserListRsp == null ? new UU_GetRandomLoverUserListRsp() : getRandomLoverUserListRsp;
      }
        public void setGetRandomLoverUserListRsp(UU_GetRandomLoverUserListRsp rsp){
          getRandomLoverUserListRsp = rsp;
      }
        
        

        public UU_CheckRandomLoverOverTimeReq getCheckRandomLoverOverTimeReq(){
          return checkRandomLoverOverTimeReq == null ? new UU_CheckRandomLoverOverTimeReq() : checkRandomLoverOverTimeReq;
      }
        public void setCheckRandomLoverOverTimeReq(UU_CheckRandomLoverOverTimeReq req){
          checkRandomLoverOverTimeReq = req;
      }
        
        public UU_CheckRandomLoverOverTimeRsp getCheckRandomLoverOverTimeRsp(){
          return checkRandomLoverOverTimeRsp == null ? new UU_CheckRandomLoverOverTimeRsp() : checkRandomLoverOverTimeRsp;
      }
        public void setCheckRandomLoverOverTimeRsp(UU_CheckRandomLoverOverTimeRsp req){
          checkRandomLoverOverTimeRsp = req;
      }

        public UU_OverTimeRandomLoverReq getOverTimeRandomLoverReq(){
          return overTimeRandomLoverReq == null ? new UU_OverTimeRandomLoverReq() : overTimeRandomLoverReq;
      }
        public void setOverTimeRandomLoverReq(UU_OverTimeRandomLoverReq req){
          overTimeRandomLoverReq = req;
      }
        
        public UU_OverTimeRandomLoverRsp getOverTimeRandomLoverRsp(){
          return overTimeRandomLoverRsp == null ? new UU_OverTimeRandomLoverRsp() : overTimeRandomLoverRsp;
      }
        public void setOverTimeRandomLoverRsp(UU_OverTimeRandomLoverRsp rsp){
          overTimeRandomLoverRsp = rsp;
      }
        

        public UU_CheckUserHadRandomLoverMicItemReq getCheckUserHadRandomLoverMicItemReq(){
          return checkUserHadRandomLoverMicItemReq == null ? new UU_CheckUserHadRandomLoverMicItemReq() : checkUserHadRandomLoverMicItemReq;
      }
        public void setCheckUserHadRandomLoverMicItemReq(UU_CheckUserHadRandomLoverMicItemReq req){
          checkUserHadRandomLoverMicItemReq = req;
      }
        
        public UU_CheckUserHadRandomLoverMicItemRsp getCheckUserHadRandomLoverMicItemRsp(){
          return checkUserHadRandomLoverMicItemRsp == null ? new UU_CheckUserHadRandomLoverMicItemRsp() : checkUserHadRandomLoverMicItemRsp;
      }
        public void setCheckUserHadRandomLoverMicItemRsp(UU_CheckUserHadRandomLoverMicItemRsp rsp){
          checkUserHadRandomLoverMicItemRsp = rsp;
      }

        public UU_SendRandomLoverMicItemReq getSendRandomLoverMicItemReq(){
          return sendRandomLoverMicItemReq == null ? new UU_SendRandomLoverMicItemReq() : sendRandomLoverMicItemReq;
      }
        public void setSendRandomLoverMicItemReq(UU_SendRandomLoverMicItemReq req){
          sendRandomLoverMicItemReq = req;
      }
        
        public UU_SendRandomLoverMicItemRsp getSendRandomLoverMicItemRsp(){
          return sendRandomLoverMicItemRsp == null ? new UU_SendRandomLoverMicItemRsp() : sendRandomLoverMicItemRsp;
      }
        public void setSendRandomLoverMicItemRsp(UU_SendRandomLoverMicItemRsp rsp){
          sendRandomLoverMicItemRsp = rsp;
      }

        public UU_BatchGetRandomLoverOrderInfoReq getBatchGetRandomLoverOrderInfoReq(){
          return batchGetRandomLoverOrderInfoReq == null ? new UU_BatchGetRandomLoverOrderInfoReq() : batchGetRandomLoverOrderInfoReq;
      }
        public void setBatchGetRandomLoverOrderInfoReq(UU_BatchGetRandomLoverOrderInfoReq req){
          batchGetRandomLoverOrderInfoReq = req;
      }
        
        public UU_BatchGetRandomLoverOrderInfoRsp getBatchGetRandomLoverOrderInfoRsp(){
          return batchGetRandomLoverOrderInfoRsp == null ? new UU_BatchGetRandomLoverOrderInfoRsp() : batchGetRandomLoverOrderInfoRsp;
      }
        public void setBatchGetRandomLoverOrderInfoRsp(UU_BatchGetRandomLoverOrderInfoRsp rsp){
            batchGetRandomLoverOrderInfoRsp = rsp;
        }

        public UU_Random_Lover_Proto() {
            // The fields declared here have no initializers, so each starts as null by Java rules
            // and reads through its getter as a fresh default. clear() runs on every new instance
            // before the constructor returns.
            clear();
        }
    }
}
