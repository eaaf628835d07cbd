/*
 * Bridges Flutter and native Android: handle receives method calls by name and acts on each one in
 * one of three ways. It answers through the MethodChannel.Result straight away, hands the work to
 * native controllers, dialogs and activities, or posts an EventBus event for other native code to
 * act on. Screens open on the activity that FlutterBoost reports as current or that
 * ActivityLifecycleUtils reports on top. Async replies from server fetches, uploads and video
 * frames come back through callbacks or coroutines, often after switching to the main thread. In
 * the other direction, the companion's getFlutterSPValue asks Flutter for a stored value through
 * the static channel, which must be assigned before it can return anything but null.
 */
package com.elroro.methodchannel

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.elroro.FlutterPage
import com.idlefish.flutterboost.FlutterBoost
import com.tencent.bugly.beta.Beta
import com.tencent.mars.xlog.Log
import com.welvevia.FlutterBoostHelper
import com.welvevia.MainApplication
import com.welvevia.controller.CurrencyController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.RechargeActivityController
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.im.group.GroupChatActivity
import com.welvevia.im.group.GroupMemberCache
import com.welvevia.im.group.ui.ImGroupInfoActivity
import com.welvevia.log.UploadManager
import com.welvevia.op.OP
import com.welvevia.utils.BitmapUtils
import com.welvevia.utils.CustomUrlHandle
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.UserIdFormatter
import com.welvevia.utils.addHost
import com.welvevia.utils.errorEx
import com.welvevia.utils.successEx
import com.welvevia.viewmodel.ImIndexPageViewModel
import com.welvevia.view.recharge.RechargeDialog
import com.welvevia.view.recharge.RechargePayTypeDialog
import com.rennonix.UU.model.proto.nano.UuCurrency
import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.TtConfig
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.util.Md5Utils2
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuGroupServer
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import permissions.dispatcher.PermissionUtils

/**
 * Holds no state of its own apart from the companion's channel; every request goes through handle,
 * which reads arguments with call.argument and substitutes defaults such as 0, false or an empty
 * string when a key is missing or null.
 */
class FlutterUtilMethodChannel : CallHandler {

    companion object {
        val tag = "FlutterUtilMethodChannel"
        val customRecommendType = "Custom_Recommend"
        val roomImNotifyType = "Room_Im_Notify"
        val randomLoverSexType = "Random_Lover_Sex"
        val sweetDataType = "Sweet_data"
        /**
         * Channel used to call into Flutter; it stays null until other code assigns it, and while
         * it is null getFlutterSPValue resumes with null at once.
         */
        var channel: MethodChannel? = null

        /**
         * Suspends until Flutter answers a getFlutterSPValue call carrying key, defaultValue and
         * isWithUid, then returns Flutter's value as received; a missing channel, an error reply
         * or notImplemented each yield null, so callers cannot tell a failure from a stored null.
         */
        suspend fun getFlutterSPValue(key: String?, defaultValue: Any?, isWithUid: Int = 1): Any? {
            return suspendCancellableCoroutine { continuation ->
                Log.d(tag, "methodChannel $channel")
                val params: LinkedHashMap<String, Any?> = linkedMapOf(
                    "key" to key,
                    "defaultValue" to defaultValue,
                    "isWithUid" to isWithUid
                )
                if (channel == null) {
                    // Resumes only while the waiting coroutine has not been cancelled.
                    if (continuation.isActive) {
                        continuation.resume(null)
                    }
                } else {
                    // The reply arrives later through this Result, so the coroutine stays
                    // suspended until one of its three callbacks runs.
                    channel?.invokeMethod("getFlutterSPValue", params, object : MethodChannel.Result {
                        override fun success(result: Any?) {
                            if (result == null) {
                                Log.i(tag, "success result == null")
                                continuation.resume(null)
                            } else {
                                Log.i(tag, "success Klazz:" + result!!::class.java.name + " -" + result)
                                if (continuation.isActive) {
                                    continuation.resume(result)
                                }
                            }
                        }

                        override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {
                            Log.i(tag, "error $errorCode $errorMessage $errorDetails")
                            if (continuation.isActive) {
                                continuation.resume(null)
                            }
                        }

                        override fun notImplemented() {
                            Log.i(tag, "notImplemented")
                            if (continuation.isActive) {
                                continuation.resume(null)
                            }
                        }
                    })
                }
            }
        }
    }



