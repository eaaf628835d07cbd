/*
 * Connects a Cocos2d-x mini game to the voice room. The game engine calls the overridden callbacks
 * through GameJsbHelper, and each answer goes back either as a returned JSON string or through a
 * matching GameJsbHelper result call. A game is bound when an OP.OnStartMiniGameData event arrives
 * on the EventBus, and engineData, login and the request trans info all read that data afterwards.
 * Joining, readying and button presses become server requests on MiniGameController, and the mic
 * seat from MicController decides whether the user may join. Server pushes for mode changes and
 * mic view updates feed back into updateButtonState and updateUserList, with isUpMicIng,
 * gameStatus, MiniGameController.isJoin and the companion presenterRoleGranted carrying state
 * between callbacks.
 */
package com.welvevia.base

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.dorratro.tt.gamebaselib.BaseTGameJsbModule
import com.dorratro.tt.gamebaselib.GameJsbHelper
import com.dorratro.tt.gamebaselib.IGameOperateJsbDelegate
import com.tencent.mars.xlog.Log
import com.welvevia.R
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.MicController
import com.welvevia.controller.MiniGameController
import com.welvevia.controller.UserController
import com.welvevia.data.game.UserValidatedInfo
import com.welvevia.game.SdkModule
import com.welvevia.op.OP
import com.welvevia.utils.AppUtils
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.GsonUtil
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.isOk
import com.welvevia.view.OneMsgTwoBtnDialog
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.onSubThread
import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import org.cocos2dx.lib.Cocos2dxHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * Subclasses supply the view that hosts the game through getGameContainer; the engine bridge, mic
 * handling and button state all live here.
 */
abstract class GameImplActivity : BaseGameActivity() {

    /** The start data of the game bound now (openId, code, room and app of the mini game). */
    private val engineData: OP.OnStartMiniGameData?
        get() = gameData as? OP.OnStartMiniGameData

