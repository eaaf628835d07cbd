package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.ExtendableMessageNano;

/**
 * Interface used only as a namespace. The nested message class is implicitly public and static, so
 * callers reach it as UuPush.UU_Push_Proto without an enclosing instance.
 */
public interface UuPush {

    /**
     * Container for push and notice payloads, with one private slot per payload type. Every slot
     * starts as null, and nothing in this class keeps them exclusive. Any number may be set at
     * once, and a reader has to decide which one to act on. The getters never return null, so they
     * cannot tell an unset slot from one set to an empty default instance. Only the field itself
     * records whether a payload was stored. The type argument is the class itself, as the
     * extendable nano base expects.
     */
    public static final class UU_Push_Proto extends ExtendableMessageNano<UU_Push_Proto> {
        /**
         * All slot fields stay null until a setter runs. They are reached only through the
         * accessor pairs below, each keyed to one field of matching type.
         */
        private UU_RelationStarApplyAuditPush relationStarApplyAuditPush;
        private UU_CircleBanUserPush circleBanUserPush;
        private UU_NobleLevelChangeInf nobleLevelChangeInf;
        private UU_ChangeTeamWarInfoInf changeTeamWarInfoInf;
        private UU_ChangeTeamWarPowerInf changeTeamWarPowerInf;
        private UU_ChangeTeamWarStoneInf changeTeamWarStoneInf;
        private UU_ChangeTeamWarHelperInf changeTeamWarHelperInf;
        private UU_TeamWarDefeatInfoInf teamWarDefeatInfoInf;
        private UU_TeamWarEndInfoInf teamWarEndInfoInf;
        private UU_ApplyChannelBgpInf applyChannelBgpInf;
        private UU_PiaGameDramaSwitchInf piaGameDramaSwitchInf;
        private UU_PiaGameDramaAuditResultInf piaGameDramaAuditResultInf;
        private UU_PiaGameDramaDeleteInf piaGameDramaDeleteInf;
        private UU_PiaGameDramaAuditResultPush piaGameDramaAuditResultPush;
        private UU_ChannelInspireInf channelInspireInf;
        private UU_ChannelInspireEndInf channelInspireEndInf;
        private UU_CallChannelDragonPush callChannelDragonPush;
        private UU_ChannelDragonStatusChangeInf channelDragonStatusChangeInf;
        private UU_ChangeDragonUserNumInf changeDragonUserNumInf;
        private UU_DragonHpChangeInf dragonHpChangeInf;
        private UU_ChannelDragonRewardPush channelDragonRewardPush;
        private UU_ChangeDragonLeftNumInf changeDragonLeftNumInf;
        private UU_KnockChannelPush knockChannelPush;
        private UU_AcceptKnockChannelPush acceptKnockChannelPush;
        private UU_DealKnockChannelInf dealKnockChannelInf;
        private UU_LitGiftThemeInf litGiftThemeInf;
        private UU_MutualAttentionInf mutualAttentionInf;
        private UU_NobleLevelUpPush nobleLevelUpPush;
        private UU_SendCircleLevelUpPush sendCircleLevelUpPush;
        private UU_ResetGridPunishInf resetGridPunishInf;
        private UU_LikeInterestPush likeInterestPush;
        private UU_LikeInterestSuperPush likeInterestSuperPush;
        private UU_BothLikeInterestBubblePush bothLikeInterestBubblePush;
        private UU_RelationStarChangeLvPush relationStarChangeLvPush;
        private UU_RelationStarRemovePush relationStarRemovePush;
        private UU_UserPrivacyAuthorityChangeInf userPrivacyAuthorityChangeInf;
        private UU_JoinInvisibleChannelInf joinInvisibleChannelInf;
        private UU_CustomerServiceMsgPush customerServiceMsgPush;
        private UU_MagicChannelShowMsgInf magicChannelShowMsgInf;

        /**
         * Returns the stored payload, or a default one when unset; the result is never null. To
         * change a nested payload, fetch it, edit it, then set it back, because an unset slot
         * yields a detached instance.
         */
        public UU_AcceptKnockChannelPush getAcceptKnockChannelPush() {
            // Reads the field once into a local, so the null test and the return see the same
            // value even if the field is reassigned in between.
            UU_AcceptKnockChannelPush s = this.acceptKnockChannelPush;
            // When the field is unset, this builds a new default instance on every call and does
            // not store it. Changes made to the returned object are lost unless it is passed back
            // through setAcceptKnockChannelPush. Two calls on an unset message return two
            // different objects, so the getter's result cannot be cached and then edited. The same
            // holds for every getter in this class.
            return s == null ? new UU_AcceptKnockChannelPush() : s;
        }

