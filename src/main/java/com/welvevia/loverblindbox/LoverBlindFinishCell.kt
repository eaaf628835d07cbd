/*
 * Shows the end-of-session screen for a blind-box voice match: the call's duration, how it ended,
 * and the other user's profile, plus buttons to chat, open their profile, follow them or join the
 * room they are in. The view reads an activity-scoped LoverMicRoomViewModel and rebuilds its
 * buttons whenever its orderInfo or channelId LiveData changes. An order update fills in the
 * peer's details, asks UserController for the like status and requests the peer's current channel.
 * A positive channelId swaps the chat button for an animated go-to-room button, and a non-positive
 * one swaps them back.
 */
package com.welvevia.loverblindbox

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.welvevia.FlutterBoostHelper
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.NewChatActivity
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.controller.UserController
import com.welvevia.databinding.LoverBlindFinishCellBinding
import com.welvevia.delegate.viewGroupBinding
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.addHost
import com.welvevia.utils.loadDrawable
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.anim.FrameAnimRes
import com.welvevia.view.anim.FrameAnimation
import com.welvevia.viewmodel.ChatFollowViewModel
import com.rennonix.happy.hclibrary.base.view.DateZodiacUtil
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import kotlinx.coroutines.launch

class LoverBlindFinishCell(val mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr) {

    var TAG = this::class.java.simpleName
    private val viewBinding: LoverBlindFinishCellBinding by viewGroupBinding(LoverBlindFinishCellBinding::inflate)

    private var animation: FrameAnimation? = null

    var viewModel: LoverMicRoomViewModel? = null

    init {
        // Runs during construction, so the context must already be an AppCompatActivity when the
        // view is inflated; every cast below would throw otherwise.
        afterInit()
    }

    fun afterInit() {
        val typeface = Typeface.createFromAsset(mContext.assets, "fonts/DIN Alternate Bold.ttf")
        viewBinding.time.typeface = typeface
        viewBinding.backImage.setPreventClickListener { (mContext as AppCompatActivity).finish() }
        // The view model is scoped to the host activity, so this view shares its state with
        // anything else in that activity that asks for the same class.
        viewModel = ViewModelProvider(mContext as AppCompatActivity).get(LoverMicRoomViewModel::class.java)
        // A positive id means the peer is in a room: show the animated join button and hide chat.
        // Zero or negative stops the animation and restores the chat button.
        viewModel?.channelId?.observe(mContext as AppCompatActivity, androidx.lifecycle.Observer { channelId ->
            if (channelId > 0) {
                viewBinding.gotoRoom.visible()
                viewBinding.talk.isGone()
                playAnimation()
                viewBinding.gotoRoom.setPreventClickListener {
                    RoomDispatcher.startRoom(context, channelId, false, true, 62, null, false)
                }
            }else{
                animation?.stop()
                viewBinding.gotoRoom.isGone()
                viewBinding.talk.visible()
            }
        })

        // Only statuses 2, 3 and 99 fill the screen; a null order or any other status leaves the
        // views as they were. Status 2 gets the hang-up caption and the other two get the generic
        // ended caption.
        viewModel?.orderInfo?.observe(mContext as AppCompatActivity, androidx.lifecycle.Observer { info ->
            if (info != null && (info.status == 2 || info.status == 3 || info.status == 99)) {
                viewBinding.time.text = formatDuration(info.duration)
                if (info.status == 2) {
                    viewBinding.desc2.text = "- 用户挂断结束 -"
                } else {
                    viewBinding.desc2.text = "- 连麦已结束 -"
                }

                val otherUid = if(UserController.instance.userInfo?.uid == info.fromUid) info.targetUid else info.fromUid

                viewBinding.talk.setPreventClickListener {
                    NewChatActivity.start(mContext, otherUid, null, null, false, analysisFrom = DorratroAnalyticsConstant.OpenImPageFrom.RandomLove.ordinal)
                    (mContext as AppCompatActivity).finish()
                }

                viewBinding.goToPersonPage.setPreventClickListener {
                    PersonalHomePageActivity.start(mContext, otherUid, analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.RandomLove.ordinal)
                    (mContext as AppCompatActivity).finish()
                }
                
                viewBinding.report.setPreventClickListener {
                    // The last argument is true when the current user is the order's target.
                    sendFollowState(otherUid, info.virtualChannelId, UserController.instance.userInfo?.uid == info.targetUid )
                }

                // Values 1 and 3 show the followed icon with no click handler attached. Any other
                // value shows the follow icon and wires up setLikeClick. A null or empty map, or
                // one without otherUid, changes nothing.
                UserController.instance.reqGetLikeStatusReq(otherUid) {
                        t, u ->
                    if(t!= null && t.isNotEmpty()&& t.containsKey(otherUid)){
                        t.get(otherUid)?.let {
                            when(it){
                                1,3->{
                                    viewBinding.loverLikeStatus.setImageDrawable(AppHelper.getDrawable(R.drawable.mysterylover_btn_followed))
                                }
                                else ->{
                                    viewBinding.loverLikeStatus.setImageDrawable(AppHelper.getDrawable(R.drawable.mysterylover_btn_follow))
                                    setLikeClick(otherUid)
                                }
                            }
                        }
                    }

                }

                // With no cached profile or image URL, an empty path is passed to addHost.
                ImageLoader.with(viewBinding.userImage)
                    .loadDrawable(addHost(viewModel?.userInfoMap?.get(otherUid)?.urlImg ?: ""))
                    .into(viewBinding.userImage)

                viewModel?.userInfoMap?.get(otherUid)?.let {
                    viewBinding.userName.text = it.nickName
                    // Both the age label and the city blank hides the line. Only the age blank
                    // shows the city. Otherwise it shows "label city", with an empty string when
                    // the city is null.
                    val temp = DateZodiacUtil.getDecadeLabelOfDate(it.ageTime)
                    if (temp.isNullOrBlank() && it.cityName.isNullOrBlank()) {
                        viewBinding.userDetailInfo.isGone()
                    } else if (temp.isNullOrBlank()) {
                        viewBinding.userDetailInfo.text = it.cityName
                    } else {
                        viewBinding.userDetailInfo.text = "$temp ${it.cityName ?: ""}"
                    }
                }
                // Launched in the view model's scope, so the request is tied to the view model's
                // lifetime rather than to this view.
                viewModel?.viewModelScope?.launch {
                    viewModel?.getUserCurrentChannelReq(otherUid)
                }
            }
        })
    }


