package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * Holder for the push envelope type. The nested class carries every payload kind under one
 * message.
 */
public interface UuPush {
    /**
     * Envelope for server pushes: a message id plus one nullable field per payload kind, each
     * under a fixed field number. writeTo emits every field that is set, so nothing here limits a
     * message to a single payload. A receiver sees all the non-null ones.
     */
    final class UU_Push_Proto extends ExtendableMessageNano<UU_Push_Proto> {
        /**
         * The hex note after each field is its field number: 0X02 is 2, the number writeTo uses
         * for msgid. The id is written only when nonzero, so an id of 0 looks the same on the wire
         * as no id at all.
         */
        public long msgid; // 0X02

        /**
         * 0X68 is 104, the number writeTo uses for this field. The notes on the other fields
         * follow the same scheme, for example 0X6D is 109 and 0XAE is 174. If a number changes in
         * writeTo, its note has to change with it.
         */
        private UU_JoinChannelInf joinChannelInf; // 0X68

        private UU_InviteUserToChannelPush inviteUserToChannelPush; // 0X6D

        private UU_ChannelFreezeUserInf channelFreezeUserInf; // 0X74

        private UU_InviteUserAnswerPush inviteUserAnswerPush; // 0X78

        private UU_AssistantOfflinePush assistantOfflinePush; // 0X7C

        private UU_BanNotifyPush banNotifyPush; // 0X84

        private UU_GameSignUpStartInf gameSignUpStartInf; // 0X86

        private UU_GameSignUpInf gameSignUpInf; // 0X87

        private UU_GameSignUpQuitInf gameSignUpQuitInf; // 0X88

        private UU_GameSignUpStopInf gameSignUpStopInf; // 0X89

        private UU_GridsUpdateGameInf gridsUpdateGameInf; // 0X8A

        private UU_ChooseGameTemplateInf chooseGameTemplateInf; // 0X8B

        private UU_GridsGameEndInf gridsGameEndInf; // 0X8C

        private UU_ChangeAudioSdkInf changeAudioSdkInf; // 0X8E

        private UU_GetUserTonePush getUserTonePush; // 0X91

        private UU_BanUserNotifyPush banUserNotifyPush; // 0X93

        private UU_BanChannelNotifyInf banChannelNotifyInf; // 0X94

        private UU_BeRemovedNotifyPush beRemovedNotifyPush; // 0X97

        private UU_ConveneUserPush conveneUserPush; // 0X98

        private UU_FirstRechargeRewardPush firstRechargeRewardPush; // 0X99

        private UU_BbsMsgPush bbsMsgPush; // 0X9A

        private UU_FinishUserTaskProgressInf finishUserTaskProgressInf; // 0X9B

        private UU_CancelUserChannelVipInf cancelUserChannelVipInf; // 0XA0

        private UU_HotChannelRankInf hotChannelRankInf; // 0XA3

        private UU_GuildRedpointPush guildRedpointPush; // 0XA4

        private UU_BuildCloseRelationShipInf buildCloseRelationShipInf; // 0XAE

        private UU_FireworkLauncherUpdateInf fireworkLauncherUpdateInf; // 0XAF

        private UU_FireworkGainInf fireworkGainInf; // 0XB0

        private UU_ImFriendScorePush imFriendScorePush; // 0XB1

        private UU_BothLikeBubblePush bothLikeBubblePush; // 0XB2

        private UU_ConvertImgFinishedPush convertImgFinishedPush; // 0XB5

        private UU_IflyVoiceResultPush iflyVoiceResultPush; // 0XB6

        private UU_GameTemplateTopicInf gameTemplateTopicInf; // 0XBB

        private UU_BagItemChangePush bagItemChangePush; // 0XBC

        private UU_FinishGuildTaskProgressInf finishGuildTaskProgressInf; // 0XBD

        private UU_GameModeChangedInf gameModeChangedInf; // 0XBF

        private UU_BothLikeInterestBubblePush bothLikeInterestBubblePush; // 0XC8

        private UU_CustomerServiceMsgPush customerServiceMsgPush; // 0XC9