    /**
     * Dispatches on the method name; a name that matches no branch falls through without any
     * reply, and several branches act without calling result at all.
     */
    override fun handle(call: MethodCall, result: MethodChannel.Result) {
        SDLog.d("ImGroupMethodChannel", "回调方法：" + call.method?.toString())
        SDLog.d("ImGroupMethodChannel", "参数：" + call.arguments?.toString())
        when (call.method) {
            "recharge" -> {//充值
                // Missing recharge arguments default to 0; with productId 0, handleRecharge falls
                // back to the general recharge dialog.
                val productId = call.argument<Int>("productId") ?: 0
                val buyGcNum = call.argument<Int>("buyGcNum") ?: 0
                val eventId = call.argument<Int>("eventId") ?: 0
                handleRecharge(productId, buyGcNum, eventId)
            }
            "getEnvironment" -> {//获取服务环境
                result.successEx(2)
            }
            "getDeviceInfo" -> {//获取设备信息
                getDeviceInfo(result)
            }
            "getAppTopSafeHeight" -> {
                result.successEx(MetaDataController.getInstance().appTopSafeHeight)
            }
            "isDebugEnvironment" -> {
                result.successEx(false)
            }
            "paresJump" -> {//解析跳转
                // A null url is passed on as is; handleParseJump logs it and stops.
                val url = call.argument<String>("url")
                val isFromeSearch = call.argument<Boolean>("isFromeSearch")
                handleParseJump(url, isFromeSearch)
            }
            "serverTime" -> {//获取服务器当前时间戳
                getServerTime(result)
            }
            "logout" -> {//退出
                // The reply is whatever value the quit request passes to its callback, sent once
                // that request completes.
                UserController.getInstance().reqQuitNativeAppReq {
                    result.successEx(it)
                }
            }
            "settingWillPopToNative" -> {//设置返回native标识
                notifyWillPopToNative(result)
            }
            "upgradeApp" -> {//更新app
                // Starts the upgrade check and replies 0 straight away, without waiting for the
                // check's outcome.
                Beta.checkUpgrade()
                result.successEx(0)
            }
            "jumpGroupOrInfo" -> {//跳转到小组聊天或者小组详情
                // A missing groupId becomes 0, which openGroupOrInfo treats as invalid and
                // ignores.
                val groupId: Int = call.argument<Int>("groupId") ?: 0
                val isCreated: Boolean = call.argument<Boolean>("isCreated") ?: false
                val isChat: Boolean = call.argument<Boolean>("isChat") ?: false
                val eventSource: Int = call.argument<Int>("eventSource") ?: 0

                openGroupOrInfo(groupId, isCreated, isChat, eventSource)
            }
            "jumpWebView" -> {//打开网页
                var title = call.argument<String>("title") ?: ""
                var url = call.argument<String>("urlString") ?: ""
                // For the questionnaire title, the URL sent from Flutter is replaced by the link
                // from the login metadata, or by an empty string when that metadata is absent.
                if (title == "questionnaire") {
                    url =
                        MetaDataController.getInstance().httpLoginMetaData?.applyForCircleOwnerQuestionnaireLink
                            ?: ""
                }
                // An empty URL opens nothing; otherwise an ACTION_VIEW intent is started from the
                // FlutterBoost current activity, so whichever app handles the URI opens it.
                if (!TextUtils.isEmpty(url)) {
                    val intent = Intent(
                        "android.intent.action.VIEW",
                        android.net.Uri.parse(url)
                    )
                    FlutterBoost.instance().currentActivity().startActivity(intent)
                }
            }
            "checkWriteStoragePermission" -> {//检查写入文件权限
                // Replies 1 when the permission is granted and 0 when it is not; the audio and
                // location checks below use the same 0/1 convention.
                if (!PermissionUtils.hasSelfPermissions(
                        FlutterBoost.instance().currentActivity(),
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    )
                ) {
                    result.successEx(0)
                } else {
                    result.successEx(1)
                }
            }
            "requestWriteStorage" -> {//申请文件写入权限
                // Only posts the request event; the actual permission prompt and its outcome are
                // left to whoever subscribes to it.
                EventBusHelper.post(OP.RequestWriteStorageEvent())
            }
            "checkRecordAudioPermission" -> {//检查录音权限
                if (!PermissionUtils.hasSelfPermissions(
                        FlutterBoost.instance().currentActivity(),
                        "android.permission.RECORD_AUDIO"
                    )
                ) {
                    result.successEx(0)
                } else {
                    result.successEx(1)
                }
            }
            "checkLocalPermission" -> {//检查定位权限
                if (!PermissionUtils.hasSelfPermissions(
                        FlutterBoost.instance().currentActivity(),
                        "android.permission.ACCESS_FINE_LOCATION"
                    )
                ) {
                    result.successEx(0)
                } else {
                    result.successEx(1)
                }
            }

            "uploadImage" -> {//上传图片
                val path = call.argument<String>("file")
                val dir = call.argument<String>("imageType")
                uploadImage(path, dir, result)
            }

            // 获取视频封面
            "getVideoFirstFramePath" -> {
                // Runs in a coroutine so frame extraction does not block handle; the path is null
                // when videoUrl is missing or empty or when getVideoCoverPath fails, and the reply
                // is sent on the main thread.
                launchMain {
                    var firstFramePath: String? = null
                    val url: String? = call.argument<String>("videoUrl")
                    if (!url.isNullOrEmpty()) {
                        firstFramePath = getVideoCoverPath(FlutterBoost.instance().currentActivity(), url)
                    }
                    onMainThread {
                        result.success(firstFramePath)
                    }
                }
            }
            "requestLocal" -> {
                EventBusHelper.post(OP.RequestLocalEvent())
            }
            "requestRecordAudio" -> {
                EventBusHelper.post(OP.RequestRecordAudioEvent())
            }
            "jumpSlogModelDetail" -> {
                val uid = call.argument<String>("uid") ?: "0"
                val userItemInfo = call.argument<ByteArray>("userItemInfo")
                val itemInfo = call.argument<ByteArray>("itemInfo")
                // Only the byte arrays that were actually sent go into the page parameters; the
                // page gets an empty map when neither is present.
                var params = mutableMapOf<String, Any>()
                if (userItemInfo != null) {
                    params["userItemInfo"] = userItemInfo
                }
                if (itemInfo != null) {
                    params["itemInfo"] = itemInfo
                }

                FlutterBoostHelper.openPage(FlutterBoost.instance().currentActivity(), FlutterPage.SlogModelPageDetail, params, 0)
            }
            "updateUserCityHide" -> {//更新隐藏城市信息
                val userInfo = UserController.getInstance().userInfo
                if (userInfo != null) {
                    // The flag becomes true only for isHide == 1; any other value, or a missing
                    // argument, clears it.
                    userInfo.isCityHide = call.argument<Int>("isHide") == 1
                }
                // Stores the flag under the user's uid, using uid 0 and false when no user is
                // loaded, and then notifies listeners.
                UserInfoStashController.getInstance().updateUserCityHide(UserController.getInstance().userInfo?.uid ?: 0, UserController.getInstance().userInfo?.isCityHide ?: false)
                EventBusHelper.post(OP.UserCityHideUpdate())
            }
            "applyCircleSuccess" -> {//申请圈子成功
                val circleId = call.argument<Int>("circleId")
            }
            "refreshCircleDetailRoomList" -> {//刷新房间列表
                EventBusHelper.post(OP.RefreshRoomList())
            }
            "anchorRecharge" -> {
                // Missing anchor arguments default to 0; a guardPrice of 0 opens a dialog only if
                // some product has num 0.
                val productId = call.argument<Int>("productId") ?: 0
                val buyGcNum = call.argument<Int>("buyGcNum") ?: 0
                val eventId = call.argument<Int>("eventId") ?: 0
                val anchorUid = call.argument<Int>("anchorUid") ?: 0
                val guardPrice = call.argument<Int>("guardPrice") ?: 0
                val effectiveDays = call.argument<Int>("effectiveDays") ?: 0
                val guardLevel = call.argument<Int>("guardLevel") ?: 0
                handleAnchorRecharge(productId, buyGcNum, eventId, anchorUid, guardPrice, effectiveDays, guardLevel)
            }
        }
    }

