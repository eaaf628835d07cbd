package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.ExtendableMessageNano;

public interface UuPush {

    // Push envelope with one optional payload per push type; getters hand back an empty payload when unset.
    static final class UU_Push_Proto extends ExtendableMessageNano<UU_Push_Proto> {

        /**
         * Every slot starts as null, and nothing in this class fills it in except its own setter.
         * A new message therefore has all payloads unset.
         */
        private UU_UpdateChannelPropertyInf updateChannelPropertyInf;
        /**
         * The fully qualified spelling and the short UU_ spelling name the same nested classes of
         * UuPush. The getters return the field under the short type, which only compiles because
         * the two are the same.
         */
        private com.rennonix.UU.model.proto.nano.UuPush.UU_WxPayBuyGcPush wxPayBuyGcPush;
        private com.rennonix.UU.model.proto.nano.UuPush.UU_WxPaySendGiftPush wxPaySendGiftPush;

        private com.rennonix.UU.model.proto.nano.UuPush.UU_SendGiftInf sendGiftInf;
        private com.rennonix.UU.model.proto.nano.UuPush.UU_ShareChannelPush shareChannelPush;
        private com.rennonix.UU.model.proto.nano.UuPush.UU_UpdateMicSeatStatusInf updateMicSeatStatusInf;

        private UU_ChannelFreezeUserInf channelFreezeUserInf;
        private com.rennonix.UU.model.proto.nano.UuPush.UU_LevelUpInf levelUpInf;

        private com.rennonix.UU.model.proto.nano.UuPush.UU_LikeChannelInf likeChannelInf;
        private UU_SetUserMicStatusInf setUserMicStatusInf;
        private com.rennonix.UU.model.proto.nano.UuPush.UU_InviteUserAnswerPush inviteUserAnswerPush;
        private com.rennonix.UU.model.proto.nano.UuPush.UU_JoinMicPush joinMicPush;
        private UU_NativeStartPublishPush nativeStartPublishPush;
        private UU_UserInfoPush userInfoPush;
        private UU_AssistantOfflinePush assistantOfflinePush;
        private UU_UpdatePublishStatusPush updatePublishStatusPush;
        private UU_SetPublishSwitchPush setPublishSwitchPush;
        private UU_ShowFlowBannerInf showFlowBannerInf;
        private UU_SendImMsgPush sendImMsgPush;
        private UU_SetUserLikeOprPush setUserLikeOprPush;
        private UU_StartMicSeatCountInf startMicSeatCountInf;
        private UU_StopMicSeatCountInf stopMicSeatCountInf;
        private UU_BanNotifyPush banNotifyPush;
        private com.rennonix.UU.model.proto.nano.UuPush.UU_GameSignUpStartInf gameSignUpStartInf;
        private UU_GameSignUpInf gameSignUpInf;
        private UU_GameSignUpQuitInf gameSignUpQuitInf;
        private UU_GameSignUpStopInf gameSignUpStopInf;
        private com.rennonix.UU.model.proto.nano.UuPush.UU_GridsUpdateGameInf gridsUpdateGameInf;
        private UU_ChooseGameTemplateInf chooseGameTemplateInf;
        private UU_GridsGameEndInf gridsGameEndInf;
        private UU_UserUploadLogPush userUploadLogPush;
        private com.rennonix.UU.model.proto.nano.UuPush.UU_ChangeAudioSdkInf changeAudioSdkInf;
        private com.rennonix.UU.model.proto.nano.UuPush.UU_SetPartyTopicInf setPartyTopicInf;
        private com.rennonix.UU.model.proto.nano.UuPush.UU_UpdateChannelStatusInf updateChannelStatusInf;
        private com.rennonix.UU.model.proto.nano.UuPush.UU_GetUserTonePush getUserTonePush;
        private com.rennonix.UU.model.proto.nano.UuPush.UU_WarnChannelInf warnChannelInf;
        private com.rennonix.UU.model.proto.nano.UuPush.UU_BanUserNotifyPush banUserNotifyPush;
        private com.rennonix.UU.model.proto.nano.UuPush.UU_BanChannelNotifyInf banChannelNotifyInf;
        private com.rennonix.UU.model.proto.nano.UuPush.UU_SetUpMicModeNotifyInf setUpMicModeNotifyInf;
        private com.rennonix.UU.model.proto.nano.UuPush.UU_UpdateUpMicQueueInf updateUpMicQueueInf;