        private UU_CircleBanUserPush circleBanUserPush; // 0XD2

        private UU_ChangeTeamWarInfoInf changeTeamWarInfoInf; // 0XD3

        private UU_ChangeTeamWarPowerInf changeTeamWarPowerInf; // 0XD4

        private UU_ChangeTeamWarStoneInf changeTeamWarStoneInf; // 0XD5

        private UU_ChangeTeamWarHelperInf changeTeamWarHelperInf; // 0XD6

        private UU_ApplyChannelBgpInf applyChannelBgpInf; // 0XD9

        private UU_ChannelInspireInf channelInspireInf; // 0XDE

        private UU_ChannelInspireEndInf channelInspireEndInf; // 0XDF

        private UU_CallChannelDragonPush callChannelDragonPush; // 0XE0

        private UU_ChannelDragonStatusChangeInf channelDragonStatusChangeInf; // 0XE1

        private UU_DragonHpChangeInf dragonHpChangeInf; // 0XE2

        private UU_ChangeDragonUserNumInf changeDragonUserNumInf; // 0XE3

        private UU_ChannelDragonRewardPush channelDragonRewardPush; // 0XE4

        private UU_ChangeDragonLeftNumInf changeDragonLeftNumInf; // 0XE5

        private UU_AcceptKnockChannelPush acceptKnockChannelPush; // 0XE9

        private UU_DealKnockChannelInf dealKnockChannelInf; // 0XEA

        private UU_HotChannelRankTopPush hotChannelRankTopPush; // 0XEB

        private UU_GameTemplatePluginSignalInf gameTemplatePluginSignalInf; // 0XEE

        private UU_ChannelMicRelationInf channelMicRelationInf; // 0XF1

        private UU_ExploreUniverseStatusChangeInf exploreUniverseStatusChangeInf; // 0XF4

        private UU_ExploreUniverseRewardPush exploreUniverseRewardPush; // 0XF6

        private UU_ExploreUniverseRewardInfoInf exploreUniverseRewardInfoInf; // 0XF7

        private UU_BattleStatusChangeInf battleStatusChangeInf; // 0XFC

        private UU_BattleVoiceStatusChangeInf battleVoiceStatusChangeInf; // 0XFD

        private UU_BattleReadyStatusInf battleReadyStatusInf; // 0XFF

        /**
         * 0X100 is 256, the first number here past 255. Field numbers from 16 to 2047 all take a
         * two-byte tag, so this costs the same on the wire as 104.
         */
        private UU_BattleUpdateMicSeatInf battleUpdateMicSeatInf; // 0X100

        private UU_DoingRandomLoverApplyPush doingRandomLoverApplyPush; // 0X104

        private UU_GuardLevelUpInf guardLevelUpInf; // 0X109

        private UU_BuyAnchorGuardInf buyAnchorGuardInf; // 0X10A

        private UU_ChannelRealTimeRemindInf channelRealTimeRemindInf; // 0X10D

        /**
         * 0X3E8 is 1000, far above the other numbers. It is still within the two-byte tag range,
         * so the gap from 273 adds no bytes.
         */
        private UU_EchoInf echoInf; // 0X3E8

        // Writes every set field under its field number.
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Scalars are skipped when they equal zero, the protobuf default. A reader that finds
            // no field 1 or 2 takes the value as 0, so nothing is lost by skipping them.
            if (packetType != 0) {
                output.O000000o(1, packetType);
            }
            if (msgid != 0L) {
                output.O000000o(2, msgid);
            }

