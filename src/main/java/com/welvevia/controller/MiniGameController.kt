/*
 * Keeps the client-side state of the channel's mini game and wraps its server requests. Detail
 * info from the two @Subscribe push handlers goes through handleMiniGameDetailInfo. That method
 * rebuilds playerInfoMap and selectUsers from the player list, keeps the previous map in
 * playerInfoMapLast, and posts EventBus events when the current user appears in or drops out of
 * the list. The query methods (isplaying, isJoin, isOwner, canQuitMic) all read that map. The req*
 * methods turn callback-based requests into suspend calls that return the response on both success
 * and failure, so callers must check the result themselves. The rest builds local paths for the
 * game scripts, downloads each script once per version, and builds cover image URLs.
 */
package com.welvevia.controller

import android.content.res.AssetManager
import com.welvevia.MainApplication
import com.welvevia.R
import com.welvevia.op.OP
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.isOk
import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.UU.model.proto.nano.UuGame.MiniGameModeInfo
import com.rennonix.UU.model.proto.nano.UuGame.UU_GetMiniGameDetailInfoReq
import com.rennonix.UU.model.proto.nano.UuGame.UU_GetMiniGameDetailInfoRsp
import com.rennonix.UU.model.proto.nano.UuGame.UU_GetMiniGameInfoReq
import com.rennonix.UU.model.proto.nano.UuGame.UU_GetMiniGameInfoRsp
import com.rennonix.UU.model.proto.nano.UuGame.UU_GetMiniGamePlayingGameReq
import com.rennonix.UU.model.proto.nano.UuGame.UU_GetMiniGamePlayingGameRsp
import com.rennonix.UU.model.proto.nano.UuGame.UU_GetMiniGameTemplateMetaReq
import com.rennonix.UU.model.proto.nano.UuGame.UU_GetMiniGameTemplateMetaRsp
import com.rennonix.UU.model.proto.nano.UuGame.UU_MiniGameConfirmGetOwnerReq
import com.rennonix.UU.model.proto.nano.UuGame.UU_MiniGameConfirmGetOwnerRsp
import com.rennonix.UU.model.proto.nano.UuGame.UU_MiniGameGetOwnerReq
import com.rennonix.UU.model.proto.nano.UuGame.UU_MiniGameGetOwnerRsp
import com.rennonix.UU.model.proto.nano.UuGame.UU_MiniGameTTGCTransInfo
import com.rennonix.UU.model.proto.nano.UuGame.UU_MiniGameUpdateUserStatusReq
import com.rennonix.UU.model.proto.nano.UuGame.UU_MiniGameUpdateUserStatusRsp
import com.rennonix.UU.model.proto.nano.UuGame.UU_MiniGameUserJoinReq
import com.rennonix.UU.model.proto.nano.UuGame.UU_MiniGameUserJoinRsp
import com.rennonix.UU.model.proto.nano.UuGame.UU_QuitMiniGameReq
import com.rennonix.UU.model.proto.nano.UuGame.UU_QuitMiniGameRsp
import com.rennonix.UU.model.proto.nano.UuPush.UU_MiniGameDetailInfoUpdateInf
import com.rennonix.UU.model.proto.nano.UuPush.UU_MiniGameResultInf
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.TtConfig
import com.rennonix.happy.hclibrary.base.OkHttpUtils
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.happy.hcservice.server.UuGameServer
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_MiniGameDetailInfo
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_MiniGameUserInfo
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlin.properties.Delegates
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.Subscribe

/**
 * Reached through the companion accessors, which all return the instance held by Box, so every
 * field below is shared by all callers of those accessors.
 */
class MiniGameController : BaseRequest() {

    /**
     * Last detail info given to handleMiniGameDetailInfo, possibly null. checkGamePlaying reads
     * its game status, and quitGame resets it to null.
     */
    var miniGameDetailInfo: UU_MiniGameDetailInfo? = null