    /**
     * Fetches the product and payment configuration for eventId, then shows a recharge dialog on a
     * FragmentActivity once the reply arrives.
     */
    fun handleRecharge(productId: Int, buyGcNum: Int, eventId: Int) {
        CurrencyController.getInstance().reqGetGcAppstoreProductInfoReqV2(eventId) { _, _, infoList, sourceList ->
            val rechargeTypeList = arrayListOf<Int>()
            val sourceListNew = arrayListOf<Int>()
            if (infoList != null) {
                rechargeTypeList.addAll(infoList.toList())
            }
            if (sourceList != null) {
                sourceListNew.addAll(sourceList.toList())
            }
            // buyGcNum is formatted in units of 100. For 1250, 1250 % 100 = 50, so 12.5 is rounded
            // to two places and printed as 12.5. For 1200 there is no remainder, so integer
            // division gives 12.
            val accountBalanceFormat = if (buyGcNum % 100 > 0) BigDecimal(buyGcNum.toFloat() / 100.0).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble().toString() else (buyGcNum / 100).toString()
            // Prefers the top activity; if it is not a FragmentActivity, the loop keeps the last
            // FragmentActivity in the tracked list, and nothing is shown when there is none.
            var activity1 = ActivityLifecycleUtils.instance.getTopActivity()
            var activity: FragmentActivity? = null
            if (activity1 is FragmentActivity) {
                activity = activity1
            }
            if (activity == null) {
                val activities = ActivityLifecycleUtils.instance.activities
                for (curr in activities) {
                    if (curr is FragmentActivity) {
                        activity = curr
                    }
                }
            }
            activity?.let {
                it.onMainThread {
                    // Only productId 1 with more than 10 units opens the pay type dialog with the
                    // formatted amount; anything else, such as productId 0 from a missing
                    // argument, opens the general recharge dialog.
                    if (productId == 1 && buyGcNum > 10) {
                        RechargePayTypeDialog.show(activity, productId, accountBalanceFormat, rechargeTypeList.toIntArray(), sourceListNew.toIntArray(), buyGcNum)
                    } else {
                        RechargeDialog.show(activity)
                    }
                }
            }
        }
    }