            // Each payload is written only when non-null, and null means absent. A non-null
            // payload whose own fields are all unset is still written, so the receiver treats that
            // payload as present. Fields go out in ascending number, the order protobuf encoders
            // use. A new field belongs at its numeric position, not at the end.
            if (updateMicSeatInf != null) {
                output.O00000Oo(101, updateMicSeatInf);
            }
            if (sendEmotionInf != null) {
                output.O00000Oo(102, sendEmotionInf);
            }
            if (startPublishInf != null) {
                output.O00000Oo(103, startPublishInf);
            }
            // Every field from 101 upward takes a two-byte tag. With wire type 2, for example, the
            // tag for 104 is 104 * 8 + 2 = 834, which encodes as the varint bytes 0xC2 0x06.
            if (joinChannelInf != null) {
                output.O00000Oo(104, joinChannelInf);
            }
            if (quitChannelInf != null) {
                output.O00000Oo(105, quitChannelInf);
            }
            if (sendChatMsgInf != null) {
                output.O00000Oo(106, sendChatMsgInf);
            }
            if (settingChannelRoleInf != null) {
                output.O00000Oo(107, settingChannelRoleInf);
            }
            if (shareChannelInf != null) {
                output.O00000Oo(108, shareChannelInf);
            }
            // Each number appears only once in this method. If two fields shared a number, a
            // protobuf reader would fold both occurrences into a single payload, merging them
            // instead of keeping them apart.
            if (inviteUserToChannelPush != null) {
                output.O00000Oo(109, inviteUserToChannelPush);
            }
            if (updateChannelPropertyInf != null) {
                output.O00000Oo(110, updateChannelPropertyInf);
            }
            if (wxPayBuyGcPush != null) {
                output.O00000Oo(111, wxPayBuyGcPush);
            }
            if (wxPaySendGiftPush != null) {
                output.O00000Oo(112, wxPaySendGiftPush);
            }
            if (sendGiftInf != null) {
                output.O00000Oo(113, sendGiftInf);
            }
            if (shareChannelPush != null) {
                output.O00000Oo(114, shareChannelPush);
            }
            if (updateMicSeatStatusInf != null) {
                output.O00000Oo(115, updateMicSeatStatusInf);
            }
            if (channelFreezeUserInf != null) {
                output.O00000Oo(116, channelFreezeUserInf);
            }
            if (levelUpInf != null) {
                output.O00000Oo(117, levelUpInf);
            }
            if (likeChannelInf != null) {
                output.O00000Oo(118, likeChannelInf);
            }
            if (setUserMicStatusInf != null) {
                output.O00000Oo(119, setUserMicStatusInf);
            }
            if (inviteUserAnswerPush != null) {
                output.O00000Oo(120, inviteUserAnswerPush);
            }
            if (joinMicPush != null) {
                output.O00000Oo(121, joinMicPush);
            }
            if (nativeStartPublishPush != null) {
                output.O00000Oo(122, nativeStartPublishPush);
            }
            if (userInfoPush != null) {
                output.O00000Oo(123, userInfoPush);
            }
            if (assistantOfflinePush != null) {
                output.O00000Oo(124, assistantOfflinePush);
            }
            if (updatePublishStatusPush != null) {
                output.O00000Oo(125, updatePublishStatusPush);
            }
            if (setPublishSwitchPush != null) {
                output.O00000Oo(126, setPublishSwitchPush);
            }
            if (showFlowBannerInf != null) {
                output.O00000Oo(127, showFlowBannerInf);
            }
            if (sendImMsgPush != null) {
                output.O00000Oo(128, sendImMsgPush);
            }
            if (setUserLikeOprPush != null) {
                output.O00000Oo(129, setUserLikeOprPush);
            }
            if (startMicSeatCountInf != null) {
                output.O00000Oo(130, startMicSeatCountInf);
            }
            if (stopMicSeatCountInf != null) {
                output.O00000Oo(131, stopMicSeatCountInf);
            }
            if (banNotifyPush != null) {
                output.O00000Oo(132, banNotifyPush);
            }
            // Number 133 is never written; the sequence goes from 132 to 134. A new field must not
            // take any number already used here.
            if (gameSignUpStartInf != null) {
                output.O00000Oo(134, gameSignUpStartInf);
            }
            if (gameSignUpInf != null) {
                output.O00000Oo(135, gameSignUpInf);
            }
            if (gameSignUpQuitInf != null) {
                output.O00000Oo(136, gameSignUpQuitInf);
            }
            if (gameSignUpStopInf != null) {
                output.O00000Oo(137, gameSignUpStopInf);
            }
            if (gridsUpdateGameInf != null) {
                output.O00000Oo(138, gridsUpdateGameInf);
            }
            if (chooseGameTemplateInf != null) {
                output.O00000Oo(139, chooseGameTemplateInf);
            }
            if (gridsGameEndInf != null) {
                output.O00000Oo(140, gridsGameEndInf);
            }
            if (userUploadLogPush != null) {
                output.O00000Oo(141, userUploadLogPush);
            }
            if (changeAudioSdkInf != null) {
                output.O00000Oo(142, changeAudioSdkInf);
            }
            if (setPartyTopicInf != null) {
                output.O00000Oo(143, setPartyTopicInf);
            }
            if (updateChannelStatusInf != null) {
                output.O00000Oo(144, updateChannelStatusInf);
            }
            if (getUserTonePush != null) {
                output.O00000Oo(145, getUserTonePush);
            }
            if (warnChannelInf != null) {
                output.O00000Oo(146, warnChannelInf);
            }
            if (banUserNotifyPush != null) {
                output.O00000Oo(147, banUserNotifyPush);
            }
            if (banChannelNotifyInf != null) {
                output.O00000Oo(148, banChannelNotifyInf);
            }
            if (setUpMicModeNotifyInf != null) {
                output.O00000Oo(149, setUpMicModeNotifyInf);
            }
            if (updateUpMicQueueInf != null) {
                output.O00000Oo(150, updateUpMicQueueInf);
            }
            if (beRemovedNotifyPush != null) {
                output.O00000Oo(151, beRemovedNotifyPush);
            }
            if (conveneUserPush != null) {
                output.O00000Oo(152, conveneUserPush);
            }
            if (firstRechargeRewardPush != null) {
                output.O00000Oo(153, firstRechargeRewardPush);
            }
            if (bbsMsgPush != null) {
                output.O00000Oo(154, bbsMsgPush);
            }
            if (finishUserTaskProgressInf != null) {
                output.O00000Oo(155, finishUserTaskProgressInf);
            }
            if (refreshTaskRankInf != null) {
                output.O00000Oo(156, refreshTaskRankInf);
            }
            if (setAdminCanSendImgNotifyInf != null) {
                output.O00000Oo(157, setAdminCanSendImgNotifyInf);
            }
            if (setUserChannelVipInf != null) {
                output.O00000Oo(158, setUserChannelVipInf);
            }
            if (sysChatMsgTipsInf != null) {
                output.O00000Oo(159, sysChatMsgTipsInf);
            }
            if (cancelUserChannelVipInf != null) {
                output.O00000Oo(160, cancelUserChannelVipInf);
            }
            if (miniGameDetailInfoUpdateInf != null) {
                output.O00000Oo(161, miniGameDetailInfoUpdateInf);
            }
            if (miniGameResultInf != null) {
                output.O00000Oo(162, miniGameResultInf);
            }
            if (hotChannelRankInf != null) {
                output.O00000Oo(163, hotChannelRankInf);
            }
            if (guildRedpointPush != null) {
                output.O00000Oo(164, guildRedpointPush);
            }
            if (newEntChannelRankInf != null) {
                output.O00000Oo(165, newEntChannelRankInf);
            }
            if (levelUpV2Inf != null) {
                output.O00000Oo(166, levelUpV2Inf);
            }
            if (loveDateSetStatusInf != null) {
                output.O00000Oo(167, loveDateSetStatusInf);
            }
            if (loveDateMvpChangeInf != null) {
                output.O00000Oo(168, loveDateMvpChangeInf);
            }
            if (loveDateHatChangeInf != null) {
                output.O00000Oo(169, loveDateHatChangeInf);
            }
            if (loveDateSelectInf != null) {
                output.O00000Oo(170, loveDateSelectInf);
            }
            if (loveDatePublicSelectInf != null) {
                output.O00000Oo(171, loveDatePublicSelectInf);
            }
            if (loveDateMatchOkInf != null) {
                output.O00000Oo(172, loveDateMatchOkInf);
            }
            if (loveSelectQuitMicPush != null) {
                output.O00000Oo(173, loveSelectQuitMicPush);
            }
            if (buildCloseRelationShipInf != null) {
                output.O00000Oo(174, buildCloseRelationShipInf);
            }
            if (fireworkLauncherUpdateInf != null) {
                output.O00000Oo(175, fireworkLauncherUpdateInf);
            }
            if (fireworkGainInf != null) {
                output.O00000Oo(176, fireworkGainInf);
            }
            if (imFriendScorePush != null) {
                output.O00000Oo(177, imFriendScorePush);
            }
            if (bothLikeBubblePush != null) {
                output.O00000Oo(178, bothLikeBubblePush);
            }
            if (likeVoicePush != null) {
                output.O00000Oo(179, likeVoicePush);
            }
            if (sayHiPush != null) {
                output.O00000Oo(180, sayHiPush);
            }
            if (convertImgFinishedPush != null) {
                output.O00000Oo(181, convertImgFinishedPush);
            }
            if (iflyVoiceResultPush != null) {
                output.O00000Oo(182, iflyVoiceResultPush);
            }
            if (slogVerifyResultPush != null) {
                output.O00000Oo(183, slogVerifyResultPush);
            }
            if (sendToastMsgPush != null) {
                output.O00000Oo(184, sendToastMsgPush);
            }
            if (sendGroupMsgPush != null) {
                output.O00000Oo(185, sendGroupMsgPush);
            }
            if (sendGroupSystemMsgPush != null) {
                output.O00000Oo(186, sendGroupSystemMsgPush);
            }
            if (gameTemplateTopicInf != null) {
                output.O00000Oo(187, gameTemplateTopicInf);
            }
            if (bagItemChangePush != null) {
                output.O00000Oo(188, bagItemChangePush);
            }
            if (finishGuildTaskProgressInf != null) {
                output.O00000Oo(189, finishGuildTaskProgressInf);
            }
            // Number 190 is never written; the sequence goes from 189 to 191.
            if (gameModeChangedInf != null) {
                output.O00000Oo(191, gameModeChangedInf);
            }
            if (joinCircleApplyPush != null) {
                output.O00000Oo(192, joinCircleApplyPush);
            }
            if (joinCircleResultPush != null) {
                output.O00000Oo(193, joinCircleResultPush);
            }
            if (updateCircleNoticePush != null) {
                output.O00000Oo(194, updateCircleNoticePush);
            }
            if (popWxBindChangePush != null) {
                output.O00000Oo(195, popWxBindChangePush);
            }
            if (sendCircleLevelUpPush != null) {
                output.O00000Oo(196, sendCircleLevelUpPush);
            }
            if (resetGridPunishInf != null) {
                output.O00000Oo(197, resetGridPunishInf);
            }
            if (likeInterestPush != null) {
                output.O00000Oo(198, likeInterestPush);
            }
            if (likeInterestSuperPush != null) {
                output.O00000Oo(199, likeInterestSuperPush);
            }
            if (bothLikeInterestBubblePush != null) {
                output.O00000Oo(200, bothLikeInterestBubblePush);
            }
            if (customerServiceMsgPush != null) {
                output.O00000Oo(201, customerServiceMsgPush);
            }
            if (magicChannelShowMsgInf != null) {
                output.O00000Oo(202, magicChannelShowMsgInf);
            }
            if (nobleLevelUpPush != null) {
                output.O00000Oo(203, nobleLevelUpPush);
            }
            if (nobleLevelChangeInf != null) {
                output.O00000Oo(204, nobleLevelChangeInf);
            }
            if (joinInvisibleChannelInf != null) {
                output.O00000Oo(205, joinInvisibleChannelInf);
            }
            if (userPrivacyAuthorityChangeInf != null) {
                output.O00000Oo(206, userPrivacyAuthorityChangeInf);
            }
            if (relationStarChangeLvPush != null) {
                output.O00000Oo(207, relationStarChangeLvPush);
            }
            if (relationStarRemovePush != null) {
                output.O00000Oo(208, relationStarRemovePush);
            }
            if (relationStarApplyAuditPush != null) {
                output.O00000Oo(209, relationStarApplyAuditPush);
            }
            if (circleBanUserPush != null) {
                output.O00000Oo(210, circleBanUserPush);
            }
            if (changeTeamWarInfoInf != null) {
                output.O00000Oo(211, changeTeamWarInfoInf);
            }
            if (changeTeamWarPowerInf != null) {
                output.O00000Oo(212, changeTeamWarPowerInf);
            }
            if (changeTeamWarStoneInf != null) {
                output.O00000Oo(213, changeTeamWarStoneInf);
            }
            if (changeTeamWarHelperInf != null) {
                output.O00000Oo(214, changeTeamWarHelperInf);
            }
            if (teamWarDefeatInfoInf != null) {
                output.O00000Oo(215, teamWarDefeatInfoInf);
            }
            if (teamWarEndInfoInf != null) {
                output.O00000Oo(216, teamWarEndInfoInf);
            }
            if (applyChannelBgpInf != null) {
                output.O00000Oo(217, applyChannelBgpInf);
            }
            if (piaGameDramaSwitchInf != null) {
                output.O00000Oo(218, piaGameDramaSwitchInf);
            }
            if (piaGameDramaAuditResultInf != null) {
                output.O00000Oo(219, piaGameDramaAuditResultInf);
            }
            if (piaGameDramaDeleteInf != null) {
                output.O00000Oo(220, piaGameDramaDeleteInf);
            }
            if (piaGameDramaAuditResultPush != null) {
                output.O00000Oo(221, piaGameDramaAuditResultPush);
            }
            if (channelInspireInf != null) {
                output.O00000Oo(222, channelInspireInf);
            }
            if (channelInspireEndInf != null) {
                output.O00000Oo(223, channelInspireEndInf);
            }
            if (callChannelDragonPush != null) {
                output.O00000Oo(224, callChannelDragonPush);
            }
            if (channelDragonStatusChangeInf != null) {
                output.O00000Oo(225, channelDragonStatusChangeInf);
            }
            if (dragonHpChangeInf != null) {
                output.O00000Oo(226, dragonHpChangeInf);
            }
            if (changeDragonUserNumInf != null) {
                output.O00000Oo(227, changeDragonUserNumInf);
            }
            if (channelDragonRewardPush != null) {
                output.O00000Oo(228, channelDragonRewardPush);
            }
            if (changeDragonLeftNumInf != null) {
                output.O00000Oo(229, changeDragonLeftNumInf);
            }
            if (litGiftThemeInf != null) {
                output.O00000Oo(230, litGiftThemeInf);
            }
            if (mutualAttentionInf != null) {
                output.O00000Oo(231, mutualAttentionInf);
            }
            if (knockChannelPush != null) {
                output.O00000Oo(232, knockChannelPush);
            }
            if (acceptKnockChannelPush != null) {
                output.O00000Oo(233, acceptKnockChannelPush);
            }
            if (dealKnockChannelInf != null) {
                output.O00000Oo(234, dealKnockChannelInf);
            }
            if (hotChannelRankTopPush != null) {
                output.O00000Oo(235, hotChannelRankTopPush);
            }
            if (winGashaponShowMsgInf != null) {
                output.O00000Oo(236, winGashaponShowMsgInf);
            }
            if (sendChannelUserVipCardInf != null) {
                output.O00000Oo(237, sendChannelUserVipCardInf);
            }
            if (gameTemplatePluginSignalInf != null) {
                output.O00000Oo(238, gameTemplatePluginSignalInf);
            }
            if (miniGamePluginFailedJoinPush != null) {
                output.O00000Oo(239, miniGamePluginFailedJoinPush);
            }
            if (miniGamePluginKickoutPush != null) {
                output.O00000Oo(240, miniGamePluginKickoutPush);
            }
            if (channelMicRelationInf != null) {
                output.O00000Oo(241, channelMicRelationInf);
            }
            if (lockChannelInf != null) {
                output.O00000Oo(242, lockChannelInf);
            }
            if (useAnchorSkillCardInf != null) {
                output.O00000Oo(243, useAnchorSkillCardInf);
            }

