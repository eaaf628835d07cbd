/*
 * Shows a grid board game inside a room as a FrameLayout that inflates its own layout, caches its
 * child views by id and redraws from UU_GridsGame snapshots. Snapshots arrive as replies to
 * sign-up requests or as pushes delivered through UIBus while the panel is attached, and each one
 * passes through updateGame. updateGame drops stale sequence numbers, stores the game and hands it
 * to GameController. tryUpdateGame then loads unknown user profiles into userInfoMap before
 * updateGameView picks a layout by game status. In the playing and ended states,
 * handlePlayingStatus steps through the turn phases kept in GameController, advancing through
 * delayed Task callbacks that call it again; all six named tasks are cancelled on detach.
 */
package com.welvevia.view.nineGame

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.welvevia.R
import com.welvevia.controller.GameController
import com.welvevia.op.OP
import com.welvevia.view.anim.FrameAnimation
import com.welvevia.view.game.UIGameStatus
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.fadeOutHide
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.view.CustomBaseDialog
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlin.jvm.internal.Ref
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MicController
import com.welvevia.controller.UserController
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.MarqueeText
import com.welvevia.view.anim.FrameAnimRes
import com.welvevia.view.game.EndGameResultDialog
import com.welvevia.view.game.GameState
import com.welvevia.view.game.NineGameRecordDialog
import com.welvevia.view.game.NineGameRuleDialog
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.base.view.asyncIO
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.hide
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.network.TTResponseData

/**
 * Takes a Context and an AttributeSet so the panel can be declared in XML; everything it draws
 * comes from the nine_game_pannel layout inflated in init.
 */
class NinePannel(mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr) {
    /**
     * A listener whose onClick does nothing, for views that should take taps without acting on
     * them.
     */
    object EmptyClickListener : View.OnClickListener{
        override fun onClick(view: View?) {

        }
    }

    /**
     * Runs once because it returns Stop: it stops both frame animations and sets each dice view's
     * background to the face for dice[0] and dice[1], so dice must hold at least two values.
     * Unlike the inline task in handlePlayingStatus, it sets the background rather than the image
     * drawable.
     */
    class DiceResultTask(private var diceAnimOne:FrameAnimation, private var diceAnimTwo:FrameAnimation, private var dice:IntArray, private var pannel:NinePannel) : Task.Action{
        override fun exec(): Task.Result {
            diceAnimOne.stop()
            diceAnimTwo.stop()
            (pannel.findViewById<View>(R.id.imgDiceOne) as ImageView).background = pannel.getDiceDrawable(dice[0])
            (pannel.findViewById<View>(R.id.imgDiceTwo) as ImageView).background = pannel.getDiceDrawable(dice[1])
            return Task.Result.Stop
        }
    }

    /**
     * Counts down by reading the number currently shown in countDownTxt instead of keeping its own
     * counter, so the text must parse as an Int or toInt throws. Returning Next keeps a repeating
     * schedule going; at zero it calls isGone on rollDice and returns Stop.
     */
    class CountdownTask(private var pannel:NinePannel, private var ref:Ref.ObjectRef<*>) : Task.Action{
        override fun exec(): Task.Result {
            // Example: text "5" gives time 4, which is shown and Next is returned; text "1" gives
            // 0, so nothing is shown and the task stops.
            var time = (pannel.findViewById<View>(R.id.countDownTxt) as TextView).text.toString().toInt()
            time --
            pannel.onMainThread{
                if(time > 0){
                    (pannel.findViewById<View>(R.id.countDownTxt) as TextView).text = time.toString()
                    (pannel.findViewById<View>(R.id.countDownTxt) as TextView).fadeOutHide()
                }
            }
            if(time > 0){
                (pannel.findViewById<View>(R.id.countDownTxt) as TextView).text = time.toString()
            }else{
                (pannel.findViewById<View>(R.id.rollDice) as RelativeLayout).isGone()
                return Task.Result.Stop
            }
            return Task.Result.Next
        }
    }

    /**
     * Another listener with an empty onClick, used the same way as EmptyClickListener.
     */
    object EmptyTapListener : View.OnClickListener{
        override fun onClick(view: View?) {

        }
    }

    /**
     * 点击开始游戏
     */
    object StartGameListener : View.OnClickListener{
        /**
         * Sends the start request without a callback, so any view change has to come from a later
         * push.
         */
        override fun onClick(view: View?) {
            GameController.getInstance().reqGridsStartGameReq()
        }
    }

    /**
     * Sends the quit-sign-up request. Inside rsp?.apply, `this` is the response, so this.game and
     * this.baseRsp.seq come from the reply, not from the constructor's game. updateGame then drops
     * the reply if its seq is not newer than the last one accepted.
     */
    class QuitGameListener(private var pannel:NinePannel, private val game:UuCommon.UU_GridsGame, private var flag:Boolean) : View.OnClickListener{
        override fun onClick(view: View?) {
            GameController.getInstance().reqGameSignUpQuitReq {rsp ->
                rsp?.apply{
                    pannel.updateGame(this.game, this.baseRsp.seq, false, UIGameStatus.None)
                }
            }
        }
    }

    /**
     * 点击加入游戏
     */
    class JoinGameListener(private var pannel:NinePannel, private val game:UuCommon.UU_GridsGame, private var flag:Boolean) : View.OnClickListener{
        /**
         * Same as QuitGameListener but for signing up; a null response leaves the panel unchanged.
         */
        override fun onClick(view: View?) {
            GameController.getInstance().reqGameSignUpReq {rsp ->
                rsp?.apply{
                    pannel.updateGame(this.game, this.baseRsp.seq, false, UIGameStatus.None)
                }
            }
        }
    }

    /**
     * Runs once: it posts ShowLoserListView through EventBusHelper, then resets the panel with
     * needReset true, which also clears the controller's template info.
     */
    class GameEndTask(private var gameEndInf:UuPush.UU_GridsGameEndInf, private val pannel:NinePannel, private val flag:Ref.BooleanRef) : Task.Action{
        override fun exec(): Task.Result {
            EventBusHelper.post(OP.ShowLoserListView(gameEndInf))
            pannel.showGameInvalid(true)
            return Task.Result.Stop
        }
    }

    /**
     * Same as JoinGameListener, but AppHelper.isFastClickDefault turns away a tap that comes too
     * soon after the previous one, so no duplicate request is sent.
     */
    class CheckedJoinGameListener(private var pannel:NinePannel, private val game:UuCommon.UU_GridsGame, private var flag:Boolean) : View.OnClickListener{
        override fun onClick(view: View?) {
            if (AppHelper.isFastClickDefault()) {
                return
            }
            GameController.getInstance().reqGameSignUpReq {rsp ->
                rsp?.apply{
                    pannel.updateGame(this.game, this.baseRsp.seq, false, UIGameStatus.None)
                }
            }
        }
    }

    /**
     * Quit counterpart of CheckedJoinGameListener, with the same fast-tap guard before the
     * request.
     */
    class CheckedQuitGameListener(private var pannel:NinePannel, private val game:UuCommon.UU_GridsGame, private var flag:Boolean) : View.OnClickListener{
        override fun onClick(view: View?) {
            if (AppHelper.isFastClickDefault()) {
                return
            }
            GameController.getInstance().reqGameSignUpQuitReq {rsp ->
                rsp?.apply{
                    pannel.updateGame(this.game, this.baseRsp.seq, false, UIGameStatus.None)
                }
            }
        }
    }