    /**
     * Shows the pay type dialog for a guard purchase priced from the event's product list, passing
     * the guard arguments through to the dialog as received.
     */
    fun handleAnchorRecharge(productId: Int, buyGcNum: Int, eventId: Int, anchorUid: Int, guardPrice: Int, effectiveDays: Int, guardLevel: Int) {
        RechargeActivityController.getInstance().reqGetEventGcAppstoreProductInfoReq(eventId) { rsp, productInfo, productList ->
            if (productInfo == null) {
                ToastUtils.show("获取活动商品列表出错${rsp.baseRsp.ret}")
                return@reqGetEventGcAppstoreProductInfoReq
            }
            val rechargeTypeList = arrayListOf<Int>()
            val sourceListNew = arrayListOf<Int>()
            // Each recharge config adds one pay type and one source at the same index, so the two
            // arrays stay paired.
            rsp.rechargeConfigList.forEach {
                rechargeTypeList.add(it.rechargeType)
                sourceListNew.add(it.rechargeSource)
            }

            // Chooses the activity by the same rule as handleRecharge: the top activity if it is a
            // FragmentActivity, else the last one in the tracked list.
            var activity1 = ActivityLifecycleUtils.instance.getTopActivity()
            var activity: FragmentActivity? = null
            if (activity1 is FragmentActivity) {
                activity = activity1
            }
            if (activity == null) {
                val activities = ActivityLifecycleUtils.instance.activities
                for (curr in activities) {
                    if (curr is FragmentActivity) {
                        activity = curr
                    }
                }
            }
            activity?.let {
                var productItem: UuCurrency.UU_GcAppstoreProductInfo? = null
                // Picks the product whose num equals guardPrice; with several matches the last one
                // wins, and with none no dialog is shown.
                productList.forEach {
                    if (it.num == guardPrice) {
                        productItem = it
                    }
                }
                if (productItem != null) {
                    // The displayed money and anyPrice both come from the matched product's
                    // wxcPrice, not from guardPrice.
                    RechargePayTypeDialog.show(activity!!, productItem!!.productId, money = UserIdFormatter.formatMoney(productItem!!.wxcPrice), payType = rechargeTypeList.toIntArray(), payResource = sourceListNew.toIntArray(),
                        anyPrice = productItem!!.wxcPrice,
                        anchorUid = anchorUid,
                        guardPrice = guardPrice,
                        effectiveDays = effectiveDays,
                        guardLevel = guardLevel
                    )
                }
            }
        }
    }