        /**
         * Stores the reference as given, with no copy, so later changes to the argument show
         * through this message. Passing null returns the slot to the unset state, after which the
         * getter hands out fresh defaults again. Every setter in this class behaves the same way.
         */
        public void setAcceptKnockChannelPush(UU_AcceptKnockChannelPush acceptKnockChannelPush) {
            this.acceptKnockChannelPush = acceptKnockChannelPush;
        }

        public UU_ApplyChannelBgpInf getApplyChannelBgpInf() {
            UU_ApplyChannelBgpInf s = this.applyChannelBgpInf;
            return s == null ? new UU_ApplyChannelBgpInf() : s;
        }

        public void setApplyChannelBgpInf(UU_ApplyChannelBgpInf applyChannelBgpInf) {
            this.applyChannelBgpInf = applyChannelBgpInf;
        }

        public UU_BothLikeInterestBubblePush getBothLikeInterestBubblePush() {
            UU_BothLikeInterestBubblePush s = this.bothLikeInterestBubblePush;
            return s == null ? new UU_BothLikeInterestBubblePush() : s;
        }

        public void setBothLikeInterestBubblePush(UU_BothLikeInterestBubblePush bothLikeInterestBubblePush) {
            this.bothLikeInterestBubblePush = bothLikeInterestBubblePush;
        }

        public UU_CallChannelDragonPush getCallChannelDragonPush() {
            UU_CallChannelDragonPush s = this.callChannelDragonPush;
            return s == null ? new UU_CallChannelDragonPush() : s;
        }

        public void setCallChannelDragonPush(UU_CallChannelDragonPush callChannelDragonPush) {
            this.callChannelDragonPush = callChannelDragonPush;
        }

        public UU_ChangeDragonLeftNumInf getChangeDragonLeftNumInf() {
            UU_ChangeDragonLeftNumInf s = this.changeDragonLeftNumInf;
            return s == null ? new UU_ChangeDragonLeftNumInf() : s;
        }

        public void setChangeDragonLeftNumInf(UU_ChangeDragonLeftNumInf changeDragonLeftNumInf) {
            this.changeDragonLeftNumInf = changeDragonLeftNumInf;
        }

        public UU_ChangeDragonUserNumInf getChangeDragonUserNumInf() {
            UU_ChangeDragonUserNumInf s = this.changeDragonUserNumInf;
            return s == null ? new UU_ChangeDragonUserNumInf() : s;
        }

        public void setChangeDragonUserNumInf(UU_ChangeDragonUserNumInf changeDragonUserNumInf) {
            this.changeDragonUserNumInf = changeDragonUserNumInf;
        }

        public UU_ChangeTeamWarHelperInf getChangeTeamWarHelperInf() {
            UU_ChangeTeamWarHelperInf s = this.changeTeamWarHelperInf;
            return s == null ? new UU_ChangeTeamWarHelperInf() : s;
        }

        public void setChangeTeamWarHelperInf(UU_ChangeTeamWarHelperInf changeTeamWarHelperInf) {
            this.changeTeamWarHelperInf = changeTeamWarHelperInf;
        }

        public UU_ChangeTeamWarInfoInf getChangeTeamWarInfoInf() {
            UU_ChangeTeamWarInfoInf s = this.changeTeamWarInfoInf;
            return s == null ? new UU_ChangeTeamWarInfoInf() : s;
        }

        public void setChangeTeamWarInfoInf(UU_ChangeTeamWarInfoInf changeTeamWarInfoInf) {
            this.changeTeamWarInfoInf = changeTeamWarInfoInf;
        }

        public UU_ChangeTeamWarPowerInf getChangeTeamWarPowerInf() {
            UU_ChangeTeamWarPowerInf s = this.changeTeamWarPowerInf;
            return s == null ? new UU_ChangeTeamWarPowerInf() : s;
        }

        public void setChangeTeamWarPowerInf(UU_ChangeTeamWarPowerInf changeTeamWarPowerInf) {
            this.changeTeamWarPowerInf = changeTeamWarPowerInf;
        }

