package com.rennonix.UU.model.proto.nano;
import com.google.protobuf.nano.ExtendableMessageNano;

/**
 * A class nested in an interface is implicitly public and static, so UU_Push_Proto is created as
 * new UuPush.UU_Push_Proto() without any enclosing instance.
 */
public interface UuPush {

    /**
     * Each push kind has its own sub-message field. A null field means that kind is unset, and
     * clear() sets them all back to null.
     */
    final class UU_Push_Proto extends ExtendableMessageNano<UU_Push_Proto> {
        /**
         * These fields start as null through clear(), not through their declarations. Anything
         * that reads them directly must handle null.
         */
        private UU_AcceptKnockChannelPush acceptKnockChannelPush;
        private UU_ApplyChannelBgpInf applyChannelBgpInf;
        private UU_AssistantOfflinePush assistantOfflinePush;
        private UU_BagItemChangePush bagItemChangePush;
        private UU_BanChannelNotifyInf banChannelNotifyInf;
        private UU_BanNotifyPush banNotifyPush;
        private UU_BanUserNotifyPush banUserNotifyPush;
        private UU_BattleReadyStatusInf battleReadyStatusInf;
        private UU_BattleStatusChangeInf battleStatusChangeInf;
        private UU_BattleUpdateMicSeatInf battleUpdateMicSeatInf;
        private UU_BattleVoiceStatusChangeInf battleVoiceStatusChangeInf;
        private UU_BbsMsgPush bbsMsgPush;
        private UU_BeRemovedNotifyPush beRemovedNotifyPush;
        private UU_BothLikeBubblePush bothLikeBubblePush;
        private UU_BothLikeInterestBubblePush bothLikeInterestBubblePush;
        private UU_BuildCloseRelationShipInf buildCloseRelationShipInf;
        private UU_BuyAnchorGuardInf buyAnchorGuardInf;
        private UU_CallChannelDragonPush callChannelDragonPush;
        private UU_CancelUserChannelVipInf cancelUserChannelVipInf;
        private UU_ChangeAudioSdkInf changeAudioSdkInf;
        private UU_ChangeDragonLeftNumInf changeDragonLeftNumInf;
        private UU_ChangeDragonUserNumInf changeDragonUserNumInf;
        private UU_ChangeTeamWarHelperInf changeTeamWarHelperInf;
        private UU_ChangeTeamWarInfoInf changeTeamWarInfoInf;
        private UU_ChangeTeamWarPowerInf changeTeamWarPowerInf;
        private UU_ChangeTeamWarStoneInf changeTeamWarStoneInf;
        private UU_ChannelDragonRewardPush channelDragonRewardPush;
        private UU_ChannelDragonStatusChangeInf channelDragonStatusChangeInf;
        private UU_ChannelFreezeUserInf channelFreezeUserInf;
        private UU_ChannelInspireEndInf channelInspireEndInf;
        private UU_ChannelInspireInf channelInspireInf;
        private UU_ChannelMicRelationInf channelMicRelationInf;
        private UU_ChannelRealTimeRemindInf channelRealTimeRemindInf;
        private UU_ChooseGameTemplateInf chooseGameTemplateInf;
        private UU_CircleBanUserPush circleBanUserPush;
        private UU_ConveneUserPush conveneUserPush;
        private UU_ConvertImgFinishedPush convertImgFinishedPush;
        private UU_CustomerServiceMsgPush customerServiceMsgPush;
        private UU_DealKnockChannelInf dealKnockChannelInf;
        private UU_DoingRandomLoverApplyPush doingRandomLoverApplyPush;
        private UU_DragonHpChangeInf dragonHpChangeInf;
        private UU_ExploreUniverseRewardInfoInf exploreUniverseRewardInfoInf;
        private UU_ExploreUniverseRewardPush exploreUniverseRewardPush;
        private UU_ExploreUniverseStatusChangeInf exploreUniverseStatusChangeInf;
        private UU_FinishGuildTaskProgressInf finishGuildTaskProgressInf;
        private UU_FinishUserTaskProgressInf finishUserTaskProgressInf;
        private UU_FireworkGainInf fireworkGainInf;
        private UU_FireworkLauncherUpdateInf fireworkLauncherUpdateInf;
        private UU_FirstRechargeRewardPush firstRechargeRewardPush;
        private UU_GameModeChangedInf gameModeChangedInf;
        private UU_GameSignUpInf gameSignUpInf;
        private UU_GameSignUpQuitInf gameSignUpQuitInf;
        private UU_GameSignUpStartInf gameSignUpStartInf;
        private UU_GameSignUpStopInf gameSignUpStopInf;
        private UU_GameTemplatePluginSignalInf gameTemplatePluginSignalInf;
        private UU_GameTemplateTopicInf gameTemplateTopicInf;
        private UU_GetUserTonePush getUserTonePush;
        private UU_GridsGameEndInf gridsGameEndInf;
        private UU_GridsUpdateGameInf gridsUpdateGameInf;
        private UU_GuardLevelUpInf guardLevelUpInf;
        private UU_GuildRedpointPush guildRedpointPush;
        private UU_HotChannelRankInf hotChannelRankInf;
        private UU_HotChannelRankTopPush hotChannelRankTopPush;
        private UU_IflyVoiceResultPush iflyVoiceResultPush;
        private UU_ImFriendScorePush imFriendScorePush;
        private UU_InviteUserAnswerPush inviteUserAnswerPush;
        private UU_InviteUserToChannelPush inviteUserToChannelPush;

