/*
 * Starts the FlutterBoost engine on demand, wires native MethodChannel handlers and platform views
 * once it starts, and opens Flutter pages in the activity container that matches each route.
 * openPage checks the engine cache for "flutter_boost_default_engine"; if it is absent,
 * setupFlutterBoost queues a callback and calls FlutterBoost.setup, and FlutterBoost later calls
 * OnStartCallback.onStart. onStart sets forceSetup, runs setupEngine (channels, queued actions,
 * user info, view factories) and then drains pendingEngineCallbacks. The flags engineReady,
 * setupDone and forceSetup, plus two callback lists, are shared state read by every entry point.
 * The send* helpers map charge and notice cases to type codes for the Inform page.
 */
package com.welvevia

import android.content.Context
import com.elroro.FlutterPage
import com.elroro.methodchannel.BbsTopicMethodChannel
import com.elroro.methodchannel.CallHandler
import com.elroro.methodchannel.CircleChannelHandler
import com.elroro.methodchannel.CommonMethodHandler
import com.elroro.methodchannel.CrashReportHandler
import com.elroro.methodchannel.FlutterUtilMethodChannel
import com.elroro.methodchannel.ImGroupMethodChannel
import com.elroro.methodchannel.ImagePickerMethodHandler
import com.elroro.methodchannel.InterestMethodChannel
import com.elroro.methodchannel.LogMethodChannel
import com.elroro.methodchannel.MaskNoticeAsReadHandler
import com.elroro.methodchannel.MetaDataMethodChannel
import com.elroro.methodchannel.PrivacyMethodChannel
import com.elroro.methodchannel.RoomMethodChannel
import com.elroro.methodchannel.RoomRankMethodChannel
import com.elroro.methodchannel.StatMethodHandler
import com.elroro.methodchannel.UserMethodChannel
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostSetupOptions
import com.idlefish.flutterboost.containers.FadeTranslucentFlutterActivity
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.idlefish.flutterboost.containers.NormalThemeFlutterActivity
import com.idlefish.flutterboost.containers.TranslucentAndStatusBarFlutterActivity
import com.idlefish.flutterboost.containers.TranslucentFlutterActivity
import com.idlefish.flutterboost.containers.TranslucentStatusBarFlutterActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MiniGameController
import com.welvevia.controller.UserController
import com.welvevia.utils.ToastUtils
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.network.SocketConnectionHandler
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.StandardMessageCodec

object FlutterBoostHelper {
    private const val TAG = "FlutterBootsHelper"
    private var commonWebViewUrl = "sd://commonWebView"
    private var nativeImageSelectUrl = "sd://nativeImageSelect"
    private var contactAgentUrl = "sd://contactAgent"

    val maxRequestCode = 65530

    /**
     * Set true only in setupEngine and never reset. It decides whether sendEventToFlutter sends
     * anything and whether runWhenEngineReady runs an action now or queues it.
     */
    private var engineReady = false

    /** Work waiting for setupEngine; it runs once the engine is ready. */
    private val engineReadyActions = mutableListOf<() -> Unit>()

    /**
     * Set on the first setupFlutterBoost call that passes its check. After that, setup runs again
     * only when forceSetup is true and the cached engine is gone.
     */
    private var setupDone = false

    /**
     * Set true in OnStartCallback.onStart. Together with a missing cached engine, it lets
     * setupFlutterBoost run a second time.
     */
    var forceSetup = false

    /**
     * Flutter MethodChannel 名称到处理器的映射
     *
     * **扩展注意**：新增 Flutter MethodChannel 时，在此处添加 "channelName to HandlerClass" 条目。
     */
    private val channelHandlers: Map<String, CallHandler> = mapOf(
        "com.sd.platform_channel/notice" to MaskNoticeAsReadHandler(),
        "com.sd.platform_channel/common" to CommonMethodHandler(),
        "com.sd.platform_channel/user" to UserMethodChannel(),

        "com.sd.platform_channel/bugly" to CrashReportHandler(),
        "com.sd.platform_channel/group" to ImGroupMethodChannel(),
        "com.sd.platform_channel/metaData" to MetaDataMethodChannel(),
        "com.sd.platform_channel/utils" to FlutterUtilMethodChannel(),
        "com.sd.platform_channel/room" to RoomMethodChannel(),
        "com.sd.platform_channel/roomRank" to RoomRankMethodChannel(),
        "com.sd.platform_channel/log" to LogMethodChannel(),
        "com.sd.platform_channel/circle" to CircleChannelHandler(),
        "com.sd.platform_channel/dynamic" to BbsTopicMethodChannel(),
        "com.sd.platform_channel/analytics" to StatMethodHandler(),
        "com.sd.platform_channel/interest" to InterestMethodChannel(),
        "com.sd.platform_channel/privacy" to PrivacyMethodChannel(),
        "com.sd.platform_channel/image_picker" to ImagePickerMethodHandler()
    )