        private UU_BeRemovedNotifyPush beRemovedNotifyPush;
        private UU_ConveneUserPush conveneUserPush;
        private UU_FirstRechargeRewardPush firstRechargeRewardPush;

        private com.rennonix.UU.model.proto.nano.UuPush.UU_InviteUserToChannelPush inviteUserToChannelPush;


        /**
         * Keeps the passed reference as is, and null clears the slot, the same as the other
         * setters.
         */
        public void setInviteUserToChannelPush(com.rennonix.UU.model.proto.nano.UuPush.UU_InviteUserToChannelPush value) {
            this.inviteUserToChannelPush = value;
        }


        /**
         * Callers cannot tell an unset slot from one that holds an explicitly set empty payload,
         * since both come back as an empty payload here. This holds for every getter in this
         * class.
         */
        public UU_UpdateChannelPropertyInf getUpdateChannelPropertyInf() {
            // When the slot is unset, this builds a new empty payload on every call and never
            // stores it. Edits made to that returned object are lost, and two calls give two
            // different objects. To keep a filled payload, pass it back through the setter.
            if (updateChannelPropertyInf == null)
                return new UU_UpdateChannelPropertyInf();
            return updateChannelPropertyInf;
        }


        /**
         * Stores the caller's object as given, not a copy, so later changes to that object show
         * through this message. Passing null clears the slot, and the getter goes back to handing
         * out fresh empty payloads. Setting one slot leaves every other slot as it was, so more
         * than one payload can be set on the same message.
         */
        public void setUpdateChannelPropertyInf(UU_UpdateChannelPropertyInf value) {
            updateChannelPropertyInf = value;
        }

        public UU_WxPayBuyGcPush getWxPayBuyGcPush() {
            if (wxPayBuyGcPush == null)
                return new UU_WxPayBuyGcPush();
            return wxPayBuyGcPush;
        }


        public void setWxPayBuyGcPush(UU_WxPayBuyGcPush value) {
            wxPayBuyGcPush = value;
        }

        public UU_WxPaySendGiftPush getWxPaySendGiftPush() {
            if (wxPaySendGiftPush == null)
                return new UU_WxPaySendGiftPush();
            return wxPaySendGiftPush;
        }


        public void setWxPaySendGiftPush(UU_WxPaySendGiftPush value) {
            wxPaySendGiftPush = value;
        }


        public UU_SendGiftInf getSendGiftInf() {
            if (sendGiftInf == null)
                return new UU_SendGiftInf();
            return sendGiftInf;
        }


        public void setSendGiftInf(UU_SendGiftInf value) {
            sendGiftInf = value;
        }

        public UU_ShareChannelPush getShareChannelPush() {
            if (shareChannelPush == null)
                return new UU_ShareChannelPush();
            return shareChannelPush;
        }


        public void setShareChannelPush(UU_ShareChannelPush value) {
            shareChannelPush = value;
        }


        public UU_UpdateMicSeatStatusInf getUpdateMicSeatStatusInf() {
            if (updateMicSeatStatusInf == null)
                return new UU_UpdateMicSeatStatusInf();
            return updateMicSeatStatusInf;
        }


        public void setUpdateMicSeatStatusInf(UU_UpdateMicSeatStatusInf value) {
            updateMicSeatStatusInf = value;
        }


        public UU_ChannelFreezeUserInf getChannelFreezeUserInf() {
            if (channelFreezeUserInf == null)
                return new UU_ChannelFreezeUserInf();
            return channelFreezeUserInf;
        }


        public void setChannelFreezeUserInf(UU_ChannelFreezeUserInf value) {
            channelFreezeUserInf = value;
        }

        public UU_LevelUpInf getLevelUpInf() {
            if (levelUpInf == null)
                return new UU_LevelUpInf();
            return levelUpInf;
        }


