/*
 * Shows a pending anchor-vs-anchor PK request as an overlay panel, with your own anchor's details
 * from UserController and the opponent's from an AnchorPKRequestModel. It is driven by EventBus:
 * an apply event shows it with the time left, and a cancel event either cancels on the server or
 * just hides it. The panel only receives events while it is attached to a window. A countdown
 * hides the panel when the request times out, and a cancel button confirms through a dialog before
 * calling the battle server. Close and expand toggle between a small corner badge and a full-width
 * card, and bottomAnim records which mode is active so hide() can pick the matching exit
 * animation.
 */
package com.welvevia.view.roomPK

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.UserController
import com.welvevia.data.AnchorPKRequestModel
import com.welvevia.databinding.LayoutAnchorPkLinkingDialogBinding
import com.welvevia.delegate.LayoutInflaterProvider
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.view.OneMsgTwoBtnDialog
import com.welvevia.widget.Readiness
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.makeVisible
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuBattleServer
import com.rennonix.happy.hcservice.server.UuGuildServer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AnchorPKLinkingView(val mContext: Context, attrs: AttributeSet?) :
    FrameLayout(mContext, attrs), Readiness {

    /**
     * The binding is inflated with attachToParent true, so the layout root becomes a child of this
     * FrameLayout and its params are FrameLayout.LayoutParams.
     */
    private val viewBinding by ViewBindingDelegate { group ->
        LayoutAnchorPkLinkingDialogBinding.inflate(LayoutInflaterProvider.from(group), this, true)
    }

    /**
     * Filled from the event's applyId and later passed to cancelBattleApplyReq together with the
     * opponent uid.
     */
    private var pkType: Int = 0
    private var requestModel: AnchorPKRequestModel? = null
    /**
     * Cancelled and nulled in hide, cancelApply and onDetachedFromWindow, so a timer never
     * outlives the panel it belongs to.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * True while the full card is shown, which makes hide() slide down; false in badge mode, which
     * makes it slide right.
     */
    private var bottomAnim: Boolean = true

    companion object {
        private val TAG = AnchorPKLinkingView::class.simpleName
        /**
         * Pixel values for the compact badge. For example, with oneDp = 3px, padRightPx is 15 and
         * padBottomPx is 150.
         */
        private val oneDp = AppHelper.getDimension(R.dimen.hc_one_dp)
        private val padRightPx = (oneDp * 5).toInt()
        private val padBottomPx = (oneDp * 50).toInt()

        fun getTag(): String? = TAG
    }

    /**
     * Views are set up and the countdown started only when the panel is not already visible. A
     * repeat event while it is shown just replaces pkType and requestModel, leaving the displayed
     * opponent and the running timer untouched.
     */
    fun showPKRequest(pkType: Int, targetInfo: AnchorPKRequestModel, timeoutInterval: Long) {
        bottomAnim = true
        this.pkType = pkType
        this.requestModel = targetInfo
        if (visibility != View.VISIBLE) {
            val anim = AnimationUtils.loadAnimation(mContext, R.anim.anim_dialog_bottom_show)
            startAnimation(anim)
            this.makeVisible()
            initView()
            startCountDown(timeoutInterval)
        }
    }

    fun initView() {
        setMyAnchorInfo()
        setOpponentAnchorInfo()
        viewBinding.tvCancelPk.setDebounceClickListener {
            // This cast needs the view to be hosted by a BaseActivity context, otherwise it throws
            // ClassCastException.
            val activity = mContext as BaseActivity
            OneMsgTwoBtnDialog(activity)
                .setMessage("是否确认取消发起")
                .setNegativeText("取消发起")
                .setPositiveText("我手滑了")
                .setOnOptionSelected {
                    // The negative button reports OPTION_NO. It clears the stored request in
                    // ChannelController and cancels as an active operation, so the request dialog
                    // reopens after a successful cancel.
                    if (it == "OPTION_NO") {
                        ChannelController.instance.setAnchorPKRequest(null)
                        cancelApply(true)
                    }
                }.show()
        }

        // Collapses to the corner badge. Clearing bottomAnim makes a later hide() use the
        // right-side exit animation.
        viewBinding.tvClose.setOnClickListener {
            bottomAnim = false
            applyCompactLayout()
            applyCompactSizes()
            viewBinding.tvClose.isGone()
            viewBinding.viewExpand.makeVisible()
        }
        // Restores the full card and the bottom exit animation, the exact reverse of the collapse
        // handler.
        viewBinding.viewExpand.setOnClickListener {
            bottomAnim = true
            applyExpandedLayout()
            applyExpandedSizes()
            viewBinding.tvClose.makeVisible()
            viewBinding.viewExpand.isGone()
        }
    }

    private fun setMyAnchorInfo() {
        UserController.instance.userInfo?.let { myUserInfo ->
            viewBinding.tvAnchor1.text = myUserInfo.nickName
            context?.let {
                ImageLoader2.load(
                    it,
                    viewBinding.ivAnchor1,
                    addHost(myUserInfo.imgUrl),
                    R.drawable.default_all_user
                )
            }
            // The guild lookup is a suspend call launched in this view's scope. A missing or empty
            // name hides the guild label.
            doLaunch(this) {
                getAnchorGuildInfo(myUserInfo.uid) {
                    viewBinding.tvGuild1.apply {
                        if (it.isNullOrEmpty()) {
                            this.isGone()
                        } else {
                            this.text = it
                        }
                    }
                }
            }
            viewBinding.userLabel1.bindByUid(myUserInfo.uid)
        }
    }

    /**
     * The callback gets the guild name only when ret is 0 and guildInfo is present. Any other
     * response gives null.
     */
    private suspend fun getAnchorGuildInfo(tid: Int, callback: (String?) -> Unit) {
        val req = UuGuildServer.getUserGuildInfoByUidReq(tid)
        if (req.baseRsp.ret == 0 && req.guildInfo != null) {
            callback.invoke(req.guildInfo.name)
        } else {
            callback.invoke(null)
        }
    }

    private fun setOpponentAnchorInfo() {
        requestModel?.let {
            context?.let { c ->
                ImageLoader2.load(
                    c,
                    viewBinding.ivAnchor2,
                    addHost(it.anchorImg),
                    R.drawable.default_all_user
                )
            }
            viewBinding.tvAnchor2.text = it.anchorName
            // Only a null guildName hides the label; an empty string is still assigned.
            if (it.guildName == null) {
                viewBinding.tvGuild2.isGone()
            } else {
                viewBinding.tvGuild2.text = it.guildName
            }
            // A request without a label template hides the second user label.
            it.labelTemplateId?.let { templateId ->
                viewBinding.userLabel2.bindTemplate(templateId)
            } ?: viewBinding.userLabel2.isGone()
        }
    }

    /**
     * Any previous timer is cancelled first so only one timeout is ever pending. onTick is empty,
     * so the 10 s interval does nothing; only onFinish matters. For example, timeoutInterval 30000
     * shows the toast and hides after about 30 s.
     */
    fun startCountDown(timeoutInterval: Long) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(timeoutInterval, 10000) {
            override fun onFinish() {
                ToastUtils.show("对方长时间未应答，已自动挂断")
                hide()
                SDLog.i(TAG, "Apply PK Request Over Time")
            }

            override fun onTick(millisUntilFinished: Long) {
            }
        }
        countDownTimer?.start()
    }

    private fun applyCompactLayout() {
        // This cast holds because the root was inflated into this FrameLayout.
        val params = viewBinding.root.layoutParams as LayoutParams
        params.setMargins(0, 0, 0, 0)
        viewBinding.root.layoutParams = params
        viewBinding.root.setPadding(0, 0, padRightPx, padBottomPx)
    }

    private fun applyExpandedLayout() {
        val params = viewBinding.root.layoutParams as LayoutParams
        // The -10 bottom margin is in raw pixels, not dp, and pulls the card slightly below the
        // bottom edge.
        params.setMargins(0, 0, 0, -10)
        viewBinding.root.layoutParams = params
        viewBinding.root.setPadding(0, 0, 0, 0)
    }

    private fun applyCompactSizes() {
        // With oneDp = 3px the badge is 315 x 135 px. Both anchor name blocks and the cancel
        // button are hidden.
        viewBinding.containerDialog.layoutParams.width = (105 * oneDp).toInt()
        viewBinding.containerDialog.layoutParams.height = (45 * oneDp).toInt()
        viewBinding.viewTopBorder.layoutParams.height = (oneDp * 8.5).toInt()
        viewBinding.llAnchor1.isGone()
        viewBinding.ivAnchor1.layoutParams?.apply {
            width = (28 * oneDp).toInt()
            height = (28 * oneDp).toInt()
        }
        viewBinding.llAnchor2.isGone()
        viewBinding.ivAnchor2.layoutParams?.apply {
            width = (28 * oneDp).toInt()
            height = (28 * oneDp).toInt()
        }
        viewBinding.animPkIcon.layoutParams?.apply {
            width = (30 * oneDp).toInt()
            height = (oneDp * 21.5).toInt()
        }
        viewBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f)
        viewBinding.tvCancelPk.isGone()
    }

    private fun applyExpandedSizes() {
        // The expanded card spans the full screen width and is 195 dp tall.
        viewBinding.containerDialog.layoutParams.width = DisplayUtils.getScreenWidth(mContext)
        viewBinding.containerDialog.layoutParams.height = (195 * oneDp).toInt()
        viewBinding.viewTopBorder.layoutParams.height = (45 * oneDp).toInt()
        viewBinding.llAnchor1.makeVisible()
        viewBinding.ivAnchor1.layoutParams?.apply {
            width = (65 * oneDp).toInt()
            height = (65 * oneDp).toInt()
        }
        viewBinding.llAnchor2.makeVisible()
        viewBinding.ivAnchor2.layoutParams?.apply {
            width = (65 * oneDp).toInt()
            height = (65 * oneDp).toInt()
        }
        viewBinding.animPkIcon.layoutParams?.apply {
            width = (55 * oneDp).toInt()
            height = (oneDp * 41).toInt()
        }
        viewBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        viewBinding.tvCancelPk.makeVisible()
    }

    /**
     * Does nothing when requestModel is null. On failure it still hides but never reopens the
     * request dialog.
     */
    private fun cancelApply(isActiveOpr: Boolean) {
        doLaunch(mContext) {
            requestModel?.let {
                val req = UuBattleServer.cancelBattleApplyReq(pkType, it.uid)
                if (req.baseRsp.ret == 0) {
                    SDLog.i(TAG, "Cancel PK request Success. ${req.baseRsp.ret}")
                    withIO {
                        // Stops the timeout so onFinish cannot fire a second hide and toast after
                        // the cancel.
                        countDownTimer?.cancel()
                        countDownTimer = null
                        if (isActiveOpr) {
                            AnchorPKRequestDialog.show(mContext as BaseActivity)
                        }
                        hide()
                    }
                } else {
                    SDLog.i(TAG, "Cancel PK request Failed. ${req.baseRsp.ret}")
                    hide()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnchorPKRequest(event: OP.AnchorPkApplyEvent) {
        // This is the time left in ms. Requests with 2000 ms or less remaining are ignored; for
        // example, endTime = now + 1500 shows nothing.
        val interval = event.endTime - System.currentTimeMillis()

        if (interval > 2000) {
            showPKRequest(event.applyId, event.targetInfo, interval)
        }
    }

    /**
     * 取消PK请求
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnchorPKRequestCancel(event: OP.CancelActiveEvent) {
        // doCancel asks the server to cancel first; otherwise the panel only hides locally.
        if (event.doCancel) {
            cancelApply(event.isActiveOpr)
        } else {
            hide()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering here and unregistering on detach limits event delivery to the time the view
        // is on screen.
        EventBusHelper.registerIfNeeded(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregister(this)

        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun hide() {
        countDownTimer?.cancel()
        countDownTimer = null
        val anim = if (bottomAnim) {
            AnimationUtils.loadAnimation(mContext, R.anim.anim_dialog_bottom_hide)
        } else {
            AnimationUtils.loadAnimation(mContext, R.anim.anim_dialog_hide_right)
        }
        // The exit animation runs only from the visible state, but the view is set gone either
        // way.
        if (visibility == View.VISIBLE) {
            startAnimation(anim)
        }
        this.isGone()
    }

    /**
     * Readiness here simply means the panel is currently visible.
     */
    override fun isReady(): Boolean = visibility == View.VISIBLE

}
