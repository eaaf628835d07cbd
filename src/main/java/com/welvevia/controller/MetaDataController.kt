package com.welvevia.controller

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import com.google.protobuf.nano.MessageNano
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.UU.model.proto.nano.UuAccountExtra
import com.rennonix.UU.model.proto.nano.UuCurrency
import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.UU.model.proto.nano.UuInterest
import com.rennonix.UU.model.proto.nano.UuItem
import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.UU.model.proto.nano.UuNoble
import com.rennonix.UU.model.proto.nano.UuRandomLover
import com.rennonix.UU.model.proto.nano.UuRelationStar
import com.rennonix.UU.model.proto.nano.UuSkillCard
import com.rennonix.UU.model.proto.nano.UuStat
import com.rennonix.UU.model.proto.nano.UuTask
import com.rennonix.UU.model.proto.nano.UuTeamwar
import com.rennonix.happy.hclibrary.base.view.launchIO
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.happy.hcservice.server.UuAccountExtraServer
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.happy.hcservice.server.UuGiftServer
import com.rennonix.happy.hcservice.server.UuNobleServer
import com.rennonix.happy.hcservice.server.UuRandomLoverServer
import com.rennonix.happy.hcservice.server.UuRelationStarServer
import com.rennonix.happy.hcservice.server.UuSkillCardServer
import com.rennonix.happy.hcservice.server.UuTeamwarServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.tencent.bugly.beta.UpgradeInfo
import com.welvevia.base.BaseActivity
import com.welvevia.config.RandomLoveShowBean
import com.welvevia.view.OneMsgOneTitleTwoBtnDialog
import com.welvevia.utils.MetaUtil
import com.welvevia.op.EmotionType
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume

/**
 * The app's metadata kept in memory and on disk by version (gifts, currencies, emotions, items,
 * game templates, labels, nobles, skills, relations, ...), the switches of the login metadata and
 * the screen's measures. What is on disk under the version the server names serves at once; a
 * request fetches it again only when that version is not on disk.
 */
class MetaDataController : BaseRequest(false) {

    companion object {
        @JvmStatic
        val instance: MetaDataController
            get() = Box.get2(MetaDataController::class) ?: synchronized(this) {
                Box.get2(MetaDataController::class) ?: MetaDataController().also { Box.register(it) }
            }

        @JvmName("obtainInstance")
        fun getInstance(): MetaDataController = instance

        fun instance(): MetaDataController = instance

        fun bisInstance(): MetaDataController = instance

        fun get(): MetaDataController = instance

        val INSTANCE: MetaDataController
            get() = instance

        private const val GIFT_META = "UU.IUU_GiftMetaData"
        private const val CURRENCY_META = "UU.UU_GetCurrencyInfoRsp"
        private const val EMOTION_META = "UU.UU_GetEmotionBasePackRsp"
        private const val ITEM_META = "UU.UU_GetItemMetaDataRsp"
        private const val MINI_GAME_TEMPLATE_META = "UU.UU_GetMiniGameTemplateMetaRsp"
        private const val GIFT_THEME_META = "UU.UU_GetGiftThemeMetaDataRsp"
        private const val NOBLE_META = "UU.UU_GetNobleMetaInfoRsp"

        /** Screens at least this tall for their width (height / width) count as long screens. */
        private const val LONG_SCREEN_RATIO = 2.0f

        /** Exp of the first level; each further digit of the exp is one big level more. */
        private const val FIRST_LEVEL_EXP = 1000

        /** labelTemplateType of the template labels that the user labels name (UserLabelCell shows no other). */
        private const val LABEL_TEMPLATE_TYPE = 1
    }

    // ---------------------------------------------------------------- login metadata

    /** The socket login's metadata: versions of the metadata sets and the user's switches. */
    var loginMetaData: UuCommon.UU_SocketLoginMetaData? = null

    /** The HTTP login metadata (hosts, limits, switches); UserController keeps it. */
    val httpLoginMetaData: UuCommon.UU_HttpLoginMetaData?
        get() = UserController.instance.loginMetaData

    /** Same as [httpLoginMetaData], for the callers that read it through a lazy name. */
    val lazyLoginMetaData: UuCommon.UU_HttpLoginMetaData?
        get() = httpLoginMetaData

    @JvmName("httpLoginMetaDataValue")
    fun getHttpLoginMetaData(): UuCommon.UU_HttpLoginMetaData? = httpLoginMetaData

    var immaturityModelStatus = 0
    var isForceImmutarityMode = 0
    var forceRealNameSwitch = 0
    var forceRealNameSwitchOpenTime = 0
    var randomLoverSwitch = 0
    var randomLoverOpenTimes = ""

    /** Server time of the login, in seconds. */
    var loginServerTime = 0L

    /** Server's clock minus this device's, in seconds. */
    var serverTimeDiff = 0L

    /** Now by the server's clock, in seconds. */
    fun serverTime(): Long = System.currentTimeMillis() / 1000 + serverTimeDiff

    /** Takes the server's time (seconds) from a response, so [serverTime] follows the server. */
    fun updateServerTime(serverSeconds: Long) {
        if (serverSeconds > 0) {
            serverTimeDiff = serverSeconds - System.currentTimeMillis() / 1000
        }
    }

    /**
     * Takes the socket login's metadata: keeps its switches and server time, then brings every
     * metadata set whose version changed up to date, and starts what hangs on the login
     * (guide path, immaturity status).
     */
    fun onLogin(metaData: UuCommon.UU_SocketLoginMetaData, serverSeconds: Long) {
        loginMetaData = metaData
        immaturityModelStatus = metaData.immaturityModelStatus
        isForceImmutarityMode = metaData.isForceImmutarityMode
        forceRealNameSwitch = metaData.forceRealNameSwitch
        forceRealNameSwitchOpenTime = metaData.forceRealNameSwitchOpenTime
        loginServerTime = serverSeconds
        updateServerTime(serverSeconds)
        LoginMetaDataAction(metaData, this, metaData).invoke()
        launchIO {
            updateMetaDataIfNeed(metaData)
            checkSubMetaDataUpdate()
            checkEnterRoomHide()
        }
    }

