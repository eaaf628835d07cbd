package com.welvevia.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.elroro.FlutterPage
import com.pay.RechargeSwitch
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.tencent.bugly.beta.Beta
import com.welvevia.FlutterBoostHelper
import com.welvevia.FlutterPageLauncher
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.CircleSlogBlockListActivity
import com.welvevia.activity.CircleTopicActivity
import com.welvevia.activity.DynamicEditActivity
import com.welvevia.activity.FriendsVoiceCardActivity
import com.welvevia.activity.GuildRecommendActivity
import com.welvevia.activity.ImNewFansActivity
import com.welvevia.activity.ImViewMeActivity
import com.welvevia.activity.MainActivity
import com.welvevia.activity.MoneyBagActivity
import com.welvevia.activity.NewChatActivity
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.activity.RechargeActivity
import com.welvevia.activity.RoomActivity
import com.welvevia.activity.RoomVipSettingActivity
import com.welvevia.activity.SlogCollectionActivity
import com.welvevia.activity.SplashActivity
import com.welvevia.activity.TopicPartyActivity
import com.welvevia.activity.VoiceIdentifyRecordActivity
import com.welvevia.activity.VoiceLikeActivity
import com.welvevia.activity.WebViewActivity
import com.welvevia.activity.ui.circle.CircleDetailActivity
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.config.AppConfigManager
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.AutoPlayController
import com.welvevia.controller.ChannelController
import com.welvevia.controller.GuideRecordController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.RechargeActivityController
import com.welvevia.controller.StatController
import com.welvevia.controller.UserController
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.im.group.GroupChatActivity
import com.welvevia.loverblindbox.LoverBlindRoomActivity
import com.welvevia.op.OP
import com.welvevia.slogComment.SlogNoticeActivity
import com.welvevia.upgrade.UpgradeManager
import com.welvevia.viewmodel.TabIndexViewModel
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * @Description: 页面跳转方案
 */
object CustomUrlHandle {