        private UU_StartSweetDateApplyInf startSweetDateApplyInf;

        /**
         * This never returns null. When the field is unset it builds a new empty message and does
         * not store it. Edits to that returned object are lost unless it is passed to
         * setStartSweetDateApplyInf. Two calls on an unset field return two different objects, so
         * a non-null result does not show the field was set.
         */
        public UU_StartSweetDateApplyInf getStartSweetDateApplyInf() {
            return this.startSweetDateApplyInf == null ? new UU_StartSweetDateApplyInf() : this.startSweetDateApplyInf;
        }

        /**
         * Passing null unsets the field, and the getter then goes back to handing out fresh
         * defaults. The value is kept by reference, so later changes to the argument show up in
         * this message.
         */
        public void setStartSweetDateApplyInf(UU_StartSweetDateApplyInf value) {
            this.startSweetDateApplyInf = value;
        }

        private UU_EchoInf echoInf;

        /**
         * Like the other getters, this falls back to a new, unstored UU_EchoInf when echoInf is
         * null. Changes made to that fallback object do not reach this message.
         */
        public UU_EchoInf getEchoInf() {
            return this.echoInf == null ? new UU_EchoInf() : this.echoInf;
        }

        /**
         * Null is accepted and leaves echoInf unset. No copy is taken, so the caller and this
         * message share the same object.
         */
        public void setEchoInf(UU_EchoInf value) {
            this.echoInf = value;
        }

        /**
         * Every field starts from clear(), so a new instance and a cleared one are in the same
         * state, including the cached size and the unknown field data.
         */
        public UU_Push_Proto() {
            clear();
        }

