package com.elroro

/**
 * value is the exact route text. Its letter case varies between entries, so any comparison has to
 * match each string as written here.
 */
enum class FlutterPage(val value: String) {
    MorePage("sd://morePage"),
    EditUserInfoPage("sd://editUserInfoPage"),
    CreateGroupPage("sd://createGroupPage"),
    RoomRankPage("sd://roomRankPage"),
    Search("sd://search"),
    SlogModelPage("sd://slogModelPage"),
    UploadLogPage("sd://uploadLogPage"),
    ChainSelectUser("sd://chainSelectUser"),
    SlogModelPageDetail("sd://slogModelPageDetail"),
    CommonWebView("sd://commonWebView"),
    ContactsPage("sd://contactsPage"),
    CircleServicesMessage("sd://circleServicesMessage"),
    /**
     * The route ends in lowercase "viewpage", unlike the camel case of the constant name.
     */
    CircleViewPage("sd://circleViewpage"),
    CircleBindRoom("sd://circleBindRoom"),
    CreateRoom("sd://createRoom"),
    ApplyCircle("sd://applyCircle"),
    /**
     * This and the next two entries carry routes with different wording from their constant names.
     * For example, CreateCircle maps to "createSocialCirclePage".
     */
    CreateCircle("sd://createSocialCirclePage"),
    ManageCircle("sd://manageSocialCirclePage"),
    EditCircleInfo("sd://editCircleDescNoticePage"),
    MiniGamePage("sd://miniGamePage"),
    MoreCirclePage("sd://moreCircleList"),
    Inform("sd://inform"),
    ShareCircle("sd://shareCirclePage"),
    JoinedCirclePage("sd://joinedCirclePage"),
    CircleBaiKeEditPage("sd://circleBaiKeEditPage"),
    CircleSignIn("sd://circleSignIn"),
    UserRankPage("sd://userRankPage"),
    RoomEdit("sd://roomEdit"),
    RoomBackgroundEdit("sd://roomBackgroundEdit"),
    RoomPasswdEdit("sd://roomPasswdEdit"),
    MySecurity("sd://mySecurity"),
    SelectTopicDialogPage("sd://selectTopicDialogPage"),
    CircleTopicManageDialogPage("sd://circleTopicManageDialogPage"),
    MyIncomePage("sd://myIncomePage"),
    RechargeRecordPage("sd://rechargeRecordPage"),
    PersonalInfluence("sd://personalInfluence"),
    PersonCircle("sd://personCircle"),
    /**
     * The route drops the "Page" suffix that the constant name has.
     */
    GroupChatSelectUserPage("sd://groupChatSelectUser"),
    PersonalInfluenceShare("sd://personalInfluenceShare"),
    ApplySignGuildPage("sd://applySignGuildPage"),
    InviteCodePage("sd://inviteCodePage"),
    HobbiesSelectPage("sd://hobbiesSelectPage"),
    UnderAgePage("sd://underAgePage"),
    UnderAgeTimeLockPage("sd://underAgeTimeLockPage"),
    /**
     * ChannelRankPage resolves to the platform room rank route, not to a route containing
     * "channel".
     */
    ChannelRankPage("sd://platformRoomRankPage"),
    MyLikeCircleTypePage("sd://myLikeCircleTypePage"),
    AmusementRankPage("sd://amusementRankPage"),
    CircleTaskDialog("sd://circleTaskDialog"),
    CircleTaskProcess("sd://circleTaskProcess"),
    CircleTaskAward("sd://circleTaskAward"),
    CircleInfoPage("sd://circleInfoPage"),
    UploadDialog("sd://uploadDialog"),
    MyRoomScreen("sd://myRoomScreen"),
    ShareSlog("sd://shareSlog"),
    GuildApplyPage("sd://guildApplyPage"),
    GuildCancelContractPage("sd://guildCancelContractPage"),
    GuildMemberListPage("sd://guildMemberListPage"),
    UserPrivacyPage("sd://userPrivacyPage"),
    Withdraw("sd://withdraw"),
    CircleTypeFilter("sd://circleTypeFilter"),
    InterestCardPage("sd://interestCardPage"),
    InterestCardEdit("sd://interestCardEdit"),
    MainCirclePage("sd://mainCirclePage"),
    ExchangeGiftPage("sd://exchangeGiftPage"),
    /**
     * These two adjacent entries spell the route prefix differently ("nobel" and "noble"), so each
     * must be matched by its own string.
     */
    NobelPrivilegePage("sd://nobelPrivilePage"),
    NobelRankPage("sd://nobleRankPage"),
    FriendRoundTipDialog("sd://friendRoundTipDialog"),
    FriendBindStatusDialog("sd://friendBindStatusDialog"),
    /**
     * This route and the next begin with an uppercase letter, unlike most entries.
     */
    RealNameCertificationPage("sd://RealNameCertification"),
    PhoneCertificationPage("sd://PhoneCertification"),
    CheckRelationshipDetailPage("sd://checkRelationshipDetailPage"),
    RoomCardPublish("sd://roomCardPublish"),
    ReleationStarPage("sd://releationStarPage"),
    ReleationStarRulePage("sd://releationStarRulePage"),
    /**
     * As with the next three entries, the route adds words ("roomTeamWar", "my", "Detail") that
     * the constant name leaves out.
     */
    TeamWarRankWallPage("sd://roomTeamWarRankWallPage"),
    RoomPiaPlayEditPage("sd://roomPiaPlayEditPage"),
    DramaSetUploadPage("sd://myDramaSetUploadPage"),
    GiftAchievementPage("sd://giftAchievementDetailPage"),
    GiftWallPage("sd://giftWallPage"),
    GiftAchievementListPage("sd://giftAchievementListPage"),
    AnchorGuardListPage("sd://anchorGuardListPage"),
    GiftIncomePage("sd://giftIncomePage"),
    CircleIncomePage("sd://circleIncomePage"),
    TotalWithdrawPage("sd://totalWithdrawPage"),
    SkillServicesMessagePage("sd://skillServicesMessage"),
    SKillCardPage("sd://sKillCardPage"),
    PkRankPage("sd://pkRankPage"),
    SelectRandomLoverPage("sd://selectRandomLover"),
    /**
     * This route and the next start with an uppercase letter and repeat the constant name exactly.
     */
    OpenGuardPage("sd://OpenGuardPage"),
    RenewalGuardPage("sd://RenewalGuardPage"),
    SweetInvitationPage("sd://sweetInvitationPage"),
    SweetAcceptPage("sd://sweetAcceptPage"),
    SweetWaitPage("sd://sweetWaitPage"),
    SweetRecoveryPage("sd://sweetRecoveryPage"),
    SweetRulePage("sd://sweetRulePage"),
    AnchorGuardListDialog("sd://anchorGuardListDialog"),
    AnchorGuardRankDialog("sd://anchorGuardRankDialog"),
    /** The Flutter popup page; the "type" argument picks which popup (18: forced teen mode). */
    Popup("sd://popup")
}