        public void setLevelUpInf(UU_LevelUpInf value) {
            levelUpInf = value;
        }


        public UU_LikeChannelInf getLikeChannelInf() {
            if (likeChannelInf == null)
                return new UU_LikeChannelInf();
            return likeChannelInf;
        }


        public void setLikeChannelInf(UU_LikeChannelInf value) {
            likeChannelInf = value;
        }


        public UU_SetUserMicStatusInf getSetUserMicStatusInf() {
            if (setUserMicStatusInf == null)
                return new UU_SetUserMicStatusInf();
            return setUserMicStatusInf;
        }


        /**
         * Whatever the parameter is called, the value lands in setUserMicStatusInf. The getter
         * above reads it back under the same null rule.
         */
        public void setSetUserMicStatusInf(UU_SetUserMicStatusInf setuserMutedPushInf) {
            this.setUserMicStatusInf = setuserMutedPushInf;

        }


        public UU_InviteUserAnswerPush getInviteUserAnswerPush() {
            // Whether a getter uses braces or the null-first comparison, it follows the same rule:
            // an unset slot yields a fresh empty payload that is not kept.
            if (inviteUserAnswerPush == null) {
                return new UU_InviteUserAnswerPush();
            }
            return inviteUserAnswerPush;
        }


        public void setInviteUserAnswerPush(UU_InviteUserAnswerPush value) {
            this.inviteUserAnswerPush = value;
        }


        public UU_JoinMicPush getJoinMicPush() {
            if (joinMicPush == null)
                return new UU_JoinMicPush();

            return joinMicPush;
        }


        public void setJoinMicPush(UU_JoinMicPush value) {
            this.joinMicPush = value;
        }

        public UU_NativeStartPublishPush getNativeStartPublishPush() {
            if (nativeStartPublishPush == null) {
                return new UU_NativeStartPublishPush();
            }
            return nativeStartPublishPush;
        }

        public void setNativeStartPublishPush(UU_NativeStartPublishPush value) {
            this.nativeStartPublishPush = value;
        }

        public UU_UserInfoPush getUserInfoPush() {
            if (userInfoPush == null) {
                return new UU_UserInfoPush();
            }
            return userInfoPush;
        }

        public void setUserInfoPush(UU_UserInfoPush value) {
            this.userInfoPush = value;
        }

        public UU_AssistantOfflinePush getAssistantOfflinePush() {
            if (null == assistantOfflinePush) {
                return new UU_AssistantOfflinePush();
            }
            return assistantOfflinePush;
        }

        public void setAssistantOfflinePush(UU_AssistantOfflinePush value) {
            this.assistantOfflinePush = value;
        }

        public UU_UpdatePublishStatusPush getUpdatePublishStatusPush() {
            if (null == updatePublishStatusPush) {
                return new UU_UpdatePublishStatusPush();
            }
            return updatePublishStatusPush;
        }

        public void setUpdatePublishStatusPush(UU_UpdatePublishStatusPush value) {
            this.updatePublishStatusPush = value;
        }

        public UU_SetPublishSwitchPush getSetPublishSwitchPush() {
            if (null == setPublishSwitchPush) {
                return new UU_SetPublishSwitchPush();
            }
            return setPublishSwitchPush;
        }

        public void setSetPublishSwitchPush(UU_SetPublishSwitchPush value) {
            this.setPublishSwitchPush = value;
        }

        public UU_ShowFlowBannerInf getShowFlowBannerInf() {
            if (showFlowBannerInf == null)
                return new UU_ShowFlowBannerInf();
            return showFlowBannerInf;
        }


        public void setShowFlowBannerInf(UU_ShowFlowBannerInf value) {
            showFlowBannerInf = value;
        }

        public UU_SendImMsgPush getSendImMsgPush() {
            if (sendImMsgPush == null) {
                return new UU_SendImMsgPush();
            }
            return sendImMsgPush;
        }

        public void setSendImMsgPush(UU_SendImMsgPush value) {
            sendImMsgPush = value;
        }

        public UU_SetUserLikeOprPush getSetUserLikeOprPush() {
            if (null == setUserLikeOprPush) {
                return new UU_SetUserLikeOprPush();
            }
            return setUserLikeOprPush;
        }

