package com.welvevia.controller

import com.dorratro.tt.gamebaselib.IGameEngineDelegate
import com.google.protobuf.nano.MessageNano
import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.launchIO
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.view.anim.FrameAnimRes
import com.welvevia.view.game.GameInfo
import com.welvevia.view.game.UIGameStatus
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.Subscribe
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume

/**
 * The room's grid game (九宫格大冒险): sign-up, start, dice, the game the server last sent with the
 * panel's step in it, and the template's punishments. Also holds the Cocos engine of the room's
 * mini game while one runs.
 *
 * Server game status: 0 none, 5 choosing the punishment, 1 sign-up, 2 playing, 3 ended.
 */
class GameController : BaseRequest() {

    companion object {
        @JvmStatic
        val instance: GameController
            get() = Box.get(GameController::class)

        @JvmName("obtainInstance")
        fun getInstance(): GameController = instance

        fun get(): GameController = instance

        fun instance(): GameController = instance
    }

    private var gameEngineDelegate: IGameEngineDelegate? = null

    /** The game last received with the panel's step; null before any game data. */
    @get:JvmName("currentGameInfo")
    var gameInfo: GameInfo? = null
        private set

    /** The panel's step in the playing game. */
    var gameStatus: UIGameStatus = UIGameStatus.None
        private set

    /** The template of the room's grid game (dice interval, punishments); null until loaded. */
    var getGameTemplateInfoRsp: UuGame.UU_GetGameTemplateInfoRsp? = null
        private set

    private val punishInfoMap: MutableMap<Int, String> = ConcurrentHashMap()

    /** The answer of [request]; null on failure. */
    private suspend fun <R> await(request: MessageNano, showLoading: Boolean = false): R? =
        suspendCancellableCoroutine { continuation ->
            logReqParams(request)
            req(request, ResponseCallbacks.SuccessCallback<R> { rsp ->
                logSuccessRsp(rsp)
                if (continuation.isActive) continuation.resume(rsp)
            }).onFailure(ResponseCallbacks.FailureCallback<R> { rsp ->
                logFailRsp(rsp)
                if (continuation.isActive) continuation.resume(null)
            }).setShowLoading(showLoading)
        }

    /** The Cocos engine the game screen made, or null once that screen dropped it. */
    fun setEngineDelegate(delegate: IGameEngineDelegate?) {
        gameEngineDelegate = delegate
    }

    /** Takes the game's view and engine down, as before leaving the room. */
    fun destroyGameView() {
        gameEngineDelegate?.run {
            destroyView()
            destroy()
        }
        gameEngineDelegate = null
    }

    /** Resolves the dice frames before the panel first rolls (call off the main thread). */
    fun preloadGameResources() {
        SDLog.d(TAG, "preloadGameResources dice frames:${FrameAnimRes.dice.size}")
    }

    fun getGameInfo(): GameInfo? = gameInfo

    /** The template's punishments: id to text. */
    fun getPunishInfoMap(): Map<Int, String> = punishInfoMap

    /** True when the user signed up to a game that has not started yet. */
    val isSelfJoinGameBeforeStart: Boolean
        get() {
            val game = gameInfo?.game ?: return false
            val uid = UserController.instance.userInfo?.uid ?: return false
            return game.gameInfo.status == 1 && game.userList.any { it.uid == uid }
        }

    /**
     * Keeps [game] as the current game at the panel's step [status]; its roll countdown counts
     * from now.
     */
    fun updateGameData(game: UuCommon.UU_GridsGame, status: UIGameStatus, isFromPush: Boolean) {
        SDLog.d(TAG, "updateGameData status:$status fromPush:$isFromPush")
        gameInfo = GameInfo(game, status)
        gameStatus = status
    }

    /** Moves the panel to [status] within the current game. */
    fun updateGameStatus(status: UIGameStatus) {
        gameStatus = status
        gameInfo?.status = status
    }

    /** Forgets the game of the room that is left (or whose template changed). */
    fun clearOldGame() {
        gameInfo = null
        gameStatus = UIGameStatus.None
        resetGameTemplateInfo()
    }

    fun resetGameTemplateInfo() {
        getGameTemplateInfoRsp = null
        punishInfoMap.clear()
    }

    private fun keepTemplateInfo(rsp: UuGame.UU_GetGameTemplateInfoRsp) {
        getGameTemplateInfoRsp = rsp
        punishInfoMap.clear()
        rsp.metaData.gridsMetaData.punishInfoList.forEach { punishInfoMap[it.punishId] = it.punishContent }
    }

    /** The grid game template [templateId]; kept as the room's template when it answers. */
    suspend fun reqGetGameTemplateInfoReq(templateId: Int): UuGame.UU_GetGameTemplateInfoRsp? {
        val req = getProto(UuGame.UU_GetGameTemplateInfoReq::class)
        req.gameTemplateId = templateId
        val rsp = await<UuGame.UU_GetGameTemplateInfoRsp>(req)
        if (rsp != null) keepTemplateInfo(rsp)
        return rsp
    }