    /**
     * Fills in the title and button texts of a restart confirmation. Tapping the negative button
     * sends reqGameSignUpStopReq; no positive callback is set here.
     */
    object RestartDialog : (CustomBaseDialog) -> Unit{
        override fun invoke(dialog: CustomBaseDialog) {
            dialog.dialogTitle = "确定要重启吗?"
            dialog.positiveText = "确定"
            dialog.negativeText = "取消"
            dialog.negativeCallback = {
                GameController.getInstance().reqGameSignUpStopReq()
            }
        }
    }

    /**
     * The constructor context, used for the layout manager and the GridWrapAdapter instances.
     */
    private val mContext: Context = mContext

    var TAG = javaClass.simpleName

    /**
     * Feeds the horizontal list of signed-up users; its userInfoList is rebuilt from userInfoMap
     * on each redraw, in game.userList order.
     */
    var adapter = GameUserInfoAdapter() // 报名的用户

    /**
     * Fires halfway through the dice delay to stop the spinning animation and show the rolled
     * faces.
     */
    var diceDelayHideTask = Task.create("diceDelayHideTask")

    /**
     * Fires at the end of the dice delay to hide the dice and move the phase to PlayingShowResult.
     */
    var diceResultHideTask = Task.create("diceResultHideTask")

    /**
     * Repeats once a second while the current user's roll countdown is on screen.
     */
    var countDownTask = Task.create("countDownTask")

    /**
     * Holds the pause after a turn result or line message before goToNextTurn runs.
     */
    var animationTask = Task.create("animationTask")

    /**
     * Waits three seconds after the game ends before it may reset the panel.
     */
    var loserListDialogTask = Task.create("loserListDialogTask")

    /**
     * Keeps the round banner up for 1.5 seconds before the phase moves on to waiting for the dice.
     */
    var turnBannerTask = Task.create("turnBannerTask")

    /**
     * Assigned only when a playing or ended game is drawn and in goToNextTurn; the
     * PlayingShowResult phase reads it, so that phase must not run before one of those assignments
     * or the lateinit access throws.
     */
    lateinit var gridViewAdapter: GridWrapAdapter

    /**
     * Set by loadGameData from the template metadata.
     */
    var defaultPunish: UuGame.UU_GamePunishInfo? = null  // 从游戏模板消息中获取

    /**
     * Gives resolvePunishText its punishInfoList and the dice phase its rollDiceInterval; stays
     * null until hasLoadedGameMeta delivers template metadata.
     */
    var gridsMetaData: UuGame.UU_GameGridsMetaData? = null

    /**
     * The newest accepted snapshot still waiting to be drawn; applyGameUpdate prefers it over game
     * and then clears it.
     */
    var cacheGame: UuCommon.UU_GridsGame? = null

    /**
     * The highest sequence number accepted so far. Because it starts at 0, a first reply carrying
     * seq 0 or below is rejected.
     */
    var seq: Int = 0

    /**
     * The snapshot currently drawn, read by the event handlers and by the turn-phase logic.
     */
    var game: UuCommon.UU_GridsGame? = null

    /**
     * The last end-of-game push, kept so the StopShowResult phase can match its gameId against the
     * current game.
     */
    var gridsGameEndInf: UuPush.UU_GridsGameEndInf? = null

    /**
     * Created on first use by findCachedView and mapping view ids to views already found.
     */
    private var viewCache: SparseArray<View>? = null

    /**
     * Inflation has to come first because initRecyclerView and setClickListeners both look up
     * child views. punishDesc and userInfoMap are declared below this block, so they are
     * initialised after it runs and nothing called from here may read them.
     */
    init {
        inflate2(this, R.layout.nine_game_pannel)
        initRecyclerView()
        setClickListeners()
    }

    /**
     * The last non-empty punishment text; a game whose punishment cannot be resolved keeps the
     * previous value.
     */
    private var punishDesc = ""  // 从游戏玩的消息中获取

    /**
     * Cache of channel user profiles keyed by uid, filled by tryUpdateGame and never cleared here.
     * Users missing from it are left out of every list built from it.
     */
    var userInfoMap = mutableMapOf<Int, UuCommon.UU_ChannelUserInfo>()

    /**
     * Wires the buttons whose action does not depend on the game state; it is called once from
     * init.
     */
    fun setClickListeners() {
        // 开始报名
        findCachedView<ImageView>(R.id.startJoinGameBtn).setPreventClickListener {
            GameController.instance.startSign()
        }

        // 摇骰子
        findCachedView<ImageView>(R.id.btnRollDice).setPreventClickListener {
            GameController.instance.rollDice()
        }

        // Opens the pop-up menu. The restart entry is shown for a channel manager while the status
        // is 1. If game or gameInfo is null, the entry keeps whatever visibility it had before.
        findCachedView<ImageView>(R.id.popUpList).setOnClickListener {
            findCachedView<RelativeLayout>(R.id.popUpListView).visible()

            val gameInfo = game?.gameInfo
            if (gameInfo != null) {
                if (gameInfo.status == 1 && ChannelController.instance.isChannelManager) {
                    findCachedView<TextView>(R.id.restartGame).visible()
                } else {
                    findCachedView<TextView>(R.id.restartGame).gone()
                }
            }
        }

        findCachedView<TextView>(R.id.fixPopUpListDismiss).setOnClickListener {
            findCachedView<RelativeLayout>(R.id.popUpListView).hide()
        }

        findCachedView<TextView>(R.id.openRule).setOnClickListener {
            // Casts the view context to FragmentActivity, so the panel has to be hosted by one or
            // this throws ClassCastException.
            NineGameRuleDialog.openIn(context as FragmentActivity)
            findCachedView<RelativeLayout>(R.id.popUpListView).hide()
        }

        findCachedView<TextView>(R.id.openHistory).setOnClickListener {
            NineGameRecordDialog.openIn(context as FragmentActivity)
            findCachedView<RelativeLayout>(R.id.popUpListView).hide()
        }

        findCachedView<TextView>(R.id.restartGame).setOnClickListener {
            // The lambda given to CustomBaseDialog.show calls restartGame. The two calls below
            // stop back presses and taps outside the dialog from dismissing it.
            val dialog = CustomBaseDialog.show(context) {
                GameController.instance.restartGame()
            }
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            findCachedView<RelativeLayout>(R.id.popUpListView).hide()
        }
    }

    fun initRecyclerView() {
        // Horizontal and not reversed, so signed-up users read from left to right.
        val linearLayoutManager = WrapContentLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        findCachedView<RecyclerView?>(R.id.userInfoRecyclerView)?.layoutManager = linearLayoutManager
        // The adapter receives the view context before it is attached, so it already has one when
        // it binds its first rows.
        adapter.mContext = context
        findCachedView<RecyclerView?>(R.id.userInfoRecyclerView)?.adapter = adapter
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering only while attached means pushes reach the panel only while it is on screen;
        // onDetachedFromWindow undoes this.
        UIBus.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        UIBus.unregister(this)
        // Cancelling every scheduled task keeps delayed steps from touching views or moving
        // GameController's phase after the panel has gone.
        diceDelayHideTask.cancel()
        diceResultHideTask.cancel()
        countDownTask.cancel()
        animationTask.cancel()
        loserListDialogTask.cancel()
        turnBannerTask.cancel()
    }

