package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.ExtendableMessageNano;

/**
 * Serves only as a namespace for the nested message class and declares no members of its own.
 */
public interface UuPush {

    /**
     * One push envelope with a nullable slot for each payload type, 37 in all. Nothing here links
     * the slots. Setting one never clears another, so several payloads can be present at once, and
     * a reader should not assume exactly one is set.
     */
    final class UU_Push_Proto extends ExtendableMessageNano<UU_Push_Proto> {
        /**
         * Each field stays null until its setter assigns it. Null is the only "unset" marker, and
         * the getters below never expose it.
         */
        private UU_BattleReadyStatusInf battleReadyStatusInf;
        private UU_BattleStatusChangeInf battleStatusChangeInf;
        private UU_BattleUpdateMicSeatInf battleUpdateMicSeatInf;
        private UU_BattleVoiceStatusChangeInf battleVoiceStatusChangeInf;
        private UU_BuyAnchorGuardInf buyAnchorGuardInf;
        private UU_ChannelMicRelationInf channelMicRelationInf;
        private UU_ChannelRealTimeRemindInf channelRealTimeRemindInf;
        private UU_DoingRandomLoverApplyPush doingRandomLoverApplyPush;
        private UU_ExploreUniverseRewardInfoInf exploreUniverseRewardInfoInf;
        private UU_ExploreUniverseRewardPush exploreUniverseRewardPush;
        private UU_ExploreUniverseStatusChangeInf exploreUniverseStatusChangeInf;
        private UU_GameTemplatePluginSignalInf gameTemplatePluginSignalInf;
        private UU_GuardLevelUpInf guardLevelUpInf;
        private UU_HotChannelRankTopPush hotChannelRankTopPush;
        private UU_JoinMicAnchorGuardInf joinMicAnchorGuardInf;
        private UU_JoinMicWishRankBattleInf joinMicWishRankBattleInf;
        private UU_JoinMicWishRankInf joinMicWishRankInf;
        private UU_LockChannelInf lockChannelInf;
        private UU_MiniGamePluginFailedJoinPush miniGamePluginFailedJoinPush;
        private UU_MiniGamePluginKickoutPush miniGamePluginKickoutPush;
        private UU_RandomLoverOnlineChangePush randomLoverOnlineChangePush;
        private UU_RandomLoverStatusChangePush randomLoverStatusChangePush;
        private UU_SendChannelUserVipCardInf sendChannelUserVipCardInf;
        private UU_SendRandomLoverEmotionPush sendRandomLoverEmotionPush;
        private UU_SendRandomLoverMicItemPush sendRandomLoverMicItemPush;
        private UU_SnatchWishRankBattleInf snatchWishRankBattleInf;
        private UU_SnatchWishRankInf snatchWishRankInf;
        private UU_StartBattleApplyPush startBattleApplyPush;
        private UU_StartExploreUniverseSupplyInf startExploreUniverseSupplyInf;
        private UU_StartOpenVoiceApplyPush startOpenVoiceApplyPush;
        private UU_StartRandomLoverApplyPush startRandomLoverApplyPush;
        private UU_StartSweetDateApplyPush startSweetDateApplyPush;
        private UU_StartSweetDatePush startSweetDatePush;
        private UU_SweetDateStatusChangeInf sweetDateStatusChangeInf;
        private UU_UpdateBattleValueInf updateBattleValueInf;
        private UU_UseAnchorSkillCardInf useAnchorSkillCardInf;
        private UU_WinGashaponShowMsgInf winGashaponShowMsgInf;

        // Getters return a fresh default message when the field is unset.
        public UU_HotChannelRankTopPush getHotChannelRankTopPush() {
            // The default is built on each call and never stored. Two calls on an unset field
            // return two different objects, and any change made to such an object is lost, so
            // store a payload through the setter. Because the result is never null, a getter
            // cannot tell an unset field from one set to an empty message.
            return hotChannelRankTopPush == null ? new UU_HotChannelRankTopPush() : hotChannelRankTopPush;
        }

