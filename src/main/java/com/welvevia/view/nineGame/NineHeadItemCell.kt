/*
 * Shows one player's avatar in a nine-grid game, using the border colour, avatar transparency, a
 * ready mark, a fail mark and a countdown text to reflect the game state. bind() reads the game's
 * numeric status and, while playing, works out whose turn it is from the history uid with
 * isCurrent, or from rollingIndex. It then calls one of the show or reset methods, and each of
 * them writes the shared status field. showInTurn starts a repeating once-a-second countdown that
 * stops as soon as status leaves InTurn. While attached, the cell listens on UIBus so that a hide
 * event can cancel the countdown.
 */
package com.welvevia.view.nineGame

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.welvevia.R
import com.welvevia.controller.GameController
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.view.game.GameInfo
import com.welvevia.view.game.UIGameStatus
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.hide
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.nine_head_item_cell.view.*
import org.greenrobot.eventbus.Subscribe

class NineHeadItemCell(mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr) {
    var TAG = javaClass.simpleName

    /**
     * Written by showInTurn, showReadStatus, showNotInTurn and resetStatus; the countdown tick
     * reads it on every run to decide whether to stop.
     */
    var status: HeadItemStatus = HeadItemStatus.None

    /**
     * Set by bind; runCountDownTask compares its uid with the logged-in user to decide whether to
     * show a countdown.
     */
    var userInfo: UuCommon.UU_ChannelUserInfo? = null

    enum class HeadItemStatus {
        None,
        ReadStatus,     // 已准备状态
        InTurn,         // 该玩家回合
        NotInTurn       // 不是该玩家回合
    }

    /**
     * The layout is inflated before anything else so that the synthetic view references used by
     * bind and the show methods resolve; initData and initViews are currently empty.
     */
    init {
        inflate2(R.layout.nine_head_item_cell)
        initData()
        initViews()
    }

    fun initData() {

    }

