package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.ExtendableMessageNano;

/**
 * The interface serves only as a namespace: member classes declared in an interface are implicitly
 * public and static, so UU_Push_Proto can be built without an outer instance.
 */
public interface UuPush {

    /**
     * Holds one reference per push or notification type. Each pair of getter and setter works on
     * its own field, and nothing in this class stops several of them being set at once. The
     * getters never return null, so a caller reading one of them cannot tell whether that field
     * was ever set.
     */
    final class UU_Push_Proto extends ExtendableMessageNano<UU_Push_Proto> {

        public UU_BbsMsgPush getBbsMsgPush() {
            // When the field is unset, this returns a brand-new empty UU_BbsMsgPush on every call
            // and never stores it. Two calls give two different objects, and any edit made to the
            // returned default is lost. To change the content, build the object, then hand it to
            // setBbsMsgPush.
            return bbsMsgPush == null ? new UU_BbsMsgPush() : bbsMsgPush;
        }

        /**
         * Stores the reference as passed, with no copy. Later changes to that object are visible
         * through getBbsMsgPush. Passing null returns the field to the unset state, and the getter
         * then falls back to a fresh default again.
         */
        public void setBbsMsgPush(UU_BbsMsgPush bbsMsgPush) {
            this.bbsMsgPush = bbsMsgPush;
        }

        /**
         * Null means unset. There is no initializer, so every field below starts out null until
         * its setter is called.
         */
        private UU_BbsMsgPush bbsMsgPush;

        public UU_FinishUserTaskProgressInf getFinishUserTaskProgressInf() {
            // Same fallback as getBbsMsgPush: an unset field yields a throwaway instance, so
            // progress written into it is kept only after setFinishUserTaskProgressInf.
            return finishUserTaskProgressInf == null ? new UU_FinishUserTaskProgressInf()
                    : finishUserTaskProgressInf;
        }

        /**
         * Null clears the field. The getter then reports an empty default rather than null.
         */
        public void setFinishUserTaskProgressInf(UU_FinishUserTaskProgressInf finishUserTaskProgressInf) {
            this.finishUserTaskProgressInf = finishUserTaskProgressInf;
        }

        private UU_FinishUserTaskProgressInf finishUserTaskProgressInf;

        public UU_RefreshTaskRankInf getRefreshTaskRankInf() {
            // A fresh empty UU_RefreshTaskRankInf is made per call while unset. Code that checks
            // for data should look inside the returned object, not compare it with null.
            return refreshTaskRankInf == null ? new UU_RefreshTaskRankInf()
                    : refreshTaskRankInf;
        }

        public void setRefreshTaskRankInf(UU_RefreshTaskRankInf refreshTaskRankInf) {
            this.refreshTaskRankInf = refreshTaskRankInf;
        }

        private UU_RefreshTaskRankInf refreshTaskRankInf;

        public UU_SetAdminCanSendImgNotifyInf getSetAdminCanSendImgNotifyInf() {
            return setAdminCanSendImgNotifyInf == null ? new UU_SetAdminCanSendImgNotifyInf()
                    : setAdminCanSendImgNotifyInf;
        }

        public void setSetAdminCanSendImgNotifyInf(UU_SetAdminCanSendImgNotifyInf setAdminCanSendImgNotifyInf) {
            this.setAdminCanSendImgNotifyInf = setAdminCanSendImgNotifyInf;
        }

        private UU_SetAdminCanSendImgNotifyInf setAdminCanSendImgNotifyInf;

        public UU_SetUserChannelVipInf getSetUserChannelVipInf() {
            return setUserChannelVipInf == null ? new UU_SetUserChannelVipInf()
                    : setUserChannelVipInf;
        }

        /**
         * Keeps the caller's reference, so the caller and this message share one mutable object
         * from here on.
         */
        public void setSetUserChannelVipInf(UU_SetUserChannelVipInf setUserChannelVipInf) {
            this.setUserChannelVipInf = setUserChannelVipInf;
        }

        private UU_SetUserChannelVipInf setUserChannelVipInf;

        public UU_SysChatMsgTipsInf getSysChatMsgTipsInf() {
            return sysChatMsgTipsInf == null ? new UU_SysChatMsgTipsInf()
                    : sysChatMsgTipsInf;
        }