    /**
     * Stores the metadata and default punishment from the background block, then on the main
     * thread assigns defaultPunish again when the punish list holds fewer than one entry. Example:
     * null data gives size 0, which is below 1, so info is assigned a second time.
     */
    fun loadGameData(data: UuGame.UU_GameGridsMetaData?, info: UuGame.UU_GamePunishInfo?) {
        val fixedPunishId = 1
        asyncIO {
            gridsMetaData = data
            defaultPunish = info
            // Qualified with @NinePannel because a bare `this` would not name the panel inside the
            // asyncIO block.
            onMainThread(this@NinePannel) {
                if ((gridsMetaData?.punishInfoList?.size ?: 0) < fixedPunishId) {
                    defaultPunish = info
                }
            }
        }
    }

    /**
     * Every snapshot goes through here. Pushes pass a null seq and are always accepted, while
     * request replies pass their own seq and must be newer than the last one accepted.
     */
    fun updateGame(game: UuCommon.UU_GridsGame, seq: Int?, isFromPush: Boolean, status: UIGameStatus) {
        // Both fields are replaced only after the seq check, so a rejected update leaves the
        // stored game as it was.
        if (acceptSeq(seq)) {
            this.game = game
            cacheGame = game
            val gameInfo = game.gameInfo
            if (gameInfo != null) {
                // This local punishDesc shadows the field; the field changes only when the
                // resolved text is non-empty.
                val punishDesc = resolvePunishText(gameInfo.punishId, gameInfo.punishCustom, gridsMetaData)
                if (punishDesc.isNotEmpty()) {
                    this.punishDesc = punishDesc
                }
            }
            // GameController receives the game before tryUpdateGame runs, so the later redraw and
            // handlePlayingStatus read the new state through getGameInfo.
            onMainThread(this) {
                GameController.instance.updateGameData(game, status, isFromPush)
                tryUpdateGame(isFromPush)
            }
        }
    }

    /**
     * A punishSpecId of 0 means custom text, with null giving "". Otherwise the metadata list is
     * searched without stopping early, so the last matching entry wins. Example: id 3 with entries
     * for ids 1 and 3 gives the content of the id-3 entry; id 7 with no match, or null metadata,
     * gives "".
     */
    fun resolvePunishText(punishSpecId: Int, punishCustom: String?, gridsMetaData: UuGame.UU_GameGridsMetaData?): String {
        return when {
            punishSpecId == 0 -> punishCustom ?: ""
            gridsMetaData == null -> ""
            else -> {
                var punishDesc = ""
                gridsMetaData.punishInfoList.forEach {
                    if (it.punishId == punishSpecId) {
                        punishDesc = it.punishContent
                    }
                }
                punishDesc
            }
        }
    }

    /**
     * seq 为 null 时直接接收，否则只接收比当前 seq 大的消息
     */
    private fun acceptSeq(seq: Int?): Boolean {
        // Example with this.seq at 5: seq 5 is logged and rejected, seq 6 is accepted and becomes
        // the new this.seq, and null is accepted without changing this.seq.
        if (seq == null) {
            return true
        } else if (seq <= this.seq) {
            SDLog.w(TTResponseData.LogTag, "game seq warn", seq, this.seq)
            return false
        }
        this.seq = seq
        return true
    }

    /**
     * Draws at once when every profile is known. Otherwise it first asks for the missing profiles
     * and draws in the callback, even when the reply is null, so users whose profile never arrives
     * are simply left out.
     */
    fun tryUpdateGame(isFromPush: Boolean) {
        val game = cacheGame ?: this.game
        if (game != null) {
            val missingUserUids = getMissingUserUids(game)
            if (missingUserUids.size == 0) {
                applyGameUpdate(isFromPush)
            } else {
                // Profiles are added to userInfoMap before applyGameUpdate, which posts its
                // drawing to the main thread itself.
                ChannelController.instance.requesChannelUserInfoListReq(missingUserUids) {
                    val rsp = it
                    if (rsp != null) {
                        rsp.userInfoList.forEach { info ->
                            userInfoMap[info.userLite.uid] = info
                        }
                    }
                    applyGameUpdate(isFromPush)
                }
            }
        }
    }

    /**
     * Chooses cacheGame, or game when nothing is cached, clears the cache and makes the choice the
     * drawn game. The isFromPush flag becomes updateGameView's highlight argument; if both games
     * are null, updateGameView returns without drawing.
     */
    fun applyGameUpdate(isFromPush: Boolean) {
        var newGame = cacheGame
        if (newGame == null) {
            newGame = game
        }
        if (newGame != null) {
            val status = newGame.gameInfo.status
        }
        cacheGame = null
        this.game = newGame
        onMainThread(this) {
            updateGameView(newGame, isFromPush)
        }
    }

    /**
     * Puts the panel into the not-started state: it clears the punishment texts, hides the grid,
     * empties the user list and shows the manager or the normal not-started layout. For a manager
     * the start button is made fully opaque and clickable again. In this file only GameEndTask
     * passes needReset as true.
     */
    fun showGameInvalid(needReset: Boolean = false) {
        findCachedView<TextView>(R.id.bottomDesc1).text = ""
        findCachedView<MarqueeText>(R.id.bottomDesc2).text = ""
        findCachedView<GridView>(R.id.gridView).hide()
        findCachedView<TextView>(R.id.pannelTitleDesc).text = "未开始报名"
        findCachedView<TextView>(R.id.pannelTitleDesc).visible()
        adapter.userInfoList = arrayListOf()
        adapter.notifyDataSetChanged()
        SDLog.d(TAG, "adapter.notifyDataSetChanged() gameStatusInvalid")
        if (ChannelController.instance.isChannelManager) {
            findCachedView<ImageView>(R.id.startJoinGameBtn).alpha = 1f
            findCachedView<ImageView>(R.id.startJoinGameBtn).isClickable = true
            showManagerNotStartTemple()
        } else {
            showGameNotStartTemple()
        }
        if (needReset) {
            GameController.instance.resetGameTemplateInfo()
        }
    }

    /**
     * Either metadata value may come out null, and loadGameData stores it that way.
     */
    @org.greenrobot.eventbus.Subscribe
    fun hasLoadedGameMeta(op: OP.HasLoadedGameMeta) {
        val gridsMetaData = op.gameTemplateInfoRsp?.metaData?.gridsMetaData
        val defaultPunish = op.gameTemplateInfoRsp?.metaData?.defaultPunish
        loadGameData(gridsMetaData, defaultPunish)
    }