    fun getServerTime(result: MethodChannel.Result) {
        // Replies with the controller's server time converted to Int.
        result.successEx(MetaDataController.getInstance().serverTime().toInt())
    }

    /**
     * Reports screen size in density-independent units; for example, a 1080-pixel width at density
     * 3.0 becomes 360.0. safeTopMargin is the stored height without scaling, and safeBottomMargin
     * is always 0.0.
     */
    fun getDeviceInfo(result: MethodChannel.Result) {
        val context = MainApplication.instance.applicationContext
        val map = HashMap<String, Any>()
        val scale: Double = DensityUtils.getDensity(context).toDouble()
        val screenWidth = MetaDataController.getInstance().screenWith / scale
        val screenHeight = MetaDataController.getInstance().screenHeight / scale
        val safeTopMargin = MetaDataController.getInstance().appTopSafeHeight.toFloat()
        map["screenWidth"] = screenWidth
        map["screenHeight"] = screenHeight
        map["safeTopMargin"] = safeTopMargin
        map["devicePixelRatio"] = scale
        map["safeBottomMargin"] = 0.0
        result.successEx(map)
    }

    /**
     * 打开小组详情或者小组聊天
     */
    fun openGroupOrInfo(groupId: Int, isCreated: Boolean, isChat:Boolean, eventSource: Int) {
        // 0 stands for a missing groupId, so nothing is opened.
        if (groupId == 0) {
            SDLog.i(tag, "jumpGroupOrInfo groupId is is 0 Or Empty")
            return
        }

        // Membership is decided from the groups already known to the IM index view model.
        val isAddGroup = ImIndexPageViewModel.findGroup(groupId) != null

        // The chat opens when asked for or when the user already belongs to the group; otherwise
        // the group info screen opens instead.
        if (isChat || isAddGroup) {
            // GlobalScope is not tied to any screen, so the request still completes and opens the
            // chat after the calling page has gone.
            val lifecycleScope = GlobalScope
            lifecycleScope.launch(Dispatchers.Main) {
                val rsp = UuGroupServer.getMyGroupReq()
                if (rsp == null) {
                    return@launch
                }
                // A missing base response or a nonzero ret counts as failure and opens nothing.
                if (rsp.baseRsp == null || rsp.baseRsp.ret != 0) {
                    return@launch
                }

                // The fresh group list is cached before the chat opens.
                GroupMemberCache.setMyGroupRsp(rsp)

                openGroupChat(rsp, groupId, isCreated, eventSource)
            }
        } else {
            // Nothing opens when no activity is on top.
            var activity = ActivityLifecycleUtils.instance.getTopActivity()
            if (activity != null) {
                ImGroupInfoActivity.launch(
                    activity,
                    groupId,
                    false,
                    eventSource
                )
            }
        }
    }