        public void setSysChatMsgTipsInf(UU_SysChatMsgTipsInf sysChatMsgTipsInf) {
            this.sysChatMsgTipsInf = sysChatMsgTipsInf;
        }

        private UU_SysChatMsgTipsInf sysChatMsgTipsInf;

        public UU_CancelUserChannelVipInf getCancelUserChannelVipInf() {
            // Set and cancel for channel VIP live in separate fields (setUserChannelVipInf and
            // this one). Both may hold values at the same time, because neither setter clears the
            // other.
            return cancelUserChannelVipInf == null ? new UU_CancelUserChannelVipInf()
                    : cancelUserChannelVipInf;
        }

        public void setCancelUserChannelVipInf(UU_CancelUserChannelVipInf cancelUserChannelVipInf) {
            this.cancelUserChannelVipInf = cancelUserChannelVipInf;
        }

        private UU_CancelUserChannelVipInf cancelUserChannelVipInf;

        public UU_MiniGameDetailInfoUpdateInf getMiniGameDetailInfoUpdateInf() {
            return miniGameDetailInfoUpdateInf == null ? new UU_MiniGameDetailInfoUpdateInf()
                    : miniGameDetailInfoUpdateInf;
        }

        public void setMiniGameDetailInfoUpdateInf(UU_MiniGameDetailInfoUpdateInf miniGameDetailInfoUpdateInf) {
            this.miniGameDetailInfoUpdateInf = miniGameDetailInfoUpdateInf;
        }

        private UU_MiniGameDetailInfoUpdateInf miniGameDetailInfoUpdateInf;

        public UU_MiniGameResultInf getMiniGameResultInf() {
            return miniGameResultInf == null ? new UU_MiniGameResultInf()
                    : miniGameResultInf;
        }

        public void setMiniGameResultInf(UU_MiniGameResultInf miniGameResultInf) {
            this.miniGameResultInf = miniGameResultInf;
        }

        private UU_MiniGameResultInf miniGameResultInf;

        public UU_HotChannelRankInf getHotChannelRankInf() {
            // While unset, each call allocates a new object. Callers polling this in a loop create
            // garbage but still never see null.
            return hotChannelRankInf == null ? new UU_HotChannelRankInf()
                    : hotChannelRankInf;
        }

        public void setHotChannelRankInf(UU_HotChannelRankInf hotChannelRankInf) {
            this.hotChannelRankInf = hotChannelRankInf;
        }

        private UU_HotChannelRankInf hotChannelRankInf;

        public UU_GuildRedpointPush getGuildRedpointPush() {
            return guildRedpointPush == null ? new UU_GuildRedpointPush()
                    : guildRedpointPush;
        }

        public void setGuildRedpointPush(UU_GuildRedpointPush guildRedpointPush) {
            this.guildRedpointPush = guildRedpointPush;
        }

        private UU_GuildRedpointPush guildRedpointPush;

        public UU_NewEntChannelRankInf getNewEntChannelRankInf() {
            // Independent of hotChannelRankInf: setting one rank field leaves the other untouched.
            return newEntChannelRankInf == null ? new UU_NewEntChannelRankInf()
                    : newEntChannelRankInf;
        }

        public void setNewEntChannelRankInf(UU_NewEntChannelRankInf newEntChannelRankInf) {
            this.newEntChannelRankInf = newEntChannelRankInf;
        }

        private UU_NewEntChannelRankInf newEntChannelRankInf;

        public UU_LevelUpV2Inf getLevelUpV2Inf() {
            return levelUpV2Inf == null ? new UU_LevelUpV2Inf()
                    : levelUpV2Inf;
        }

        public void setLevelUpV2Inf(UU_LevelUpV2Inf levelUpV2Inf) {
            this.levelUpV2Inf = levelUpV2Inf;
        }

        private UU_LevelUpV2Inf levelUpV2Inf;

        public UU_LoveDateSetStatusInf getLoveDateSetStatusInf() {
            // The love-date fields (status, MVP, hat, select, public select, match ok) are
            // separate references. Setting one never resets the others, so a holder reused across
            // pushes keeps stale values until each is set to null.
            return loveDateSetStatusInf == null ? new UU_LoveDateSetStatusInf()
                    : loveDateSetStatusInf;
        }

        public void setLoveDateSetStatusInf(UU_LoveDateSetStatusInf loveDateSetStatusInf) {
            this.loveDateSetStatusInf = loveDateSetStatusInf;
        }