    /**
     * Hides every template layout first, so each status shows only the layouts it turns back on.
     */
    fun updateGameView(game: UuCommon.UU_GridsGame?, highlight: Boolean) {
        if (game == null) {
            return
        }
        val status = game.gameInfo?.status
        hideAllTempleLayouts()
        when (status) {
            // Status 0 resets the panel without clearing the controller's template info.
            0 -> { // None
                showGameInvalid()
            }
            // Status 5 clears the panel the same way as the not-started state but says it is
            // waiting. A manager sees the nickname of the signStartUid user once that profile is
            // in userInfoMap, and the manager's start button is dimmed and made unclickable in
            // this state.
            5 -> { // Choicing
                findCachedView<GridView>(R.id.gridView).gone()

                findCachedView<TextView>(R.id.bottomDesc1).text = ""
                findCachedView<MarqueeText>(R.id.bottomDesc2).text = ""
                findCachedView<GridView>(R.id.gridView).gone()
                findCachedView<TextView>(R.id.pannelTitleDesc).text = "未开始报名"
                findCachedView<TextView>(R.id.pannelTitleDesc).visible()
                adapter.userInfoList = arrayListOf()
                adapter.notifyDataSetChanged()
                SDLog.d(TAG, "adapter.notifyDataSetChanged() UU_GridsGameStatus_Choicing")

                findCachedView<TextView>(R.id.bottomDesc1).text = "等待中..."
                if (ChannelController.instance.isChannelManager) {
                    val singStartUser = userInfoMap.get(game.gameInfo.signStartUid)

                    singStartUser?.userLite?.nickName?.let {
                        findCachedView<TextView>(R.id.bottomDesc1).text = "${it}操作中..."
                    }

                }
                if (ChannelController.instance.isChannelManager) {
                    showManagerNotStartTemple()
                    findCachedView<ImageView>(R.id.startJoinGameBtn).alpha = 0.5f
                    findCachedView<ImageView>(R.id.startJoinGameBtn).isClickable = false
                } else {
                    showGameNotStartTemple()
                }
            }
            // Status 1 takes the punishment text from the controller's map when punishId is
            // non-zero and mapped, otherwise from punishCustom. If neither applies, bottomDesc2
            // keeps its previous text.
            1 -> { // Prepare
                findCachedView<GridView>(R.id.gridView).gone()
                findCachedView<TextView>(R.id.bottomDesc1).text = "惩罚:"
                val gameInfo = game.gameInfo
                if (gameInfo != null) {
                    if (gameInfo.punishId != 0 && GameController.instance.getPunishInfoMap()[gameInfo.punishId] != null) {
                        findCachedView<MarqueeText>(R.id.bottomDesc2).text = GameController.instance.getPunishInfoMap()[gameInfo.punishId]
                    } else {
                        gameInfo.punishCustom?.let { findCachedView<MarqueeText>(R.id.bottomDesc2).text = it }
                    }
                }

                // An empty user list shows the sign-up prompt. Otherwise the list is built in game
                // order from userInfoMap, skipping any uid whose profile is not loaded yet.
                game.userList.run {
                    if (isEmpty()) {
                        findCachedView<TextView>(R.id.pannelTitleDesc).text = "报名开始了，赶紧抢坑"

                        findCachedView<TextView>(R.id.pannelTitleDesc).visible()
                        adapter.userInfoList = arrayListOf()
                        adapter.notifyDataSetChanged()
                        SDLog.d(TAG, "adapter.notifyDataSetChanged() 报名开始了，赶紧抢坑")
                    } else {
                        findCachedView<TextView>(R.id.pannelTitleDesc).text = ""
                        findCachedView<TextView>(R.id.pannelTitleDesc).gone()
                        findCachedView<RecyclerView?>(R.id.userInfoRecyclerView)?.visible()

                        adapter.game = game
                        val userInfos = arrayListOf<UuCommon.UU_ChannelUserInfo>()
                        for (item in game.userList) {
                            val userInfo = userInfoMap.get(item.uid)
                            if (userInfo != null) {
                                userInfos.add(userInfo)
                            }
                        }
                        adapter.userInfoList = userInfos
                        adapter.notifyDataSetChanged()
                        SDLog.d(TAG, "adapter.notifyDataSetChanged() UU_GridsGameStatus_Prepare")
                    }
                    // Managers and other users get separate layouts, but both join buttons have
                    // the same three states. If the user has signed up, the button shows the
                    // cancel image and quits; if the user is on mic, it shows the join image and
                    // joins; otherwise it is dimmed with a listener that does nothing.
                    if (ChannelController.instance.isChannelManager) {
                        if (MicController.get().isInMic()) {
                            findCachedView<TextView>(R.id.managerTempleLayoutDesc).text = context.getString(R.string.game_on_mic_tips)
                        } else {
                            findCachedView<TextView>(R.id.managerTempleLayoutDesc).text = context.getString(R.string.game_not_in_mic_tips)
                        }
                        // The start listener is set again on every redraw of this status.
                        findCachedView<ImageView>(R.id.startGameBtn).setOnClickListener { // 已经进入报名 开始按钮
                            GameController.instance.startGame()
                        }
                        findCachedView<RelativeLayout>(R.id.managerTempleLayout).visible()
                        if (isUserInGame(game)) {
                            findCachedView<ImageView>(R.id.joinGameBtn).alpha = 1f
                            findCachedView<ImageView>(R.id.joinGameBtn).setImageResource(R.drawable.pop_btn_qxbm)
                            findCachedView<ImageView>(R.id.joinGameBtn).setOnClickListener {
                                GameController.instance.quitGame(false)
                                // Redraws with the snapshot captured here; the changed membership
                                // appears when updateGame accepts a newer snapshot.
                                updateGameView(game, highlight)
                            }
                        } else if (MicController.get().isInMic()) {
                            findCachedView<ImageView>(R.id.joinGameBtn).alpha = 1f
                            findCachedView<ImageView>(R.id.joinGameBtn).setImageResource(R.drawable.pop_btn_bm)
                            findCachedView<ImageView>(R.id.joinGameBtn).setOnClickListener {
                                GameController.instance.joinGame(false)
                                updateGameView(game, highlight)
                            }
                        } else {
                            findCachedView<ImageView>(R.id.joinGameBtn).alpha = 0.5f
                            findCachedView<ImageView>(R.id.joinGameBtn).setImageResource(R.drawable.pop_btn_bm)
                            findCachedView<ImageView>(R.id.joinGameBtn).setOnClickListener { }
                        }
                    } else {
                        findCachedView<RelativeLayout>(R.id.normalTempleLayout).visible()
                        if (MicController.get().isInMic()) {
                            findCachedView<TextView>(R.id.normalTempleDesc).text = context.getString(R.string.game_on_mic_tips)
                        } else {
                            findCachedView<TextView>(R.id.normalTempleDesc).text = context.getString(R.string.game_not_in_mic_tips)
                        }

                        if (isUserInGame(game)) {
                            findCachedView<ImageView>(R.id.joinGameNormalBtn).alpha = 1f
                            findCachedView<ImageView>(R.id.joinGameNormalBtn).setImageResource(R.drawable.pop_btn_qxbm)
                            findCachedView<ImageView>(R.id.joinGameNormalBtn).setOnClickListener {
                                GameController.instance.quitGame(false)
                                updateGameView(game, highlight)
                            }
                        } else if (MicController.get().isInMic()) {
                            findCachedView<ImageView>(R.id.joinGameNormalBtn).alpha = 1f
                            findCachedView<ImageView>(R.id.joinGameNormalBtn).setImageResource(R.drawable.pop_btn_bm)
                            findCachedView<ImageView>(R.id.joinGameNormalBtn).setOnClickListener {
                                GameController.instance.joinGame(false)
                                updateGameView(game, highlight)
                            }
                        } else {
                            findCachedView<ImageView>(R.id.joinGameNormalBtn).alpha = 0.5f
                            findCachedView<ImageView>(R.id.joinGameNormalBtn).setImageResource(R.drawable.pop_btn_bm)
                            findCachedView<ImageView>(R.id.joinGameNormalBtn).setOnClickListener { }
                        }
                    }
                }
            }
            // Statuses 2 and 3 show the grid and the user list, then hand control to the
            // turn-phase logic.
            2, 3 -> { // Playing, End
                SDLog.d(TAG, "UU_GridsGameStatus_Playing$game")

                findCachedView<TextView>(R.id.bottomDesc1).text = "惩罚:"

                val gameInfo = game.gameInfo
                if (gameInfo != null) {
                    if (gameInfo.punishId != 0 && GameController.instance.getPunishInfoMap()[gameInfo.punishId] != null) {
                        findCachedView<MarqueeText>(R.id.bottomDesc2).text = GameController.instance.getPunishInfoMap()[gameInfo.punishId]
                    } else {
                        gameInfo.punishCustom?.let { findCachedView<MarqueeText>(R.id.bottomDesc2).text = it }
                    }
                }
                findCachedView<GridView>(R.id.gridView).visible()

                findCachedView<TextView>(R.id.pannelTitleDesc).text = ""
                findCachedView<TextView>(R.id.pannelTitleDesc).gone()

                findCachedView<RecyclerView?>(R.id.userInfoRecyclerView)?.visible()
                adapter.game = game


                val userInfos = arrayListOf<UuCommon.UU_ChannelUserInfo>()
                for (item in game.userList) {
                    val userInfo = userInfoMap.get(item.uid)
                    if (userInfo != null) {
                        userInfos.add(userInfo)
                    }
                }
                adapter.userInfoList = userInfos
                // When the controller phase is None and rollingCountDown is above 10, the current
                // result is hidden whatever highlight says. Example: 12 forces true, while 10
                // falls back to highlight.
                if (GameController.instance.gameStatus == UIGameStatus.None && game.rollingCountDown > 10) {
                    adapter.hideCurrentResult = true
                } else {
                    adapter.hideCurrentResult = highlight
                }
                adapter.notifyDataSetChanged()
                SDLog.d(TAG, "adapter.notifyDataSetChanged() UU_GridsGameStatus_Playing, UU_GridsGameStatus_End")
                // A fresh grid adapter is built on every redraw from the profiles that are loaded,
                // so its size counts only users with a known profile.
                gridViewAdapter = GridWrapAdapter(mContext, userInfos.size, userInfos, game)

                if (GameController.instance.gameStatus == UIGameStatus.None && game.rollingCountDown > 10) {
                    gridViewAdapter.highlight = true
                } else {
                    gridViewAdapter.highlight = highlight
                }

                findCachedView<GridView>(R.id.gridView).adapter = gridViewAdapter

                // Picks up the turn phases from whatever phase GameController currently holds.
                handlePlayingStatus(false, false)
            }
            // For status 4 the grid is hidden, and the template layouts stay hidden from
            // hideAllTempleLayouts.
            4 -> {
                findCachedView<GridView>(R.id.gridView).gone()
            }
            else -> {
            }
        }
    }