    /**
     * Within this class only quitGame writes this flag, resetting it to false together with
     * pluginMini.
     */
    var isFullGame = false

    var pluginMini = false

    /**
     * Unlike isFullGame and pluginMini, quitGame leaves this flag unchanged.
     */
    var isGameTest = false

    /**
     * Cleared to null by quitGame.
     */
    var gameModeInfo: UuGame.MiniGameModeInfo? = null

    /**
     * Current players keyed by uid, rebuilt from scratch by handleMiniGameDetailInfo. A uid that
     * is absent counts as neither joined nor playing.
     */
    val playerInfoMap = ConcurrentHashMap<Int, UU_MiniGameUserInfo>()

    /**
     * Copy of playerInfoMap as it stood before the latest detail info was applied, so the previous
     * player set stays readable. quitGame clears it.
     */
    val playerInfoMapLast = ConcurrentHashMap<Int, UU_MiniGameUserInfo>()

    /**
     * The observer only logs each new value. This property is separate from the isJoin(uid)
     * method, which checks membership in playerInfoMap.
     */
    var isJoin: Boolean by Delegates.observable(false) { _, _, newValue ->
        SDLog.d(TAG, "isJoin:$newValue")
    }

    /**
     * Replaces the detail info and works out who joined and who left. Example: old players {1, 2}
     * and new list {2, 3} give temp3 = {3} (joined) and temp2 reduced to {1} (left). If the
     * current user's uid is 3, the mic event with true is posted. If it is 1, the mic event with
     * false is posted.
     */
    fun handleMiniGameDetailInfo(miniGameDetailInfo: UU_MiniGameDetailInfo?) {
        this.miniGameDetailInfo = miniGameDetailInfo

        // temp1 and temp2 both start as copies of the old players. temp1 is only looked up, while
        // temp2 loses every uid that is still present, so it ends up holding the uids that left.
        val temp1 = ConcurrentHashMap<Int, UU_MiniGameUserInfo>()
        val temp2 = ConcurrentHashMap<Int, UU_MiniGameUserInfo>()
        val temp3 = ConcurrentHashMap<Int, UU_MiniGameUserInfo>()
        val temp4 = ConcurrentHashMap<Int, UU_MiniGameUserInfo>()
        temp1.putAll(playerInfoMap)

        temp2.putAll(playerInfoMap)

        // The snapshot must be taken before playerInfoMap is cleared below, otherwise the previous
        // players would be lost.
        playerInfoMapLast.clear()
        playerInfoMapLast.putAll(playerInfoMap)

        // Cleared even when the new info or its player list is null, so a null update empties the
        // player set and every old uid then counts as departed.
        playerInfoMap.clear()
        selectUsers.clear()

        // If a uid appears twice in the list, the map keeps the later entry, but selectUsers holds
        // that uid twice.
        miniGameDetailInfo?.playerList?.forEach {
            playerInfoMap.put(it.uid, it)
            selectUsers.add(it.uid)

        }

        // One pass over the new players: uids not seen before go into temp3, and uids still
        // present are removed from temp2.
        for (m in playerInfoMap) {
            if (!temp1.containsKey(m.key)) {
                temp3.put(m.key, m.value)
            }
            if (temp2.containsKey(m.key)) {
                temp2.remove(m.key)
            }
        }

        // temp4 ends up as a copy of the departed set.
        temp4.putAll(temp2)

        //自己上线时
        if (UserController.getInstance().userInfo?.uid?.let { temp3.containsKey(it) } == true) {
            // Reached only when the current user's uid is among the newly added players. Without
            // user info the comparison with true fails, so neither mic event is posted.
            SDLog.i(TAG, "AutonJoinMicWithPermissionInMiniGame true")

            EventBusHelper.post(OP.AutonHandleMicWithPermissionInMiniGame(true))

        }

        //自己下线时
        if (UserController.getInstance().userInfo?.uid?.let { temp4.containsKey(it) } == true) {
            // Reached when the current user's uid was in the old map but is not in the new one.
            SDLog.i(TAG, "AutonJoinMicWithPermissionInMiniGame false")

            EventBusHelper.post(OP.AutonHandleMicWithPermissionInMiniGame(false))
        }

        // Posted after every call, whether or not anyone joined or left.
        EventBusHelper.post(OP.MiniGameInfoChanged())
    }