        private UU_LoveDateSetStatusInf loveDateSetStatusInf;

        public UU_LoveDateMvpChangeInf getLoveDateMvpChangeInf() {
            return loveDateMvpChangeInf == null ? new UU_LoveDateMvpChangeInf()
                    : loveDateMvpChangeInf;
        }

        public void setLoveDateMvpChangeInf(UU_LoveDateMvpChangeInf loveDateMvpChangeInf) {
            this.loveDateMvpChangeInf = loveDateMvpChangeInf;
        }

        private UU_LoveDateMvpChangeInf loveDateMvpChangeInf;

        public UU_LoveDateHatChangeInf getLoveDateHatChangeInf() {
            return loveDateHatChangeInf == null ? new UU_LoveDateHatChangeInf()
                    : loveDateHatChangeInf;
        }

        public void setLoveDateHatChangeInf(UU_LoveDateHatChangeInf loveDateHatChangeInf) {
            this.loveDateHatChangeInf = loveDateHatChangeInf;
        }

        private UU_LoveDateHatChangeInf loveDateHatChangeInf;

        public UU_LoveDateSelectInf getLoveDateSelectInf() {
            return loveDateSelectInf == null ? new UU_LoveDateSelectInf()
                    : loveDateSelectInf;
        }

        public void setLoveDateSelectInf(UU_LoveDateSelectInf loveDateSelectInf) {
            this.loveDateSelectInf = loveDateSelectInf;
        }

        private UU_LoveDateSelectInf loveDateSelectInf;

        public UU_LoveDatePublicSelectInf getLoveDatePublicSelectInf() {
            return loveDatePublicSelectInf == null ? new UU_LoveDatePublicSelectInf()
                    : loveDatePublicSelectInf;
        }

        public void setLoveDatePublicSelectInf(UU_LoveDatePublicSelectInf loveDatePublicSelectInf) {
            this.loveDatePublicSelectInf = loveDatePublicSelectInf;
        }

        private UU_LoveDatePublicSelectInf loveDatePublicSelectInf;

        public UU_LoveDateMatchOkInf getLoveDateMatchOkInf() {
            return loveDateMatchOkInf == null ? new UU_LoveDateMatchOkInf()
                    : loveDateMatchOkInf;
        }

        public void setLoveDateMatchOkInf(UU_LoveDateMatchOkInf loveDateMatchOkInf) {
            this.loveDateMatchOkInf = loveDateMatchOkInf;
        }

        private UU_LoveDateMatchOkInf loveDateMatchOkInf;

        public UU_LoveSelectQuitMicPush getLoveSelectQuitMicPush() {
            // Follows the same rule as the love-date getters above: an unset field gives a new
            // empty instance on each call.
            return loveSelectQuitMicPush == null ? new UU_LoveSelectQuitMicPush()
                    : loveSelectQuitMicPush;
        }

        public void setLoveSelectQuitMicPush(UU_LoveSelectQuitMicPush loveSelectQuitMicPush) {
            this.loveSelectQuitMicPush = loveSelectQuitMicPush;
        }

        private UU_LoveSelectQuitMicPush loveSelectQuitMicPush;

        public UU_BuildCloseRelationShipInf getBuildCloseRelationShipInf() {
            return buildCloseRelationShipInf == null ? new UU_BuildCloseRelationShipInf()
                    : buildCloseRelationShipInf;
        }

        public void setBuildCloseRelationShipInf(UU_BuildCloseRelationShipInf buildCloseRelationShipInf) {
            this.buildCloseRelationShipInf = buildCloseRelationShipInf;
        }

        private UU_BuildCloseRelationShipInf buildCloseRelationShipInf;

        public UU_FireworkLauncherUpdateInf getFireworkLauncherUpdateInf() {
            return fireworkLauncherUpdateInf == null ? new UU_FireworkLauncherUpdateInf()
                    : fireworkLauncherUpdateInf;
        }

        public void setFireworkLauncherUpdateInf(UU_FireworkLauncherUpdateInf fireworkLauncherUpdateInf) {
            this.fireworkLauncherUpdateInf = fireworkLauncherUpdateInf;
        }

        private UU_FireworkLauncherUpdateInf fireworkLauncherUpdateInf;

        public UU_FireworkGainInf getFireworkGainInf() {
            // An edit to the object returned here sticks only if the field was already set.
            // Otherwise it goes to a temporary and disappears.
            return fireworkGainInf == null ? new UU_FireworkGainInf()
                    : fireworkGainInf;
        }