    /**
     * Switches the icon to followed before the request returns. A status of 0 tells the host
     * activity and replaces the listener with an empty one so the follow cannot be sent twice; any
     * other status puts the follow icon back.
     */
    fun setLikeClick(otherUid: Int){
        viewBinding.loverLikeStatus.setPreventClickListener {
            viewBinding.loverLikeStatus.setImageDrawable(AppHelper.getDrawable(R.drawable.mysterylover_btn_followed))
            ChatFollowViewModel.getInstance().follow(
                otherUid,
                true,
                1714
            ) { followStatus, _ ->
                if (followStatus == 0) {
                    // The callback's UI work is routed through onMainThread before views are
                    // touched.
                    this.onMainThread {
                        (mContext as LoverBlindRoomActivity).onLikeFollowed()
                        viewBinding.loverLikeStatus.setPreventClickListener {
                        }
                    }
                } else {
                    this.onMainThread {
                        viewBinding.loverLikeStatus.setImageDrawable(AppHelper.getDrawable(R.drawable.mysterylover_btn_follow))
                    }
                }
            }
        }
    }


    fun sendFollowState(targetId: Int, chargeNoticeScene: Int, meFollowTargetRole: Boolean) {
        // Skips the notice when the host is not an activity or is already finishing.
        if (mContext !is AppCompatActivity || (mContext as AppCompatActivity).isFinishing) {
            return
        }
        FlutterBoostHelper.sendChargeNotice(
            mContext,
            targetId,
            chargeNoticeScene,
            meFollowTargetRole
        )
    }


    /**
     * Builds the frame animation once and reuses it on later channel updates; start is called each
     * time a positive channelId arrives.
     */
    private fun playAnimation() {
        if (animation == null) {
            animation = FrameAnimation(viewBinding.goToRoomImage, FrameAnimRes.roomRes, 100, true)
        }
        animation?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stopping and dropping the animation means a view attached again later builds a fresh one
        // on its next play.
        animation?.stop()
        animation = null
    }

    /**
     * Zero-pads both parts to two digits. For example, 125 seconds gives "02:05". Minutes are not
     * capped at 59, so 3725 gives "62:05".
     */
    fun formatDuration(totalSeconds: Int): String {
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60

        val minutesStr = minutes.toString().let { if (minutes < 10) "0$it" else it }
        val secondsStr = seconds.toString().let { if (seconds < 10) "0$it" else it }

        return "$minutesStr:$secondsStr"
    }
}