    /**
     * Picks the player with the highest permission. Because of >=, ties go to the entry visited
     * last in map iteration. Starting from a default-constructed entry means an empty map returns
     * that entry instead of null.
     */
    fun getOwner(): UU_MiniGameUserInfo {
        var owner = UU_MiniGameUserInfo()

        playerInfoMap.forEach {
            if (it.value.permission >= owner.permission) {
                owner = it.value
            }
        }

        return owner
    }

    /**
     * In the adventure plugin, the owner is whoever sits on mic seat 0, and uid 0 is looked up
     * when no user info is loaded. Otherwise the uid of getOwner is compared with the current
     * user's uid, which is false when user info is null.
     */
    fun isOwner(): Boolean {
        if (ChannelController.getInstance().isAdventurePlugin()) {
            return MicController.getInstance().getMicSeat(
                UserController.getInstance().userInfo?.uid ?: 0
            ) == 0
        } else {
            return getOwner().uid == UserController.getInstance().userInfo?.uid
        }
    }

    /**
     * Resets local state only and sends no request (reqQuitMiniGameReq does that). isGameTest,
     * isJoin and gameStartedAt keep their values.
     */
    fun quitGame() {
        playerInfoMapLast.clear()
        playerInfoMap.clear()
        selectUsers.clear()
        isFullGame = false
        pluginMini = false
        gameModeInfo = null
        miniGameDetailInfo = null
    }

    /**
     * A push with updated detail info replaces the whole player set through
     * handleMiniGameDetailInfo.
     */
    @Subscribe
    fun on(miniGameDetailInfoUpdateInf: UU_MiniGameDetailInfoUpdateInf) {
        SDLog.d(TAG, "miniGameDetailInfoUpdateInf:${miniGameDetailInfoUpdateInf.let { logjsonstring(it) }}")
        handleMiniGameDetailInfo(miniGameDetailInfoUpdateInf.gameDetailInfo)
    }

