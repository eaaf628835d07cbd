/*
 * Shows one side of a listen-room PK as a FrameLayout: the main mic seat, a row of small mic
 * avatars, a wish-position panel, a spectrum view, a result badge and an open/close mic button. A
 * styled attribute picks the left or right layout, and the resulting isLeft flag decides which mic
 * controls appear and whether the wish panel opens a dialog. While the view is attached,
 * voice-status pushes arrive through EventBus and are filtered by round and battle status. They
 * then go first to applyVoiceStatus, which sets the seat's mute icon, and then to setVoiceStatus,
 * which sets the button and calls the shared RoomPKViewModel. The caller must set uid, targetUId
 * and channelId before pushes arrive, because both handlers compare against them. The context must
 * be a ViewModelStoreOwner, and a FragmentActivity for the wish dialog.
 */
package com.welvevia.view.roomPK

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dorratro.tt.frequencyspectrum.gl.SpectrumGlTextureView
import com.welvevia.R
import com.welvevia.base.doAsync
import com.welvevia.base.doLaunch
import com.welvevia.base.setDrawableLeft
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.ChannelController
import com.welvevia.controller.UserController
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.lottie.LottieUtils
import com.welvevia.utils.GradientTextSpan
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.welvevia.utils.countTicks
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.view.roomPage.RoomWishPositionDialog
import com.welvevia.view.roomPage.mic.MicCell
import com.welvevia.view.roomPage.mic.MicUserCard
import com.welvevia.viewmodel.RoomPKViewModel
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.makeVisible
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.layout_listen_pk_mic.view.*
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ListenPKMicCell: FrameLayout {
    /**
     * Read from attribute index 0 of the ListenPKMicCell styleable; 1 selects the right layout,
     * and every other value, including the default 0, selects the left one.
     */
    private var layoutType = 0
    /**
     * Passed to requestOpenVoice and compared with the current user in setVoiceStatus; a current
     * user equal to it skips the "enter room" branch.
     */
    var targetUId = 0
    /**
     * Uid of the user this cell represents: it is muted or unmuted through the view model,
     * compared with the current user, and passed to the wish dialog.
     */
    var uid = 0

    private var isLeft = false

    private var initialized = false


    /**
     * The typed array is recycled before inflating, and afterInit runs only after inflation
     * because it touches rl_xyw from the inflated layout.
     */
    constructor(context: Context, atr: AttributeSet?) : super(context, atr) {
        val typedArray = context.obtainStyledAttributes(atr, R.styleable.ListenPKMicCell)
        layoutType = typedArray.getInt(0, 0)
        typedArray.recycle()
        when (layoutType) {
            1 -> {
                isLeft = false
                inflate2(R.layout.layout_listen_pk_mic_right)
            }
            else -> {
                isLeft = true
                inflate2(R.layout.layout_listen_pk_mic)
            }
        }
        afterInit()
        initialized = true
    }

    private lateinit var roomPkViewModel: RoomPKViewModel

    /**
     * ViewModelProvider returns the owner's single RoomPKViewModel, so every cell under the same
     * context reads the same roundId and battleStatus.
     */
    fun afterInit() {
        roomPkViewModel = (context as ViewModelStoreOwner).let {
            ViewModelProvider(it)[RoomPKViewModel::class.java]
        }
        rl_xyw.setDebounceClickListener {
            // Only the left cell opens the wish dialog; taps on the right cell's panel do nothing.
            if (!isLeft) return@setDebounceClickListener
            RoomWishPositionDialog.show(context as FragmentActivity, uid)
        }
    }

    val micCell: MicCell
        get() {
            return miccell0
        }

    val wishLayout: View
        get() {
            return rl_xyw
        }

    /**
     * A seat with uid 0 or below counts as empty, the same test updateResultVisibility uses.
     */
    fun hasMicUser(): Boolean {
        return if (miccell0.micSeat != null) {
            miccell0.micSeat!!.chnUserInfo.userLite.uid > 0
        } else {
            false
        }
    }

    val spectrumView: SpectrumGlTextureView
        get() {
            return gl_fs2
        }

    /**
     * Pauses the spectrum animation and hides its view, as the layout does when the PK ends.
     */
    fun stopSpectrumSafe() {
        // The GL view is paused before it is hidden, so it stops rendering rather than only
        // disappearing.
        spectrumView.onPause()
        spectrumView.isGone()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering here and unregistering on detach means only attached cells receive
        // voice-status pushes.
        EventBusHelper.registerIfNeeded(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregisterIfNeeded(this)
    }

    /**
     * Each result method sets the badge image first and then lets updateResultVisibility show it
     * only when the seat holds a user.
     */
    fun showVictory() {
        img_result.setImageResource(R.drawable.pk_result_victory)
        updateResultVisibility()
    }

    fun showFail() {
        img_result.setImageResource(R.drawable.pk_result_fail)
        updateResultVisibility()
    }

    fun showDraw() {
        img_result.setImageResource(R.drawable.pk_result_draw)
        updateResultVisibility()
    }

    fun hideResultImage() {
        img_result.isHidden()
    }

    fun updateResultVisibility() {
        if (miccell0.micSeat != null) {
            if (miccell0.micSeat!!.chnUserInfo.userLite.uid > 0) {
                img_result.makeVisible()
                return
            }
        }
        img_result.isHidden()
    }

    fun addMicCell(cell: MicCell) {
        layout_mic.makeVisible()
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layout_mic.addView(cell, layoutParams)
    }

    /**
     * Avatars are 20dp with a 10dp corner radius, which makes them circles. Every avatar after the
     * first gets a 9dp start margin, so the first one sits flush.
     */
    fun addMicHead(seat: UuCommon.UU_MicSeat) {
        layout_mic.makeVisible()
        val layoutParams = LinearLayout.LayoutParams(20.dpToPxInt(), 20.dpToPxInt())
        if (layout_mic.childCount > 0) {
            layoutParams.marginStart = 9.dpToPxInt()
        }

        val roundedImg = RoundedImageView(context)
        roundedImg.setCornerRadius(10.dpToPxInt().toFloat())
        ImageLoader2.loadImage(context, roundedImg, seat.chnUserInfo.userLite.urlImg.addHost(), 20.dpToPxInt(), 20.dpToPxInt())
        layout_mic.addView(roundedImg, layoutParams)
        // The click captures this seat, so each avatar opens the user card for its own user.
        roundedImg.setDebounceClickListener {
            MicUserCard.show(seat.chnUserInfo.userLite.uid) {
                it.show(context, seat)
            }
        }
    }

    fun clearMicHeads() { // 清理小头像
        layout_mic.isGone()
        layout_mic.removeAllViews()
    }

    fun resetOpenMic() {
        layout_open_mic.isGone()
        miccell0.updateMuteStatus(false)
    }

    /**
     * Both voice handlers drop any push whose targetChannelId differs from this value.
     */
    var channelId = 0

    /**
     * Status 1 unmutes the seat icon and any other status except 2 is ignored. For status 2 the
     * seat is muted unless the current user is someone else and the push concerns the channel they
     * are in. For example, with self 5, uid 8, current channel 100 and target 100, the icon stays
     * unmuted. A missing user info counts as uid 0.
     */
    fun applyVoiceStatus(voiceStatus: Int, targetChannelId: Int) {
        if (targetChannelId != channelId) return
        when (voiceStatus) {
            1 -> {
                miccell0.updateMuteStatus(false)
            }
            2 -> {
                val uid = UserController.instance.userInfo?.uid ?: 0
                if (uid != this.uid && targetChannelId == ChannelController.instance.channelId) {
                    miccell0.updateMuteStatus(false)
                } else {
                    miccell0.updateMuteStatus(true)
                }
            }
        }
    }

    /**
     * The current user is compared with uid and targetUId to pick one of three paths. A bystander
     * sees an "enter room" button on the right cell only, and the owner of the right cell sees the
     * same button. Anyone else falls through to the mic controls below.
     */
    fun setVoiceStatus(voiceStatus: Int, targetChannelId: Int) {
        if (targetChannelId != channelId) return
        val self = UserController.instance.userInfo?.uid ?: 0
        if (self != uid && self != targetUId) {
            // 是否为左侧房间
            if (!isLeft) {
                layout_open_mic.makeVisible()
                txt_mic_status.isGone()
                txt_open_mic.text = "进房"
                txt_open_mic.setDrawableLeft(R.drawable.pk_follow_icon, 9.dpToPxInt(), 9.dpToPxInt())
                txt_open_mic.setDebounceClickListener {
                    RoomDispatcher.startRoom(context, channelId, false, true, 60)
                }
            }
            // This return also leaves a bystander's left cell untouched.
            return
        }
        if (self == uid && !isLeft) {
            layout_open_mic.makeVisible()
            txt_mic_status.isGone()
            txt_open_mic.text = "进房"
            txt_open_mic.setDrawableLeft(R.drawable.pk_follow_icon, 9.dpToPxInt(), 9.dpToPxInt())
            txt_open_mic.setDebounceClickListener {
                RoomDispatcher.startRoom(context, channelId, false, true, 60)
            }
            return
        }

        // Only reached when the current user is targetUId, or is uid on the left cell.
        when (voiceStatus) {
            1 -> {
                // 开麦
                if (isLeft) {
                    // Cancelling the countdown stops the pending reset of a "请求开麦" button that the
                    // reopened mic has already answered.
                    miccell0.updateMuteStatus(false)
                    job?.cancel()
                    layout_open_mic.isGone()
                } else {
                    // 防止自己给自己静音，自己点击无效
                    if (self == uid) return
                    // Shows the seat as unmuted, then offers a close-mic button. Its click changes
                    // the label to "开麦" at once, before any later push redraws the cell.
                    roomPkViewModel.muteUser(uid, false)
                    miccell0.updateMuteStatus(false)
                    layout_open_mic.makeVisible()
                    txt_mic_status.isGone()
                    txt_open_mic.setCompoundDrawables(null, null, null, null)
                    txt_open_mic.text = "闭麦"
                    txt_open_mic.setBackgroundResource(R.drawable.shape_33ffffff_7dp)
                    txt_open_mic.setDebounceClickListener {
                        AnalyticsReporter.trackClickWithProperties("fm_pk_mute")
                        (this@ListenPKMicCell).roomPkViewModel.setVoiceStatusClose((this@ListenPKMicCell).uid)
                        txt_open_mic.text = "开麦"
                    }
                }
            }
            2 -> {
                // 闭麦
                if (isLeft) {
                    // Shows the "muted by the other side" status with a request button. A tap
                    // disables the button, sends requestOpenVoice for targetUId and starts the
                    // 60-tick countdown that makes it tappable again.
                    miccell0.updateMuteStatus(true)
                    layout_open_mic.makeVisible()
                    txt_mic_status.makeVisible()
                    txt_mic_status.text = "已被对方闭麦"
                    txt_open_mic.setCompoundDrawables(null, null, null, null)
                    txt_open_mic.text = "请求开麦"
                    txt_open_mic.isClickable = true
                    txt_open_mic.setBackgroundResource(R.drawable.bg_open_mic)
                    txt_open_mic.setDebounceClickListener {
                        AnalyticsReporter.trackClickWithProperties("fm_pk_open_request")
                        txt_open_mic.text = "请求中..."
                        txt_open_mic.isClickable = false
                        txt_open_mic.setBackgroundResource(R.drawable.shape_33ffffff_7dp)
                        (this@ListenPKMicCell).roomPkViewModel.requestOpenVoice(targetUId)
                        countDown()
                    }
                } else {
                    // 防止给自己闭麦
                    if (self == uid) return
                    // Mirror of the status 1 right branch: the seat is shown muted, and the button
                    // reopens the mic and switches its label to "闭麦" at once.
                    roomPkViewModel.muteUser(uid, true)
                    miccell0.updateMuteStatus(true)
                    layout_open_mic.makeVisible()
                    txt_mic_status.isGone()
                    txt_open_mic.setCompoundDrawables(null, null, null, null)
                    txt_open_mic.text = "开麦"
                    txt_open_mic.setBackgroundResource(R.drawable.bg_open_mic)
                    txt_open_mic.setDebounceClickListener {
                        txt_open_mic.text = "闭麦"
                        AnalyticsReporter.trackClickWithProperties("fm_pk_open")
                        (this@ListenPKMicCell).roomPkViewModel.setVoiceStatusOpen((this@ListenPKMicCell).uid)
                    }
                }
            }
        }
    }

    /**
     * Delivered on the main thread. Pushes from another round, or arriving once battleStatus is 3
     * or more, are dropped before either handler runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: UuPush.UU_BattleVoiceStatusChangeInf) {
        if (roomPkViewModel.roundId != op.roundId) return
        if (roomPkViewModel.battleStatus >= 3) return
        applyVoiceStatus(op.voiceStatus, op.targetChannelId)
        setVoiceStatus(op.voiceStatus, op.targetChannelId)
    }

    /**
     * Only the right cell clears its avatar row; both sides hide the result badge.
     */
    fun finishRoundUi(){
        if (!isLeft) {
            clearMicHeads()
        }
        img_result.isGone()
    }

    /**
     * The running request countdown; it is replaced by countDown and cancelled when the left mic
     * is reopened.
     */
    var job: Job? = null

    /**
     * Cancelling first keeps a single timer running. When remaining reaches 0, the request button
     * gets back its "请求开麦" label, its clickability and its background.
     */
    fun countDown() {
        job?.cancel()
        job = context.doLaunch {
            60.countTicks { remaining ->
                // 倒计时结束后恢复请求按钮
                if (remaining == 0) {
                    withIO {
                        txt_open_mic.text = "请求开麦"
                        txt_open_mic.isClickable = true
                        txt_open_mic.setBackgroundResource(R.drawable.bg_open_mic)
                    }
                }
            }
        }
    }

    fun resetWishPanel() {
        // Any image load on the head view is cleared before the default picture is set, so a late
        // load cannot replace it.
        ImageLoader.with(xyw_user_head.context).clear(xyw_user_head)
        xyw_user_head.setImageResource(R.drawable.xyw_bg_default)
        xywNobleNamePlate.isGone()
        xyw_user_nick.text = ""
        LottieUtils.playAnimation(xyw_mic_lottie, xyw_mic_lottie.context, "xyw_starlight/data.json")
        rl_xyw.makeVisible()
    }

    /**
     * 显示许愿用户信息
     * @param wishUid 许愿用户UID
     */
    fun showWishUser(wishUid: Int) {
        // The user info is fetched asynchronously; a null result leaves the panel as it was.
        doAsync {
            val userInfo = UserController.instance.awaitReqGetUserInfoByUidReq(wishUid)
            userInfo?.let { info ->
                withIO {
                    ImageLoaderUtils.loadImage(xyw_user_head, info.urlImg)
                    // Users flagged by ChannelController get the gradient span, and others get
                    // plain text in color_F5F5FC.
                    if (ChannelController.instance.isGradientColorName(info.uid)) {
                        applyGradientName(xyw_user_nick, info.nickName)
                    } else {
                        xyw_user_nick.text = info.nickName
                        xyw_user_nick.setTextColor(ContextCompat.getColor(context, R.color.color_F5F5FC))
                    }
                    xywNobleNamePlate.bindSquarePlate(info.uid)
                    LottieUtils.playAnimation(xyw_mic_lottie, context, "xyw_heart/data.json",-1, true)
                }
            }
        }
    }

    /**
     * 重置许愿状态
     */
    fun resetWishState() {
        // Zeroes the shared lastWishInfSeq in ChannelController as well as hiding the panel.
        ChannelController.instance.lastWishInfSeq = 0
        rl_xyw.isGone()
    }

    /**
     * 渐变方向设置暱称
     */
    private fun applyGradientName(tv: TextView, name: String) {
        // The span runs from 0 to the full length, so the whole nickname gets the noble_start to
        // noble_end gradient.
        val spannableString = SpannableString(name)
        spannableString.setSpan(
            GradientTextSpan(
                AppHelper.getColor(R.color.noble_start),
                AppHelper.getColor(R.color.noble_end),
                name
            ),
            0, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tv.text = spannableString
    }

    /**
     * 隐藏许愿位布局
     */
    fun hideWishLayout() {
        rl_xyw.isGone()
    }

    /**
     * 检查许愿位是否显示
     * @return 是否显示
     */
    fun isWishLayoutVisible(): Boolean {
        // Gone and otherwise hidden states both return false.
        return rl_xyw.visibility == View.VISIBLE
    }

    /**
     * 显示许愿位布局
     */
    fun showWishLayout() {
        rl_xyw.makeVisible()
    }



    /**
     * 动画切换到用户信息展示
     * @param wishUid 许愿用户UID
     */
    fun fadeToUser(wishUid: Int) {
        // Each fade lasts 300ms. When the fade-out ends, the fade-in starts and showWishUser
        // fetches the user at the same moment, so the new info can appear while the panel is still
        // fading in.
        val fadeOut = AlphaAnimation(1f, 0f).apply { duration = 300 }
        val fadeIn = AlphaAnimation(0f, 1f).apply { duration = 300 }

        fadeOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }
            override fun onAnimationEnd(animation: Animation?) {
                rl_xyw.startAnimation(fadeIn) // 淡出动画结束后开始淡入
                showWishUser(wishUid)
            }
            override fun onAnimationRepeat(animation: Animation?) {
            }
        })

        rl_xyw.startAnimation(fadeOut)
    }

}