    /** Flutter 引擎就绪后需要执行的回调列表，在 OnStartCallback 中消费 */
    val pendingEngineCallbacks = mutableListOf<() -> Unit>()

    /**
     * 注册 Flutter MethodChannel 的消息监听
     *
     * 处理器抛出的异常会被捕获并打印，并以错误结果传回 Flutter 侧。
     */
    private fun registerMethodChannels(messenger: BinaryMessenger) {
        // Each map key becomes one channel name on the messenger. Setting a handler for a name the
        // messenger already knows replaces the earlier handler, so a repeated setupEngine does not
        // stack handlers.
        for (entry in channelHandlers) {
            val methodChannel = MethodChannel(messenger, entry.key)
            methodChannel.setMethodCallHandler { call, result ->
                try {
                    entry.value.handle(call, result)
                } catch (e: Exception) {
                    e.printStackTrace()
                    result.error("error", e.message, null)
                }
            }
            // Only the utils and interest channel objects are kept on their handler classes, which
            // gives native code a channel to call into Flutter. The other channels only receive
            // calls.
            if (entry.key == "com.sd.platform_channel/utils") {
                FlutterUtilMethodChannel.channel = methodChannel
            } else if (entry.key == "com.sd.platform_channel/interest") {
                InterestMethodChannel.setChannel(methodChannel)
            }
        }
    }

    /**
     * Flutter 引擎初始化完成回调
     *
     * 此方法在 FlutterBoost.setup() 完成后被调用，负责：
     * 1. 标记引擎就绪
     * 2. 注册所有 Flutter MethodChannel
     * 3. 通知已登录用户的信息更新到 Flutter 侧
     * 4. 注册平台视图工厂
     */
    fun setupEngine(engine: FlutterEngine, messenger: BinaryMessenger) {
        // The flag is set before the queued actions run. An action that calls runWhenEngineReady
        // or sendEventToFlutter then runs at once instead of being added to the list being
        // iterated.
        engineReady = true
        // Nothing is ever put into this map, so "updateUserInfo" is sent with an empty payload.
        val map = HashMap<String, Any>()

        registerMethodChannels(messenger)
        engineReadyActions.forEach { it() }
        engineReadyActions.clear()

        // When the user is not logged in yet, the send is deferred to the socket's login-success
        // callbacks. A new callback is added on every setupEngine call.
        if (SocketConnectionHandler.get().hasLogined) {
            sendEventToFlutter("updateUserInfo", map)
        } else {
            SocketConnectionHandler.get().loginedSuccessCallbacks.add {
                sendEventToFlutter("updateUserInfo", map)
            }
        }

        SDLog.d(TAG, "engineProvider registry")
        // The view type strings are the ids the Flutter side uses to create these platform views.
        // Both factories decode creation arguments with StandardMessageCodec.
        val registry = engine.platformViewsController.registry
        registry.registerViewFactory("plugins.test/view", TestPlatformViewFactory(StandardMessageCodec.INSTANCE))
        registry.registerViewFactory("plugins.raldatra/ageView", AgeViewFactory(StandardMessageCodec.INSTANCE))
    }

    /** Same as runWhenEngineReady. */
    fun whenEngineReady(action: () -> Unit) = runWhenEngineReady(action)

    /** Runs action now when the engine is ready, otherwise right after setupEngine. */
    fun runWhenEngineReady(action: () -> Unit) {
        if (engineReady) {
            action()
        } else {
            engineReadyActions.add(action)
        }
    }

    fun sendEventToFlutter(name: String, map: HashMap<String, Any>) {
        // Events are not queued. Before setupEngine has run they are dropped after this log line.
        // The map is copied with toMap only when the main-thread block runs, so caller changes
        // made before then are sent. Any failure is logged and swallowed.
        LogUtil2.logDebug("sendEventEx $engineReady")
        if (engineReady) {
            onMainThread {
                try {
                    FlutterBoost.instance().sendEventToFlutter(name, map.toMap())
                } catch (throwable: Throwable) {
                    LogUtil2.logInfo("sendEventEx onFailure " + throwable.message)
                }
            }
        }
    }