    /** Fetches each metadata set whose version on disk differs from the login's. */
    suspend fun updateMetaDataIfNeed(metaData: UuCommon.UU_SocketLoginMetaData) {
        updateGiftMetaDataIfNeed(metaData.giftVersion)
        reqGetCurrencyInfoReq()
        updateEmotionMetaDataIfNeed(metaData.emotionVersion)
        updateItemMetaDataIfNeed(metaData.itemVersion)
        if (VoiceCardController.instance.moodThemeVersion != metaData.moodThemeVersion) {
            VoiceCardController.instance.reqGetMoodThemeMetaDataReq { it?.let(MetaDataControllerUpdateMoodThemeIfNeed2) }
        }
        updateLevelUpInfoIfNeed()
        updateLabelTemplateMeta(intArrayOf(LABEL_TEMPLATE_TYPE))
        getGiftThemMap()
    }

    @JvmName("getImmaturityModelStatusFn")
    fun getImmaturityModelStatus(): Int = immaturityModelStatus

    @JvmName("setImmaturityModelStatusFn")
    fun setImmaturityModelStatus(status: Int) {
        immaturityModelStatus = status
    }

    // ---------------------------------------------------------------- switches and values of the HTTP metadata

    val host: String
        get() = HttpMetaDataController.getInstance().cdnUrl.ifEmpty { httpLoginMetaData?.resHost.orEmpty() }

    @JvmName("getHostFn")
    fun getHost(): String = host

    /** The CDN host; waits for the personal metadata when it is not in yet. */
    suspend fun getCDNHost(): String? = suspendCancellableCoroutine { continuation ->
        CdnHostCallback(continuation, this).invoke()
    }

    val voiceResHost: String
        get() = host

    val iflyHost: String
        get() = httpLoginMetaData?.iflyHost.orEmpty()

    val isHideChannel: Boolean
        get() = loginMetaData?.hideChannel == true

    @JvmName("isHideChannelValue")
    fun getIsHideChannel(): Boolean = isHideChannel

    val isShowCircle: Boolean
        get() = httpLoginMetaData?.showCircle == 1

    @JvmName("isShowCircleValue")
    fun isShowCircle(): Boolean = isShowCircle

    fun isAccountTypePatrol(): Boolean = UserController.instance.userInfo?.accountType == 2

    val isFullSerGiftShowInParty: Boolean
        get() = httpLoginMetaData?.fullSerGiftShowInParty == 1

    val androidForceUpgradeVersion: String
        get() = httpLoginMetaData?.androidForceUpgradeVersion.orEmpty()

    val enableWxLoginSetInfo: Boolean
        get() = httpLoginMetaData?.enableWxLoginSetInfo == 1

    val immaturitySwitch: Int
        get() = httpLoginMetaData?.immaturitySwitch ?: 0

    val homePageFollowFhannelSwitch: Int
        get() = httpLoginMetaData?.homePageFollowChannelSwitch ?: 0

    val imFollowChannelSwitch: Int
        get() = httpLoginMetaData?.imFollowChannelSwitch ?: 0

    val channelManagerLimit: Int
        get() = httpLoginMetaData?.channelManagerLimit ?: 0

    val channelJoyBattleSeconds: Int
        get() = httpLoginMetaData?.channelJoyBattleSeconds ?: 0

    val channelVipEmojiId: Int
        get() = httpLoginMetaData?.channelVipEmojiId ?: 0

    val channelBgImgUrlJoy: String
        get() = httpLoginMetaData?.channelBgImgUrlJoy.orEmpty()

    val channelBgImgUrlPerson: String
        get() = httpLoginMetaData?.channelBgImgUrlPerson.orEmpty()

    fun getChannelVipDescImg(): String = httpLoginMetaData?.channelVipDescImg.orEmpty()

    val vipWelcomeList: List<String>
        get() = httpLoginMetaData?.vipWelcomeList?.toList() ?: emptyList()

    val imFriendScoreList: List<Int>
        get() = httpLoginMetaData?.imFriendScoreList?.toList() ?: emptyList()

    val gameAppId: String
        get() = httpLoginMetaData?.gameAppId.orEmpty()

    val gameWhiteImidList: List<Int>?
        get() = httpLoginMetaData?.gameWhiteImidList?.toList()

    val applyCircleOwnerOfficeUid: Int
        get() = httpLoginMetaData?.applyCircleOwnerOfficeUid ?: 0

    fun getCanModifyCircleIconNum(): Int = httpLoginMetaData?.canModifyCircleIconNum ?: 0

    val lastSetVoiceCardTime: Int
        get() = httpLoginMetaData?.lastSetVoiceCardTime ?: 0

    val slog2VideoMaxTime: Int
        get() = httpLoginMetaData?.slog2VideoMaxTime ?: 0

    val maxCartoonNumDaily: Int
        get() = httpLoginMetaData?.maxCartoonNumDaily ?: 0

    @JvmName("getMaxCartoonNumDailyFn")
    fun getMaxCartoonNumDaily(): Int = maxCartoonNumDaily

    val partyLockCheckInterval: Int
        get() = httpLoginMetaData?.partyLockCheckInterval ?: 0

    @JvmName("getPartyLockCheckIntervalFn")
    fun getPartyLockCheckInterval(): Int = partyLockCheckInterval

    val middlePlatfromCheckSlogThr: Int
        get() = httpLoginMetaData?.middlePlatfromCheckSlogThr ?: 0

    /** The voice identification's loudness threshold: sent in percent, on the 0..1 scale of AudioCheck's score. */
    fun getMiddlePlatfromCheckVoiceThr(): Float = (httpLoginMetaData?.middlePlatfromCheckVoiceThr ?: 0) / 100f

    val randomLoverExpand: Int
        get() = httpLoginMetaData?.randomLoverExpand ?: 0

    val newUserTabType: Int
        get() = httpLoginMetaData?.newUserTabType ?: 0

    val oldUserTabType: Int
        get() = httpLoginMetaData?.oldUserTabType ?: 0

    val miniGameJsUrl: String
        get() = httpLoginMetaData?.miniGameJsUrl.orEmpty()

    val miniGameJsVersion: Int
        get() = httpLoginMetaData?.miniGameJsVersion ?: 0

    val webMiniGameJsUrl: String
        get() = httpLoginMetaData?.webMiniGameJsUrl.orEmpty()

    val webMiniGameJsVersion: Int
        get() = httpLoginMetaData?.webMiniGameJsVersion ?: 0

    val pathLoadVersionCode: List<Int>?
        get() = httpLoginMetaData?.pathLoadVersionCode?.toList()

