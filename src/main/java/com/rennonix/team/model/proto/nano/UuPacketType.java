/*
 * Gives each UU command a named int code, so code that builds, sends, receives or dispatches
 * messages can compare and switch on names instead of bare literals. Most commands come as a
 * request and response pair whose response code is the request code plus one, as
 * CMD_UU_JoinChannelReq 117 and CMD_UU_JoinChannelRsp 118 show. Names ending in Inf or Push have
 * no partner and take codes of their own, many of them between 10001 and 10147. Commands with a
 * shared name stem tend to share a numeric block, such as 39201 to 39250 for the random-lover
 * pairs. Nothing here holds state or needs a call order, and the mostly alphabetical declaration
 * order has no bearing on any value.
 */
package com.rennonix.team.model.proto.nano;

/**
 * Every field of a Java interface is implicitly public, static and final, so the repeated
 * modifiers below change nothing. Each initializer is an int literal, which makes each field a
 * compile-time constant that javac copies into every class that reads it. After a value here
 * changes, each class using that constant must be recompiled, or it keeps sending or matching the
 * old number. The same property lets the constants appear directly as case labels in a switch on a
 * command code.
 */
public interface UuPacketType {
    /**
     * CMD_UU_AcceptKnockChannelPush 10115 sits between CMD_UU_KnockChannelPush 10114 and
     * CMD_UU_DealKnockChannelInf 10116, while the knock request pairs use the low codes 297/298
     * (CMD_UU_KnockChannelReq) and 299/300 (CMD_UU_DealKnockChannelReq). A handler for the knock
     * flow must therefore recognise codes from two distant ranges, because no arithmetic leads
     * from a request code to its push code.
     */
    public static final int CMD_UU_AcceptKnockChannelPush = 10115;
    /**
     * Part of the contiguous run 39201 to 39250, where twenty-five request and response pairs each
     * take an odd request code and the even code above it, as 39209 and 39210 do here. Twenty of
     * those pairs carry RandomLover in their names; the rest, such as CMD_UU_GetTimbreInfoListReq
     * 39201, share the run without it. The six unpaired random-lover Push codes sit apart, at
     * 10134 to 10139.
     */
    public static final int CMD_UU_AcceptRandomLoverApplyReq = 39209;
    public static final int CMD_UU_AcceptRandomLoverApplyRsp = 39210;
    /**
     * CMD_UU_AccessTokenLoginReq 4605 falls among the login pairs that start at CMD_UU_WxLoginReq
     * 4601. Its response 4606 is one higher, just as 4602 answers 4601, so a response carrying
     * 4606 maps back to the 4605 request by subtracting one.
     */
    public static final int CMD_UU_AccessTokenLoginReq = 4605;
    public static final int CMD_UU_AccessTokenLoginRsp = 4606;
    /**
     * Device activation has two unrelated pairs, CMD_UU_ActivateDeviceAgainReq 4780/4781 here and
     * CMD_UU_ActivateDeviceReq 5905/5906 further down. The similar names give no numeric link, so
     * code handling both must list both codes. Because 4780 is even, request codes are not bound
     * to odd values either, and a response cannot be found by flipping the low bit, only by adding
     * one.
     */
    public static final int CMD_UU_ActivateDeviceAgainReq = 4780;
    public static final int CMD_UU_ActivateDeviceAgainRsp = 4781;
    public static final int CMD_UU_ActivateDeviceReq = 5905;
    public static final int CMD_UU_ActivateDeviceRsp = 5906;
    /**
     * Opens the contiguous run 30001 to 30050, which holds twenty-five pairs with relation-themed
     * names, from this one up to CMD_UU_BatchGetRelationTypeByUidReq 30049. Its batch form,
     * CMD_UU_BatchActiveRelationStarReq, takes 30043 rather than a code next to 30001. The
     * matching unpaired codes, CMD_UU_RelationStarChangeLvPush 10095 to
     * CMD_UU_RelationStarApplyAuditPush 10097, sit in the push range.
     */
    public static final int CMD_UU_ActiveRelationStarReq = 30001;
    public static final int CMD_UU_ActiveRelationStarRsp = 30002;
    /**
     * Bbs and circle pairs fill the 18001 to 18212 stretch, each with an odd request code, from
     * CMD_UU_SubmitBbsInfoReq 18001 to CMD_UU_SetBbsSelfVisibleReq 18211. Other circle codes live
     * elsewhere, such as CMD_UU_BindCircleChannelReq 253 and CMD_UU_CircleBanUserPush 10098, so a
     * range test on 18xxx cannot by itself decide whether a command concerns circles.
     */
    public static final int CMD_UU_AddBbsCircleMemActiveNumReq = 18115;
    public static final int CMD_UU_AddBbsCircleMemActiveNumRsp = 18116;
    public static final int CMD_UU_AddBbsTopicToCircleReq = 18131;
    public static final int CMD_UU_AddBbsTopicToCircleRsp = 18132;
    /**
     * CMD_UU_AddDailyEnergyReq 33005 belongs to the six pairs from 33001 to 33012, next to the
     * gashapon pairs 33007 and 33011. The similarly worded CMD_UU_GetDailyKillDragonEnergyReq uses
     * 32014 in the dragon block instead, so the two energy commands share no range and need
     * separate handling.
     */
    public static final int CMD_UU_AddDailyEnergyReq = 33005;
    public static final int CMD_UU_AddDailyEnergyRsp = 33006;
    /**
     * The IM pairs form the contiguous run 6000 to 6065, thirty-three pairs whose request codes
     * are all even, e.g. 6012 and 6013 here, opposite in parity to the Bbs run.
     * CMD_UU_BatchGetImBlackListReq takes 6062, far from the single-user blacklist pairs 6010,
     * 6012 and 6014, because codes follow the order of addition within a block rather than the
     * name.
     */
    public static final int CMD_UU_AddToImBlackListReq = 6012;
    public static final int CMD_UU_AddToImBlackListRsp = 6013;
    /**
     * The two pairs 15001/15002 here and CMD_UU_GetDataCenterSignReq 15003/15004 are the only
     * codes in the 15xxx range in this interface, so the range holds just these four values.
     */
    public static final int CMD_UU_AddUserActionInfoReq = 15001;
    public static final int CMD_UU_AddUserActionInfoRsp = 15002;
    public static final int CMD_UU_AdjustCircleTopicSeqReq = 18139;
    public static final int CMD_UU_AdjustCircleTopicSeqRsp = 18140;
    public static final int CMD_UU_AfterLoginGetPhoneReq = 4707;
    public static final int CMD_UU_AfterLoginGetPhoneRsp = 4708;
    /**
     * The convene pairs fill 16001 to 16018 without a gap, nine pairs from
     * CMD_UU_BatchGetConveneStatusReq 16001 to CMD_UU_GetConveneSloganContentReq 16017. Their one
     * unpaired code, CMD_UU_ConveneUserPush, is 10045, so a dispatcher for convene messages must
     * cover both ranges.
     */
    public static final int CMD_UU_AllConveneUserReq = 16011;
    public static final int CMD_UU_AllConveneUserRsp = 16012;
    public static final int CMD_UU_AnswerTopGuideEmployReq = 4631;
    public static final int CMD_UU_AnswerTopGuideEmployRsp = 4632;
    /**
     * The 5901 to 5922 run holds eleven login and account pairs, from
     * CMD_UU_ResetPhoneUserPwdTmpReq 5901 to CMD_UU_LoginHeartBeatReq 5921. Here 5913/5914 and the
     * register variant 5915/5916 differ by two, as neighbouring pairs do throughout the run.
     */
    public static final int CMD_UU_AppleLoginReq = 5913;
    public static final int CMD_UU_AppleLoginRsp = 5914;
    public static final int CMD_UU_AppleLoginWithRegisterReq = 5915;
    public static final int CMD_UU_AppleLoginWithRegisterRsp = 5916;
    /**
     * The anchor-guard pairs occupy 39601 to 39612, six pairs with odd requests. The three
     * unpaired anchor-guard codes sit at the very top of the push range, CMD_UU_GuardLevelUpInf
     * 10145, CMD_UU_BuyAnchorGuardInf 10146 and CMD_UU_JoinMicAnchorGuardInf 10147, which is the
     * highest Inf value here.
     */
    public static final int CMD_UU_ApplyAnchorGuardReq = 39603;
    public static final int CMD_UU_ApplyAnchorGuardRsp = 39604;
    /**
     * CMD_UU_ApplyChannelBgpInf 10105 pairs by name with CMD_UU_ApplyChannelBgpReq 283 and
     * CMD_UU_ApplyChannelBgpRsp 284. It cannot take 285, the code right after the response,
     * because CMD_UU_GetGlobalChannelBgpInfoReq already uses it, so an Inf code has to be looked
     * up by name and never computed from its request.
     */
    public static final int CMD_UU_ApplyChannelBgpInf = 10105;
    public static final int CMD_UU_ApplyChannelBgpReq = 283;
    public static final int CMD_UU_ApplyChannelBgpRsp = 284;
    /**
     * The guild pairs run from CMD_UU_CheckIsGuildLeaderReq 20001 up to
     * CMD_UU_CancelApplyExitGuildRsp 20046, with odd requests. CMD_UU_BatchGetGuildInfoByUidReq
     * still sits outside them at 34027, so the guild-named codes are spread over the 20xxx and
     * 34xxx ranges as well as pushes such as CMD_UU_GuildRedpointPush 10054.
     */
    public static final int CMD_UU_ApplyContinueGuildReq = 20031;
    public static final int CMD_UU_ApplyContinueGuildRsp = 20032;
    public static final int CMD_UU_ApplyExitGuildReq = 20025;
    public static final int CMD_UU_ApplyExitGuildRsp = 20026;
    /**
     * The McFund and McAct pairs fill 25001 to 25018 with no gap, nine pairs from
     * CMD_UU_GetMcActInviteCodeReq 25001 to CMD_UU_McActCheckAccountReq 25017, so the next pair
     * added here without clashing would take 25019 and 25020.
     */
    public static final int CMD_UU_ApplyForMcFundReq = 25009;
    public static final int CMD_UU_ApplyForMcFundRsp = 25010;
    /**
     * The group pairs fill 21001 to 21062 without a gap, thirty-one pairs ending with
     * CMD_UU_DismissGroupReq 21061. The chain-voice pairs 21047 to 21054 and
     * CMD_UU_GetCircleGroupReq 21055 share this run despite their names.
     * CMD_UU_CheckGroupImgMsgValidReq 21039 differs from the IM check CMD_UU_CheckImgMsgValidReq
     * 6028 only by range.
     */
    public static final int CMD_UU_ApplyJoinGroupReq = 21009;
    public static final int CMD_UU_ApplyJoinGroupRsp = 21010;
    public static final int CMD_UU_ApplyJoinGuildReq = 20021;
    public static final int CMD_UU_ApplyJoinGuildRsp = 20022;
    /**
     * CMD_UU_AssistantOfflinePush 10025 has no request partner; the assistant requests live in the
     * IM run at 6056, 6058 and 6060. Code that reacts to assistant messages therefore watches
     * codes from both ranges.
     */
    public static final int CMD_UU_AssistantOfflinePush = 10025;
    /**
     * CMD_UU_AttackDragonReq 32003/32004 is the second pair of the contiguous dragon block that
     * starts at CMD_UU_GetChannelDragonInfoReq 32001. The block mixes pairs and unpaired codes, so
     * its later request codes lose the odd parity these first two pairs have.
     */
    public static final int CMD_UU_AttackDragonReq = 32003;
    public static final int CMD_UU_AttackDragonRsp = 32004;
    /**
     * CMD_UU_BagItemChangePush 10076 concerns bag items, whose requests are
     * CMD_UU_GetMyBagItemListReq 17029 and CMD_UU_GetFreeBagItemReq 19031, two different blocks.
     * No single range gathers every bag command.
     */
    public static final int CMD_UU_BagItemChangePush = 10076;
    /**
     * Three similar ban notices take three unrelated codes, CMD_UU_BanChannelNotifyInf 10041 here,
     * CMD_UU_BanNotifyPush 10032 and CMD_UU_BanUserNotifyPush 10040. A handler must register each
     * code separately.
     */
    public static final int CMD_UU_BanChannelNotifyInf = 10041;
    public static final int CMD_UU_BanNotifyPush = 10032;
    public static final int CMD_UU_BanUserNotifyPush = 10040;
    public static final int CMD_UU_BatchActiveRelationStarReq = 30043;
    public static final int CMD_UU_BatchActiveRelationStarRsp = 30044;
    /**
     * The battle pairs fill 39001 to 39030 without a gap, fifteen pairs from
     * CMD_UU_BatchGetStarNumByUidReq 39001 to CMD_UU_HangUpBattleingReq 39029. Their unpaired
     * codes run from CMD_UU_UpdateBattleValueInf 10126 to CMD_UU_JoinMicWishRankBattleInf 10133.
     */
    public static final int CMD_UU_BatchCheckChannelBattleReq = 39003;
    public static final int CMD_UU_BatchCheckChannelBattleRsp = 39004;
    public static final int CMD_UU_BatchConveneUserReq = 16003;
    public static final int CMD_UU_BatchConveneUserRsp = 16004;
    /**
     * The explore-universe block shows that request codes need not be odd. Pairs 38001 to 38014
     * use odd requests, the three unpaired codes take 38015, 38016 and 38017, and this pair then
     * starts on the even 38018 with its response at 38019. CMD_UU_ExploreUniverseRewardInfoInf
     * takes 38020, the next number after.
     */
    public static final int CMD_UU_BatchExploreUniverseRewardInfoReq = 38018;
    public static final int CMD_UU_BatchExploreUniverseRewardInfoRsp = 38019;
    public static final int CMD_UU_BatchGetBattleStatusByUidReq = 39027;
    public static final int CMD_UU_BatchGetBattleStatusByUidRsp = 39028;
    public static final int CMD_UU_BatchGetBbsCircleTypeByIdReq = 18191;
    public static final int CMD_UU_BatchGetBbsCircleTypeByIdRsp = 18192;
    public static final int CMD_UU_BatchGetBbsCommentInfoReq = 18035;
    public static final int CMD_UU_BatchGetBbsCommentInfoRsp = 18036;
    public static final int CMD_UU_BatchGetBbsInfoReq = 18005;
    public static final int CMD_UU_BatchGetBbsInfoRsp = 18006;
    public static final int CMD_UU_BatchGetBbsStatusReq = 18065;
    public static final int CMD_UU_BatchGetBbsStatusRsp = 18066;
    public static final int CMD_UU_BatchGetBbsTopicInfoReq = 18039;
    public static final int CMD_UU_BatchGetBbsTopicInfoRsp = 18040;
    public static final int CMD_UU_BatchGetChainVoiceReq = 21049;
    public static final int CMD_UU_BatchGetChainVoiceRsp = 21050;
    public static final int CMD_UU_BatchGetChannelConsumeReq = 4513;
    public static final int CMD_UU_BatchGetChannelConsumeRsp = 4514;
    /**
     * The three-digit codes from CMD_UU_GetChannelInfoReq 101 to
     * CMD_UU_SubmitRealIdAuthenticationRsp 328 hold mostly channel, mic-seat, vip, music and
     * circle-channel pairs, e.g. 220/221 here. Several of their Inf codes take the number after
     * the response, such as CMD_UU_JoinChannelInf 119 after 117 and 118, instead of a code in the
     * 10xxx range.
     */
    public static final int CMD_UU_BatchGetChannelLiteReq = 220;
    public static final int CMD_UU_BatchGetChannelLiteRsp = 221;
    /**
     * Three lock lookups use separate pairs, CMD_UU_GetChannelLockLiteReq 108,
     * CMD_UU_BatchGetUserLikeChannelLockReq 182 and this 192/193, and the lock notice
     * CMD_UU_LockChannelInf takes 10123. Nothing in the values ties them together beyond the
     * names.
     */
    public static final int CMD_UU_BatchGetChannelLockReq = 192;
    public static final int CMD_UU_BatchGetChannelLockRsp = 193;
    /**
     * The mic pairs start at CMD_UU_GetMicSeatListReq 1500/1501, one of the few even requests in
     * this range. From CMD_UU_SetMicSeatStatusReq 1503 up to this 1549/1550 the requests are odd.
     * The count and seat commands CMD_UU_GetMicSeatCountReq 180 and CMD_UU_StartMicSeatCountReq
     * 176 sit in the low range instead.
     */
    public static final int CMD_UU_BatchGetChannelMicInfoReq = 1549;
    public static final int CMD_UU_BatchGetChannelMicInfoRsp = 1550;
    public static final int CMD_UU_BatchGetChannelOnlineReq = 224;
    public static final int CMD_UU_BatchGetChannelOnlineRsp = 225;
    public static final int CMD_UU_BatchGetChannelRankReq = 19027;
    public static final int CMD_UU_BatchGetChannelRankRsp = 19028;
    public static final int CMD_UU_BatchGetChannelTemplateReq = 154;
    public static final int CMD_UU_BatchGetChannelTemplateRsp = 155;
    public static final int CMD_UU_BatchGetChannelToTemplateReq = 249;
    public static final int CMD_UU_BatchGetChannelToTemplateRsp = 250;
    public static final int CMD_UU_BatchGetChannelUserRoleReq = 247;
    public static final int CMD_UU_BatchGetChannelUserRoleRsp = 248;
    public static final int CMD_UU_BatchGetChannelVipUserListReq = 210;
    public static final int CMD_UU_BatchGetChannelVipUserListRsp = 211;
    /**
     * Java names are case-sensitive, so CMD_UU_BatchGetCircleChannelIdListReq 275 and
     * CMD_UU_GetCircleChannelidListReq 251 are distinct constants with distinct values. A
     * reference must match the exact casing of the command it means.
     */
    public static final int CMD_UU_BatchGetCircleChannelIdListReq = 275;
    public static final int CMD_UU_BatchGetCircleChannelIdListRsp = 276;
    public static final int CMD_UU_BatchGetCircleGroupMemCountReq = 21059;
    public static final int CMD_UU_BatchGetCircleGroupMemCountRsp = 21060;
    public static final int CMD_UU_BatchGetCircleIdByTypeReq = 18149;
    public static final int CMD_UU_BatchGetCircleIdByTypeRsp = 18150;
    public static final int CMD_UU_BatchGetCircleInfoReq = 18071;
    public static final int CMD_UU_BatchGetCircleInfoRsp = 18072;
    public static final int CMD_UU_BatchGetCircleLevelReq = 18153;
    public static final int CMD_UU_BatchGetCircleLevelRsp = 18154;
    public static final int CMD_UU_BatchGetCircleMemberJoinInfoReq = 18189;
    public static final int CMD_UU_BatchGetCircleMemberJoinInfoRsp = 18190;
    /**
     * Lowest convene code; requests in that run ascend by two from here, 16001, 16003, 16005 and
     * so on up to 16017, each answered by the code above it.
     */
    public static final int CMD_UU_BatchGetConveneStatusReq = 16001;
    public static final int CMD_UU_BatchGetConveneStatusRsp = 16002;
    public static final int CMD_UU_BatchGetCulledTopicReq = 14087;
    public static final int CMD_UU_BatchGetCulledTopicRsp = 14088;
    public static final int CMD_UU_BatchGetCulledTopicVoiceReq = 14093;
    public static final int CMD_UU_BatchGetCulledTopicVoiceRsp = 14094;
    /**
     * The drama pairs fill 31101 to 31114, seven pairs from CMD_UU_UpdateDramaReq 31101 to
     * CMD_UU_GetDramaListOnlineReq 31113, right above the team-war pairs 31001 to 31014. Their
     * unpaired codes are the Pia ones at 10106 to 10109.
     */
    public static final int CMD_UU_BatchGetDramaInfosReq = 31109;
    public static final int CMD_UU_BatchGetDramaInfosRsp = 31110;
    public static final int CMD_UU_BatchGetEmotionInfoReq = 1517;
    public static final int CMD_UU_BatchGetEmotionInfoRsp = 1518;
    public static final int CMD_UU_BatchGetEventInfoReq = 17001;
    public static final int CMD_UU_BatchGetEventInfoRsp = 17002;
    public static final int CMD_UU_BatchGetFindFriendInfoReq = 14107;
    public static final int CMD_UU_BatchGetFindFriendInfoRsp = 14108;
    public static final int CMD_UU_BatchGetFollowStatusReq = 14127;
    public static final int CMD_UU_BatchGetFollowStatusRsp = 14128;
    /**
     * The gift pairs fill 3501 to 3542 without a gap, twenty-one pairs with odd requests, from
     * CMD_UU_GetGiftMetaDataReq 3501 to CMD_UU_QueryMagicFragmentsExchangeGiveReq 3541. Gift-wall,
     * firework, theme and lucky-gift commands all share this run, while CMD_UU_SendGiftInf takes
     * 10013.
     */
    public static final int CMD_UU_BatchGetGiftInfoReq = 3503;
    public static final int CMD_UU_BatchGetGiftInfoRsp = 3504;
    public static final int CMD_UU_BatchGetGiftThemeInfoReq = 3525;
    public static final int CMD_UU_BatchGetGiftThemeInfoRsp = 3526;
    public static final int CMD_UU_BatchGetGroupInfoReq = 21035;
    public static final int CMD_UU_BatchGetGroupInfoRsp = 21036;
    public static final int CMD_UU_BatchGetGroupMsgReq = 21033;
    public static final int CMD_UU_BatchGetGroupMsgRsp = 21034;
    public static final int CMD_UU_BatchGetGuildInfoByIdReq = 20041;
    public static final int CMD_UU_BatchGetGuildInfoByIdRsp = 20042;
    public static final int CMD_UU_BatchGetGuildInfoByUidReq = 34027;
    public static final int CMD_UU_BatchGetGuildInfoByUidRsp = 34028;
    public static final int CMD_UU_BatchGetImBlackListReq = 6062;
    public static final int CMD_UU_BatchGetImBlackListRsp = 6063;
    public static final int CMD_UU_BatchGetLabelInfoReq = 196;
    public static final int CMD_UU_BatchGetLabelInfoRsp = 197;
    public static final int CMD_UU_BatchGetLikeChannelInfoReq = 164;
    public static final int CMD_UU_BatchGetLikeChannelInfoRsp = 165;
    public static final int CMD_UU_BatchGetLoveMsgWallReq = 19010;
    public static final int CMD_UU_BatchGetLoveMsgWallRsp = 19011;
    /**
     * The magic pairs fill 28001 to 28018, nine pairs. Other magic codes sit in the gift run, such
     * as CMD_UU_GetMagicGiftSwitchReq 3519 and CMD_UU_MagicFragmentsExchangeReq 3521, and in the
     * push range as CMD_UU_MagicChannelShowMsgInf 10090.
     */
    public static final int CMD_UU_BatchGetMagicGiftAwardReq = 28003;
    public static final int CMD_UU_BatchGetMagicGiftAwardRsp = 28004;
    public static final int CMD_UU_BatchGetMcFundInfoReq = 25005;
    public static final int CMD_UU_BatchGetMcFundInfoRsp = 25006;
    public static final int CMD_UU_BatchGetMemberActiveIdentityReq = 21057;
    public static final int CMD_UU_BatchGetMemberActiveIdentityRsp = 21058;
    /**
     * The music pairs fill 301 to 322, eleven pairs from CMD_UU_GetMusicDataBaseReq 301 to
     * CMD_UU_CheckMusicBinFileExistsReq 321. CMD_UU_GetFmRecommendChannelListReq 311 and
     * CMD_UU_GetHotChannelRecommendListReq 313 also fall inside that span, while
     * CMD_UU_GetBanMusicListReq takes 273 apart from the rest.
     */
    public static final int CMD_UU_BatchGetMusicInfoReq = 309;
    public static final int CMD_UU_BatchGetMusicInfoRsp = 310;
    public static final int CMD_UU_BatchGetOneUserChannelVipListReq = 212;
    public static final int CMD_UU_BatchGetOneUserChannelVipListRsp = 213;
    public static final int CMD_UU_BatchGetOrderProgrammeReq = 289;
    public static final int CMD_UU_BatchGetOrderProgrammeRsp = 290;
    public static final int CMD_UU_BatchGetPeriodHotIdByBbsIdReq = 18077;
    public static final int CMD_UU_BatchGetPeriodHotIdByBbsIdRsp = 18078;
    /**
     * The programme reads use consecutive pairs, 228/229 here, 230/231 and 232/233. The
     * order-programme pairs sit apart at CMD_UU_SetOrderProgrammeReq 287 and
     * CMD_UU_BatchGetOrderProgrammeReq 289.
     */
    public static final int CMD_UU_BatchGetProgrammeEnterReq = 228;
    public static final int CMD_UU_BatchGetProgrammeEnterRsp = 229;
    public static final int CMD_UU_BatchGetProgrammeShowIdReq = 230;
    public static final int CMD_UU_BatchGetProgrammeShowIdRsp = 231;
    public static final int CMD_UU_BatchGetProgrammeShowInfoReq = 232;
    public static final int CMD_UU_BatchGetProgrammeShowInfoRsp = 233;
    public static final int CMD_UU_BatchGetRandomGuidePictureListByTypeReq = 14123;
    public static final int CMD_UU_BatchGetRandomGuidePictureListByTypeRsp = 14124;
    public static final int CMD_UU_BatchGetRandomLoverOrderInfoReq = 39249;
    public static final int CMD_UU_BatchGetRandomLoverOrderInfoRsp = 39250;
    public static final int CMD_UU_BatchGetRandomUserNickNameReq = 4731;
    public static final int CMD_UU_BatchGetRandomUserNickNameRsp = 4732;
    public static final int CMD_UU_BatchGetRelationTypeByUidReq = 30049;
    public static final int CMD_UU_BatchGetRelationTypeByUidRsp = 30050;
    public static final int CMD_UU_BatchGetRelationTypeMetaInfoReq = 30035;
    public static final int CMD_UU_BatchGetRelationTypeMetaInfoRsp = 30036;
    public static final int CMD_UU_BatchGetRelationTypeReq = 30019;
    public static final int CMD_UU_BatchGetRelationTypeRsp = 30020;
    public static final int CMD_UU_BatchGetRelationTypeStatusReq = 30037;
    public static final int CMD_UU_BatchGetRelationTypeStatusRsp = 30038;
    /**
     * Two item families use neighbouring but separate pairs in the 17xxx range: user items at
     * 17009, 17013, 17015 and 17017, and res items at 17019, 17021, 17023 and 17027. A new item
     * pair has to keep clear of both.
     */
    public static final int CMD_UU_BatchGetResItemIdInUseReq = 17019;
    public static final int CMD_UU_BatchGetResItemIdInUseRsp = 17020;
    public static final int CMD_UU_BatchGetResItemIdListReq = 17021;
    public static final int CMD_UU_BatchGetResItemIdListRsp = 17022;
    public static final int CMD_UU_BatchGetShareBbsInfoReq = 18093;
    public static final int CMD_UU_BatchGetShareBbsInfoRsp = 18094;
    /**
     * The skill pairs fill 37001 to 37018, nine pairs, and CMD_UU_UseAnchorSkillCardInf then takes
     * 37019. That Inf follows the last pair, not CMD_UU_UseAnchorSkillCardReq 37011, which shows
     * again that an Inf code cannot be derived from its request.
     */
    public static final int CMD_UU_BatchGetSkillCardReq = 37005;
    public static final int CMD_UU_BatchGetSkillCardRsp = 37006;
    public static final int CMD_UU_BatchGetSkillMetaInfoByIdReq = 37003;
    public static final int CMD_UU_BatchGetSkillMetaInfoByIdRsp = 37004;
    public static final int CMD_UU_BatchGetStarNumByUidReq = 39001;
    public static final int CMD_UU_BatchGetStarNumByUidRsp = 39002;
    public static final int CMD_UU_BatchGetTargetTaskProgressReq = 19033;
    public static final int CMD_UU_BatchGetTargetTaskProgressRsp = 19034;
    public static final int CMD_UU_BatchGetUserCircleActiveReq = 18145;
    public static final int CMD_UU_BatchGetUserCircleActiveRsp = 18146;
    public static final int CMD_UU_BatchGetUserCircleRoleReq = 18143;
    public static final int CMD_UU_BatchGetUserCircleRoleRsp = 18144;
    /**
     * The sign-in pairs fill 24001 to 24010, five pairs from CMD_UU_CheckUserIsSignInReq 24001 to
     * CMD_UU_BatchGetUserSignInStatusReq 24009, and this award pair uses 24007/24008 within them.
     */
    public static final int CMD_UU_BatchGetUserCircleSignInAwardReq = 24007;
    public static final int CMD_UU_BatchGetUserCircleSignInAwardRsp = 24008;
    public static final int CMD_UU_BatchGetUserCurrentChannelReq = 226;
    public static final int CMD_UU_BatchGetUserCurrentChannelRsp = 227;
    public static final int CMD_UU_BatchGetUserDressInUseReq = 17025;
    public static final int CMD_UU_BatchGetUserDressInUseRsp = 17026;
    /**
     * CMD_UU_BatchGetUserInfoByUidReq 4919 and its V2 form 4699 carry different codes, the V2 one
     * lower. A receiver tells the two apart by value alone, and a version suffix says nothing
     * about which code is larger.
     */
    public static final int CMD_UU_BatchGetUserInfoByUidReq = 4919;
    public static final int CMD_UU_BatchGetUserInfoByUidRsp = 4920;
    public static final int CMD_UU_BatchGetUserInfoByUidV2Req = 4699;
    public static final int CMD_UU_BatchGetUserInfoByUidV2Rsp = 4700;
    /**
     * The interest pairs 27001 to 27010 cover paper and interest data. The like, dislike and
     * super-like interest requests sit in the voice range instead, at 14129, 14131 and 14133, with
     * pushes at 10085 and 10089.
     */
    public static final int CMD_UU_BatchGetUserInterestInfoReq = 27003;
    public static final int CMD_UU_BatchGetUserInterestInfoRsp = 27004;
    public static final int CMD_UU_BatchGetUserItemIdInUseReq = 17015;
    public static final int CMD_UU_BatchGetUserItemIdInUseRsp = 17016;
    public static final int CMD_UU_BatchGetUserLikeChannelLockReq = 182;
    public static final int CMD_UU_BatchGetUserLikeChannelLockRsp = 183;
    /**
     * The 29001 to 29016 run mixes noble pairs with the privacy-authority pairs 29007, 29009 and
     * 29015. Noble codes also appear elsewhere, such as CMD_UU_GetNobleRankReq 4509 and
     * CMD_UU_NobleLevelUpPush 10091.
     */
    public static final int CMD_UU_BatchGetUserNobleInfoReq = 29003;
    public static final int CMD_UU_BatchGetUserNobleInfoRsp = 29004;
    public static final int CMD_UU_BatchGetUserOnlineStatusReq = 4677;
    public static final int CMD_UU_BatchGetUserOnlineStatusRsp = 4678;
    public static final int CMD_UU_BatchGetUserPersonalLabelReq = 4711;
    public static final int CMD_UU_BatchGetUserPersonalLabelRsp = 4712;
    public static final int CMD_UU_BatchGetUserPrivacyAuthorityReq = 29015;
    public static final int CMD_UU_BatchGetUserPrivacyAuthorityRsp = 29016;
    public static final int CMD_UU_BatchGetUserSignInStatusReq = 24009;
    public static final int CMD_UU_BatchGetUserSignInStatusRsp = 24010;
    public static final int CMD_UU_BatchGetUserTaskProgressReq = 19003;
    public static final int CMD_UU_BatchGetUserTaskProgressRsp = 19004;
    public static final int CMD_UU_BatchGetUserVoiceTagReq = 14103;
    public static final int CMD_UU_BatchGetUserVoiceTagRsp = 14104;
    public static final int CMD_UU_BatchGetVoiceCardReq = 14119;
    public static final int CMD_UU_BatchGetVoiceCardRsp = 14120;
    public static final int CMD_UU_BatchGetVoiceInfoReq = 14037;
    public static final int CMD_UU_BatchGetVoiceInfoRsp = 14038;
    public static final int CMD_UU_BatchSetUserLikeOprReq = 4792;
    public static final int CMD_UU_BatchSetUserLikeOprRsp = 4793;
    public static final int CMD_UU_BatchUserCircleLevelByUidReq = 18169;
    public static final int CMD_UU_BatchUserCircleLevelByUidRsp = 18170;
    /**
     * The battle Inf codes sit close together in the push range. CMD_UU_BattleReadyStatusInf takes
     * 10131, after CMD_UU_BattleStatusChangeInf 10128 and CMD_UU_BattleVoiceStatusChangeInf 10129.
     * CMD_UU_BattleUpdateMicSeatInf uses 10005, much lower.
     */
    public static final int CMD_UU_BattleReadyStatusInf = 10131;
    public static final int CMD_UU_BattleStatusChangeInf = 10128;
    public static final int CMD_UU_BattleUpdateMicSeatInf = 10005;
    public static final int CMD_UU_BattleVoiceStatusChangeInf = 10129;
    /**
     * CMD_UU_BbsMsgPush 10047 is the unpaired notice next to the Bbs requests in the 18xxx run,
     * e.g. CMD_UU_CommentOnBbsInfoReq 18013.
     */
    public static final int CMD_UU_BbsMsgPush = 10047;
    public static final int CMD_UU_BeRemovedNotifyPush = 10044;
    public static final int CMD_UU_BindCircleChannelReq = 253;
    public static final int CMD_UU_BindCircleChannelRsp = 254;
    public static final int CMD_UU_BindMcActInviteCodeReq = 25003;
    public static final int CMD_UU_BindMcActInviteCodeRsp = 25004;
    public static final int CMD_UU_BindPhoneReq = 4621;
    public static final int CMD_UU_BindPhoneRsp = 4622;
    public static final int CMD_UU_BindUserInfoReq = 4661;
    public static final int CMD_UU_BindUserInfoRsp = 4662;
    /**
     * The both-like bubbles use CMD_UU_BothLikeBubblePush 10067 with requests 14115 and 14117. The
     * interest variant uses push 10087 with requests 14135 and 14137, so the two bubble families
     * never share a code.
     */
    public static final int CMD_UU_BothLikeBubblePush = 10067;
    public static final int CMD_UU_BothLikeInterestBubblePush = 10087;
    /**
     * CMD_UU_BuildCloseRelationShipInf is unpaired, yet its code 19018 sits inside the task and
     * love-message pairs of the 19xxx run, between CMD_UU_UpdateMyLoveMsgRsp 19017 and
     * CMD_UU_GetRankTaskByIndexReq 19019. A range test on 10xxx therefore misses some unpaired
     * codes.
     */
    public static final int CMD_UU_BuildCloseRelationShipInf = 19018;
    public static final int CMD_UU_BuyAnchorGuardInf = 10146;
    /**
     * The purchase pairs sit between CMD_UU_GetCurrencyInfoReq 2499 and
     * CMD_UU_CheckWhetherAllowRechargeReq 2561. The iOS purchase steps take four consecutive
     * pairs, 2529 pay, 2531 trans, 2533 failed and 2535 cancel, each answered one higher.
     */
    public static final int CMD_UU_BuyGcAliPayReq = 2537;
    public static final int CMD_UU_BuyGcAliPayRsp = 2538;
    public static final int CMD_UU_BuyGcIosPayCancelReq = 2535;
    public static final int CMD_UU_BuyGcIosPayCancelRsp = 2536;
    public static final int CMD_UU_BuyGcIosPayFailedReq = 2533;
    public static final int CMD_UU_BuyGcIosPayFailedRsp = 2534;
    public static final int CMD_UU_BuyGcIosPayReq = 2529;
    public static final int CMD_UU_BuyGcIosPayRsp = 2530;
    public static final int CMD_UU_BuyGcIosPayTransReq = 2531;
    public static final int CMD_UU_BuyGcIosPayTransRsp = 2532;
    public static final int CMD_UU_BuyGcQqPayReq = 2543;
    public static final int CMD_UU_BuyGcQqPayRsp = 2544;
    public static final int CMD_UU_BuyGcReq = 2503;
    public static final int CMD_UU_BuyGcRsp = 2504;
    public static final int CMD_UU_BuyGcUnionPayNetReq = 2551;
    public static final int CMD_UU_BuyGcUnionPayNetRsp = 2552;
    public static final int CMD_UU_BuyGcWxPayReq = 2505;
    public static final int CMD_UU_BuyGcWxPayRsp = 2506;
    /**
     * CMD_UU_BuyLuckyStarReq 28009/28010 is the fifth pair of the magic run that starts at 28001,
     * counting up by two per pair: 28001, 28003, 28005, 28007, 28009.
     */
    public static final int CMD_UU_BuyLuckyStarReq = 28009;
    public static final int CMD_UU_BuyLuckyStarRsp = 28010;
    /**
     * CMD_UU_BuySpaceShipGiftReq 38001 opens the explore-universe block that ends at
     * CMD_UU_ExploreUniverseRewardInfoInf 38020.
     */
    public static final int CMD_UU_BuySpaceShipGiftReq = 38001;
    public static final int CMD_UU_BuySpaceShipGiftRsp = 38002;
    /**
     * CMD_UU_CallChannelDragonPush takes 32005, inside the dragon block rather than the push
     * range. The dragon codes from 32005 to 32009 are all unpaired, which pushes the next request,
     * CMD_UU_GetChannelInspireInfoReq, onto the even value 32010.
     */
    public static final int CMD_UU_CallChannelDragonPush = 32005;
    /**
     * CMD_UU_CancelAccountReq 4737 and its precondition query CMD_UU_GetCancelAccountConditionReq
     * 4703 are separate pairs that the values do not link; a client that checks first must send
     * 4703 and then 4737 itself.
     */
    public static final int CMD_UU_CancelAccountReq = 4737;
    public static final int CMD_UU_CancelAccountRsp = 4738;
    public static final int CMD_UU_CancelApplyExitGuildReq = 20045;
    public static final int CMD_UU_CancelApplyExitGuildRsp = 20046;
    public static final int CMD_UU_CancelApplyJoinGuildReq = 20023;
    public static final int CMD_UU_CancelApplyJoinGuildRsp = 20024;
    public static final int CMD_UU_CancelBattleApplyReq = 39013;
    public static final int CMD_UU_CancelBattleApplyRsp = 39014;
    public static final int CMD_UU_CancelChannelVipUserReq = 206;
    public static final int CMD_UU_CancelChannelVipUserRsp = 207;
    /**
     * The contract-business pairs fill 36001 to 36008, four pairs from
     * CMD_UU_GetContractBusinessInfoReq 36001 to this cancel pair at 36007/36008.
     */
    public static final int CMD_UU_CancelContractBusinessApplyReq = 36007;
    public static final int CMD_UU_CancelContractBusinessApplyRsp = 36008;
    public static final int CMD_UU_CancelRandomLoverApplyReq = 39205;
    public static final int CMD_UU_CancelRandomLoverApplyRsp = 39206;
    public static final int CMD_UU_CancelUserChannelVipInf = 10052;
    public static final int CMD_UU_CancleCircleRecommendTopicReq = 18137;
    public static final int CMD_UU_CancleCircleRecommendTopicRsp = 18138;
    /**
     * Withdrawal spans several pairs of the 25xx purchase range: this 2507/2508, the history at
     * 2517, and the public-withdraw pairs CMD_UU_GetPublicWithdrawApplyInfoReq 2555,
     * CMD_UU_SubmitWithdrawBillReq 2557 and CMD_UU_RevokePublicWithdrawApplyReq 2559.
     */
    public static final int CMD_UU_CcWithdrawReq = 2507;
    public static final int CMD_UU_CcWithdrawRsp = 2508;
    public static final int CMD_UU_ChangeAudioSdkInf = 10035;
    /**
     * CMD_UU_ChangeDragonLeftNumInf takes 32018 inside the dragon block, ten away from the other
     * count notice CMD_UU_ChangeDragonUserNumInf 32008, because the pairs 32010 to 32017 were
     * placed between them.
     */
    public static final int CMD_UU_ChangeDragonLeftNumInf = 32018;
    public static final int CMD_UU_ChangeDragonUserNumInf = 32008;
    /**
     * The team-war notices fill 10099 to 10104: info 10099, power 10100, stone 10101, helper
     * 10102, defeat 10103 and end 10104. The team-war requests use 31001 to 31014 instead.
     */
    public static final int CMD_UU_ChangeTeamWarHelperInf = 10102;
    public static final int CMD_UU_ChangeTeamWarInfoInf = 10099;
    public static final int CMD_UU_ChangeTeamWarPowerInf = 10100;
    public static final int CMD_UU_ChangeTeamWarStoneInf = 10101;
    public static final int CMD_UU_ChannelDragonRewardPush = 32009;
    public static final int CMD_UU_ChannelDragonStatusChangeInf = 32006;
    /**
     * CMD_UU_ChannelFreezeUserInf 10004 pairs by name with CMD_UU_ChannelFreezeUserReq 115 and
     * CMD_UU_ChannelFreezeUserRsp 116. The number after the response, 117, already belongs to
     * CMD_UU_JoinChannelReq, so this notice lives in the push range.
     */
    public static final int CMD_UU_ChannelFreezeUserInf = 10004;
    public static final int CMD_UU_ChannelFreezeUserReq = 115;
    public static final int CMD_UU_ChannelFreezeUserRsp = 116;
    /**
     * The inspire notices use 10111 and 10112, while the inspire requests
     * CMD_UU_GetChannelInspireInfoReq 32010 and CMD_UU_ClikInspireUidReq 32012 sit in the dragon
     * block. Inspire handling therefore spans two ranges.
     */
    public static final int CMD_UU_ChannelInspireEndInf = 10112;
    public static final int CMD_UU_ChannelInspireInf = 10111;
    public static final int CMD_UU_ChannelMicRelationInf = 10122;
    public static final int CMD_UU_ChannelRealTimeRemindInf = 10140;
    /**
     * Heartbeats take separate pairs by context: channel 158, mic seat 1511, native mic seat
     * 11016, user 4629, native user 11010, login 5921 and random lover 39235. No heartbeat can be
     * recognised by a shared range.
     */
    public static final int CMD_UU_ChannelUserHeartReq = 158;
    public static final int CMD_UU_ChannelUserHeartRsp = 159;
    public static final int CMD_UU_CheckAuditStatusReq = 30007;
    public static final int CMD_UU_CheckAuditStatusRsp = 30008;
    public static final int CMD_UU_CheckBlackWordReq = 4681;
    public static final int CMD_UU_CheckBlackWordRsp = 4682;
    public static final int CMD_UU_CheckGroupImgMsgValidReq = 21039;
    public static final int CMD_UU_CheckGroupImgMsgValidRsp = 21040;
    public static final int CMD_UU_CheckHasAuditActionReq = 323;
    public static final int CMD_UU_CheckHasAuditActionRsp = 324;
    public static final int CMD_UU_CheckImgMsgValidReq = 6028;
    public static final int CMD_UU_CheckImgMsgValidRsp = 6029;
    public static final int CMD_UU_CheckIsGuildLeaderReq = 20001;
    public static final int CMD_UU_CheckIsGuildLeaderRsp = 20002;
    public static final int CMD_UU_CheckMcActInviteReq = 25013;
    public static final int CMD_UU_CheckMcActInviteRsp = 25014;
    public static final int CMD_UU_CheckMidasPayMissEventReq = 2547;
    public static final int CMD_UU_CheckMidasPayMissEventRsp = 2548;
    public static final int CMD_UU_CheckMusicBinFileExistsReq = 321;
    public static final int CMD_UU_CheckMusicBinFileExistsRsp = 322;
    /**
     * Three phone-code checks use unrelated pairs, CMD_UU_CheckPhoneIdentifyCodeReq 5903 here,
     * CMD_UU_CheckUserPhoneIdentifyCodeReq 4693 and CMD_UU_CheckPhoneVerifyCodeReq 4751. Each must
     * be matched by its own value.
     */
    public static final int CMD_UU_CheckPhoneIdentifyCodeReq = 5903;
    public static final int CMD_UU_CheckPhoneIdentifyCodeRsp = 5904;
    public static final int CMD_UU_CheckPhoneVerifyCodeReq = 4751;
    public static final int CMD_UU_CheckPhoneVerifyCodeRsp = 4752;
    public static final int CMD_UU_CheckRandomLoverOverTimeReq = 39241;
    public static final int CMD_UU_CheckRandomLoverOverTimeRsp = 39242;
    public static final int CMD_UU_CheckUserHadRandomLoverMicItemReq = 39245;
    public static final int CMD_UU_CheckUserHadRandomLoverMicItemRsp = 39246;
    public static final int CMD_UU_CheckUserIsSignInReq = 24001;
    public static final int CMD_UU_CheckUserIsSignInRsp = 24002;
    public static final int CMD_UU_CheckUserPhoneIdentifyCodeReq = 4693;
    public static final int CMD_UU_CheckUserPhoneIdentifyCodeRsp = 4694;
    public static final int CMD_UU_CheckUserRegisterAndBindReq = 4753;
    public static final int CMD_UU_CheckUserRegisterAndBindRsp = 4754;
    public static final int CMD_UU_CheckUserTestTypeReq = 4683;
    public static final int CMD_UU_CheckUserTestTypeRsp = 4684;
    public static final int CMD_UU_CheckUserToneReq = 14079;
    public static final int CMD_UU_CheckUserToneRsp = 14080;
    public static final int CMD_UU_CheckWhetherAllowRechargeReq = 2561;
    public static final int CMD_UU_CheckWhetherAllowRechargeRsp = 2562;
    public static final int CMD_UU_ChooseDramaReq = 31105;
    public static final int CMD_UU_ChooseDramaRsp = 31106;
    /**
     * CMD_UU_ChooseGameTemplateInf 12006 is not the request plus two, since 12004 and 12005 belong
     * to CMD_UU_GetGameTemplateInfoReq. The game-template pairs start at
     * CMD_UU_GetAvailableGameTemplateReq 12000, an even request.
     */
    public static final int CMD_UU_ChooseGameTemplateInf = 12006;
    public static final int CMD_UU_ChooseGameTemplateReq = 12002;
    public static final int CMD_UU_ChooseGameTemplateRsp = 12003;
    public static final int CMD_UU_CircleApplyReq = 18101;
    public static final int CMD_UU_CircleApplyRsp = 18102;
    /**
     * CMD_UU_CircleBanUserPush 10098 is the notice for circle bans, whose requests sit at the top
     * of the Bbs run: CMD_UU_OperateCircleBanUserReq 18203, the list 18205, the rest count 18207
     * and the check 18209.
     */
    public static final int CMD_UU_CircleBanUserPush = 10098;
    public static final int CMD_UU_CleanConveneReq = 16007;
    public static final int CMD_UU_CleanConveneRsp = 16008;
    public static final int CMD_UU_CleanImMsgReq = 6016;
    public static final int CMD_UU_CleanImMsgRsp = 6017;
    public static final int CMD_UU_CleanupBbsMsgPageReq = 18025;
    public static final int CMD_UU_CleanupBbsMsgPageRsp = 18026;
    public static final int CMD_UU_ClearLikeUserBbsRedPointReq = 18043;
    public static final int CMD_UU_ClearLikeUserBbsRedPointRsp = 18044;
    public static final int CMD_UU_ClearUnreadLikeVoiceIdListReq = 14065;
    public static final int CMD_UU_ClearUnreadLikeVoiceIdListRsp = 14066;
    /**
     * CMD_UU_ClikInspireUidReq 32012 is even because the unpaired dragon codes 32005 to 32009
     * shifted the parity of the pairs after them. Its response still sits one higher, at 32013.
     */
    public static final int CMD_UU_ClikInspireUidReq = 32012;
    public static final int CMD_UU_ClikInspireUidRsp = 32013;
    public static final int CMD_UU_CommentOnBbsInfoReq = 18013;
    public static final int CMD_UU_CommentOnBbsInfoRsp = 18014;
    public static final int CMD_UU_CommitEventReq = 4653;
    public static final int CMD_UU_CommitEventRsp = 4654;
    public static final int CMD_UU_ConfirmJoinMicReq = 1525;
    public static final int CMD_UU_ConfirmJoinMicRsp = 1526;
    public static final int CMD_UU_ConveneUserPush = 10045;
    /**
     * CMD_UU_ConvertImgFinishedPush 10070 completes the pair CMD_UU_ConvertImgReq 18069/18070. The
     * request's response and the later finished push carry different codes, so a caller waiting
     * for the finished conversion has to watch for 10070 as well.
     */
    public static final int CMD_UU_ConvertImgFinishedPush = 10070;
    public static final int CMD_UU_ConvertImgReq = 18069;
    public static final int CMD_UU_ConvertImgRsp = 18070;
    public static final int CMD_UU_CountLikeFansListReq = 4657;
    public static final int CMD_UU_CountLikeFansListRsp = 4658;
    /**
     * The V2 counter 4927 sits in the 49xx user-info run, while the first version
     * CMD_UU_CountLikeFansListReq uses 4657 in the 46xx run, so the two versions are told apart by
     * value.
     */
    public static final int CMD_UU_CountLikeFansListV2Req = 4927;
    public static final int CMD_UU_CountLikeFansListV2Rsp = 4928;
    public static final int CMD_UU_CreateBbsTopicReq = 18127;
    public static final int CMD_UU_CreateBbsTopicRsp = 18128;
    public static final int CMD_UU_CreateCircleCheckReq = 18095;
    public static final int CMD_UU_CreateCircleCheckRsp = 18096;
    public static final int CMD_UU_CreateCircleReq = 18055;
    public static final int CMD_UU_CreateCircleRsp = 18056;
    public static final int CMD_UU_CreateGroupReq = 21005;
    public static final int CMD_UU_CreateGroupRsp = 21006;
    /**
     * CMD_UU_CreateNewChannelReq 166/167 is in the low channel range, close to
     * CMD_UU_GetMyChannelidListReq 168/169.
     */
    public static final int CMD_UU_CreateNewChannelReq = 166;
    public static final int CMD_UU_CreateNewChannelRsp = 167;
    public static final int CMD_UU_CustomerServiceMsgPush = 10088;
    public static final int CMD_UU_DealApplyGroupMsgReq = 21013;
    public static final int CMD_UU_DealApplyGroupMsgRsp = 21014;
    public static final int CMD_UU_DealCircleApplyReq = 18103;
    public static final int CMD_UU_DealCircleApplyRsp = 18104;
    /**
     * CMD_UU_DealKnockChannelInf 10116 follows CMD_UU_AcceptKnockChannelPush 10115 in the push
     * range, while the request it pairs with by name uses 299.
     */
    public static final int CMD_UU_DealKnockChannelInf = 10116;
    public static final int CMD_UU_DealKnockChannelReq = 299;
    public static final int CMD_UU_DealKnockChannelRsp = 300;
    public static final int CMD_UU_DelBbsInfoReq = 18017;
    public static final int CMD_UU_DelBbsInfoRsp = 18018;
    public static final int CMD_UU_DelBbsTopicToCircleReq = 18133;
    public static final int CMD_UU_DelBbsTopicToCircleRsp = 18134;
    public static final int CMD_UU_DelDramaReq = 31103;
    public static final int CMD_UU_DelDramaRsp = 31104;
    public static final int CMD_UU_DelGroupNoticeReq = 21029;
    public static final int CMD_UU_DelGroupNoticeRsp = 21030;
    public static final int CMD_UU_DelUserLikeCircleTypeReq = 18183;
    public static final int CMD_UU_DelUserLikeCircleTypeRsp = 18184;
    public static final int CMD_UU_DelUserUploadMusicReq = 319;
    public static final int CMD_UU_DelUserUploadMusicRsp = 320;
    /**
     * The voice pairs run from CMD_UU_GetGuideTagMetaDataReq 14001 to
     * CMD_UU_SubmitVoiceCardChannelExposureReq 14141, with odd requests. Guide, voice-card,
     * party-topic and interest commands share that stretch.
     */
    public static final int CMD_UU_DelVoiceReq = 14023;
    public static final int CMD_UU_DelVoiceRsp = 14024;
    public static final int CMD_UU_DislikeInterestReq = 14129;
    public static final int CMD_UU_DislikeInterestRsp = 14130;
    public static final int CMD_UU_DislikeVoiceReq = 14053;
    public static final int CMD_UU_DislikeVoiceRsp = 14054;
    public static final int CMD_UU_DismissGroupReq = 21061;
    public static final int CMD_UU_DismissGroupRsp = 21062;
    public static final int CMD_UU_DoGuildApplyReq = 20011;
    public static final int CMD_UU_DoGuildApplyRsp = 20012;
    public static final int CMD_UU_DoingBattleApplyReq = 39015;
    public static final int CMD_UU_DoingBattleApplyRsp = 39016;
    public static final int CMD_UU_DoingRandomLoverApplyPush = 10135;
    public static final int CMD_UU_DoingSweetDateApplyReq = 39413;
    public static final int CMD_UU_DoingSweetDateApplyRsp = 39414;
    public static final int CMD_UU_DragonHpChangeInf = 32007;
    /**
     * The echo commands take the six-digit codes 100001 to 100003: request, response one higher,
     * and CMD_UU_EchoInf one above that. They and the fake-login pair 100004/100005 hold the
     * largest values here, still far below the int limit.
     */
    public static final int CMD_UU_EchoInf = 100003;
    public static final int CMD_UU_EchoReq = 100001;
    public static final int CMD_UU_EchoRsp = 100002;
    public static final int CMD_UU_EndUpMicQueueReq = 1543;
    public static final int CMD_UU_EndUpMicQueueRsp = 1544;
    public static final int CMD_UU_ExchangeAnchorGuardReq = 39609;
    public static final int CMD_UU_ExchangeAnchorGuardRsp = 39610;
    public static final int CMD_UU_ExcludeGroupMemberReq = 21019;
    public static final int CMD_UU_ExcludeGroupMemberRsp = 21020;
    public static final int CMD_UU_ExitCircleReq = 18059;
    public static final int CMD_UU_ExitCircleRsp = 18060;
    public static final int CMD_UU_ExitGroupReq = 21023;
    public static final int CMD_UU_ExitGroupRsp = 21024;
    public static final int CMD_UU_ExpandRandomLoverApplyReq = 39207;
    public static final int CMD_UU_ExpandRandomLoverApplyRsp = 39208;
    public static final int CMD_UU_ExploreUniverseRewardInfoInf = 38020;
    public static final int CMD_UU_ExploreUniverseRewardPush = 38017;
    public static final int CMD_UU_ExploreUniverseStatusChangeInf = 38015;
    /**
     * CMD_UU_FakeLoginReq 100004 is even and sits right after the echo trio, so this small top
     * block keeps the rule that a response is the request plus one without fixed parity.
     */
    public static final int CMD_UU_FakeLoginReq = 100004;
    public static final int CMD_UU_FakeLoginRsp = 100005;
    public static final int CMD_UU_FindFriendFirstPageReq = 14105;
    public static final int CMD_UU_FindFriendFirstPageRsp = 14106;
    /**
     * The two finish-progress notices take different codes: CMD_UU_FinishGuildTaskProgressInf
     * 10077 in the push range and CMD_UU_FinishUserTaskProgressInf 19009 in the 19xxx task run.
     */
    public static final int CMD_UU_FinishGuildTaskProgressInf = 10077;
    public static final int CMD_UU_FinishUserTaskProgressInf = 19009;
    /**
     * The firework notices take 10064 and 10065. The firework requests live in the gift run, at
     * CMD_UU_GetFireworkLauncherListReq 3515 and CMD_UU_GetFireworkMetaDataReq 3517.
     */
    public static final int CMD_UU_FireworkGainInf = 10065;
    public static final int CMD_UU_FireworkLauncherUpdateInf = 10064;
    public static final int CMD_UU_FirstRechargeRewardPush = 10046;
    /**
     * CMD_UU_GameModeChangedInf 12148 follows CMD_UU_MiniGameChangeModeReq 12146/12147 at plus
     * two, a pattern that holds here only because no pair was placed between them.
     */
    public static final int CMD_UU_GameModeChangedInf = 12148;
    /**
     * The game sign-up commands form triples of request, response and Inf. Start is 12007, 12008
     * and 12009; sign-up is 12010, 12011 and 12012; quit is 12013 to 12015; stop is 12016 to
     * 12018. Open, 12019/12020, has no Inf.
     */
    public static final int CMD_UU_GameSignUpInf = 12012;
    public static final int CMD_UU_GameSignUpOpenReq = 12019;
    public static final int CMD_UU_GameSignUpOpenRsp = 12020;
    public static final int CMD_UU_GameSignUpQuitInf = 12015;
    public static final int CMD_UU_GameSignUpQuitReq = 12013;
    public static final int CMD_UU_GameSignUpQuitRsp = 12014;
    public static final int CMD_UU_GameSignUpReq = 12010;
    public static final int CMD_UU_GameSignUpRsp = 12011;
    public static final int CMD_UU_GameSignUpStartInf = 12009;
    public static final int CMD_UU_GameSignUpStartReq = 12007;
    public static final int CMD_UU_GameSignUpStartRsp = 12008;
    public static final int CMD_UU_GameSignUpStopInf = 12018;
    public static final int CMD_UU_GameSignUpStopReq = 12016;
    public static final int CMD_UU_GameSignUpStopRsp = 12017;
    public static final int CMD_UU_GameTemplatePluginSignalInf = 10119;
    /**
     * CMD_UU_GameTemplateTopicInf takes 246, right after CMD_UU_SetGameTemplateTopicReq 244 and
     * its response 245, one of the low-range notices placed at the request plus two.
     */
    public static final int CMD_UU_GameTemplateTopicInf = 246;
    public static final int CMD_UU_GetActiveEventByEventTypeReq = 17031;
    public static final int CMD_UU_GetActiveEventByEventTypeRsp = 17032;
    public static final int CMD_UU_GetActiveEventReq = 17003;
    public static final int CMD_UU_GetActiveEventRsp = 17004;
    public static final int CMD_UU_GetActiveFansOrLikeOrFriendReq = 4763;
    public static final int CMD_UU_GetActiveFansOrLikeOrFriendRsp = 4764;
    public static final int CMD_UU_GetActivitiesInfoReq = 194;
    public static final int CMD_UU_GetActivitiesInfoRsp = 195;
    public static final int CMD_UU_GetAdminCanSendImgReq = 198;
    public static final int CMD_UU_GetAdminCanSendImgRsp = 199;
    public static final int CMD_UU_GetAgoraTokenReq = 172;
    public static final int CMD_UU_GetAgoraTokenRsp = 173;
    public static final int CMD_UU_GetAllBbsLikeNumReq = 18063;
    public static final int CMD_UU_GetAllBbsLikeNumRsp = 18064;
    /**
     * The income counters use 2521, 2523 and 2525, consecutive pairs that count up by two, with
     * CMD_UU_GetChnOwnerShareDailyCountReq 2523 between the total and daily ones.
     */
    public static final int CMD_UU_GetAllCcIncomeDailyCountReq = 2525;
    public static final int CMD_UU_GetAllCcIncomeDailyCountRsp = 2526;
    public static final int CMD_UU_GetAllCcIncomeTotalCountReq = 2521;
    public static final int CMD_UU_GetAllCcIncomeTotalCountRsp = 2522;
    public static final int CMD_UU_GetAllLoveStrReq = 19014;
    public static final int CMD_UU_GetAllLoveStrRsp = 19015;
    public static final int CMD_UU_GetAllPaperMetaDataReq = 27001;
    public static final int CMD_UU_GetAllPaperMetaDataRsp = 27002;
    public static final int CMD_UU_GetAllPersonalLabelReq = 4709;
    public static final int CMD_UU_GetAllPersonalLabelRsp = 4710;
    public static final int CMD_UU_GetAllPersonalLabelTopicReq = 4719;
    public static final int CMD_UU_GetAllPersonalLabelTopicRsp = 4720;
    public static final int CMD_UU_GetAnchorGuardInfoListReq = 39601;
    public static final int CMD_UU_GetAnchorGuardInfoListRsp = 39602;
    public static final int CMD_UU_GetAnchorGuardPriceInfoListReq = 39605;
    public static final int CMD_UU_GetAnchorGuardPriceInfoListRsp = 39606;
    public static final int CMD_UU_GetApplyDispatchInfoListReq = 39213;
    public static final int CMD_UU_GetApplyDispatchInfoListRsp = 39214;
    public static final int CMD_UU_GetApplyExitGuildTipsReq = 20043;
    public static final int CMD_UU_GetApplyExitGuildTipsRsp = 20044;
    public static final int CMD_UU_GetApplyJoinGroupMsgReq = 21011;
    public static final int CMD_UU_GetApplyJoinGroupMsgRsp = 21012;
    public static final int CMD_UU_GetAssistantMsgListReq = 6056;
    public static final int CMD_UU_GetAssistantMsgListRsp = 6057;
    public static final int CMD_UU_GetAudioTokenReq = 186;
    public static final int CMD_UU_GetAudioTokenRsp = 187;
    /**
     * CMD_UU_GetAvailableGameTemplateReq 12000 opens the 12xxx range, where game-template,
     * sign-up, mini-game and love-date pairs mix both request parities.
     */
    public static final int CMD_UU_GetAvailableGameTemplateReq = 12000;
    public static final int CMD_UU_GetAvailableGameTemplateRsp = 12001;
    public static final int CMD_UU_GetAvailableMiniGameTemplateReq = 12111;
    public static final int CMD_UU_GetAvailableMiniGameTemplateRsp = 12112;
    public static final int CMD_UU_GetAvailablePluginReq = 12153;
    public static final int CMD_UU_GetAvailablePluginRsp = 12154;
    public static final int CMD_UU_GetBackstageRecommendVoiceCardIdListReq = 14075;
    public static final int CMD_UU_GetBackstageRecommendVoiceCardIdListRsp = 14076;
    public static final int CMD_UU_GetBalanceReq = 2511;
    public static final int CMD_UU_GetBalanceRsp = 2512;
    public static final int CMD_UU_GetBanMusicListReq = 273;
    public static final int CMD_UU_GetBanMusicListRsp = 274;
    public static final int CMD_UU_GetBankSubBranchNameListReq = 2549;
    public static final int CMD_UU_GetBankSubBranchNameListRsp = 2550;
    public static final int CMD_UU_GetBannerInfoReq = 156;
    public static final int CMD_UU_GetBannerInfoRsp = 157;
    public static final int CMD_UU_GetBattleSeasonInfoReq = 39007;
    public static final int CMD_UU_GetBattleSeasonInfoRsp = 39008;
    public static final int CMD_UU_GetBattleTargetReq = 39009;
    public static final int CMD_UU_GetBattleTargetRsp = 39010;
    public static final int CMD_UU_GetBattleValueReq = 39025;
    public static final int CMD_UU_GetBattleValueRsp = 39026;
    public static final int CMD_UU_GetBbsCircleAtAllCountReq = 18199;
    public static final int CMD_UU_GetBbsCircleAtAllCountRsp = 18200;
    public static final int CMD_UU_GetBbsCircleShowOnlineUserReq = 18195;
    public static final int CMD_UU_GetBbsCircleShowOnlineUserRsp = 18196;
    public static final int CMD_UU_GetBbsCircleShowOnlineUserStatusReq = 18197;
    public static final int CMD_UU_GetBbsCircleShowOnlineUserStatusRsp = 18198;
    public static final int CMD_UU_GetBbsCircleTypeReq = 18147;
    public static final int CMD_UU_GetBbsCircleTypeRsp = 18148;
    public static final int CMD_UU_GetBbsCircleWikiInfoReq = 18117;
    public static final int CMD_UU_GetBbsCircleWikiInfoRsp = 18118;
    public static final int CMD_UU_GetBbsCircleWikiUpdateRecordReq = 18121;
    public static final int CMD_UU_GetBbsCircleWikiUpdateRecordRsp = 18122;
    public static final int CMD_UU_GetBbsCommentListReq = 18033;
    public static final int CMD_UU_GetBbsCommentListRsp = 18034;
    public static final int CMD_UU_GetBbsIdListByPeriodHotIdReq = 18075;
    public static final int CMD_UU_GetBbsIdListByPeriodHotIdRsp = 18076;
    public static final int CMD_UU_GetBbsIdListByTopicReq = 18027;
    public static final int CMD_UU_GetBbsIdListByTopicRsp = 18028;
    public static final int CMD_UU_GetBbsIdListReq = 18015;
    public static final int CMD_UU_GetBbsIdListRsp = 18016;
    public static final int CMD_UU_GetBbsInfoByCircleIdReq = 18051;
    public static final int CMD_UU_GetBbsInfoByCircleIdRsp = 18052;
    public static final int CMD_UU_GetBbsMainPageMsgListReq = 18021;
    public static final int CMD_UU_GetBbsMainPageMsgListRsp = 18022;
    public static final int CMD_UU_GetBbsReplyCommentListReq = 18067;
    public static final int CMD_UU_GetBbsReplyCommentListRsp = 18068;
    public static final int CMD_UU_GetBbsTopicListByTypeReq = 18081;
    public static final int CMD_UU_GetBbsTopicListByTypeRsp = 18082;
    public static final int CMD_UU_GetBbsTopicListReq = 18007;
    public static final int CMD_UU_GetBbsTopicListRsp = 18008;
    public static final int CMD_UU_GetBbsTopicTypeListReq = 18079;
    public static final int CMD_UU_GetBbsTopicTypeListRsp = 18080;
    public static final int CMD_UU_GetBetPoolInfoReq = 38005;
    public static final int CMD_UU_GetBetPoolInfoRsp = 38006;
    public static final int CMD_UU_GetBindUserListReq = 4915;
    public static final int CMD_UU_GetBindUserListRsp = 4916;
    public static final int CMD_UU_GetBothInterestBubbleListReq = 14135;
    public static final int CMD_UU_GetBothInterestBubbleListRsp = 14136;
    public static final int CMD_UU_GetBothLikeBubbleListReq = 14115;
    public static final int CMD_UU_GetBothLikeBubbleListRsp = 14116;
    public static final int CMD_UU_GetBuyGcHistoryReq = 2509;
    public static final int CMD_UU_GetBuyGcHistoryRsp = 2510;
    public static final int CMD_UU_GetCancelAccountConditionReq = 4703;
    public static final int CMD_UU_GetCancelAccountConditionRsp = 4704;
    public static final int CMD_UU_GetCcIncomeHistoryReq = 2515;
    public static final int CMD_UU_GetCcIncomeHistoryRsp = 2516;
    public static final int CMD_UU_GetCcWithdrawHistoryReq = 2517;
    public static final int CMD_UU_GetCcWithdrawHistoryRsp = 2518;
    /**
     * The Bgp pairs run in twos from 279: config 279, apply list 281, apply 283, global info 285.
     * CMD_UU_GetChannelBgpInfoReq takes 291, after the order-programme pairs 287 and 289 were
     * placed between.
     */
    public static final int CMD_UU_GetChannelApplyBgpReq = 281;
    public static final int CMD_UU_GetChannelApplyBgpRsp = 282;
    public static final int CMD_UU_GetChannelBgpConfigReq = 279;
    public static final int CMD_UU_GetChannelBgpConfigRsp = 280;
    public static final int CMD_UU_GetChannelBgpInfoReq = 291;
    public static final int CMD_UU_GetChannelBgpInfoRsp = 292;
    public static final int CMD_UU_GetChannelChatHistoryReq = 236;
    public static final int CMD_UU_GetChannelChatHistoryRsp = 237;
    public static final int CMD_UU_GetChannelCircleidsReq = 255;
    public static final int CMD_UU_GetChannelCircleidsRsp = 256;
    public static final int CMD_UU_GetChannelClidInspireReq = 32019;
    public static final int CMD_UU_GetChannelClidInspireRsp = 32020;
    public static final int CMD_UU_GetChannelDetailListReq = 142;
    public static final int CMD_UU_GetChannelDetailListRsp = 143;
    /**
     * CMD_UU_GetChannelDragonInfoReq 32001 opens the dragon block, which runs without a gap to
     * 32022 and mixes pairs with the unpaired codes 32005 to 32009 and 32018.
     */
    public static final int CMD_UU_GetChannelDragonInfoReq = 32001;
    public static final int CMD_UU_GetChannelDragonInfoRsp = 32002;
    public static final int CMD_UU_GetChannelFreezeUserListReq = 150;
    public static final int CMD_UU_GetChannelFreezeUserListRsp = 151;
    public static final int CMD_UU_GetChannelGameTemplateTopicReq = 277;
    public static final int CMD_UU_GetChannelGameTemplateTopicRsp = 278;
    public static final int CMD_UU_GetChannelGuideTagReq = 295;
    public static final int CMD_UU_GetChannelGuideTagRsp = 296;
    public static final int CMD_UU_GetChannelGuildInfoByChannelIdReq = 20037;
    public static final int CMD_UU_GetChannelGuildInfoByChannelIdRsp = 20038;
    public static final int CMD_UU_GetChannelIdentityCardListReq = 34003;
    public static final int CMD_UU_GetChannelIdentityCardListRsp = 34004;
    public static final int CMD_UU_GetChannelIdentityCardMetaInfoReq = 34001;
    public static final int CMD_UU_GetChannelIdentityCardMetaInfoRsp = 34002;
    public static final int CMD_UU_GetChannelIncomeRankReq = 4503;
    public static final int CMD_UU_GetChannelIncomeRankRsp = 4504;
    /**
     * CMD_UU_GetChannelInfoReq 101 carries the lowest code apart from CMD_UU_UnknownMsg 0. Between
     * them only the push-token pairs use 800 to 803; everything else starts at 101.
     */
    public static final int CMD_UU_GetChannelInfoReq = 101;
    public static final int CMD_UU_GetChannelInfoRsp = 102;
    public static final int CMD_UU_GetChannelInspireInfoReq = 32010;
    public static final int CMD_UU_GetChannelInspireInfoRsp = 32011;
    public static final int CMD_UU_GetChannelInterShowEventIdReq = 17033;
    public static final int CMD_UU_GetChannelInterShowEventIdRsp = 17034;
    public static final int CMD_UU_GetChannelLikeListReq = 146;
    public static final int CMD_UU_GetChannelLikeListRsp = 147;
    public static final int CMD_UU_GetChannelLockLiteReq = 108;
    public static final int CMD_UU_GetChannelLockLiteRsp = 109;
    /**
     * The channel-level love-date status uses 12149/12150, while CMD_UU_GetLoveDateStatusReq uses
     * 12128/12129. The two queries are distinct commands that the values do not connect.
     */
    public static final int CMD_UU_GetChannelLoveDateStatusReq = 12149;
    public static final int CMD_UU_GetChannelLoveDateStatusRsp = 12150;
    public static final int CMD_UU_GetChannelMicInfoReq = 1547;
    public static final int CMD_UU_GetChannelMicInfoRsp = 1548;
    public static final int CMD_UU_GetChannelMicRelationListReq = 30047;
    public static final int CMD_UU_GetChannelMicRelationListRsp = 30048;
    public static final int CMD_UU_GetChannelPlayingGamesReq = 261;
    public static final int CMD_UU_GetChannelPlayingGamesRsp = 262;
    public static final int CMD_UU_GetChannelRankReq = 19025;
    public static final int CMD_UU_GetChannelRankRsp = 19026;
    public static final int CMD_UU_GetChannelRoleListReq = 140;
    public static final int CMD_UU_GetChannelRoleListRsp = 141;
    public static final int CMD_UU_GetChannelStatusReq = 160;
    public static final int CMD_UU_GetChannelStatusRsp = 161;
    public static final int CMD_UU_GetChannelUserDonationReq = 34009;
    public static final int CMD_UU_GetChannelUserDonationRsp = 34010;
    public static final int CMD_UU_GetChannelUserExtraInfoByUidListReq = 34005;
    public static final int CMD_UU_GetChannelUserExtraInfoByUidListRsp = 34006;
    public static final int CMD_UU_GetChannelUserInfoListReq = 135;
    public static final int CMD_UU_GetChannelUserInfoListRsp = 136;
    /**
     * The channel vip pairs fill 202 to 219, from CMD_UU_GetChannelVipSettingPageReq 202 to the
     * expire-list pair 218/219. The two vip notices, 10050 and 10052, sit in the push range.
     */
    public static final int CMD_UU_GetChannelVipBagBaseReq = 214;
    public static final int CMD_UU_GetChannelVipBagBaseRsp = 215;
    public static final int CMD_UU_GetChannelVipBagExpireListReq = 218;
    public static final int CMD_UU_GetChannelVipBagExpireListRsp = 219;
    public static final int CMD_UU_GetChannelVipBagHasListReq = 216;
    public static final int CMD_UU_GetChannelVipBagHasListRsp = 217;
    public static final int CMD_UU_GetChannelVipSettingPageReq = 202;
    public static final int CMD_UU_GetChannelVipSettingPageRsp = 203;
    public static final int CMD_UU_GetChannelVipUserListReq = 208;
    public static final int CMD_UU_GetChannelVipUserListRsp = 209;
    public static final int CMD_UU_GetChnOwnerShareDailyCountReq = 2523;
    public static final int CMD_UU_GetChnOwnerShareDailyCountRsp = 2524;
    public static final int CMD_UU_GetCircleBanRestCountReq = 18207;
    public static final int CMD_UU_GetCircleBanRestCountRsp = 18208;
    public static final int CMD_UU_GetCircleBanUserListReq = 18205;
    public static final int CMD_UU_GetCircleBanUserListRsp = 18206;
    public static final int CMD_UU_GetCircleBbsOperateListReq = 267;
    public static final int CMD_UU_GetCircleBbsOperateListRsp = 268;
    public static final int CMD_UU_GetCircleBindShareChnReq = 271;
    public static final int CMD_UU_GetCircleBindShareChnRsp = 272;
    public static final int CMD_UU_GetCircleByNameReq = 18053;
    public static final int CMD_UU_GetCircleByNameRsp = 18054;
    public static final int CMD_UU_GetCircleChannelidListReq = 251;
    public static final int CMD_UU_GetCircleChannelidListRsp = 252;
    public static final int CMD_UU_GetCircleChannelidsUnbindReq = 259;
    public static final int CMD_UU_GetCircleChannelidsUnbindRsp = 260;
    public static final int CMD_UU_GetCircleCreateTypeLimitReq = 18107;
    public static final int CMD_UU_GetCircleCreateTypeLimitRsp = 18108;
    public static final int CMD_UU_GetCircleGroupReq = 21055;
    public static final int CMD_UU_GetCircleGroupRsp = 21056;
    public static final int CMD_UU_GetCircleIdByTypeReq = 18151;
    public static final int CMD_UU_GetCircleIdByTypeRsp = 18152;
    public static final int CMD_UU_GetCircleLevelExpMetaReq = 18171;
    public static final int CMD_UU_GetCircleLevelExpMetaRsp = 18172;
    public static final int CMD_UU_GetCircleLevelNameInfoReq = 18155;
    public static final int CMD_UU_GetCircleLevelNameInfoRsp = 18156;
    public static final int CMD_UU_GetCircleMemberListReq = 18085;
    public static final int CMD_UU_GetCircleMemberListRsp = 18086;
    public static final int CMD_UU_GetCircleRecommendBbsReq = 18083;
    public static final int CMD_UU_GetCircleRecommendBbsRsp = 18084;
    public static final int CMD_UU_GetCircleRoleIdentityReq = 18177;
    public static final int CMD_UU_GetCircleRoleIdentityRsp = 18178;
    public static final int CMD_UU_GetCircleRoleUsersReq = 269;
    public static final int CMD_UU_GetCircleRoleUsersRsp = 270;
    public static final int CMD_UU_GetCircleTopicListReq = 18141;
    public static final int CMD_UU_GetCircleTopicListRsp = 18142;
    public static final int CMD_UU_GetCommissionRateReq = 4645;
    public static final int CMD_UU_GetCommissionRateRsp = 4646;
    public static final int CMD_UU_GetCommonServiceAccessTokenReq = 4669;
    public static final int CMD_UU_GetCommonServiceAccessTokenRsp = 4670;
    public static final int CMD_UU_GetComplianceSwitchReq = 4790;
    public static final int CMD_UU_GetComplianceSwitchRsp = 4791;
    public static final int CMD_UU_GetConfigContentReq = 4691;
    public static final int CMD_UU_GetConfigContentRsp = 4692;
    public static final int CMD_UU_GetContractBusinessInfoReq = 36001;
    public static final int CMD_UU_GetContractBusinessInfoRsp = 36002;
    public static final int CMD_UU_GetConveneListReq = 16005;
    public static final int CMD_UU_GetConveneListRsp = 16006;
    public static final int CMD_UU_GetConveneSloganContentReq = 16017;
    public static final int CMD_UU_GetConveneSloganContentRsp = 16018;
    public static final int CMD_UU_GetCulledTopicListReq = 14085;
    public static final int CMD_UU_GetCulledTopicListRsp = 14086;
    public static final int CMD_UU_GetCulledTopicPreviewReq = 14083;
    public static final int CMD_UU_GetCulledTopicPreviewRsp = 14084;
    public static final int CMD_UU_GetCulledTopicVoiceListReq = 14089;
    public static final int CMD_UU_GetCulledTopicVoiceListRsp = 14090;
    /**
     * CMD_UU_GetCurrencyInfoReq 2499 is odd and opens the purchase range just below
     * CMD_UU_GetGcAppstoreProductInfoReq 2501.
     */
    public static final int CMD_UU_GetCurrencyInfoReq = 2499;
    public static final int CMD_UU_GetCurrencyInfoRsp = 2500;
    public static final int CMD_UU_GetCustomRecommendSwitchReq = 4786;
    public static final int CMD_UU_GetCustomRecommendSwitchRsp = 4787;
    public static final int CMD_UU_GetDailyEnergyReq = 33003;
    public static final int CMD_UU_GetDailyEnergyRsp = 33004;
    /**
     * CMD_UU_GetDailyKillDragonEnergyReq 32014/32015 sits in the dragon block right after the
     * inspire pairs 32010 and 32012. It is followed by CMD_UU_SubmitStayChannelTimeReq
     * 32016/32017.
     */
    public static final int CMD_UU_GetDailyKillDragonEnergyReq = 32014;
    public static final int CMD_UU_GetDailyKillDragonEnergyRsp = 32015;
    /**
     * The dragon knives held (UuFightDragonServer.getKillDragonEnergyReq): the list had no number for it, and
     * UU_Fight_Dragon_Proto names no field for it either; it takes the next free pair of the dragon block.
     */
    public static final int CMD_UU_GetKillDragonEnergyReq = 32021;
    /**
     * With this pair the dragon block runs without a gap from 32001 to 32022, so a later dragon
     * pair added without clashing would take 32023 and 32024. The constant's place among the GetD
     * names does not change its value; lookups go by name.
     */
    public static final int CMD_UU_GetKillDragonEnergyRsp = 32022;
    public static final int CMD_UU_GetDataCenterSignReq = 15003;
    public static final int CMD_UU_GetDataCenterSignRsp = 15004;
    public static final int CMD_UU_GetDisplayStyleMetaByIdListReq = 34015;
    public static final int CMD_UU_GetDisplayStyleMetaByIdListRsp = 34016;
    public static final int CMD_UU_GetDisplayStyleMetaReq = 34013;
    public static final int CMD_UU_GetDisplayStyleMetaRsp = 34014;
    public static final int CMD_UU_GetDoingBattleInfoReq = 39021;
    public static final int CMD_UU_GetDoingBattleInfoRsp = 39022;
    public static final int CMD_UU_GetDoingSweetDateApplyInfoReq = 39417;
    public static final int CMD_UU_GetDoingSweetDateApplyInfoRsp = 39418;
    public static final int CMD_UU_GetDoingSweetDateReq = 39419;
    public static final int CMD_UU_GetDoingSweetDateRsp = 39420;
    public static final int CMD_UU_GetDoneRandomLoverOrderInfoReq = 39225;
    public static final int CMD_UU_GetDoneRandomLoverOrderInfoRsp = 39226;
    public static final int CMD_UU_GetDramaInUseReq = 31111;
    public static final int CMD_UU_GetDramaInUseRsp = 31112;
    public static final int CMD_UU_GetDramaListOnlineReq = 31113;
    public static final int CMD_UU_GetDramaListOnlineRsp = 31114;
    public static final int CMD_UU_GetEmotionBasePackReq = 1515;
    public static final int CMD_UU_GetEmotionBasePackRsp = 1516;
    public static final int CMD_UU_GetEncryptUserUidReq = 4757;
    public static final int CMD_UU_GetEncryptUserUidRsp = 4758;
    public static final int CMD_UU_GetEventGcAppstoreProductInfoReq = 2541;
    public static final int CMD_UU_GetEventGcAppstoreProductInfoRsp = 2542;
    public static final int CMD_UU_GetEventItemReq = 17005;
    public static final int CMD_UU_GetEventItemRsp = 17006;
    public static final int CMD_UU_GetExchangeConfigReq = 28013;
    public static final int CMD_UU_GetExchangeConfigRsp = 28014;
    public static final int CMD_UU_GetExploreUniverseLogsReq = 38011;
    public static final int CMD_UU_GetExploreUniverseLogsRsp = 38012;
    public static final int CMD_UU_GetExploreUniverseStatusReq = 38007;
    public static final int CMD_UU_GetExploreUniverseStatusRsp = 38008;
    /**
     * The fans list has two versions, CMD_UU_GetFansListReq 4909 and CMD_UU_GetFansListV2Req 4925,
     * both in the 49xx user-info run. The like list has the same split, 4907 and 4923.
     */
    public static final int CMD_UU_GetFansListReq = 4909;
    public static final int CMD_UU_GetFansListRsp = 4910;
    public static final int CMD_UU_GetFansListV2Req = 4925;
    public static final int CMD_UU_GetFansListV2Rsp = 4926;
    public static final int CMD_UU_GetFightAwardReq = 30041;
    public static final int CMD_UU_GetFightAwardRsp = 30042;
    public static final int CMD_UU_GetFireworkLauncherListReq = 3515;
    public static final int CMD_UU_GetFireworkLauncherListRsp = 3516;
    public static final int CMD_UU_GetFireworkMetaDataReq = 3517;
    public static final int CMD_UU_GetFireworkMetaDataRsp = 3518;
    /**
     * CMD_UU_GetFirstMainPageReq 222 and CMD_UU_GetMainPageInfoListReq 128 are separate pairs in
     * the low channel range.
     */
    public static final int CMD_UU_GetFirstMainPageReq = 222;
    public static final int CMD_UU_GetFirstMainPageRsp = 223;
    public static final int CMD_UU_GetFlowBannerMetaInfoReq = 3509;
    public static final int CMD_UU_GetFlowBannerMetaInfoRsp = 3510;
    public static final int CMD_UU_GetFmRecommendChannelListReq = 311;
    public static final int CMD_UU_GetFmRecommendChannelListRsp = 312;
    public static final int CMD_UU_GetFollowJoinRoomRecommendUserReq = 4794;
    public static final int CMD_UU_GetFollowJoinRoomRecommendUserRsp = 4795;
    public static final int CMD_UU_GetFollowStatusReq = 14109;
    public static final int CMD_UU_GetFollowStatusRsp = 14110;
    public static final int CMD_UU_GetFragmentsReq = 28015;
    public static final int CMD_UU_GetFragmentsRsp = 28016;
    public static final int CMD_UU_GetFreeBagItemReq = 19031;
    public static final int CMD_UU_GetFreeBagItemRsp = 19032;
    public static final int CMD_UU_GetFriendListReq = 4921;
    public static final int CMD_UU_GetFriendListRsp = 4922;
    public static final int CMD_UU_GetFriendPartyListReq = 14047;
    public static final int CMD_UU_GetFriendPartyListRsp = 14048;
    public static final int CMD_UU_GetGameRankReq = 4505;
    public static final int CMD_UU_GetGameRankRsp = 4506;
    public static final int CMD_UU_GetGameTemplateInfoReq = 12004;
    public static final int CMD_UU_GetGameTemplateInfoRsp = 12005;
    public static final int CMD_UU_GetGameTemplateTopicReq = 242;
    public static final int CMD_UU_GetGameTemplateTopicRsp = 243;
    public static final int CMD_UU_GetGashaponNotifyReq = 33011;
    public static final int CMD_UU_GetGashaponNotifyRsp = 33012;
    public static final int CMD_UU_GetGcAppstoreProductInfoReq = 2501;
    public static final int CMD_UU_GetGcAppstoreProductInfoRsp = 2502;
    public static final int CMD_UU_GetGcIosPayBuyingReq = 2553;
    public static final int CMD_UU_GetGcIosPayBuyingRsp = 2554;
    public static final int CMD_UU_GetGiftMetaDataReq = 3501;
    public static final int CMD_UU_GetGiftMetaDataRsp = 3502;
    public static final int CMD_UU_GetGiftThemeMetaDataReq = 3527;
    public static final int CMD_UU_GetGiftThemeMetaDataRsp = 3528;
    public static final int CMD_UU_GetGiftWallDataReq = 3511;
    public static final int CMD_UU_GetGiftWallDataRsp = 3512;
    public static final int CMD_UU_GetGlobalChannelBgpInfoReq = 285;
    public static final int CMD_UU_GetGlobalChannelBgpInfoRsp = 286;
    /**
     * The grids-game pairs fill 7001 to 7008, four pairs, and they are the only 7xxx codes here.
     * Their notices sit in the push range at CMD_UU_GridsUpdateGameInf 10031,
     * CMD_UU_GridsGameEndInf 10033 and CMD_UU_ResetGridPunishInf 10084.
     */
    public static final int CMD_UU_GetGridsGameResultHistoryListReq = 7001;
    public static final int CMD_UU_GetGridsGameResultHistoryListRsp = 7002;
    public static final int CMD_UU_GetGroupDisturbedReq = 21043;
    public static final int CMD_UU_GetGroupDisturbedRsp = 21044;
    public static final int CMD_UU_GetGroupMemberReq = 21015;
    public static final int CMD_UU_GetGroupMemberRsp = 21016;
    public static final int CMD_UU_GetGroupNoticeReq = 21025;
    public static final int CMD_UU_GetGroupNoticeRsp = 21026;
    public static final int CMD_UU_GetGuideDialogueBlockReq = 14015;
    public static final int CMD_UU_GetGuideDialogueBlockRsp = 14016;
    public static final int CMD_UU_GetGuideIntoChannelIdReq = 293;
    public static final int CMD_UU_GetGuideIntoChannelIdRsp = 294;
    public static final int CMD_UU_GetGuideMusicBlockReq = 14013;
    public static final int CMD_UU_GetGuideMusicBlockRsp = 14014;
    public static final int CMD_UU_GetGuidePictureTypeReq = 14121;
    public static final int CMD_UU_GetGuidePictureTypeRsp = 14122;
    public static final int CMD_UU_GetGuideTagMetaDataReq = 14001;
    public static final int CMD_UU_GetGuideTagMetaDataRsp = 14002;
    public static final int CMD_UU_GetGuildApplyListReq = 20009;
    public static final int CMD_UU_GetGuildApplyListRsp = 20010;
    public static final int CMD_UU_GetGuildChannelListByOwnidReq = 234;
    public static final int CMD_UU_GetGuildChannelListByOwnidRsp = 235;
    public static final int CMD_UU_GetGuildInfoByIdReq = 20019;
    public static final int CMD_UU_GetGuildInfoByIdRsp = 20020;
    public static final int CMD_UU_GetGuildMemberListReq = 20007;
    public static final int CMD_UU_GetGuildMemberListRsp = 20008;
    public static final int CMD_UU_GetGuildRedpointReq = 20033;
    public static final int CMD_UU_GetGuildRedpointRsp = 20034;
    public static final int CMD_UU_GetHavedReadBbsIdListReq = 18029;
    public static final int CMD_UU_GetHavedReadBbsIdListRsp = 18030;
    public static final int CMD_UU_GetHelpGroupReq = 31009;
    public static final int CMD_UU_GetHelpGroupRsp = 31010;
    public static final int CMD_UU_GetHomePageHideCircleListReq = 18125;
    public static final int CMD_UU_GetHomePageHideCircleListRsp = 18126;
    public static final int CMD_UU_GetHotChannelRankListReq = 4511;
    public static final int CMD_UU_GetHotChannelRankListRsp = 4512;
    public static final int CMD_UU_GetHotChannelRankReq = 4507;
    public static final int CMD_UU_GetHotChannelRankRsp = 4508;
    public static final int CMD_UU_GetHotChannelRecommendListReq = 313;
    public static final int CMD_UU_GetHotChannelRecommendListRsp = 314;
    public static final int CMD_UU_GetHotCircleReq = 18049;
    public static final int CMD_UU_GetHotCircleRsp = 18050;
    public static final int CMD_UU_GetIdentityUpdateTimesReq = 18165;
    public static final int CMD_UU_GetIdentityUpdateTimesRsp = 18166;
    /**
     * The Ifly pairs are spread over the 46xx and 47xx runs, at 4679, 4723 and 4725, and their
     * notice CMD_UU_IflyVoiceResultPush takes 10071.
     */
    public static final int CMD_UU_GetIflySignReq = 4679;
    public static final int CMD_UU_GetIflySignRsp = 4680;
    public static final int CMD_UU_GetIflyUploadSignReq = 4723;
    public static final int CMD_UU_GetIflyUploadSignRsp = 4724;
    public static final int CMD_UU_GetIllegalMetaDataReq = 4675;
    public static final int CMD_UU_GetIllegalMetaDataRsp = 4676;
    public static final int CMD_UU_GetImBlackListReq = 6010;
    public static final int CMD_UU_GetImBlackListRsp = 6011;
    public static final int CMD_UU_GetImFriendChatActivingReq = 6054;
    public static final int CMD_UU_GetImFriendChatActivingRsp = 6055;
    public static final int CMD_UU_GetImFriendScoreReq = 6048;
    public static final int CMD_UU_GetImFriendScoreRsp = 6049;
    public static final int CMD_UU_GetImIndexPageByTabReq = 6024;
    public static final int CMD_UU_GetImIndexPageByTabRsp = 6025;
    public static final int CMD_UU_GetImIndexPageByWithUidsReq = 6046;
    public static final int CMD_UU_GetImIndexPageByWithUidsRsp = 6047;
    public static final int CMD_UU_GetImIndexPageReq = 6002;
    public static final int CMD_UU_GetImIndexPageRsp = 6003;
    public static final int CMD_UU_GetImIndexPageTabPreviewReq = 6022;
    public static final int CMD_UU_GetImIndexPageTabPreviewRsp = 6023;
    public static final int CMD_UU_GetImIndexTopListReq = 6030;
    public static final int CMD_UU_GetImIndexTopListRsp = 6031;
    public static final int CMD_UU_GetImLikeVoiceListReq = 6020;
    public static final int CMD_UU_GetImLikeVoiceListRsp = 6021;
    public static final int CMD_UU_GetImLikeVoiceMainReq = 6018;
    public static final int CMD_UU_GetImLikeVoiceMainRsp = 6019;
    public static final int CMD_UU_GetImMsgListReq = 6006;
    public static final int CMD_UU_GetImMsgListRsp = 6007;
    /**
     * CMD_UU_GetImTotalUnreadMsgNumReq 6000 opens the IM run on an even value; the run climbs by
     * two per pair up to CMD_UU_GetIsInterestUserReq 6064.
     */
    public static final int CMD_UU_GetImTotalUnreadMsgNumReq = 6000;
    public static final int CMD_UU_GetImTotalUnreadMsgNumRsp = 6001;
    public static final int CMD_UU_GetInfluenceConfigReq = 4769;
    public static final int CMD_UU_GetInfluenceConfigRsp = 4770;
    public static final int CMD_UU_GetInteractionInfoListReq = 39215;
    public static final int CMD_UU_GetInteractionInfoListRsp = 39216;
    public static final int CMD_UU_GetIntroductionListReq = 39217;
    public static final int CMD_UU_GetIntroductionListRsp = 39218;
    public static final int CMD_UU_GetInviteMeListReq = 4917;
    public static final int CMD_UU_GetInviteMeListRsp = 4918;
    public static final int CMD_UU_GetInviteUserInfoReq = 4635;
    public static final int CMD_UU_GetInviteUserInfoRsp = 4636;
    public static final int CMD_UU_GetIsInterestUserReq = 6064;
    public static final int CMD_UU_GetIsInterestUserRsp = 6065;
    public static final int CMD_UU_GetIsLikeVoiceUserReq = 6050;
    public static final int CMD_UU_GetIsLikeVoiceUserRsp = 6051;
    public static final int CMD_UU_GetItemTypeMetaDataReq = 17011;
    public static final int CMD_UU_GetItemTypeMetaDataRsp = 17012;
    public static final int CMD_UU_GetJoyTabObInfoReq = 39005;
    public static final int CMD_UU_GetJoyTabObInfoRsp = 39006;
    public static final int CMD_UU_GetLabelTemplateMetaByIdListReq = 34019;
    public static final int CMD_UU_GetLabelTemplateMetaByIdListRsp = 34020;
    public static final int CMD_UU_GetLabelTemplateMetaReq = 34017;
    public static final int CMD_UU_GetLabelTemplateMetaRsp = 34018;
    public static final int CMD_UU_GetLastBankCardAuthenticationReq = 2527;
    public static final int CMD_UU_GetLastBankCardAuthenticationRsp = 2528;
    public static final int CMD_UU_GetLastConveneTimeReq = 16015;
    public static final int CMD_UU_GetLastConveneTimeRsp = 16016;
    public static final int CMD_UU_GetLevelSettingReq = 4639;
    public static final int CMD_UU_GetLevelSettingRsp = 4640;
    public static final int CMD_UU_GetLikeListReq = 4907;
    public static final int CMD_UU_GetLikeListRsp = 4908;
    public static final int CMD_UU_GetLikeListV2Req = 4923;
    public static final int CMD_UU_GetLikeListV2Rsp = 4924;
    public static final int CMD_UU_GetLikeStatusReq = 4655;
    public static final int CMD_UU_GetLikeStatusRsp = 4656;
    public static final int CMD_UU_GetLikeUserBbsIdListReq = 18019;
    public static final int CMD_UU_GetLikeUserBbsIdListRsp = 18020;
    public static final int CMD_UU_GetLikeUserBbsRedPointReq = 18041;
    public static final int CMD_UU_GetLikeUserBbsRedPointRsp = 18042;
    public static final int CMD_UU_GetLikeVoiceIdListReq = 14067;
    public static final int CMD_UU_GetLikeVoiceIdListRsp = 14068;
    public static final int CMD_UU_GetLoginMetaDataReq = 5907;
    public static final int CMD_UU_GetLoginMetaDataRsp = 5908;
    public static final int CMD_UU_GetLoginMetaDataVersionReq = 5909;
    public static final int CMD_UU_GetLoginMetaDataVersionRsp = 5910;
    /**
     * The love-date pairs fill 12126 to 12141, from CMD_UU_LoveDateSetStatusReq 12126 to
     * CMD_UU_GetLoveDateMatchNewsReq 12140, all with even requests. Their notices take 10056 to
     * 10061 in the push range.
     */
    public static final int CMD_UU_GetLoveDateMatchNewsReq = 12140;
    public static final int CMD_UU_GetLoveDateMatchNewsRsp = 12141;
    public static final int CMD_UU_GetLoveDateMatchWallListReq = 12136;
    public static final int CMD_UU_GetLoveDateMatchWallListRsp = 12137;
    public static final int CMD_UU_GetLoveDateMatchWallTopReq = 12138;
    public static final int CMD_UU_GetLoveDateMatchWallTopRsp = 12139;
    public static final int CMD_UU_GetLoveDateSelectListReq = 12132;
    public static final int CMD_UU_GetLoveDateSelectListRsp = 12133;
    public static final int CMD_UU_GetLoveDateStatusReq = 12128;
    public static final int CMD_UU_GetLoveDateStatusRsp = 12129;
    public static final int CMD_UU_GetLuckyGiftSwitchReq = 3535;
    public static final int CMD_UU_GetLuckyGiftSwitchRsp = 3536;
    public static final int CMD_UU_GetMagicExchangeRecordsReq = 3523;
    public static final int CMD_UU_GetMagicExchangeRecordsRsp = 3524;
    public static final int CMD_UU_GetMagicGiftAwardPoolReq = 28001;
    public static final int CMD_UU_GetMagicGiftAwardPoolRsp = 28002;
    public static final int CMD_UU_GetMagicGiftSwitchReq = 3519;
    public static final int CMD_UU_GetMagicGiftSwitchRsp = 3520;
    public static final int CMD_UU_GetMainPageInfoListReq = 128;
    public static final int CMD_UU_GetMainPageInfoListRsp = 129;
    public static final int CMD_UU_GetMatchChannelReq = 240;
    public static final int CMD_UU_GetMatchChannelRsp = 241;
    public static final int CMD_UU_GetMatchChannelUserCountReq = 238;
    public static final int CMD_UU_GetMatchChannelUserCountRsp = 239;
    public static final int CMD_UU_GetMatchPartyAndGameUserCountReq = 257;
    public static final int CMD_UU_GetMatchPartyAndGameUserCountRsp = 258;
    public static final int CMD_UU_GetMatchPartyReq = 14111;
    public static final int CMD_UU_GetMatchPartyRsp = 14112;
    public static final int CMD_UU_GetMcActInviteCodeReq = 25001;
    public static final int CMD_UU_GetMcActInviteCodeRsp = 25002;
    public static final int CMD_UU_GetMcActListReq = 25015;
    public static final int CMD_UU_GetMcActListRsp = 25016;
    public static final int CMD_UU_GetMcFundApplyInfoReq = 25011;
    public static final int CMD_UU_GetMcFundApplyInfoRsp = 25012;
    public static final int CMD_UU_GetMcFundDetailReq = 25007;
    public static final int CMD_UU_GetMcFundDetailRsp = 25008;
    /**
     * CMD_UU_GetMicSeatCountReq 180 and CMD_UU_GetMicSeatListReq 1500 are separate pairs in
     * separate ranges despite the shared mic-seat stem.
     */
    public static final int CMD_UU_GetMicSeatCountReq = 180;
    public static final int CMD_UU_GetMicSeatCountRsp = 181;
    public static final int CMD_UU_GetMicSeatListReq = 1500;
    public static final int CMD_UU_GetMicSeatListRsp = 1501;
    /**
     * The mini-game pairs begin at CMD_UU_GetMiniGameDetailInfoReq 12101, an odd request, then
     * switch parity after the unpaired CMD_UU_MiniGameDetailInfoUpdateInf 12117 and
     * CMD_UU_MiniGameResultInf 12118, so CMD_UU_GetMiniGameInfoReq takes the even 12120.
     */
    public static final int CMD_UU_GetMiniGameDetailInfoReq = 12101;
    public static final int CMD_UU_GetMiniGameDetailInfoRsp = 12102;
    public static final int CMD_UU_GetMiniGameInfoReq = 12120;
    public static final int CMD_UU_GetMiniGameInfoRsp = 12121;
    public static final int CMD_UU_GetMiniGameLoginCodeReq = 12122;
    public static final int CMD_UU_GetMiniGameLoginCodeRsp = 12123;
    /**
     * The V2 login-code pair 12142/12143 keeps the even request parity of the love-date pairs
     * before it, while the first version CMD_UU_GetMiniGameLoginCodeReq uses 12122/12123.
     */
    public static final int CMD_UU_GetMiniGameLoginCodeV2Req = 12142;
    public static final int CMD_UU_GetMiniGameLoginCodeV2Rsp = 12143;
    public static final int CMD_UU_GetMiniGamePlayingGameReq = 12113;
    public static final int CMD_UU_GetMiniGamePlayingGameRsp = 12114;
    public static final int CMD_UU_GetMiniGameTemplateMetaReq = 12109;
    public static final int CMD_UU_GetMiniGameTemplateMetaRsp = 12110;
    public static final int CMD_UU_GetMoodThemeMetaDataReq = 14017;
    public static final int CMD_UU_GetMoodThemeMetaDataRsp = 14018;
    public static final int CMD_UU_GetMusicDataBaseReq = 301;
    public static final int CMD_UU_GetMusicDataBaseRsp = 302;
    public static final int CMD_UU_GetMyBagItemListReq = 17029;
    public static final int CMD_UU_GetMyBagItemListRsp = 17030;
    public static final int CMD_UU_GetMyCdnUrlReq = 4701;
    public static final int CMD_UU_GetMyCdnUrlRsp = 4702;
    public static final int CMD_UU_GetMyChannelidListReq = 168;
    public static final int CMD_UU_GetMyChannelidListRsp = 169;
    public static final int CMD_UU_GetMyDramaListReq = 31107;
    public static final int CMD_UU_GetMyDramaListRsp = 31108;
    public static final int CMD_UU_GetMyExploreUniverseLogsReq = 38013;
    public static final int CMD_UU_GetMyExploreUniverseLogsRsp = 38014;
    public static final int CMD_UU_GetMyGroupReq = 21001;
    public static final int CMD_UU_GetMyGroupRsp = 21002;
    public static final int CMD_UU_GetMyGuildInfoReq = 20003;
    public static final int CMD_UU_GetMyGuildInfoRsp = 20004;
    public static final int CMD_UU_GetMyJoinGuildInfoReq = 20017;
    public static final int CMD_UU_GetMyJoinGuildInfoRsp = 20018;
    public static final int CMD_UU_GetMyJoinedCircleReq = 18047;
    public static final int CMD_UU_GetMyJoinedCircleRsp = 18048;
    public static final int CMD_UU_GetMyLoveMsgReq = 19012;
    public static final int CMD_UU_GetMyLoveMsgRsp = 19013;
    public static final int CMD_UU_GetMyOprBbsMsgCountReq = 18023;
    public static final int CMD_UU_GetMyOprBbsMsgCountRsp = 18024;
    public static final int CMD_UU_GetMyPlayMusicListReq = 303;
    public static final int CMD_UU_GetMyPlayMusicListRsp = 304;
    public static final int CMD_UU_GetMySkillCardReq = 37007;
    public static final int CMD_UU_GetMySkillCardRsp = 37008;
    public static final int CMD_UU_GetNearbyBbsIdListReq = 18061;
    public static final int CMD_UU_GetNearbyBbsIdListRsp = 18062;
    public static final int CMD_UU_GetNewFansMsgListReq = 6042;
    public static final int CMD_UU_GetNewFansMsgListRsp = 6043;
    public static final int CMD_UU_GetNewUserCircleTaskReq = 18187;
    public static final int CMD_UU_GetNewUserCircleTaskRsp = 18188;
    public static final int CMD_UU_GetNobleLevelUpPlayReq = 29011;
    public static final int CMD_UU_GetNobleLevelUpPlayRsp = 29012;
    public static final int CMD_UU_GetNobleMetaInfoReq = 29001;
    public static final int CMD_UU_GetNobleMetaInfoRsp = 29002;
    public static final int CMD_UU_GetNobleRankReq = 4509;
    public static final int CMD_UU_GetNobleRankRsp = 4510;
    public static final int CMD_UU_GetNobleRecordReq = 29005;
    public static final int CMD_UU_GetNobleRecordRsp = 29006;
    public static final int CMD_UU_GetNoticeMsgListReq = 23005;
    public static final int CMD_UU_GetNoticeMsgListRsp = 23006;
    public static final int CMD_UU_GetObsSignedUrlReq = 34011;
    public static final int CMD_UU_GetObsSignedUrlRsp = 34012;
    public static final int CMD_UU_GetOneClickRecommendUserReq = 4727;
    public static final int CMD_UU_GetOneClickRecommendUserRsp = 4728;
    public static final int CMD_UU_GetOnlineUserCountReq = 4729;
    public static final int CMD_UU_GetOnlineUserCountRsp = 4730;
    public static final int CMD_UU_GetOnlineUserListReq = 133;
    public static final int CMD_UU_GetOnlineUserListRsp = 134;
    public static final int CMD_UU_GetOpMsgListPreviewReq = 6034;
    public static final int CMD_UU_GetOpMsgListPreviewRsp = 6035;
    public static final int CMD_UU_GetPartRoomRecommendAnchorReq = 4784;
    public static final int CMD_UU_GetPartRoomRecommendAnchorRsp = 4785;
    public static final int CMD_UU_GetPartyTopicContentReq = 14073;
    public static final int CMD_UU_GetPartyTopicContentRsp = 14074;
    public static final int CMD_UU_GetPartyTopicListReq = 14039;
    public static final int CMD_UU_GetPartyTopicListRsp = 14040;
    public static final int CMD_UU_GetPendingNoticeCntReq = 23007;
    public static final int CMD_UU_GetPendingNoticeCntRsp = 23008;
    public static final int CMD_UU_GetPersonalLoginMetaDataReq = 5911;
    public static final int CMD_UU_GetPersonalLoginMetaDataRsp = 5912;
    public static final int CMD_UU_GetPhoneIdentifyCodeReq = 4665;
    public static final int CMD_UU_GetPhoneIdentifyCodeRsp = 4666;
    public static final int CMD_UU_GetPhoneIdentifyCodeTmpReq = 4619;
    public static final int CMD_UU_GetPhoneIdentifyCodeTmpRsp = 4620;
    public static final int CMD_UU_GetPhoneVerifyCodeReq = 4749;
    public static final int CMD_UU_GetPhoneVerifyCodeRsp = 4750;
    public static final int CMD_UU_GetPublicWithdrawApplyInfoReq = 2555;
    public static final int CMD_UU_GetPublicWithdrawApplyInfoRsp = 2556;
    public static final int CMD_UU_GetPublishStatusReq = 1533;
    public static final int CMD_UU_GetPublishStatusRsp = 1534;
    public static final int CMD_UU_GetPublishSwitchReq = 1527;
    public static final int CMD_UU_GetPublishSwitchRsp = 1528;
    /**
     * The push-token pairs 800/801 and CMD_UU_SubmitPushDiffReq 802/803 are the only codes between
     * 328 and 1500.
     */
    public static final int CMD_UU_GetPushTokenReq = 800;
    public static final int CMD_UU_GetPushTokenRsp = 801;
    public static final int CMD_UU_GetRandCircleLevelNameReq = 18163;
    public static final int CMD_UU_GetRandCircleLevelNameRsp = 18164;
    public static final int CMD_UU_GetRandomGuideDataReq = 14077;
    public static final int CMD_UU_GetRandomGuideDataRsp = 14078;
    public static final int CMD_UU_GetRandomGuideDialogueReq = 14007;
    public static final int CMD_UU_GetRandomGuideDialogueRsp = 14008;
    public static final int CMD_UU_GetRandomGuideMusicReq = 14003;
    public static final int CMD_UU_GetRandomGuideMusicRsp = 14004;
    public static final int CMD_UU_GetRandomGuidePictureReq = 14011;
    public static final int CMD_UU_GetRandomGuidePictureRsp = 14012;
    public static final int CMD_UU_GetRandomLoverApplyInfoReq = 39221;
    public static final int CMD_UU_GetRandomLoverApplyInfoRsp = 39222;
    public static final int CMD_UU_GetRandomLoverOnlineReq = 39237;
    public static final int CMD_UU_GetRandomLoverOnlineRsp = 39238;
    public static final int CMD_UU_GetRandomLoverOrderInfoReq = 39223;
    public static final int CMD_UU_GetRandomLoverOrderInfoRsp = 39224;
    public static final int CMD_UU_GetRandomLoverPriceReq = 39229;
    public static final int CMD_UU_GetRandomLoverPriceRsp = 39230;
    public static final int CMD_UU_GetRandomLoverUserListReq = 39239;
    public static final int CMD_UU_GetRandomLoverUserListRsp = 39240;
    public static final int CMD_UU_GetRankByTaskidReq = 19029;
    public static final int CMD_UU_GetRankByTaskidRsp = 19030;
    /**
     * The rank pairs start at 4501 and reach CMD_UU_BatchGetChannelConsumeReq 4513, and
     * CMD_UU_HotChannelRankTopPush then takes 4515, one of the few push codes placed inside a
     * request run.
     */
    public static final int CMD_UU_GetRankReq = 4501;
    public static final int CMD_UU_GetRankRsp = 4502;
    public static final int CMD_UU_GetRankTaskByIndexReq = 19019;
    public static final int CMD_UU_GetRankTaskByIndexRsp = 19020;
    public static final int CMD_UU_GetRankTaskMyRankByIndexReq = 19021;
    public static final int CMD_UU_GetRankTaskMyRankByIndexRsp = 19022;
    public static final int CMD_UU_GetReadyChannelBattleInfoReq = 39023;
    public static final int CMD_UU_GetReadyChannelBattleInfoRsp = 39024;
    public static final int CMD_UU_GetRealNameAuthReq = 4695;
    public static final int CMD_UU_GetRealNameAuthRsp = 4696;
    public static final int CMD_UU_GetRecommendBbsIdListReq = 18003;
    public static final int CMD_UU_GetRecommendBbsIdListRsp = 18004;
    public static final int CMD_UU_GetRecommendChannelListReq = 126;
    public static final int CMD_UU_GetRecommendChannelListRsp = 127;
    public static final int CMD_UU_GetRecommendCircleFromMpReq = 18193;
    public static final int CMD_UU_GetRecommendCircleFromMpRsp = 18194;
    public static final int CMD_UU_GetRecommendCircleIdListReq = 18105;
    public static final int CMD_UU_GetRecommendCircleIdListRsp = 18106;
    public static final int CMD_UU_GetRecommendCircleTypeReasonReq = 18201;
    public static final int CMD_UU_GetRecommendCircleTypeReasonRsp = 18202;
    public static final int CMD_UU_GetRecommendInterestListReq = 27007;
    public static final int CMD_UU_GetRecommendInterestListRsp = 27008;
    public static final int CMD_UU_GetRecommendPageReq = 14095;
    public static final int CMD_UU_GetRecommendPageRsp = 14096;
    public static final int CMD_UU_GetRecommendPartyInfoReq = 14045;
    public static final int CMD_UU_GetRecommendPartyInfoRsp = 14046;
    public static final int CMD_UU_GetRecommendPartyListReq = 14043;
    public static final int CMD_UU_GetRecommendPartyListRsp = 14044;
    public static final int CMD_UU_GetRecommendPartyListV2Req = 14125;
    public static final int CMD_UU_GetRecommendPartyListV2Rsp = 14126;
    public static final int CMD_UU_GetRecommendSkillAnchorListReq = 37013;
    public static final int CMD_UU_GetRecommendSkillAnchorListRsp = 37014;
    public static final int CMD_UU_GetRecommendUserListReq = 4715;
    public static final int CMD_UU_GetRecommendUserListRsp = 4716;
    public static final int CMD_UU_GetRecommendVoiceCardChannelReq = 14139;
    public static final int CMD_UU_GetRecommendVoiceCardChannelRsp = 14140;
    public static final int CMD_UU_GetRecommendVoiceCardIdListReq = 14035;
    public static final int CMD_UU_GetRecommendVoiceCardIdListRsp = 14036;
    public static final int CMD_UU_GetRedPointNumReq = 23009;
    public static final int CMD_UU_GetRedPointNumRsp = 23010;
    public static final int CMD_UU_GetRelationFlightLogReq = 30025;
    public static final int CMD_UU_GetRelationFlightLogRsp = 30026;
    public static final int CMD_UU_GetRelationFlightMetaInfoReq = 30033;
    public static final int CMD_UU_GetRelationFlightMetaInfoRsp = 30034;
    public static final int CMD_UU_GetRelationGiftsReq = 30029;
    public static final int CMD_UU_GetRelationGiftsRsp = 30030;
    public static final int CMD_UU_GetRelationHoldHandsReq = 30027;
    public static final int CMD_UU_GetRelationHoldHandsRsp = 30028;
    public static final int CMD_UU_GetRelationLevelReq = 30023;
    public static final int CMD_UU_GetRelationLevelRsp = 30024;
    public static final int CMD_UU_GetRelationNotesReq = 30031;
    public static final int CMD_UU_GetRelationNotesRsp = 30032;
    public static final int CMD_UU_GetRelationStarTypesReq = 30005;
    public static final int CMD_UU_GetRelationStarTypesRsp = 30006;
    public static final int CMD_UU_GetRelationTeamWarInfoListReq = 31007;
    public static final int CMD_UU_GetRelationTeamWarInfoListRsp = 31008;
    public static final int CMD_UU_GetSelfGameRecordReq = 4659;
    public static final int CMD_UU_GetSelfGameRecordRsp = 4660;
    public static final int CMD_UU_GetSelfUserInfoReq = 4651;
    public static final int CMD_UU_GetSelfUserInfoRsp = 4652;
    /**
     * The 34xxx run fills 34001 to 34032 without a gap, sixteen pairs from
     * CMD_UU_GetChannelIdentityCardMetaInfoReq 34001 to CMD_UU_GetUserCurrentSceneReq 34031. It
     * mixes identity-card, label, switch, wish-rank, guild and server-time commands.
     */
    public static final int CMD_UU_GetServerNowTimeReq = 34029;
    public static final int CMD_UU_GetServerNowTimeRsp = 34030;
    public static final int CMD_UU_GetShareBbsInfoReq = 18045;
    public static final int CMD_UU_GetShareBbsInfoRsp = 18046;
    public static final int CMD_UU_GetShortUrlReq = 4765;
    public static final int CMD_UU_GetShortUrlRsp = 4766;
    public static final int CMD_UU_GetSkillMetaInfoReq = 37001;
    public static final int CMD_UU_GetSkillMetaInfoRsp = 37002;
    public static final int CMD_UU_GetSlogShowTaskInfoReq = 18091;
    public static final int CMD_UU_GetSlogShowTaskInfoRsp = 18092;
    public static final int CMD_UU_GetSlogTaskInfoReq = 18089;
    public static final int CMD_UU_GetSlogTaskInfoRsp = 18090;
    public static final int CMD_UU_GetSuperLikeNumReq = 14113;
    public static final int CMD_UU_GetSuperLikeNumRsp = 14114;
    public static final int CMD_UU_GetSweetDateChannelReq = 39401;
    public static final int CMD_UU_GetSweetDateChannelRsp = 39402;
    public static final int CMD_UU_GetSweetDateInfoByIdReq = 39423;
    public static final int CMD_UU_GetSweetDateInfoByIdRsp = 39424;
    public static final int CMD_UU_GetSweetDatePriceListReq = 39421;
    public static final int CMD_UU_GetSweetDatePriceListRsp = 39422;
    public static final int CMD_UU_GetSweetDateTargetUserListReq = 39405;
    public static final int CMD_UU_GetSweetDateTargetUserListRsp = 39406;
    public static final int CMD_UU_GetSwitchListReq = 34023;
    public static final int CMD_UU_GetSwitchListRsp = 34024;
    public static final int CMD_UU_GetTaskRankReq = 19007;
    public static final int CMD_UU_GetTaskRankRsp = 19008;
    /**
     * The team-war pairs fill 31001 to 31014, seven pairs from this one up to
     * CMD_UU_SetTeamWarDefeatTeamReq 31013, with CMD_UU_GetHelpGroupReq 31009 among them.
     */
    public static final int CMD_UU_GetTeamWarInfoReq = 31001;
    public static final int CMD_UU_GetTeamWarInfoRsp = 31002;
    public static final int CMD_UU_GetTeamWarScenesMetaInfoReq = 31011;
    public static final int CMD_UU_GetTeamWarScenesMetaInfoRsp = 31012;
    public static final int CMD_UU_GetTeamWarWallListReq = 31005;
    public static final int CMD_UU_GetTeamWarWallListRsp = 31006;
    /**
     * CMD_UU_GetTempKeyReq 11000 opens the 11xxx run, which holds native variants of login,
     * publish, heartbeat and quit pairs up to CMD_UU_PhoneLoginReq 11018/11019.
     */
    public static final int CMD_UU_GetTempKeyReq = 11000;
    public static final int CMD_UU_GetTempKeyRsp = 11001;
    public static final int CMD_UU_GetTemplateMetaReq = 152;
    public static final int CMD_UU_GetTemplateMetaRsp = 153;
    public static final int CMD_UU_GetTimbreInfoListReq = 39201;
    public static final int CMD_UU_GetTimbreInfoListRsp = 39202;
    public static final int CMD_UU_GetTimbreTypeInfoReq = 39231;
    public static final int CMD_UU_GetTimbreTypeInfoRsp = 39232;
    public static final int CMD_UU_GetTodayRelationStarAddValueReq = 30015;
    public static final int CMD_UU_GetTodayRelationStarAddValueRsp = 30016;
    public static final int CMD_UU_GetTopGuideTeamMemberInfoReq = 4637;
    public static final int CMD_UU_GetTopGuideTeamMemberInfoRsp = 4638;
    public static final int CMD_UU_GetUidRelationInfoReq = 30017;
    public static final int CMD_UU_GetUidRelationInfoRsp = 30018;
    public static final int CMD_UU_GetUnclaimedAnchorGuardReq = 39607;
    public static final int CMD_UU_GetUnclaimedAnchorGuardRsp = 39608;
    public static final int CMD_UU_GetUnreadBbsMsgCountReq = 18031;
    public static final int CMD_UU_GetUnreadBbsMsgCountRsp = 18032;
    public static final int CMD_UU_GetUnreadCntAssistantReq = 6058;
    public static final int CMD_UU_GetUnreadCntAssistantRsp = 6059;
    public static final int CMD_UU_GetUnreadCntNoticeMsgReq = 23001;
    public static final int CMD_UU_GetUnreadCntNoticeMsgRsp = 23002;
    public static final int CMD_UU_GetUnreadLikeVoiceIdListReq = 14031;
    public static final int CMD_UU_GetUnreadLikeVoiceIdListRsp = 14032;
    public static final int CMD_UU_GetUpMicModeReq = 1537;
    public static final int CMD_UU_GetUpMicModeRsp = 1538;
    public static final int CMD_UU_GetUpMicQueueReq = 1539;
    public static final int CMD_UU_GetUpMicQueueRsp = 1540;
    public static final int CMD_UU_GetUploadSignReq = 4625;
    public static final int CMD_UU_GetUploadSignRsp = 4626;
    public static final int CMD_UU_GetUserAlbumReq = 4796;
    public static final int CMD_UU_GetUserAlbumRsp = 4797;
    public static final int CMD_UU_GetUserBindInfoReq = 4721;
    public static final int CMD_UU_GetUserBindInfoRsp = 4722;
    public static final int CMD_UU_GetUserCurrentSceneReq = 34031;
    public static final int CMD_UU_GetUserCurrentSceneRsp = 34032;
    public static final int CMD_UU_GetUserEventInfoReq = 17007;
    public static final int CMD_UU_GetUserEventInfoRsp = 17008;
    public static final int CMD_UU_GetUserExpInfoReq = 4641;
    public static final int CMD_UU_GetUserExpInfoRsp = 4642;
    public static final int CMD_UU_GetUserGameTokenReq = 4735;
    public static final int CMD_UU_GetUserGameTokenRsp = 4736;
    public static final int CMD_UU_GetUserGashaponRecordReq = 33009;
    public static final int CMD_UU_GetUserGashaponRecordRsp = 33010;
    public static final int CMD_UU_GetUserGiftThemeInfoReq = 3529;
    public static final int CMD_UU_GetUserGiftThemeInfoRsp = 3530;
    public static final int CMD_UU_GetUserGroupMemberInfoByUidReq = 21045;
    public static final int CMD_UU_GetUserGroupMemberInfoByUidRsp = 21046;
    public static final int CMD_UU_GetUserGuildInfoByUidReq = 20035;
    public static final int CMD_UU_GetUserGuildInfoByUidRsp = 20036;
    public static final int CMD_UU_GetUserHistoryTaskRecordReq = 19005;
    public static final int CMD_UU_GetUserHistoryTaskRecordRsp = 19006;
    public static final int CMD_UU_GetUserInfluenceReq = 4767;
    public static final int CMD_UU_GetUserInfluenceRsp = 4768;
    public static final int CMD_UU_GetUserInfoByImReq = 4901;
    public static final int CMD_UU_GetUserInfoByImRsp = 4902;
    public static final int CMD_UU_GetUserInfoByUidReq = 4903;
    public static final int CMD_UU_GetUserInfoByUidRsp = 4904;
    public static final int CMD_UU_GetUserItemReq = 17009;
    public static final int CMD_UU_GetUserItemRsp = 17010;
    public static final int CMD_UU_GetUserJoinCircleCountReq = 18087;
    public static final int CMD_UU_GetUserJoinCircleCountRsp = 18088;
    public static final int CMD_UU_GetUserLabelListReq = 34021;
    public static final int CMD_UU_GetUserLabelListRsp = 34022;
    public static final int CMD_UU_GetUserLikeChannelListReq = 148;
    public static final int CMD_UU_GetUserLikeChannelListRsp = 149;
    public static final int CMD_UU_GetUserLikeCircleTypeReq = 18161;
    public static final int CMD_UU_GetUserLikeCircleTypeRsp = 18162;
    public static final int CMD_UU_GetUserMagicBallCountReq = 28011;
    public static final int CMD_UU_GetUserMagicBallCountRsp = 28012;
    public static final int CMD_UU_GetUserMagicLuckyValueReq = 28017;
    public static final int CMD_UU_GetUserMagicLuckyValueRsp = 28018;
    public static final int CMD_UU_GetUserMicStatusReq = 1523;
    public static final int CMD_UU_GetUserMicStatusRsp = 1524;
    public static final int CMD_UU_GetUserPrivacyAuthorityReq = 29009;
    public static final int CMD_UU_GetUserPrivacyAuthorityRsp = 29010;
    public static final int CMD_UU_GetUserPushStatusReq = 4687;
    public static final int CMD_UU_GetUserPushStatusRsp = 4688;
    public static final int CMD_UU_GetUserRankReq = 19023;
    public static final int CMD_UU_GetUserRankRsp = 19024;
    public static final int CMD_UU_GetUserRemarkListReq = 4761;
    public static final int CMD_UU_GetUserRemarkListRsp = 4762;
    public static final int CMD_UU_GetUserRoleReq = 4647;
    public static final int CMD_UU_GetUserRoleRsp = 4648;
    public static final int CMD_UU_GetUserShipTicketCountReq = 38003;
    public static final int CMD_UU_GetUserShipTicketCountRsp = 38004;
    public static final int CMD_UU_GetUserShowVoiceTagReq = 14101;
    public static final int CMD_UU_GetUserShowVoiceTagRsp = 14102;
    public static final int CMD_UU_GetUserSignInCircleInfoReq = 24005;
    public static final int CMD_UU_GetUserSignInCircleInfoRsp = 24006;
    public static final int CMD_UU_GetUserSpentAnchorGuardMoneyReq = 39611;
    public static final int CMD_UU_GetUserSpentAnchorGuardMoneyRsp = 39612;
    public static final int CMD_UU_GetUserTaskProgressReq = 19001;
    public static final int CMD_UU_GetUserTaskProgressRsp = 19002;
    public static final int CMD_UU_GetUserTimeReportInfoReq = 4755;
    public static final int CMD_UU_GetUserTimeReportInfoRsp = 4756;
    /**
     * CMD_UU_GetUserTonePush 10038 has no request partner; the tone check CMD_UU_CheckUserToneReq
     * uses 14079 in the voice run.
     */
    public static final int CMD_UU_GetUserTonePush = 10038;
    public static final int CMD_UU_GetUserTopBbsIdListReq = 18111;
    public static final int CMD_UU_GetUserTopBbsIdListRsp = 18112;
    public static final int CMD_UU_GetUserUploadMusicListReq = 317;
    public static final int CMD_UU_GetUserUploadMusicListRsp = 318;
    public static final int CMD_UU_GetUserVoiceTagInfoReq = 14097;
    public static final int CMD_UU_GetUserVoiceTagInfoRsp = 14098;
    public static final int CMD_UU_GetUserWinLotteryInfoReq = 28007;
    public static final int CMD_UU_GetUserWinLotteryInfoRsp = 28008;
    public static final int CMD_UU_GetVideoInfoListForNewUserReq = 14081;
    public static final int CMD_UU_GetVideoInfoListForNewUserRsp = 14082;
    public static final int CMD_UU_GetViewHomeMsgListReq = 6044;
    public static final int CMD_UU_GetViewHomeMsgListRsp = 6045;
    public static final int CMD_UU_GetVoiceCardMetaDataReq = 14049;
    public static final int CMD_UU_GetVoiceCardMetaDataRsp = 14050;
    public static final int CMD_UU_GetVoiceCardReq = 14027;
    public static final int CMD_UU_GetVoiceCardRsp = 14028;
    public static final int CMD_UU_GetVoiceIdListByVoiceTypeReq = 14069;
    public static final int CMD_UU_GetVoiceIdListByVoiceTypeRsp = 14070;
    public static final int CMD_UU_GetVoiceIdListReq = 14029;
    public static final int CMD_UU_GetVoiceIdListRsp = 14030;
    public static final int CMD_UU_GetVoiceLikeMsgListReq = 6040;
    public static final int CMD_UU_GetVoiceLikeMsgListRsp = 6041;
    public static final int CMD_UU_GetVoiceSentenceReq = 14061;
    public static final int CMD_UU_GetVoiceSentenceRsp = 14062;
    public static final int CMD_UU_GetWelcomeReq = 190;
    public static final int CMD_UU_GetWelcomeRsp = 191;
    public static final int CMD_UU_GetWishRankListReq = 34025;
    public static final int CMD_UU_GetWishRankListRsp = 34026;
    public static final int CMD_UU_GridsGameEndInf = 10033;
    public static final int CMD_UU_GridsGetGameReq = 7007;
    public static final int CMD_UU_GridsGetGameRsp = 7008;
    public static final int CMD_UU_GridsRollDiceReq = 7005;
    public static final int CMD_UU_GridsRollDiceRsp = 7006;
    public static final int CMD_UU_GridsStartGameReq = 7003;
    public static final int CMD_UU_GridsStartGameRsp = 7004;
    public static final int CMD_UU_GridsUpdateGameInf = 10031;
    public static final int CMD_UU_GuardLevelUpInf = 10145;
    public static final int CMD_UU_GuildCreateReq = 20005;
    public static final int CMD_UU_GuildCreateRsp = 20006;
    public static final int CMD_UU_GuildLeaderInviteJoinReq = 20013;
    public static final int CMD_UU_GuildLeaderInviteJoinRsp = 20014;
    public static final int CMD_UU_GuildLeaderKickReq = 20015;
    public static final int CMD_UU_GuildLeaderKickRsp = 20016;
    public static final int CMD_UU_GuildModifyReq = 20039;
    public static final int CMD_UU_GuildModifyRsp = 20040;
    public static final int CMD_UU_GuildRedpointPush = 10054;
    /**
     * Each hang-up command sits in its own feature block: battle at 39029, random lover at 39211
     * and sweet date at 39415.
     */
    public static final int CMD_UU_HangUpBattleingReq = 39029;
    public static final int CMD_UU_HangUpBattleingRsp = 39030;
    public static final int CMD_UU_HangUpRandomLoverReq = 39211;
    public static final int CMD_UU_HangUpRandomLoverRsp = 39212;
    public static final int CMD_UU_HangUpSweetDateReq = 39415;
    public static final int CMD_UU_HangUpSweetDateRsp = 39416;
    public static final int CMD_UU_HotChannelRankInf = 10053;
    /**
     * CMD_UU_HotChannelRankTopPush 4515 and CMD_UU_HotChannelRankInf 10053 are two unpaired
     * hot-rank codes in different ranges. Only the second follows the 10xxx placement most notices
     * use.
     */
    public static final int CMD_UU_HotChannelRankTopPush = 4515;
    public static final int CMD_UU_IflyVoiceResultPush = 10071;
    public static final int CMD_UU_ImFriendScorePush = 10066;
    public static final int CMD_UU_InviteGroupMemberReq = 21017;
    public static final int CMD_UU_InviteGroupMemberRsp = 21018;
    public static final int CMD_UU_InviteToMyChannelReq = 188;
    public static final int CMD_UU_InviteToMyChannelRsp = 189;
    public static final int CMD_UU_InviteUserAnswerPush = 10019;
    public static final int CMD_UU_InviteUserAnswerReq = 170;
    public static final int CMD_UU_InviteUserAnswerRsp = 171;
    /**
     * CMD_UU_InviteUserToChannelPush takes 139 right after the request 137 and response 138. The
     * invite-answer commands instead split into pair 170/171 and push 10019.
     */
    public static final int CMD_UU_InviteUserToChannelPush = 139;
    public static final int CMD_UU_InviteUserToChannelReq = 137;
    public static final int CMD_UU_InviteUserToChannelRsp = 138;
    public static final int CMD_UU_IsCircleBanUserReq = 18209;
    public static final int CMD_UU_IsCircleBanUserRsp = 18210;
    public static final int CMD_UU_IsOneClickFriendReq = 4733;
    public static final int CMD_UU_IsOneClickFriendRsp = 4734;
    public static final int CMD_UU_IsUserSetPasswdReq = 4705;
    public static final int CMD_UU_IsUserSetPasswdRsp = 4706;
    /**
     * CMD_UU_JoinChannelInf 119 is the request 117 plus two. This placement holds in the low range
     * only where the number was free, as here and for CMD_UU_QuitChannelInf 122 and
     * CMD_UU_SendChatMsgInf 125.
     */
    public static final int CMD_UU_JoinChannelInf = 119;
    public static final int CMD_UU_JoinChannelReq = 117;
    public static final int CMD_UU_JoinChannelRsp = 118;
    /**
     * Joining a circle uses the pair CMD_UU_JoinCircleReq 18057/18058 plus two pushes,
     * CMD_UU_JoinCircleApplyPush 10079 and CMD_UU_JoinCircleResultPush 10080.
     */
    public static final int CMD_UU_JoinCircleApplyPush = 10079;
    public static final int CMD_UU_JoinCircleReq = 18057;
    public static final int CMD_UU_JoinCircleResultPush = 10080;
    public static final int CMD_UU_JoinCircleRsp = 18058;
    public static final int CMD_UU_JoinInvisibleChannelInf = 10093;
    public static final int CMD_UU_JoinMicAnchorGuardInf = 10147;
    public static final int CMD_UU_JoinMicPush = 10020;
    public static final int CMD_UU_JoinMicReq = 1505;
    public static final int CMD_UU_JoinMicRsp = 1506;
    /**
     * The wish-rank notices come in plain and battle forms at separate codes: snatch 10124 and
     * 10132, join mic 10125 and 10133. Their ranking list is requested with
     * CMD_UU_GetWishRankListReq 34025.
     */
    public static final int CMD_UU_JoinMicWishRankBattleInf = 10133;
    public static final int CMD_UU_JoinMicWishRankInf = 10125;
    public static final int CMD_UU_KnockChannelPush = 10114;
    public static final int CMD_UU_KnockChannelReq = 297;
    public static final int CMD_UU_KnockChannelRsp = 298;
    /**
     * Level-up uses the pair 4643/4644 plus two notices, CMD_UU_LevelUpInf 10016 and
     * CMD_UU_LevelUpV2Inf 10062. A receiver handling both versions must match both codes.
     */
    public static final int CMD_UU_LevelUpInf = 10016;
    public static final int CMD_UU_LevelUpReq = 4643;
    public static final int CMD_UU_LevelUpRsp = 4644;
    public static final int CMD_UU_LevelUpV2Inf = 10062;
    public static final int CMD_UU_LikeBbsInfoReq = 18011;
    public static final int CMD_UU_LikeBbsInfoRsp = 18012;
    public static final int CMD_UU_LikeChannelInf = 10017;
    public static final int CMD_UU_LikeChannelReq = 106;
    public static final int CMD_UU_LikeChannelRsp = 107;
    public static final int CMD_UU_LikeInterestPush = 10085;
    public static final int CMD_UU_LikeInterestReq = 14131;
    public static final int CMD_UU_LikeInterestRsp = 14132;
    public static final int CMD_UU_LikeInterestSuperPush = 10089;
    public static final int CMD_UU_LikeInterestSuperReq = 14133;
    public static final int CMD_UU_LikeInterestSuperRsp = 14134;
    /**
     * CMD_UU_LikeVoicePush 10068 is the notice for CMD_UU_LikeVoiceReq 14055/14056, which sits
     * next to CMD_UU_DislikeVoiceReq 14053 in the voice run.
     */
    public static final int CMD_UU_LikeVoicePush = 10068;
    public static final int CMD_UU_LikeVoiceReq = 14055;
    public static final int CMD_UU_LikeVoiceRsp = 14056;
    public static final int CMD_UU_LitGiftThemeInf = 10110;
    public static final int CMD_UU_LockChannelInf = 10123;
    public static final int CMD_UU_LockChannelReq = 110;
    public static final int CMD_UU_LockChannelRsp = 111;
    public static final int CMD_UU_LoginHeartBeatReq = 5921;
    public static final int CMD_UU_LoginHeartBeatRsp = 5922;
    /**
     * The love-date notices run from CMD_UU_LoveDateSetStatusInf 10056 to
     * CMD_UU_LoveDateMatchOkInf 10061, in the same order as their request pairs 12126 to 12135.
     */
    public static final int CMD_UU_LoveDateHatChangeInf = 10058;
    public static final int CMD_UU_LoveDateMatchOkInf = 10061;
    public static final int CMD_UU_LoveDateMvpChangeInf = 10057;
    public static final int CMD_UU_LoveDatePublicSelectInf = 10060;
    public static final int CMD_UU_LoveDateSelectInf = 10059;
    public static final int CMD_UU_LoveDateSelectReq = 12130;
    public static final int CMD_UU_LoveDateSelectRsp = 12131;
    public static final int CMD_UU_LoveDateSetStatusInf = 10056;
    public static final int CMD_UU_LoveDateSetStatusReq = 12126;
    public static final int CMD_UU_LoveDateSetStatusRsp = 12127;
    public static final int CMD_UU_LoveSelectQuitMicPush = 10063;
    public static final int CMD_UU_MagicChannelShowMsgInf = 10090;
    public static final int CMD_UU_MagicFragmentsExchangeGiveReq = 3537;
    public static final int CMD_UU_MagicFragmentsExchangeGiveRsp = 3538;
    public static final int CMD_UU_MagicFragmentsExchangeReceiveReq = 3539;
    public static final int CMD_UU_MagicFragmentsExchangeReceiveRsp = 3540;
    public static final int CMD_UU_MagicFragmentsExchangeReq = 3521;
    public static final int CMD_UU_MagicFragmentsExchangeRsp = 3522;
    public static final int CMD_UU_MakeUserInterestInfoReq = 27005;
    public static final int CMD_UU_MakeUserInterestInfoRsp = 27006;
    public static final int CMD_UU_McActCheckAccountReq = 25017;
    public static final int CMD_UU_McActCheckAccountRsp = 25018;
    public static final int CMD_UU_MergeVoiceReq = 14063;
    public static final int CMD_UU_MergeVoiceRsp = 14064;
    /**
     * Native variants take their own codes in the 11xxx run. This mic-seat heartbeat uses
     * 11016/11017, while CMD_UU_MicSeatHeartbeatReq uses 1511/1512.
     */
    public static final int CMD_UU_MicSeatHeartbeatNativeReq = 11016;
    public static final int CMD_UU_MicSeatHeartbeatNativeRsp = 11017;
    public static final int CMD_UU_MicSeatHeartbeatReq = 1511;
    public static final int CMD_UU_MicSeatHeartbeatRsp = 1512;
    public static final int CMD_UU_MiniGameChangeModeReq = 12146;
    public static final int CMD_UU_MiniGameChangeModeRsp = 12147;
    public static final int CMD_UU_MiniGameConfirmGetOwnerReq = 12124;
    public static final int CMD_UU_MiniGameConfirmGetOwnerRsp = 12125;
    public static final int CMD_UU_MiniGameDetailInfoUpdateInf = 12117;
    public static final int CMD_UU_MiniGameGetOwnerReq = 12107;
    public static final int CMD_UU_MiniGameGetOwnerRsp = 12108;
    /**
     * The plugin codes span 12151 to 12158 for requests, with CMD_UU_GameTemplatePluginSignalInf
     * 10119, CMD_UU_MiniGamePluginFailedJoinPush 10120 and CMD_UU_MiniGamePluginKickoutPush 10121
     * as notices.
     */
    public static final int CMD_UU_MiniGamePluginChoosePlayerReq = 12155;
    public static final int CMD_UU_MiniGamePluginChoosePlayerRsp = 12156;
    public static final int CMD_UU_MiniGamePluginFailedJoinPush = 10120;
    public static final int CMD_UU_MiniGamePluginKickoutPush = 10121;
    public static final int CMD_UU_MiniGamePluginStartReq = 12157;
    public static final int CMD_UU_MiniGamePluginStartRsp = 12158;
    public static final int CMD_UU_MiniGameResultInf = 12118;
    public static final int CMD_UU_MiniGameStartReq = 12144;
    public static final int CMD_UU_MiniGameStartRsp = 12145;
    public static final int CMD_UU_MiniGameUpdateUserStatusReq = 12105;
    public static final int CMD_UU_MiniGameUpdateUserStatusRsp = 12106;
    public static final int CMD_UU_MiniGameUserJoinReq = 12103;
    public static final int CMD_UU_MiniGameUserJoinRsp = 12104;
    public static final int CMD_UU_MultipleSendGiftReq = 3513;
    public static final int CMD_UU_MultipleSendGiftRsp = 3514;
    public static final int CMD_UU_MultipleSendLuckyGiftReq = 3533;
    public static final int CMD_UU_MultipleSendLuckyGiftRsp = 3534;
    public static final int CMD_UU_MutualAttentionInf = 10113;
    /**
     * CMD_UU_NativeStartPublishPush 10021 differs from CMD_UU_StartPublishInf 10003. Publishing
     * also has two request pairs, CMD_UU_StartPublishReq 1513 and CMD_UU_StartPublishNativeReq
     * 11006.
     */
    public static final int CMD_UU_NativeStartPublishPush = 10021;
    public static final int CMD_UU_NewEntChannelRankInf = 10055;
    public static final int CMD_UU_NobleLevelChangeInf = 10092;
    public static final int CMD_UU_NobleLevelUpPush = 10091;
    public static final int CMD_UU_OneKeyLoginGetPhoneReq = 5917;
    public static final int CMD_UU_OneKeyLoginGetPhoneRsp = 5918;
    public static final int CMD_UU_OneKeyLoginReq = 5919;
    public static final int CMD_UU_OneKeyLoginRsp = 5920;
    public static final int CMD_UU_OperateCircleBanUserReq = 18203;
    public static final int CMD_UU_OperateCircleBanUserRsp = 18204;
    public static final int CMD_UU_OperateCircleBbsReq = 18099;
    public static final int CMD_UU_OperateCircleBbsRsp = 18100;
    public static final int CMD_UU_OverTimeRandomLoverReq = 39243;
    public static final int CMD_UU_OverTimeRandomLoverRsp = 39244;
    public static final int CMD_UU_PhoneLoginNativeAppReq = 4617;
    public static final int CMD_UU_PhoneLoginNativeAppRsp = 4618;
    public static final int CMD_UU_PhoneLoginReq = 11018;
    public static final int CMD_UU_PhoneLoginRsp = 11019;
    /**
     * The Pia notices fill 10106 to 10109, and the audit result appears twice, as
     * CMD_UU_PiaGameDramaAuditResultInf 10107 and CMD_UU_PiaGameDramaAuditResultPush 10109. The
     * Inf and Push suffixes are separate names with separate codes.
     */
    public static final int CMD_UU_PiaGameDramaAuditResultInf = 10107;
    public static final int CMD_UU_PiaGameDramaAuditResultPush = 10109;
    public static final int CMD_UU_PiaGameDramaDeleteInf = 10108;
    public static final int CMD_UU_PiaGameDramaSwitchInf = 10106;
    public static final int CMD_UU_PlayGashaponReq = 33007;
    public static final int CMD_UU_PlayGashaponRsp = 33008;
    public static final int CMD_UU_PopWxBindChangePush = 10082;
    public static final int CMD_UU_PubGroupNoticeReq = 21027;
    public static final int CMD_UU_PubGroupNoticeRsp = 21028;
    public static final int CMD_UU_PublicLoveDateSelectReq = 12134;
    public static final int CMD_UU_PublicLoveDateSelectRsp = 12135;
    /**
     * CMD_UU_QqMiniLoginReq 4929 and its authorization variant 4931 close the 49xx user-info run,
     * which fills 4901 to 4932 without a gap across sixteen pairs.
     */
    public static final int CMD_UU_QqMiniLoginReq = 4929;
    public static final int CMD_UU_QqMiniLoginRsp = 4930;
    public static final int CMD_UU_QqMiniLoginWithAuthorizationReq = 4931;
    public static final int CMD_UU_QqMiniLoginWithAuthorizationRsp = 4932;
    public static final int CMD_UU_QueryCircleMemberListReq = 265;
    public static final int CMD_UU_QueryCircleMemberListRsp = 266;
    public static final int CMD_UU_QueryCurrentRandomLoverStatusReq = 39219;
    public static final int CMD_UU_QueryCurrentRandomLoverStatusRsp = 39220;
    public static final int CMD_UU_QueryMagicFragmentsExchangeGiveReq = 3541;
    public static final int CMD_UU_QueryMagicFragmentsExchangeGiveRsp = 3542;
    /**
     * Quick login has two pairs, CMD_UU_QuickLoginReq 4649/4650 and CMD_UU_QuickLoginNativeReq
     * 11004/11005, told apart only by value.
     */
    public static final int CMD_UU_QuickLoginNativeReq = 11004;
    public static final int CMD_UU_QuickLoginNativeRsp = 11005;
    public static final int CMD_UU_QuickLoginReq = 4649;
    public static final int CMD_UU_QuickLoginRsp = 4650;
    /**
     * Quitting takes five separate pairs by context: channel 120 with Inf 122, mic 1507, mini-game
     * 12115, native app 4615 and native 11012.
     */
    public static final int CMD_UU_QuitChannelInf = 122;
    public static final int CMD_UU_QuitChannelReq = 120;
    public static final int CMD_UU_QuitChannelRsp = 121;
    public static final int CMD_UU_QuitMicReq = 1507;
    public static final int CMD_UU_QuitMicRsp = 1508;
    public static final int CMD_UU_QuitMiniGameReq = 12115;
    public static final int CMD_UU_QuitMiniGameRsp = 12116;
    public static final int CMD_UU_QuitNativeAppReq = 4615;
    public static final int CMD_UU_QuitNativeAppRsp = 4616;
    public static final int CMD_UU_QuitNativeReq = 11012;
    public static final int CMD_UU_QuitNativeRsp = 11013;
    public static final int CMD_UU_RandomLoverHeartbeatReq = 39235;
    public static final int CMD_UU_RandomLoverHeartbeatRsp = 39236;
    public static final int CMD_UU_RandomLoverOnlineChangePush = 10138;
    public static final int CMD_UU_RandomLoverStatusChangePush = 10136;
    public static final int CMD_UU_RandomPartyTopicContentReq = 14059;
    public static final int CMD_UU_RandomPartyTopicContentRsp = 14060;
    public static final int CMD_UU_ReadConveneReq = 16009;
    public static final int CMD_UU_ReadConveneRsp = 16010;
    public static final int CMD_UU_ReadImIndexPageTabReq = 6026;
    public static final int CMD_UU_ReadImIndexPageTabRsp = 6027;
    public static final int CMD_UU_ReadOpMsgListReq = 6036;
    public static final int CMD_UU_ReadOpMsgListRsp = 6037;
    public static final int CMD_UU_ReadOpMsgReq = 6038;
    public static final int CMD_UU_ReadOpMsgRsp = 6039;
    public static final int CMD_UU_RefreshTaskRankInf = 10048;
    /**
     * The relation-star notices fill 10095 to 10097: level change, remove and apply audit. The
     * audit push shares its stem with the pair CMD_UU_RelationStarApplyAuditReq 30013/30014.
     */
    public static final int CMD_UU_RelationStarApplyAuditPush = 10097;
    public static final int CMD_UU_RelationStarApplyAuditReq = 30013;
    public static final int CMD_UU_RelationStarApplyAuditRsp = 30014;
    public static final int CMD_UU_RelationStarApplyReq = 30011;
    public static final int CMD_UU_RelationStarApplyRsp = 30012;
    public static final int CMD_UU_RelationStarChangeLvPush = 10095;
    public static final int CMD_UU_RelationStarRemovePush = 10096;
    public static final int CMD_UU_ReleaseGuideLinkReq = 4633;
    public static final int CMD_UU_ReleaseGuideLinkRsp = 4634;
    public static final int CMD_UU_ReloginNativeReq = 11014;
    public static final int CMD_UU_ReloginNativeRsp = 11015;
    public static final int CMD_UU_RemoveFromImBlackListReq = 6014;
    public static final int CMD_UU_RemoveFromImBlackListRsp = 6015;
    public static final int CMD_UU_RemoveStarRelationReq = 30009;
    public static final int CMD_UU_RemoveStarRelationRsp = 30010;
    public static final int CMD_UU_RemoveUpMicQueueReq = 1545;
    public static final int CMD_UU_RemoveUpMicQueueRsp = 1546;
    public static final int CMD_UU_ReportChannelMicRelationReq = 30045;
    public static final int CMD_UU_ReportChannelMicRelationRsp = 30046;
    public static final int CMD_UU_ResetGridPunishInf = 10084;
    /**
     * Phone password reset has two pairs, 4667/4668 and the Tmp variant 5901/5902, and the
     * identify-code request splits the same way into 4665 and 4619.
     */
    public static final int CMD_UU_ResetPhoneUserPwdReq = 4667;
    public static final int CMD_UU_ResetPhoneUserPwdRsp = 4668;
    public static final int CMD_UU_ResetPhoneUserPwdTmpReq = 5901;
    public static final int CMD_UU_ResetPhoneUserPwdTmpRsp = 5902;
    public static final int CMD_UU_RevokePublicWithdrawApplyReq = 2559;
    public static final int CMD_UU_RevokePublicWithdrawApplyRsp = 2560;
    /**
     * Say-hi uses the pair CMD_UU_SayHiReq 14057/14058 plus the notice CMD_UU_SayHiPush 10069.
     */
    public static final int CMD_UU_SayHiPush = 10069;
    public static final int CMD_UU_SayHiReq = 14057;
    public static final int CMD_UU_SayHiRsp = 14058;
    public static final int CMD_UU_SearchBbsTopicByNameReq = 18129;
    public static final int CMD_UU_SearchBbsTopicByNameRsp = 18130;
    public static final int CMD_UU_SearchChannelReq = 174;
    public static final int CMD_UU_SearchChannelRsp = 175;
    public static final int CMD_UU_SearchGuideDialogueReq = 14009;
    public static final int CMD_UU_SearchGuideDialogueRsp = 14010;
    public static final int CMD_UU_SearchGuideMusicReq = 14005;
    public static final int CMD_UU_SearchGuideMusicRsp = 14006;
    public static final int CMD_UU_SearchInfoByIdReq = 21003;
    public static final int CMD_UU_SearchInfoByIdRsp = 21004;
    public static final int CMD_UU_SearchMusicDataReq = 307;
    public static final int CMD_UU_SearchMusicDataRsp = 308;
    public static final int CMD_UU_SendChannelUserVipCardInf = 10118;
    public static final int CMD_UU_SendChatMsgInf = 125;
    public static final int CMD_UU_SendChatMsgReq = 123;
    public static final int CMD_UU_SendChatMsgRsp = 124;
    public static final int CMD_UU_SendCircleLevelUpPush = 10083;
    public static final int CMD_UU_SendEmotionInf = 10002;
    public static final int CMD_UU_SendEmotionReq = 1509;
    public static final int CMD_UU_SendEmotionRsp = 1510;
    /**
     * CMD_UU_SendGiftInf 10013 has no numeric link to CMD_UU_SendGiftReq 3505/3506. The pay-based
     * gift path CMD_UU_SendGiftWxPayReq 3507 has its own notice, CMD_UU_WxPaySendGiftPush 10012.
     */
    public static final int CMD_UU_SendGiftInf = 10013;
    public static final int CMD_UU_SendGiftReq = 3505;
    public static final int CMD_UU_SendGiftRsp = 3506;
    public static final int CMD_UU_SendGiftWxPayReq = 3507;
    public static final int CMD_UU_SendGiftWxPayRsp = 3508;
    /**
     * Group messages use the pair 21031/21032 plus two pushes, user messages at 10074 and system
     * messages at 10075.
     */
    public static final int CMD_UU_SendGroupMsgPush = 10074;
    public static final int CMD_UU_SendGroupMsgReq = 21031;
    public static final int CMD_UU_SendGroupMsgRsp = 21032;
    public static final int CMD_UU_SendGroupSystemMsgPush = 10075;
    public static final int CMD_UU_SendImMsgPush = 10027;
    public static final int CMD_UU_SendImMsgReq = 6004;
    public static final int CMD_UU_SendImMsgRsp = 6005;
    public static final int CMD_UU_SendLuckyGiftReq = 3531;
    public static final int CMD_UU_SendLuckyGiftRsp = 3532;
    /**
     * The random-lover pushes fill 10134 to 10139. Emotion here and mic item at 10139 match the
     * pairs CMD_UU_SendRandomLoverEmotionReq 39227 and CMD_UU_SendRandomLoverMicItemReq 39247.
     */
    public static final int CMD_UU_SendRandomLoverEmotionPush = 10137;
    public static final int CMD_UU_SendRandomLoverEmotionReq = 39227;
    public static final int CMD_UU_SendRandomLoverEmotionRsp = 39228;
    public static final int CMD_UU_SendRandomLoverMicItemPush = 10139;
    public static final int CMD_UU_SendRandomLoverMicItemReq = 39247;
    public static final int CMD_UU_SendRandomLoverMicItemRsp = 39248;
    public static final int CMD_UU_SendSecretaryMsgReq = 6052;
    public static final int CMD_UU_SendSecretaryMsgRsp = 6053;
    public static final int CMD_UU_SendToastMsgPush = 10073;
    public static final int CMD_UU_SendVoiceToImReq = 14071;
    public static final int CMD_UU_SendVoiceToImRsp = 14072;
    /**
     * The admin image notice is 10049, while its pair CMD_UU_SetAdminCanSendImgReq is 200/201 and
     * the read pair CMD_UU_GetAdminCanSendImgReq is 198/199.
     */
    public static final int CMD_UU_SetAdminCanSendImgNotifyInf = 10049;
    public static final int CMD_UU_SetAdminCanSendImgReq = 200;
    public static final int CMD_UU_SetAdminCanSendImgRsp = 201;
    public static final int CMD_UU_SetBattleVoiceStatusReq = 39017;
    public static final int CMD_UU_SetBattleVoiceStatusRsp = 39018;
    public static final int CMD_UU_SetBbsSelfVisibleReq = 18211;
    public static final int CMD_UU_SetBbsSelfVisibleRsp = 18212;
    public static final int CMD_UU_SetBothInterestBubbleReadedReq = 14137;
    public static final int CMD_UU_SetBothInterestBubbleReadedRsp = 14138;
    public static final int CMD_UU_SetBothLikeBubbleReadedReq = 14117;
    public static final int CMD_UU_SetBothLikeBubbleReadedRsp = 14118;
    public static final int CMD_UU_SetCircleLevelNameInfoReq = 18157;
    public static final int CMD_UU_SetCircleLevelNameInfoRsp = 18158;
    public static final int CMD_UU_SetCircleRecommendTopicReq = 18135;
    public static final int CMD_UU_SetCircleRecommendTopicRsp = 18136;
    public static final int CMD_UU_SetCulledTopicVoiceOpReq = 14091;
    public static final int CMD_UU_SetCulledTopicVoiceOpRsp = 14092;
    public static final int CMD_UU_SetCustomRecommendSwitchReq = 4788;
    public static final int CMD_UU_SetCustomRecommendSwitchRsp = 4789;
    public static final int CMD_UU_SetFollowStatusReq = 14051;
    public static final int CMD_UU_SetFollowStatusRsp = 14052;
    public static final int CMD_UU_SetGameTemplateTopicReq = 244;
    public static final int CMD_UU_SetGameTemplateTopicRsp = 245;
    public static final int CMD_UU_SetGroupHavedReadSeqReq = 21037;
    public static final int CMD_UU_SetGroupHavedReadSeqRsp = 21038;
    public static final int CMD_UU_SetGroupRoleReq = 21021;
    public static final int CMD_UU_SetGroupRoleRsp = 21022;
    public static final int CMD_UU_SetHadReadBbsMsgIdReq = 18037;
    public static final int CMD_UU_SetHadReadBbsMsgIdRsp = 18038;
    public static final int CMD_UU_SetHomePageHideCircleReq = 18123;
    public static final int CMD_UU_SetHomePageHideCircleRsp = 18124;
    public static final int CMD_UU_SetImIndexTopListReq = 6032;
    public static final int CMD_UU_SetImIndexTopListRsp = 6033;
    public static final int CMD_UU_SetImmaturityModelReq = 4689;
    public static final int CMD_UU_SetImmaturityModelRsp = 4690;
    public static final int CMD_UU_SetMicSeatStatusReq = 1503;
    public static final int CMD_UU_SetMicSeatStatusRsp = 1504;
    public static final int CMD_UU_SetNewUserCircleTaskReq = 18185;
    public static final int CMD_UU_SetNewUserCircleTaskRsp = 18186;
    public static final int CMD_UU_SetNobleLevelUpPlayedReq = 29013;
    public static final int CMD_UU_SetNobleLevelUpPlayedRsp = 29014;
    public static final int CMD_UU_SetOrderProgrammeReq = 287;
    public static final int CMD_UU_SetOrderProgrammeRsp = 288;
    public static final int CMD_UU_SetPartyTopicInf = 10036;
    public static final int CMD_UU_SetPartyTopicReq = 14041;
    public static final int CMD_UU_SetPartyTopicRsp = 14042;
    public static final int CMD_UU_SetPublishSwitchPush = 10024;
    public static final int CMD_UU_SetPublishSwitchReq = 1529;
    public static final int CMD_UU_SetPublishSwitchRsp = 1530;
    public static final int CMD_UU_SetReadAssistantMsgReq = 6060;
    public static final int CMD_UU_SetReadAssistantMsgRsp = 6061;
    public static final int CMD_UU_SetReadNoticeMsgReq = 23003;
    public static final int CMD_UU_SetReadNoticeMsgRsp = 23004;
    public static final int CMD_UU_SetRedPointNumReq = 23011;
    public static final int CMD_UU_SetRedPointNumRsp = 23012;
    public static final int CMD_UU_SetRelationNotesReq = 30039;
    public static final int CMD_UU_SetRelationNotesRsp = 30040;
    public static final int CMD_UU_SetRelationPrivateReq = 30021;
    public static final int CMD_UU_SetRelationPrivateRsp = 30022;
    public static final int CMD_UU_SetSkillSortWeightReq = 37017;
    public static final int CMD_UU_SetSkillSortWeightRsp = 37018;
    public static final int CMD_UU_SetSweetDatePriceReq = 39409;
    public static final int CMD_UU_SetSweetDatePriceRsp = 39410;
    public static final int CMD_UU_SetSweetDateStatusReq = 39407;
    public static final int CMD_UU_SetSweetDateStatusRsp = 39408;
    public static final int CMD_UU_SetTeamWarDefeatTeamReq = 31013;
    public static final int CMD_UU_SetTeamWarDefeatTeamRsp = 31014;
    public static final int CMD_UU_SetUpMicModeNotifyInf = 10042;
    public static final int CMD_UU_SetUpMicModeReq = 1535;
    public static final int CMD_UU_SetUpMicModeRsp = 1536;
    /**
     * Setting and cancelling a channel vip take notices two apart, CMD_UU_SetUserChannelVipInf
     * 10050 and CMD_UU_CancelUserChannelVipInf 10052, with CMD_UU_SysChatMsgTipsInf 10051 between
     * them.
     */
    public static final int CMD_UU_SetUserChannelVipInf = 10050;
    public static final int CMD_UU_SetUserChannelVipReq = 204;
    public static final int CMD_UU_SetUserChannelVipRsp = 205;
    public static final int CMD_UU_SetUserInfoReq = 4911;
    public static final int CMD_UU_SetUserInfoRsp = 4912;
    public static final int CMD_UU_SetUserInterestStatusReq = 27009;
    public static final int CMD_UU_SetUserInterestStatusRsp = 27010;
    public static final int CMD_UU_SetUserLikeCircleTypeReq = 18159;
    public static final int CMD_UU_SetUserLikeCircleTypeRsp = 18160;
    /**
     * The like operation has a single pair 4905/4906, a batch pair 4792/4793 and one notice, this
     * 10028.
     */
    public static final int CMD_UU_SetUserLikeOprPush = 10028;
    public static final int CMD_UU_SetUserLikeOprReq = 4905;
    public static final int CMD_UU_SetUserLikeOprRsp = 4906;
    public static final int CMD_UU_SetUserLocationHideReq = 4782;
    public static final int CMD_UU_SetUserLocationHideRsp = 4783;
    public static final int CMD_UU_SetUserMicStatusInf = 10018;
    public static final int CMD_UU_SetUserMicStatusReq = 1521;
    public static final int CMD_UU_SetUserMicStatusRsp = 1522;
    public static final int CMD_UU_SetUserOneInfoReq = 4913;
    public static final int CMD_UU_SetUserOneInfoRsp = 4914;
    public static final int CMD_UU_SetUserPrivacyAuthorityReq = 29007;
    public static final int CMD_UU_SetUserPrivacyAuthorityRsp = 29008;
    public static final int CMD_UU_SetUserPushStatusReq = 4685;
    public static final int CMD_UU_SetUserPushStatusRsp = 4686;
    public static final int CMD_UU_SetUserRemarkReq = 4759;
    public static final int CMD_UU_SetUserRemarkRsp = 4760;
    public static final int CMD_UU_SetUserShowVoiceTagReq = 14099;
    public static final int CMD_UU_SetUserShowVoiceTagRsp = 14100;
    public static final int CMD_UU_SetUserTopBbsIdReq = 18113;
    public static final int CMD_UU_SetUserTopBbsIdRsp = 18114;
    public static final int CMD_UU_SetVoiceCardReq = 14021;
    public static final int CMD_UU_SetVoiceCardRsp = 14022;
    public static final int CMD_UU_SetVoiceVideoUrlReq = 14025;
    public static final int CMD_UU_SetVoiceVideoUrlRsp = 14026;
    /**
     * CMD_UU_SettingChannelRoleInf 114 is the request 112 plus two, in line with the other
     * low-range channel notices.
     */
    public static final int CMD_UU_SettingChannelRoleInf = 114;
    public static final int CMD_UU_SettingChannelRoleReq = 112;
    public static final int CMD_UU_SettingChannelRoleRsp = 113;
    public static final int CMD_UU_SettingCircleRoleReq = 263;
    public static final int CMD_UU_SettingCircleRoleRsp = 264;
    public static final int CMD_UU_ShareChainVoiceMergeReq = 21053;
    public static final int CMD_UU_ShareChainVoiceMergeRsp = 21054;
    /**
     * Sharing a channel has both CMD_UU_ShareChannelInf 132, next to its pair 130/131, and
     * CMD_UU_ShareChannelPush 10014 in the push range. A receiver must match both codes.
     */
    public static final int CMD_UU_ShareChannelInf = 132;
    public static final int CMD_UU_ShareChannelPush = 10014;
    public static final int CMD_UU_ShareChannelReq = 130;
    public static final int CMD_UU_ShareChannelRsp = 131;
    public static final int CMD_UU_ShareSuccessNotifyReq = 18167;
    public static final int CMD_UU_ShareSuccessNotifyRsp = 18168;
    public static final int CMD_UU_ShowFlowBannerInf = 10026;
    public static final int CMD_UU_SignInCircleReq = 24003;
    public static final int CMD_UU_SignInCircleRsp = 24004;
    /**
     * CMD_UU_SlogVerifyResultPush 10072 is the notice next to the Slog requests
     * CMD_UU_GetSlogTaskInfoReq 18089 and CMD_UU_GetSlogShowTaskInfoReq 18091 in the Bbs run.
     */
    public static final int CMD_UU_SlogVerifyResultPush = 10072;
    public static final int CMD_UU_SnatchWishRankBattleInf = 10132;
    public static final int CMD_UU_SnatchWishRankInf = 10124;
    public static final int CMD_UU_StartBattleApplyPush = 10127;
    public static final int CMD_UU_StartBattleApplyReq = 39011;
    public static final int CMD_UU_StartBattleApplyRsp = 39012;
    public static final int CMD_UU_StartExploreUniverseSupplyInf = 38016;
    public static final int CMD_UU_StartExploreUniverseSupplyReq = 38009;
    public static final int CMD_UU_StartExploreUniverseSupplyRsp = 38010;
    /**
     * Mic-seat counting uses the pairs 176/177 and 178/179, with start and stop notices at 10029
     * and 10030.
     */
    public static final int CMD_UU_StartMicSeatCountInf = 10029;
    public static final int CMD_UU_StartMicSeatCountReq = 176;
    public static final int CMD_UU_StartMicSeatCountRsp = 177;
    public static final int CMD_UU_StartOpenVoiceApplyPush = 10130;
    public static final int CMD_UU_StartOpenVoiceApplyReq = 39019;
    public static final int CMD_UU_StartOpenVoiceApplyRsp = 39020;
    public static final int CMD_UU_StartPublishInf = 10003;
    public static final int CMD_UU_StartPublishNativeReq = 11006;
    public static final int CMD_UU_StartPublishNativeRsp = 11007;
    public static final int CMD_UU_StartPublishReq = 1513;
    public static final int CMD_UU_StartPublishRsp = 1514;
    /**
     * Random-lover starting uses two pairs, CMD_UU_StartRandomLoverApplyReq 39203 and
     * CMD_UU_StartRandomLoverReq 39233, plus the push 10134.
     */
    public static final int CMD_UU_StartRandomLoverApplyPush = 10134;
    public static final int CMD_UU_StartRandomLoverApplyReq = 39203;
    public static final int CMD_UU_StartRandomLoverApplyRsp = 39204;
    public static final int CMD_UU_StartRandomLoverReq = 39233;
    public static final int CMD_UU_StartRandomLoverRsp = 39234;
    /**
     * The sweet-date notices fill 10141 to 10144: status change Inf 10141, start-apply Push 10142,
     * start Push 10143 and start-apply Inf 10144. The start-apply stem thus has both an Inf and a
     * Push code.
     */
    public static final int CMD_UU_StartSweetDateApplyInf = 10144;
    public static final int CMD_UU_StartSweetDateApplyPush = 10142;
    public static final int CMD_UU_StartSweetDateApplyReq = 39411;
    public static final int CMD_UU_StartSweetDateApplyRsp = 39412;
    public static final int CMD_UU_StartSweetDatePush = 10143;
    public static final int CMD_UU_StartTeamWarReq = 31003;
    public static final int CMD_UU_StartTeamWarRsp = 31004;
    public static final int CMD_UU_StartUpMicQueueReq = 1541;
    public static final int CMD_UU_StartUpMicQueueRsp = 1542;
    public static final int CMD_UU_StopMicSeatCountInf = 10030;
    public static final int CMD_UU_StopMicSeatCountReq = 178;
    public static final int CMD_UU_StopMicSeatCountRsp = 179;
    public static final int CMD_UU_StopPublishNativeReq = 11008;
    public static final int CMD_UU_StopPublishNativeRsp = 11009;
    public static final int CMD_UU_SubmitBbsCircleWikiInfoReq = 18119;
    public static final int CMD_UU_SubmitBbsCircleWikiInfoRsp = 18120;
    public static final int CMD_UU_SubmitBbsExposureReq = 18009;
    public static final int CMD_UU_SubmitBbsExposureRsp = 18010;
    public static final int CMD_UU_SubmitBbsInfoReq = 18001;
    public static final int CMD_UU_SubmitBbsInfoRsp = 18002;
    public static final int CMD_UU_SubmitChainVoiceMergeReq = 21051;
    public static final int CMD_UU_SubmitChainVoiceMergeRsp = 21052;
    public static final int CMD_UU_SubmitChainVoiceReq = 21047;
    public static final int CMD_UU_SubmitChainVoiceRsp = 21048;
    public static final int CMD_UU_SubmitCompanyCheckReq = 36005;
    public static final int CMD_UU_SubmitCompanyCheckRsp = 36006;
    public static final int CMD_UU_SubmitContractBusinessApplyReq = 36003;
    public static final int CMD_UU_SubmitContractBusinessApplyRsp = 36004;
    public static final int CMD_UU_SubmitDailyPhaseReq = 33001;
    public static final int CMD_UU_SubmitDailyPhaseRsp = 33002;
    public static final int CMD_UU_SubmitIflyOrderReq = 4725;
    public static final int CMD_UU_SubmitIflyOrderRsp = 4726;
    public static final int CMD_UU_SubmitImMsgLastSeqReq = 6008;
    public static final int CMD_UU_SubmitImMsgLastSeqRsp = 6009;
    public static final int CMD_UU_SubmitInvaildSkillAnchorReq = 37015;
    public static final int CMD_UU_SubmitInvaildSkillAnchorRsp = 37016;
    public static final int CMD_UU_SubmitLocationReq = 4673;
    public static final int CMD_UU_SubmitLocationRsp = 4674;
    public static final int CMD_UU_SubmitMobilePhoneAuthInfoReq = 325;
    public static final int CMD_UU_SubmitMobilePhoneAuthInfoRsp = 326;
    public static final int CMD_UU_SubmitPushDiffReq = 802;
    public static final int CMD_UU_SubmitPushDiffRsp = 803;
    public static final int CMD_UU_SubmitReadVoiceReq = 14033;
    public static final int CMD_UU_SubmitReadVoiceRsp = 14034;
    public static final int CMD_UU_SubmitRealIdAuthenticationReq = 327;
    public static final int CMD_UU_SubmitRealIdAuthenticationRsp = 328;
    public static final int CMD_UU_SubmitRealNameAuthInfoReq = 4697;
    public static final int CMD_UU_SubmitRealNameAuthInfoRsp = 4698;
    public static final int CMD_UU_SubmitRelationStarAtChannelTimeReq = 30003;
    public static final int CMD_UU_SubmitRelationStarAtChannelTimeRsp = 30004;
    public static final int CMD_UU_SubmitSkillCardReq = 37009;
    public static final int CMD_UU_SubmitSkillCardRsp = 37010;
    public static final int CMD_UU_SubmitStatOnlineTypeReq = 26001;
    public static final int CMD_UU_SubmitStatOnlineTypeRsp = 26002;
    /**
     * CMD_UU_SubmitStayChannelTimeReq takes 32016/32017 inside the dragon block, even though its
     * name does not mention dragons.
     */
    public static final int CMD_UU_SubmitStayChannelTimeReq = 32016;
    public static final int CMD_UU_SubmitStayChannelTimeRsp = 32017;
    public static final int CMD_UU_SubmitUserLotteryReq = 28005;
    public static final int CMD_UU_SubmitUserLotteryRsp = 28006;
    public static final int CMD_UU_SubmitUserMidasPayEventReq = 2545;
    public static final int CMD_UU_SubmitUserMidasPayEventRsp = 2546;
    public static final int CMD_UU_SubmitVoiceCardChannelExposureReq = 14141;
    public static final int CMD_UU_SubmitVoiceCardChannelExposureRsp = 14142;
    public static final int CMD_UU_SubmitVoiceReq = 14019;
    public static final int CMD_UU_SubmitVoiceRsp = 14020;
    public static final int CMD_UU_SubmitWithdrawBillReq = 2557;
    public static final int CMD_UU_SubmitWithdrawBillRsp = 2558;
    public static final int CMD_UU_SweetDateStatusChangeInf = 10141;
    public static final int CMD_UU_SwitchGameTemplatePluginReq = 12151;
    public static final int CMD_UU_SwitchGameTemplatePluginRsp = 12152;
    public static final int CMD_UU_SysChatMsgTipsInf = 10051;
    public static final int CMD_UU_TeamWarDefeatInfoInf = 10103;
    public static final int CMD_UU_TeamWarEndInfoInf = 10104;
    public static final int CMD_UU_UnConveneUserCountReq = 16013;
    public static final int CMD_UU_UnConveneUserCountRsp = 16014;
    /**
     * Zero is the default of any Java int that was never assigned, so an int field left unset
     * compares equal to this constant. No other command here uses 0, which keeps an unset value
     * apart from every real command.
     */
    public static final int CMD_UU_UnknownMsg = 0;
    public static final int CMD_UU_UnlikeBbsReq = 18073;
    public static final int CMD_UU_UnlikeBbsRsp = 18074;
    public static final int CMD_UU_UntyingUserInfoReq = 4663;
    public static final int CMD_UU_UntyingUserInfoRsp = 4664;
    public static final int CMD_UU_UpdateBattleValueInf = 10126;
    public static final int CMD_UU_UpdateChannelInfoReq = 144;
    public static final int CMD_UU_UpdateChannelInfoRsp = 145;
    /**
     * CMD_UU_UpdateChannelPropertyInf 105 is the request 103 plus two, and it is the first notice
     * in the low channel range.
     */
    public static final int CMD_UU_UpdateChannelPropertyInf = 105;
    public static final int CMD_UU_UpdateChannelPropertyReq = 103;
    public static final int CMD_UU_UpdateChannelPropertyRsp = 104;
    public static final int CMD_UU_UpdateChannelStatusInf = 10037;
    public static final int CMD_UU_UpdateChannelStatusReq = 162;
    public static final int CMD_UU_UpdateChannelStatusRsp = 163;
    public static final int CMD_UU_UpdateChannelUserOnlineDataReq = 34007;
    public static final int CMD_UU_UpdateChannelUserOnlineDataRsp = 34008;
    public static final int CMD_UU_UpdateCircleInfoReq = 18097;
    public static final int CMD_UU_UpdateCircleInfoRsp = 18098;
    public static final int CMD_UU_UpdateCircleNoticePush = 10081;
    public static final int CMD_UU_UpdateCircleRoleIdentityReq = 18179;
    public static final int CMD_UU_UpdateCircleRoleIdentityRsp = 18180;
    public static final int CMD_UU_UpdateCircleUserIdentityReq = 18181;
    public static final int CMD_UU_UpdateCircleUserIdentityRsp = 18182;
    public static final int CMD_UU_UpdateDramaReq = 31101;
    public static final int CMD_UU_UpdateDramaRsp = 31102;
    public static final int CMD_UU_UpdateGroupDisturbedReq = 21041;
    public static final int CMD_UU_UpdateGroupDisturbedRsp = 21042;
    public static final int CMD_UU_UpdateGroupInfoReq = 21007;
    public static final int CMD_UU_UpdateGroupInfoRsp = 21008;
    public static final int CMD_UU_UpdateMicSeatCountReq = 1519;
    public static final int CMD_UU_UpdateMicSeatCountRsp = 1520;
    /**
     * CMD_UU_UpdateMicSeatInf 10001 is the lowest value in the push range. The related
     * CMD_UU_UpdateMicSeatStatusInf 10015 and CMD_UU_BattleUpdateMicSeatInf 10005 take other
     * codes.
     */
    public static final int CMD_UU_UpdateMicSeatInf = 10001;
    public static final int CMD_UU_UpdateMicSeatStatusInf = 10015;
    public static final int CMD_UU_UpdateMyJoinCircleListSeqReq = 18109;
    public static final int CMD_UU_UpdateMyJoinCircleListSeqRsp = 18110;
    public static final int CMD_UU_UpdateMyLoveMsgReq = 19016;
    public static final int CMD_UU_UpdateMyLoveMsgRsp = 19017;
    public static final int CMD_UU_UpdateMyPersonalLabelReq = 4713;
    public static final int CMD_UU_UpdateMyPersonalLabelRsp = 4714;
    public static final int CMD_UU_UpdateMyPlayMusicListReq = 305;
    public static final int CMD_UU_UpdateMyPlayMusicListRsp = 306;
    /**
     * Publish status uses the pair 1531/1532, the read pair CMD_UU_GetPublishStatusReq 1533/1534
     * and the push 10023, each matched by its own value.
     */
    public static final int CMD_UU_UpdatePublishStatusPush = 10023;
    public static final int CMD_UU_UpdatePublishStatusReq = 1531;
    public static final int CMD_UU_UpdatePublishStatusRsp = 1532;
    public static final int CMD_UU_UpdateResItemListStatusReq = 17023;
    public static final int CMD_UU_UpdateResItemListStatusRsp = 17024;
    public static final int CMD_UU_UpdateResItemStatusReq = 17027;
    public static final int CMD_UU_UpdateResItemStatusRsp = 17028;
    /**
     * The up-mic queue pairs step by two from 1539: get 1539, start 1541, end 1543 and remove
     * 1545. This single notice, 10043, covers queue updates.
     */
    public static final int CMD_UU_UpdateUpMicQueueInf = 10043;
    public static final int CMD_UU_UpdateUserAlbumReq = 4798;
    public static final int CMD_UU_UpdateUserAlbumRsp = 4799;
    public static final int CMD_UU_UpdateUserItemListStatusReq = 17017;
    public static final int CMD_UU_UpdateUserItemListStatusRsp = 17018;
    public static final int CMD_UU_UpdateUserItemStatusReq = 17013;
    public static final int CMD_UU_UpdateUserItemStatusRsp = 17014;
    public static final int CMD_UU_UploadMusicDataReq = 315;
    public static final int CMD_UU_UploadMusicDataRsp = 316;
    /**
     * CMD_UU_UseAnchorSkillCardInf takes 37019, right after the last skill pair 37017/37018, so
     * the skill block ends at 37019.
     */
    public static final int CMD_UU_UseAnchorSkillCardInf = 37019;
    public static final int CMD_UU_UseAnchorSkillCardReq = 37011;
    public static final int CMD_UU_UseAnchorSkillCardRsp = 37012;
    public static final int CMD_UU_UserChargeReq = 4671;
    public static final int CMD_UU_UserChargeRsp = 4672;
    /**
     * Native user heartbeats use 11010/11011, separate from CMD_UU_UserHeartbeatReq 4629/4630.
     */
    public static final int CMD_UU_UserHeartbeatNativeReq = 11010;
    public static final int CMD_UU_UserHeartbeatNativeRsp = 11011;
    public static final int CMD_UU_UserHeartbeatReq = 4629;
    public static final int CMD_UU_UserHeartbeatRsp = 4630;
    public static final int CMD_UU_UserInfoPush = 10022;
    /**
     * CMD_UU_UserPrivacyAuthorityChangeInf 10094 is the notice for the privacy pairs in the 29xxx
     * run, such as CMD_UU_SetUserPrivacyAuthorityReq 29007.
     */
    public static final int CMD_UU_UserPrivacyAuthorityChangeInf = 10094;
    public static final int CMD_UU_UserSetChannelVoiceReq = 184;
    public static final int CMD_UU_UserSetChannelVoiceRsp = 185;
    public static final int CMD_UU_UserSharedReq = 4623;
    public static final int CMD_UU_UserSharedRsp = 4624;
    public static final int CMD_UU_UserUploadLogPush = 10034;
    public static final int CMD_UU_VerifyAliPayResReq = 2539;
    public static final int CMD_UU_VerifyAliPayResRsp = 2540;
    public static final int CMD_UU_VerifyUserPhotoReq = 4800;
    public static final int CMD_UU_VerifyUserPhotoRsp = 4801;
    public static final int CMD_UU_ViewUserHomeReq = 4717;
    public static final int CMD_UU_ViewUserHomeRsp = 4718;
    public static final int CMD_UU_WarnChannelInf = 10039;
    /**
     * CMD_UU_WeChatLoginReq 11002/11003 and CMD_UU_WxLoginReq 4601/4602 are distinct login pairs
     * whose names differ only in spelling. Code must pick the one it means by exact name.
     */
    public static final int CMD_UU_WeChatLoginReq = 11002;
    public static final int CMD_UU_WeChatLoginRsp = 11003;
    /**
     * CMD_UU_WinGashaponShowMsgInf 10117 is the notice for the gashapon pairs in the 33xxx run,
     * such as CMD_UU_PlayGashaponReq 33007.
     */
    public static final int CMD_UU_WinGashaponShowMsgInf = 10117;
    public static final int CMD_UU_WxLoginNativeAppReq = 4609;
    public static final int CMD_UU_WxLoginNativeAppRsp = 4610;
    public static final int CMD_UU_WxLoginReq = 4601;
    public static final int CMD_UU_WxLoginRsp = 4602;
    public static final int CMD_UU_WxLoginWithAuthorizationReq = 4607;
    public static final int CMD_UU_WxLoginWithAuthorizationRsp = 4608;
    /**
     * The pay pushes take 10011 for buying currency and 10012 for gift sending. Their requests are
     * CMD_UU_BuyGcWxPayReq 2505 and CMD_UU_SendGiftWxPayReq 3507.
     */
    public static final int CMD_UU_WxPayBuyGcPush = 10011;
    public static final int CMD_UU_WxPaySendGiftPush = 10012;
    /**
     * CMD_UU_WxRegisterInfoReq 4627/4628 falls in the 46xx login run, between
     * CMD_UU_GetUploadSignReq 4625 and CMD_UU_UserHeartbeatReq 4629.
     */
    public static final int CMD_UU_WxRegisterInfoReq = 4627;
    public static final int CMD_UU_WxRegisterInfoRsp = 4628;
}