        public UU_ChangeTeamWarStoneInf getChangeTeamWarStoneInf() {
            UU_ChangeTeamWarStoneInf s = this.changeTeamWarStoneInf;
            return s == null ? new UU_ChangeTeamWarStoneInf() : s;
        }

        public void setChangeTeamWarStoneInf(UU_ChangeTeamWarStoneInf changeTeamWarStoneInf) {
            this.changeTeamWarStoneInf = changeTeamWarStoneInf;
        }

        public UU_ChannelDragonRewardPush getChannelDragonRewardPush() {
            UU_ChannelDragonRewardPush s = this.channelDragonRewardPush;
            return s == null ? new UU_ChannelDragonRewardPush() : s;
        }

        public void setChannelDragonRewardPush(UU_ChannelDragonRewardPush channelDragonRewardPush) {
            this.channelDragonRewardPush = channelDragonRewardPush;
        }

        public UU_ChannelDragonStatusChangeInf getChannelDragonStatusChangeInf() {
            UU_ChannelDragonStatusChangeInf s = this.channelDragonStatusChangeInf;
            return s == null ? new UU_ChannelDragonStatusChangeInf() : s;
        }

        public void setChannelDragonStatusChangeInf(UU_ChannelDragonStatusChangeInf channelDragonStatusChangeInf) {
            this.channelDragonStatusChangeInf = channelDragonStatusChangeInf;
        }

        public UU_ChannelInspireEndInf getChannelInspireEndInf() {
            UU_ChannelInspireEndInf s = this.channelInspireEndInf;
            return s == null ? new UU_ChannelInspireEndInf() : s;
        }

        public void setChannelInspireEndInf(UU_ChannelInspireEndInf channelInspireEndInf) {
            this.channelInspireEndInf = channelInspireEndInf;
        }

        public UU_ChannelInspireInf getChannelInspireInf() {
            UU_ChannelInspireInf s = this.channelInspireInf;
            return s == null ? new UU_ChannelInspireInf() : s;
        }

        public void setChannelInspireInf(UU_ChannelInspireInf channelInspireInf) {
            this.channelInspireInf = channelInspireInf;
        }

        public UU_CircleBanUserPush getCircleBanUserPush() {
            UU_CircleBanUserPush s = this.circleBanUserPush;
            return s == null ? new UU_CircleBanUserPush() : s;
        }

        public void setCircleBanUserPush(UU_CircleBanUserPush circleBanUserPush) {
            this.circleBanUserPush = circleBanUserPush;
        }

        public UU_CustomerServiceMsgPush getCustomerServiceMsgPush() {
            UU_CustomerServiceMsgPush s = this.customerServiceMsgPush;
            return s == null ? new UU_CustomerServiceMsgPush() : s;
        }

        public void setCustomerServiceMsgPush(UU_CustomerServiceMsgPush customerServiceMsgPush) {
            this.customerServiceMsgPush = customerServiceMsgPush;
        }

        public UU_DealKnockChannelInf getDealKnockChannelInf() {
            UU_DealKnockChannelInf s = this.dealKnockChannelInf;
            return s == null ? new UU_DealKnockChannelInf() : s;
        }

        public void setDealKnockChannelInf(UU_DealKnockChannelInf dealKnockChannelInf) {
            this.dealKnockChannelInf = dealKnockChannelInf;
        }

        public UU_DragonHpChangeInf getDragonHpChangeInf() {
            UU_DragonHpChangeInf s = this.dragonHpChangeInf;
            return s == null ? new UU_DragonHpChangeInf() : s;
        }

        public void setDragonHpChangeInf(UU_DragonHpChangeInf dragonHpChangeInf) {
            this.dragonHpChangeInf = dragonHpChangeInf;
        }

        public UU_JoinInvisibleChannelInf getJoinInvisibleChannelInf() {
            UU_JoinInvisibleChannelInf s = this.joinInvisibleChannelInf;
            return s == null ? new UU_JoinInvisibleChannelInf() : s;
        }

        public void setJoinInvisibleChannelInf(UU_JoinInvisibleChannelInf joinInvisibleChannelInf) {
            this.joinInvisibleChannelInf = joinInvisibleChannelInf;
        }

