package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public interface UuPush {
    /**
     * Every push kind has its own optional member, and nothing here clears the others when one is
     * set. After parsing, several members can be non-null together, and callers must check which
     * ones are present. Extending ExtendableMessageNano is what supplies storeUnknownField.
     */
    final class UU_Push_Proto
            extends ExtendableMessageNano<UU_Push_Proto> {
        /**
         * Field 2, read from tag 16. It stays 0 when absent, so an absent value and an explicit 0
         * cannot be told apart.
         */
        public long msgid;
        /**
         * Each member stays null until its tag is read. Null means the push kind was not in the
         * message.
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
        private UU_EchoInf echoInf;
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
        private UU_JoinChannelInf joinChannelInf;

        @Override
        public UU_Push_Proto mergeFrom(CodedInputByteBufferNano paramCodedInputByteBufferNano)
                throws IOException {
            // Each pass consumes exactly one tag and its value. The order of fields on the wire
            // does not matter, and a later duplicate of a scalar overwrites the earlier one.
            while (true) {
                // readTag gives 0 at the end of the buffer and also at the limit a surrounding
                // readMessage has pushed. The same loop therefore serves both top-level and nested
                // parsing. Tags from 810 up need two varint bytes; for example, 810 is sent as
                // 0xAA 0x06.
                int i = paramCodedInputByteBufferNano.readTag();
                switch (i) {
                    // Tag 0 is the only normal exit, since field number 0 is never valid on the
                    // wire. An empty input hits it at once and leaves every submessage null and
                    // msgid at 0.
                    case 0:
                        return this;
                    // Field 1, varint: 1 << 3 | 0 = 8.
                    case 8:
                        this.packetType = paramCodedInputByteBufferNano.O0000O0o();
                        break;
                    // Field 2, varint: 2 << 3 | 0 = 16.
                    case 16:
                        this.msgid = paramCodedInputByteBufferNano.O00000oO();
                        break;
                    // Field 101, length-delimited: 101 << 3 | 2 = 810. Every case below uses wire
                    // type 2, so tag = field * 8 + 2.
                    case 810:
                        // The instance is created only on first sight and reused afterwards. A
                        // second occurrence of the same field merges into the existing object
                        // instead of replacing it, as protobuf merge rules require.
                        if (updateMicSeatInf == null) {
                            updateMicSeatInf = new UU_UpdateMicSeatInf();
                        }
                        // readMessage reads a length prefix and confines the submessage's own
                        // mergeFrom to that many bytes. A bad length or truncated body surfaces as
                        // an exception from here.
                        paramCodedInputByteBufferNano.readMessage(this.updateMicSeatInf);
                        break;
                    // Field 102.
                    case 818:
                        if (this.sendEmotionInf == null) {
                            this.sendEmotionInf = new UU_SendEmotionInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.sendEmotionInf);
                        break;
                    // Field 103.
                    case 826:
                        if (this.startPublishInf == null) {
                            this.startPublishInf = new UU_StartPublishInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.startPublishInf);
                        break;
                    // Field 104.
                    case 834:
                        if (this.joinChannelInf == null) {
                            this.joinChannelInf = new UU_JoinChannelInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.joinChannelInf);
                        break;
                    // Field 105.
                    case 842:
                        if (this.quitChannelInf == null) {
                            this.quitChannelInf = new UU_QuitChannelInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.quitChannelInf);
                        break;
                    // Field 106.
                    case 850:
                        if (this.sendChatMsgInf == null) {
                            this.sendChatMsgInf = new UU_SendChatMsgInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.sendChatMsgInf);
                        break;
                    // Field 107.
                    case 858:
                        if (this.settingChannelRoleInf == null) {
                            this.settingChannelRoleInf = new UU_SettingChannelRoleInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.settingChannelRoleInf);
                        break;
                    // Field 108.
                    case 866:
                        if (this.shareChannelInf == null) {
                            this.shareChannelInf = new UU_ShareChannelInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.shareChannelInf);
                        break;
                    // Field 109.
                    case 874:
                        if (this.inviteUserToChannelPush == null) {
                            this.inviteUserToChannelPush = new UU_InviteUserToChannelPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.inviteUserToChannelPush);
                        break;
                    // Field 110.
                    case 882:
                        if (updateChannelPropertyInf == null) {
                            updateChannelPropertyInf = new UU_UpdateChannelPropertyInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.updateChannelPropertyInf);
                        break;
                    // Field 111.
                    case 890:
                        if (this.wxPayBuyGcPush == null) {
                            this.wxPayBuyGcPush = new UU_WxPayBuyGcPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.wxPayBuyGcPush);
                        break;
                    // Field 112.
                    case 898:
                        if (this.wxPaySendGiftPush == null) {
                            this.wxPaySendGiftPush = new UU_WxPaySendGiftPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.wxPaySendGiftPush);
                        break;
                    // Field 113.
                    case 906:
                        if (this.sendGiftInf == null) {
                            this.sendGiftInf = new UU_SendGiftInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.sendGiftInf);
                        break;
                    // Field 114.
                    case 914:
                        if (this.shareChannelPush == null) {
                            this.shareChannelPush = new UU_ShareChannelPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.shareChannelPush);
                        break;
                    // Field 115.
                    case 922:
                        if (updateMicSeatStatusInf == null) {
                            updateMicSeatStatusInf = new UU_UpdateMicSeatStatusInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.updateMicSeatStatusInf);
                        break;
                    // Field 116.
                    case 930:
                        if (this.channelFreezeUserInf == null) {
                            this.channelFreezeUserInf = new UU_ChannelFreezeUserInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.channelFreezeUserInf);
                        break;
                    // Field 117.
                    case 938:
                        if (this.levelUpInf == null) {
                            this.levelUpInf = new UU_LevelUpInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.levelUpInf);
                        break;
                    // Field 118.
                    case 946:
                        if (this.likeChannelInf == null) {
                            this.likeChannelInf = new UU_LikeChannelInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.likeChannelInf);
                        break;
                    // Field 119.
                    case 954:
                        if (this.setUserMicStatusInf == null) {
                            this.setUserMicStatusInf = new UU_SetUserMicStatusInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.setUserMicStatusInf);
                        break;
                    // Field 120.
                    case 962:
                        if (this.inviteUserAnswerPush == null) {
                            this.inviteUserAnswerPush = new UU_InviteUserAnswerPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.inviteUserAnswerPush);
                        break;
                    // Field 121.
                    case 970:
                        if (this.joinMicPush == null) {
                            this.joinMicPush = new UU_JoinMicPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.joinMicPush);
                        break;
                    // Field 122.
                    case 978:
                        if (this.nativeStartPublishPush == null) {
                            this.nativeStartPublishPush = new UU_NativeStartPublishPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.nativeStartPublishPush);
                        break;
                    // Field 123.
                    case 986:
                        if (this.userInfoPush == null) {
                            this.userInfoPush = new UU_UserInfoPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.userInfoPush);
                        break;
                    // Field 124.
                    case 994:
                        if (this.assistantOfflinePush == null) {
                            this.assistantOfflinePush = new UU_AssistantOfflinePush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.assistantOfflinePush);
                        break;
                    // Field 125.
                    case 1002:
                        if (this.updatePublishStatusPush == null) {
                            this.updatePublishStatusPush = new UU_UpdatePublishStatusPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.updatePublishStatusPush);
                        break;
                    // Field 126.
                    case 1010:
                        if (this.setPublishSwitchPush == null) {
                            this.setPublishSwitchPush = new UU_SetPublishSwitchPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.setPublishSwitchPush);
                        break;
                    // Field 127.
                    case 1018:
                        if (this.showFlowBannerInf == null) {
                            this.showFlowBannerInf = new UU_ShowFlowBannerInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.showFlowBannerInf);
                        break;
                    // Field 128.
                    case 1026:
                        if (this.sendImMsgPush == null) {
                            this.sendImMsgPush = new UU_SendImMsgPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.sendImMsgPush);
                        break;
                    // Field 129.
                    case 1034:
                        if (this.setUserLikeOprPush == null) {
                            this.setUserLikeOprPush = new UU_SetUserLikeOprPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.setUserLikeOprPush);
                        break;
                    // Field 130.
                    case 1042:
                        if (this.startMicSeatCountInf == null) {
                            this.startMicSeatCountInf = new UU_StartMicSeatCountInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.startMicSeatCountInf);
                        break;
                    // Field 131.
                    case 1050:
                        if (this.stopMicSeatCountInf == null) {
                            this.stopMicSeatCountInf = new UU_StopMicSeatCountInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.stopMicSeatCountInf);
                        break;
                    // Field 132. The next tag, 1074, is field 134, so field 133 goes to default.
                    case 1058:
                        if (this.banNotifyPush == null) {
                            this.banNotifyPush = new UU_BanNotifyPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.banNotifyPush);
                        break;
                    // Field 134: 134 * 8 + 2 = 1074.
                    case 1074:
                        if (this.gameSignUpStartInf == null) {
                            this.gameSignUpStartInf = new UU_GameSignUpStartInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.gameSignUpStartInf);
                        break;
                    // Field 135.
                    case 1082:
                        if (this.gameSignUpInf == null) {
                            this.gameSignUpInf = new UU_GameSignUpInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.gameSignUpInf);
                        break;
                    // Field 136.
                    case 1090:
                        if (this.gameSignUpQuitInf == null) {
                            this.gameSignUpQuitInf = new UU_GameSignUpQuitInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.gameSignUpQuitInf);
                        break;
                    // Field 137.
                    case 1098:
                        if (this.gameSignUpStopInf == null) {
                            this.gameSignUpStopInf = new UU_GameSignUpStopInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.gameSignUpStopInf);
                        break;
                    // Field 138.
                    case 1106:
                        if (this.gridsUpdateGameInf == null) {
                            this.gridsUpdateGameInf = new UU_GridsUpdateGameInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.gridsUpdateGameInf);
                        break;
                    // Field 139.
                    case 1114:
                        if (this.chooseGameTemplateInf == null) {
                            this.chooseGameTemplateInf = new UU_ChooseGameTemplateInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.chooseGameTemplateInf);
                        break;
                    // Field 140.
                    case 1122:
                        if (this.gridsGameEndInf == null) {
                            this.gridsGameEndInf = new UU_GridsGameEndInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.gridsGameEndInf);
                        break;
                    // Field 141.
                    case 1130:
                        if (this.userUploadLogPush == null) {
                            this.userUploadLogPush = new UU_UserUploadLogPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.userUploadLogPush);
                        break;
                    // Field 142.
                    case 1138:
                        if (this.changeAudioSdkInf == null) {
                            this.changeAudioSdkInf = new UU_ChangeAudioSdkInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.changeAudioSdkInf);
                        break;
                    // Field 143.
                    case 1146:
                        if (this.setPartyTopicInf == null) {
                            this.setPartyTopicInf = new UU_SetPartyTopicInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.setPartyTopicInf);
                        break;
                    // Field 144.
                    case 1154:
                        if (this.updateChannelStatusInf == null) {
                            this.updateChannelStatusInf = new UU_UpdateChannelStatusInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.updateChannelStatusInf);
                        break;
                    // Field 145.
                    case 1162:
                        if (this.getUserTonePush == null) {
                            this.getUserTonePush = new UU_GetUserTonePush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.getUserTonePush);
                        break;
                    // Field 146.
                    case 1170:
                        if (this.warnChannelInf == null) {
                            this.warnChannelInf = new UU_WarnChannelInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.warnChannelInf);
                        break;
                    // Field 147.
                    case 1178:
                        if (this.banUserNotifyPush == null) {
                            this.banUserNotifyPush = new UU_BanUserNotifyPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.banUserNotifyPush);
                        break;
                    // Field 148.
                    case 1186:
                        if (this.banChannelNotifyInf == null) {
                            this.banChannelNotifyInf = new UU_BanChannelNotifyInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.banChannelNotifyInf);
                        break;
                    // Field 149.
                    case 1194:
                        if (this.setUpMicModeNotifyInf == null) {
                            this.setUpMicModeNotifyInf = new UU_SetUpMicModeNotifyInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.setUpMicModeNotifyInf);
                        break;
                    // Field 150.
                    case 1202:
                        if (this.updateUpMicQueueInf == null) {
                            this.updateUpMicQueueInf = new UU_UpdateUpMicQueueInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.updateUpMicQueueInf);
                        break;
                    // Field 151.
                    case 1210:
                        if (this.beRemovedNotifyPush == null) {
                            this.beRemovedNotifyPush = new UU_BeRemovedNotifyPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.beRemovedNotifyPush);
                        break;
                    // Field 152.
                    case 1218:
                        if (this.conveneUserPush == null) {
                            this.conveneUserPush = new UU_ConveneUserPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.conveneUserPush);
                        break;
                    // Field 153.
                    case 1226:
                        if (this.firstRechargeRewardPush == null) {
                            this.firstRechargeRewardPush = new UU_FirstRechargeRewardPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.firstRechargeRewardPush);
                        break;
                    // Field 154.
                    case 1234:
                        if (this.bbsMsgPush == null) {
                            this.bbsMsgPush = new UU_BbsMsgPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.bbsMsgPush);
                        break;
                    // Field 155.
                    case 1242:
                        if (this.finishUserTaskProgressInf == null) {
                            this.finishUserTaskProgressInf = new UU_FinishUserTaskProgressInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.finishUserTaskProgressInf);
                        break;
                    // Field 156.
                    case 1250:
                        if (this.refreshTaskRankInf == null) {
                            this.refreshTaskRankInf = new UU_RefreshTaskRankInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.refreshTaskRankInf);
                        break;
                    // Field 157.
                    case 1258:
                        if (this.setAdminCanSendImgNotifyInf == null) {
                            this.setAdminCanSendImgNotifyInf = new UU_SetAdminCanSendImgNotifyInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.setAdminCanSendImgNotifyInf);
                        break;
                    // Field 158.
                    case 1266:
                        if (this.setUserChannelVipInf == null) {
                            this.setUserChannelVipInf = new UU_SetUserChannelVipInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.setUserChannelVipInf);
                        break;
                    // Field 159.
                    case 1274:
                        if (this.sysChatMsgTipsInf == null) {
                            this.sysChatMsgTipsInf = new UU_SysChatMsgTipsInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.sysChatMsgTipsInf);
                        break;
                    // Field 160.
                    case 1282:
                        if (this.cancelUserChannelVipInf == null) {
                            this.cancelUserChannelVipInf = new UU_CancelUserChannelVipInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.cancelUserChannelVipInf);
                        break;
                    // Field 161.
                    case 1290:
                        if (this.miniGameDetailInfoUpdateInf == null) {
                            this.miniGameDetailInfoUpdateInf = new UU_MiniGameDetailInfoUpdateInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.miniGameDetailInfoUpdateInf);
                        break;
                    // Field 162.
                    case 1298:
                        if (this.miniGameResultInf == null) {
                            this.miniGameResultInf = new UU_MiniGameResultInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.miniGameResultInf);
                        break;
                    // Field 163.
                    case 1306:
                        if (this.hotChannelRankInf == null) {
                            this.hotChannelRankInf = new UU_HotChannelRankInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.hotChannelRankInf);
                        break;
                    // Field 164.
                    case 1314:
                        if (this.guildRedpointPush == null) {
                            this.guildRedpointPush = new UU_GuildRedpointPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.guildRedpointPush);
                        break;
                    // Field 165.
                    case 1322:
                        if (this.newEntChannelRankInf == null) {
                            this.newEntChannelRankInf = new UU_NewEntChannelRankInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.newEntChannelRankInf);
                        break;
                    // Field 166.
                    case 1330:
                        if (this.levelUpV2Inf == null) {
                            this.levelUpV2Inf = new UU_LevelUpV2Inf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.levelUpV2Inf);
                        break;
                    // Field 167.
                    case 1338:
                        if (this.loveDateSetStatusInf == null) {
                            this.loveDateSetStatusInf = new UU_LoveDateSetStatusInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.loveDateSetStatusInf);
                        break;
                    // Field 168.
                    case 1346:
                        if (this.loveDateMvpChangeInf == null) {
                            this.loveDateMvpChangeInf = new UU_LoveDateMvpChangeInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.loveDateMvpChangeInf);
                        break;
                    // Field 169.
                    case 1354:
                        if (this.loveDateHatChangeInf == null) {
                            this.loveDateHatChangeInf = new UU_LoveDateHatChangeInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.loveDateHatChangeInf);
                        break;
                    // Field 170.
                    case 1362:
                        if (this.loveDateSelectInf == null) {
                            this.loveDateSelectInf = new UU_LoveDateSelectInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.loveDateSelectInf);
                        break;
                    // Field 171.
                    case 1370:
                        if (this.loveDatePublicSelectInf == null) {
                            this.loveDatePublicSelectInf = new UU_LoveDatePublicSelectInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.loveDatePublicSelectInf);
                        break;
                    // Field 172.
                    case 1378:
                        if (this.loveDateMatchOkInf == null) {
                            this.loveDateMatchOkInf = new UU_LoveDateMatchOkInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.loveDateMatchOkInf);
                        break;
                    // Field 173.
                    case 1386:
                        if (this.loveSelectQuitMicPush == null) {
                            this.loveSelectQuitMicPush = new UU_LoveSelectQuitMicPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.loveSelectQuitMicPush);
                        break;
                    // Field 174.
                    case 1394:
                        if (this.buildCloseRelationShipInf == null) {
                            this.buildCloseRelationShipInf = new UU_BuildCloseRelationShipInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.buildCloseRelationShipInf);
                        break;
                    // Field 175.
                    case 1402:
                        if (this.fireworkLauncherUpdateInf == null) {
                            this.fireworkLauncherUpdateInf = new UU_FireworkLauncherUpdateInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.fireworkLauncherUpdateInf);
                        break;
                    // Field 176.
                    case 1410:
                        if (this.fireworkGainInf == null) {
                            this.fireworkGainInf = new UU_FireworkGainInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.fireworkGainInf);
                        break;
                    // Field 177.
                    case 1418:
                        if (this.imFriendScorePush == null) {
                            this.imFriendScorePush = new UU_ImFriendScorePush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.imFriendScorePush);
                        break;
                    // Field 178.
                    case 1426:
                        if (this.bothLikeBubblePush == null) {
                            this.bothLikeBubblePush = new UU_BothLikeBubblePush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.bothLikeBubblePush);
                        break;
                    // Field 179.
                    case 1434:
                        if (this.likeVoicePush == null) {
                            this.likeVoicePush = new UU_LikeVoicePush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.likeVoicePush);
                        break;
                    // Field 180.
                    case 1442:
                        if (this.sayHiPush == null) {
                            this.sayHiPush = new UU_SayHiPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.sayHiPush);
                        break;
                    // Field 181.
                    case 1450:
                        if (this.convertImgFinishedPush == null) {
                            this.convertImgFinishedPush = new UU_ConvertImgFinishedPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.convertImgFinishedPush);
                        break;
                    // Field 182.
                    case 1458:
                        if (this.iflyVoiceResultPush == null) {
                            this.iflyVoiceResultPush = new UU_IflyVoiceResultPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.iflyVoiceResultPush);
                        break;
                    // Field 183.
                    case 1466:
                        if (this.slogVerifyResultPush == null) {
                            this.slogVerifyResultPush = new UU_SlogVerifyResultPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.slogVerifyResultPush);
                        break;
                    // Field 184.
                    case 1474:
                        if (this.sendToastMsgPush == null) {
                            this.sendToastMsgPush = new UU_SendToastMsgPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.sendToastMsgPush);
                        break;
                    // Field 185.
                    case 1482:
                        if (this.sendGroupMsgPush == null) {
                            this.sendGroupMsgPush = new UU_SendGroupMsgPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.sendGroupMsgPush);
                        break;
                    // Field 186.
                    case 1490:
                        if (this.sendGroupSystemMsgPush == null) {
                            this.sendGroupSystemMsgPush = new UU_SendGroupSystemMsgPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.sendGroupSystemMsgPush);
                        break;
                    // Field 187.
                    case 1498:
                        if (this.gameTemplateTopicInf == null) {
                            this.gameTemplateTopicInf = new UU_GameTemplateTopicInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.gameTemplateTopicInf);
                        break;
                    // Field 188.
                    case 1506:
                        if (this.bagItemChangePush == null) {
                            this.bagItemChangePush = new UU_BagItemChangePush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.bagItemChangePush);
                        break;
                    // Field 189. The next tag, 1530, is field 191, so field 190 (tag 1522) goes to
                    // default.
                    case 1514:
                        if (this.finishGuildTaskProgressInf == null) {
                            this.finishGuildTaskProgressInf = new UU_FinishGuildTaskProgressInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.finishGuildTaskProgressInf);
                        break;
                    // Field 191: 191 * 8 + 2 = 1530.
                    case 1530:
                        if (this.gameModeChangedInf == null) {
                            this.gameModeChangedInf = new UU_GameModeChangedInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.gameModeChangedInf);
                        break;
                    // Field 192.
                    case 1538:
                        if (this.joinCircleApplyPush == null) {
                            this.joinCircleApplyPush = new UU_JoinCircleApplyPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.joinCircleApplyPush);
                        break;
                    // Field 193.
                    case 1546:
                        if (this.joinCircleResultPush == null) {
                            this.joinCircleResultPush = new UU_JoinCircleResultPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.joinCircleResultPush);
                        break;
                    // Field 194.
                    case 1554:
                        if (this.updateCircleNoticePush == null) {
                            this.updateCircleNoticePush = new UU_UpdateCircleNoticePush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.updateCircleNoticePush);
                        break;
                    // Field 195.
                    case 1562:
                        if (this.popWxBindChangePush == null) {
                            this.popWxBindChangePush = new UU_PopWxBindChangePush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.popWxBindChangePush);
                        break;
                    // Field 196.
                    case 1570:
                        if (this.sendCircleLevelUpPush == null) {
                            this.sendCircleLevelUpPush = new UU_SendCircleLevelUpPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.sendCircleLevelUpPush);
                        break;
                    // Field 197.
                    case 1578:
                        if (this.resetGridPunishInf == null) {
                            this.resetGridPunishInf = new UU_ResetGridPunishInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.resetGridPunishInf);
                        break;
                    // Field 198.
                    case 1586:
                        if (this.likeInterestPush == null) {
                            this.likeInterestPush = new UU_LikeInterestPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.likeInterestPush);
                        break;
                    // Field 199.
                    case 1594:
                        if (this.likeInterestSuperPush == null) {
                            this.likeInterestSuperPush = new UU_LikeInterestSuperPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.likeInterestSuperPush);
                        break;
                    // Field 200.
                    case 1602:
                        if (this.bothLikeInterestBubblePush == null) {
                            this.bothLikeInterestBubblePush = new UU_BothLikeInterestBubblePush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.bothLikeInterestBubblePush);
                        break;
                    // Field 201.
                    case 1610:
                        if (this.customerServiceMsgPush == null) {
                            this.customerServiceMsgPush = new UU_CustomerServiceMsgPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.customerServiceMsgPush);
                        break;
                    // Field 202.
                    case 1618:
                        if (this.magicChannelShowMsgInf == null) {
                            this.magicChannelShowMsgInf = new UU_MagicChannelShowMsgInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.magicChannelShowMsgInf);
                        break;
                    // Field 203.
                    case 1626:
                        if (this.nobleLevelUpPush == null) {
                            this.nobleLevelUpPush = new UU_NobleLevelUpPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.nobleLevelUpPush);
                        break;
                    // Field 204.
                    case 1634:
                        if (this.nobleLevelChangeInf == null) {
                            this.nobleLevelChangeInf = new UU_NobleLevelChangeInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.nobleLevelChangeInf);
                        break;
                    // Field 205.
                    case 1642:
                        if (this.joinInvisibleChannelInf == null) {
                            this.joinInvisibleChannelInf = new UU_JoinInvisibleChannelInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.joinInvisibleChannelInf);
                        break;
                    // Field 206.
                    case 1650:
                        if (this.userPrivacyAuthorityChangeInf == null) {
                            this.userPrivacyAuthorityChangeInf = new UU_UserPrivacyAuthorityChangeInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.userPrivacyAuthorityChangeInf);
                        break;
                    // Field 207.
                    case 1658:
                        if (this.relationStarChangeLvPush == null) {
                            this.relationStarChangeLvPush = new UU_RelationStarChangeLvPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.relationStarChangeLvPush);
                        break;
                    // Field 208.
                    case 1666:
                        if (this.relationStarRemovePush == null) {
                            this.relationStarRemovePush = new UU_RelationStarRemovePush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.relationStarRemovePush);
                        break;
                    // Field 209.
                    case 1674:
                        if (this.relationStarApplyAuditPush == null) {
                            this.relationStarApplyAuditPush = new UU_RelationStarApplyAuditPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.relationStarApplyAuditPush);
                        break;
                    // Field 210.
                    case 1682:
                        if (this.circleBanUserPush == null) {
                            this.circleBanUserPush = new UU_CircleBanUserPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.circleBanUserPush);
                        break;
                    // Field 211.
                    case 1690:
                        if (this.changeTeamWarInfoInf == null) {
                            this.changeTeamWarInfoInf = new UU_ChangeTeamWarInfoInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.changeTeamWarInfoInf);
                        break;
                    // Field 212.
                    case 1698:
                        if (this.changeTeamWarPowerInf == null) {
                            this.changeTeamWarPowerInf = new UU_ChangeTeamWarPowerInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.changeTeamWarPowerInf);
                        break;
                    // Field 213.
                    case 1706:
                        if (this.changeTeamWarStoneInf == null) {
                            this.changeTeamWarStoneInf = new UU_ChangeTeamWarStoneInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.changeTeamWarStoneInf);
                        break;
                    // Field 214.
                    case 1714:
                        if (this.changeTeamWarHelperInf == null) {
                            this.changeTeamWarHelperInf = new UU_ChangeTeamWarHelperInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.changeTeamWarHelperInf);
                        break;
                    // Field 215.
                    case 1722:
                        if (this.teamWarDefeatInfoInf == null) {
                            this.teamWarDefeatInfoInf = new UU_TeamWarDefeatInfoInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.teamWarDefeatInfoInf);
                        break;
                    // Field 216.
                    case 1730:
                        if (this.teamWarEndInfoInf == null) {
                            this.teamWarEndInfoInf = new UU_TeamWarEndInfoInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.teamWarEndInfoInf);
                        break;
                    // Field 217.
                    case 1738:
                        if (this.applyChannelBgpInf == null) {
                            this.applyChannelBgpInf = new UU_ApplyChannelBgpInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.applyChannelBgpInf);
                        break;
                    // Field 218.
                    case 1746:
                        if (this.piaGameDramaSwitchInf == null) {
                            this.piaGameDramaSwitchInf = new UU_PiaGameDramaSwitchInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.piaGameDramaSwitchInf);
                        break;
                    // Field 219.
                    case 1754:
                        if (this.piaGameDramaAuditResultInf == null) {
                            this.piaGameDramaAuditResultInf = new UU_PiaGameDramaAuditResultInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.piaGameDramaAuditResultInf);
                        break;
                    // Field 220.
                    case 1762:
                        if (this.piaGameDramaDeleteInf == null) {
                            this.piaGameDramaDeleteInf = new UU_PiaGameDramaDeleteInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.piaGameDramaDeleteInf);
                        break;
                    // Field 221.
                    case 1770:
                        if (this.piaGameDramaAuditResultPush == null) {
                            this.piaGameDramaAuditResultPush = new UU_PiaGameDramaAuditResultPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.piaGameDramaAuditResultPush);
                        break;
                    // Field 222.
                    case 1778:
                        if (this.channelInspireInf == null) {
                            this.channelInspireInf = new UU_ChannelInspireInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.channelInspireInf);
                        break;
                    // Field 223.
                    case 1786:
                        if (this.channelInspireEndInf == null) {
                            this.channelInspireEndInf = new UU_ChannelInspireEndInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.channelInspireEndInf);
                        break;
                    // Field 224.
                    case 1794:
                        if (this.callChannelDragonPush == null) {
                            this.callChannelDragonPush = new UU_CallChannelDragonPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.callChannelDragonPush);
                        break;
                    // Field 225.
                    case 1802:
                        if (this.channelDragonStatusChangeInf == null) {
                            this.channelDragonStatusChangeInf = new UU_ChannelDragonStatusChangeInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.channelDragonStatusChangeInf);
                        break;
                    // Field 226.
                    case 1810:
                        if (this.dragonHpChangeInf == null) {
                            this.dragonHpChangeInf = new UU_DragonHpChangeInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.dragonHpChangeInf);
                        break;
                    // Field 227.
                    case 1818:
                        if (this.changeDragonUserNumInf == null) {
                            this.changeDragonUserNumInf = new UU_ChangeDragonUserNumInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.changeDragonUserNumInf);
                        break;
                    // Field 228.
                    case 1826:
                        if (this.channelDragonRewardPush == null) {
                            this.channelDragonRewardPush = new UU_ChannelDragonRewardPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.channelDragonRewardPush);
                        break;
                    // Field 229.
                    case 1834:
                        if (this.changeDragonLeftNumInf == null) {
                            this.changeDragonLeftNumInf = new UU_ChangeDragonLeftNumInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.changeDragonLeftNumInf);
                        break;
                    // Field 230.
                    case 1842:
                        if (this.litGiftThemeInf == null) {
                            this.litGiftThemeInf = new UU_LitGiftThemeInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.litGiftThemeInf);
                        break;
                    // Field 231.
                    case 1850:
                        if (this.mutualAttentionInf == null) {
                            this.mutualAttentionInf = new UU_MutualAttentionInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.mutualAttentionInf);
                        break;
                    // Field 232.
                    case 1858:
                        if (this.knockChannelPush == null) {
                            this.knockChannelPush = new UU_KnockChannelPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.knockChannelPush);
                        break;
                    // Field 233.
                    case 1866:
                        if (this.acceptKnockChannelPush == null) {
                            this.acceptKnockChannelPush = new UU_AcceptKnockChannelPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.acceptKnockChannelPush);
                        break;
                    // Field 234.
                    case 1874:
                        if (this.dealKnockChannelInf == null) {
                            this.dealKnockChannelInf = new UU_DealKnockChannelInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.dealKnockChannelInf);
                        break;
                    // Field 235.
                    case 1882:
                        if (this.hotChannelRankTopPush == null) {
                            this.hotChannelRankTopPush = new UU_HotChannelRankTopPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.hotChannelRankTopPush);
                        break;
                    // Field 236.
                    case 1890:
                        if (this.winGashaponShowMsgInf == null) {
                            this.winGashaponShowMsgInf = new UU_WinGashaponShowMsgInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.winGashaponShowMsgInf);
                        break;
                    // Field 237.
                    case 1898:
                        if (this.sendChannelUserVipCardInf == null) {
                            this.sendChannelUserVipCardInf = new UU_SendChannelUserVipCardInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.sendChannelUserVipCardInf);
                        break;
                    // Field 238.
                    case 1906:
                        if (this.gameTemplatePluginSignalInf == null) {
                            this.gameTemplatePluginSignalInf = new UU_GameTemplatePluginSignalInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.gameTemplatePluginSignalInf);
                        break;
                    // Field 239.
                    case 1914:
                        if (this.miniGamePluginFailedJoinPush == null) {
                            this.miniGamePluginFailedJoinPush = new UU_MiniGamePluginFailedJoinPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.miniGamePluginFailedJoinPush);
                        break;
                    // Field 240.
                    case 1922:
                        if (this.miniGamePluginKickoutPush == null) {
                            this.miniGamePluginKickoutPush = new UU_MiniGamePluginKickoutPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.miniGamePluginKickoutPush);
                        break;
                    // Field 241.
                    case 1930:
                        if (this.channelMicRelationInf == null) {
                            this.channelMicRelationInf = new UU_ChannelMicRelationInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.channelMicRelationInf);
                        break;
                    // Field 242.
                    case 1938:
                        if (this.lockChannelInf == null) {
                            this.lockChannelInf = new UU_LockChannelInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.lockChannelInf);
                        break;
                    // Field 243.
                    case 1946:
                        if (this.useAnchorSkillCardInf == null) {
                            this.useAnchorSkillCardInf = new UU_UseAnchorSkillCardInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.useAnchorSkillCardInf);
                        break;
                    // Field 244.
                    case 1954:
                        if (this.exploreUniverseStatusChangeInf == null) {
                            this.exploreUniverseStatusChangeInf = new UU_ExploreUniverseStatusChangeInf();
                        }
                        paramCodedInputByteBufferNano
                                .readMessage(this.exploreUniverseStatusChangeInf);
                        break;
                    // Field 245.
                    case 1962:
                        if (this.startExploreUniverseSupplyInf == null) {
                            this.startExploreUniverseSupplyInf = new UU_StartExploreUniverseSupplyInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.startExploreUniverseSupplyInf);
                        break;
                    // Field 246.
                    case 1970:
                        if (this.exploreUniverseRewardPush == null) {
                            this.exploreUniverseRewardPush = new UU_ExploreUniverseRewardPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.exploreUniverseRewardPush);
                        break;
                    // Field 247.
                    case 1978:
                        if (this.exploreUniverseRewardInfoInf == null) {
                            this.exploreUniverseRewardInfoInf = new UU_ExploreUniverseRewardInfoInf();
                        }
                        paramCodedInputByteBufferNano
                                .readMessage(this.exploreUniverseRewardInfoInf);
                        break;
                    // Field 248.
                    case 1986:
                        if (this.snatchWishRankInf == null) {
                            this.snatchWishRankInf = new UU_SnatchWishRankInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.snatchWishRankInf);
                        break;
                    // Field 249.
                    case 1994:
                        if (this.joinMicWishRankInf == null) {
                            this.joinMicWishRankInf = new UU_JoinMicWishRankInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.joinMicWishRankInf);
                        break;
                    // Field 250.
                    case 2002:
                        if (this.updateBattleValueInf == null) {
                            this.updateBattleValueInf = new UU_UpdateBattleValueInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.updateBattleValueInf);
                        break;
                    // Field 251.
                    case 2010:
                        if (this.startBattleApplyPush == null) {
                            this.startBattleApplyPush = new UU_StartBattleApplyPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.startBattleApplyPush);
                        break;
                    // Field 252.
                    case 2018:
                        if (this.battleStatusChangeInf == null) {
                            this.battleStatusChangeInf = new UU_BattleStatusChangeInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.battleStatusChangeInf);
                        break;
                    // Field 253.
                    case 2026:
                        if (this.battleVoiceStatusChangeInf == null) {
                            this.battleVoiceStatusChangeInf = new UU_BattleVoiceStatusChangeInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.battleVoiceStatusChangeInf);
                        break;
                    // Field 254.
                    case 2034:
                        if (this.startOpenVoiceApplyPush == null) {
                            this.startOpenVoiceApplyPush = new UU_StartOpenVoiceApplyPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.startOpenVoiceApplyPush);
                        break;
                    // Field 255.
                    case 2042:
                        if (this.battleReadyStatusInf == null) {
                            this.battleReadyStatusInf = new UU_BattleReadyStatusInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.battleReadyStatusInf);
                        break;
                    // Field 256.
                    case 2050:
                        if (this.battleUpdateMicSeatInf == null) {
                            this.battleUpdateMicSeatInf = new UU_BattleUpdateMicSeatInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.battleUpdateMicSeatInf);
                        break;
                    // Field 257.
                    case 2058:
                        if (this.snatchWishRankBattleInf == null) {
                            this.snatchWishRankBattleInf = new UU_SnatchWishRankBattleInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.snatchWishRankBattleInf);
                        break;
                    // Field 258.
                    case 2066:
                        if (this.joinMicWishRankBattleInf == null) {
                            this.joinMicWishRankBattleInf = new UU_JoinMicWishRankBattleInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.joinMicWishRankBattleInf);
                        break;
                    // Field 259.
                    case 2074:
                        if (this.startRandomLoverApplyPush == null) {
                            this.startRandomLoverApplyPush = new UU_StartRandomLoverApplyPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.startRandomLoverApplyPush);
                        break;
                    // Field 260.
                    case 2082:
                        if (this.doingRandomLoverApplyPush == null) {
                            this.doingRandomLoverApplyPush = new UU_DoingRandomLoverApplyPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.doingRandomLoverApplyPush);
                        break;
                    // Field 261.
                    case 2090:
                        if (this.randomLoverStatusChangePush == null) {
                            this.randomLoverStatusChangePush = new UU_RandomLoverStatusChangePush();
                        }
                        paramCodedInputByteBufferNano
                                .readMessage(this.randomLoverStatusChangePush);
                        break;
                    // Field 262.
                    case 2098:
                        if (this.sendRandomLoverEmotionPush == null) {
                            this.sendRandomLoverEmotionPush = new UU_SendRandomLoverEmotionPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.sendRandomLoverEmotionPush);
                        break;
                    // Field 263.
                    case 2106:
                        if (this.randomLoverOnlineChangePush == null) {
                            this.randomLoverOnlineChangePush = new UU_RandomLoverOnlineChangePush();
                        }
                        paramCodedInputByteBufferNano
                                .readMessage(this.randomLoverOnlineChangePush);
                        break;
                    // Field 264.
                    case 2114:
                        if (this.sendRandomLoverMicItemPush == null) {
                            this.sendRandomLoverMicItemPush = new UU_SendRandomLoverMicItemPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.sendRandomLoverMicItemPush);
                        break;
                    // Field 265.
                    case 2122:
                        if (this.guardLevelUpInf == null) {
                            this.guardLevelUpInf = new UU_GuardLevelUpInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.guardLevelUpInf);
                        break;
                    // Field 266. The next tag, 2146, is field 268, so field 267 (tag 2138) goes to
                    // default.
                    case 2130:
                        if (this.buyAnchorGuardInf == null) {
                            this.buyAnchorGuardInf = new UU_BuyAnchorGuardInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.buyAnchorGuardInf);
                        break;
                    // Field 268: 268 * 8 + 2 = 2146.
                    case 2146:
                        if (this.joinMicAnchorGuardInf == null) {
                            this.joinMicAnchorGuardInf = new UU_JoinMicAnchorGuardInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.joinMicAnchorGuardInf);
                        break;
                    // Field 269.
                    case 2154:
                        if (this.channelRealTimeRemindInf == null) {
                            this.channelRealTimeRemindInf = new UU_ChannelRealTimeRemindInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.channelRealTimeRemindInf);
                        break;
                    // Field 270.
                    case 2162:
                        if (this.sweetDateStatusChangeInf == null) {
                            this.sweetDateStatusChangeInf = new UU_SweetDateStatusChangeInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.sweetDateStatusChangeInf);
                        break;
                    // Field 271.
                    case 2170:
                        if (this.startSweetDateApplyPush == null) {
                            this.startSweetDateApplyPush = new UU_StartSweetDateApplyPush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.startSweetDateApplyPush);
                        break;
                    // Field 272.
                    case 2178:
                        if (this.startSweetDatePush == null) {
                            this.startSweetDatePush = new UU_StartSweetDatePush();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.startSweetDatePush);
                        break;
                    // Field 273.
                    case 2186:
                        if (this.startSweetDateApplyInf == null) {
                            this.startSweetDateApplyInf = new UU_StartSweetDateApplyInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.startSweetDateApplyInf);
                        break;
                    // Field 1000, well apart from the others: 1000 * 8 + 2 = 8002, sent as the two
                    // bytes 0xC2 0x3E.
                    case 8002:
                        if (this.echoInf == null) {
                            this.echoInf = new UU_EchoInf();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.echoInf);
                        break;
                    default:
                        // Any tag without a case arrives here. That includes a field number with
                        // no case, such as field 133 (133 << 3 | 2 = 1066). It also includes a
                        // known number sent with a different wire type: field 101 as a varint
                        // gives tag 808, not 810. storeUnknownField skips the value and keeps its
                        // bytes, so the matching member stays untouched. It returns false only for
                        // an end-group tag, and parsing then stops without consuming more.
                        if (storeUnknownField(paramCodedInputByteBufferNano, i)) {
                            break;
                        }
                        return this;
                }
            }
        }

        /**
         * Tag 0 ends the parse, and then MessageNano.mergeFrom confirms that the last tag read was
         * 0. An empty array yields a default message. Malformed or truncated bytes raise
         * InvalidProtocolBufferNanoException.
         */
        public static UU_Push_Proto parseFrom(byte[] paramArrayOfByte)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_Push_Proto(), paramArrayOfByte);
        }

        /**
         * Reads from the stream's current position up to its limit, or up to an end-group tag. The
         * stream is left positioned after whatever was consumed.
         */
        public static UU_Push_Proto parseFrom(CodedInputByteBufferNano paramCodedInputByteBufferNano)
                throws IOException {
            return new UU_Push_Proto().mergeFrom(paramCodedInputByteBufferNano);
        }
    }
}
