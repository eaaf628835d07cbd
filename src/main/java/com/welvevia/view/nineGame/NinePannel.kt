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
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.view.CustomBaseDialog
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlin.jvm.internal.Ref

class NinePannel {
    /**
     * Shared no-op listener. Setting it still makes the view clickable, so taps are taken but do
     * nothing.
     */
    object EmptyClickListener : View.OnClickListener{
        override fun onClick(view: View?) {

        }
    }

    /**
     * Runs once and returns Stop. dice needs at least two entries, one per die face image.
     */
    class DiceResultTask(private var diceAnimOne:FrameAnimation, private var diceAnimTwo:FrameAnimation, private var dice:IntArray, private var pannel:NinePannel) : Task.Action{
        override fun exec(): Task.Result {
            // Both animations are stopped before the final faces are set as backgrounds.
            diceAnimOne.stop()
            diceAnimTwo.stop()
            (pannel.findCachedViewById(R.id.imgDiceOne) as ImageView).background = pannel.getDiceDrawable(dice[0])
            (pannel.findCachedViewById(R.id.imgDiceTwo) as ImageView).background = pannel.getDiceDrawable(dice[1])
            return Task.Result.Stop
        }
    }

    /**
     * Counts down the number shown in countDownTxt by one each run, e.g. 3 shows 2, then 1, then
     * stops.
     */
    class CountdownTask(private var pannel:NinePannel, private var ref:Ref.ObjectRef<*>) : Task.Action{
        override fun exec(): Task.Result {
            // The current text must parse as an integer, or toInt throws.
            var time = (pannel.findCachedViewById(R.id.countDownTxt) as TextView).text.toString().toInt()
            time --
            pannel.onMainThread{
                if(time > 0){
                    (pannel.findCachedViewById(R.id.countDownTxt) as TextView).text = time.toString()
                    (pannel.findCachedViewById(R.id.countDownTxt) as TextView).fadeOutHide()
                }
            }
            // At zero or below, the roll-dice area is hidden and Stop ends the repeating task.
            // Otherwise Next keeps it going.
            if(time > 0){
                (pannel.findCachedViewById(R.id.countDownTxt) as TextView).text = time.toString()
            }else{
                (pannel.findCachedViewById(R.id.rollDice) as RelativeLayout).isGone()
                return Task.Result.Stop
            }
            return Task.Result.Next
        }
    }

    object EmptyTapListener : View.OnClickListener{
        override fun onClick(view: View?) {

        }
    }

    /**
     * 点击开始游戏
     */
    object StartGameListener : View.OnClickListener{
        override fun onClick(view: View?) {
            GameController.getInstance().reqGridsStartGameReq()
        }
    }

    class QuitGameListener(private var pannel:NinePannel, private val game:UuCommon.UU_GridsGame, private var flag:Boolean) : View.OnClickListener{
        override fun onClick(view: View?) {
            // Inside apply, this is the response, so game and seq come from the reply. A null
            // reply leaves the panel unchanged.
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
        override fun onClick(view: View?) {
            GameController.getInstance().reqGameSignUpReq {rsp ->
                rsp?.apply{
                    pannel.updateGame(this.game, this.baseRsp.seq, false, UIGameStatus.None)
                }
            }
        }
    }

    /**
     * Posts the loser list, then marks the game invalid. Runs once.
     */
    class GameEndTask(private var gameEndInf:UuPush.UU_GridsGameEndInf, private val pannel:NinePannel, private val flag:Ref.BooleanRef) : Task.Action{
        override fun exec(): Task.Result {
            EventBusHelper.post(OP.ShowLoserListView(gameEndInf))
            pannel.showGameInvalid(true)
            return Task.Result.Stop
        }
    }

    class CheckedJoinGameListener(private var pannel:NinePannel, private val game:UuCommon.UU_GridsGame, private var flag:Boolean) : View.OnClickListener{
        override fun onClick(view: View?) {
            // Rapid repeat taps are dropped so only one sign-up request is sent.
            if (AppHelper.isFastClick()) {
                return
            }
            GameController.getInstance().reqGameSignUpReq {rsp ->
                rsp?.apply{
                    pannel.updateGame(this.game, this.baseRsp.seq, false, UIGameStatus.None)
                }
            }
        }
    }

    class CheckedQuitGameListener(private var pannel:NinePannel, private val game:UuCommon.UU_GridsGame, private var flag:Boolean) : View.OnClickListener{
        override fun onClick(view: View?) {
            // Rapid repeat taps are dropped so only one quit request is sent.
            if (AppHelper.isFastClick()) {
                return
            }
            GameController.getInstance().reqGameSignUpQuitReq {rsp ->
                rsp?.apply{
                    pannel.updateGame(this.game, this.baseRsp.seq, false, UIGameStatus.None)
                }
            }
        }
    }

    object RestartDialog : (CustomBaseDialog) -> Unit{
        override fun invoke(dialog: CustomBaseDialog) {
            dialog.setDialogTitle("确定要重启吗?")
            dialog.setPositiveText("确定")
            dialog.setNegativeText("取消")
            dialog.setNegativeCallback {
                GameController.getInstance().reqGameSignUpStopReq()
            }
        }
    }
}