    fun openRandomLoverPage(context: Context, requestCode: Int = 0, eventSource: Int = 0) {
        // Connecting is refused with a toast while a self-hosted game, a joined game or an FM
        // battle is in progress.
        if (MiniGameController.get().isSelfGameIng() || MiniGameController.get().isJoinGame() || ChannelController.getInstance().isFMBattleing) {
            ToastUtils.showToast("PK中/参与游戏中不能连线")
            return
        }
        doLaunch(context) {
            val paramsMap = mutableMapOf<String, Any>()
            // isOpen is sent as 1 or 0, not as a boolean. openTime, loveSex and eventSource are
            // passed through unchanged.
            paramsMap["isOpen"] = if (UserController.getInstance().checkRandomLoverIsOpenTime()) 1 else 0
            paramsMap["openTime"] = UserController.getInstance().openRandomLoveTimes()
            paramsMap["loveSex"] = UserController.getInstance().getRandomLoverSex()
            paramsMap["eventSource"] = eventSource
            openPage(context, FlutterPage.SelectRandomLoverPage, paramsMap, requestCode)
        }
    }

    fun openPage(context: Context, page: FlutterPage, params: Map<String, Any> = LinkedHashMap(), requestCode: Int = 0) {
        //等待Flutter初始化成功
        if (!FlutterEngineCache.getInstance().contains("flutter_boost_default_engine")) {
            setupFlutterBoost {
                if (FlutterEngineCache.getInstance().contains("flutter_boost_default_engine")) {
                    openPageDirectly(context, page, params, requestCode)
                }
            }
        } else {
            openPageDirectly(context, page, params, requestCode)
        }
    }

    /**
     * Flutter引擎已初始化的情况下
     */
    fun openPageDirectly(context: Context, page: FlutterPage, params: Map<String, Any>, requestCode: Int) {
        // Without a cached engine this starts setup with no callback and returns, so this request
        // is not opened later.
        if (!FlutterEngineCache.getInstance().contains("flutter_boost_default_engine")) {
            setupFlutterBoost()
            return
        }
        SDLog.i(TAG, "open flutter url:${page.value}")
        // Route sets are checked in order: circle, sign-in, random lover, guard, then the default,
        // and the first match wins. Every branch uses an opaque background and keeps the engine
        // alive when the activity is destroyed. context only builds the intent. The top activity
        // starts it, and if there is no top activity nothing happens.
        if (FlutterRouteDelegate.circlePageRoutes.contains(page.value)) {
            val intent =
                FlutterBoostActivity.CachedEngineIntentBuilder(TranslucentFlutterActivity::class.java)
                    .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                    .destroyEngineWithActivity(false).url(page.value).urlParams(params)
                    .build(context)
            ActivityLifecycleUtils.instance.getTopActivity()?.startActivity(intent)
            return
        }

        if (FlutterRouteDelegate.signInRoutes.contains(page.value)) {
            val intent =
                FlutterBoostActivity.CachedEngineIntentBuilder(FadeTranslucentFlutterActivity::class.java)
                    .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                    .destroyEngineWithActivity(false).url(page.value).urlParams(params)
                    .build(context)
            // The sign-in, random-lover and guard branches also put the route into a "path" extra.
            // The circle and default branches do not.
            intent.putExtra("path", page.value)
            ActivityLifecycleUtils.instance.getTopActivity()?.startActivity(intent)
            return
        }

        if (FlutterRouteDelegate.randomLoverRoutes.contains(page.value)) {
            val intent =
                FlutterBoostActivity.CachedEngineIntentBuilder(TranslucentStatusBarFlutterActivity::class.java)
                    .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                    .destroyEngineWithActivity(false).url(page.value).urlParams(params)
                    .build(context)
            intent.putExtra("path", page.value)
            ActivityLifecycleUtils.instance.getTopActivity()?.startActivity(intent)
            return
        }

        if (FlutterRouteDelegate.guardRoutes.contains(page.value)) {
            val intent =
                FlutterBoostActivity.CachedEngineIntentBuilder(TranslucentAndStatusBarFlutterActivity::class.java)
                    .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                    .destroyEngineWithActivity(false).url(page.value).urlParams(params)
                    .build(context)
            intent.putExtra("path", page.value)
            ActivityLifecycleUtils.instance.getTopActivity()?.startActivity(intent)
            return
        }

        val intent =
            FlutterBoostActivity.CachedEngineIntentBuilder(NormalThemeFlutterActivity::class.java)
                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                .destroyEngineWithActivity(false).url(page.value).urlParams(params).build(context)
        ActivityLifecycleUtils.instance.getTopActivity()?.startActivity(intent)
    }