    /**
     * 跳转到群聊界面
     */
    private fun openGroupChat(rsp: UuGroup.UU_GetMyGroupRsp, groupId: Int, isCreated: Boolean, eventSource: Int) {
        // Looks in created groups first, then in joined groups; if neither holds groupId, the chat
        // still opens with a null name.
        var groupInfo = rsp.createdGroupList.find {
            it.groupId == groupId
        }
        if (groupInfo == null) {
            groupInfo = rsp.joinedGroupList.find {
                it.groupId == groupId
            }
        }
        var activity = ActivityLifecycleUtils.instance.getTopActivity()

        if (activity != null) {
            GroupChatActivity.start(
                activity,
                groupId,
                groupInfo?.groupName,
                isCreated,
                eventSource
            )
        }

        // Listeners are told about the group id only for a newly created group, and only after the
        // chat has been started.
        if (isCreated) {
            EventBusHelper.post(OP.GroupIdUpdate(groupId))
        }

    }

    /**
     *  处理Parse跳转
     *
     */
    fun handleParseJump(url: String?, isFromeSearch: Boolean?) {
        // The work is posted to the main thread; a null or empty URL is logged and ignored there.
        onMainThread {
            if (url.isNullOrEmpty()) {
                SDLog.i(tag, "paresJump url is isNullOrEmpty")
                return@onMainThread
            }
            val activity = ActivityLifecycleUtils.instance.getTopActivity()
            // Passes the top activity as context and isFromeSearch, defaulting to false when
            // Flutter left it out; the other arguments are fixed.
            CustomUrlHandle.handleUrl(
                activity,                   // Context
                url,                         // url素材地址
                0,
                null,
                false,
                false, isFromeSearch ?: false
            )
        }
    }

    /**
     * 通知Flutter 你Pop 到了Native
     */
    private fun notifyWillPopToNative(result: MethodChannel.Result) {
        // Posts the event and replies true to Flutter immediately.
        EventBusHelper.post(OP.NotifyWillPopToNative())
        result.successEx(true)
    }


