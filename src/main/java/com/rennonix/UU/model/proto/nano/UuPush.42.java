package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.rennonix.youyou.model.proto.nano.UuCommon;

import java.io.IOException;

/**
 * Groups the push message types as nested classes; each one serializes itself through the protobuf
 * nano runtime.
 */
public interface UuPush {

    /**
     * Message with field 1 baseInf, repeated field 2 seatList, field 3 timestamp (int) and field 4
     * timestampMs (long).
     */
    final class UU_UpdateMicSeatInf extends ExtendableMessageNano<UU_UpdateMicSeatInf> {
        /**
         * Volatile so the double-checked lazy init in emptyArray publishes a fully built array to
         * other threads.
         */
        private static volatile UU_UpdateMicSeatInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        private UuCommon.UU_MicSeat[] seatList;
        public int timestamp;
        public long timestampMs;

        /**
         * Returns one shared zero-length array, created on the first call under the runtime's
         * common lazy-init lock. Every later call returns that same instance.
         */
        public static UU_UpdateMicSeatInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UpdateMicSeatInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * When unset, this returns a new empty instance that is not stored, so changes made to it
         * are lost. Use setBaseInf to attach one. This getter cannot tell unset from empty.
         */
        public UuCommon.UU_BaseInf getBaseInf() {
            if (this.baseInf == null) {
                return new UuCommon.UU_BaseInf();
            }
            return this.baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf _v) {
            this.baseInf = _v;
        }

        /**
         * Returns the field's own array, so writing into its elements changes this message. When
         * the field is null, it returns the shared empty array.
         */
        public UuCommon.UU_MicSeat[] getSeatList() {
            if (this.seatList == null) {
                return UuCommon.UU_MicSeat.emptyArray();
            }
            return this.seatList;
        }

        public void setSeatList(UuCommon.UU_MicSeat[] _v) {
            this.seatList = _v;
        }

        /**
         * Clearing in the constructor starts every field at its default and marks the cached size
         * as stale.
         */
        public UU_UpdateMicSeatInf() {
            clear();
        }