    val flagArg: String
        get() = httpLoginMetaData?.flagArg.orEmpty()

    /** Resource versions by path ("mysterylover/other" ...), from the metadata's "path:version" pairs. */
    val versionMap: Map<String, String>
        get() = httpLoginMetaData?.resVersionList?.mapNotNull { pair ->
            val i = pair.lastIndexOf(':')
            if (i > 0) pair.substring(0, i) to pair.substring(i + 1) else null
        }?.toMap() ?: emptyMap()

    val unkownLocationName: String
        get() = httpLoginMetaData?.unknownLocationName.orEmpty()

    @JvmName("getUnkownLocationNameFn")
    fun getUnkownLocationName(): String = unkownLocationName

    val guideChannelAttentionBack: UuCommon.UU_GuideChannelAttentionBack?
        get() = httpLoginMetaData?.guideChannelAttentionBack

    val videoConfig: UuCommon.UU_VideoConfig?
        get() = httpLoginMetaData?.videoConfig

    val classLabelWeightList: List<UuCommon.UU_LabelWeight>
        get() = httpLoginMetaData?.classLabelWeightList?.toList() ?: emptyList()

    /** Background ids of the guide-to-room dialog (login metadata guideRoomBgList); null without metadata. */
    val guideRoomBg: IntArray?
        get() = httpLoginMetaData?.guideRoomBgList

    val banMusicInfoList: List<UuStat.UU_BanMusicInfo>
        get() = httpLoginMetaData?.banMusicInfoList?.toList() ?: emptyList()

    val loveDateMeta: UuCommon.UU_LoveDateMeta?
        get() = httpLoginMetaData?.loveDateMeta

    val loveGeneratorTaskInfo: UuTask.UU_TaskInfo?
        get() = httpLoginMetaData?.loveGeneratorTaskInfo

    var upgradeInfo: UpgradeInfo? = null
    var patchName = ""
    var showSkillCard = false
    var hadVisitFindFriendAnimation = false
    var hadVisitFindInterestAnimation = false

    @JvmName("setHadVisitFindInterestAnimationFlag")
    fun setHadVisitFindInterestAnimation(visited: Boolean) {
        hadVisitFindInterestAnimation = visited
    }

    /**
     * A high-risk account must bind WeChat before acting in the scenes its held login data names:
     * true for such an account that has none yet (the action stops).
     */
    fun checkBindWx(scene: Int): Boolean {
        val hold = UserController.instance.loginHoldData ?: return false
        return hold.needBindWxSceneList.contains(scene) && !hold.hadBindWx
    }

    /** As [checkBindWx], and asks the user to bind WeChat when it must. */
    fun checkBindWx(context: BaseActivity, scene: Int): Boolean {
        if (!checkBindWx(scene)) return false
        OneMsgOneTitleTwoBtnDialog(context)
            .setTitle("绑定微信")
            .setMessage("为保障账号安全，请先绑定微信")
            .setNegativeText("取消")
            .setPositiveText("去绑定")
            .setOnOptionSelected { option ->
                if (option == "OPTION_YES") {
                    UserController.instance.wxLoginNative()
                }
            }
            .show()
        return true
    }

    /** Downloads the Flutter patch of this version once a run, when one is listed. */
    suspend fun checkFlutterPatchInfo() = com.welvevia.activity.checkFlutterPatchInfo()

    // ---------------------------------------------------------------- screen