        // Resets every field to its default and drops cached size and unknown field data.
        public UU_Push_Proto clear() {
            // Zero is the default for both the int and the long here. A cleared message therefore
            // carries packetType 0 and msgid 0 until they are set.
            packetType = 0;
            msgid = 0L;
            // Sub-messages are dropped by reference, not cleared in place. Another holder of the
            // old objects keeps their contents.
            updateMicSeatInf = null;
            sendEmotionInf = null;
            startPublishInf = null;
            joinChannelInf = null;
            quitChannelInf = null;
            sendChatMsgInf = null;
            settingChannelRoleInf = null;
            shareChannelInf = null;
            inviteUserToChannelPush = null;
            updateChannelPropertyInf = null;
            wxPayBuyGcPush = null;
            wxPaySendGiftPush = null;
            sendGiftInf = null;
            shareChannelPush = null;
            updateMicSeatStatusInf = null;
            channelFreezeUserInf = null;
            levelUpInf = null;
            likeChannelInf = null;
            setUserMicStatusInf = null;
            inviteUserAnswerPush = null;
            joinMicPush = null;
            nativeStartPublishPush = null;
            userInfoPush = null;
            assistantOfflinePush = null;
            updatePublishStatusPush = null;
            setPublishSwitchPush = null;
            showFlowBannerInf = null;
            sendImMsgPush = null;
            setUserLikeOprPush = null;
            startMicSeatCountInf = null;
            stopMicSeatCountInf = null;
            banNotifyPush = null;
            gameSignUpStartInf = null;
            gameSignUpInf = null;
            gameSignUpQuitInf = null;
            gameSignUpStopInf = null;
            gridsUpdateGameInf = null;
            chooseGameTemplateInf = null;
            gridsGameEndInf = null;
            userUploadLogPush = null;
            changeAudioSdkInf = null;
            setPartyTopicInf = null;
            updateChannelStatusInf = null;
            getUserTonePush = null;
            warnChannelInf = null;
            banUserNotifyPush = null;
            banChannelNotifyInf = null;
            setUpMicModeNotifyInf = null;
            updateUpMicQueueInf = null;
            beRemovedNotifyPush = null;
            conveneUserPush = null;
            firstRechargeRewardPush = null;
            bbsMsgPush = null;
            finishUserTaskProgressInf = null;
            refreshTaskRankInf = null;
            setAdminCanSendImgNotifyInf = null;
            setUserChannelVipInf = null;
            sysChatMsgTipsInf = null;
            cancelUserChannelVipInf = null;
            miniGameDetailInfoUpdateInf = null;
            miniGameResultInf = null;
            hotChannelRankInf = null;
            guildRedpointPush = null;
            newEntChannelRankInf = null;
            levelUpV2Inf = null;
            loveDateSetStatusInf = null;
            loveDateMvpChangeInf = null;
            loveDateHatChangeInf = null;
            loveDateSelectInf = null;
            loveDatePublicSelectInf = null;
            loveDateMatchOkInf = null;
            loveSelectQuitMicPush = null;
            buildCloseRelationShipInf = null;
            fireworkLauncherUpdateInf = null;
            fireworkGainInf = null;
            imFriendScorePush = null;
            bothLikeBubblePush = null;
            likeVoicePush = null;
            sayHiPush = null;
            convertImgFinishedPush = null;
            iflyVoiceResultPush = null;
            slogVerifyResultPush = null;
            sendToastMsgPush = null;
            sendGroupMsgPush = null;
            sendGroupSystemMsgPush = null;
            gameTemplateTopicInf = null;
            bagItemChangePush = null;
            finishGuildTaskProgressInf = null;
            gameModeChangedInf = null;
            joinCircleApplyPush = null;
            joinCircleResultPush = null;
            updateCircleNoticePush = null;
            popWxBindChangePush = null;
            sendCircleLevelUpPush = null;
            resetGridPunishInf = null;
            likeInterestPush = null;
            likeInterestSuperPush = null;
            bothLikeInterestBubblePush = null;
            customerServiceMsgPush = null;
            magicChannelShowMsgInf = null;
            nobleLevelUpPush = null;
            nobleLevelChangeInf = null;
            joinInvisibleChannelInf = null;
            userPrivacyAuthorityChangeInf = null;
            relationStarChangeLvPush = null;
            relationStarRemovePush = null;
            relationStarApplyAuditPush = null;
            circleBanUserPush = null;
            changeTeamWarInfoInf = null;
            changeTeamWarPowerInf = null;
            changeTeamWarStoneInf = null;
            changeTeamWarHelperInf = null;
            teamWarDefeatInfoInf = null;
            teamWarEndInfoInf = null;
            applyChannelBgpInf = null;
            piaGameDramaSwitchInf = null;
            piaGameDramaAuditResultInf = null;
            piaGameDramaDeleteInf = null;
            piaGameDramaAuditResultPush = null;
            channelInspireInf = null;
            channelInspireEndInf = null;
            callChannelDragonPush = null;
            channelDragonStatusChangeInf = null;
            dragonHpChangeInf = null;
            changeDragonUserNumInf = null;
            channelDragonRewardPush = null;
            changeDragonLeftNumInf = null;
            litGiftThemeInf = null;
            mutualAttentionInf = null;
            knockChannelPush = null;
            acceptKnockChannelPush = null;
            dealKnockChannelInf = null;
            hotChannelRankTopPush = null;
            winGashaponShowMsgInf = null;
            sendChannelUserVipCardInf = null;
            gameTemplatePluginSignalInf = null;
            miniGamePluginFailedJoinPush = null;
            miniGamePluginKickoutPush = null;
            channelMicRelationInf = null;
            lockChannelInf = null;
            useAnchorSkillCardInf = null;
            exploreUniverseStatusChangeInf = null;
            startExploreUniverseSupplyInf = null;
            exploreUniverseRewardPush = null;
            exploreUniverseRewardInfoInf = null;
            snatchWishRankInf = null;
            joinMicWishRankInf = null;
            updateBattleValueInf = null;
            startBattleApplyPush = null;
            battleStatusChangeInf = null;
            battleVoiceStatusChangeInf = null;
            startOpenVoiceApplyPush = null;
            battleReadyStatusInf = null;
            battleUpdateMicSeatInf = null;
            snatchWishRankBattleInf = null;
            joinMicWishRankBattleInf = null;
            startRandomLoverApplyPush = null;
            doingRandomLoverApplyPush = null;
            randomLoverStatusChangePush = null;
            sendRandomLoverEmotionPush = null;
            randomLoverOnlineChangePush = null;
            sendRandomLoverMicItemPush = null;
            guardLevelUpInf = null;
            buyAnchorGuardInf = null;
            joinMicAnchorGuardInf = null;
            channelRealTimeRemindInf = null;
            sweetDateStatusChangeInf = null;
            startSweetDateApplyPush = null;
            startSweetDatePush = null;
            startSweetDateApplyInf = null;
            echoInf = null;
            // Setting this to null discards unknown fields and extension values kept by
            // ExtendableMessageNano from an earlier parse. A later serialization will not write
            // them back.
            unknownFieldData = null;
            // In protobuf nano, -1 marks the serialized size as not yet computed. It must be reset
            // here, or a size cached before clearing would be reused for the now-empty message.
            cachedSize = -1;
            // Returning this lets a caller clear and reuse the same instance in one expression,
            // for example before merging new data into it.
            return this;
        }
    }
}