    /**
     * Every req* wrapper has the same shape: build the proto with getProto, log it, send it, and
     * resume with the response from either callback, so a failure also returns normally with the
     * response object. The isActive check stops a callback from resuming a coroutine that was
     * already cancelled.
     */
    suspend fun reqGetMiniGameTemplateMetaReq() =
        suspendCancellableCoroutine<UU_GetMiniGameTemplateMetaRsp> {
            val req = getProto(UU_GetMiniGameTemplateMetaReq::class)
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UU_GetMiniGameTemplateMetaRsp> { rsp ->
                logSuccessRsp(rsp)
                if (it.isActive) it.resume(rsp)
            }).onFailure(ResponseCallbacks.FailureCallback<UU_GetMiniGameTemplateMetaRsp> { rsp ->
                logFailRsp(rsp)
                if (it.isActive) it.resume(rsp)
            })
        }

    suspend fun reqGetMiniGamePlayingGameReq() =
        suspendCancellableCoroutine<UU_GetMiniGamePlayingGameRsp> {
            val req = getProto(UU_GetMiniGamePlayingGameReq::class)
            // uid 0 is sent when no user info is loaded.
            req.uid = UserController.getInstance().userInfo?.uid ?: 0
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UU_GetMiniGamePlayingGameRsp> { rsp ->
                logSuccessRsp(rsp)
                if (it.isActive) it.resume(rsp)
            }).onFailure(ResponseCallbacks.FailureCallback<UU_GetMiniGamePlayingGameRsp> { rsp ->
                logFailRsp(rsp)
                if (it.isActive) it.resume(rsp)
            })
        }

    suspend fun reqGetMiniGameDetailInfoReq() =
        suspendCancellableCoroutine<UU_GetMiniGameDetailInfoRsp> {
            val req = getProto(UU_GetMiniGameDetailInfoReq::class)
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UU_GetMiniGameDetailInfoRsp> { rsp ->
                logSuccessRsp(rsp)
                if (it.isActive) it.resume(rsp)
            }).onFailure(ResponseCallbacks.FailureCallback<UU_GetMiniGameDetailInfoRsp> { rsp ->
                logFailRsp(rsp)
                if (it.isActive) it.resume(rsp)
            })
        }

    suspend fun reqMiniGameGetOwnerReq() =
        suspendCancellableCoroutine<UU_MiniGameGetOwnerRsp> {
            val req = getProto(UU_MiniGameGetOwnerReq::class)
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UU_MiniGameGetOwnerRsp> { rsp ->
                logSuccessRsp(rsp)
                if (it.isActive) it.resume(rsp)
            }).onFailure(ResponseCallbacks.FailureCallback<UU_MiniGameGetOwnerRsp> { rsp ->
                logFailRsp(rsp)
                if (it.isActive) it.resume(rsp)
            })
        }

    /**
     * Only sends the request. Local player state is cleared separately by quitGame.
     */
    suspend fun reqQuitMiniGameReq(channelId: Int, gameTemplateId: Int) =
        suspendCancellableCoroutine<UU_QuitMiniGameRsp> {
            val req = getProto(UU_QuitMiniGameReq::class)
            req.channelId = channelId
            req.gameTemplateId = gameTemplateId
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UU_QuitMiniGameRsp> { rsp ->
                logSuccessRsp(rsp)
                if (it.isActive) it.resume(rsp)
            }).onFailure(ResponseCallbacks.FailureCallback<UU_QuitMiniGameRsp> { rsp ->
                logFailRsp(rsp)
                if (it.isActive) it.resume(rsp)
            })
        }

    /**
     * transInfo is passed through unchanged. The player list is not updated here, only by later
     * detail info.
     */
    suspend fun reqJoinMiniGameReq(transInfo: UU_MiniGameTTGCTransInfo) = suspendCancellableCoroutine<UU_MiniGameUserJoinRsp> {
        val req = getProto(UU_MiniGameUserJoinReq::class)
        req.transInfo = transInfo
        logReqParams(req)
        req(req, ResponseCallbacks.SuccessCallback<UU_MiniGameUserJoinRsp> { rsp ->
            logSuccessRsp(rsp)
            if (it.isActive) it.resume(rsp)
        }).onFailure(ResponseCallbacks.FailureCallback<UU_MiniGameUserJoinRsp> { rsp ->
            logFailRsp(rsp)
            if (it.isActive) it.resume(rsp)
        })
    }

    /**
     * Unlike the req* wrappers, this returns nothing. A baseRsp that is not ok only shows a fixed
     * toast.
     */
    suspend fun reqMiniGameChangeModeReq(info: MiniGameModeInfo) {
        val rsp = UuGameServer.miniGameChangeModeReq(info, true)
        if (!isOk(rsp.baseRsp)) {
            ToastUtils.showToast("模式切换失败")
        }
    }

    /**
     * Outside a mini game channel, the plugin start request is sent and the server's own rspMsg is
     * shown on failure. Inside one, the plain start request is sent and a fixed message is shown.
     */
    suspend fun reqMiniGameStart() {
        if (!ChannelController.getInstance().isMiniGame()) {
            val rsp = UuGameServer.miniGamePluginStartReq(true)
            if (!isOk(rsp.baseRsp)) {
                ToastUtils.showToast(rsp.baseRsp.rspMsg)
            }
        } else {
            val rsp = UuGameServer.miniGameStartReq(true)
            if (!isOk(rsp.baseRsp)) {
                ToastUtils.showToast("游戏开始失败")
            }
        }
    }

    /**
     * status goes to the server as given, and playerInfoMap is not touched here.
     */
    suspend fun reqUpdateGameStatusReq(transInfo: UU_MiniGameTTGCTransInfo, status: Int) =
        suspendCancellableCoroutine<UU_MiniGameUpdateUserStatusRsp> {
            val req = getProto(UU_MiniGameUpdateUserStatusReq::class)
            req.transInfo = transInfo
            req.status = status
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UU_MiniGameUpdateUserStatusRsp> { rsp ->
                logSuccessRsp(rsp)
                if (it.isActive) it.resume(rsp)
            }).onFailure(ResponseCallbacks.FailureCallback<UU_MiniGameUpdateUserStatusRsp> { rsp ->
                logFailRsp(rsp)
                if (it.isActive) it.resume(rsp)
            })
        }

    /**
     * Confirms ownership on the server side only. getOwner keeps reading permissions from
     * playerInfoMap until new detail info arrives.
     */
    suspend fun reqUpdateGameOwnerReq(transInfo: UU_MiniGameTTGCTransInfo) =
        suspendCancellableCoroutine<UU_MiniGameConfirmGetOwnerRsp> {
            val req = getProto(UU_MiniGameConfirmGetOwnerReq::class)
            req.transInfo = transInfo
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UU_MiniGameConfirmGetOwnerRsp> { rsp ->
                logSuccessRsp(rsp)
                if (it.isActive) it.resume(rsp)
            }).onFailure(ResponseCallbacks.FailureCallback<UU_MiniGameConfirmGetOwnerRsp> { rsp ->
                logFailRsp(rsp)
                if (it.isActive) it.resume(rsp)
            })
        }

    /**
     * miniGameId is the only field set on the request before it is sent.
     */
    suspend fun reqMiniGameInfo(miniGameId: Int) =
        suspendCancellableCoroutine<UU_GetMiniGameInfoRsp> {
            val req = getProto(UU_GetMiniGameInfoReq::class)
            req.miniGameId = miniGameId
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UU_GetMiniGameInfoRsp> { rsp ->
                logSuccessRsp(rsp)
                if (it.isActive) it.resume(rsp)
            }).onFailure(ResponseCallbacks.FailureCallback<UU_GetMiniGameInfoRsp> { rsp ->
                logFailRsp(rsp)
                if (it.isActive) it.resume(rsp)
            })
        }

    /** When the game the user joined last started (ms), 0 before any. */
    var gameStartedAt = 0L
        private set

    /**
     * The game the user joined has started: the start time is kept and the user's own player entry
     * counts as playing (status 2) until the next detail info replaces it.
     */
    fun onGameStarted() {
        gameStartedAt = System.currentTimeMillis()
        // The start time is recorded even when no user info is loaded; only the status change and
        // the log are skipped.
        val uid = UserController.getInstance().userInfo?.uid ?: return
        playerInfoMap[uid]?.status = 2
        SDLog.i(TAG, "onGameStarted uid:$uid")
    }

    /**
     * Reads the game status in the stored detail info rather than any player's status. A null info
     * or null game info gives false.
     */
    fun checkGamePlaying(): Boolean {
        val playing: Boolean = miniGameDetailInfo?.gameInfo?.status == 2
        SDLog.d(TAG, "checkGamePlaying playing:${playing}")
        return playing
    }

    /**
     * Always false outside a mini game channel. Otherwise it checks the current user's entry (uid
     * 0 without user info) through the Box-held instance rather than through this.
     */
    fun isSelfGameIng(): Boolean {
        val playing = if (ChannelController.getInstance().isMiniGame()) miniGameController.isplaying(
            UserController.getInstance().userInfo?.uid ?: 0
        ) else false

        SDLog.d(TAG, "isSelfGameIng:${playing}")

        return playing
    }

    /**
     * Status 2 is the playing state: onGameStarted writes that value, and checkGamePlaying
     * compares the game info with it.
     */
    fun isplaying(uid: Int): Boolean {
        val playing = playerInfoMap[uid]

        var isplaying = playerInfoMap.containsKey(uid) && playing?.status == 2

        SDLog.d(TAG, "uid:${uid},isplaying:${isplaying}")

        return isplaying
    }

    /**
     * Membership only: a player in the map counts as joined whatever its status.
     */
    fun isJoin(uid: Int): Boolean {
        val join = playerInfoMap.containsKey(uid)

        SDLog.d(TAG, "uid:${uid},isJoin:${join}")

        return join
    }

    /**
     * Checks uid 0 when no user info is loaded.
     */
    fun isJoinGame(): Boolean {
        return isJoin(UserController.getInstance().userInfo?.uid ?: 0)
    }

    /**
     * Refuses to leave the mic while the uid is playing, showing a toast whose text differs for
     * the current user and for others. Returns true in every other case, including uids not in the
     * game.
     */
    fun canQuitMic(uid: Int): Boolean {
        if (isplaying(uid)) {
            val resId = if (UserController.getInstance().userInfo != null && UserController.getInstance().userInfo!!.uid == uid) {
                R.string.tips_minigame_downmic_limit_self
            } else {
                R.string.tips_minigame_downmic_limit_other
            }

            ToastHelper.showResToast(resId)
            return false
        }
        return true
    }

    @Subscribe
    fun on(miniGameResultInf: UU_MiniGameResultInf) {
        // The result push carries the new detail info, which replaces the players before the mute
        // check below.
        SDLog.i(TAG, "miniGameResultInf:${miniGameResultInf.let { logjsonstring(it) }}")
        handleMiniGameDetailInfo(miniGameResultInf.newGameInfo)
        // A user who is still playing while userStatuMute is set has the status toggled through
        // switchUserStatu.
        if (isplaying(UserController.getInstance().userInfo?.uid ?: 0) && MicController.getInstance().userStatuMute) {
            MicController.getInstance().switchUserStatu()

        }
    }

    /**
     * All instance accessors return the same Box-held controller. The GAME_IMG_URL_TYPE values are
     * plain ints exposed through getters, and the file name constants build the script paths
     * below.
     */
    companion object {
        private val GAME_IMG_URL_TYPE_0 = 0
        private val GAME_IMG_URL_TYPE_1 = 1
        private val GAME_IMG_URL_TYPE_2 = 2
        private val GAME_IMG_URL_TYPE_3 = 3
        private val GAME_IMG_URL_TYPE_4 = 4
        private val GAME_IMG_URL_TYPE_5 = 5
        private val GAME_IMG_URL_TYPE_6 = 6
        private val gameJsFile = "mini_game.js"
        private val gameJsDir = "gameJsDir"
        private val webGameJsDir = "webGameJsDir"
        private val webGameJsFile = "webgp-inner.js"
        /**
         * Box.get is called on every access, and nothing is cached in the companion.
         */
        val miniGameController: MiniGameController
            get() = Box.get(MiniGameController::class)

        val instance: MiniGameController
            get() = miniGameController

        /**
         * The JvmName is needed because the getter of instance already compiles to getInstance(),
         * so Java callers call this function as obtainInstance.
         */
        @JvmName("obtainInstance")
        fun getInstance(): MiniGameController = miniGameController

        fun get(): MiniGameController = miniGameController

        fun getGameImgUrlType0(): Int {
            return GAME_IMG_URL_TYPE_0
        }

        fun getGameImgUrlType1(): Int {
            return GAME_IMG_URL_TYPE_1
        }

        fun getGameImgUrlType2(): Int {
            return GAME_IMG_URL_TYPE_2
        }

        fun getGameImgUrlType4(): Int {
            return GAME_IMG_URL_TYPE_4
        }

        fun getGameImgUrlType5(): Int {
            return GAME_IMG_URL_TYPE_5
        }

        fun getGameImgUrlType6(): Int {
            return GAME_IMG_URL_TYPE_6
        }

        /** Image type of a game's plain cover (used by the party cells); type 0. */
        fun getDefaultImageType(): Int = GAME_IMG_URL_TYPE_0

        /** Same as getDefaultImageType. */
        fun getDefaultType(): Int = GAME_IMG_URL_TYPE_0

        /** Image type of the "match more" entry of a game (type 1; guessed from the type list). */
        fun matchMoreType(): Int = GAME_IMG_URL_TYPE_1

        /** Image type of the "quick match" entry of a game (type 2; guessed from the type list). */
        fun quickMatchType(): Int = GAME_IMG_URL_TYPE_2

        /** The plain cover type (same as getDefaultImageType). */
        fun getGameImageType(): Int = GAME_IMG_URL_TYPE_0

        /** The plain cover type (same as getDefaultImageType). */
        fun defaultPlatform(): Int = GAME_IMG_URL_TYPE_0

        /** The plain cover type (same as getDefaultImageType). */
        fun getLocale(): Int = GAME_IMG_URL_TYPE_0
    }

    /**
     * uids of the current players in player-list order, rebuilt together with playerInfoMap and
     * cleared by quitGame.
     */
    val selectUsers = mutableListOf<Int>()

    /**
     * Path is gameJsDir/v_<version>mini_game.js under the app's external files dir, with no
     * separator between version and name. For example, version 3 gives
     * .../gameJsDir/v_3mini_game.js.
     */
    fun getMiniGameJs(): String {

        val s = MainApplication.instance.getExternalFilesDir(null)?.absolutePath + File.separator + gameJsDir + File.separator + "v_" + MetaDataController.getInstance().miniGameJsVersion + gameJsFile

        return File(s).absolutePath
    }

    /**
     * Uses the fixed name v_localmini_game.js in the same directory, independent of the metadata
     * version.
     */
    fun getLocalMiniGameJs(): String {
        val s = MainApplication.instance.getExternalFilesDir(null)?.absolutePath + File.separator + gameJsDir + File.separator + "v_local$gameJsFile"

        return File(s).absolutePath
    }

    fun getWebMiniGameJs(): String {

        // Same layout as getMiniGameJs, but uses webGameJsDir, the web script version and
        // webgp-inner.js.
        val s = MainApplication.instance.getExternalFilesDir(null)?.absolutePath + File.separator + webGameJsDir + File.separator + "v_" + MetaDataController.getInstance().webMiniGameJsVersion + webGameJsFile

        val file = File(s)
        SDLog.d(TAG, "getWebMiniGameJs ${file}")

        return file.absolutePath
    }

    /**
     * Returns early when the current version's file exists. Otherwise it empties the directory
     * before downloading under the versioned name, so a version change replaces older scripts. Any
     * exception is logged and not rethrown.
     */
    suspend fun downLoadMiniGameJs() {
        try {
            val minGameJsPath = getMiniGameJs()
            if (File(minGameJsPath).exists()) {
                return  //如果文件存在 就直接返回
            }
            val s = MainApplication.instance.getExternalFilesDir(null)?.absolutePath + File.separator + gameJsDir
            val dir = File(s)
            if (!dir.exists()) {
                dir.mkdirs()
            } else {
                // Removing the old files leaves only the file about to be downloaded in the
                // directory.
                val files = dir.listFiles()
                for (i in files.indices) {
                    files[i].delete()
                }
            }

            SDLog.d(TAG, "downLoadMiniGameJs ${addHost(MetaDataController.getInstance().miniGameJsUrl)}")

            val url = addHost(MetaDataController.getInstance().miniGameJsUrl)
            val dirName = s
            val fileName = "v_" + MetaDataController.getInstance().miniGameJsVersion + gameJsFile
            OkHttpUtils.downloadFile(url, dirName, fileName)
        } catch (e: Exception) {
            SDLog.e(TAG, e)
        }
    }

    /**
     * Same flow as downLoadMiniGameJs, applied to the web script paths, with the download result
     * also logged.
     */
    suspend fun downLoadWebMiniGameJs() {
        try {
            val minGameJsPath = getWebMiniGameJs()
            if (File(minGameJsPath).exists()) {
                return  //如果文件存在 就直接返回
            }
            val s = MainApplication.instance.getExternalFilesDir(null)?.absolutePath + File.separator + webGameJsDir
            val dir = File(s)
            if (!dir.exists()) {
                dir.mkdirs()
            } else {
                val files = dir.listFiles()
                for (i in files.indices) {
                    files[i].delete()
                }
            }

            SDLog.d(TAG, "downLoadWebMiniGameJs ${addHost(MetaDataController.getInstance().webMiniGameJsUrl)}")

            val url = addHost(MetaDataController.getInstance().webMiniGameJsUrl)
            val dirName = s
            val fileName = "v_" + MetaDataController.getInstance().webMiniGameJsVersion + webGameJsFile
            val result = OkHttpUtils.downloadFile(url, dirName, fileName)


            SDLog.d(TAG, "downLoadWebMiniGameJs result ${result}")
        } catch (e: Exception) {
            SDLog.e(TAG, e)
        }
    }

    /**
     * Streams the asset to outFilePath in 1 KB chunks, overwriting any existing file. use closes
     * both streams even when an error occurs, and errors are only logged.
     */
    fun copyAssetAndWrite(assetFile: String, outFilePath: String) {
        try {
            val assetManager: AssetManager = MainApplication.instance.assets
            assetManager.open(assetFile).use { inStream ->
                FileOutputStream(outFilePath).use { outStream ->
                    val buffer = ByteArray(1024)
                    var nRead: Int = 0
                    while (inStream.read(buffer).also { nRead = it } != -1) {
                        outStream.write(buffer, 0, nRead)
                    }
                    outStream.flush()
                }
            }
        } catch (e: Exception) {
            SDLog.e(TAG, "copyAssetAndWrite ${e.localizedMessage}")
        }


    }

    /**
     * Type 1 returns baseUrl unchanged. Other types replace the text between the first '_' and the
     * next '.' with the type. Example: a/cover_1.png with type 3 gives a/cover_3.png. When '_' is
     * missing or at index 0, or no '.' follows it, the result is an empty string.
     */
    fun getRealGameImageUrl(baseUrl: String, showType: Int): String {
        var realUrl = ""
        if (showType == 1) {
            realUrl = baseUrl
        } else {
            val startIndex: Int = baseUrl.indexOf("_", startIndex = 0, ignoreCase = false)
            val endIndex: Int = baseUrl.indexOf(".", startIndex = startIndex, ignoreCase = false)
            if (startIndex > 0 && endIndex > startIndex) {
                realUrl = baseUrl.substring(0, startIndex + 1) + showType + baseUrl.substring(endIndex, baseUrl.length)
            }
        }
        return realUrl
    }

    fun getGameImageUrl(templateId: Int, showType: Int): String {
        try {
            // The tier picks the environment name: inner gives test, gray gives gray, and any
            // other tier gives production.
            val envStr = if (TtConfig.isTierInner()) "test" else if (TtConfig.isTierGray()) "gray" else "production"

            // Formats environment, templateId and showType, in that order, into the constant
            // pattern and adds the host. A format error returns an empty string.
            return addHost(String.format(HcConstants.miniGameImgFormat, envStr, templateId, showType))
        } catch (e: Exception) {
            return ""
        }
    }


    /**
     * Returns an empty string when no template matches the id or the lookup throws.
     */
    suspend fun getGameName(id: Int): String {
        val name = try {
            MetaDataController.getInstance().getMiniGameTemplateById(id)?.name ?: ""
        } catch (e: Exception) {
            ""
        }

        return name
    }
}