        public void setSetUserLikeOprPush(UU_SetUserLikeOprPush value) {
            this.setUserLikeOprPush = value;
        }

        public UU_StartMicSeatCountInf getStartMicSeatCountInf() {
            if (null == startMicSeatCountInf) {
                return new UU_StartMicSeatCountInf();
            }
            return startMicSeatCountInf;
        }

        public void setStartMicSeatCountInf(UU_StartMicSeatCountInf value) {
            this.startMicSeatCountInf = value;
        }

        public UU_StopMicSeatCountInf getStopMicSeatCountInf() {
            if (null == stopMicSeatCountInf) {
                return new UU_StopMicSeatCountInf();
            }
            return stopMicSeatCountInf;
        }

        public void setStopMicSeatCountInf(UU_StopMicSeatCountInf value) {
            this.stopMicSeatCountInf = value;
        }

        public UU_BanNotifyPush getBanNotifyPush() {
            if (null == banNotifyPush) {
                return new UU_BanNotifyPush();
            }
            return banNotifyPush;
        }

        public void setBanNotifyPush(UU_BanNotifyPush value) {
            this.banNotifyPush = value;
        }

        public UU_GameSignUpStartInf getGameSignUpStartInf() {
            if (null == gameSignUpStartInf) {
                return new UU_GameSignUpStartInf();
            }
            return gameSignUpStartInf;
        }

        public void setGameSignUpStartInf(UU_GameSignUpStartInf value) {
            this.gameSignUpStartInf = value;
        }

        public UU_GameSignUpInf getGameSignUpInf() {
            if (null == gameSignUpInf) {
                return new UU_GameSignUpInf();
            }
            return gameSignUpInf;
        }

        public void setGameSignUpInf(UU_GameSignUpInf value) {
            this.gameSignUpInf = value;
        }

        public UU_GameSignUpQuitInf getGameSignUpQuitInf() {
            if (null == gameSignUpQuitInf) {
                return new UU_GameSignUpQuitInf();
            }
            return gameSignUpQuitInf;
        }

        public void setGameSignUpQuitInf(UU_GameSignUpQuitInf value) {
            this.gameSignUpQuitInf = value;
        }

        public UU_GameSignUpStopInf getGameSignUpStopInf() {
            if (null == gameSignUpStopInf) {
                return new UU_GameSignUpStopInf();
            }
            return gameSignUpStopInf;
        }

        public void setGameSignUpStopInf(UU_GameSignUpStopInf value) {
            this.gameSignUpStopInf = value;
        }

        public UU_GridsUpdateGameInf getGridsUpdateGameInf() {
            if (null == gridsUpdateGameInf) {
                return new UU_GridsUpdateGameInf();
            }
            return gridsUpdateGameInf;
        }

        public void setGridsUpdateGameInf(UU_GridsUpdateGameInf value) {
            this.gridsUpdateGameInf = value;
        }

        public UU_ChooseGameTemplateInf getChooseGameTemplateInf() {
            if (null == chooseGameTemplateInf) {
                return new UU_ChooseGameTemplateInf();
            }
            return chooseGameTemplateInf;
        }

        public void setChooseGameTemplateInf(UU_ChooseGameTemplateInf value) {
            this.chooseGameTemplateInf = value;
        }

        public UU_GridsGameEndInf getGridsGameEndInf() {
            if (null == gridsGameEndInf) {
                return new UU_GridsGameEndInf();
            }
            return gridsGameEndInf;
        }

        public void setGridsGameEndInf(UU_GridsGameEndInf value) {
            this.gridsGameEndInf = value;
        }

        public UU_UserUploadLogPush getUserUploadLogPush() {
            if (null == userUploadLogPush) {
                return new UU_UserUploadLogPush();
            }
            return userUploadLogPush;
        }

        public void setUserUploadLogPush(UU_UserUploadLogPush value) {
            this.userUploadLogPush = value;
        }

        public UU_ChangeAudioSdkInf getChangeAudioSdkInf() {
            if (null == changeAudioSdkInf) {
                return new UU_ChangeAudioSdkInf();
            }
            return changeAudioSdkInf;
        }