    /** Runs [block] on the main thread for as long as the screen lives. */
    private fun launch(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch(block = block)

    companion object {
        // Kept in the companion, so the flag is shared by every instance of this activity rather
        // than held per screen. It stops setPresenterRole from re-running the join and owner
        // requests on repeated grants, and onGameLoadSuccess clears it for each newly loaded game.
        private var presenterRoleGranted: Boolean = false
    }

    /**
     * True while a mic seat has been requested for the game but not yet confirmed. getMic and
     * button 1 set it. It is cleared by reportMicResult when a seat or player entry is found, by
     * the 3 second timeout in getMic, by handleMicOff and by the version 1 path of
     * syncUserMicState. It also stops a second seat request from being sent while one is pending.
     */
    var isUpMicIng: Boolean = false
    var isWholeView: Boolean = false
    /**
     * Last game status sent with reqUpdateGameStatusReq: 0 after a game loads, 1 when ready, 3
     * after leaving. reqUpdateStatus and onReadyGame compare against it so that an unchanged
     * status is not sent again.
     */
    var gameStatus: Int = 0
    /**
     * Written by updatePluginView and getSystemInfoSync, so it holds whatever size the most recent
     * of those calls measured.
     */
    var screenWidth: Int = 0
        private set
    var screenHeight: Int = 0
        private set
    var stateFlag: Boolean = false
    private val defaultDelegateName: String = "defaultDelegate"
    private val gameJsbModules: ArrayList<BaseTGameJsbModule> = ArrayList()

    /**
     * Hands back the same list instance on every call, so anything added to the returned list
     * shows up in later calls.
     */
    override fun getClientJsbModuleList(): ArrayList<BaseTGameJsbModule> {
        return gameJsbModules
    }

    override fun getJsbDelegateParam(): String {
        return defaultDelegateName
    }

    /**
     * Answers the engine's user info query through GameJsbHelper.getCurrentUserInfoResult rather
     * than by return value. The response carries ret 0 and a result object holding profile fields
     * from the joined channel plus the openId of the bound game. With Android's org.json, putting
     * a null value drops the key, so these fields are absent when no channel has been joined or no
     * game is bound.
     */
    override fun getCurrentUserInfo() {
        Log.i(TAG, "getCurrentUserInfo")

        val resultJsonObj = JSONObject()
        val userInfo = ChannelController.get().joinChannelDone?.channelUserInfo?.userLite
        resultJsonObj.put("nickName", userInfo?.nickName)
        resultJsonObj.put("sex", userInfo?.sex)
        resultJsonObj.put("openId", engineData?.openId)
        resultJsonObj.put("headerUrl", userInfo?.urlImg)

        var permission = 100
        // Permission is resolved in order. The player entry in MiniGameController.playerInfoMap
        // wins; a user who holds a mic seat (index 0 or above) but has no player entry gets 200;
        // anyone else keeps the default 100. Any exception during the lookup is swallowed and
        // leaves the value reached so far.
        try {
            val channelUserInfoMap = MiniGameController.get().playerInfoMap
            val channelUserInfo = channelUserInfoMap[UserController.get().userInfo?.uid]
            val micInfoList = MicController.get().getMicSeat(UserController.get().userInfo?.uid ?: -1)
            if (channelUserInfo != null) {
                permission = channelUserInfo.permission
            } else if (micInfoList >= 0) {
                permission = 200
            }
        } catch (e: Exception) {
        }

        resultJsonObj.put("permissionCode", permission)
        // ifMaster is true for room admins as well as the room owner.
        resultJsonObj.put("ifMaster", ChannelController.get().isRoomAdmin() || ChannelController.get().isRoomOwner())

        val jsonObject = JSONObject()
        jsonObject.put("ret", 0)
        jsonObject.put("result", resultJsonObj)
        Log.i(TAG, "getCurrentUserInfo: $jsonObject")
        GameJsbHelper.getCurrentUserInfoResult(jsonObject.toString())
    }

    /**
     * If the user already sits on a mic, the result is reported at once with ret 0. Otherwise a
     * seat is requested only when no request is pending. A repeated call while isUpMicIng is true
     * sends nothing and leaves the earlier request's timeout to answer.
     */
    override fun getMic() {
        Log.i(TAG, "getMic")
        if (MicController.get().getMicSeat(UserController.get().userInfo?.uid ?: -1) >= 0) {
            reportMicResult(0)
        } else if (!isUpMicIng) {
            isUpMicIng = true
            MicController.get().autoJoinMicInMiniGame()
            // Gives the seat request 3 seconds. If isUpMicIng is still true by then, the engine
            // gets ret -1. If the flag was cleared first (by reportMicResult finding a seat,
            // handleMicOff or syncUserMicState), the timeout does nothing.
            launch {
                delay(3000)
                if (isUpMicIng) {
                    isUpMicIng = false
                    reportMicResult(-1)
                }
            }
        }
    }

    /**
     * Builds the mic answer for the engine from the current player map and mic seat, so the
     * permission code is read fresh at call time rather than passed in. The ret value is sent as
     * given, even when no seat is found. Permission follows the same player/200/100 order as
     * getCurrentUserInfo.
     */
    private fun reportMicResult(ret: Int) {
        val channelUserInfoMap = MiniGameController.get().playerInfoMap
        val channelUserInfo = channelUserInfoMap[UserController.get().userInfo?.uid]
        val micInfoList = MicController.get().getMicSeat(UserController.get().userInfo?.uid ?: -1)
        val jsonObj = JSONObject()
        jsonObj.put("ret", ret)
        val resultObj = JSONObject()
        // Only the first two branches clear isUpMicIng. In the last branch the user has neither a
        // player entry nor a seat, so the pending flag stays as it was, and changePermissions also
        // tells the engine the permission is 100.
        if (channelUserInfo != null) {
            isUpMicIng = false
            resultObj.put("permissionCode", channelUserInfo.permission)
        } else if (micInfoList >= 0) {
            isUpMicIng = false
            resultObj.put("permissionCode", 200)
        } else {
            resultObj.put("permissionCode", 100)
            GameJsbHelper.changePermissions(100.toString())
        }
        // Mic seats are zero-based here but one-based for the game: seat 0 becomes micId 1, seat 4
        // becomes 5, and no seat (-1) is sent as -1.
        resultObj.put("micId", if (micInfoList >= 0) micInfoList + 1 else -1)
        jsonObj.put("result", resultObj)
        GameJsbHelper.getMicResult(jsonObj.toString())
    }

    /**
     * Reports "WIFI" regardless of the real connection.
     */
    override fun getNetworkType(): String {
        Log.i(TAG, "getNetworkType")
        return "WIFI"
    }

    // Lays out the game container above the bottom bar when the adventure plugin is active
    fun updatePluginView() {
        screenWidth = DensityUtils.getScreenWidth(baseContext)
        screenHeight = DensityUtils.getScreenHeight(baseContext)
        val bottomMargin = if (MetaDataController.get().isLongScreen()) dpToPxInt(100) else dpToPxInt(90)
        val roomRootView = findViewById<FrameLayout>(R.id.roomRootView)
        // When the room root view exists, its measured size replaces the display size. On Android,
        // measuredWidth and measuredHeight are 0 until the view has been measured, so a call
        // before the first layout yields zeros here.
        if (null != roomRootView) {
            screenWidth = roomRootView.measuredWidth
            screenHeight = roomRootView.measuredHeight
        }
        if (ChannelController.get().isAdventurePlugin()) {
            val gameWidth = screenWidth - dpToPxInt(20)
            // The game keeps a 710 by 610 aspect ratio inside a 10 dp margin on each side. For
            // example, with a 1080 px wide root at density 3, gameWidth is 1080 - 60 = 1020 and
            // gameHeight is 1020 * 610 / 710 = 876.3, truncated to 876.
            val gameHeight = ((gameWidth * 610 * 1f) / 710).toInt()
            onMainThread {
                val ivMapMini = findViewById<ImageView>(R.id.iv_map_mini)
                if (null != ivMapMini) {
                    ivMapMini.show()
                }
                val container = getGameContainer()
                if (container != null) {
                    val params = container.layoutParams as RelativeLayout.LayoutParams
                    params.width = gameWidth
                    // When pluginMini is set, the container collapses to a 21 dp strip. It keeps
                    // the width and the top margin computed from the full game height.
                    if (!MiniGameController.get().pluginMini) {
                        params.height = gameHeight
                    } else {
                        params.height = dpToPxInt(21)
                    }
                    params.leftMargin = dpToPxInt(10)
                    params.rightMargin = dpToPxInt(10)
                    // Places the game so that its bottom sits bottomMargin above the root's bottom
                    // edge. Continuing the example with a 2200 px tall root and a 90 dp (270 px)
                    // margin, topMargin is 2200 - 876 - 270 = 1054. The mini strip uses the same
                    // top margin, so it sits where the top of the full game would be.
                    params.topMargin = screenHeight - gameHeight - bottomMargin
                    container.layoutParams = params
                    // The first child is cast to RelativeLayout with FrameLayout params, so any
                    // other child type throws ClassCastException. The child and the GL texture
                    // view are sized to the full root and clipped by the container. The -5 dp left
                    // margin shifts the child by half the container's side margin.
                    if (container.childCount > 0) {
                        val childParams = (container.getChildAt(0) as RelativeLayout).layoutParams as FrameLayout.LayoutParams
                        childParams.width = screenWidth
                        childParams.height = screenHeight
                        childParams.leftMargin = -dpToPxInt(5)
                        val textureView = Cocos2dxHelper.sCocos2DxGLTextureView
                        if (textureView != null) {
                            textureView.layoutParams.width = screenWidth
                            textureView.layoutParams.height = screenHeight
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the screen and game area geometry to the engine synchronously. In adventure plugin
     * mode it also re-lays out the container through updatePluginView, so calling it changes the
     * view tree.
     */
    override fun getSystemInfoSync(): String {
        Log.i(TAG, "getSystemInfoSync")
        val jsonObj = JSONObject()
        screenWidth = DensityUtils.getScreenWidth(baseContext)
        screenHeight = DensityUtils.getScreenHeight(baseContext)
        val roomRootView = findViewById<FrameLayout>(R.id.roomRootView)
        if (null != roomRootView) {
            screenWidth = roomRootView.measuredWidth
            screenHeight = roomRootView.measuredHeight
        }
        // For the adventure plugin, the game area is reported in container coordinates: top 0,
        // bottom at the scaled game height, and right at the screen width minus 10 dp.
        if (ChannelController.get().isAdventurePlugin()) {
            val gameWidth = screenWidth - dpToPxInt(20)
            val gameHeight = ((gameWidth * 610 * 1f) / 710).toInt()
            jsonObj.put("screenWidth", screenWidth)
            jsonObj.put("screenHeight", screenHeight)
            jsonObj.put("windowWidth", screenWidth)
            jsonObj.put("windowHeight", screenHeight)
            jsonObj.put("gameTop", 0)
            jsonObj.put("gameBottom", gameHeight)
            jsonObj.put("gameLeft", 0)
            jsonObj.put("gameRight", screenWidth - dpToPxInt(10))
            updatePluginView()
        } else {
            // Outside the adventure plugin, the mini map is passed to isHidden and the game area
            // spans from 150 dp down to 100 dp above the bottom. gameBottom uses the display
            // height from DensityUtils, while the other sizes use the measured root when present,
            // so the two can differ.
            onMainThread {
                val ivMapMini = findViewById<ImageView>(R.id.iv_map_mini)
                if (null != ivMapMini) {
                    ivMapMini.isHidden()
                }
            }
            jsonObj.put("screenWidth", screenWidth)
            jsonObj.put("screenHeight", screenHeight)
            jsonObj.put("windowWidth", screenWidth)
            jsonObj.put("windowHeight", screenHeight)
            jsonObj.put("gameTop", dpToPxInt(150))
            jsonObj.put("gameBottom", DensityUtils.getScreenHeight(baseContext) - dpToPxInt(100))
            jsonObj.put("gameLeft", 0)
            jsonObj.put("gameRight", screenWidth)
        }
        jsonObj.put("statusBarHeight", 0)
        // clientVersion, appName and statusBarHeight are fixed literals, sent unchanged on every
        // call.
        jsonObj.put("clientVersion", "2.37.0")
        jsonObj.put("system", Build.VERSION.SDK_INT)
        jsonObj.put("platform", "Android")
        jsonObj.put("appName", "sd")
        jsonObj.put("model", AppUtils.getDeviceModel())
        jsonObj.put("pixelRatio", AppHelper.getResources(baseContext).displayMetrics.density)
        jsonObj.put("brand", AppUtils.getDeviceBrand())
        return jsonObj.toString()
    }

    /**
     * Answers the engine's login through GameJsbHelper.loginResult, with the openId, code, roomId
     * and appId of the bound game. ret is 0 only when the requested gameId matches the bound
     * game's id; otherwise a toast is shown and ret is -1. The credentials are sent in both cases.
     */
    override fun login(cpId: String, gameId: String) {
        Log.i(TAG, "login")

        val jsonObject = JSONObject()
        val loginParam = JSONObject()
        loginParam.put("openId", engineData?.openId)
        loginParam.put("code", engineData?.code)
        loginParam.put("roomId", engineData?.roomId?.toString())
        loginParam.put("appId", engineData?.appId)
        // Having no bound game counts as a mismatch. A gameId string that is not a decimal integer
        // throws NumberFormatException from toInt.
        val ok = engineData?.let { it.gameId == gameId.toInt() } ?: false
        if (ok) {
            jsonObject.put("ret", 0)
        } else {
            ToastUtils.show("玩法ID不一致登录失败")
            jsonObject.put("ret", -1)
        }
        jsonObject.put("result", loginParam)
        Log.i(TAG, "loginResult: $jsonObject")
        GameJsbHelper.loginResult(jsonObject.toString())
    }

    override fun onGameLoading(progress: Int) {
        Log.i(TAG, "onGameLoading, progress:$progress")
    }

    override fun onGameLoadFail() {
        Log.i(TAG, "onGameLoadFail")
        ToastHelper.showToast(getString(R.string.game_result_load_fail))
        resetGameLoading()
    }

    /**
     * Each successful load starts fresh. The presenter role, join flag and gameStatus are reset
     * before the loading view is cleared. Then mini game info is requested for the bound gameId,
     * or 0 if none is bound.
     */
    override fun onGameLoadSuccess() {
        Log.i(TAG, "onGameLoadSuccess")
        presenterRoleGranted = false
        MiniGameController.get().isJoin = false
        gameStatus = 0
        resetGameLoading()
        launch {
            MiniGameController.get().reqMiniGameInfo(engineData?.gameId ?: 0)
        }
    }

    override fun onGameAllReady() {
        Log.i(TAG, "onGameAllReady")
    }

    /**
     * Only a user who has joined triggers the play_game event and onGameStarted; the
     * MiniGameController call is passed to onSubThread.
     */
    override fun onGameStart(gameInfo: String) {
        Log.i(TAG, "onGameStart")
        if (MiniGameController.get().isJoin) {
            AnalyticsReporter.trackClickWithData("play_game", longArrayOf(ChannelController.get().getRoomTemplateId().toLong()))
            onSubThread {
                MiniGameController.get().onGameStarted()
            }
        }
        Log.i(TAG, "onGameStart, gameInfo:$gameInfo")
    }

    open fun showUserListDialog() {
        Log.i(TAG, "selectUserListDialog")
    }

    open fun showFullButton() {
        Log.i(TAG, "showFullButton")
    }

    /**
     * Here enterFullGame and exitFullGame only track isWholeView and log; overrides in subclasses
     * add any view changes.
     */
    open fun enterFullGame() {
        isWholeView = true
        Log.i(TAG, "fullGame")
    }

    open fun exitFullGame() {
        isWholeView = false
        Log.i(TAG, "closeFullGame")
    }

    /**
     * Parsing and requests happen inside the lifecycle coroutine, so malformed gameInfo throws
     * JSONException there rather than in the caller. Without an isJoin key nothing changes. isJoin
     * true requests a join; isJoin false records status 3 both locally and on the server.
     */
    override fun onJoinGame(gameInfo: String) {
        Log.i(TAG, "onJoinGame, gameInfo:$gameInfo")
        launch {
            val transInfo = UuGame.UU_MiniGameTTGCTransInfo()
            // Unlike getTransInfo, the token here stays null when no validated info is set,
            // instead of becoming an empty string.
            transInfo.accessToken = userValidatedInfo?.token
            transInfo.cid = ChannelController.get().getChannelId()
            transInfo.appid = engineData?.appId ?: ""
            transInfo.miniGameId = engineData?.gameId ?: 0
            transInfo.openid = engineData?.openId

            val jsonObj = JSONObject(gameInfo)
            if (jsonObj.has("isJoin")) {
                MiniGameController.get().isJoin = jsonObj.getBoolean("isJoin")
                if (jsonObj.getBoolean("isJoin")) {
                    reqJoinGame(transInfo)
                } else {
                    // This path writes gameStatus and sends status 3 directly, without the
                    // equality check that reqUpdateStatus applies, so a repeated leave is sent
                    // again.
                    gameStatus = 0
                    MiniGameController.get().reqUpdateGameStatusReq(transInfo, 3)
                }
            }
        }
    }

    /**
     * Maps isReady to a status: true gives 1, while false or a missing key gives 0. A ready user
     * who has not joined is joined first. The status is sent only when it differs from gameStatus,
     * so two isReady true events in a row send status 1 once.
     */
    override fun onReadyGame(gameInfo: String) {
        Log.i(TAG, "onReadyGame gameInfo:$gameInfo")
        launch {
            val transInfo = UuGame.UU_MiniGameTTGCTransInfo()
            transInfo.accessToken = userValidatedInfo?.token
            transInfo.cid = ChannelController.get().getChannelId()
            transInfo.appid = engineData?.appId ?: ""
            transInfo.miniGameId = engineData?.gameId ?: 0
            transInfo.openid = engineData?.openId

            val jsonObj = JSONObject(gameInfo)
            var status: Int = 0
            if (jsonObj.has("isReady")) {
                if (jsonObj.getBoolean("isReady")) {
                    status = 1
                }
            }
            if (!MiniGameController.get().isJoin && status == 1) {
                MiniGameController.get().isJoin = true
                reqJoinGame(transInfo)
            }
            if (gameStatus != status) {
                gameStatus = status
                MiniGameController.get().reqUpdateGameStatusReq(transInfo, status)
            }
        }
    }

    /**
     * Ending a game always drops out of full screen; the result info is only logged.
     */
    override fun reportGameResult(info: String) {
        Log.i(TAG, "reportGameResult, info:$info")
        exitFullGame()
    }

    /**
     * The first grant joins the game (if the user holds a mic seat) and claims ownership on the
     * server. The toast shows right away while the requests run in the coroutine. Repeated grants
     * do nothing until a revoke or onGameLoadSuccess clears presenterRoleGranted. A revoke shows a
     * toast only when the role was held.
     */
    override fun setPresenterRole(isPresenter: Boolean) {
        Log.i(TAG, "setPresenterRole  isPresenter$isPresenter")
        if (isPresenter) {
            if (!presenterRoleGranted) {
                presenterRoleGranted = true
                launch {
                    val transInfo = getTransInfo()
                    tryJoinGame(transInfo)
                    MiniGameController.get().reqUpdateGameOwnerReq(transInfo)
                }
                ToastUtils.show("获得玩法开始权限")
            }
        } else {
            if (presenterRoleGranted) {
                ToastUtils.show("玩法开始权限已转让")
                presenterRoleGranted = false
            }
        }
    }

    /**
     * Builds the identity sent with mini game requests from the current token, channel and bound
     * game. With no bound game, appId is empty and miniGameId is 0.
     */
    private fun getTransInfo(): UuGame.UU_MiniGameTTGCTransInfo {
        val transInfo = UuGame.UU_MiniGameTTGCTransInfo()
        transInfo.accessToken = getToken()
        transInfo.cid = ChannelController.get().getChannelId()
        transInfo.appid = engineData?.appId ?: ""
        transInfo.miniGameId = engineData?.gameId ?: 0
        transInfo.openid = engineData?.openId
        return transInfo
    }

    /**
     * Without a mic seat the user only gets a toast, and no request is sent. With a seat, the join
     * is sent once: isJoin is set before the request so overlapping calls do not send twice, and
     * reqJoinGame resets it on failure.
     */
    private suspend fun tryJoinGame(transInfo: UuGame.UU_MiniGameTTGCTransInfo) {
        val micSeat = MicController.get().getMicSeat(UserController.get().userInfo?.uid ?: -1)
        if (micSeat < 0) {
            ToastUtils.show("未上麦不能加入玩法哦")
        } else {
            if (!MiniGameController.get().isJoin) {
                MiniGameController.get().isJoin = true
                reqJoinGame(transInfo)
            }
        }
    }

    /**
     * The caller sets isJoin beforehand, and a failed response sets it back to false so a later
     * attempt can retry. Response code 27116 opens a two-button dialog whose positive option
     * starts real-name auth; any other failure shows the server's message. A successful response
     * changes nothing here.
     */
    private suspend fun reqJoinGame(transInfo: UuGame.UU_MiniGameTTGCTransInfo) {
        val rsp = MiniGameController.get().reqJoinMiniGameReq(transInfo)
        if (!rsp.baseRsp.isOk()) {
            if (rsp.baseRsp.ret == 27116) {
                // The cast to BaseActivity throws ClassCastException if a subclass does not extend
                // it.
                OneMsgTwoBtnDialog(this as BaseActivity)
                        .setMessage("需实名认证才可参加哦")
                        .setNegativeText("取消")
                        .setPositiveText("实名认证")
                        .setOnOptionSelected { option ->
                            if (option == "OPTION_YES") UserController.get().startRealNameAuth(this)
                        }
                        .show()
            } else {
                ToastUtils.show(rsp.baseRsp.rspMsg)
            }
            MiniGameController.get().isJoin = false
        }
    }

    /**
     * An empty string keeps the previous value. Otherwise the JSON is parsed with Gson and
     * replaces it, and a Gson parse error propagates to the caller.
     */
    override fun setUserValidatedInfo(info: String) {
        Log.i(TAG, "setUserValidatedInfo")
        if (!TextUtils.isEmpty(info)) {
            userValidatedInfo = GsonUtil.getGson().fromJson(info, UserValidatedInfo::class.java)
        }
    }

    override fun showToast(content: String) {
        Log.i(TAG, "showToast, content:$content")
        ToastHelper.showToast(content)
    }

    override fun vibrate(duration: Int) {
        Log.i(TAG, "vibrate $duration ms")
    }

    /**
     * Uses the same one-based micId mapping as reportMicResult, but returns it synchronously.
     */
    override fun getMyMicInfo(): String {
        Log.i(TAG, "getMyMicInfo")
        val jsonObj = JSONObject()
        val micSeat = MicController.get().getMicSeat(UserController.get().userInfo?.uid ?: -1)
        jsonObj.put("micId", if (micSeat >= 0) micSeat + 1 else -1)
        return jsonObj.toString()
    }

    /**
     * Ignored while the adventure plugin is active; otherwise the request is handed to
     * setTalkEnableTask in the lifecycle coroutine.
     */
    override fun setTalkEnable(canTalk: Boolean) {
        Log.i(TAG, "to setTalkEnable $canTalk")
        if (ChannelController.get().isAdventurePlugin()) return
        launch {
            setTalkEnableTask(canTalk)
        }
    }

    override fun setVoiceMode(info: String) {
        Log.i(TAG, "setVoiceMode $info")
    }

    override fun setChattingBoxEnable(canChat: Boolean) {
        Log.i(TAG, "setChattingBoxEnable $canChat")
    }

    override fun showUserInfoCard(info: String) {
        Log.i(TAG, "showUserInfoCard $info")
    }

    override fun savePathToAlbum(path: String) {
        Log.i(TAG, "savePathToAlbum $path")
    }

    /**
     * Returns the validated token, or an empty string when no info or no token is set, so callers
     * always get a non-null value.
     */
    fun getToken(): String {
        if (null != userValidatedInfo) {
            val token = userValidatedInfo?.token
            if (null != token) {
                return token
            }
        }
        return ""
    }

    /**
     * Set only through setUserValidatedInfo, and read by getToken and by the trans info built in
     * onJoinGame and onReadyGame.
     */
    var userValidatedInfo: UserValidatedInfo? = null
        private set

    /**
     * After the base setup, registers this activity's act as the engine's operate delegate and
     * adds the two JSB modules. releaseResources removes the delegate again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "this:" + this + " act:" + act)
        val activity = act
        if (null != activity) {
            // act must implement IGameOperateJsbDelegate, or the cast throws; a null act skips
            // registration.
            GameJsbHelper.setGameOperateJsbDelegate(activity as IGameOperateJsbDelegate)
        }
        registerJsbModule(SdkModule())
        registerJsbModule(GameActionHandler(this))
    }

    /**
     * Does nothing when no game is bound. Engine version 0 reports success while a seat request is
     * pending or the user has joined. Version 1 clears a pending seat request and turns it into a
     * join attempt. Other versions are ignored.
     */
    fun syncUserMicState() {
        engineData?.also {
            Log.d(TAG, "isUpMicIng = $isUpMicIng isJoin = ${MiniGameController.get().isJoin}")
            when(it.miniEngineVersion) {
                0->{
                    if (isUpMicIng || MiniGameController.get().isJoin) {
                        reportMicResult(0)
                    }
                }
                1->{
                    launch {
                        if (isUpMicIng) {
                            isUpMicIng = false
                            val transInfo = getTransInfo()
                            tryJoinGame(transInfo)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Requires a bound game, since engineData!! throws NullPointerException otherwise. Version 0
     * reports ret -1 if a request was pending or the user had joined. Version 1 only drops the
     * pending flag.
     */
    fun handleMicOff() {
        when(engineData!!.miniEngineVersion) {
            0->{
                if (isUpMicIng || MiniGameController.get().isJoin){
                    isUpMicIng = false
                    reportMicResult(-1)
                }
            }
            1->{
                if (isUpMicIng){
                    isUpMicIng = false
                }
            }
        }
    }

    /**
     * Sends the user's permission to the engine only when it is present now and is either new or
     * different from the previous snapshot in playerInfoMapLast. For example, 100 then 200 sends
     * "200", while 200 then 200 sends nothing.
     */
    fun notifyPermissionChange() {
        val curInfo = MiniGameController.get().playerInfoMap[UserController.get().userInfo?.uid]
        val lastInfo = MiniGameController.get().playerInfoMapLast[UserController.get().userInfo?.uid]
        if (curInfo != null && (lastInfo == null || curInfo.permission != lastInfo.permission)) {
            GameJsbHelper.changePermissions(curInfo.permission.toString())
        }
    }

    /**
     * Binds a new game on the main thread. Before binding, roomId is overwritten with the current
     * channel id, so the game sees the joined channel as its room. Binding is skipped when the
     * subclass has no container, but the full screen state is still updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(data: OP.OnStartMiniGameData) {
        data.roomId = ChannelController.get().getChannelId()
        val container = getGameContainer()
        if (container != null) {
            bindGame(container, data)
        }
        if (MiniGameController.get().isFullGame) {
            showFullButton()
        } else {
            exitFullGame()
        }
    }

    /**
     * Stores the pushed mode on MiniGameController before reset, which reads it back to forward
     * gameParam and recompute the buttons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(inf: UuPush.UU_GameModeChangedInf) {
        Log.d(TAG, "UU_GameModeChangedInf $inf")
        MiniGameController.get().gameModeInfo = inf.modeInfo
        reset()
    }

    /**
     * Forwards the current mode's gameParam to the engine when a mode is known, then recomputes
     * the button state either way.
     */
    private fun reset() {
        MiniGameController.get().gameModeInfo?.let {
            GameJsbHelper.roomInfoChange(it.gameParam)
        }

        updateButtonState()
    }

    /**
     * Always reports roomType 0.
     */
    override fun getRoomInfo(): String {
        Log.i(TAG, "getRoomInfo")
        val jsonObj = JSONObject()
        jsonObj.put("roomType", 0)

        return jsonObj.toString()
    }

    override fun showMicViews(shouldShow: Boolean) {
        Log.i(TAG, "showMicViews $shouldShow")
    }

    override fun followUser(openId: String) {
        Log.i(TAG, "followUser $openId")
    }

    override fun isFollowUsers(openIdList: String) {
        Log.i(TAG, "isFollowUsers $openIdList")
    }

    /**
     * The base release runs first, then the delegate registered in onCreate is removed.
     */
    override fun releaseResources() {
        super.releaseResources()
        GameJsbHelper.removeGameJsbDelegate()
    }

    /**
     * Uses the same match rule and credentials as login, adds roomType 0, and answers through
     * loginV2Result.
     */
    override fun loginV2(cpId: String, gameId: String) {
        Log.i(TAG, "loginV2")
        val jsonObj = JSONObject()
        val loginParam = JSONObject()
        loginParam.put("appId", engineData?.appId)
        loginParam.put("roomType", 0)
        loginParam.put("roomId", engineData?.roomId?.toString())
        loginParam.put("openId", engineData?.openId)
        loginParam.put("code", engineData?.code)
        jsonObj.put("result", loginParam)
        Log.d(TAG, "cpId $cpId gameId $gameId")
        val ok = engineData?.let { it.gameId == gameId.toInt() } ?: false
        if (ok) {
            jsonObj.put("ret", 0)
        } else {
            ToastUtils.show("玩法ID不一致登录失败")
            jsonObj.put("ret", -1)
        }

        Log.i(TAG, "loginV2: $jsonObj")
        GameJsbHelper.loginV2Result(jsonObj.toString())
    }

    /**
     * Sends the same profile fields as getCurrentUserInfo but without openId or permission.
     * ifMaster sits beside result at the top level instead of inside it.
     */
    override fun getMyUserInfo() {
        Log.i(TAG, "getMyUserInfo")

        val resultJsonObj = JSONObject()
        val userInfo = ChannelController.get().joinChannelDone?.channelUserInfo?.userLite
        resultJsonObj.put("nickName", userInfo?.nickName)
        resultJsonObj.put("sex", userInfo?.sex)
        resultJsonObj.put("headerUrl", userInfo?.urlImg)

        val jsonObject = JSONObject().apply {
            put("ret", 0)
            put("result", resultJsonObj)
            put("ifMaster", ChannelController.get().isRoomAdmin() || ChannelController.get().isRoomOwner())
        }
        Log.i(TAG, "getMyUserInfo: $jsonObject")
        GameJsbHelper.getMyUserInfoResult(jsonObject.toString())
    }

    /**
     * reset already ends with updateButtonState, so the state is recomputed twice here, each time
     * in its own coroutine.
     */
    override fun onGameAllReadyV2() {
        Log.i(TAG, "onGameAllReadyV2")
        reset()
        updateButtonState()
    }

    /**
     * Lets other code refresh the buttons, limited to the adventure plugin.
     */
    fun refreshButtonsIfAdventure() {
        if (ChannelController.get().isAdventurePlugin()) {
            updateButtonState()
        }
    }

    /**
     * Recomputes the button status and tips code for the current user, pushes both to the engine,
     * then rebuilds the player list. The decision runs inside the let block, where each return@let
     * fixes the pair; with no mode info, or with a game in progress, both stay 0. It also updates
     * MiniGameController.isJoin and, for a non-adventure owner, marks the owner ready on the
     * server.
     */
    private fun updateButtonState() {
        launch {
            var status = 0
            var showTips = 0
            val channelUserInfoMap = MiniGameController.get().playerInfoMap
            val channelUserInfo = channelUserInfoMap[UserController.get().userInfo?.uid]
            // Hidden first outside the adventure plugin; the non-adventure owner branch further
            // down shows it again.
            if (!ChannelController.get().isAdventurePlugin()) {
                GameJsbHelper.showSwitchMode(false)
            }

            MiniGameController.get().gameModeInfo?.let {
                if (MiniGameController.get().checkGamePlaying()) {
                    status = 0
                    showTips = 0
                    return@let
                }
                var min = 0
                var max = 0
                // An empty playerNumList gives min and max of 0. For a non-empty list, min is one
                // of its values, so contains(min) below is false only for the empty list. For
                // example, [2, 4] gives min 2 and max 4, and contains(2) is true.
                if (it.playerNumList.isEmpty()) {
                    min = 0
                    max = 0
                } else {
                    min = it.playerNumList.min()!!
                    max = it.playerNumList.max()!!
                }

                // playerNum counts everyone in playerInfoMap, ready or not.
                val playerNum = MiniGameController.get().playerInfoMap.size

                val isAdventure = ChannelController.get().isAdventurePlugin()
                val isOwner = MiniGameController.get().isOwner()
                // Handles a user who is not a player while the player count is above max. Outside
                // adventure this gives status 2 with tips 1; in adventure the owner gets 6 and
                // everyone else 0. For example, with max 4 and 5 players, a spectator sees status
                // 2.
                if (channelUserInfo == null && playerNum > max) {
                    if (isAdventure) {
                        if (isOwner) {
                            status = 6
                            showTips = 0
                            return@let
                        }else{
                            status = 0
                            showTips = 0
                            return@let
                        }
                    }
                    status = 2
                    showTips = 1
                    return@let
                }

                // Handles a user who is not a player when there is room. Outside adventure they
                // get status 1. In adventure the owner gets 6 once playerNum reaches min,
                // otherwise 5, and 5 with tips 3 when the list is empty. isJoin is cleared in
                // every case here.
                if (channelUserInfo == null) {
                    if (isAdventure) {
                        if (isOwner) {
                            if (it.playerNumList.contains(min)) {
                                if (playerNum >= min) {
                                    status = 6
                                    showTips = 0
                                } else {
                                    status = 5
                                    showTips = 0
                                }
                            } else {
                                status = 5
                                showTips = 3
                            }
                        }else{
                            status = 0
                            showTips = 0
                        }
                    } else {
                        status = 1
                        showTips = 0
                    }
                    MiniGameController.get().isJoin = false
                    return@let
                }

                // Handles a player in adventure mode. The owner gets the same 6/5 ladder as above,
                // everyone else gets 0, and isJoin is left unchanged.
                if (isAdventure) {
                    if (isOwner) {
                        if (it.playerNumList.contains(min)) {
                            if (playerNum >= min) {
                                status = 6
                                showTips = 0
                                return@let
                            } else {
                                status = 5
                                showTips = 0
                                return@let
                            }
                        } else {
                            status = 5
                            showTips = 3
                            return@let
                        }
                    }else{
                        status = 0
                        showTips = 0
                        return@let
                    }
                } else {
                    // A player outside adventure counts as joined. A non-owner sees 4 when their
                    // status is 1 and 3 when it is 0; any other status leaves 0.
                    MiniGameController.get().isJoin = true
                    if (!isOwner) {
                        if (channelUserInfo.status == 1) {
                            status = 4
                            showTips = 0
                            return@let
                        } else if (channelUserInfo.status == 0) {
                            status = 3
                            showTips = 0
                            return@let
                        }
                        return@let
                    } else {
                        // The owner is moved to status 1 on the server if not already there,
                        // through reqUpdateStatus, and sees the mode switch. Status 6 needs at
                        // least min players with every player at status 1. For example, min 2 with
                        // 3 players where one is at status 0 gives 5 with tips 2.
                        if (channelUserInfo.status != 1) {
                            reqUpdateStatus(getTransInfo(), 1)
                        }
                        GameJsbHelper.showSwitchMode(true)
                        if (it.playerNumList.contains(min)) {
                            if (playerNum >= min && allPlayersReady()) {
                                status = 6
                                showTips = 0
                                return@let
                            } else {
                                status = 5
                                showTips = 2
                                return@let
                            }
                        } else {
                            status = 5
                            showTips = 3
                            return@let
                        }
                    }

                }
            }
            // Reached after every branch, including when no mode info is known.
            GameJsbHelper.updateButtonState(status)
            GameJsbHelper.showTips(showTips)

            updateUserList()
            // In adventure mode the switch is hidden for everyone and then shown again only for
            // the owner, after the updateUserList request has started.
            if (ChannelController.get().isAdventurePlugin()) {
                GameJsbHelper.showSwitchMode(false)
                if (MiniGameController.get().isOwner()) {
                    GameJsbHelper.showSwitchMode(true)
                }
            }
        }
    }

    /**
     * Returns true for an empty map; any entry whose status is not 1 makes it false.
     */
    private fun allPlayersReady(): Boolean {
        var allReady = true
        for ((_, state) in MiniGameController.get().playerInfoMap) {
            if (state.status != 1) {
                allReady = false
            }
        }
        return allReady
    }

    /**
     * Sends the engine the player list with profile fields from the channel. uidList is built
     * before the request, but the callback walks playerInfoMap again, so the list reflects the map
     * at callback time. index is one-based in the map's iteration order, so three players get 1, 2
     * and 3.
     */
    private fun updateUserList() {
        val returnData = JSONArray()
        var ref: Int = 1
        var uidList: MutableList<Int> = mutableListOf()
        for ((_, state) in MiniGameController.get().playerInfoMap) {
            uidList.add(state.uid)
        }
        // A player missing from the returned list still gets an entry; with org.json, its
        // headerUrl and nickName keys are dropped because their values are null.
        ChannelController.get().batchGetChannelUserInfoList(uidList) { channelUserInfoList ->
            for ((_, state) in MiniGameController.get().playerInfoMap) {
                val channelUserInfo: UuCommon.UU_ChannelUserInfo? = findUserInChannel(channelUserInfoList, state.uid)
                val userItem = JSONObject()
                userItem.put("uid", state.uid)
                userItem.put("index", ref)
                userItem.put("permission", state.permission)
                userItem.put("headerUrl", channelUserInfo?.userLite?.urlImg)
                userItem.put("nickName", channelUserInfo?.userLite?.nickName)
                userItem.put("status", state.status)
                returnData.put(userItem)
                ref += 1
            }
            GameJsbHelper.updateUserList(returnData.toString())
        }
    }

    /**
     * Linear search by uid. When the list holds the same uid more than once, the last match is
     * returned; no match gives null.
     */
    private fun findUserInChannel(channelUserInfoList: List<UuCommon.UU_ChannelUserInfo>, uid: Int): UuCommon.UU_ChannelUserInfo? {
        var res: UuCommon.UU_ChannelUserInfo? = null
        for (channelUserInfo in channelUserInfoList) {
            if (channelUserInfo.userLite.uid == uid) {
                res = channelUserInfo
            }
        }
        return res
    }

    /**
     * Requires a bound game because of engineData!!. Full screen is entered only when full game
     * mode is set and a game is playing; otherwise full screen is left. The button state is
     * recomputed only for engine version 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(updateMiniGameMicView: OP.UpdateMiniGameMicView) {
        onMainThread {
            if (MiniGameController.get().isFullGame && MiniGameController.get().checkGamePlaying()) {
                enterFullGame()
            } else {
                exitFullGame()
            }
            notifyPermissionChange()
            if (engineData!!.miniEngineVersion == 1) {
                updateButtonState()
            }
        }
    }

    /**
     * Patrol accounts are refused with a toast before any request is made. The trans info is built
     * before the coroutine starts, so it uses the token and channel at the moment of the click.
     * Unknown button ids do nothing.
     */
    override fun onButtonClick(buttonId: Int) {
        Log.i(TAG, "onButtonClick buttonId:$buttonId")
        if (MetaDataController.get().isAccountTypePatrol()) {
            ToastUtils.show("无法操作")
            return
        }
        val transInfo = getTransInfo()
        launch {
            when (buttonId) {
                // Join: without a mic seat, this only requests one and sets isUpMicIng, leaving
                // the join to syncUserMicState, which on engine version 1 joins once it sees the
                // pending flag. With a seat, it joins directly.
                1 -> {
                    AnalyticsReporter.trackClickWithData("join_game", longArrayOf(ChannelController.get().getRoomTemplateId().toLong()))
                    if (MicController.get().getMicSeat(UserController.get().userInfo?.uid ?: -1) < 0) {
                        if (!isUpMicIng) {
                            isUpMicIng = true
                            MicController.get().autoJoinMicInMiniGame()
                        }
                    } else {
                        tryJoinGame(transInfo)
                    }
                }
                // Ready: joins first if needed, then sends status 1 even when the join fails,
                // since reqJoinGame does not stop the step after it.
                2 -> {
                    if (!MiniGameController.get().isJoin) {
                        MiniGameController.get().isJoin = true
                        reqJoinGame(transInfo)
                    }
                    reqUpdateStatus(transInfo, 1)
                }
                // Not ready: sends status 0 through reqUpdateStatus, so a repeated press sends
                // nothing.
                3 -> {
                    reqUpdateStatus(transInfo, 0)
                }
                // Leave: sends status 3 through reqUpdateStatus and clears isJoin locally whether
                // or not the status was sent.
                4 -> {
                    AnalyticsReporter.trackClickWithData("exit_game", longArrayOf(ChannelController.get().getRoomTemplateId().toLong()))
                    reqUpdateStatus(transInfo, 3)
                    MiniGameController.get().isJoin = false
                }
                // Start: asks the server to start the game, with no local state changed here.
                5 -> {
                    MiniGameController.get().reqMiniGameStart()
                }
            }
        }
    }

    /**
     * gameStatus is updated before the request, so a failed request still counts as sent and the
     * same status is not retried. For example, pressing ready twice sends status 1 once.
     */
    private suspend fun reqUpdateStatus(transInfo: UuGame.UU_MiniGameTTGCTransInfo, status: Int) {
        if (gameStatus != status) {
            gameStatus = status
            MiniGameController.get().reqUpdateGameStatusReq(transInfo, status)
        }
    }

    /**
     * Builds a mode from the game's JSON: playerNumList is copied into an IntArray, and
     * extRoomInfo becomes gameParam. Missing keys leave those fields as MiniGameModeInfo() created
     * them. Parsing runs on the caller's thread and throws JSONException on malformed input; only
     * the change request runs in the coroutine.
     */
    override fun setModeInfo(modeInfo: String) {
        Log.i(TAG, "setModeInfo modeInfo:$modeInfo")
        val info = UuGame.MiniGameModeInfo()
        val jsonObj = JSONObject(modeInfo)
        if (jsonObj.has("playerNumList")) {
            val jsonArr = jsonObj.getJSONArray("playerNumList")
            val playerNumList = IntArray(jsonArr.length(), { i -> jsonArr.getInt(i) })
            info.playerNumList = playerNumList
        }

        if (jsonObj.has("extRoomInfo")) {
            info.gameParam = jsonObj.getString("extRoomInfo");
        }
        launch {
            MiniGameController.get().reqMiniGameChangeModeReq(info)
        }
    }

    private var ttJsFilePath: String = ""

    /**
     * Answers at once with prepareV2TResult, with no preparation done here.
     */
    override fun prepareV2T() {
        Log.i(TAG, "prepareV2T")
        GameJsbHelper.prepareV2TResult()
    }

    override fun startTransform() {
        Log.i(TAG, "startTransform")
    }

    override fun endTransform() {
        Log.i(TAG, "endTransform")
    }

    override fun keepTransform() {
        Log.i(TAG, "keepTransform")
    }

    override fun log(content: String) {
        Log.i(TAG, content)
    }

    /**
     * Stores the path, logs whether a file exists there, and hands the path to the engine whether
     * or not the file exists.
     */
    fun setTtJsFilePath(ttJSFilePath: String) {
        ttJsFilePath = ttJSFilePath
        Log.d(TAG, "ttJSFilePath $ttJSFilePath  exist " + File(ttJSFilePath).exists())
        GameJsbHelper.setTTJSFilePath(ttJSFilePath)
    }

    /**
     * Returns the view that hosts the game, or null when none is available. A null container skips
     * binding in on(OnStartMiniGameData) and layout in updatePluginView.
     */
    abstract fun getGameContainer(): ViewGroup?
}