    /***************************************************** Lifecycle ******************************************************/

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering only while attached means bus events reach only cells that are on screen,
        // and detached cells stop receiving them.
        UIBus.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        UIBus.unregister(this)
    }

    /***************************************************** init and refresh Views *********************************************/

    fun initViews() {
    }

    /**
     * index is this seat's position in game.userList. A null game, or a null gameInfo, gives a
     * null status, which falls to the else branch and resets the cell.
     */
    fun bind(index: Int, info: UuCommon.UU_ChannelUserInfo, game: UuCommon.UU_GridsGame?, isCurrent: Boolean) {
        userInfo = info
        ImageLoaderUtils.loadImageWithPlaceholder(imgUserInf, info.userLite.urlImg, R.mipmap.default_face)
        var gameProcessStatus = game?.gameInfo?.status
        when (gameProcessStatus) {
            1 -> {
                SDLog.d(TAG, "UU_GridsGameStatus_Prepare")

                showReadStatus()
                // Alpha is restored here because showNotInTurn may have dimmed the avatar during
                // an earlier game.
                imgUserInf.alpha = 1f
                imgRead.show()
            }
            2, 3 -> {
                SDLog.d(TAG, "UU_GridsGameStatus_Playing")

                // 该位置的人
                // 挂了么？
                if (game!!.userList.size > index) {
                    var gridUser = game.userList[index]
                    // A non-empty lineList shows the fail mark and an empty one hides it; a null
                    // lineList leaves the mark as it was.
                    gridUser?.lineList?.let {
                        if (it.isNotEmpty()) {
                            failImg.visibility = View.VISIBLE
                        } else {
                            failImg.visibility = View.GONE
                        }
                    }

                }
                // 是否当前用户回合
                if (game.history != null) {
                    val user = game.history
                    val uid = user.uid
                    // The default of size means "history uid not found". For example, with three
                    // users and no match, _index is 3: if not current it wraps to 0, and if
                    // current getOrNull(3) is null, so the player is shown as not in turn.
                    var _index = game.userList.size

                    for (i in 0 until game.userList.size) {
                        if (game.userList.get(i).uid == uid) {
                            _index = i
                            break
                        }
                    }

                    // 不是当前回合时取下一位，末位之后回到第一位
                    if (!isCurrent) {
                        // Example with three users and history at position 2: since 2 is not less
                        // than 2, _index wraps to 0; history at 0 moves on to 1.
                        if (_index < game.userList.size - 1) {
                            val next: Int = _index + 1
                            _index = next
                        } else {
                            _index = 0
                        }
                    }

                    if (game.userList.getOrNull(_index)?.uid == info.userLite.uid) {
                        // In status 3, the player chosen by the next-seat rule is still shown
                        // dimmed when isCurrent is false.
                        if (game.gameInfo != null && game.gameInfo.status == 3 && !isCurrent) {
                            showNotInTurn()
                        } else {
                            showInTurn(game, isCurrent)
                        }
                    } else {
                        showNotInTurn()
                    }
                }
                if (game.history == null) {
                    SDLog.d(TAG, "game.history is null")
                    // With no history, the seat at rollingIndex is treated as the one whose turn
                    // it is.
                    val index = game.rollingIndex
                    if (game.userList.get(index).uid == info.userLite.uid) {
                        showInTurn(game, isCurrent)
                    } else {
                        showNotInTurn()
                    }
                }

            }

            else -> {
                resetStatus()
            }
        }
    }

    /**
     * 显示倒计时
     */
    var countDownTask = Task.create()

    @Subscribe
    fun showNineHeadCountDown(op: OP.ShowNineHeadCountDown) {
        // Work is posted to the main thread because it touches views. isShow true changes nothing,
        // since showInTurn has already started the countdown; isShow false cancels it.
        onMainThread {
            if (op.isShow) {
                // 我的回合：倒计时已由 showInTurn 启动
                if (status == HeadItemStatus.InTurn) {
                }
            } else {
                // 隐藏
                countDownTask.cancel()
            }
        }
    }

    fun runCountDownTask() {
        userInfo?.userLite?.let {
            // The countdown only runs for seats that belong to other users, never for the
            // logged-in user's own seat.
            if (it.uid != UserController.instance.userInfo!!.uid) {
                onMainThread {
                    // 不是我的时候显示倒计时
                    var gameInfo: GameInfo? = GameController.instance.gameInfo
                    var rollDiceInterval =
                        GameController.instance.getGameTemplateInfoRsp?.metaData?.gridsMetaData?.rollDiceInterval ?: 4

                    val now = System.currentTimeMillis()
                    val distance = (now - gameInfo!!.startTime) / 1000
                    // Integer seconds left. For example, rollingCountDown 15 with the default
                    // interval 4 (halved to 2) and a start 5 s ago gives 15 − 2 − 5 = 8.
                    val diff = gameInfo.game!!.rollingCountDown - ((rollDiceInterval/2)) - distance
                    if (diff > 0) {
                        headCountDownTxt.text = diff.toString()

                        // The text is written either way, but it is only visible in the two
                        // dice-waiting states.
                        if (GameController.instance.gameStatus == UIGameStatus.PlayingWaitRollDice ||
                                GameController.instance.gameStatus == UIGameStatus.PlayingTurnStart) {
                            SDLog.d(TAG, "runCountDownTask show")
                            headCountDownTxt.show()
                        } else {
                            SDLog.d(TAG, "runCountDownTask hide")
                            headCountDownTxt.hide()
                        }

                        // 倒计时
                        countDownTask.scheduleRepeating(1000L, 1000L, object : Task.Action {
                            override fun exec(): Task.Result {
                                if (status != HeadItemStatus.InTurn) {
                                    headCountDownTxt.text = ""
                                    return Task.Result.Stop
                                }
                                if (headCountDownTxt.text.isNullOrEmpty()) {
                                    return Task.Result.Stop
                                }
                                var time = headCountDownTxt.text.toString().toInt()
                                time -= 1
                                onMainThread {
                                    // 硬防御
                                    if (time > 0) {
                                        headCountDownTxt.text = time.toString()
                                    }
                                }
                                if (time > 0) {
                                    headCountDownTxt.text = time.toString()
                                    // 继续倒计时
                                    return Task.Result.Next
                                }
                                headCountDownTxt.text = ""
                                // 停止倒计时
                                return Task.Result.Stop
                            }
                        })
                    } else {
                        // When the time has already run out, no task is scheduled and the text
                        // keeps its previous value.
                        SDLog.d(TAG, "isMyTurnCountDown false")
                    }
                }
            }
        }

    }

    /**
     * 显示 该人回合
     */
    fun showInTurn(game: UuCommon.UU_GridsGame?, isCurrent: Boolean) {
        // status is set before runCountDownTask, because the tick stops as soon as it finds any
        // other status.
        status = HeadItemStatus.InTurn
        imgUserInf.setBorderColor(AppHelper.getColor(R.color.blue_449CFE))
        headCountDownTxt.visibility = View.VISIBLE
        imgRead.visibility = View.GONE
        imgUserInf.alpha = 1f

        // This may still hide the countdown text that was just made visible, depending on the game
        // status and which user owns the seat.
        runCountDownTask()
    }


    /**
     * 显示已准备状态
     */
    fun showReadStatus() {
        status = HeadItemStatus.ReadStatus
        imgUserInf.setBorderColor(AppHelper.getColor(R.color.hc_alpha))
        // The ready state keeps the avatar opaque with no highlight and shows the ready mark.
        imgRead.visibility = View.VISIBLE
        imgUserInf.alpha = 1f
    }


    /**
     * 显示 该人不是回合
     */
    fun showNotInTurn() {
        status = HeadItemStatus.NotInTurn
        imgUserInf.setBorderColor(AppHelper.getColor(R.color.hc_alpha))
        imgRead.visibility = View.GONE
        // The avatar is dimmed to 15% opacity; any running countdown stops on its next tick
        // because status is no longer InTurn.
        imgUserInf.alpha = 0.15f
    }


    /**
     * 恢复默认
     */
    fun resetStatus() {
        // Only status, the border and the ready mark are reset; alpha, the fail mark and the
        // countdown text keep whatever earlier calls set.
        status = HeadItemStatus.None
        imgUserInf.setBorderColor(AppHelper.getColor(R.color.hc_alpha))
        imgRead.visibility = View.GONE
    }



}