    /** Switches the room to the template [gameTemplateId]; [callback] gets the return code. */
    fun reqChooseGameTemplateReq(gameTemplateId: Int, callback: (Int) -> Unit) {
        val req = getProto(UuGame.UU_ChooseGameTemplateReq::class)
        req.gameTemplateId = gameTemplateId
        logReqParams(req)
        req(req, ResponseCallbacks.SuccessCallback<UuGame.UU_ChooseGameTemplateRsp> { rsp ->
            logSuccessRsp(rsp)
            callback(rsp.baseRsp.ret)
        }).onFailure(ResponseCallbacks.FailureCallback<UuGame.UU_ChooseGameTemplateRsp> { rsp ->
            logFailRsp(rsp)
            callback(rsp.baseRsp.ret)
        }).setShowLoading(true)
    }

    /** The room's current game. */
    fun reqGridsGetGameReq(callback: (UuGame.UU_GridsGetGameRsp?) -> Unit) {
        launchIO {
            callback(await(getProto(UuGame.UU_GridsGetGameReq::class)))
        }
    }

    /** Opens the sign-up (the manager's button). */
    fun startSign() {
        launchIO {
            await<UuGame.UU_GameSignUpStartRsp>(getProto(UuGame.UU_GameSignUpStartReq::class), true)
        }
    }

    /** Opens ([isOpen]) or closes the sign-up with the punishment still to choose; [callback] runs once it took. */
    fun reqGameSignUpOpenReq(isOpen: Boolean, callback: (UuGame.UU_GameSignUpOpenRsp) -> Unit) {
        launchIO {
            val req = getProto(UuGame.UU_GameSignUpOpenReq::class)
            req.isOpen = isOpen
            await<UuGame.UU_GameSignUpOpenRsp>(req, true)?.let(callback)
        }
    }

    /** Ends the sign-up without a game. */
    fun reqGameSignUpStopReq() {
        launchIO {
            await<UuGame.UU_GameSignUpStopRsp>(getProto(UuGame.UU_GameSignUpStopReq::class), true)
        }
    }

    /** Starts the sign-up again: the open one is stopped first. */
    fun restartGame() {
        launchIO {
            if (await<UuGame.UU_GameSignUpStopRsp>(getProto(UuGame.UU_GameSignUpStopReq::class), true) != null) {
                await<UuGame.UU_GameSignUpStartRsp>(getProto(UuGame.UU_GameSignUpStartReq::class), true)
            }
        }
    }

    /** Signs the user up; [callback] gets the game with the user in it. */
    fun reqGameSignUpReq(callback: (UuGame.UU_GameSignUpRsp?) -> Unit) {
        launchIO {
            callback(await(getProto(UuGame.UU_GameSignUpReq::class), true))
        }
    }

    /** Takes the user off the sign-up; [callback] gets the game without the user. */
    fun reqGameSignUpQuitReq(callback: (UuGame.UU_GameSignUpQuitRsp?) -> Unit) {
        launchIO {
            callback(await(getProto(UuGame.UU_GameSignUpQuitReq::class), true))
        }
    }

    /** Signs up; the room's sign-up push redraws the panel. */
    fun joinGame(showLoading: Boolean) {
        launchIO {
            await<UuGame.UU_GameSignUpRsp>(getProto(UuGame.UU_GameSignUpReq::class), showLoading)
        }
    }

    /** Leaves the sign-up; the room's push redraws the panel. */
    fun quitGame(showLoading: Boolean) {
        launchIO {
            await<UuGame.UU_GameSignUpQuitRsp>(getProto(UuGame.UU_GameSignUpQuitReq::class), showLoading)
        }
    }

    /** Starts the game with those signed up. */
    fun reqGridsStartGameReq() {
        launchIO {
            await<UuGame.UU_GridsStartGameRsp>(getProto(UuGame.UU_GridsStartGameReq::class), true)
        }
    }

    fun startGame() {
        reqGridsStartGameReq()
    }

    /** Rolls the dice of the user's turn; the result comes as the room's game update. */
    fun reqGridsRollDiceReq() {
        launchIO {
            await<UuGame.UU_GridsRollDiceRsp>(getProto(UuGame.UU_GridsRollDiceReq::class))
        }
    }

    fun rollDice() {
        reqGridsRollDiceReq()
    }

    /** Another template drops the grid game; a grid template brings its own punishments. */
    @Subscribe
    fun on(inf: UuPush.UU_ChooseGameTemplateInf) {
        clearOldGame()
        if (inf.metaData.gridsMetaData.punishInfoList.isNotEmpty()) {
            val rsp = UuGame.UU_GetGameTemplateInfoRsp()
            rsp.metaData = inf.metaData
            keepTemplateInfo(rsp)
        }
    }
}