            if (exploreUniverseStatusChangeInf != null) {
                output.O00000Oo(244, exploreUniverseStatusChangeInf);
            }

            if (startExploreUniverseSupplyInf != null) {
                output.O00000Oo(245, startExploreUniverseSupplyInf);
            }

            if (exploreUniverseRewardPush != null) {
                output.O00000Oo(246, exploreUniverseRewardPush);
            }

            if (exploreUniverseRewardInfoInf != null) {
                output.O00000Oo(247, exploreUniverseRewardInfoInf);
            }

            if (snatchWishRankInf != null) {
                output.O00000Oo(248, snatchWishRankInf);
            }

            if (joinMicWishRankInf != null) {
                output.O00000Oo(249, joinMicWishRankInf);
            }

            if (updateBattleValueInf != null) {
                output.O00000Oo(250, updateBattleValueInf);
            }

            if (startBattleApplyPush != null) {
                output.O00000Oo(251, startBattleApplyPush);
            }

            if (battleStatusChangeInf != null) {
                output.O00000Oo(252, battleStatusChangeInf);
            }

            if (battleVoiceStatusChangeInf != null) {
                output.O00000Oo(253, battleVoiceStatusChangeInf);
            }

            if (startOpenVoiceApplyPush != null) {
                output.O00000Oo(254, startOpenVoiceApplyPush);
            }