    /** Whether [url] already names its activity (an "activity" query parameter), so none is added. */
    fun isActivityUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        // Any exception from parsing is treated as "no activity parameter" rather than passed to
        // the caller.
        return try {
            Uri.parse(url).getQueryParameter("activity") != null
        } catch (e: Exception) {
            false
        }
    }
    /**
     * Fixed value handed out by getVersion; nothing else in this object reads it.
     */
    private val VERSION: Int = 1
    fun getVersion()= VERSION

    fun openMyProfitPage(context: Context) {
        // Goes through handleUrl rather than starting WebViewActivity directly, so the page gets
        // the same query-driven handling as an external link. Here isShowBack=0 is in the query
        // and neither isShowTitle nor gamePlugin is present, so the general web branch is taken;
        // from is 0 and no extra query text or push flags are passed.
        handleUrl(
            context = context,
            targetUrl = addHost("my_profit/index.html?isShowBack=0&hideWithdraw=0"),
            from = 0,
            extParams = null,
            offlinePush = false,
            realFromPush = false,
            mNeedVerify = false
        )
    }

    /**
     * Order of checks matters: the short-link prefix is tested before any rewrite, the "shengdao"
     * rewrite happens before the official-page test, and extParams is appended only after that
     * test. from is only forwarded to the async and official-page paths, while offlinePush and
     * realFromPush reach the room-entry code through handleUri.
     */
    fun handleUrl(
        context: Context,
        targetUrl: String,
        from: Int,
        extParams: String?,
        offlinePush: Boolean,
        realFromPush: Boolean,
        mNeedVerify: Boolean
    ) {
        LogUtil2.logInfo("start handler url:$targetUrl")
        // A null or empty target is ignored at once, so nothing is opened and a SplashActivity
        // context is not finished.
        if (!targetUrl.isNotNullOrEmpty()) return

        // Links with this prefix are resolved off the main thread by CustomUrlHandleAction.
        // Returning here skips both the scheme dispatch and the SplashActivity step at the end of
        // this method.
        if (targetUrl.startsWith("https://dx5.cn/")) {
            handleUrlAsync(context, targetUrl, from, extParams, offlinePush, realFromPush)
            return
        }

        //shengdao 前缀替换为 youyou
        var newUrl = targetUrl
        if (newUrl.startsWith("shengdao")) {
            newUrl = newUrl.replaceFirst("shengdao", "youyou")
            LogUtil2.logInfo("handler url:$newUrl")
        }
        // Only non-"youyou" strings are tested as official pages. When handleOfficialPage returns
        // true it has already opened a web view or made a nested handleUrl call, so this call
        // stops. The test sees the URL before extParams is appended, and extParams is handed on
        // for the nested call to append.
        if (!newUrl.startsWith("youyou") && handleOfficialPage(
                context,
                newUrl,
                from,
                extParams,
                offlinePush,
                realFromPush
            )
        ) return

        var uri = Uri.parse(newUrl)
        if (!extParams.isNullOrEmpty()) {
            uri = if (newUrl.contains('?')) {
                Uri.parse("$newUrl&$extParams")
            } else {
                Uri.parse("$newUrl?$extParams")
            }
        }
        // Only the exact lower-case scheme "youyou" goes to the host dispatch; http, https and
        // every other scheme fall through to the web view.
        when (uri.scheme) {
            "youyou" -> {
                handleUri(context, uri, offlinePush, realFromPush, mNeedVerify)
            }
            else -> {
                //解析WebView显示参数
                var isShowTitle: String = ""
                var isShowBack: String = ""
                var gamePlugin: String = ""
                if (!uri.query.isNullOrEmpty()) {
                    val querys = uri.query?.split("&")
                    querys?.forEach {
                        val buf = it.trim()
                        when {
                            buf.startsWith("isShowTitle=") -> {
                                isShowTitle = buf.replace("isShowTitle=", "")
                            }
                            buf.startsWith("isShowBack=") -> {
                                isShowBack = buf.replace("isShowBack=", "")
                            }
                            buf.startsWith("gamePlugin=") -> {
                                gamePlugin = buf.replace("gamePlugin=", "")
                            }
                        }
                    }
                }
                // isShowTitle=1 takes priority over gamePlugin=1. Only the gamePlugin branch
                // injects "webgp-inner.js" and fixes the back button on; the other two inject
                // "uuplatform.js". Every branch opens the full rebuilt uri, including any appended
                // extParams.
                if ("1" == isShowTitle) {
                    WebViewActivity.startWithOptions(
                        context,
                        uri.toString(),
                        hadWrap = true,
                        injectJsName = "uuplatform.js",
                        showBack = !(isShowBack == "1")
                    )
                } else if ("1" == gamePlugin) {
                    WebViewActivity.startWithOptions(
                        context,
                        uri.toString(),
                        hadWrap = true,
                        injectJsName = "webgp-inner.js",
                        showBack = true
                    )
                } else {
                    WebViewActivity.startWithOptions(
                        context,
                        uri.toString(),
                        hadWrap = true,
                        injectJsName = "uuplatform.js",
                        showBack = !(isShowBack != "0")
                    )
                }
            }
        }
        if (context is SplashActivity) {
            context.finish()
        }
    }

    /**
     * Returns true when the URL matched one of the official or landing patterns and was handled
     * here, and false otherwise so the caller carries on. The patterns mix substring tests on
     * fixed paths with prefix tests on fixed hosts and on the static base URL from
     * AppConfigManager.
     */
    fun handleOfficialPage(
        context: Context,
        targetUrl: String,
        from: Int,
        extParams: String?,
        offlinePush: Boolean,
        realFromPush: Boolean
    ): Boolean {
        if (targetUrl.isNotNullOrEmpty() && (targetUrl.contains("shengdao_static/yp_official/index.html") ||
                    targetUrl.contains("shengdao_static/sd_topic/index.html") ||
                    targetUrl.startsWith("https://app-cdn.social-app.example/shengdao_static/yp_official/index.html") ||
                    targetUrl.startsWith("${AppConfigManager.getBaseStaticUrl()}/shengdao_static/yp_official/index.html") ||
                    targetUrl.startsWith("https://wxmp-cdn.social-app.example/shengdao_static/yp_official/index.html") ||
                    targetUrl.startsWith("https://static-cdn.game-app.example") ||
                    targetUrl.startsWith("https://landing.fan-app.example/")
                    )
        ) {
            // Each query pair is sorted by prefix: "page=" fills pageName, "page2=" fills async,
            // and every other pair is collected unchanged into isFirst, joined with '&'.
            var pageName = ""
            var async = ""
            var isFirst = ""
            //特殊情况：加载根目录官网原生网页，都不带query
            val uri = Uri.parse(targetUrl)
            if (!uri.query.isNullOrEmpty()) {
                val querys = uri.query?.split("&")
                querys?.forEach {
                    val buf = it.trim()
                    when {
                        buf.startsWith("page=") -> {
                            pageName = buf.replace("page=", "")
                        }
                        buf.startsWith("page2=") -> {
                            async = buf.replace("page2=", "")
                        }
                        else -> {//其他参数追加到query
                            isFirst = if (isFirst.isEmpty()) buf else "$isFirst&$buf"
                        }
                    }
                }
            }
            if (isFirst.isNotNullOrEmpty()) isFirst = "?$isFirst"
            if (async.isNotNullOrEmpty()) async = "/$async"
            if (pageName.isEmpty() && async.isEmpty())
                WebViewActivity.start(
                    context, targetUrl, hadWrap = true, canShare = false
                )
            else
                handleUrl(
                    context,
                    "youyou://$pageName$async$isFirst",
                    from,
                    extParams,
                    offlinePush,
                    realFromPush,
                    mNeedVerify = false
                )
            // Both sub-cases report the URL as handled, so handleUrl does not open it a second
            // time.
            return true
        }
        return false
    }

    /**
     * Runs on GlobalScope with the IO dispatcher, so the work is not tied to any screen's
     * lifecycle and holds the given context until the action finishes. A null extParams is passed
     * on as an empty string.
     */
    fun handleUrlAsync(
        context: Context,
        targetUrl: String,
        from: Int,
        extParams: String?,
        offlinePush: Boolean,
        realFromPush: Boolean
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            CustomUrlHandleAction(targetUrl, context, from, extParams ?: "", realFromPush, offlinePush).invoke()
        }
    }

    private fun handleUri(
        context: Context,
        uri: Uri,
        offlinePush: Boolean,
        realFromPush: Boolean,
        mNeedVerify: Boolean
    ) {
        when (uri.host) {
            "open" -> {
                dispatchPath(context, uri)
            }
            "channel" -> {//进入房间
                openRoomChannel(context, uri, offlinePush, realFromPush)
            }
            "goto_tab" -> {//跳转到主页Tab
                // offlinePush is always false here, so the floating-room check in openMainTab runs
                // whenever any activity is alive.
                openMainTab(context, uri, false)
            }
            "personal_activity" -> {//个人主页
                openPersonalVoiceCard(context, uri)
            }
            "topic_activity" -> {//提示活动已结束
                showActivityEnded(context, uri)
            }
            "topic_detail_activity" -> {//提示活动已结束
                showTopicEnded(context, uri)
            }
            "friendsvoidcard" -> {//朋友声音卡片
                openFriendsVoiceCard(context)
            }
            "RNWebview" -> {//进入RN内嵌Web页面
                openRnWebView(context, uri)
            }
            "webview" -> {//进入Web页面
                openWebView(context, uri)
            }
            "chat" -> {//打开聊天
                openChatUser(context, uri)
            }
            "random_lover_choose" -> {
                // This host opens no room. It runs the upgrade-list check in checkAfterTask.
                openAfterCheck(context, uri)
            }
            "random_lover" -> {//进入盲盒房间
                openBlindRoom(context, uri)
            }
            "chat_group" -> {//群聊
                openGroupChat(context, uri)
            }
            "friendlikefans" -> {//朋友/喜欢/粉丝
                openContacts(context, uri)
            }
            "rankingroom" -> {//房间榜
                openChannelRank(context, uri)
            }
            "rankingcharm" -> {//魅力榜
                openCharmRank(context, uri)
            }
            "rankingpk" -> {//PK榜
                openPkRank(context, uri)
            }
            "rankingprestige" -> {//声望榜单
                openPrestigeRank(context, uri)
            }
            "roomrank" -> {//娱乐榜
                openAmusementRank(context)
            }
            "taskrank_v2" -> {//任务排行榜
                openTaskRank(context, uri)
            }
            "programme" -> {//公会推荐
                openGuildRecommend(context, uri)
            }
            "topic_party_activity" -> {//话题派对
                openTopicParty(context, uri)
            }
            "only_open" -> {//仅打开
                // only_open and, further down, sudokuRank map to empty handlers. Listing them
                // keeps these hosts from reaching the upgrade tip in the else branch.
                onlyOpen()
            }
            "guildapply" -> {//申请加入公会
                openGuildApply(context, uri)
            }
            "guildmemberlist" -> {//公会成员列表
                openGuildMemberList(context, uri)
            }
            "guildapplycontinue" -> {//公会续约
                openGuildApplyContinue(context, uri)
            }
            "guildexitapply" -> {//解除公会合约
                openGuildCancelContract(context, uri)
            }
            "circle_detail" -> {//圈子详情
                openCircleDetail(context, uri)
            }
            "cat_game_page" -> {
                openCatGame(context)
            }
            "withdraw" -> {//提现
                openWithdraw(context)
            }
            "recharge" -> {//充值
                openRecharge(context)
            }
            "noble_privilege" -> {//贵族特权
                openPersonalCenter(context)
            }
            "recharge_record" -> {//充值记录
                openRechargeRecord(context, uri)
            }
            "pay" -> {//支付弹窗
                openPayDialog(context, uri)
            }
            "my_profit" -> {//我的收益
                openMyProfit(context, uri)
            }
            "money_bag_activity" -> {//钱包
                openMoneyBag(context)
            }
            "voice_identify" -> {//声音鉴定记录
                openVoiceIdentify(context, uri)
            }
            "like_me_activity" -> {//赞过我
                openVoiceLike(context, uri)
            }
            "view_me_activity" -> {//看过我
                openViewMe(context, uri)
            }
            "slogmessage" -> {//Slog消息
                openSlogNotice(context, uri)
            }
            "slog_detail" -> {//Slog详情
                openSlogDetail(context, uri)
            }
            "slog_collection" -> {//Slog合集
                openSlogCollection(context, uri)
            }
            "slog_create" -> {//Slog创建
                openTopicPost(context, uri)
            }
            "slog_circle" -> {//根据cid进入
                openSlogByCid(context, uri)
            }
            "slog_topic" -> {//根据话题id进入话题
                openTopicCircle(context, uri)
            }
            "circle_block_slog" -> {//圈子动态屏蔽列表
                openBlockSlogList(context, uri)
            }
            "sudokuRank" -> {
                handleNoop(context)
            }
            "my_drama_set_upload" -> {//剧集上传入口
                openDramaSetUpload(context, uri)
            }
            "sweet" -> {// 甜蜜轮盘
                openSweetRound(context, uri)
            }
            "room_frame_setting" -> {
                openRoomFrameSetting(context, uri)
            }
            "new_fans_activity" -> {
                openNewFans(context, uri)
            }
            "room_vip_setting" -> {
                openRoomVipSetting(context, uri)
            }
            "active" -> {
                openEventWebPage(context, uri)
            }
            "activityRank" -> {
                openActivityRankWeb(context, uri)
            }
            else -> {
                // Any host not listed above, including an empty or missing host, ends here.
                showUpgradeTip()
            }
        }
    }

    /**
     * checkAfterTask suspends, so it is started inside a main-thread coroutine through launchMain;
     * the uri is not read.
     */
    private fun openAfterCheck(context: Context, uri: Uri) {
        com.rennonix.happy.hclibrary.base.view.launchMain {
            checkAfterTask(context)
        }
    }

    /** Fetches this version's upgrade list; one meant for after login shows the upgrade tip. */
    private suspend fun checkAfterTask(context: Context) {
        val manager = UpgradeManager()
        val list = manager.getPackageJson()
        SDLog.i("CustomUrlHandle", "checkAfterTask ${list.size} upgrade(s) for $context")
        if (manager.hasAfterLoginItem(list)) {
            onMainThread { showUpgradeTip() }
        }
    }

    /**
     * Every field has a default, so the room opens even without a query: origin UnKnow, female
     * true, applyId 0, operatorNum -1. For example, "wherefrom=2&isFemale=0" gives ReConnect, not
     * female, applyId 0 and operatorNum -1.
     */
    private fun openBlindRoom(context: Context, uri: Uri) {
        var wherefrom = LoverBlindRoomActivity.FromType.UnKnow
        var isFemale = true
        var applyId = 0
        var operatorNum = -1
        if (!uri.query.isNullOrEmpty()) {
            val querys = uri.query?.split("&")
            querys?.forEach {
                val buf = it.trim()
                when {
                    buf.startsWith("wherefrom=") -> {
                        try {
                            // Only 1, 2 and 3 map to an origin; any other number keeps the current
                            // value. Text that does not parse is logged and leaves that field at
                            // its default.
                            wherefrom = when (buf.replace("wherefrom=", "").toInt()) {
                                1 -> LoverBlindRoomActivity.FromType.Matching
                                2 -> LoverBlindRoomActivity.FromType.ReConnect
                                3 -> LoverBlindRoomActivity.FromType.ReceiveOrder
                                else -> wherefrom
                            }
                        } catch (e: Exception) {
                            SDLog.e("CustomUrlHandle", e)
                        }
                    }
                    buf.startsWith("isFemale=") -> {
                        try {
                            isFemale = buf.replace("isFemale=", "").toInt() == 1
                        } catch (e: Exception) {
                            SDLog.e("CustomUrlHandle", e)
                        }
                    }
                    buf.startsWith("applyId=") -> {
                        try {
                            applyId = buf.replace("applyId=", "").toInt()
                        } catch (e: Exception) {
                            SDLog.e("CustomUrlHandle", e)
                        }
                    }
                    buf.startsWith("operatorNum=") -> {
                        try {
                            operatorNum = buf.replace("operatorNum=", "").toInt()
                        } catch (e: Exception) {
                            SDLog.e("CustomUrlHandle", e)
                        }
                    }
                }
            }
        }
        LoverBlindRoomActivity.start(context, wherefrom, isFemale, applyId, operatorNum = operatorNum)
    }

    private fun openPersonalCenter(context: Context) {
        // When no user info is loaded, uid 0 is passed to the personal page.
        val uid = UserController.instance.userInfo?.uid ?: 0
        PersonalHomePageActivity.start(context, uid, from = DorratroAnalyticsConstant.LookPersonalPageFrom.UnKnown.ordinal, analysis = 0)
    }

    private fun openRecharge(context: Context) {
        // When the recharge switch is off, this host does nothing and shows no message.
        if (RechargeSwitch.isEnabled()) {
            context.startActivity(Intent(context, RechargeActivity::class.java))
        }
    }

    private fun openWithdraw(context: Context) {
        FlutterBoostHelper.openPage(context,FlutterPage.Withdraw)
    }

    private fun openCatGame(context: Context) {
        // The address comes from AppConfigManager and the page gets "ttplatform.js" injected,
        // unlike the "uuplatform.js" used by the general web branch.
        WebViewActivity.startWithOptions(
            context,
            AppConfigManager.catGameUrl,
            hadWrap = true,
            injectJsName = "ttplatform.js",
            showBack = true
        )
    }

    private fun openMoneyBag(context: Context) {
        // The wallet statistic is reported each time before the wallet screen starts.
        StatController.instance.reportWalletCoin()
        context.startActivity(Intent(context, MoneyBagActivity::class.java))
    }

    private fun openSlogCollection(context: Context, uri: Uri) {
        // The tab switch is posted before parsing, so it goes out even when the checks below keep
        // the collection page closed.
        EventBusHelper.postSticky(OP.SwitchToSlogTab())
        var tid = 0
        var bbsId = -1L
        var showUid = ""
        var uid = 0
        if (!uri.query.isNullOrEmpty()) {
            val querys = uri.query?.split("&")
            querys?.forEach {
                val buf = it.trim()
                when {
                    buf.startsWith("tid=") -> {
                        try {
                            tid = buf.replace("tid=", "").toIntEx()
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                        }
                    }
                    buf.startsWith("uid=") -> {
                        uid = buf.replace("uid=", "").toIntEx()
                    }
                    buf.startsWith("bbsid=") -> {
                        try {
                            bbsId = buf.replace("bbsid=", "").toLongEx()
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                        }
                    }
                    buf.startsWith("showUid=") -> {
                        showUid = buf.replace("showUid=", "")
                    }
                }
            }
        }
        // The collection opens only when tid and uid are non-zero and showUid is non-empty. bbsId
        // stays -1 when its pair is absent.
        if (tid != 0 && uid != 0 && showUid.isNotNullOrEmpty())
            SlogCollectionActivity.start(context, tid, bbsId, uid, showUid)
    }

    private fun openTopicPost(context: Context, uri: Uri) {
        // frometype starts at 1504; the remaining fields default to 0 or an empty string and are
        // filled from matching query pairs.
        var frometype = 1504
        var topicId = 0
        var topicName = ""
        var themeId = 0
        var themeName = ""
        var guideWord = ""
        var circleId = 0
        var circleName = ""
        if (!uri.query.isNullOrEmpty()) {
            val querys = uri.query?.split("&")
            querys?.forEach {
                val buf = it.trim()
                when {
                    buf.startsWith("topicId=") -> {
                        try {
                            topicId = buf.replace("topicId=", "").toIntEx()
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                        }
                    }
                    buf.startsWith("topicName=") -> {
                        topicName = buf.replace("topicName=", "")
                    }
                    buf.startsWith("circleId=") -> {
                        try {
                            circleId = buf.replace("circleId=", "").toIntEx()
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                        }
                    }
                    buf.startsWith("circleName=") -> {
                        circleName = buf.replace("circleName=", "")
                    }
                    buf.startsWith("frometype") -> {
                        try {
                            frometype = buf.replace("frometype=", "").toIntEx()
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                        }
                    }
                    buf.startsWith("themeId") -> {
                        themeId = buf.replace("themeId=", "").toIntEx()
                    }
                    buf.startsWith("themeName") -> {
                        themeName = buf.replace("themeName=", "")
                    }
                    buf.startsWith("guideWord") -> {
                        guideWord = buf.replace("guideWord=", "")
                    }
                }
            }
        }
        // Current channel playback is stopped before the editor opens, whatever frometype is.
        AutoPlayController.instance.quitChannel("CustomUrlHandle btnAddLog click")
        // Only frometype 1503 opens the editor with circle and topic data alone and without the
        // tab switch. Any other value, for example 9, posts the tab switch and opens it with the
        // theme name, theme id and guide word as well, and always passes fromType 1504.
        if (frometype == 1503) {
            DynamicEditActivity.start(
                context,
                circleId,
                circleName,
                topicId,
                topicName,
                fromType = frometype
            )
        } else {
            EventBusHelper.postSticky(OP.SwitchToSlogTab())
            DynamicEditActivity.start(
                context,
                circleId,
                circleName,
                topicId,
                topicName,
                themeId,
                themeName,
                guideWord,
                fromType = 1504
            )
        }

    }

    private fun openNewFans(context: Context, uri: Uri) {
        // The uri is not read; the new-fans screen opens with no arguments.
        ImNewFansActivity.start(context)
    }

    private fun openVoiceLike(context: Context, uri: Uri) {
        EventBusHelper.postSticky(OP.SwitchToImTab())
        VoiceLikeActivity.start(context)
    }

    private fun openViewMe(context: Context, uri: Uri) {
        EventBusHelper.postSticky(OP.SwitchToImTab())
        ImViewMeActivity.start(context)
    }

    private fun openRechargeRecord(context: Context, uri: Uri) {
        FlutterBoostHelper.openPage(context,FlutterPage.RechargeRecordPage)
    }

    /**
     * labelId and date are read from the query; both stay 0 when absent.
     */
    private fun openChannelRank(context: Context,uri: Uri){
        var labelId = 0
        var initialDateType = 0
        if (!uri.query.isNullOrEmpty()){
            val querys = uri.query?.split("&")
            querys?.forEach {
                val buf = it.trim()
                when {
                    buf.startsWith("labelId=") -> {
                        try {
                            labelId = buf.replace("labelId=", "").toIntEx()
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                        }
                    }
                    buf.startsWith("date=") -> {
                        try {
                            initialDateType = buf.replace("date=", "").toIntEx()
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        // ViewModelProvider scoped to the activity returns that activity's TabIndexViewModel,
        // creating one if needed. When the context is not a FragmentActivity the result is null
        // and the rank page is not opened.
        val extraLabels = (context as? androidx.fragment.app.FragmentActivity)?.let {
            androidx.lifecycle.ViewModelProvider(it).get(TabIndexViewModel::class.java).getExtraLabels()
        }
        // The extra labels only decide whether the page opens; they are not passed to it. Only
        // toLabelId and initialDateType go into the page parameters.
        if (extraLabels != null){
            val params = mutableMapOf<String, Any>()
            params["toLabelId"] = labelId
            params["initialDateType"] = initialDateType
            FlutterBoostHelper.openPage(context,FlutterPage.ChannelRankPage,params)
        }
    }

    /**
     * The prestige and charm ranks open the same Flutter page and differ only in the isPrestige
     * flag, 1 here and 0 in openCharmRank. The "date=" value becomes dateType and defaults to 0.
     */
    private fun openPrestigeRank(context: Context, uri: Uri) {
        var dayType = 0
        if (!uri.query.isNullOrEmpty()) {
            val querys = uri.query?.split("&")
            querys?.forEach {
                val buf = it.trim()
                when {
                    buf.startsWith("date=") -> {
                        try {
                            dayType = buf.replace("date=", "").toIntEx()
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        val params = mutableMapOf<String, Any>()
        params["isPrestige"] = 1
        params["dateType"] = dayType
        FlutterBoostHelper.openPage(context, FlutterPage.UserRankPage, params)
    }

    private fun openCharmRank(context: Context, uri: Uri) {
        var dayType = 0
        if (!uri.query.isNullOrEmpty()) {
            val querys = uri.query?.split("&")
            querys?.forEach {
                val buf = it.trim()
                when {
                    buf.startsWith("date=") -> {
                        try {
                            dayType = buf.replace("date=", "").toIntEx()
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        val params = mutableMapOf<String, Any>()
        params["isPrestige"] = 0
        params["dateType"] = dayType
        FlutterBoostHelper.openPage(context, FlutterPage.UserRankPage, params)
    }

    /**
     * The PK rank page is opened with an empty parameter map.
     */
    private fun openPkRank(context: Context, uri: Uri) {
        val params = mutableMapOf<String, Any>()
        FlutterBoostHelper.openPage(context, FlutterPage.PkRankPage, params)
    }

    private fun openGuildRecommend(context: Context, uri: Uri) {
        context.startActivity(Intent(context, GuildRecommendActivity::class.java))
    }

    private fun openTopicParty(context: Context, uri: Uri) {
        // Unlike most openers, this one reads the query without an empty check. A null query
        // leaves topicType at "-1", which means nothing is opened.
        val querys = uri.query?.split("&")
        var topicType = "-1"
        querys?.forEach {
            val buf = it.trim()
            when {
                buf.startsWith("topicType=") -> {
                    topicType = buf.replace("topicType=", "")
                }
            }
        }
        // A non-numeric topicType makes toInt throw; the error is logged and nothing starts. For
        // example, "topicType=3" starts TopicPartyActivity with extra 3.
        try {
            val modelType = topicType.toInt()
            if (modelType != -1) {
                val intent = Intent(context, TopicPartyActivity::class.java)
                intent.putExtra("topicType", modelType)
                context.startActivity(intent)
            }
        } catch (e: java.lang.Exception) {
            SDLog.e("CustomUrlHandle", e)
        }
    }

    /**
     * 获取公会id参数
     */
    private fun parseGuildId(uri: Uri): Int {
        // Returns 0 when the guildId pair is missing; if the key repeats, its last value wins.
        // Each guild opener treats 0 as "no guild" and then opens nothing.
        var id = 0

        if (!uri.query.isNullOrEmpty()) {
            val querys = uri.query?.split("&")
            querys?.forEach {
                val buf = it.trim()
                when {
                    buf.startsWith("guildId=") -> {
                        try {
                            id = buf.replace("guildId=", "").toIntEx()
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        return id
    }

    private fun openGuildMemberList(context: Context, uri: Uri) {
        val id = parseGuildId(uri)
        if (id != 0) {
            val params = mutableMapOf<String, Any>()
            params["guildId"] = id
            FlutterBoostHelper.openPage(context, FlutterPage.GuildMemberListPage, params)
        }
    }

    /**
     * Opens the sign page with roc and isAccept both set to 1, next to the guild id.
     */
    private fun openGuildApplyContinue(context: Context, uri: Uri) {
        val id = parseGuildId(uri)
        if (id != 0) {
            val params = mutableMapOf<String, Any>()
            params["guildId"] = id
            params["roc"] = 1
            params["isAccept"] = 1
            FlutterBoostHelper.openPage(context, FlutterPage.ApplySignGuildPage, params)
        }
    }

    private fun openGuildCancelContract(context: Context, uri: Uri) {
        val id = parseGuildId(uri)
        if (id != 0) {
            val params = mutableMapOf<String, Any>()
            params["guildId"] = id
            FlutterBoostHelper.openPage(context, FlutterPage.GuildCancelContractPage, params)
        }
    }

    private fun openGuildApply(context: Context, uri: Uri) {
        val id = parseGuildId(uri)
        if (id != 0) {
            val params = mutableMapOf<String, Any>()
            params["guildId"] = id
            FlutterBoostHelper.openPage(context, FlutterPage.GuildApplyPage, params)
        }
    }

    /**
     * 运营活动通用响应界面
     */
    private fun openEventWebPage(context: Context, uri: Uri) {
        // A missing eventId becomes 0, and the URL is still built for "0". The "activityRank" host
        // below builds the same URL through the same call.
        val eventId = uri.getQueryParameter("eventId")?.toIntEx() ?: 0
        WebViewActivity.start(context, AppConfigManager.getActivityUrl(eventId.toString()),hadWrap = true, canShare = false)
    }

    /**
     * 活动排行榜
     */
    private fun openActivityRankWeb(context: Context, uri: Uri) {
        val eventId = uri.getQueryParameter("eventId")?.toIntEx() ?: 0
        WebViewActivity.start(context, AppConfigManager.getActivityUrl(eventId.toString()),hadWrap = true, canShare = false)
    }

    /**
     * Also used as the fallback for unknown hosts. When UpgradeManager reports a newer version,
     * the toast is followed by Bugly's Beta.checkUpgrade; otherwise only a different toast is
     * shown.
     */
    fun showUpgradeTip() {
        if (UpgradeManager.hasNewVersion()) {
            ToastUtils.showText("版本过低，暂不支持查看")
            Beta.checkUpgrade()
        } else {
            ToastUtils.showText("该版本暂不支持查看")
        }
    }

    private fun onlyOpen() {}

    private fun handleNoop(context: Context) {
    }

    private fun dispatchPath(context: Context, uri: Uri) {
        when (uri.path?.replace("/", "")) {
            "goto_tab" -> {
                openMainTab(context, uri, false)
            }
            "personal_activity" -> {
                openPersonalVoiceCard(context, uri)
            }
            "topic_activity" -> {
                showActivityEnded(context, uri)
            }
            "topic_detail_activity" -> {
                showTopicEnded(context, uri)
            }
        }
    }

    private fun openSlogNotice(context: Context, uri: Uri) {
        val pathSegments = uri.path?.split("/") ?: return
        if (pathSegments.isEmpty()) {
            return
        }
        val last = pathSegments.last()
        // The IM tab switch is posted before the notice page starts, whichever segment arrived.
        EventBusHelper.postSticky(OP.SwitchToImTab())
        when (last) {
            "replyme" -> {
                SlogNoticeActivity.start(context, 0)
            }
            "riseupme" -> {
                SlogNoticeActivity.start(context, 1)
            }
            "join" -> {
                SlogNoticeActivity.start(context, 2)
            }
            else -> {
                // Any unlisted segment, including an empty one, opens notice index 3.
                SlogNoticeActivity.start(context, 3)
            }
        }
    }

    /**
     * 判断uri是否含activity参数
     */
    fun hasQueryParam(url: String): Boolean {
        // Shorthand that checks for the "activity" key.
        return hasQueryParam(url, "activity")
    }

    fun hasQueryParam(url: String, key: String): Boolean {
        val uri = Uri.parse(url)
        return hasQueryParam(uri, key)
    }

    /**
     * A pair counts only when it starts with the key followed by '='. A bare "activity" pair
     * without '=' does not match, names are compared undecoded, and any exception yields false.
     */
    fun hasQueryParam(uri: Uri, key: String): Boolean {
        try {
            if (!uri.query.isNullOrEmpty()) {
                val querys = uri.query?.split("&")
                querys?.forEach {
                    val buf = it.trim()
                    if (buf.startsWith("$key=")) return true
                }
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * 移除一个参数
     */
    fun removeQueryParam(url: String, key: String): String {
        // Deletes the text of every query pair that starts with the key and '='. The deletion runs
        // over the whole URL string, and the original string is returned when no pair matches or
        // parsing throws.
        var newUrl = url
        val uri = Uri.parse(url)
        try {
            if (!uri.query.isNullOrEmpty()) {
                val querys = uri.query?.split("&")
                querys?.forEach {
                    val buf = it.trim()
                    if (buf.startsWith("$key=")) {
                        newUrl = newUrl.replace(buf, "")
                    }
                }
            }
        } catch (e: Exception) {
        }
        return newUrl
    }

    /**
     * Returns Int.MIN_VALUE when the key is absent, 0 when its value is empty or fails to convert,
     * and otherwise the first non-empty value. For example, "x?a=&a=5" with key "a" first sets 0
     * for the empty pair, keeps scanning, then returns 5.
     */
    fun parseIntParam(url: String, key: String): Int {
        val uri = Uri.parse(url)
        var value = Int.MIN_VALUE
        try {
            if (!uri.query.isNullOrEmpty()) {
                val querys = uri.query?.split("&") ?: return value
                run breaking@{
                    querys.forEach {
                        val buf = it.trim()
                        if (buf.startsWith("$key=")) {
                            val valueStr = buf.replace("$key=", "")
                            if (valueStr.isNotNullOrEmpty()) {
                                value = try {
                                    valueStr.toIntEx()
                                } catch (e: Exception) {
                                    0
                                }
                                // Leaves the labelled run block, which ends the scan at the first
                                // non-empty value.
                                return@breaking
                            }
                            //参数存在但值为空
                            value = 0
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        return value
    }

    private fun openPayDialog(context: Context, uri: Uri) {//打开活动充值界面
        // Here "activity" is a numeric event id taken from the query; 0 means it was absent or did
        // not convert.
        var activity = 0
        try {
            if (!uri.query.isNullOrEmpty()) {
                val querys = uri.query?.split("&")
                querys?.forEach {
                    val buf = it.trim()
                    when {
                        buf.startsWith("activity=") -> {
                            buf.replace("activity=", "").also {
                                SDLog.i("CustomUrlHandle", "openPayDialog activity:$it")
                                activity = it.toIntEx()
                            }
                        }
                        buf.startsWith("joined=") -> {
                            buf.replace("joined=", "").also {
                                SDLog.i("CustomUrlHandle", "openPayDialog joined:$it")
                                it.toIntEx()
                            }
                        }
                        else -> Unit
                    }
                }
            }
        } catch (e: Exception) {
            SDLog.e("CustomUrlHandle", "openPayDialog uri error:$uri")
        }
        // With no usable id, only a toast containing the id is shown and no request is sent.
        if (activity == 0) {
            ToastUtils.showText("获取活动信息失败${activity}")
        } else {
            // The event info is requested first. Its callback wraps the id in a Kotlin Ref.IntRef
            // holder and passes it, the context and both callback values to EventRechargeLauncher.
            RechargeActivityController.instance.reqBatchGetEventInfoReq(activity) { i, s ->
                EventRechargeLauncher(Ref.IntRef().apply { element = activity }, context).invoke(i, s)
            }
        }
    }

    private fun openTopicCircle(context: Context, uri: Uri) {//根据话题id进入话题
        // topicid stays a string; circleId is converted, with failures logged and 0 kept.
        var topicid = ""
        var circleId = 0
        if (!uri.query.isNullOrEmpty()) {
            val querys = uri.query?.split("&")
            querys?.forEach {
                val buf = it.trim()
                when {
                    buf.startsWith("topicid=") -> {
                        topicid = buf.replace("topicid=", "")
                    }
                    buf.startsWith("circleId=") -> {
                        try {
                            circleId = buf.replace("circleId=", "").toIntEx()
                        } catch (e: Exception) {
                            SDLog.e("CustomUrlHandle", e)
                        }
                    }
                }
            }
        }
        //圈子ID有效时打开圈子话题页
        if (circleId > 0) {
            try {
                CircleTopicActivity.start(context, circleId, topicid.toIntEx())
            } catch (e: Exception) {
                SDLog.e("CustomUrlHandle", e)
            }
        } else {
            EventBusHelper.postSticky(OP.SwitchToSlogTab())
            if (topicid.isNotEmpty()) {
                EventBusHelper.postSticky(OP.SwitchToSlogTab())
                GlobalScope.launch {
                    BbsTopicOpenAction(topicid, context).invoke()
                }
            }
        }
    }

    private fun openSlogByCid(context: Context, uri: Uri) {
        EventBusHelper.postSticky(OP.SwitchToSlogTab())
        // cid stays a string and is handed to OpenCircleDetailAction on GlobalScope only when it
        // is non-empty. The tab switch is posted even when cid is missing.
        var cid = ""
        if (!uri.query.isNullOrEmpty()) {
            val querys = uri.query?.split("&")
            querys?.forEach {
                val buf = it.trim()
                when {
                    buf.startsWith("cid=") -> {
                        cid = buf.replace("cid=", "")
                    }
                }
            }
        }
        if (cid.isNotEmpty()) {
            EventBusHelper.postSticky(OP.SwitchToSlogTab())
            GlobalScope.launch {
                OpenCircleDetailAction(context, cid).invoke()
            }
        }
    }

    private fun openSlogDetail(context: Context, uri: Uri) {
        EventBusHelper.postSticky(OP.SwitchToSlogTab())
        // bbsid stays a string and hide_more becomes an int, defaulting to 0. The detail action
        // starts on GlobalScope only when bbsid is non-empty.
        var bbsId = ""
        var hideMore = 0
        if (!uri.query.isNullOrEmpty()) {
            val querys = uri.query?.split("&")
            querys?.forEach {
                val buf = it.trim()
                when {
                    buf.startsWith("bbsid=") -> {
                        bbsId = buf.replace("bbsid=", "")
                    }
                    it.startsWith("hide_more=") -> {
                        hideMore = buf.replace("hide_more=", "").toIntEx()
                    }
                }
            }
        }
        if (bbsId.isNotEmpty()) {
            EventBusHelper.postSticky(OP.SwitchToSlogTab())
            GlobalScope.launch { SlogDetailOpenAction(bbsId, context, hideMore).invoke() }
        }
    }

    /**
     * Public so it can be called with a real offlinePush flag; from handleUri it always receives
     * false. The tab is chosen by posting sticky events that MainActivity's screens pick up.
     */
    fun openMainTab(context: Context, uri: Uri, offlinePush: Boolean) {
        //判断是否已经有浮窗，如果有的话直接打开浮窗页面
        if (!offlinePush && !ActivityLifecycleUtils.instance.isActivitiesEmpty()) {
            var tmpAct: RoomActivity? = null
            for (activity in ActivityLifecycleUtils.instance.activities) {
                if (activity is RoomActivity && !activity.isFinishing) {
                    tmpAct = activity
                    break
                }
            }
            if (tmpAct != null) {
                val result = tmpAct.handleFloatFinish(uri)
                if (!result) {
                    (ActivityLifecycleUtils.instance.getTopActivity() as? BaseActivity)?.handleFloatWindowUri(uri)
                }
                // Returning here means MainActivity is not started and no tab events are posted
                // while a room screen is alive.
                return
            }
        }

        // A goto_tab link without a query does nothing at all.
        if (!uri.query.isNullOrEmpty()) {
            val querys = uri.query?.split("&")
            //例：youyou://goto_tab?tab=party&sec_tab=recommend
            val t = Intent(context, MainActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets the start work from a non-activity context, and it
            // replaces any flags already set. MainActivity starts before the events are posted,
            // and sticky events are still delivered to subscribers that register afterwards.
            t.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(t)
            var tab = ""
            var subTab = ""
            var closeModalLayer = ""
            var circleType = ""
            querys?.forEach {
                val buf = it.trim()
                when {
                    buf.startsWith("tab=") -> {
                        tab = buf.replace("tab=", "")
                    }
                    buf.startsWith("sec_tab=") -> {
                        subTab = buf.replace("sec_tab=", "")
                    }
                    buf.startsWith("showskillcard=") -> {
                        closeModalLayer = buf.replace("showskillcard=", "")
                    }
                    buf.startsWith("circleType=") -> {
                        circleType = buf.replace("circleType=", "")
                    }
                    // A channel pair only sends an analytics click carrying its value; it does not
                    // affect navigation.
                    buf.startsWith("channel=") -> {
                        AnalyticsReporter.trackClick(
                            elementId = "hl_channel",
                            paramMsg = buf.replace("channel=", "")
                        )
                    }
                    else -> {}
                }
            }
            // showskillcard=1 sets the shared flag and posts a plain event, which reaches only
            // subscribers already registered, unlike the sticky tab events.
            if (closeModalLayer == "1") {
                MetaDataController.instance.showSkillCard = true
                EventBusHelper.post(OP.ShowSkillCardEvent())
            }
            when (tab) {
                "party" -> {
                    when (subTab) {
                        "recommend" -> EventBusHelper.postSticky(OP.SwitchToPartyRecommend())
                        "party" -> EventBusHelper.postSticky(OP.SwitchToParty())
                        "fm" -> EventBusHelper.postSticky(OP.SwitchToFm())
                        "amuse" -> EventBusHelper.postSticky(OP.SwitchToAmuse())
                    }
                }
                "im" -> {
                    EventBusHelper.postSticky(OP.SwitchToImTab())
                }
                "my_info" -> {
                    EventBusHelper.postSticky(OP.SwitchToMyInfo())
                }
                "slog" -> {
                    EventBusHelper.postSticky(OP.SwitchToSlogTab())
                    when (subTab) {
                        "follow" -> {
                            EventBusHelper.postSticky(OP.SwitchToSlogFollow())
                        }
                    }
                }
                "circle" -> {
                    when (subTab) {
                        "circle_category" -> {
                            EventBusHelper.postSticky(OP.OpenCircleCategory())
                        }
                        else->{
                            //按circleType进入圈子模块
                            if (circleType.isNotEmpty()) {
                                // A circleType that does not convert to an int falls back to the
                                // default holder, the same as an absent circleType.
                                try {
                                    EventBusHelper.postSticky(
                                        OP.CircleTypeHolder(
                                            circleType.toInt()
                                        )
                                    )
                                } catch (e: Exception) {
                                    EventBusHelper.postSticky(OP.CircleTypeHolder())
                                }
                            } else {
                                EventBusHelper.postSticky(OP.CircleTypeHolder())
                            }
                        }
                    }
                }
                "find_friend" -> {
                    // find_friend always posts the slog tab switch. sec_tab "card1" selects index
                    // 0 and "card2" index 1, and any other sub-tab leaves only the tab switch.
                    EventBusHelper.postSticky(OP.SwitchToSlogTab())
                    when (subTab) {
                        "card1" -> {
                            EventBusHelper.postSticky(OP.TabIndexParam(0))
                        }
                        "card2" -> {
                            EventBusHelper.postSticky(OP.TabIndexParam(1))
                        }
                    }
                }
            }
        }
    }

    private fun openRoomChannel(
        context: Context, uri: Uri, offlinePush: Boolean, realFromPush: Boolean
    ) {
        SDLog.i("CustomUrlHandle", "goRoom uri:$uri offlinePush:$offlinePush")
        val paths = uri.path?.split("/")
        if (paths == null || paths.isEmpty()) {
            return
        }
        try {
            val id = paths.last().toIntEx()
            val fromStr = uri.getQueryParameter("wherefrom")
            val fromExtParam = uri.getQueryParameter("wherefromparam")
            var extParams: MutableList<String>? = null
            val from: Int? = fromStr?.toIntEx()
            // The wherefromparam value is kept only for origins 6 to 13, 63 and 65. With
            // wherefrom=20 the parameter is dropped, though the origin is still passed on.
            if (from != null && (from in 6..13 || from == 63 || from == 65) && fromExtParam != null) {
                extParams = ArrayList()
                extParams.add(fromExtParam)
            }
            if (!extParams.isNullOrEmpty()) {
                // Links from an offline push enter through enterRoom with reserved set to
                // realFromPush; all others use startRoom.
                if (!offlinePush) {
                    RoomDispatcher.startRoom(context, id, false, true, whereFrom = from, whereFromParams = extParams?.let { ArrayList(it) })
                } else RoomDispatcher.enterRoom(
                    context, id, false, true, whereFrom = from, whereFromParams = extParams?.let { ArrayList(it) },
                    reserved = realFromPush
                )
            } else {
                if (!offlinePush) RoomDispatcher.startRoom(context, id, false, true, whereFrom = from)
                else RoomDispatcher.enterRoom(
                    context, id, false, true, whereFrom = from, whereFromParams = null,
                    reserved = realFromPush
                )
            }
        } catch (e: NumberFormatException) {
            SDLog.e("CustomUrlHandle", "room channel id is not a number", e)
        }
    }

    private fun openSweetRound(context: Context, uri: Uri) {
        // roundId and channelId use toInt and stay 0 when absent or invalid, with conversion
        // errors logged. The floating-room action is then posted to the main thread.
        var roundId = 0
        var cid = 0
        if (!uri.query.isNullOrEmpty()) {
            val querys = uri.query?.split("&")
            querys?.forEach {
                val buf = it.trim()
                when {
                    buf.startsWith("roundId=") -> {
                        try {
                            roundId = buf.replace("roundId=", "").toInt()
                        } catch (e: Exception) {
                            SDLog.e("CustomUrlHandle", e)
                        }
                    }
                    buf.startsWith("channelId=") -> {
                        try {
                            cid = buf.replace("channelId=", "").toInt()
                        } catch (e: Exception) {
                            SDLog.e("CustomUrlHandle", e)
                        }
                    }
                }
            }
        }
        onMainThread { FloatRoomOpenAction(context, cid, roundId).invoke() }
    }

    private fun openChatUser(context: Context, uri: Uri) {
        val paths = uri.path?.split("/")
        if (paths == null || paths.isEmpty()) {
            return
        }
        try {
            // The user id is the last path segment. When NewChatActivity.start returns false,
            // MainActivity opens instead.
            val uid = paths.last().toIntEx()
            if (!NewChatActivity.start(context, uid, null, null)) {
                MainActivity.start(context)
            }
        } catch (e: NumberFormatException) {
            SDLog.e("CustomUrlHandle", "uid id is not a number", e)
        }
    }

    private fun openGroupChat(context: Context, uri: Uri) {
        val paths = uri.path?.split("/")
        if (paths == null || paths.isEmpty()) {
            return
        }
        try {
            val id = paths.last().toIntEx()
            GroupChatActivity.start(context, id)
        } catch (e: NumberFormatException) {
            SDLog.e("CustomUrlHandle", "id is not a number", e)
        }
    }

    private fun openContacts(context: Context, uri: Uri) {
        val paths = uri.path?.split("/")
        if (paths == null || paths.isEmpty()) {
            return
        }
        try {
            val tag = paths.last().toIntEx()
            val params = mutableMapOf<String, Any>()
            params["isChooseUser"] = 0
            params["defaultTab"] = tag
            FlutterBoostHelper.openPage(context, FlutterPage.ContactsPage, params)
        } catch (e: NumberFormatException) {
            SDLog.e("CustomUrlHandle", "room channel id is not a number", e)
        }
    }

    private fun openFriendsVoiceCard(context: Context) {
        context.startActivity(Intent(context, FriendsVoiceCardActivity::class.java))
    }

    private fun openAmusementRank(context: Context) {
        val params = mutableMapOf<String, Any>()
        FlutterBoostHelper.openPage(context, FlutterPage.AmusementRankPage, params)
    }

    private fun openTaskRank(context: Context, uri: Uri) {
        val cRoomId = uri.lastPathSegment?.toIntEx() ?: 0
        WebViewActivity.start(context, AppConfigManager.buildTaskRankUrl(cRoomId.toString()), hadWrap = true, canShare = false)
    }

    private fun openPersonalVoiceCard(context: Context, uri: Uri) {
        SDLog.i("CustomUrlHandle", "goPersonalVoiceCardListActivity:$uri")
        // Only the first imId or uid pair is acted on. Because forEach is inline, each return
        // exits the whole function, and without either pair nothing opens.
        if (!uri.query.isNullOrEmpty()) {
            val querys = uri.query?.split("&")
            querys?.forEach {
                val buf = it.trim()
                when {
                    buf.startsWith("imId=") -> {
                        val imId = buf.replace("imId=", "")
                        try {
                            SDLog.i("CustomUrlHandle", "goPersonalVoiceCardListActivity imId:$imId")
                            // The user is looked up by IM id, and the page opens in the callback
                            // with uid 0 when no info comes back. If the call throws, the current
                            // user's own page opens instead.
                            UserController.instance.reqGetUserInfoByImReq(imId.toIntEx(), false) { info, i ->
                                PersonalHomePageActivity.start(
                                    context, info?.uid ?: 0,
                                    from = DorratroAnalyticsConstant.LookPersonalPageFrom.UnKnown.ordinal,
                                    analysis = 0
                                )
                            }
                        } catch (e: Exception) {
                            PersonalHomePageActivity.start(
                                context, UserController.instance.userInfo?.uid ?: 0,
                                from = DorratroAnalyticsConstant.LookPersonalPageFrom.UnKnown.ordinal,
                                analysis = 0
                            )
                        }
                        return
                    }
                    buf.startsWith("uid=") -> {
                        val uid = buf.replace("uid=", "")
                        try {
                            SDLog.i("CustomUrlHandle", "goPersonalVoiceCardListActivity uid:$uid")
                            PersonalHomePageActivity.start(
                                context, uid.toIntEx(),
                                from = DorratroAnalyticsConstant.LookPersonalPageFrom.UnKnown.ordinal,
                                analysis = 0
                            )
                        } catch (e: Exception) {
                            // When the uid cannot be used, a toast is shown instead of the page.
                            ToastUtils.showText("该账户不存在")
                        }
                        return
                    }
                }
            }
        }
    }

    private fun showTopicEnded(context: Context, uri: Uri) {
        ToastUtils.showText(context.getString(R.string.activity_end))
    }

    private fun showActivityEnded(context: Context, uri: Uri) {
        ToastUtils.showText(context.getString(R.string.activity_end))
    }

    private fun openRnWebView(context: Context, uri: Uri) {
        val uriStr = uri.toString()
        // Removing the literal prefix leaves the embedded address, which opens with sharing off.
        // If the string does not contain that exact prefix, the whole link is passed unchanged.
        val replace = uriStr.replace("youyou://RNWebview/", "")
        SDLog.i("CustomUrlHandle", "goRNWebView url:$replace")
        WebViewActivity.start(context, replace, hadWrap = true, canShare = false)
    }

    private fun openWebView(context: Context, uri: Uri) {
        try {
            if (!uri.query.isNullOrEmpty()) {
                var targetUrl: String = ""
                val querys = uri.query
                if (querys != null) {
                    // Everything after the first "&url=", or failing that after "?url=", is taken
                    // as the target, so the embedded URL keeps its own query. For example, query
                    // "a=1&url=page?b=2&c=3" gives "page?b=2&c=3". A match at position 0 is not
                    // accepted, leaving the target empty, which handleUrl ignores.
                    if (querys.indexOf("&url=", 0, false) > 0) {//following url http param
                        targetUrl = querys.subSequence(
                            querys.indexOf("&url=", 0, false) + "&url=".length,
                            querys.length
                        ).toString()
                    } else if (querys.indexOf("?url=", 0, false) > 0) {//or first url http param
                        targetUrl = querys.subSequence(
                            querys.indexOf("?url=", 0, false) + "?url=".length,
                            querys.length
                        ).toString()
                    }
                }
                SDLog.i("CustomUrlHandle", "goWebView targetUrl:$targetUrl")
                // The extracted target goes back through handleUrl with no flags and no extra
                // query text, so it can be any scheme, including another "youyou" link.
                handleUrl(context, targetUrl, 0, null, false, false, false)
            }
        } catch (e: Throwable) {
            // Any failure while extracting or opening is only logged, together with the original
            // link.
            SDLog.i("CustomUrlHandle", "goWebView targetUrl:${uri.toString()}")
        }
    }

    private fun openCircleDetail(context: Context, uri: Uri) {
        SDLog.i("CustomUrlHandle", "goCirCleDetailActivity:$uri")
        // Defaults are origin 101, the default-tab position type, and 0 for the rest. One try
        // wraps the whole loop, so a failing pair stops parsing and keeps the values read before
        // it.
        var where_from = 101
        var postType = CircleDetailActivity.Companion.PositionType.CircleDefaultTab.ordinal
        var positionValue = 0
        var circleTypeId = 0;
        var analysis = 0
        var circleId = 0
        try {
            if (!uri.query.isNullOrEmpty()) {
                val querys = uri.query?.split("&")
                querys?.forEach {
                    val buf = it.trim()
                    when {
                        buf.startsWith("circleId=") -> {
                            circleId = buf.replace("circleId=", "").toIntEx()
                        }
                        buf.startsWith("wherefrom=") -> {
                            where_from = buf.replace("wherefrom=", "").toIntEx()
                        }
                        buf.startsWith("positiontype=") -> {
                            postType = buf.replace("positiontype=", "").toIntEx()
                        }
                        buf.startsWith("positionvalue=") -> {
                            positionValue = buf.replace("positionvalue=", "").toIntEx()
                        }
                        buf.startsWith("analysis=") -> {
                            analysis = buf.replace("analysis=", "").toIntEx()
                        }
                        it.startsWith("circleTypeId=") -> {
                            circleTypeId = buf.replace("circleTypeId=", "").toIntEx()
                        }
                    }
                }
            }
        } catch (e:Exception) {
            SDLog.e("CustomUrlHandle", e)
        }
        // The circle page opens only for a non-zero circleId that isK1UserCircleId does not claim.
        if (circleId != 0 && !isK1UserCircleId(circleId)) {
            SDLog.i("CustomUrlHandle", "CircleDetailActivity start:$circleId")
            CircleDetailActivity.launch(
                context,
                circleId,
                fromType = analysis,
                where = where_from,
                positionType = postType,
                positionValue = positionValue,
                circleTypes = circleTypeId
            )
        }
    }

    fun isK1UserCircleId(circleId: Int): Boolean {
        // Returns true only when the guide record's user path is 1101, the stored preferences do
        // not mark the user as K1, and flagArg converts to the same circle id. A conversion
        // failure is logged and yields false.
        if (GuideRecordController.instance.getUserPath() == 1101 && !SharedPreferencesUtils.instance.isK1User()) {
            SDLog.i("CustomUrlHandle", "checkIsK1User true")
            try {
                val k1UserCircleId = MetaDataController.instance.flagArg.toIntEx()
                if (k1UserCircleId == circleId) return true
                else SDLog.i("CustomUrlHandle", "k1UserCircleId:$circleId")
            } catch (e: Exception) {
                SDLog.e("CustomUrlHandle", e)
            }
        }
        return false
    }

    private fun openBlockSlogList(context: Context, uri: Uri) {
        SDLog.i("CustomUrlHandle", "goBlockSlogListPage:$uri")
        // One try covers the whole loop. The list opens only for a non-zero circleId, and the
        // image URL is passed undecoded.
        var circleId = 0
        var imgUrl = ""
        try {
            if (!uri.query.isNullOrEmpty()) {
                val querys = uri.query?.split("&")
                querys?.forEach {
                    val buf = it.trim()
                    when {
                        buf.startsWith("circleId=") -> {
                            circleId = buf.replace("circleId=", "").toIntEx()
                        }
                        buf.startsWith("img=") -> {
                            imgUrl = buf.replace("img=", "")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            SDLog.e("CustomUrlHandle", e)
        }
        if (circleId != 0) {
            CircleSlogBlockListActivity.start(context, circleId, imgUrl)
        }
    }

    private fun openRoomFrameSetting(context: Context, uri: Uri) {
        // The room frame setting action runs on the main thread; the uri is not read.
        onMainThread { OpenRoomSettingAction(context).invoke() }
    }

    private fun openRoomVipSetting(context: Context, uri: Uri) {
        var uid = 0
        var cid = 0
        try {
            if (!uri.query.isNullOrEmpty()) {
                val querys = uri.query?.split("&")
                querys?.forEach {
                    val buf = it.trim()
                    when {
                        buf.startsWith("uid=") -> {
                            uid = buf.replace("uid=", "").toIntEx()
                        }
                        buf.startsWith("channelId=") -> {
                            cid = buf.replace("channelId=", "").toIntEx()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            SDLog.e("CustomUrlHandle", e)
        }
        // Without a channelId pair, or with channelId 0, the current channel id from
        // ChannelController is used; uid stays 0 when absent.
        if (cid == 0) cid = ChannelController.instance.channelId
        RoomVipSettingActivity.start(context, uid, cid)
    }

    private fun openDramaSetUpload(context: Context, uri: Uri) {
        var cid = 0
        var tag = ""
        try {
            if (!uri.query.isNullOrEmpty()) {
                val querys = uri.query?.split("&")
                querys?.forEach {
                    val buf = it.trim()
                    when {
                        buf.startsWith("channelId=") -> {
                            cid = buf.replace("channelId=", "").toIntEx()
                        }
                        buf.startsWith("tab=") -> {
                            tag = buf.replace("tab=", "")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            SDLog.e("CustomUrlHandle", e)
        }
        // The upload page always opens, with channelId 0 and an empty tab when the query lacks
        // them.
        val params = mutableMapOf<String, Any>()
        params["channelId"] = cid
        params["tab"] = tag
        FlutterBoostHelper.openPage(context, FlutterPage.DramaSetUploadPage, params)
    }

    private fun openMyProfit(context: Context, uri: Uri) {
        // The uri is ignored; this reuses the fixed profit page link and so goes through handleUrl
        // again.
        openMyProfitPage(context)
    }

    private fun openVoiceIdentify(context: Context, uri: Uri) {
        // Opens the record screen with fixed flags and source value 1007; the uri is not read.
        VoiceIdentifyRecordActivity.launch(context, false, true, false, false, 1007)
    }
}