        public UU_KnockChannelPush getKnockChannelPush() {
            UU_KnockChannelPush s = this.knockChannelPush;
            return s == null ? new UU_KnockChannelPush() : s;
        }

        public void setKnockChannelPush(UU_KnockChannelPush knockChannelPush) {
            this.knockChannelPush = knockChannelPush;
        }

        public UU_LikeInterestPush getLikeInterestPush() {
            UU_LikeInterestPush s = this.likeInterestPush;
            return s == null ? new UU_LikeInterestPush() : s;
        }

        public void setLikeInterestPush(UU_LikeInterestPush likeInterestPush) {
            this.likeInterestPush = likeInterestPush;
        }

        public UU_LikeInterestSuperPush getLikeInterestSuperPush() {
            UU_LikeInterestSuperPush s = this.likeInterestSuperPush;
            return s == null ? new UU_LikeInterestSuperPush() : s;
        }

        public void setLikeInterestSuperPush(UU_LikeInterestSuperPush likeInterestSuperPush) {
            this.likeInterestSuperPush = likeInterestSuperPush;
        }

        public UU_LitGiftThemeInf getLitGiftThemeInf() {
            UU_LitGiftThemeInf s = this.litGiftThemeInf;
            return s == null ? new UU_LitGiftThemeInf() : s;
        }

        public void setLitGiftThemeInf(UU_LitGiftThemeInf litGiftThemeInf) {
            this.litGiftThemeInf = litGiftThemeInf;
        }

        public UU_MagicChannelShowMsgInf getMagicChannelShowMsgInf() {
            UU_MagicChannelShowMsgInf s = this.magicChannelShowMsgInf;
            return s == null ? new UU_MagicChannelShowMsgInf() : s;
        }

        public void setMagicChannelShowMsgInf(UU_MagicChannelShowMsgInf magicChannelShowMsgInf) {
            this.magicChannelShowMsgInf = magicChannelShowMsgInf;
        }

        public UU_MutualAttentionInf getMutualAttentionInf() {
            UU_MutualAttentionInf s = this.mutualAttentionInf;
            return s == null ? new UU_MutualAttentionInf() : s;
        }

        public void setMutualAttentionInf(UU_MutualAttentionInf mutualAttentionInf) {
            this.mutualAttentionInf = mutualAttentionInf;
        }

        public UU_NobleLevelChangeInf getNobleLevelChangeInf() {
            UU_NobleLevelChangeInf s = this.nobleLevelChangeInf;
            return s == null ? new UU_NobleLevelChangeInf() : s;
        }

        public void setNobleLevelChangeInf(UU_NobleLevelChangeInf nobleLevelChangeInf) {
            this.nobleLevelChangeInf = nobleLevelChangeInf;
        }

        public UU_NobleLevelUpPush getNobleLevelUpPush() {
            UU_NobleLevelUpPush s = this.nobleLevelUpPush;
            return s == null ? new UU_NobleLevelUpPush() : s;
        }

        public void setNobleLevelUpPush(UU_NobleLevelUpPush nobleLevelUpPush) {
            this.nobleLevelUpPush = nobleLevelUpPush;
        }

        public UU_PiaGameDramaAuditResultInf getPiaGameDramaAuditResultInf() {
            UU_PiaGameDramaAuditResultInf s = this.piaGameDramaAuditResultInf;
            return s == null ? new UU_PiaGameDramaAuditResultInf() : s;
        }

        public void setPiaGameDramaAuditResultInf(UU_PiaGameDramaAuditResultInf piaGameDramaAuditResultInf) {
            this.piaGameDramaAuditResultInf = piaGameDramaAuditResultInf;
        }

        public UU_PiaGameDramaAuditResultPush getPiaGameDramaAuditResultPush() {
            UU_PiaGameDramaAuditResultPush s = this.piaGameDramaAuditResultPush;
            return s == null ? new UU_PiaGameDramaAuditResultPush() : s;
        }

        public void setPiaGameDramaAuditResultPush(UU_PiaGameDramaAuditResultPush piaGameDramaAuditResultPush) {
            this.piaGameDramaAuditResultPush = piaGameDramaAuditResultPush;
        }

        public UU_PiaGameDramaDeleteInf getPiaGameDramaDeleteInf() {
            UU_PiaGameDramaDeleteInf s = this.piaGameDramaDeleteInf;
            return s == null ? new UU_PiaGameDramaDeleteInf() : s;
        }