            if (battleReadyStatusInf != null) {
                output.O00000Oo(255, battleReadyStatusInf);
            }

            if (battleUpdateMicSeatInf != null) {
                output.O00000Oo(256, battleUpdateMicSeatInf);
            }

            if (snatchWishRankBattleInf != null) {
                output.O00000Oo(257, snatchWishRankBattleInf);
            }

            if (joinMicWishRankBattleInf != null) {
                output.O00000Oo(258, joinMicWishRankBattleInf);
            }

            if (startRandomLoverApplyPush != null) {
                output.O00000Oo(259, startRandomLoverApplyPush);
            }

            if (doingRandomLoverApplyPush != null) {
                output.O00000Oo(260, doingRandomLoverApplyPush);
            }

            if (randomLoverStatusChangePush != null) {
                output.O00000Oo(261, randomLoverStatusChangePush);
            }

            if (sendRandomLoverEmotionPush != null) {
                output.O00000Oo(262, sendRandomLoverEmotionPush);
            }

            if (randomLoverOnlineChangePush != null) {
                output.O00000Oo(263, randomLoverOnlineChangePush);
            }

            if (sendRandomLoverMicItemPush != null) {
                output.O00000Oo(264, sendRandomLoverMicItemPush);
            }

            if (guardLevelUpInf != null) {
                output.O00000Oo(265, guardLevelUpInf);
            }