        public void setChangeAudioSdkInf(UU_ChangeAudioSdkInf value) {
            this.changeAudioSdkInf = value;
        }

        public UU_SetPartyTopicInf getSetPartyTopicInf() {
            if (null == setPartyTopicInf) {
                return new UU_SetPartyTopicInf();
            }
            return setPartyTopicInf;
        }

        public void setSetPartyTopicInf(UU_SetPartyTopicInf value) {
            this.setPartyTopicInf = value;
        }

        public UU_UpdateChannelStatusInf getUpdateChannelStatusInf() {
            if (null == updateChannelStatusInf) {
                return new UU_UpdateChannelStatusInf();
            }
            return updateChannelStatusInf;
        }

        public void setUpdateChannelStatusInf(UU_UpdateChannelStatusInf value) {
            this.updateChannelStatusInf = value;
        }

        public UU_GetUserTonePush getGetUserTonePush() {
            if (null == getUserTonePush) {
                return new UU_GetUserTonePush();
            }
            return getUserTonePush;
        }

        public void setGetUserTonePush(UU_GetUserTonePush value) {
            this.getUserTonePush = value;
        }

        public UU_WarnChannelInf getWarnChannelInf() {
            if (null == warnChannelInf) {
                return new UU_WarnChannelInf();
            }
            return warnChannelInf;
        }

        public void setWarnChannelInf(UU_WarnChannelInf value) {
            this.warnChannelInf = value;
        }

        public UU_BanUserNotifyPush getBanUserNotifyPush() {
            if (null == banUserNotifyPush) {
                return new UU_BanUserNotifyPush();
            }
            return banUserNotifyPush;
        }

        public void setBanUserNotifyPush(UU_BanUserNotifyPush value) {
            this.banUserNotifyPush = value;
        }

        public UU_BanChannelNotifyInf getBanChannelNotifyInf() {
            if (null == banChannelNotifyInf) {
                return new UU_BanChannelNotifyInf();
            }
            return banChannelNotifyInf;
        }

        public void setBanChannelNotifyInf(UU_BanChannelNotifyInf value) {
            this.banChannelNotifyInf = value;
        }

        public UU_SetUpMicModeNotifyInf getSetUpMicModeNotifyInf() {
            if (null == setUpMicModeNotifyInf) {
                return new UU_SetUpMicModeNotifyInf();
            }
            return setUpMicModeNotifyInf;
        }

        public void setSetUpMicModeNotifyInf(UU_SetUpMicModeNotifyInf value) {
            this.setUpMicModeNotifyInf = value;
        }

        public UU_UpdateUpMicQueueInf getUpdateUpMicQueueInf() {
            if (null == updateUpMicQueueInf) {
                return new UU_UpdateUpMicQueueInf();
            }
            return updateUpMicQueueInf;
        }

        public void setUpdateUpMicQueueInf(UU_UpdateUpMicQueueInf value) {
            this.updateUpMicQueueInf = value;
        }

        public UU_BeRemovedNotifyPush getBeRemovedNotifyPush() {
            if (null == beRemovedNotifyPush) {
                return new UU_BeRemovedNotifyPush();
            }
            return beRemovedNotifyPush;
        }

        public void setBeRemovedNotifyPush(UU_BeRemovedNotifyPush value) {
            this.beRemovedNotifyPush = value;
        }

        public UU_ConveneUserPush getConveneUserPush() {
            if (null == conveneUserPush) {
                return new UU_ConveneUserPush();
            }
            return conveneUserPush;
        }

        public void setConveneUserPush(UU_ConveneUserPush value) {
            this.conveneUserPush = value;
        }

        public UU_FirstRechargeRewardPush getFirstRechargeRewardPush() {
            if (null == firstRechargeRewardPush) {
                return new UU_FirstRechargeRewardPush();
            }
            return firstRechargeRewardPush;
        }

        public void setFirstRechargeRewardPush(UU_FirstRechargeRewardPush value) {
            this.firstRechargeRewardPush = value;
        }
    }
}
