package com.rennonix.UU.model.proto.nano;

/**
 * Acts as a container for the nested message class and declares no methods of its own.
 */
public interface UuPush {

    /**
     * Push message whose payload fields are all optional nested messages. Because it extends
     * ExtendableMessageNano, its serialized size also includes whatever the base class holds, such
     * as extension data.
     */
    public final static class UU_Push_Proto extends
            com.google.protobuf.nano.ExtendableMessageNano<UU_Push_Proto> {

        /**
         * Counted under field 2 only when non-zero. Any non-zero value is counted, including a
         * negative one.
         */
        public long msgid;

        /**
         * Counted under field 104 when non-null. Null leaves the field out of the size entirely.
         */
        private UU_JoinChannelInf joinChannelInf;

        /**
         * Counted under field 109 when non-null.
         */
        private UU_InviteUserToChannelPush inviteUserToChannelPush;

        /**
         * Counted under field 116 when non-null.
         */
        private UU_ChannelFreezeUserInf channelFreezeUserInf;

        /**
         * Counted under field 120 when non-null.
         */
        private UU_InviteUserAnswerPush inviteUserAnswerPush;

        /**
         * Counted under field 124 when non-null.
         */
        private UU_AssistantOfflinePush assistantOfflinePush;

        /**
         * Counted under field 132 when non-null. No field is counted under 133, so the next one
         * below is 134.
         */
        private UU_BanNotifyPush banNotifyPush;

        /**
         * Counted under field 134 when non-null.
         */
        private UU_GameSignUpStartInf gameSignUpStartInf;

        /**
         * Counted under field 135 when non-null.
         */
        private UU_GameSignUpInf gameSignUpInf;

        /**
         * Counted under field 136 when non-null.
         */
        private UU_GameSignUpQuitInf gameSignUpQuitInf;

        /**
         * Counted under field 137 when non-null.
         */
        private UU_GameSignUpStopInf gameSignUpStopInf;

        /**
         * Counted under field 138 when non-null.
         */
        private UU_GridsUpdateGameInf gridsUpdateGameInf;

        /**
         * Counted under field 139 when non-null.
         */
        private UU_ChooseGameTemplateInf chooseGameTemplateInf;

        /**
         * Counted under field 140 when non-null.
         */
        private UU_GridsGameEndInf gridsGameEndInf;

        /**
         * Counted under field 142 when non-null.
         */
        private UU_ChangeAudioSdkInf changeAudioSdkInf;

        /**
         * Counted under field 145 when non-null.
         */
        private UU_GetUserTonePush getUserTonePush;

        /**
         * Counted under field 147 when non-null.
         */
        private UU_BanUserNotifyPush banUserNotifyPush;

        /**
         * Counted under field 148 when non-null.
         */
        private UU_BanChannelNotifyInf banChannelNotifyInf;

        /**
         * Counted under field 151 when non-null.
         */
        private UU_BeRemovedNotifyPush beRemovedNotifyPush;

        /**
         * Counted under field 152 when non-null.
         */
        private UU_ConveneUserPush conveneUserPush;

        /**
         * Counted under field 153 when non-null.
         */
        private UU_FirstRechargeRewardPush firstRechargeRewardPush;

        /**
         * Counted under field 154 when non-null.
         */
        private UU_BbsMsgPush bbsMsgPush;

        /**
         * Counted under field 155 when non-null.
         */
        private UU_FinishUserTaskProgressInf finishUserTaskProgressInf;

        /**
         * Counted under field 160 when non-null.
         */
        private UU_CancelUserChannelVipInf cancelUserChannelVipInf;

        /**
         * Counted under field 163 when non-null.
         */
        private UU_HotChannelRankInf hotChannelRankInf;

        /**
         * Counted under field 164 when non-null.
         */
        private UU_GuildRedpointPush guildRedpointPush;

        /**
         * Counted under field 174 when non-null.
         */
        private UU_BuildCloseRelationShipInf buildCloseRelationShipInf;

        /**
         * Counted under field 175 when non-null.
         */
        private UU_FireworkLauncherUpdateInf fireworkLauncherUpdateInf;

        /**
         * Counted under field 176 when non-null.
         */
        private UU_FireworkGainInf fireworkGainInf;

        /**
         * Counted under field 177 when non-null.
         */
        private UU_ImFriendScorePush imFriendScorePush;

        /**
         * Counted under field 178 when non-null.
         */
        private UU_BothLikeBubblePush bothLikeBubblePush;

        /**
         * Counted under field 181 when non-null.
         */
        private UU_ConvertImgFinishedPush convertImgFinishedPush;

        /**
         * Counted under field 182 when non-null.
         */
        private UU_IflyVoiceResultPush iflyVoiceResultPush;

        /**
         * Counted under field 187 when non-null.
         */
        private UU_GameTemplateTopicInf gameTemplateTopicInf;

        /**
         * Counted under field 188 when non-null.
         */
        private UU_BagItemChangePush bagItemChangePush;

        /**
         * Counted under field 189 when non-null. Nothing is counted under 190.
         */
        private UU_FinishGuildTaskProgressInf finishGuildTaskProgressInf;

        /**
         * Counted under field 191 when non-null.
         */
        private UU_GameModeChangedInf gameModeChangedInf;

        /**
         * Counted under field 200 when non-null.
         */
        private UU_BothLikeInterestBubblePush bothLikeInterestBubblePush;

        /**
         * Counted under field 201 when non-null.
         */
        private UU_CustomerServiceMsgPush customerServiceMsgPush;

        /**
         * Counted under field 210 when non-null.
         */
        private UU_CircleBanUserPush circleBanUserPush;

        /**
         * Counted under field 211 when non-null.
         */
        private UU_ChangeTeamWarInfoInf changeTeamWarInfoInf;

        /**
         * Counted under field 212 when non-null.
         */
        private UU_ChangeTeamWarPowerInf changeTeamWarPowerInf;

        /**
         * Counted under field 213 when non-null.
         */
        private UU_ChangeTeamWarStoneInf changeTeamWarStoneInf;

        /**
         * Counted under field 214 when non-null.
         */
        private UU_ChangeTeamWarHelperInf changeTeamWarHelperInf;

        /**
         * Counted under field 217 when non-null.
         */
        private UU_ApplyChannelBgpInf applyChannelBgpInf;

        /**
         * Counted under field 222 when non-null.
         */
        private UU_ChannelInspireInf channelInspireInf;

        /**
         * Counted under field 223 when non-null.
         */
        private UU_ChannelInspireEndInf channelInspireEndInf;

        /**
         * Counted under field 224 when non-null.
         */
        private UU_CallChannelDragonPush callChannelDragonPush;

        /**
         * Counted under field 225 when non-null.
         */
        private UU_ChannelDragonStatusChangeInf channelDragonStatusChangeInf;

        /**
         * Counted under field 226 when non-null.
         */
        private UU_DragonHpChangeInf dragonHpChangeInf;

        /**
         * Counted under field 227 when non-null.
         */
        private UU_ChangeDragonUserNumInf changeDragonUserNumInf;

        /**
         * Counted under field 228 when non-null.
         */
        private UU_ChannelDragonRewardPush channelDragonRewardPush;

        /**
         * Counted under field 229 when non-null.
         */
        private UU_ChangeDragonLeftNumInf changeDragonLeftNumInf;

        /**
         * Counted under field 233 when non-null.
         */
        private UU_AcceptKnockChannelPush acceptKnockChannelPush;

        /**
         * Counted under field 234 when non-null.
         */
        private UU_DealKnockChannelInf dealKnockChannelInf;

        /**
         * Counted under field 235 when non-null.
         */
        private UU_HotChannelRankTopPush hotChannelRankTopPush;

        /**
         * Counted under field 238 when non-null.
         */
        private UU_GameTemplatePluginSignalInf gameTemplatePluginSignalInf;

        /**
         * Counted under field 241 when non-null.
         */
        private UU_ChannelMicRelationInf channelMicRelationInf;

        /**
         * Counted under field 244 when non-null.
         */
        private UU_ExploreUniverseStatusChangeInf exploreUniverseStatusChangeInf;

        /**
         * Counted under field 246 when non-null.
         */
        private UU_ExploreUniverseRewardPush exploreUniverseRewardPush;

        /**
         * Counted under field 247 when non-null.
         */
        private UU_ExploreUniverseRewardInfoInf exploreUniverseRewardInfoInf;

        /**
         * Counted under field 252 when non-null.
         */
        private UU_BattleStatusChangeInf battleStatusChangeInf;

        /**
         * Counted under field 253 when non-null.
         */
        private UU_BattleVoiceStatusChangeInf battleVoiceStatusChangeInf;

        /**
         * Counted under field 255 when non-null.
         */
        private UU_BattleReadyStatusInf battleReadyStatusInf;

        /**
         * Counted under field 256 when non-null.
         */
        private UU_BattleUpdateMicSeatInf battleUpdateMicSeatInf;

        /**
         * Counted under field 260 when non-null.
         */
        private UU_DoingRandomLoverApplyPush doingRandomLoverApplyPush;

        /**
         * Counted under field 265 when non-null. Nothing is counted under 267.
         */
        private UU_GuardLevelUpInf guardLevelUpInf;

        /**
         * Counted under field 266 when non-null.
         */
        private UU_BuyAnchorGuardInf buyAnchorGuardInf;

        /**
         * Counted under field 269 when non-null.
         */
        private UU_ChannelRealTimeRemindInf channelRealTimeRemindInf;

        /**
         * Counted under field 1000, far above the other fields, when non-null.
         */
        private UU_EchoInf echoInf;

        // Adds the encoded size of every field that is set (non-zero scalars, non-null messages).
        @Override
        protected int computeSerializedSize() {
            // Start from the base class total so that data held by ExtendableMessageNano is part
            // of the result. Starting from zero would undercount any message carrying such data.
            int size = super.computeSerializedSize();
            // Field 1 is skipped when zero, so a zero packetType adds nothing. Keys for fields 1
            // through 15 fit in one byte whatever the wire type, since (15 << 3) | 7 = 127.
            if (this.packetType != 0) {
              size += com.google.protobuf.nano.CodedOutputByteBufferNano
                      .O0000O0o(1, this.packetType);
            }
            // The check is against 0L, so only an exact zero is left out.
            if (this.msgid != 0L) {
              size += com.google.protobuf.nano.CodedOutputByteBufferNano
                      .O00000oo(2, this.msgid);
            }
            // Message fields start at 101, and each one's key takes two bytes: (101 << 3) | 2 =
            // 810, which is at least 128 and below 16384. Nothing here makes these fields
            // exclusive of one another, so if several are non-null, every one of them is counted.
            if (this.updateMicSeatInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(101, this.updateMicSeatInf);
            }
            if (this.sendEmotionInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(102, this.sendEmotionInf);
            }
            if (this.startPublishInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(103, this.startPublishInf);
            }
            if (this.joinChannelInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(104, this.joinChannelInf);
            }
            if (this.quitChannelInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(105, this.quitChannelInf);
            }
            if (this.sendChatMsgInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(106, this.sendChatMsgInf);
            }
            if (this.settingChannelRoleInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(107, this.settingChannelRoleInf);
            }
            if (this.shareChannelInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(108, this.shareChannelInf);
            }
            if (this.inviteUserToChannelPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(109, this.inviteUserToChannelPush);
            }
            if (this.updateChannelPropertyInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(110, this.updateChannelPropertyInf);
            }
            if (this.wxPayBuyGcPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(111, this.wxPayBuyGcPush);
            }
            if (this.wxPaySendGiftPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(112, this.wxPaySendGiftPush);
            }
            if (this.sendGiftInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(113, this.sendGiftInf);
            }
            if (this.shareChannelPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(114, this.shareChannelPush);
            }
            if (this.updateMicSeatStatusInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(115, this.updateMicSeatStatusInf);
            }
            if (this.channelFreezeUserInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(116, this.channelFreezeUserInf);
            }
            if (this.levelUpInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(117, this.levelUpInf);
            }
            if (this.likeChannelInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(118, this.likeChannelInf);
            }
            if (this.setUserMicStatusInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(119, this.setUserMicStatusInf);
            }
            if (this.inviteUserAnswerPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(120, this.inviteUserAnswerPush);
            }
            if (this.joinMicPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(121, this.joinMicPush);
            }
            if (this.nativeStartPublishPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(122, this.nativeStartPublishPush);
            }
            if (this.userInfoPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(123, this.userInfoPush);
            }
            if (this.assistantOfflinePush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(124, this.assistantOfflinePush);
            }
            if (this.updatePublishStatusPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(125, this.updatePublishStatusPush);
            }
            if (this.setPublishSwitchPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(126, this.setPublishSwitchPush);
            }
            if (this.showFlowBannerInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(127, this.showFlowBannerInf);
            }
            if (this.sendImMsgPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(128, this.sendImMsgPush);
            }
            if (this.setUserLikeOprPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(129, this.setUserLikeOprPush);
            }
            if (this.startMicSeatCountInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(130, this.startMicSeatCountInf);
            }
            if (this.stopMicSeatCountInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(131, this.stopMicSeatCountInf);
            }
            if (this.banNotifyPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(132, this.banNotifyPush);
            }
            // Field numbers jump from 132 to 134 here. No field in this message is counted under
            // 133.
            if (this.gameSignUpStartInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(134, this.gameSignUpStartInf);
            }
            if (this.gameSignUpInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(135, this.gameSignUpInf);
            }
            if (this.gameSignUpQuitInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(136, this.gameSignUpQuitInf);
            }
            if (this.gameSignUpStopInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(137, this.gameSignUpStopInf);
            }
            if (this.gridsUpdateGameInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(138, this.gridsUpdateGameInf);
            }
            if (this.chooseGameTemplateInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(139, this.chooseGameTemplateInf);
            }
            if (this.gridsGameEndInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(140, this.gridsGameEndInf);
            }
            if (this.userUploadLogPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(141, this.userUploadLogPush);
            }
            if (this.changeAudioSdkInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(142, this.changeAudioSdkInf);
            }
            if (this.setPartyTopicInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(143, this.setPartyTopicInf);
            }
            if (this.updateChannelStatusInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(144, this.updateChannelStatusInf);
            }
            if (this.getUserTonePush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(145, this.getUserTonePush);
            }
            if (this.warnChannelInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(146, this.warnChannelInf);
            }
            if (this.banUserNotifyPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(147, this.banUserNotifyPush);
            }
            if (this.banChannelNotifyInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(148, this.banChannelNotifyInf);
            }
            if (this.setUpMicModeNotifyInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(149, this.setUpMicModeNotifyInf);
            }
            if (this.updateUpMicQueueInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(150, this.updateUpMicQueueInf);
            }
            if (this.beRemovedNotifyPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(151, this.beRemovedNotifyPush);
            }
            if (this.conveneUserPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(152, this.conveneUserPush);
            }
            if (this.firstRechargeRewardPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(153, this.firstRechargeRewardPush);
            }
            if (this.bbsMsgPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(154, this.bbsMsgPush);
            }
            if (this.finishUserTaskProgressInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(155, this.finishUserTaskProgressInf);
            }
            if (this.refreshTaskRankInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(156, this.refreshTaskRankInf);
            }
            if (this.setAdminCanSendImgNotifyInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(157, this.setAdminCanSendImgNotifyInf);
            }
            if (this.setUserChannelVipInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(158, this.setUserChannelVipInf);
            }
            if (this.sysChatMsgTipsInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(159, this.sysChatMsgTipsInf);
            }
            if (this.cancelUserChannelVipInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(160, this.cancelUserChannelVipInf);
            }
            if (this.miniGameDetailInfoUpdateInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(161, this.miniGameDetailInfoUpdateInf);
            }
            if (this.miniGameResultInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(162, this.miniGameResultInf);
            }
            if (this.hotChannelRankInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(163, this.hotChannelRankInf);
            }
            if (this.guildRedpointPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(164, this.guildRedpointPush);
            }
            if (this.newEntChannelRankInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(165, this.newEntChannelRankInf);
            }
            if (this.levelUpV2Inf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(166, this.levelUpV2Inf);
            }
            if (this.loveDateSetStatusInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(167, this.loveDateSetStatusInf);
            }
            if (this.loveDateMvpChangeInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(168, this.loveDateMvpChangeInf);
            }
            if (this.loveDateHatChangeInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(169, this.loveDateHatChangeInf);
            }
            if (this.loveDateSelectInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(170, this.loveDateSelectInf);
            }
            if (this.loveDatePublicSelectInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(171, this.loveDatePublicSelectInf);
            }
            if (this.loveDateMatchOkInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(172, this.loveDateMatchOkInf);
            }
            if (this.loveSelectQuitMicPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(173, this.loveSelectQuitMicPush);
            }
            if (this.buildCloseRelationShipInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(174, this.buildCloseRelationShipInf);
            }
            if (this.fireworkLauncherUpdateInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(175, this.fireworkLauncherUpdateInf);
            }
            if (this.fireworkGainInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(176, this.fireworkGainInf);
            }
            if (this.imFriendScorePush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(177, this.imFriendScorePush);
            }
            if (this.bothLikeBubblePush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(178, this.bothLikeBubblePush);
            }
            if (this.likeVoicePush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(179, this.likeVoicePush);
            }
            if (this.sayHiPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(180, this.sayHiPush);
            }
            if (this.convertImgFinishedPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(181, this.convertImgFinishedPush);
            }
            if (this.iflyVoiceResultPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(182, this.iflyVoiceResultPush);
            }
            if (this.slogVerifyResultPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(183, this.slogVerifyResultPush);
            }
            if (this.sendToastMsgPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(184, this.sendToastMsgPush);
            }
            if (this.sendGroupMsgPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(185, this.sendGroupMsgPush);
            }
            if (this.sendGroupSystemMsgPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(186, this.sendGroupSystemMsgPush);
            }
            if (this.gameTemplateTopicInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(187, this.gameTemplateTopicInf);
            }
            if (this.bagItemChangePush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(188, this.bagItemChangePush);
            }
            if (this.finishGuildTaskProgressInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(189, this.finishGuildTaskProgressInf);
            }
            // Field numbers jump from 189 to 191 here. No field is counted under 190.
            if (this.gameModeChangedInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(191, this.gameModeChangedInf);
            }
            if (this.joinCircleApplyPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(192, this.joinCircleApplyPush);
            }
            if (this.joinCircleResultPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(193, this.joinCircleResultPush);
            }
            if (this.updateCircleNoticePush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(194, this.updateCircleNoticePush);
            }
            if (this.popWxBindChangePush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(195, this.popWxBindChangePush);
            }
            if (this.sendCircleLevelUpPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(196, this.sendCircleLevelUpPush);
            }
            if (this.resetGridPunishInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(197, this.resetGridPunishInf);
            }
            if (this.likeInterestPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(198, this.likeInterestPush);
            }
            if (this.likeInterestSuperPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(199, this.likeInterestSuperPush);
            }
            if (this.bothLikeInterestBubblePush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(200, this.bothLikeInterestBubblePush);
            }
            if (this.customerServiceMsgPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(201, this.customerServiceMsgPush);
            }
            if (this.magicChannelShowMsgInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(202, this.magicChannelShowMsgInf);
            }
            if (this.nobleLevelUpPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(203, this.nobleLevelUpPush);
            }
            if (this.nobleLevelChangeInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(204, this.nobleLevelChangeInf);
            }
            if (this.joinInvisibleChannelInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(205, this.joinInvisibleChannelInf);
            }
            if (this.userPrivacyAuthorityChangeInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(206, this.userPrivacyAuthorityChangeInf);
            }
            if (this.relationStarChangeLvPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(207, this.relationStarChangeLvPush);
            }
            if (this.relationStarRemovePush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(208, this.relationStarRemovePush);
            }
            if (this.relationStarApplyAuditPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(209, this.relationStarApplyAuditPush);
            }
            if (this.circleBanUserPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(210, this.circleBanUserPush);
            }
            if (this.changeTeamWarInfoInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(211, this.changeTeamWarInfoInf);
            }
            if (this.changeTeamWarPowerInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(212, this.changeTeamWarPowerInf);
            }
            if (this.changeTeamWarStoneInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(213, this.changeTeamWarStoneInf);
            }
            if (this.changeTeamWarHelperInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(214, this.changeTeamWarHelperInf);
            }
            if (this.teamWarDefeatInfoInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(215, this.teamWarDefeatInfoInf);
            }
            if (this.teamWarEndInfoInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(216, this.teamWarEndInfoInf);
            }
            if (this.applyChannelBgpInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(217, this.applyChannelBgpInf);
            }
            if (this.piaGameDramaSwitchInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(218, this.piaGameDramaSwitchInf);
            }
            if (this.piaGameDramaAuditResultInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(219, this.piaGameDramaAuditResultInf);
            }
            if (this.piaGameDramaDeleteInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(220, this.piaGameDramaDeleteInf);
            }
            if (this.piaGameDramaAuditResultPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(221, this.piaGameDramaAuditResultPush);
            }
            if (this.channelInspireInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(222, this.channelInspireInf);
            }
            if (this.channelInspireEndInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(223, this.channelInspireEndInf);
            }
            if (this.callChannelDragonPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(224, this.callChannelDragonPush);
            }
            if (this.channelDragonStatusChangeInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(225, this.channelDragonStatusChangeInf);
            }
            if (this.dragonHpChangeInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(226, this.dragonHpChangeInf);
            }
            if (this.changeDragonUserNumInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(227, this.changeDragonUserNumInf);
            }
            if (this.channelDragonRewardPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(228, this.channelDragonRewardPush);
            }
            if (this.changeDragonLeftNumInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(229, this.changeDragonLeftNumInf);
            }
            if (this.litGiftThemeInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(230, this.litGiftThemeInf);
            }
            if (this.mutualAttentionInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(231, this.mutualAttentionInf);
            }
            if (this.knockChannelPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(232, this.knockChannelPush);
            }
            if (this.acceptKnockChannelPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(233, this.acceptKnockChannelPush);
            }
            if (this.dealKnockChannelInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(234, this.dealKnockChannelInf);
            }
            if (this.hotChannelRankTopPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(235, this.hotChannelRankTopPush);
            }
            if (this.winGashaponShowMsgInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(236, this.winGashaponShowMsgInf);
            }
            if (this.sendChannelUserVipCardInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(237, this.sendChannelUserVipCardInf);
            }
            if (this.gameTemplatePluginSignalInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(238, this.gameTemplatePluginSignalInf);
            }
            if (this.miniGamePluginFailedJoinPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(239, this.miniGamePluginFailedJoinPush);
            }
            if (this.miniGamePluginKickoutPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(240, this.miniGamePluginKickoutPush);
            }
            if (this.channelMicRelationInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(241, this.channelMicRelationInf);
            }
            if (this.lockChannelInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(242, this.lockChannelInf);
            }
            if (this.useAnchorSkillCardInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(243, this.useAnchorSkillCardInf);
            }
            if (this.exploreUniverseStatusChangeInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(244, this.exploreUniverseStatusChangeInf);
            }
            if (this.startExploreUniverseSupplyInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(245, this.startExploreUniverseSupplyInf);
            }
            if (this.exploreUniverseRewardPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(246, this.exploreUniverseRewardPush);
            }
            if (this.exploreUniverseRewardInfoInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(247, this.exploreUniverseRewardInfoInf);
            }
            if (this.snatchWishRankInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(248, this.snatchWishRankInf);
            }
            if (this.joinMicWishRankInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(249, this.joinMicWishRankInf);
            }
            if (this.updateBattleValueInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(250, this.updateBattleValueInf);
            }
            if (this.startBattleApplyPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(251, this.startBattleApplyPush);
            }
            if (this.battleStatusChangeInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(252, this.battleStatusChangeInf);
            }
            if (this.battleVoiceStatusChangeInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(253, this.battleVoiceStatusChangeInf);
            }
            if (this.startOpenVoiceApplyPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(254, this.startOpenVoiceApplyPush);
            }
            if (this.battleReadyStatusInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(255, this.battleReadyStatusInf);
            }
            if (this.battleUpdateMicSeatInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(256, this.battleUpdateMicSeatInf);
            }
            if (this.snatchWishRankBattleInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(257, this.snatchWishRankBattleInf);
            }
            if (this.joinMicWishRankBattleInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(258, this.joinMicWishRankBattleInf);
            }
            if (this.startRandomLoverApplyPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(259, this.startRandomLoverApplyPush);
            }
            if (this.doingRandomLoverApplyPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(260, this.doingRandomLoverApplyPush);
            }
            if (this.randomLoverStatusChangePush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(261, this.randomLoverStatusChangePush);
            }
            if (this.sendRandomLoverEmotionPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(262, this.sendRandomLoverEmotionPush);
            }
            if (this.randomLoverOnlineChangePush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(263, this.randomLoverOnlineChangePush);
            }
            if (this.sendRandomLoverMicItemPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(264, this.sendRandomLoverMicItemPush);
            }
            if (this.guardLevelUpInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(265, this.guardLevelUpInf);
            }
            if (this.buyAnchorGuardInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(266, this.buyAnchorGuardInf);
            }
            // Field numbers jump from 266 to 268 here. No field is counted under 267.
            if (this.joinMicAnchorGuardInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(268, this.joinMicAnchorGuardInf);
            }
            if (this.channelRealTimeRemindInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(269, this.channelRealTimeRemindInf);
            }
            if (this.sweetDateStatusChangeInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(270, this.sweetDateStatusChangeInf);
            }
            if (this.startSweetDateApplyPush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(271, this.startSweetDateApplyPush);
            }
            if (this.startSweetDatePush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(272, this.startSweetDatePush);
            }
            if (this.startSweetDateApplyInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(273, this.startSweetDateApplyInf);
            }
            // Field 1000 still gets a two-byte key: (1000 << 3) | 2 = 8002, which is below 16384.
            // Only field numbers from 2048 upward would need a third key byte.
            if (this.echoInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .O00000o(1000, this.echoInf);
            }
            // An enclosing message uses this total as the length prefix for this one, so it has to
            // equal the bytes actually written. Any field added to the write path must be added
            // here under the same number and the same null or zero check. The order of the checks
            // above does not change the sum.
            return size;
        }

    }
}
