/*
 * A slide-in panel shows an incoming PK battle invitation to the invited anchor. It loads the
 * inviter's avatar, name, guild, label and star count, and lets the anchor accept or reject. It
 * opens when a battle-apply event arrives over EventBus, which it is subscribed to only while
 * attached to a window, and it runs a countdown from the time left. It hides when the anchor
 * answers, the countdown ends or a refuse event arrives. pushInf holds the current invitation for
 * the reply and loading code, and every hide or detach cancels countDownTimer.
 */
package com.welvevia.view.roomPK

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.databinding.LayoutAnchorPkRecieveDialogBinding
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.delegate.layoutInflater
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.view.UserLabelCell
import com.welvevia.widget.Readiness
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuAccountExtraServer
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.happy.hcservice.server.UuBattleServer
import com.rennonix.happy.hcservice.server.UuGuildServer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*
 * 主播端（被邀请PK者的界面，只有邀请方发送了PK邀请，才会显示）
 */
class AnchorPKReceiveView(
    val mContext: Context,
    atr: AttributeSet?
) : FrameLayout(mContext, atr), Readiness {

    companion object {
        private val TAG = AnchorPKReceiveView::class.simpleName
        fun getTag() = TAG
    }

    private val viewBindingDelegate = ViewBindingDelegate { parent ->
        LayoutAnchorPkRecieveDialogBinding.inflate(
            parent.layoutInflater,
            this,
            true
        )
    }
    private val viewBinding: LayoutAnchorPkRecieveDialogBinding by viewBindingDelegate

    /**
     * Replaced on every show call, even while already visible, so a later reply uses the newest
     * push while the loaded info and countdown still belong to the first one.
     */
    var pushInf: UuPush.UU_StartBattleApplyPush? = null

    var countDownTimer: CountDownTimer? = null

    fun show(push: UuPush.UU_StartBattleApplyPush, leftMillis: Long) {
        pushInf = push
        // Animation, click binding, info loading and the timer start only on the transition from
        // not visible; a repeated push while open only swaps pushInf.
        if (visibility != View.VISIBLE) {
            val animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_dialog_left_show)
            startAnimation(animation)
            visible()
            initView()
            startCountDown(leftMillis)
        }
    }

    fun initView() {
        // Accept closes the panel and clears the controller's receive reference only when the
        // server call succeeds; on failure the panel stays open.
        viewBinding.fmPkInviteAccept.setDebounceClickListener {
            replyBattleApply(true) {
                if (it) {
                    ChannelController.instance.setAnchorPKReceive(null)
                    hide()
                }
            }
        }
        // Reject closes the panel whatever the server result is, since the callback ignores its
        // argument.
        viewBinding.fmPkInviteReject.setDebounceClickListener {
            replyBattleApply(false) {
                ChannelController.instance.setAnchorPKReceive(null)
                hide()
            }
        }
        // With no invitation nothing is loaded; the four lookups run one after another inside the
        // launched block.
        pushInf?.apply {
            val fromUId = fromUid
            context?.doLaunch {
                setAnchorUserInfo(fromUId)
                setAnchorGuildInfo(fromUId)
                setAnchorUserLabel(fromUId)
                setAnchorStarNum(fromUId)
            }
        }
    }

    fun startCountDown(millisInFuture: Long) {
        // The 10 s tick interval is unused because onTick is empty; only onFinish acts. For
        // example, leftMillis 30000 hides the panel after about 30 s. This path sends no reply and
        // does not clear the controller reference.
        countDownTimer = object : CountDownTimer(millisInFuture, 10000) {
            override fun onFinish() {
                ToastUtils.showToast("因长时间未应答，已自动挂断")
                hide()
                SDLog.i(TAG, "Wait PK Response Over Time")
            }

            override fun onTick(millisUntilFinished: Long) {

            }
        }
        countDownTimer?.start()
    }

    private suspend fun setAnchorUserInfo(uid: Int) {
        val rsp = UuAccountServer.getUserInfoByUidReq(uid)
        // Views change only when ret is 0, so a failed lookup leaves the previous avatar and name.
        if (rsp.baseRsp.ret == 0) {
            withIO {
                context?.run { ImageLoader2.loadImage(this, viewBinding.ivAnchor, rsp.userInfo.urlImg) }
                viewBinding.tvName.text = rsp.userInfo.nickName
            }
        }
    }

    private suspend fun setAnchorGuildInfo(uid: Int) {
        val rsp = UuGuildServer.getUserGuildInfoByUidReq(uid)
        // A missing guildInfo leaves the guild text as it was.
        if (rsp.baseRsp.ret == 0 && rsp.guildInfo != null) {
            withIO {
                viewBinding.tvGuildName.text = rsp.guildInfo.name
            }
        }
    }

    private suspend fun setAnchorUserLabel(uid: Int) {
        val rsp = UuAccountExtraServer.getUserLabelListReq(intArrayOf(uid))
        if (rsp.baseRsp.ret == 0) {
            // Only the first user's template ids are used, and the first id that survives
            // filterValidTemplateIds is bound; any empty step binds nothing.
            rsp.userLabelList?.takeIf { it.isNotEmpty() }?.run {
                this.firstOrNull()?.labelTemplateIdList?.takeIf { it.isNotEmpty() }?.run {
                    UserLabelCell.filterValidTemplateIds(this.toList()).firstOrNull()?.run {
                        viewBinding.userLabel.bindTemplate(this)
                    }
                }
            }
        }
    }

    private suspend fun setAnchorStarNum(uid: Int) {
        val rsp = UuBattleServer.batchGetStarNumByUidReq(intArrayOf(uid))
        if (rsp != null && rsp.baseRsp.ret == 0) {
            rsp.userStarList?.takeIf { it.isNotEmpty() }?.apply {
                this.firstOrNull()?.let {
                    viewBinding.tvStarNum.text = it.starNum.toString()
                }
            }
        }
    }

    private fun replyBattleApply(isAccept: Boolean, callback: (Boolean) -> Unit) {
        val push = pushInf
        // Without a push there is nothing to answer, so the callback gets true at once and the
        // panel can close.
        if (push == null) {
            callback(true); return
        }
        context.doLaunch {
            // The request sends 4 for accept and 3 for reject, with the apply id and the inviter's
            // uid.
            val status = if (isAccept) 4 else 3
            val rsp = UuBattleServer.doingBattleApplyReq(push.applyId, status, push.fromUid)
            if (rsp.baseRsp.ret == 0) {
                SDLog.i(TAG, "replyBattleApply Success. applyId:${push.applyId},fromUid:${push.fromUid}")
                callback(true)
            } else {
                SDLog.i(TAG, "replyBattleApply Failed. applyId:${push.applyId},fromUid:${push.fromUid}")
                callback(false)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnchorPKReceive(op: OP.BattleApplyPushEvent) {
        // Example: endTime 15000 ms ahead gives a 15 s countdown; with 1500 ms left the push is
        // ignored, because 2000 ms or less is too short to answer.
        val leftTime = op.endTime - System.currentTimeMillis()
        if (leftTime > 2000) {
            show(op.pushInf, leftTime)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnchorPKReceiveDismiss(op: OP.RefuseEvent) {
        // On doRefuse the receive reference is cleared first, then a reject is sent and the panel
        // hides whatever the result; otherwise it only hides, with no server call.
        if (op.doRefuse) {
            ChannelController.instance.setAnchorPKReceive(null)
            replyBattleApply(false) {
                hide()
            }
        } else {
            hide()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBusHelper.registerIfNeeded(this)
    }

    /**
     * Cancelling here stops onFinish from toasting and hiding after the view has left the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregister(this)
        //销毁时将倒计时销毁
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun hide() {
        //销毁时将倒计时销毁
        countDownTimer?.cancel()
        countDownTimer = null
        val animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_dialog_left_hide)
        // The hide animation plays only if the panel was showing, so hiding an already hidden
        // panel just keeps it gone.
        if (visibility == View.VISIBLE) {
            startAnimation(animation)
        }
        gone()
    }

    /**
     * The panel counts as ready only while it is visible.
     */
    override fun isReady(): Boolean {
        return visibility == View.VISIBLE
    }
}