        /**
         * Keeps the caller's reference as it is, so later changes to the passed object show up
         * through this message. Passing null clears the field, after which the getter again falls
         * back to a fresh default.
         */
        public void setHotChannelRankTopPush(UU_HotChannelRankTopPush hotChannelRankTopPush) {
            this.hotChannelRankTopPush = hotChannelRankTopPush;
        }

        public UU_WinGashaponShowMsgInf getWinGashaponShowMsgInf() {
            return winGashaponShowMsgInf == null ? new UU_WinGashaponShowMsgInf() : winGashaponShowMsgInf;
        }

        public void setWinGashaponShowMsgInf(UU_WinGashaponShowMsgInf winGashaponShowMsgInf) {
            this.winGashaponShowMsgInf = winGashaponShowMsgInf;
        }

        public UU_SendChannelUserVipCardInf getSendChannelUserVipCardInf() {
            return sendChannelUserVipCardInf == null ? new UU_SendChannelUserVipCardInf() : sendChannelUserVipCardInf;
        }

        public void setSendChannelUserVipCardInf(UU_SendChannelUserVipCardInf sendChannelUserVipCardInf) {
            this.sendChannelUserVipCardInf = sendChannelUserVipCardInf;
        }

        public UU_GameTemplatePluginSignalInf getGameTemplatePluginSignalInf() {
            return gameTemplatePluginSignalInf == null ? new UU_GameTemplatePluginSignalInf() : gameTemplatePluginSignalInf;
        }

        public void setGameTemplatePluginSignalInf(UU_GameTemplatePluginSignalInf gameTemplatePluginSignalInf) {
            this.gameTemplatePluginSignalInf = gameTemplatePluginSignalInf;
        }

        public UU_MiniGamePluginFailedJoinPush getMiniGamePluginFailedJoinPush() {
            return miniGamePluginFailedJoinPush == null ? new UU_MiniGamePluginFailedJoinPush() : miniGamePluginFailedJoinPush;
        }

        public void setMiniGamePluginFailedJoinPush(UU_MiniGamePluginFailedJoinPush miniGamePluginFailedJoinPush) {
            this.miniGamePluginFailedJoinPush = miniGamePluginFailedJoinPush;
        }

        public UU_MiniGamePluginKickoutPush getMiniGamePluginKickoutPush() {
            return miniGamePluginKickoutPush == null ? new UU_MiniGamePluginKickoutPush() : miniGamePluginKickoutPush;
        }

        public void setMiniGamePluginKickoutPush(UU_MiniGamePluginKickoutPush miniGamePluginKickoutPush) {
            this.miniGamePluginKickoutPush = miniGamePluginKickoutPush;
        }

        public UU_ChannelMicRelationInf getChannelMicRelationInf() {
            return channelMicRelationInf == null ? new UU_ChannelMicRelationInf() : channelMicRelationInf;
        }

        public void setChannelMicRelationInf(UU_ChannelMicRelationInf channelMicRelationInf) {
            this.channelMicRelationInf = channelMicRelationInf;
        }

        public UU_LockChannelInf getLockChannelInf() {
            return lockChannelInf == null ? new UU_LockChannelInf() : lockChannelInf;
        }

        public void setLockChannelInf(UU_LockChannelInf lockChannelInf) {
            this.lockChannelInf = lockChannelInf;
        }

        public UU_UseAnchorSkillCardInf getUseAnchorSkillCardInf() {
            return useAnchorSkillCardInf == null ? new UU_UseAnchorSkillCardInf() : useAnchorSkillCardInf;
        }

        public void setUseAnchorSkillCardInf(UU_UseAnchorSkillCardInf useAnchorSkillCardInf) {
            this.useAnchorSkillCardInf = useAnchorSkillCardInf;
        }