        public void setFireworkGainInf(UU_FireworkGainInf fireworkGainInf) {
            this.fireworkGainInf = fireworkGainInf;
        }

        private UU_FireworkGainInf fireworkGainInf;

        public UU_ImFriendScorePush getImFriendScorePush() {
            return imFriendScorePush == null ? new UU_ImFriendScorePush()
                    : imFriendScorePush;
        }

        public void setImFriendScorePush(UU_ImFriendScorePush imFriendScorePush) {
            this.imFriendScorePush = imFriendScorePush;
        }

        private UU_ImFriendScorePush imFriendScorePush;

        public UU_BothLikeBubblePush getBothLikeBubblePush() {
            return bothLikeBubblePush == null ? new UU_BothLikeBubblePush()
                    : bothLikeBubblePush;
        }

        public void setBothLikeBubblePush(UU_BothLikeBubblePush bothLikeBubblePush) {
            this.bothLikeBubblePush = bothLikeBubblePush;
        }

        private UU_BothLikeBubblePush bothLikeBubblePush;

        public UU_LikeVoicePush getLikeVoicePush() {
            return likeVoicePush == null ? new UU_LikeVoicePush()
                    : likeVoicePush;
        }

        public void setLikeVoicePush(UU_LikeVoicePush likeVoicePush) {
            this.likeVoicePush = likeVoicePush;
        }

        private UU_LikeVoicePush likeVoicePush;

        public UU_SayHiPush getSayHiPush() {
            return sayHiPush == null ? new UU_SayHiPush()
                    : sayHiPush;
        }

        public void setSayHiPush(UU_SayHiPush sayHiPush) {
            this.sayHiPush = sayHiPush;
        }

        private UU_SayHiPush sayHiPush;

        public UU_ConvertImgFinishedPush getConvertImgFinishedPush() {
            return convertImgFinishedPush == null ? new UU_ConvertImgFinishedPush()
                    : convertImgFinishedPush;
        }

        public void setConvertImgFinishedPush(UU_ConvertImgFinishedPush convertImgFinishedPush) {
            this.convertImgFinishedPush = convertImgFinishedPush;
        }

        private UU_ConvertImgFinishedPush convertImgFinishedPush;

        public UU_IflyVoiceResultPush getIflyVoiceResultPush() {
            return iflyVoiceResultPush == null ? new UU_IflyVoiceResultPush()
                    : iflyVoiceResultPush;
        }

        public void setIflyVoiceResultPush(UU_IflyVoiceResultPush iflyVoiceResultPush) {
            this.iflyVoiceResultPush = iflyVoiceResultPush;
        }

        private UU_IflyVoiceResultPush iflyVoiceResultPush;

        public UU_SlogVerifyResultPush getSlogVerifyResultPush() {
            return slogVerifyResultPush == null ? new UU_SlogVerifyResultPush()
                    : slogVerifyResultPush;
        }

        public void setSlogVerifyResultPush(UU_SlogVerifyResultPush slogVerifyResultPush) {
            this.slogVerifyResultPush = slogVerifyResultPush;
        }

        private UU_SlogVerifyResultPush slogVerifyResultPush;

        public UU_SendToastMsgPush getSendToastMsgPush() {
            return sendToastMsgPush == null ? new UU_SendToastMsgPush()
                    : sendToastMsgPush;
        }

        public void setSendToastMsgPush(UU_SendToastMsgPush sendToastMsgPush) {
            this.sendToastMsgPush = sendToastMsgPush;
        }

        private UU_SendToastMsgPush sendToastMsgPush;

        public UU_SendGroupMsgPush getSendGroupMsgPush() {
            return sendGroupMsgPush == null ? new UU_SendGroupMsgPush()
                    : sendGroupMsgPush;
        }

        public void setSendGroupMsgPush(UU_SendGroupMsgPush sendGroupMsgPush) {
            this.sendGroupMsgPush = sendGroupMsgPush;
        }

        private UU_SendGroupMsgPush sendGroupMsgPush;

        public UU_SendGroupSystemMsgPush getSendGroupSystemMsgPush() {
            return sendGroupSystemMsgPush == null ? new UU_SendGroupSystemMsgPush()
                    : sendGroupSystemMsgPush;
        }