            if (buyAnchorGuardInf != null) {
                output.O00000Oo(266, buyAnchorGuardInf);
            }

            // Number 267 is never written; the sequence goes from 266 to 268.
            if (joinMicAnchorGuardInf != null) {
                output.O00000Oo(268, joinMicAnchorGuardInf);
            }

            if (channelRealTimeRemindInf != null) {
                output.O00000Oo(269, channelRealTimeRemindInf);
            }

            if (sweetDateStatusChangeInf != null) {
                output.O00000Oo(270, sweetDateStatusChangeInf);
            }

            if (startSweetDateApplyPush != null) {
                output.O00000Oo(271, startSweetDateApplyPush);
            }

            if (startSweetDatePush != null) {
                output.O00000Oo(272, startSweetDatePush);
            }

            if (startSweetDateApplyInf != null) {
                output.O00000Oo(273, startSweetDateApplyInf);
            }

            // Field 1000 comes after 273, which keeps the ascending order intact.
            if (echoInf != null) {
                output.O00000Oo(1000, echoInf);
            }

            // This runs last, so unknown fields and extensions held by ExtendableMessageNano, such
            // as fields kept from a parse, follow the declared fields. Without this call those
            // fields would be dropped whenever the message is encoded again.
            super.writeTo(output);
        }
    }
}