        public void setPiaGameDramaDeleteInf(UU_PiaGameDramaDeleteInf piaGameDramaDeleteInf) {
            this.piaGameDramaDeleteInf = piaGameDramaDeleteInf;
        }

        public UU_PiaGameDramaSwitchInf getPiaGameDramaSwitchInf() {
            UU_PiaGameDramaSwitchInf s = this.piaGameDramaSwitchInf;
            return s == null ? new UU_PiaGameDramaSwitchInf() : s;
        }

        public void setPiaGameDramaSwitchInf(UU_PiaGameDramaSwitchInf piaGameDramaSwitchInf) {
            this.piaGameDramaSwitchInf = piaGameDramaSwitchInf;
        }

        public UU_RelationStarApplyAuditPush getRelationStarApplyAuditPush() {
            UU_RelationStarApplyAuditPush s = this.relationStarApplyAuditPush;
            return s == null ? new UU_RelationStarApplyAuditPush() : s;
        }

        public void setRelationStarApplyAuditPush(UU_RelationStarApplyAuditPush relationStarApplyAuditPush) {
            this.relationStarApplyAuditPush = relationStarApplyAuditPush;
        }

        public UU_RelationStarChangeLvPush getRelationStarChangeLvPush() {
            UU_RelationStarChangeLvPush s = this.relationStarChangeLvPush;
            return s == null ? new UU_RelationStarChangeLvPush() : s;
        }

        public void setRelationStarChangeLvPush(UU_RelationStarChangeLvPush relationStarChangeLvPush) {
            this.relationStarChangeLvPush = relationStarChangeLvPush;
        }

        public UU_RelationStarRemovePush getRelationStarRemovePush() {
            UU_RelationStarRemovePush s = this.relationStarRemovePush;
            return s == null ? new UU_RelationStarRemovePush() : s;
        }

        public void setRelationStarRemovePush(UU_RelationStarRemovePush relationStarRemovePush) {
            this.relationStarRemovePush = relationStarRemovePush;
        }

        public UU_ResetGridPunishInf getResetGridPunishInf() {
            UU_ResetGridPunishInf s = this.resetGridPunishInf;
            return s == null ? new UU_ResetGridPunishInf() : s;
        }

        public void setResetGridPunishInf(UU_ResetGridPunishInf resetGridPunishInf) {
            this.resetGridPunishInf = resetGridPunishInf;
        }

        public UU_SendCircleLevelUpPush getSendCircleLevelUpPush() {
            UU_SendCircleLevelUpPush s = this.sendCircleLevelUpPush;
            return s == null ? new UU_SendCircleLevelUpPush() : s;
        }

        public void setSendCircleLevelUpPush(UU_SendCircleLevelUpPush sendCircleLevelUpPush) {
            this.sendCircleLevelUpPush = sendCircleLevelUpPush;
        }

        public UU_TeamWarDefeatInfoInf getTeamWarDefeatInfoInf() {
            UU_TeamWarDefeatInfoInf s = this.teamWarDefeatInfoInf;
            return s == null ? new UU_TeamWarDefeatInfoInf() : s;
        }

        public void setTeamWarDefeatInfoInf(UU_TeamWarDefeatInfoInf teamWarDefeatInfoInf) {
            this.teamWarDefeatInfoInf = teamWarDefeatInfoInf;
        }

        public UU_TeamWarEndInfoInf getTeamWarEndInfoInf() {
            UU_TeamWarEndInfoInf s = this.teamWarEndInfoInf;
            return s == null ? new UU_TeamWarEndInfoInf() : s;
        }

        public void setTeamWarEndInfoInf(UU_TeamWarEndInfoInf teamWarEndInfoInf) {
            this.teamWarEndInfoInf = teamWarEndInfoInf;
        }

        public UU_UserPrivacyAuthorityChangeInf getUserPrivacyAuthorityChangeInf() {
            UU_UserPrivacyAuthorityChangeInf s = this.userPrivacyAuthorityChangeInf;
            return s == null ? new UU_UserPrivacyAuthorityChangeInf() : s;
        }

        public void setUserPrivacyAuthorityChangeInf(UU_UserPrivacyAuthorityChangeInf userPrivacyAuthorityChangeInf) {
            this.userPrivacyAuthorityChangeInf = userPrivacyAuthorityChangeInf;
        }
    }

}