    /**
     * Values 1 to 6 pick the matching face; any other value, such as 0 or 7, falls back to the
     * face for 1.
     */
    fun getDiceDrawable(dice: Int): Drawable {
        val resId = when (dice) {
            1 -> R.drawable.result_60010_col0_index1
            2 -> R.drawable.result_60010_col0_index2
            3 -> R.drawable.result_60010_col0_index3
            4 -> R.drawable.result_60010_col0_index4
            5 -> R.drawable.result_60010_col0_index5
            6 -> R.drawable.result_60010_col0_index6
            else -> R.drawable.result_60010_col0_index1
        }
        return AppHelper.getDrawable(resId)
    }

    @org.greenrobot.eventbus.Subscribe
    fun on(updateMicView: OP.UpdateMicView) {
        // 监听麦的情况变更视图
        if (game?.gameInfo?.status == 1 || game?.gameInfo?.status == 0) {
            if (game != null) {
                // posted: the mic controller takes our own seat change only after this event
                onMainThreadDelay(this, 0) {
                    updateGameView(game, false)
                }
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe
    fun on(inf: UuPush.UU_GameSignUpStartInf) {
        onMainThread(this) {
            updateGame(inf.game, null, true, UIGameStatus.None)
        }
    }

    @org.greenrobot.eventbus.Subscribe
    fun on(inf: UuPush.UU_GameSignUpInf) {
        onMainThread(this) {
            updateGame(inf.game, null, true, UIGameStatus.None)
        }
    }

    @org.greenrobot.eventbus.Subscribe
    fun on(inf: UuPush.UU_GameSignUpQuitInf) {
        onMainThread(this) {
            updateGame(inf.game, null, true, UIGameStatus.None)
        }
    }

    // 报名结束后展示为游戏未开始界面
    @org.greenrobot.eventbus.Subscribe
    fun on(inf: UuPush.UU_GameSignUpStopInf) {
        onMainThread(this) {
            findCachedView<GridView>(R.id.gridView).gone()
            findCachedView<TextView>(R.id.bottomDesc1).text = ""
            findCachedView<MarqueeText>(R.id.bottomDesc2).text = ""
            findCachedView<GridView>(R.id.gridView).gone()
            findCachedView<TextView>(R.id.pannelTitleDesc).text = "未开始报名"

            findCachedView<TextView>(R.id.pannelTitleDesc).visible()
            adapter.userInfoList = arrayListOf()
            adapter.notifyDataSetChanged()
            SDLog.d(TAG, "adapter.notifyDataSetChanged() UU_GameSignUpStopInf")

            findCachedView<TextView>(R.id.bottomDesc1).text = ""
            if (ChannelController.instance.isChannelManager) {
                showManagerNotStartTemple()
                findCachedView<ImageView>(R.id.startJoinGameBtn).alpha = 1f
                findCachedView<ImageView>(R.id.startJoinGameBtn).isClickable = true
            } else {
                showGameNotStartTemple()
            }
        }
    }

    /**
     * The tip text depends on whether the user is on mic at the moment of the call, so it changes
     * only when the layout is drawn again.
     */
    fun showGameNotStartTemple() {
        findCachedView<RelativeLayout>(R.id.gameNotStartTempleLayout).visible()
        if (MicController.get().isInMic()) {
            findCachedView<TextView>(R.id.gameNotStartTempleLayoutDesc).text = context.getString(R.string.game_on_mic_tips)
        } else {
            findCachedView<TextView>(R.id.gameNotStartTempleLayoutDesc).text = context.getString(R.string.game_not_in_mic_tips)
        }
    }

    /**
     * Manager version of showGameNotStartTemple, with the same mic-based tip.
     */
    fun showManagerNotStartTemple() {
        findCachedView<RelativeLayout>(R.id.managerNotStartGameTempleLayout).visible()
        if (MicController.get().isInMic()) {
            findCachedView<TextView>(R.id.managerNotStartGameTempleDesc).text = context.getString(R.string.game_on_mic_tips)
        } else {
            findCachedView<TextView>(R.id.managerNotStartGameTempleDesc).text = context.getString(R.string.game_not_in_mic_tips)
        }
    }

    @org.greenrobot.eventbus.Subscribe
    fun on(inf: UuPush.UU_GridsUpdateGameInf) {
        SDLog.d(TAG, "UU_GridsUpdateGameInf:$inf")
        if (game?.gameInfo?.status != 2 && inf.game?.rollingIndex == 0 && inf.game?.turn == 0 && inf.game?.gameInfo?.status == 2) {
            if (isUserInGame(inf.game)) {
                AnalyticsReporter.trackClickWithData("play_game", longArrayOf(ChannelController.instance.roomTemplateId.toLong()))
            }
        }

        onMainThread(this) {
            // A snapshot without history starts a turn; one with history carries a roll, so the
            // dice result is shown first.
            if (inf.game.history == null) {
                updateGame(inf.game, null, true, UIGameStatus.PlayingTurnStart)
            } else {
                updateGame(inf.game, null, true, UIGameStatus.PlayingRollDiceResult)
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe
    fun on(inf: UuPush.UU_GridsGameEndInf) {
        gridsGameEndInf = inf
        onMainThread(this) {
            SDLog.i(TAG, "UU_GridsGameEndInf:${StringUtils.toJson2(inf)}")
            updateGame(inf.game, null, true, UIGameStatus.PlayingRollDiceResult)
        }
    }

    /**
     * Scans the whole user list for the current user's uid. With no logged-in user info the
     * comparison is against null, so the result is false.
     */
    fun isUserInGame(game: UuCommon.UU_GridsGame): Boolean {
        var isUserInGame = false
        for (user in game.userList) {
            val uid = user.uid
            if (uid == UserController.instance.getUserInfo()?.uid) {
                isUserInGame = true
            }
        }
        return isUserInGame
    }

    /**
     * Every status layout and turn overlay is hidden here, so updateGameView can then show only
     * what the new status needs.
     */
    fun hideAllTempleLayouts() {
        findCachedView<RelativeLayout>(R.id.managerTempleLayout).gone()
        findCachedView<RelativeLayout>(R.id.normalTempleLayout).gone()
        findCachedView<RelativeLayout>(R.id.gameNotStartTempleLayout).gone()
        findCachedView<RelativeLayout>(R.id.managerNotStartGameTempleLayout).gone()
        findCachedView<ImageView>(R.id.cancelJoinTempleLayout).gone()
        findCachedView<RelativeLayout>(R.id.rollDice).gone()
        findCachedView<TextView>(R.id.turnDesc).gone()
        findCachedView<LinearLayout>(R.id.DiceShowTimeLayout).gone()
    }

    /**
     * The only call in this file passes isMyTurn as false, which compares the user's position with
     * rollingIndex. Example: users a, b and the user with rollingIndex 2 gives position 2, so
     * true. A user not in the list gets position size, which matches no valid index.
     */
    fun isMyTurnCountDown(game: UuCommon.UU_GridsGame, isMyTurn: Boolean): Boolean {
        var isMyTurnCountDown = false
        if (!isMyTurn) {
            SDLog.d(TAG, "game.rollingIndex:$game.rollingIndex")
            return getMyPosition() == game.rollingIndex
        }
        // Reached only with isMyTurn true: it finds the index of the user named in history and
        // checks whether that user is the current one.
        val history = game.history
        if (history != null) {
            val uid = history.uid
            var i = 0
            while (i < game.userList.size && game.userList[i].uid != uid) {
                i++
            }
            if (isMyTurn) {
            } else {
                i = if (i < game.userList.size - 1) {
                    i + 1
                } else {
                    0
                }
            }
            SDLog.d(TAG, "isMyTurnCountDown:${game.userList[i].uid == UserController.instance.getUserInfo()?.uid}")
            if (game.userList[i].uid == UserController.instance.getUserInfo()?.uid) {
                isMyTurnCountDown = true
            }
        }
        return isMyTurnCountDown
    }

    /**
     * Returns the current user's index, or userList.size when absent. Both game and the logged-in
     * user info must be non-null because of the !! operators.
     */
    fun getMyPosition(): Int {
        var i = 0
        while (i < game!!.userList.size) {
            if (game!!.userList[i].uid == UserController.instance.getUserInfo()!!.uid) {
                break
            }
            i++
        }
        SDLog.d(TAG, "getMyPosition:$i")
        return i
    }

    /**
     * Collects every listed uid with no loaded profile, plus signStartUid when it is non-zero and
     * unknown. A missing signStartUid that is also in userList is added twice.
     */
    fun getMissingUserUids(game: UuCommon.UU_GridsGame): MutableList<Int> {
        val uids = mutableListOf<Int>()
        game.userList?.forEach {
            if (userInfoMap[it.uid] == null) {
                uids.add(it.uid)
            }
        }
        game.gameInfo?.run {
            if (signStartUid != 0 && userInfoMap[signStartUid] == null) {
                uids.add(signStartUid)
            }
        }

        return uids
    }

    /**
     * Acts only for statuses 2 and 3 and steps through the phases held in GameController, calling
     * itself after each phase change. If the controller has no state yet, it is given this game in
     * PlayingTurnStart. isMyTurn chooses which round-banner rule applies, and
     * singleStartUserChanged suppresses the banner.
     */
    fun handlePlayingStatus(isMyTurn: Boolean, singleStartUserChanged: Boolean) {
        if (game?.gameInfo?.status != 2 && game?.gameInfo?.status != 3) {
            return
        }
        var gameInfo = GameController.instance.getGameInfo()
        if (gameInfo == null) {
            GameController.instance.updateGameData(game!!, UIGameStatus.PlayingTurnStart, false)
            gameInfo = GameController.instance.getGameInfo()
        }
        if (gameInfo == null || gameInfo.game() == null) {
            return
        }

        SDLog.i(TAG, "handlePlayingStatus:${gameInfo.status()}")

        when (gameInfo.status()) {
            // Chooses the starting phase: a rollingCountDown of 10 or more with a history goes
            // straight to the dice result, and anything else starts the turn. Each recursive call
            // sees the new phase, so it does not loop.
            UIGameStatus.None -> {
                if (game!!.rollingCountDown >= 10 && game?.history != null) {
                    SDLog.i(TAG, "rollingCountDown >= 10")
                    GameController.instance.updateGameStatus(UIGameStatus.PlayingRollDiceResult)
                    handlePlayingStatus(false, true)
                } else {
                    GameController.instance.updateGameStatus(UIGameStatus.PlayingTurnStart)
                    handlePlayingStatus(true, true)
                }
            }
            UIGameStatus.PlayingTurnStart -> {
                SDLog.d(TAG, "rollingIndex:${gameInfo.game()?.rollingIndex}")
                // With isMyTurn true the banner shows turn plus 2 when rollingIndex is the last
                // index; otherwise it shows turn plus 1 when rollingIndex is 0. Example: turn 0 at
                // rollingIndex 0 takes the second path and shows round 1.
                if (isMyTurn) {
                    // 最后一个人时显示下一轮
                    if (gameInfo.game()?.rollingIndex == gameInfo.game()?.userList!!.size - 1 && !singleStartUserChanged) {
                        findCachedView<TextView>(R.id.turnDesc).text = "第" + (gameInfo.game()!!.turn + 2) + "轮"
                        findCachedView<TextView>(R.id.turnDesc).visible()

                        // The early return keeps the phase from advancing straight away; the task
                        // advances it after the 1.5-second banner.
                        turnBannerTask.schedule(1500L, Task.Action {
                            findCachedView<TextView>(R.id.turnDesc).gone()
                            GameController.instance.updateGameStatus(UIGameStatus.PlayingWaitRollDice)
                            handlePlayingStatus(false, false)
                            Task.Result.Stop
                        })
                        return
                    }
                } else {
                    // 从第一个开始
                    if (gameInfo.game()?.rollingIndex == 0 && !singleStartUserChanged) {
                        findCachedView<TextView>(R.id.turnDesc).text = "第" + (gameInfo.game()!!.turn + 1) + "轮"
                        findCachedView<TextView>(R.id.turnDesc).visible()
                        turnBannerTask.schedule(1500L, Task.Action {
                            findCachedView<TextView>(R.id.turnDesc).gone()
                            GameController.instance.updateGameStatus(UIGameStatus.PlayingWaitRollDice)
                            handlePlayingStatus(false, false)
                            Task.Result.Stop
                        })
                        return
                    }
                }
                // With no banner to show, the phase moves to waiting for the dice at once.
                GameController.instance.updateGameStatus(UIGameStatus.PlayingWaitRollDice)
                handlePlayingStatus(false, false)
            }
            UIGameStatus.PlayingWaitRollDice -> {
                // If it is not the user's turn, the head cells are asked to show their own
                // countdown instead.
                val isMyTurn = showRollDiceIfMyTurn()
                SDLog.d("NineHeadItemCell", "isMyTurn:$isMyTurn")
                if (!isMyTurn) {
                    UIBus.post(OP.ShowNineHeadCountDown(true))
                }

            }
            UIGameStatus.PlayingRollDiceResult -> {
                SDLog.i(TAG, "PlayingRollDiceResult:${System.currentTimeMillis()}")
                // The total delay defaults to 4000 ms, or rollDiceInterval seconds when metadata
                // is loaded, minus 1000 when it is 4000 or more. Faces appear at half the delay
                // and the result phase starts at the full delay. Example: an interval of 5 gives
                // 4000, so faces at 2000 and result at 4000; an interval of 3 gives 3000, so 1500
                // and 3000.
                var delayTime: Long = 4000
                val diceList = gameInfo.game()?.history?.diceList
                // With fewer than two dice nothing is scheduled, so the phase stays here until
                // another snapshot moves it.
                if (diceList != null && diceList.size >= 2) {
                    findCachedView<LinearLayout>(R.id.DiceShowTimeLayout).visible()
                    val diceOneAnim = FrameAnimation(findCachedView<ImageView>(R.id.imgDiceOne), FrameAnimRes.dice, 200L)
                    diceOneAnim.start()
                    val diceTwoAnim = FrameAnimation(findCachedView<ImageView>(R.id.imgDiceTwo), FrameAnimRes.dice, 200L)
                    diceTwoAnim.start()
                    if (gridsMetaData != null) {
                        delayTime = (gridsMetaData!!.rollDiceInterval * 1000).toLong()
                    }
                    if (delayTime >= 4000) {
                        delayTime -= 1000
                    }
                    diceDelayHideTask.schedule(delayTime / 2, Task.Action {
                        diceOneAnim.stop()
                        diceTwoAnim.stop()
                        findCachedView<ImageView>(R.id.imgDiceOne).setImageDrawable(getDiceDrawable(diceList[0]))
                        findCachedView<ImageView>(R.id.imgDiceOne).scaleType = ImageView.ScaleType.CENTER_INSIDE
                        findCachedView<ImageView>(R.id.imgDiceTwo).setImageDrawable(getDiceDrawable(diceList[1]))
                        findCachedView<ImageView>(R.id.imgDiceTwo).scaleType = ImageView.ScaleType.CENTER_INSIDE
                        Task.Result.Stop
                    })
                    diceResultHideTask.schedule(delayTime, Task.Action {
                        findCachedView<LinearLayout>(R.id.DiceShowTimeLayout).gone()
                        GameController.instance.updateGameStatus(UIGameStatus.PlayingShowResult)
                        handlePlayingStatus(false, false)
                        Task.Result.Stop
                    })
                }
            }
            UIGameStatus.PlayingShowResult -> {
                SDLog.i(TAG, "PlayingShowResult:${System.currentTimeMillis()}")
                // Without history there is no result to show, so the next turn begins at once.
                val historyIndex = gameInfo.game()?.history
                if (historyIndex == null) {
                    goToNextTurn(gameInfo)
                    return
                }
                // The adapter is set again after showResult is switched on so the grid rebinds its
                // cells in result mode.
                gridViewAdapter.showResult = true
                findCachedView<GridView>(R.id.gridView).adapter = gridViewAdapter
                gridViewAdapter.notifyDataSetChanged()

                // countUserLines also posts the line animation event whenever the rolling user
                // completed lines.
                val lineCount = countUserLines(gameInfo.game()!!)

                // One line gets a special message when the history turn is 2, two lines and three
                // or more lines get their own messages, and all of them stay for 4 seconds before
                // the next turn.
                if (lineCount > 0) {
                    when (lineCount) {
                        1 -> {
                            if (game?.history?.turn!! == 2) {
                                findCachedView<TextView>(R.id.turnDesc).text = "第三局就挂，\r\n这是什么神仙操作!"
                            } else {
                                findCachedView<TextView>(R.id.turnDesc).text = "BOOM！连起来了～"
                            }
                        }
                        2 -> findCachedView<TextView>(R.id.turnDesc).text = "一次连2条线，告诉爸爸你\r\n为什么那么优秀!"
                        else -> {
                            findCachedView<TextView>(R.id.turnDesc).text = "一次3条线，真是活久见!"
                        }
                    }
                    findCachedView<TextView>(R.id.turnDesc).visible()
                    SDLog.d(TAG, "tryShowAnimation")
                    animationTask.schedule(4000L, Task.Action {
                        findCachedView<TextView>(R.id.turnDesc).gone()
                        goToNextTurn(gameInfo)
                        Task.Result.Stop
                    })
                } else {
                    val hitAgain = gameInfo.game()!!.history.hitAgain
                    var needShowSpace = false

                    // Sums the first two dice; with a repeated roll, or a sum of 2 or less or 12
                    // or more, the user lands on no cell. Example: 1+1=2 and 6+6=12 show the
                    // message for 2 seconds, while 3+4=7 moves on silently after 1.5 seconds.
                    val sum = gameInfo.game()!!.history.diceList[0] + gameInfo.game()!!.history.diceList[1]

                    if (hitAgain) {
                        findCachedView<TextView>(R.id.turnDesc).text = "摇到重复数字，幸运踩空"
                        findCachedView<TextView>(R.id.turnDesc).visible()
                        needShowSpace = true
                    } else if (sum <= 2 || sum >= 12) {
                        findCachedView<TextView>(R.id.turnDesc).text = "点数为${sum}，幸运踩空"
                        findCachedView<TextView>(R.id.turnDesc).visible()
                        needShowSpace = true
                    }

                    if (needShowSpace) {
                        animationTask.schedule(2000L, Task.Action {
                            findCachedView<TextView>(R.id.turnDesc).gone()
                            goToNextTurn(gameInfo)
                            Task.Result.Stop
                        })
                    } else {
                        animationTask.schedule(1500L, Task.Action {
                            findCachedView<TextView>(R.id.turnDesc).gone()
                            goToNextTurn(gameInfo)
                            Task.Result.Stop
                        })
                    }
                }
            }
            // When the stored end push has the current gameId, the result dialog is shown. Three
            // seconds later the panel is reset only when no dialog was shown and the push has a
            // game. With no end push stored, nothing happens.
            UIGameStatus.StopShowResult -> {
                SDLog.i(TAG, "StopShowResult:${System.currentTimeMillis()}")
                var needShowSpace = false
                val inf = gridsGameEndInf
                if (inf != null) {
                    val gameNow = game?.gameInfo?.gameId
                    val gameEnd = inf.game?.gameInfo?.gameId
                    if (gameNow == gameEnd) {
                        needShowSpace = true
                        EndGameResultDialog(mContext).showResult(inf)
                    }
                    loserListDialogTask.schedule(3000L, Task.Action {
                        if (inf.game != null && !needShowSpace) {
                            showGameInvalid()
                        }
                        Task.Result.Stop
                    })
                }


            }
            else -> {}
        }
    }

    /**
     * An ended game (status 3) moves to StopShowResult instead of a new turn. When the grid has no
     * adapter it returns without changing the phase.
     */
    private fun goToNextTurn(gameInfo: GameState?) {
        val game = gameInfo?.game() ?: return
        if (game.gameInfo != null && game.gameInfo.status == 3) {
            GameController.instance.updateGameStatus(UIGameStatus.StopShowResult)
            handlePlayingStatus(false, false)
            return
        }
        if (findCachedView<GridView?>(R.id.gridView) == null || findCachedView<GridView>(R.id.gridView).adapter == null) {
            return
        }
        // The user list is rebuilt from the controller's game, while adapter.game is set to the
        // panel's own game field.
        adapter.game = this.game
        val userInfos = arrayListOf<UuCommon.UU_ChannelUserInfo>()
        for (item in game.userList) {
            val userInfo = userInfoMap.get(item.uid)
            if (userInfo != null) {
                userInfos.add(userInfo)
            }
        }
        adapter.userInfoList = userInfos
        adapter.hideCurrentResult = false
        adapter.notifyDataSetChanged()
        SDLog.d(TAG, "adapter.notifyDataSetChanged() realyGoToNext")
        gridViewAdapter = GridWrapAdapter(mContext, userInfos.size, userInfos, game)
        gridViewAdapter.highlight = false
        findCachedView<GridView>(R.id.gridView).adapter = gridViewAdapter
        // A new turn starts with isMyTurn false, so the round banner appears only when
        // rollingIndex is back at 0.
        GameController.instance.updateGameStatus(UIGameStatus.PlayingTurnStart)
        handlePlayingStatus(false, false)
    }

    /**
     * GameController must hold a game state with a game, because of the !! operators. It returns
     * true whenever it is the user's turn, even if the countdown has already run out and the roll
     * button stays hidden.
     */
    fun showRollDiceIfMyTurn(): Boolean {
        findCachedView<RelativeLayout>(R.id.rollDice).gone()
        val gameInfo = GameController.instance.getGameInfo()
        val gameTemplate = gameInfo!!.game()
        if (isMyTurnCountDown(gameTemplate!!, false)) {
            SDLog.d(TAG, "isMyTurnCountDown true")
            findCachedView<RelativeLayout>(R.id.rollDice).visible()
            val rollDiceInterval = gridsMetaData?.rollDiceInterval ?: 4
            val lostTime = (System.currentTimeMillis() - gameInfo.timeRollingStart()) / 1000 // 过去了多少 s
            SDLog.d(TAG, "lostTime:$lostTime")
            // Remaining seconds are rollingCountDown minus half the roll interval (integer
            // division) minus the seconds since the roll started. Example: 15 − 4/2 − 3 = 10; an
            // interval of 5 also subtracts 2.
            val countDown = gameInfo.game()!!.rollingCountDown - rollDiceInterval / 2 - lostTime
            if (countDown > 0) {
                findCachedView<RelativeLayout>(R.id.rollDice).visible()
                findCachedView<TextView>(R.id.countDownTxt).text = countDown.toString()
                // Starts after one second and repeats every second. Each run recomputes from the
                // clock instead of counting down, so a late tick cannot add drift. Once the value
                // is below zero, it tells the head cells to stop their countdown and hides the
                // button.
                countDownTask.scheduleRepeating(1000L, 1000L, Task.Action {
                    val remain = gameInfo.game()!!.rollingCountDown - rollDiceInterval / 2 - (System.currentTimeMillis() - gameInfo.timeRollingStart()) / 1000
                    if (remain >= 0) {
                        findCachedView<TextView>(R.id.countDownTxt).text = remain.toString()
                        Task.Result.Next
                    } else {
                        UIBus.post(OP.ShowNineHeadCountDown(false))
                        findCachedView<RelativeLayout>(R.id.rollDice).gone()
                        Task.Result.Stop
                    }
                })
            } else {
                SDLog.d(TAG, "isMyTurnCountDown false")
                findCachedView<RelativeLayout>(R.id.rollDice).gone()
            }
            return true
        } else {
            findCachedView<RelativeLayout>(R.id.rollDice).gone()
            return false
        }
    }

    /**
     * Finds the user named in history. If that user has completed lines, it posts the line
     * animation with the grid cell index and returns the number of lines; otherwise it returns 0.
     * isNine is true for more than four users.
     */
    fun countUserLines(game: UuCommon.UU_GridsGame): Int {
        var lineCount = 0
        var historyUser: UuCommon.UU_GridsGameUser? = null
        var isFindUser = false
        val index = getHistoryIndex(game)
        if (game.history != null) {
            val historyUid = game.history.uid
            for (item in game.userList) {
                if (item.uid == historyUid) {
                    historyUser = item
                }
            }
            if (historyUser != null) {
                if (historyUser.lineList != null && historyUser.lineList.size > 0) {
                    isFindUser = true
                }
            }
        }
        if (isFindUser && historyUser != null) {
            var realIndex = index
            val isNine = game.userList.size > 4
            SDLog.i(TAG, "game:$game")
            SDLog.i(TAG, "game.history:" + game.history)
            SDLog.i(TAG, "isNine$isNine,index:${index},lineList size:${historyUser.lineList.size}")
            // 五人局：索引映射到隔位的格子
            if (game.userList.size == 5) {
                when (index) {
                    0 -> {
                        realIndex = 0
                    }
                    1 -> {
                        realIndex = 2
                    }
                    2 -> {
                        realIndex = 4
                    }
                    3 -> {
                        realIndex = 6
                    }
                    4 -> {
                        realIndex = 8
                    }
                    else -> {
                    }
                }
            }
            SDLog.i(TAG, "isNine$isNine,index:${realIndex},userList size:${game.userList.size},lineList size:${historyUser.lineList.size}")

            UIBus.post(OP.ShowNineGameLinePlayView(isNine, realIndex, historyUser.lineList.toList()))
            lineCount = historyUser.lineList.size
        }
        return lineCount
    }

    /**
     * Returns the position of the history user in userList, userList.size when that user is
     * absent, or 0 when the list is null.
     */
    fun getHistoryIndex(game: UuCommon.UU_GridsGame): Int {
        SDLog.i(TAG, "getHistoryIndex:${game}")
        var index = 0

        if (game.userList != null) {
            for (item in game.userList) {
                if (item.uid == game.history.uid) {
                    break
                }
                index++
            }
        }

        SDLog.i(TAG, "getHistoryIndex:index:${index}")


        return index
    }

    @org.greenrobot.eventbus.Subscribe
    fun on(settingChannelRoleInf: UuPush.UU_SettingChannelRoleInf) { // 自己的角色变化时刷新
        if (settingChannelRoleInf.targetUser.uid == UserController.instance.getUserInfo()?.uid) {
            onMainThread(this) {
                val gameInfo = game?.gameInfo
                if (gameInfo != null) {
                    val gameStatus = gameInfo.status
                    ChannelController.instance.joinChannelDone?.channelUserInfo?.roleId = settingChannelRoleInf.roleId
                    UIBus.post(OP.ReservedEventTwo())
                    if (gameStatus == 0 || gameStatus == 1) {
                        updateGameView(game, false)
                    }
                }
            }
        }
    }

    /**
     * The cast to T is unchecked, so asking for the wrong view type fails with ClassCastException
     * where the result is used. An id that is not found stores null, and the next call looks it up
     * again.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View?> findCachedView(int: Int): T {
        if (this.viewCache == null) {
            this.viewCache = SparseArray()
        }
        var cacheView = this.viewCache!!.get(int)
        if (cacheView == null) {
            cacheView = findViewById<View>(int)
            this.viewCache!!.put(int, cacheView)
        }
        return cacheView as T
    }

    @org.greenrobot.eventbus.Subscribe
    fun onResetGridPunishInf(inf: UuPush.UU_ResetGridPunishInf) {
    }

    companion object {
        /** The context the panel was made with (the room screen), for the dialogs it opens. */
        fun contextOf(pannel: NinePannel): Context = pannel.context
    }
}