        public UU_ExploreUniverseStatusChangeInf getExploreUniverseStatusChangeInf() {
            return exploreUniverseStatusChangeInf == null ? new UU_ExploreUniverseStatusChangeInf() : exploreUniverseStatusChangeInf;
        }

        public void setExploreUniverseStatusChangeInf(UU_ExploreUniverseStatusChangeInf exploreUniverseStatusChangeInf) {
            this.exploreUniverseStatusChangeInf = exploreUniverseStatusChangeInf;
        }

        public UU_StartExploreUniverseSupplyInf getStartExploreUniverseSupplyInf() {
            return startExploreUniverseSupplyInf == null ? new UU_StartExploreUniverseSupplyInf() : startExploreUniverseSupplyInf;
        }

        public void setStartExploreUniverseSupplyInf(UU_StartExploreUniverseSupplyInf startExploreUniverseSupplyInf) {
            this.startExploreUniverseSupplyInf = startExploreUniverseSupplyInf;
        }

        public UU_ExploreUniverseRewardPush getExploreUniverseRewardPush() {
            return exploreUniverseRewardPush == null ? new UU_ExploreUniverseRewardPush() : exploreUniverseRewardPush;
        }

        public void setExploreUniverseRewardPush(UU_ExploreUniverseRewardPush exploreUniverseRewardPush) {
            this.exploreUniverseRewardPush = exploreUniverseRewardPush;
        }

        public UU_ExploreUniverseRewardInfoInf getExploreUniverseRewardInfoInf() {
            return exploreUniverseRewardInfoInf == null ? new UU_ExploreUniverseRewardInfoInf() : exploreUniverseRewardInfoInf;
        }

        public void setExploreUniverseRewardInfoInf(UU_ExploreUniverseRewardInfoInf exploreUniverseRewardInfoInf) {
            this.exploreUniverseRewardInfoInf = exploreUniverseRewardInfoInf;
        }

        public UU_SnatchWishRankInf getSnatchWishRankInf() {
            return snatchWishRankInf == null ? new UU_SnatchWishRankInf() : snatchWishRankInf;
        }

        public void setSnatchWishRankInf(UU_SnatchWishRankInf snatchWishRankInf) {
            this.snatchWishRankInf = snatchWishRankInf;
        }

        public UU_JoinMicWishRankInf getJoinMicWishRankInf() {
            return joinMicWishRankInf == null ? new UU_JoinMicWishRankInf() : joinMicWishRankInf;
        }

        public void setJoinMicWishRankInf(UU_JoinMicWishRankInf joinMicWishRankInf) {
            this.joinMicWishRankInf = joinMicWishRankInf;
        }

        public UU_UpdateBattleValueInf getUpdateBattleValueInf() {
            return updateBattleValueInf == null ? new UU_UpdateBattleValueInf() : updateBattleValueInf;
        }

        public void setUpdateBattleValueInf(UU_UpdateBattleValueInf updateBattleValueInf) {
            this.updateBattleValueInf = updateBattleValueInf;
        }

        public UU_StartBattleApplyPush getStartBattleApplyPush() {
            return startBattleApplyPush == null ? new UU_StartBattleApplyPush() : startBattleApplyPush;
        }

        public void setStartBattleApplyPush(UU_StartBattleApplyPush startBattleApplyPush) {
            this.startBattleApplyPush = startBattleApplyPush;
        }

        public UU_BattleStatusChangeInf getBattleStatusChangeInf() {
            return battleStatusChangeInf == null ? new UU_BattleStatusChangeInf() : battleStatusChangeInf;
        }

        public void setBattleStatusChangeInf(UU_BattleStatusChangeInf battleStatusChangeInf) {
            this.battleStatusChangeInf = battleStatusChangeInf;
        }

        public UU_BattleVoiceStatusChangeInf getBattleVoiceStatusChangeInf() {
            return battleVoiceStatusChangeInf == null ? new UU_BattleVoiceStatusChangeInf() : battleVoiceStatusChangeInf;
        }