    /**
     *  上传图片
     */
    fun uploadImage(path: String?, dir: String?, result: MethodChannel.Result) {
        // A null or empty path fails at once with error code 1.
        if (path == null || TextUtils.isEmpty(path)) {
            result.error("1", "路径不能为空", "")
            return
        }

        // A new UploadManager is created for each call, and dir selects which of its upload
        // methods runs.
        var uploadManager = UploadManager()

        // Each branch replies with the uploaded URL on success, or with error code 1 when the
        // callback gets a null or empty URL; most failures also show a toast.
        when {
            dir == HcConstants.channelCoverFolder -> {
                // Only this branch prefixes the returned path through addHost, falling back to an
                // empty string when that yields null.
                uploadManager.uploadChannelCover(path) { qiNiuUrl ->
                    if (!qiNiuUrl.isNullOrEmpty()) {
                        result.successEx(addHost(qiNiuUrl) ?: "")
                    } else {
                        ToastUtils.show("上传图片失败")
                        result.errorEx("1", "", "")
                    }
                }
            }
            dir == HcConstants.skillCoverDir -> {
                // This callback and the one above reply without switching to the main thread
                // first, unlike the branches below.
                uploadManager.uploadSkillCover(path) { qiNiuUrl ->
                    if (!qiNiuUrl.isNullOrEmpty()) {
                        result.successEx(qiNiuUrl)
                    } else {
                        ToastUtils.show("上传图片失败")
                        result.errorEx("1", "", "")
                    }
                }
            }
            dir == HcConstants.informFolder -> {
                uploadManager.uploadInform(path) { qiNiuUrl ->
                    onMainThread {
                        if (!qiNiuUrl.isNullOrEmpty()) {
                            result.successEx(qiNiuUrl)
                        } else {
                            ToastUtils.show("上传图片失败")
                            result.errorEx("1", "", "")
                        }
                    }
                }
            }
            dir == HcConstants.userIconDir -> {
                // userIconDir and userIconFolder both end up in uploadAvatar.
                uploadManager.uploadAvatar(path) { qiNiuUrl ->
                    onMainThread {
                        if (!qiNiuUrl.isNullOrEmpty()) {
                            result.successEx(qiNiuUrl)
                        } else {
                            ToastUtils.show("上传图片失败")
                            result.errorEx("1", "", "")
                        }
                    }
                }
            }
            dir == HcConstants.userUploadVoiceImgDir -> {
                uploadManager.uploadVoiceBackgroundImg(path) { qiNiuUrl ->
                    onMainThread {
                        if (!qiNiuUrl.isNullOrEmpty()) {
                            result.successEx(qiNiuUrl)
                        } else {
                            ToastUtils.show("上传图片失败")
                            result.errorEx("1", "", "")
                        }
                    }
                }
            }
            dir == HcConstants.groupIconFolder -> {
                // A failure here replies with error code 1 but shows no toast.
                uploadManager.uploadGroupIcon(path) { qiNiuUrl ->
                    onMainThread {
                        if (!qiNiuUrl.isNullOrEmpty()) {
                            result.successEx(qiNiuUrl)
                        } else {
                            result.errorEx("1", "", "")
                        }
                    }
                }
            }
            dir == HcConstants.userIconFolder -> {
                uploadManager.uploadAvatar(path) { qiNiuUrl ->
                    onMainThread {
                        if (!qiNiuUrl.isNullOrEmpty()) {
                            result.successEx(qiNiuUrl)
                        } else {
                            ToastUtils.show("上传图片失败")
                            result.errorEx("1", "", "")
                        }
                    }
                }
            }
            dir == HcConstants.circleIconFolder -> {
                uploadManager.uploadCircleIcon(path) { qiNiuUrl ->
                    onMainThread {
                        if (!qiNiuUrl.isNullOrEmpty()) {
                            result.successEx(qiNiuUrl)
                        } else {
                            ToastUtils.show("上传图片失败")
                            result.errorEx("1", "", "")
                        }
                    }
                }
            }
            else -> {
                // Any other imageType, including null, is rejected with a toast and error code 1.
                onMainThread {
                    ToastUtils.show("不支持的imageType参数")
                    result.errorEx("1", "不支持的imageType参数", "")
                }
            }
        }
    }

    /**
     * Extracts a video frame once per URL and caches it as a JPEG in the app cache directory,
     * returning its absolute path; later calls for the same URL reuse the file.
     */
    private fun getVideoCoverPath(context: Context, url: String): String? {
        try {
            val dir: String = context.cacheDir.absolutePath + File.separator +
                    "VideoCover" + "/"
            val fileDir = File(dir)
            if (!fileDir.exists()) {
                fileDir.mkdir()
            }
            // The file name is the MD5 of the URL, so the same URL always maps to the same cache
            // file.
            val imgFile = File(dir + "/" + Md5Utils2.md5(url) + ".jpg")
            if (!imgFile.exists()) {
                // When no frame is obtained, null is returned and no file is written.
                val bitmap: Bitmap? = BitmapUtils.getVideoFrame(context, url) ?: return null
                val out =
                    FileOutputStream(imgFile.absolutePath)
                // Encodes at JPEG quality 80; the stream is flushed and then closed.
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 80, out)
                out.flush()
                out.close()
            }
            return imgFile.absolutePath
        } catch (e: java.lang.Exception) {
            SDLog.e(tag, "getVideoCoverByUrl error")
            e.printStackTrace()
            ToastUtils.show(e.toString())
            if (TtConfig.isDebug()) throw e
        }
        return null
    }

}