        /**
         * seatList goes back to the shared empty array rather than null, while baseInf goes to
         * null. Field 1 is therefore written only after a set or a parse.
         */
        public UU_UpdateMicSeatInf clear() {
            this.baseInf = null;
            this.seatList = UuCommon.UU_MicSeat.emptyArray();
            this.timestamp = 0;
            this.timestampMs = 0;
            this.unknownFieldData = null;
            // -1 marks the cached size as not yet computed, so the next size query recalculates
            // it.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // An unset baseInf emits nothing for field 1.
            if (this.baseInf != null) {
                output.O00000Oo(1, this.baseInf);
            }
            // Each non-null element is written as a separate occurrence of field 2, in array
            // order. Null entries are skipped, so a write/read round trip drops them and the list
            // comes back shorter.
            if (this.seatList != null && this.seatList.length > 0) {
                for (int i = 0; i < this.seatList.length; i++) {
                    UuCommon.UU_MicSeat element = this.seatList[i];
                    if (element != null) {
                        output.O00000Oo(2, element);
                    }
                }
            }
            // Zero scalars are omitted. A reader still sees 0 because clear starts them at 0, so
            // zero round-trips unchanged.
            if (this.timestamp != 0) {
                output.O00000o0(3, this.timestamp);
            }
            if (this.timestampMs != 0) {
                output.O000000o(4, this.timestampMs);
            }
            // Unknown fields and extensions are written after the known fields.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Each condition here must match writeTo exactly, including skipping null elements and
            // zero scalars. A field added to one method but not the other makes the computed size
            // disagree with the bytes written.
            int size = super.computeSerializedSize();
            if (this.baseInf != null) {
                size += CodedOutputByteBufferNano.O00000o(1, this.baseInf);
            }
            if (this.seatList != null && this.seatList.length > 0) {
                for (int i = 0; i < this.seatList.length; i++) {
                    UuCommon.UU_MicSeat element = this.seatList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.O00000o(2, element);
                    }
                }
            }
            if (this.timestamp != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, this.timestamp);
            }
            if (this.timestampMs != 0) {
                return size + CodedOutputByteBufferNano.O00000oo(4, this.timestampMs);
            }
            return size;
        }

        @Override
        public UU_UpdateMicSeatInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag of 0 means the input is exhausted, which ends the loop.
                int tag = input.O000000o();
                if (tag != 0) {
                    // A tag is the field number shifted left 3 bits, ORed with the wire type.
                    // Field 1 length-delimited gives 1<<3|2 = 10, field 2 gives 18, field 3 varint
                    // gives 3<<3|0 = 24, and field 4 gives 32.
                    if (tag == 10) {
                        // Repeated occurrences of field 1 merge into the same instance instead of
                        // replacing it.
                        if (this.baseInf == null) {
                            this.baseInf = new UuCommon.UU_BaseInf();
                        }
                        input.readMessage(this.baseInf);
                    } else if (tag == 18) {
                        // arrayLength is added to the current length, so later runs of field 2
                        // append to the seats already read instead of replacing them.
                        int arrayLength = WireFormatNano.O00000Oo(input, 18);
                        int i = 0;
                        int len = this.seatList == null ? 0 : this.seatList.length;
                        UuCommon.UU_MicSeat[] newArray = new UuCommon.UU_MicSeat[(len + arrayLength)];
                        if (len != 0) {
                            System.arraycopy(this.seatList, 0, newArray, 0, len);
                        }
                        for (i = len; i < newArray.length - 1; i++) {
                            newArray[i] = new UuCommon.UU_MicSeat();
                            input.readMessage(newArray[i]);
                            input.O000000o();
                        }
                        newArray[i] = new UuCommon.UU_MicSeat();
                        input.readMessage(newArray[i]);
                        // The field is replaced only after every element has been read, so an
                        // exception thrown mid-read leaves the previous array in place.
                        this.seatList = newArray;
                    } else if (tag == 24) {
                        this.timestamp = input.O0000o00();
                    } else if (tag != 32) {
                        // A false result stops parsing and returns the message with whatever was
                        // read so far.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.timestampMs = input.O00000oO();
                    }
                } else {
                    return this;
                }
            }
        }

        /**
         * Parses into a fresh instance, so no earlier state is merged into the result.
         */
        public static UU_UpdateMicSeatInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UpdateMicSeatInf(), data);
        }

        /**
         * Reads from the stream until tag 0 or a stop from storeUnknownField.
         */
        public static UU_UpdateMicSeatInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UpdateMicSeatInf().mergeFrom(input);
        }
    }

    /**
     * Envelope message: msgid and packetType, plus one message field for each push type.
     */
    final class UU_Push_Proto extends ExtendableMessageNano<UU_Push_Proto> {
        private static volatile UU_Push_Proto[] _emptyArray;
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
        private UU_JoinCircleApplyPush joinCircleApplyPush;
        private UU_JoinCircleResultPush joinCircleResultPush;
        private UU_JoinInvisibleChannelInf joinInvisibleChannelInf;
        private UU_JoinMicAnchorGuardInf joinMicAnchorGuardInf;
        private UU_JoinMicPush joinMicPush;
        private UU_JoinMicWishRankBattleInf joinMicWishRankBattleInf;
        private UU_JoinMicWishRankInf joinMicWishRankInf;
        private UU_KnockChannelPush knockChannelPush;
        private UU_LevelUpInf levelUpInf;
        private UU_LevelUpV2Inf levelUpV2Inf;
        private UU_LikeChannelInf likeChannelInf;
        private UU_LikeInterestPush likeInterestPush;
        private UU_LikeInterestSuperPush likeInterestSuperPush;
        private UU_LikeVoicePush likeVoicePush;
        private UU_LitGiftThemeInf litGiftThemeInf;
        private UU_LockChannelInf lockChannelInf;
        private UU_LoveDateHatChangeInf loveDateHatChangeInf;
        private UU_LoveDateMatchOkInf loveDateMatchOkInf;
        private UU_LoveDateMvpChangeInf loveDateMvpChangeInf;
        private UU_LoveDatePublicSelectInf loveDatePublicSelectInf;
        private UU_LoveDateSelectInf loveDateSelectInf;
        private UU_LoveDateSetStatusInf loveDateSetStatusInf;
        private UU_LoveSelectQuitMicPush loveSelectQuitMicPush;
        private UU_MagicChannelShowMsgInf magicChannelShowMsgInf;
        private UU_MiniGameDetailInfoUpdateInf miniGameDetailInfoUpdateInf;
        private UU_MiniGamePluginFailedJoinPush miniGamePluginFailedJoinPush;
        private UU_MiniGamePluginKickoutPush miniGamePluginKickoutPush;
        private UU_MiniGameResultInf miniGameResultInf;
        public long msgid;
        private UU_MutualAttentionInf mutualAttentionInf;
        private UU_NativeStartPublishPush nativeStartPublishPush;
        private UU_NewEntChannelRankInf newEntChannelRankInf;
        private UU_NobleLevelChangeInf nobleLevelChangeInf;
        private UU_NobleLevelUpPush nobleLevelUpPush;
        public int packetType;
        private UU_PiaGameDramaAuditResultInf piaGameDramaAuditResultInf;
        private UU_PiaGameDramaAuditResultPush piaGameDramaAuditResultPush;
        private UU_PiaGameDramaDeleteInf piaGameDramaDeleteInf;
        private UU_PiaGameDramaSwitchInf piaGameDramaSwitchInf;
        private UU_PopWxBindChangePush popWxBindChangePush;
        private UU_QuitChannelInf quitChannelInf;
        private UU_RandomLoverOnlineChangePush randomLoverOnlineChangePush;
        private UU_RandomLoverStatusChangePush randomLoverStatusChangePush;
        private UU_RefreshTaskRankInf refreshTaskRankInf;
        private UU_RelationStarApplyAuditPush relationStarApplyAuditPush;
        private UU_RelationStarChangeLvPush relationStarChangeLvPush;
        private UU_RelationStarRemovePush relationStarRemovePush;
        private UU_ResetGridPunishInf resetGridPunishInf;
        private UU_SayHiPush sayHiPush;
        private UU_SendChannelUserVipCardInf sendChannelUserVipCardInf;
        private UU_SendChatMsgInf sendChatMsgInf;
        private UU_SendCircleLevelUpPush sendCircleLevelUpPush;
        private UU_SendEmotionInf sendEmotionInf;
        private UU_SendGiftInf sendGiftInf;
        private UU_SendGroupMsgPush sendGroupMsgPush;
        private UU_SendGroupSystemMsgPush sendGroupSystemMsgPush;
        private UU_SendImMsgPush sendImMsgPush;
        private UU_SendRandomLoverEmotionPush sendRandomLoverEmotionPush;
        private UU_SendRandomLoverMicItemPush sendRandomLoverMicItemPush;
        private UU_SendToastMsgPush sendToastMsgPush;
        private UU_SetAdminCanSendImgNotifyInf setAdminCanSendImgNotifyInf;
        private UU_SetPartyTopicInf setPartyTopicInf;
        private UU_SetPublishSwitchPush setPublishSwitchPush;
        private UU_SetUpMicModeNotifyInf setUpMicModeNotifyInf;
        private UU_SetUserChannelVipInf setUserChannelVipInf;
        private UU_SetUserLikeOprPush setUserLikeOprPush;
        private UU_SetUserMicStatusInf setUserMicStatusInf;
        private UU_SettingChannelRoleInf settingChannelRoleInf;
        private UU_ShareChannelInf shareChannelInf;
        private UU_ShareChannelPush shareChannelPush;
        private UU_ShowFlowBannerInf showFlowBannerInf;
        private UU_SlogVerifyResultPush slogVerifyResultPush;
        private UU_SnatchWishRankBattleInf snatchWishRankBattleInf;
        private UU_SnatchWishRankInf snatchWishRankInf;
        private UU_StartBattleApplyPush startBattleApplyPush;
        private UU_StartExploreUniverseSupplyInf startExploreUniverseSupplyInf;
        private UU_StartMicSeatCountInf startMicSeatCountInf;
        private UU_StartOpenVoiceApplyPush startOpenVoiceApplyPush;
        private UU_StartPublishInf startPublishInf;
        private UU_StartRandomLoverApplyPush startRandomLoverApplyPush;
        private UU_StartSweetDateApplyInf startSweetDateApplyInf;
        private UU_StartSweetDateApplyPush startSweetDateApplyPush;
        private UU_StartSweetDatePush startSweetDatePush;
        private UU_StopMicSeatCountInf stopMicSeatCountInf;
        private UU_SweetDateStatusChangeInf sweetDateStatusChangeInf;
        private UU_SysChatMsgTipsInf sysChatMsgTipsInf;
        private UU_TeamWarDefeatInfoInf teamWarDefeatInfoInf;
        private UU_TeamWarEndInfoInf teamWarEndInfoInf;
        private UU_UpdateBattleValueInf updateBattleValueInf;
        private UU_UpdateChannelPropertyInf updateChannelPropertyInf;
        private UU_UpdateChannelStatusInf updateChannelStatusInf;
        private UU_UpdateCircleNoticePush updateCircleNoticePush;
        private UU_UpdateMicSeatInf updateMicSeatInf;
        private UU_UpdateMicSeatStatusInf updateMicSeatStatusInf;
        private UU_UpdatePublishStatusPush updatePublishStatusPush;
        private UU_UpdateUpMicQueueInf updateUpMicQueueInf;
        private UU_UseAnchorSkillCardInf useAnchorSkillCardInf;
        private UU_UserInfoPush userInfoPush;
        private UU_UserPrivacyAuthorityChangeInf userPrivacyAuthorityChangeInf;
        private UU_UserUploadLogPush userUploadLogPush;
        private UU_WarnChannelInf warnChannelInf;
        private UU_WinGashaponShowMsgInf winGashaponShowMsgInf;
        private UU_WxPayBuyGcPush wxPayBuyGcPush;
        private UU_WxPaySendGiftPush wxPaySendGiftPush;

        /**
         * Same shared zero-length array pattern as in UU_UpdateMicSeatInf.
         */
        public static UU_Push_Proto[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_Push_Proto[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * When unset, this returns a new instance that is not stored. The getters below behave the
         * same way, so edits to a returned default are lost unless passed back through the
         * matching setter.
         */
        public UU_UpdateMicSeatInf getUpdateMicSeatInf() {
            if (this.updateMicSeatInf == null) {
                return new UU_UpdateMicSeatInf();
            }
            return this.updateMicSeatInf;
        }

        /**
         * Stores the given reference; passing null clears the field.
         */
        public void setUpdateMicSeatInf(UU_UpdateMicSeatInf _v) {
            this.updateMicSeatInf = _v;
        }

        public UU_SendEmotionInf getSendEmotionInf() {
            if (this.sendEmotionInf == null) {
                return new UU_SendEmotionInf();
            }
            return this.sendEmotionInf;
        }

        public void setSendEmotionInf(UU_SendEmotionInf _v) {
            this.sendEmotionInf = _v;
        }

        public UU_StartPublishInf getStartPublishInf() {
            if (this.startPublishInf == null) {
                return new UU_StartPublishInf();
            }
            return this.startPublishInf;
        }

        public void setStartPublishInf(UU_StartPublishInf _v) {
            this.startPublishInf = _v;
        }

        public UU_JoinChannelInf getJoinChannelInf() {
            if (this.joinChannelInf == null) {
                return new UU_JoinChannelInf();
            }
            return this.joinChannelInf;
        }

        public void setJoinChannelInf(UU_JoinChannelInf _v) {
            this.joinChannelInf = _v;
        }

        public UU_QuitChannelInf getQuitChannelInf() {
            if (this.quitChannelInf == null) {
                return new UU_QuitChannelInf();
            }
            return this.quitChannelInf;
        }

        public void setQuitChannelInf(UU_QuitChannelInf _v) {
            this.quitChannelInf = _v;
        }

        public UU_SendChatMsgInf getSendChatMsgInf() {
            if (this.sendChatMsgInf == null) {
                return new UU_SendChatMsgInf();
            }
            return this.sendChatMsgInf;
        }

        public void setSendChatMsgInf(UU_SendChatMsgInf _v) {
            this.sendChatMsgInf = _v;
        }

        public UU_SettingChannelRoleInf getSettingChannelRoleInf() {
            if (this.settingChannelRoleInf == null) {
                return new UU_SettingChannelRoleInf();
            }
            return this.settingChannelRoleInf;
        }

        public void setSettingChannelRoleInf(UU_SettingChannelRoleInf _v) {
            this.settingChannelRoleInf = _v;
        }

        public UU_ShareChannelInf getShareChannelInf() {
            if (this.shareChannelInf == null) {
                return new UU_ShareChannelInf();
            }
            return this.shareChannelInf;
        }

        public void setShareChannelInf(UU_ShareChannelInf _v) {
            this.shareChannelInf = _v;
        }

        public UU_InviteUserToChannelPush getInviteUserToChannelPush() {
            if (this.inviteUserToChannelPush == null) {
                return new UU_InviteUserToChannelPush();
            }
            return this.inviteUserToChannelPush;
        }
    }
}