    private val displayMetrics
        get() = Resources.getSystem().displayMetrics

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, displayMetrics)

    val screenWith: Int
        get() = displayMetrics.widthPixels

    val screenWidth: Int
        get() = screenWith

    @JvmName("screenWidthOf")
    fun getScreenWidth(): Int = screenWith

    @JvmName("getScreenWithFn")
    fun getScreenWith(): Int = screenWith

    val screenHeight: Int
        get() = displayMetrics.heightPixels

    val screenHegiht: Int
        get() = screenHeight

    @JvmName("getScreenHegihtFn")
    fun getScreenHegiht(): Int = screenHeight

    val isLongScreen: Boolean
        get() = screenHeight.toFloat() / screenWith >= LONG_SCREEN_RATIO

    @JvmName("isLongScreenValue")
    fun isLongScreen(): Boolean = isLongScreen

    /** Screens where the lover-matching page gets its tall layout. */
    val isLoverMatchingLongScreen: Boolean
        get() = screenHeight.toFloat() / screenWith > 1.9f

    var isHeardScreen = false
        private set

    fun setHeardScreen(heard: Boolean) {
        isHeardScreen = heard
    }

    var appTopSafeHeight = 0

    /** Height of the window's visible frame, in dp. */
    var decorViewHigh = 0

    /** Height of the soft keyboard the last time it showed, in px; a third of the screen until then. */
    var softInputHeight = 0
        get() = if (field > 0) field else screenHeight / 3

    val homeADSlideHeight: Int
        get() = (screenWith * 100f / 375f).toInt()

    val identifyCardHeight: Int
        get() = (screenHeight - dp(230f)).toInt()

    /** Side margin of the find-friend cards. */
    val findFriendMargin: Float
        get() = dp(15f)

    @JvmName("findFriendMarginValue")
    fun getFindFriendMargin(): Float = findFriendMargin

    /** The find-friend card's image: full card width, 4:5. */
    val friendCardImgHeight: Float
        get() = (screenWith - 2 * findFriendMargin) * 5f / 4f

    val friendCardMarginTop: Int
        get() = ((screenHeight - friendCardImgHeight - dp(145f)) / 2).toInt().coerceAtLeast(dp(60f).toInt())

    @JvmName("friendCardMarginTopValue")
    fun getFriendCardMarginTop(): Int = friendCardMarginTop

    fun getFriendCardMarginBotton(): Float = screenHeight - friendCardMarginTop - friendCardImgHeight

    val findInterestCardImgHeight: Int
        get() = ((screenWith - 2 * findFriendMargin) * 4f / 3f).toInt()

    @JvmName("findInterestCardImgHeightValue")
    fun getFindInterestCardImgHeight(): Int = findInterestCardImgHeight

    val findInterestCardMarginTop: Int
        get() = ((screenHeight - findInterestCardImgHeight - dp(145f)) / 2).toInt().coerceAtLeast(dp(60f).toInt())

    @JvmName("findInterestCardMarginTopValue")
    fun getFindInterestCardMarginTop(): Int = findInterestCardMarginTop

    private var recommendCardMarginTop = 0

    fun setRecommendCardMarginTop(marginTop: Int) {
        recommendCardMarginTop = marginTop
    }

    fun getRecommendCardMarginBotton(): Int = (screenHeight - recommendCardMarginTop - friendCardImgHeight).toInt() / 2

    // ---------------------------------------------------------------- files

    private fun appDir(name: String): String {
        val dir = File(com.welvevia.MainApplication.getContext().filesDir, name)
        if (!dir.exists()) dir.mkdirs()
        return dir.absolutePath
    }

    val dirLoveDateTemp: String
        get() = appDir("loveDateTemp")

    val shareLoveDir: String
        get() = appDir("shareLove")

    // ---------------------------------------------------------------- levels

    var levelSettingVersion = 0
    var levelSetting: UuAccount.UU_GetLevelSettingRsp? = null

    fun onLevelSetting(rsp: UuAccount.UU_GetLevelSettingRsp) {
        levelSetting = rsp
        MetaUtil.saveMeta("UU.UU_GetLevelSettingRsp", levelSettingVersion, rsp)
    }

    /** 0 below the first level's exp, then one more for each digit: 1000 gives 1, 10000 gives 2. */
    fun getBigLevel(exp: Int): Int {
        if (exp < FIRST_LEVEL_EXP) return 0
        var big = 1
        var bound = FIRST_LEVEL_EXP.toLong() * 10
        while (exp >= bound) {
            big++
            bound *= 10
        }
        return big
    }

    /** The leading digit of [exp] within its big level (1..9). */
    private fun levelDigit(exp: Int): Int {
        var v = exp
        while (v >= 10) v /= 10
        return v
    }

    /**
     * Name of the drawable of the level badge for [exp]: [type] 1 wealth, 0 charm; the wide
     * recharge/month badges and the white VIP one are kept apart.
     */
    fun getUserLevelTopImageByExp(exp: Int, type: Int, isRecharge: Boolean, isMonth: Boolean, showWhiteVIP: Boolean): String {
        val kind = if (type == 1) "wealth" else "charm"
        val variant = when {
            showWhiteVIP -> "_white"
            isMonth -> "_month"
            isRecharge -> "_recharge"
            else -> ""
        }
        return "level_${kind}_top${variant}_${getBigLevel(exp)}"
    }

    /** Name of the drawable of the digit shown on the level badge for [exp]. */
    fun getNumberOfExp(exp: Int): String = "level_number_${levelDigit(exp)}"

    /** The level's name from the level settings, "" without them. */
    fun getLevelShowNameByExp(exp: Int, type: Int): String {
        val big = getBigLevel(exp)
        return levelSetting?.levelInfoList?.firstOrNull { it.type == type && it.level == big }?.showName.orEmpty()
    }

    /** Url of the first level icon for [level] of [type] from the level settings. */
    fun getUserLevelUrlJustFirst(level: Int, type: Int): String? =
        levelSetting?.levelInfoList?.firstOrNull { it.type == type && it.level == level }?.iconUrl

    // ---------------------------------------------------------------- gifts

    val giftMetaInfoLocalMap: MutableMap<Int, UuGift.UU_GiftMetaInfo> = ConcurrentHashMap()
    val giftIdList = CopyOnWriteArrayList<Int>()
    var giftMetaInfoVersion = 0

    @JvmName("giftMetaInfoLocalMapValue")
    fun getGiftMetaInfoLocalMap(): MutableMap<Int, UuGift.UU_GiftMetaInfo> = giftMetaInfoLocalMap

    fun getGiftInfoByGiftId(giftId: Int): UuGift.UU_GiftMetaInfo? {
        if (giftMetaInfoLocalMap.isEmpty()) {
            loadLocalGiftMetaData()
        }
        return giftMetaInfoLocalMap[giftId]
    }

    /** Fills the gift map from disk (the last version fetched). */
    fun loadLocalGiftMetaData() {
        val rsp = MetaUtil.loadMeta(GIFT_META, UuGift.UU_GetGiftMetaDataRsp::class.java) ?: return
        fillGifts(rsp)
    }

    private fun fillGifts(rsp: UuGift.UU_GetGiftMetaDataRsp) {
        giftMetaInfoLocalMap.clear()
        giftIdList.clear()
        for (g in rsp.giftMetaData.giftGroupInfo) {
            if (g.gifts != null) {
                for (info in g.gifts) {
                    giftMetaInfoLocalMap[info.giftId] = info
                    giftIdList.add(info.giftId)
                }
            }
        }
        giftMetaInfoVersion = rsp.giftMetaData.giftVersion
    }

    /**
     * Fetches the gift metadata when [serverVersion] is not the one on disk; the callbacks keep
     * the answer on disk and in the map.
     */
    suspend fun updateGiftMetaDataIfNeed(serverVersion: Int): UuGift.UU_GetGiftMetaDataRsp? {
        val local = MetaUtil.loadMetaWithVersion(GIFT_META, serverVersion, UuGift.UU_GetGiftMetaDataRsp::class.java)
        if (local != null) {
            fillGifts(local)
            return local
        }
        return reqGetGiftMetaDataReq()
    }

    /** Fetches the whole gift metadata. */
    suspend fun reqGetGiftMetaDataReq(): UuGift.UU_GetGiftMetaDataRsp? = suspendCancellableCoroutine { continuation ->
        val req = getProto(UuGift.UU_GetGiftMetaDataReq::class)
        req.giftVersion = giftMetaInfoVersion
        logReqParams(req)
        req(req, GiftMetaDataSuccessCallback<UuGift.UU_GetGiftMetaDataRsp?>(continuation, this))
            .onFailure(GiftMetaDataFailCallback<UuGift.UU_GetGiftMetaDataRsp?>(continuation, this))
    }

    /** The infos of [giftIds]: those held at once, the others from the server (then held too). */
    suspend fun reqBatchGetGiftInfo(giftIds: IntArray): List<UuGift.UU_GiftMetaInfo?>? {
        val missing = giftIds.filter { getGiftInfoByGiftId(it) == null }
        if (missing.isNotEmpty()) {
            val rsp = UuGiftServer.batchGetGiftInfoReq(missing.toIntArray())
            if (rsp == null || rsp.baseRsp.ret != 0) return null
            for (info in rsp.giftMetaInfoList) {
                giftMetaInfoLocalMap[info.giftId] = info
            }
        }
        return giftIds.map { giftMetaInfoLocalMap[it] }
    }

    /** Makes sure the gifts a room's template uses are held. */
    fun requestNeedGiftInfoList(giftIds: List<Int>) {
        launchIO { reqBatchGetGiftInfo(giftIds.toIntArray()) }
    }

    val giftThemMap: MutableMap<Int, UuCommon.UU_GiftThemeInfo> = ConcurrentHashMap()
    val giftThemList: MutableList<UuCommon.UU_GiftThemeInfo> = CopyOnWriteArrayList()

    /** The gift themes, when none are held, from the server, or from disk when it does not answer. */
    suspend fun getGiftThemMap(): MutableMap<Int, UuCommon.UU_GiftThemeInfo> {
        if (giftThemMap.isEmpty()) {
            val rsp = UuGiftServer.getGiftThemeMetaDataReq()?.takeIf { it.baseRsp.ret == 0 }?.also {
                MetaUtil.saveMeta(GIFT_THEME_META, it.version, it)
            } ?: MetaUtil.loadMeta(GIFT_THEME_META, UuGift.UU_GetGiftThemeMetaDataRsp::class.java)
            rsp?.giftThemeInfoList?.forEach {
                giftThemMap[it.giftThemeId] = it
                giftThemList.add(it)
            }
        }
        return giftThemMap
    }

    private val fireworkMap: MutableMap<Int, UuGift.UU_FireworkMeta> = ConcurrentHashMap()

    /** The fireworks' metadata by id, fetched once. */
    suspend fun getFireworkMap(): MutableMap<Int, UuGift.UU_FireworkMeta> {
        if (fireworkMap.isEmpty()) {
            val rsp = UuGiftServer.getFireworkMetaDataReq()
            if (rsp != null && rsp.baseRsp.ret == 0) {
                rsp.fireworkMetaData.fireworkList.forEach { fireworkMap[it.fireworkId] = it }
            }
        }
        return fireworkMap
    }

    // ---------------------------------------------------------------- currencies

    val currencyInfoLocalMap: MutableMap<Int, UuCurrency.UU_CurrencyInfo> = ConcurrentHashMap()
    var currencyVersion = 0
    private var currencyRequesting = false

    fun setCurrencyRequesting(requesting: Boolean) {
        currencyRequesting = requesting
    }

    /**
     * Makes the currency map current: from disk when it is empty, then from the server. True when
     * the server answered.
     */
    suspend fun reqGetCurrencyInfoReq(): Boolean {
        if (currencyInfoLocalMap.isEmpty()) {
            MetaUtil.loadMeta(CURRENCY_META, UuCurrency.UU_GetCurrencyInfoRsp::class.java)?.let { rsp ->
                for (info in rsp.infoList) {
                    currencyInfoLocalMap[info.currencyId] = info
                }
                currencyVersion = rsp.currencyVersion
            }
        }
        currencyRequesting = true
        return suspendCancellableCoroutine { continuation ->
            val req = getProto(UuCurrency.UU_GetCurrencyInfoReq::class)
            req.currencyVersion = currencyVersion
            logReqParams(req)
            req(req, CurrencyInfoSuccessCallback<Boolean>(continuation, this))
                .onFailure(CurrencyInfoFailCallback<Boolean>(continuation, this))
        }
    }

    // ---------------------------------------------------------------- emotions

    val emojiInfoMap: MutableMap<Int, UuMic.UU_EmotionInfo> = ConcurrentHashMap()
    val emojiInfoList: MutableList<Int> = CopyOnWriteArrayList()
    private var emotionRequesting = false
    val imFirstEmotionIdList: MutableList<Int> = CopyOnWriteArrayList()
    val imFirstEmotionInfoMap: MutableMap<Int, UuMic.UU_EmotionInfo> = ConcurrentHashMap()

    fun setEmotionRequesting(requesting: Boolean) {
        emotionRequesting = requesting
    }

    /** The emotion pack of [serverVersion], from disk or from the server. */
    suspend fun updateEmotionMetaDataIfNeed(serverVersion: Int) {
        val local = MetaUtil.loadMetaWithVersion(EMOTION_META, serverVersion, UuMic.UU_GetEmotionBasePackRsp::class.java)
        if (local != null) {
            emojiInfoMap.clear()
            emojiInfoList.clear()
            for (info in local.infoList) {
                emojiInfoMap[info.emotionId] = info
                emojiInfoList.add(info.emotionId)
            }
            return
        }
        if (emotionRequesting) return
        emotionRequesting = true
        suspendCancellableCoroutine<Boolean> { continuation ->
            val req = getProto(UuMic.UU_GetEmotionBasePackReq::class)
            logReqParams(req)
            req(req, EmotionBasePackSuccessCallback<Boolean>(continuation, this))
                .onFailure(EmotionBasePackFailCallback<Boolean>(continuation, this))
        }
    }

    /** Fetches the infos of [ids] that are not held; [done] runs with the answer. */
    private fun requestEmotionInfos(ids: List<Int>, done: (UuMic.UU_BatchGetEmotionInfoRsp) -> Unit) {
        val missing = ids.filter { !emojiInfoMap.containsKey(it) }
        val req = getProto(UuMic.UU_BatchGetEmotionInfoReq::class)
        req.emotionIdList = missing.toIntArray()
        logReqParams(req)
        req(req, ResponseCallbacks.SuccessCallback<UuMic.UU_BatchGetEmotionInfoRsp> { rsp ->
            logSuccessRsp(rsp)
            for (info in rsp.infoList) {
                emojiInfoMap[info.emotionId] = info
            }
            done(rsp)
        }).onFailure(ResponseCallbacks.FailureCallback<UuMic.UU_BatchGetEmotionInfoRsp> { rsp ->
            logFailRsp(rsp)
            done(rsp)
        })
    }

    /** Makes sure a room's emotions are held; posts InitEmojiDataFinish for [emotionType] then. */
    fun requestEmoctionNeedInfoList(ids: List<Int>, emotionType: EmotionType) {
        requestEmotionInfos(ids, MetaDataControllerRequestEmoctionNeedInfoList2(true, emotionType))
    }

    /** Loads the IM's first page of emotions (the metadata's list); posts MarkerOne when in. */
    fun requestImFirstEmotionInfoList() {
        val ids = httpLoginMetaData?.imFirstEmotionIdList?.toList() ?: return
        imFirstEmotionIdList.clear()
        imFirstEmotionIdList.addAll(ids)
        requestEmotionInfos(ids) { rsp ->
            ids.forEach { id -> emojiInfoMap[id]?.let { imFirstEmotionInfoMap[id] = it } }
            MetaDataControllerRequestImFirstEmotionInfoList2.invoke(rsp)
        }
    }

    /** Loads the IM's big emotions; posts MarkerOne when in. */
    fun requestimBigEmotionInfoList() {
        val ids = httpLoginMetaData?.imBigEmotionIdList?.toList() ?: return
        requestEmotionInfos(ids, MetaDataControllerRequestimBigEmotionInfoList2)
    }

    suspend fun getEmojiInfoById(emojiId: Int): UuMic.UU_EmotionInfo? {
        emojiInfoMap[emojiId]?.let { return it }
        return suspendCancellableCoroutine { continuation ->
            requestEmotionInfos(listOf(emojiId), EmojiInfoByIdCallback(continuation, this, emojiId))
        }
    }

    fun getEmojiInfoByIdFromCache(emojiId: Int): UuMic.UU_EmotionInfo? = emojiInfoMap[emojiId]

    suspend fun getEmojiInfoListByIdList(ids: List<Int>?): MutableList<UuMic.UU_EmotionInfo>? {
        if (ids == null) return null
        return suspendCancellableCoroutine { continuation ->
            val result = kotlin.jvm.internal.Ref.ObjectRef<MutableList<UuMic.UU_EmotionInfo>>()
            result.element = ArrayList()
            requestEmotionInfos(ids, EmojiInfoListCallback(result, continuation, this, ids))
        }
    }

    fun getEmojiRealUrlByPath(path: String): String = if (path.startsWith("http")) path else host + path

    fun getEmojiRealUrlById(emojiId: Int): String? = emojiInfoMap[emojiId]?.imgUrl?.let { getEmojiRealUrlByPath(it) }

    fun getLoverEmotionIdList(): List<Int> = httpLoginMetaData?.loverEmotionIdList?.toList() ?: emptyList()

    // ---------------------------------------------------------------- items

    val itemMetaInfoLocalMap: MutableMap<Int, UuItem.UU_ItemMetaInfo> = ConcurrentHashMap()
    val itemMetaInfoList: MutableList<UuItem.UU_ItemMetaInfo> = CopyOnWriteArrayList()

    @JvmName("itemMetaInfoLocalMapValue")
    fun getItemMetaInfoLocalMap(): MutableMap<Int, UuItem.UU_ItemMetaInfo> = itemMetaInfoLocalMap

    private fun fillItems(rsp: UuItem.UU_GetItemTypeMetaDataRsp) {
        itemMetaInfoLocalMap.clear()
        itemMetaInfoList.clear()
        for (info in rsp.metaItemList ?: emptyArray()) {
            itemMetaInfoLocalMap[info.itemId] = info
            itemMetaInfoList.add(info)
        }
    }

    /** Version of the item metadata the server announced last (kept with the saved list). */
    private var itemMetaServerVersion = 0

    /** The items of [serverVersion], from disk or from the server. */
    suspend fun updateItemMetaDataIfNeed(serverVersion: Int) {
        itemMetaServerVersion = serverVersion
        val local = MetaUtil.loadMetaWithVersion(ITEM_META, serverVersion, UuItem.UU_GetItemTypeMetaDataRsp::class.java)
        if (local != null) {
            fillItems(local)
            MetaDataControllerUpdateItemMetaDataIfNeed11.invoke(true)
            return
        }
        reqGetItemTypeMetaDataReq(0, MetaDataControllerUpdateItemMetaDataIfNeed11)
    }

    /**
     * Fetches the items' metadata ([itemType] 0 for all) and keeps it (the full list is saved under
     * the announced version); [block] gets whether it came.
     */
    fun reqGetItemTypeMetaDataReq(itemType: Int, block: (Boolean) -> Unit) {
        val req = getProto(UuItem.UU_GetItemTypeMetaDataReq::class)
        req.itemType = itemType
        logReqParams(req)
        req(req, ResponseCallbacks.SuccessCallback<UuItem.UU_GetItemTypeMetaDataRsp> { rsp ->
            logSuccessRsp(rsp)
            if (itemType == 0) {
                fillItems(rsp)
                MetaUtil.saveMeta(ITEM_META, itemMetaServerVersion, rsp)
            } else {
                for (info in rsp.metaItemList ?: emptyArray()) {
                    if (itemMetaInfoLocalMap.put(info.itemId, info) == null) itemMetaInfoList.add(info)
                }
            }
            block(true)
        }).onFailure(ResponseCallbacks.FailureCallback<UuItem.UU_GetItemTypeMetaDataRsp> { rsp ->
            logFailRsp(rsp)
            block(false)
        })
    }

    // ---------------------------------------------------------------- mini game templates

    val miniGameTemplateMap: MutableMap<Int, UuGame.UU_MiniGameTemplateMeta> = ConcurrentHashMap()

    /** The templates: from disk when none are held, then from the server. */
    suspend fun getMiniGameTemplateMetaReq(): UuGame.UU_GetMiniGameTemplateMetaRsp? {
        if (miniGameTemplateMap.isEmpty()) {
            MetaUtil.loadMeta(MINI_GAME_TEMPLATE_META, UuGame.UU_GetMiniGameTemplateMetaRsp::class.java)?.let { fillTemplates(it) }
        }
        val rsp = suspendCancellableCoroutine<UuGame.UU_GetMiniGameTemplateMetaRsp?> { continuation ->
            val req = getProto(UuGame.UU_GetMiniGameTemplateMetaReq::class)
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuGame.UU_GetMiniGameTemplateMetaRsp> { rsp ->
                logSuccessRsp(rsp)
                if (continuation.isActive) continuation.resume(rsp)
            }).onFailure(ResponseCallbacks.FailureCallback<UuGame.UU_GetMiniGameTemplateMetaRsp> { rsp ->
                logFailRsp(rsp)
                if (continuation.isActive) continuation.resume(null)
            })
        }
        if (rsp != null) {
            fillTemplates(rsp)
            // The template list carries no version of its own; it is saved as version 0.
            MetaUtil.saveMeta(MINI_GAME_TEMPLATE_META, 0, rsp)
        }
        return rsp
    }

    private fun fillTemplates(rsp: UuGame.UU_GetMiniGameTemplateMetaRsp) {
        for (meta in rsp.templateMetaList) {
            miniGameTemplateMap[meta.gameTemplateId] = meta
        }
    }

    /** The template held, else the one the server names. */
    suspend fun getMiniGameTemplateById(templateId: Int): UuGame.UU_MiniGameTemplateMeta? =
        miniGameTemplateMap[templateId] ?: loadMiniGameTemplateById(templateId)

    // ---------------------------------------------------------------- nobles, vips, skills

    val nobleMetaInfoMap: MutableMap<Int, UuNoble.UU_NobleMetaInfo> = ConcurrentHashMap()
    var nobleLevelPrivilegeMetaVersion = 0

    @JvmName("getNobleLevelPrivilegeMetaVersionFn")
    fun getNobleLevelPrivilegeMetaVersion(): Int = nobleLevelPrivilegeMetaVersion

    /** The nobles' metadata by level, from disk or the server. */
    suspend fun updateNobleMetaInfo() {
        val rsp = MetaUtil.loadMeta(NOBLE_META, UuNoble.UU_GetNobleMetaInfoRsp::class.java)
            ?: UuNobleServer.getNobleMetaInfoReq().takeIf { it.baseRsp.ret == 0 }?.also {
                MetaUtil.saveMeta(NOBLE_META, it.metaVersion, it)
            }
        rsp ?: return
        nobleLevelPrivilegeMetaVersion = rsp.metaVersion
        rsp.metaInfoList.forEach { nobleMetaInfoMap[it.level] = it }
    }

    /** The room VIP levels by id, from the metadata. */
    val channelVipMap: Map<Int, UuCommon.UU_ChannelVipConfigData>
        get() = httpLoginMetaData?.channelVipConfigList?.associateBy { it.vipId } ?: emptyMap()

    val skillCardMetaInfoMap: MutableMap<Int, UuSkillCard.UU_SkillMeta> = ConcurrentHashMap()

    /** Fetches the skill cards' metadata into [skillCardMetaInfoMap]. */
    suspend fun suspendGetSkillCardMetaInfoMap(): MutableMap<Int, UuSkillCard.UU_SkillMeta> {
        val rsp = UuSkillCardServer.getSkillMetaInfoReq()
        if (rsp.baseRsp.ret == 0) {
            rsp.skillMetaList.forEach { skillCardMetaInfoMap[it.skillId] = it }
        }
        return skillCardMetaInfoMap
    }

    // ---------------------------------------------------------------- labels and styles

    val allPersonLabelMetaMap: MutableMap<Int, UuAccount.UU_PersonalLabel> = ConcurrentHashMap()
    val labelTemplateMetaData: MutableMap<Int, UuAccountExtra.UU_LabelTemplateMeta> = ConcurrentHashMap()
    val displayStyleMetaData: MutableMap<Int, UuAccountExtra.UU_DisplayStyleMeta> = ConcurrentHashMap()

    /** Fetches every personal label into [allPersonLabelMetaMap]. */
    suspend fun updateAllPersonLabel() {
        val rsp = UuAccountServer.getAllPersonalLabelReq()
        if (rsp.baseRsp.ret == 0) {
            rsp.labelList.forEach { allPersonLabelMetaMap[it.labelId] = it }
        }
    }

    /** Fetches the label templates and their display styles. */
    suspend fun updateLabelTemplateMeta(types: IntArray) {
        val rsp = UuAccountExtraServer.getLabelTemplateMetaReq(types)
        if (rsp.baseRsp.ret != 0) return
        rsp.labelTemplateMetaList.forEach { labelTemplateMetaData[it.labelTemplateId] = it }
        val styleIds = rsp.labelTemplateMetaList.map { it.displayStyleId }.filter { !displayStyleMetaData.containsKey(it) }
        if (styleIds.isNotEmpty()) {
            val styles = UuAccountExtraServer.getDisplayStyleMetaByIdListReq(styleIds.toIntArray())
            if (styles.baseRsp.ret == 0) {
                styles.displayStyleMetaList.forEach { displayStyleMetaData[it.displayStyleId] = it }
            }
        }
    }

    private var roomCardMetaInfo: List<UuAccountExtra.UU_ChannelIdentityCardMetaInfo> = emptyList()

    /** The room identity cards' metadata, fetched once. */
    suspend fun getRoomCardMateInfo(): List<UuAccountExtra.UU_ChannelIdentityCardMetaInfo> {
        if (roomCardMetaInfo.isEmpty()) {
            val rsp = UuAccountExtraServer.getChannelIdentityCardMetaInfoReq()
            if (rsp.baseRsp.ret == 0) roomCardMetaInfo = rsp.channelIdentityCardMetaInfoList.toList()
        }
        return roomCardMetaInfo
    }

    /** The configured texts of [ids]. */
    suspend fun reqGetConfigContentReq(ids: IntArray): UuAccount.UU_GetConfigContentRsp? = suspendCancellableCoroutine { continuation ->
        val req = getProto(UuAccount.UU_GetConfigContentReq::class)
        req.configIdList = ids
        logReqParams(req)
        req(req, ConfigContentSuccessCallback<UuAccount.UU_GetConfigContentRsp?>(continuation, this, ids))
            .onFailure(ConfigContentFailCallback<UuAccount.UU_GetConfigContentRsp?>(continuation, this, ids))
    }

    // ---------------------------------------------------------------- relations

    val relationStarTypeMap: MutableMap<Int, UuRelationStar.UU_RelationStarTypeInfo> = ConcurrentHashMap()

    /** Intimacy levels of the IM friendship, ordered by rising intimacy. */
    val relationLevelData: MutableList<UuRelationStar.UU_RelationLevelInfo> = CopyOnWriteArrayList()

    /** Reloads the user's active relations (UserController keeps them). */
    suspend fun updateMyActiveRelations() {
        val uid = UserController.instance.userInfo?.uid ?: return
        // Active relations (status 1), a thousand a page as the loader pages.
        loadMyActiveRelations(uid, 1, 1000, mutableListOf(), true, 0)
    }

    // ---------------------------------------------------------------- interests

    private val circleTypeInfoMap: MutableMap<Int, UuInterest.UU_InterestInfo> = ConcurrentHashMap()
    private val interestBgColorMap: MutableMap<Int, UuCommon.UU_InterestBgColor> = ConcurrentHashMap()
    val medalInfoMap: MutableMap<Int, UuCommon.UU_MedalInfo> = ConcurrentHashMap()
    val paperInfoMap: MutableMap<Int, UuCommon.UU_PaperInfo> = ConcurrentHashMap()

    fun getCircleTypeInfoMap(): MutableMap<Int, UuInterest.UU_InterestInfo> {
        if (circleTypeInfoMap.isEmpty()) {
            httpLoginMetaData?.interestInfoList?.forEach { circleTypeInfoMap[it.interestId] = it }
        }
        return circleTypeInfoMap
    }

    fun getCircleTypeInfoById(id: Int): UuInterest.UU_InterestInfo? = getCircleTypeInfoMap()[id]

    fun getInterestBgColorMap(): MutableMap<Int, UuCommon.UU_InterestBgColor> {
        if (interestBgColorMap.isEmpty()) {
            httpLoginMetaData?.interestBgColorList?.forEach { interestBgColorMap[it.color] = it }
        }
        return interestBgColorMap
    }

    /** Fills the medal and paper maps of the interest cards from the metadata, once. */
    fun getMedalWallData() {
        if (medalInfoMap.isEmpty()) {
            httpLoginMetaData?.medalInfoList?.forEach { medalInfoMap[it.id] = it }
        }
        if (paperInfoMap.isEmpty()) {
            httpLoginMetaData?.paperInfoList?.forEach { paperInfoMap[it.id] = it }
        }
    }

    // ---------------------------------------------------------------- team war

    val teamWarSuccessAssetsMap: MutableMap<Int, UuTeamwar.UU_TeamWarScenesMetaInfo> = ConcurrentHashMap()
    val teamWarPunishAssetsMap: MutableMap<Int, UuTeamwar.UU_TeamWarScenesMetaInfo> = ConcurrentHashMap()
    private val teamWarScenesMetaInfoList: MutableList<UuTeamwar.UU_TeamWarScenesMetaInfo> = CopyOnWriteArrayList()

    /** Fetches the team war's scenes: success (type 1) and punishment (type 2) assets by id. */
    suspend fun updateTeamWarScenesMetaInfo() {
        val rsp = UuTeamwarServer.getTeamWarScenesMetaInfoReq()
        if (rsp.baseRsp.ret != 0) return
        teamWarScenesMetaInfoList.clear()
        teamWarScenesMetaInfoList.addAll(rsp.infoList)
        rsp.infoList.forEach {
            when (it.type) {
                1 -> teamWarSuccessAssetsMap[it.cartoonId] = it
                2 -> teamWarPunishAssetsMap[it.cartoonId] = it
            }
        }
    }

    /** The success scene with the highest star count that [stars] reaches. */
    fun getCertainSuccessScenesMetaInfo(stars: Int): UuTeamwar.UU_TeamWarScenesMetaInfo? =
        teamWarScenesMetaInfoList.filter { it.type == 1 && stars >= it.minPowerValue }.maxByOrNull { it.minPowerValue }

    // ---------------------------------------------------------------- room backgrounds

    /**
     * The background [bgpId] among the metadata's backgrounds of [templateId]; without it, the
     * template's first one when [useDefault].
     */
    suspend fun getChannelBgpInfoById(templateId: Int, bgpId: Int?, useDefault: Boolean): UuCommon.UU_ChannelBgpInfo? {
        val list = httpLoginMetaData?.channelBgpInfoList?.filter { it.templateId == templateId } ?: return null
        return list.firstOrNull { it.bgpId == bgpId } ?: if (useDefault) list.firstOrNull() else null
    }

    // ---------------------------------------------------------------- random lover

    val randomLoveBeans: MutableList<RandomLoveShowBean> = CopyOnWriteArrayList()
    val hisRandomLoveBeans: MutableList<RandomLoveShowBean> = CopyOnWriteArrayList()
    val showRandomLoveBeans: MutableList<RandomLoveShowBean> = CopyOnWriteArrayList()
    private val shownPicOrVoice = HashSet<String>()

    /** Whether the bean's picture or voice was shown already. */
    fun checkPicOrVoiceShowHis(bean: RandomLoveShowBean): Boolean =
        shownPicOrVoice.contains(bean.showPicUrl) || shownPicOrVoice.contains(bean.voiceUrl)

    /** Fills [list] up to seven with random beans of [sex] among [rids], not shown before. */
    fun randomData(sex: Int, list: MutableList<RandomLoveShowBean>, rids: List<Int>) {
        val pool = randomLoveBeans.filter { it.timbreTypeId in rids && !list.contains(it) }.shuffled()
        for (bean in pool) {
            if (list.size >= 7) break
            list.add(bean)
            hisRandomLoveBeans.add(bean)
        }
        list.forEach {
            shownPicOrVoice.add(it.showPicUrl)
            shownPicOrVoice.add(it.voiceUrl)
        }
    }

    /**
     * The beans to show on the random lover page; [refresh] draws a new set, otherwise the last
     * one is kept when there is one.
     */
    suspend fun getShowRandomLove(refresh: Boolean): List<RandomLoveShowBean> {
        if (!refresh && showRandomLoveBeans.isNotEmpty()) return showRandomLoveBeans
        val rsp = UuRandomLoverServer.getTimbreTypeInfoReq()
        if (rsp != null && rsp.baseRsp.ret == 0) {
            showRandomLove(rsp, ArrayList())
        }
        return showRandomLoveBeans
    }

    private val dialogueTitles: List<String>
        get() = httpLoginMetaData?.dialogueTitleList?.toList() ?: emptyList()

    private val musicTitles: List<String>
        get() = httpLoginMetaData?.musicTitleList?.toList() ?: emptyList()

    fun radomGetDialogueTitle(): String = dialogueTitles.randomOrNull().orEmpty()

    fun radomGetMusicTitle(): String = musicTitles.randomOrNull().orEmpty()

    // ---------------------------------------------------------------- daily checks after login

    /** With the day's event infos in, restarts the event task's timers (its end and the next day). */
    fun checkLongDaily() {
        TaskController.getInstance().startTask()
    }

    /** Refreshes the dragon event's task state when one is running. */
    suspend fun checkDragonData() {
        val eventId = ChannelController.instance.checkDragonEventValid()
        if (eventId > 0) {
            refreshDragonTaskDetail(ChannelController.instance, eventId) { }
        }
    }
}