        public void setBattleVoiceStatusChangeInf(UU_BattleVoiceStatusChangeInf battleVoiceStatusChangeInf) {
            this.battleVoiceStatusChangeInf = battleVoiceStatusChangeInf;
        }

        public UU_StartOpenVoiceApplyPush getStartOpenVoiceApplyPush() {
            return startOpenVoiceApplyPush == null ? new UU_StartOpenVoiceApplyPush() : startOpenVoiceApplyPush;
        }

        public void setStartOpenVoiceApplyPush(UU_StartOpenVoiceApplyPush startOpenVoiceApplyPush) {
            this.startOpenVoiceApplyPush = startOpenVoiceApplyPush;
        }

        public UU_BattleReadyStatusInf getBattleReadyStatusInf() {
            return battleReadyStatusInf == null ? new UU_BattleReadyStatusInf() : battleReadyStatusInf;
        }

        public void setBattleReadyStatusInf(UU_BattleReadyStatusInf battleReadyStatusInf) {
            this.battleReadyStatusInf = battleReadyStatusInf;
        }

        public UU_BattleUpdateMicSeatInf getBattleUpdateMicSeatInf() {
            return battleUpdateMicSeatInf == null ? new UU_BattleUpdateMicSeatInf() : battleUpdateMicSeatInf;
        }

        public void setBattleUpdateMicSeatInf(UU_BattleUpdateMicSeatInf battleUpdateMicSeatInf) {
            this.battleUpdateMicSeatInf = battleUpdateMicSeatInf;
        }

        public UU_SnatchWishRankBattleInf getSnatchWishRankBattleInf() {
            return snatchWishRankBattleInf == null ? new UU_SnatchWishRankBattleInf() : snatchWishRankBattleInf;
        }

        public void setSnatchWishRankBattleInf(UU_SnatchWishRankBattleInf snatchWishRankBattleInf) {
            this.snatchWishRankBattleInf = snatchWishRankBattleInf;
        }

        public UU_JoinMicWishRankBattleInf getJoinMicWishRankBattleInf() {
            return joinMicWishRankBattleInf == null ? new UU_JoinMicWishRankBattleInf() : joinMicWishRankBattleInf;
        }

        public void setJoinMicWishRankBattleInf(UU_JoinMicWishRankBattleInf joinMicWishRankBattleInf) {
            this.joinMicWishRankBattleInf = joinMicWishRankBattleInf;
        }

        public UU_StartRandomLoverApplyPush getStartRandomLoverApplyPush() {
            return startRandomLoverApplyPush == null ? new UU_StartRandomLoverApplyPush() : startRandomLoverApplyPush;
        }

        public void setStartRandomLoverApplyPush(UU_StartRandomLoverApplyPush startRandomLoverApplyPush) {
            this.startRandomLoverApplyPush = startRandomLoverApplyPush;
        }

        public UU_DoingRandomLoverApplyPush getDoingRandomLoverApplyPush() {
            return doingRandomLoverApplyPush == null ? new UU_DoingRandomLoverApplyPush() : doingRandomLoverApplyPush;
        }

        public void setDoingRandomLoverApplyPush(UU_DoingRandomLoverApplyPush doingRandomLoverApplyPush) {
            this.doingRandomLoverApplyPush = doingRandomLoverApplyPush;
        }

        public UU_RandomLoverStatusChangePush getRandomLoverStatusChangePush() {
            return randomLoverStatusChangePush == null ? new UU_RandomLoverStatusChangePush() : randomLoverStatusChangePush;
        }

        public void setRandomLoverStatusChangePush(UU_RandomLoverStatusChangePush randomLoverStatusChangePush) {
            this.randomLoverStatusChangePush = randomLoverStatusChangePush;
        }

        public UU_SendRandomLoverEmotionPush getSendRandomLoverEmotionPush() {
            return sendRandomLoverEmotionPush == null ? new UU_SendRandomLoverEmotionPush() : sendRandomLoverEmotionPush;
        }