    fun setupFlutterBoost(onReady: (() -> Unit)? = null) {
        // Example: the first call runs setup. A second call before onStart finds setupDone true
        // and forceSetup false, so it is skipped and its onReady is dropped. After onStart, a call
        // runs setup again only if the cache has lost the engine.
        if (!setupDone || (forceSetup && !FlutterEngineCache.getInstance().contains("flutter_boost_default_engine"))) {
            setupDone = true
            // These shell arguments reach the engine through FlutterBoostSetupOptions.
            val shell = mutableListOf<String>()
            shell.add("--trace-systrace")
            shell.add("--user-authorization-code=<AUTHORIZATION_CODE>")
            if (onReady != null) {
                pendingEngineCallbacks.add(onReady) // 加入待执行队列，FlutterBoost 初始化后回调
            }
            FlutterBoost.instance().setup(
                MainApplication.instance,
                FlutterRouteDelegate(),
                OnStartCallback,
                FlutterBoostSetupOptions.Builder().shellArgs(shell.toTypedArray()).build(),
            )
        }
    }

    /** FlutterBoost 引擎就绪后的回调处理器 */
    object OnStartCallback : FlutterBoost.Callback {
        override fun onStart(engine: FlutterEngine) {
            engine.plugins
            forceSetup = true
            // setupEngine runs before the pending callbacks, so page-opening callbacks find the
            // channels registered and engineReady already true.
            setupEngine(engine, engine.dartExecutor)
            pendingEngineCallbacks.forEach { it.invoke() }
            pendingEngineCallbacks.clear()
        }

    }

    private fun sendInformPage(context: Context, type: Int, beChargingId: Long, pubUid: Int, msgSeq: Int, chargeContentType: Int, imageUrl: String = "") {
        // Every key is always present. Callers pass 0 for fields that do not apply, and imageUrl
        // defaults to an empty string.
        val params = mutableMapOf<String, Any>()
        params["type"] = type
        params["beChargingId"] = beChargingId
        params["pubUid"] = pubUid
        params["msgSeq"] = msgSeq
        params["chargeContentType"] = chargeContentType
        params["imageUrl"] = imageUrl
        openPage(context = context, page = FlutterPage.Inform, params = params)
    }

    fun sendChargeNotice(context: Context, pubUid: Int, beChargingId: Int, highContentType: Boolean) {
        // Type 2 uses chargeContentType 5 when highContentType is set and 4 otherwise. msgSeq is
        // always 0 here.
        sendInformPage(context, 2, beChargingId.toLong(), pubUid, 0, if (highContentType) 5 else 4)
    }

    fun sendChargeMsgNotice(context: Context, msgSeq: Int, beChargingId: Int) {
        sendInformPage(context, 8, beChargingId.toLong(), 0, msgSeq, 5)
    }

    fun sendChargeByPriority(context: Context, chargeVideoId: Int, chargeVoiceId: Int, freeVoiceId: Int) {
        // Priority is video, then voice, then free voice, and the first nonzero id wins. Example:
        // (0, 12, 7) gives id 12 with type 1. When all three are zero, nothing is opened.
        val (beChargingId, type) = when {
            chargeVideoId != 0 -> chargeVideoId to 2
            chargeVoiceId != 0 -> chargeVoiceId to 1
            freeVoiceId != 0 -> freeVoiceId to 6
            else -> return
        }
        sendInformPage(context, type, beChargingId.toLong(), 0, 0, 0)
    }

    fun sendImageChargeNotice(
        context: Context,
        imageType: Int,
        pubUid: Int,
        beChargingId: Int,
        msgSeq: Int,
        imageUrl: String
    ) {
        // A beChargingId of 0 or less falls back to pubUid. Example: (-1, pubUid 55) sends 55.
        val finalBeChargingId = if (beChargingId > 0) beChargingId else pubUid

        // imageType 0, 1 and 2 map to content types 1, 2 and 3. Any other value also maps to 1.
        val chargeContentType = when (imageType) {
            0 -> 1
            1 -> 2
            2 -> 3
            else -> 1
        }

        sendInformPage(context, 2, finalBeChargingId.toLong(), pubUid, msgSeq, chargeContentType, imageUrl)
    }

    fun sendBeChargingNotice(context: Context, videoPlayId2: Long, voicePlayId: Long, pubUid: Int) {
        // A nonzero voicePlayId wins with type 5. Otherwise the video id is sent with type 4, even
        // when it is 0.
        val (id, type) = if (voicePlayId != 0L) {
            voicePlayId to 5
        } else {
            videoPlayId2 to 4
        }
        sendInformPage(context, type, id, pubUid, 0, 0)
    }

    fun sendTypeThreeNotice(context: Context, beChargingId: Long, pubUid: Int) {
        // Type 3 sends no msgSeq and no content type. Only the id and publisher are set.
        sendInformPage(context, 3, beChargingId, pubUid, 0, 0)
    }

    fun sendTypeSevenNotice(context: Context, beChargingId: Long, pubUid: Int) {
        // Same shape as type 3, but with type code 7.
        sendInformPage(context, 7, beChargingId, pubUid, 0, 0)
    }
}