        public void setSendGroupSystemMsgPush(UU_SendGroupSystemMsgPush sendGroupSystemMsgPush) {
            this.sendGroupSystemMsgPush = sendGroupSystemMsgPush;
        }

        private UU_SendGroupSystemMsgPush sendGroupSystemMsgPush;

        public UU_GameTemplateTopicInf getGameTemplateTopicInf() {
            return gameTemplateTopicInf == null ? new UU_GameTemplateTopicInf()
                    : gameTemplateTopicInf;
        }

        public void setGameTemplateTopicInf(UU_GameTemplateTopicInf gameTemplateTopicInf) {
            this.gameTemplateTopicInf = gameTemplateTopicInf;
        }

        private UU_GameTemplateTopicInf gameTemplateTopicInf;

        public UU_BagItemChangePush getBagItemChangePush() {
            // While unset, this returns an empty UU_BagItemChangePush. Callers applying bag
            // changes get the default content of that type, not an error.
            return bagItemChangePush == null ? new UU_BagItemChangePush()
                    : bagItemChangePush;
        }

        public void setBagItemChangePush(UU_BagItemChangePush bagItemChangePush) {
            this.bagItemChangePush = bagItemChangePush;
        }

        private UU_BagItemChangePush bagItemChangePush;

        public UU_FinishGuildTaskProgressInf getFinishGuildTaskProgressInf() {
            // Guild and user task progress use different types and fields. Setting this one leaves
            // finishUserTaskProgressInf as it was.
            return finishGuildTaskProgressInf == null ? new UU_FinishGuildTaskProgressInf()
                    : finishGuildTaskProgressInf;
        }

        public void setFinishGuildTaskProgressInf(UU_FinishGuildTaskProgressInf finishGuildTaskProgressInf) {
            this.finishGuildTaskProgressInf = finishGuildTaskProgressInf;
        }

        private UU_FinishGuildTaskProgressInf finishGuildTaskProgressInf;

        public UU_GameModeChangedInf getGameModeChangedInf() {
            return gameModeChangedInf == null ? new UU_GameModeChangedInf()
                    : gameModeChangedInf;
        }

        public void setGameModeChangedInf(UU_GameModeChangedInf gameModeChangedInf) {
            this.gameModeChangedInf = gameModeChangedInf;
        }

        private UU_GameModeChangedInf gameModeChangedInf;

        public UU_JoinCircleApplyPush getJoinCircleApplyPush() {
            // Apply and result pushes for joining a circle are stored apart. A message may carry
            // either one, both or neither.
            return joinCircleApplyPush == null ? new UU_JoinCircleApplyPush()
                    : joinCircleApplyPush;
        }

        public void setJoinCircleApplyPush(UU_JoinCircleApplyPush joinCircleApplyPush) {
            this.joinCircleApplyPush = joinCircleApplyPush;
        }

        private UU_JoinCircleApplyPush joinCircleApplyPush;

        public UU_JoinCircleResultPush getJoinCircleResultPush() {
            return joinCircleResultPush == null ? new UU_JoinCircleResultPush()
                    : joinCircleResultPush;
        }

        public void setJoinCircleResultPush(UU_JoinCircleResultPush joinCircleResultPush) {
            this.joinCircleResultPush = joinCircleResultPush;
        }

        private UU_JoinCircleResultPush joinCircleResultPush;

        public UU_UpdateCircleNoticePush getUpdateCircleNoticePush() {
            return updateCircleNoticePush == null ? new UU_UpdateCircleNoticePush()
                    : updateCircleNoticePush;
        }

        public void setUpdateCircleNoticePush(UU_UpdateCircleNoticePush updateCircleNoticePush) {
            this.updateCircleNoticePush = updateCircleNoticePush;
        }

        private UU_UpdateCircleNoticePush updateCircleNoticePush;

        public UU_PopWxBindChangePush getPopWxBindChangePush() {
            // The last field follows the same contract as the rest: a null setter argument clears
            // it, and the getter never returns null.
            return popWxBindChangePush == null ? new UU_PopWxBindChangePush()
                    : popWxBindChangePush;
        }

        public void setPopWxBindChangePush(UU_PopWxBindChangePush popWxBindChangePush) {
            this.popWxBindChangePush = popWxBindChangePush;
        }

        private UU_PopWxBindChangePush popWxBindChangePush;
    }
}