        public void setSendRandomLoverEmotionPush(UU_SendRandomLoverEmotionPush sendRandomLoverEmotionPush) {
            this.sendRandomLoverEmotionPush = sendRandomLoverEmotionPush;
        }

        public UU_RandomLoverOnlineChangePush getRandomLoverOnlineChangePush() {
            return randomLoverOnlineChangePush == null ? new UU_RandomLoverOnlineChangePush() : randomLoverOnlineChangePush;
        }

        public void setRandomLoverOnlineChangePush(UU_RandomLoverOnlineChangePush randomLoverOnlineChangePush) {
            this.randomLoverOnlineChangePush = randomLoverOnlineChangePush;
        }

        public UU_SendRandomLoverMicItemPush getSendRandomLoverMicItemPush() {
            return sendRandomLoverMicItemPush == null ? new UU_SendRandomLoverMicItemPush() : sendRandomLoverMicItemPush;
        }

        public void setSendRandomLoverMicItemPush(UU_SendRandomLoverMicItemPush sendRandomLoverMicItemPush) {
            this.sendRandomLoverMicItemPush = sendRandomLoverMicItemPush;
        }

        public UU_GuardLevelUpInf getGuardLevelUpInf() {
            return guardLevelUpInf == null ? new UU_GuardLevelUpInf() : guardLevelUpInf;
        }

        public void setGuardLevelUpInf(UU_GuardLevelUpInf guardLevelUpInf) {
            this.guardLevelUpInf = guardLevelUpInf;
        }

        public UU_BuyAnchorGuardInf getBuyAnchorGuardInf() {
            return buyAnchorGuardInf == null ? new UU_BuyAnchorGuardInf() : buyAnchorGuardInf;
        }

        public void setBuyAnchorGuardInf(UU_BuyAnchorGuardInf buyAnchorGuardInf) {
            this.buyAnchorGuardInf = buyAnchorGuardInf;
        }

        public UU_JoinMicAnchorGuardInf getJoinMicAnchorGuardInf() {
            return joinMicAnchorGuardInf == null ? new UU_JoinMicAnchorGuardInf() : joinMicAnchorGuardInf;
        }

        public void setJoinMicAnchorGuardInf(UU_JoinMicAnchorGuardInf joinMicAnchorGuardInf) {
            this.joinMicAnchorGuardInf = joinMicAnchorGuardInf;
        }

        public UU_ChannelRealTimeRemindInf getChannelRealTimeRemindInf() {
            return channelRealTimeRemindInf == null ? new UU_ChannelRealTimeRemindInf() : channelRealTimeRemindInf;
        }

        public void setChannelRealTimeRemindInf(UU_ChannelRealTimeRemindInf channelRealTimeRemindInf) {
            this.channelRealTimeRemindInf = channelRealTimeRemindInf;
        }

        public UU_SweetDateStatusChangeInf getSweetDateStatusChangeInf() {
            return sweetDateStatusChangeInf == null ? new UU_SweetDateStatusChangeInf() : sweetDateStatusChangeInf;
        }

        public void setSweetDateStatusChangeInf(UU_SweetDateStatusChangeInf sweetDateStatusChangeInf) {
            this.sweetDateStatusChangeInf = sweetDateStatusChangeInf;
        }

        public UU_StartSweetDateApplyPush getStartSweetDateApplyPush() {
            return startSweetDateApplyPush == null ? new UU_StartSweetDateApplyPush() : startSweetDateApplyPush;
        }

        public void setStartSweetDateApplyPush(UU_StartSweetDateApplyPush startSweetDateApplyPush) {
            this.startSweetDateApplyPush = startSweetDateApplyPush;
        }

        public UU_StartSweetDatePush getStartSweetDatePush() {
            return startSweetDatePush == null ? new UU_StartSweetDatePush() : startSweetDatePush;
        }

        public void setStartSweetDatePush(UU_StartSweetDatePush startSweetDatePush) {
            this.startSweetDatePush = startSweetDatePush;
        }
    }
}
