/*
 * Shows up to three user avatars beside an eight-second countdown, then calls a held callback and
 * stops. Construction inflates the layout and starts the repeating countdown right away. showUsers
 * later stores the callback and fills the avatars from a coroutine user lookup. The countdown
 * reaching zero, the close button, detachment from the window and an empty lookup all call the
 * callback's load() and then null the field, so each stored callback is called at most once.
 */
package com.welvevia.view.roomPage

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.UserInfoStashController
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.addHost
import com.welvevia.utils.loadDrawable
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.ValueHolder
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.view.RoundedImageView

class LikeMicUser constructor(
    val mContext: Context,
    atr: AttributeSet? = null
):FrameLayout(mContext, atr) {
    /**
     * Read by the initLottie1 extension as its log tag.
     */
    var TAG = this.javaClass.simpleName
    /**
     * Set only by showUsers, so a countdown that ends before showUsers runs calls nothing.
     */
    var iCallback: ValueHolder<*>? = null
    var countDownTask = Task.create()
    /**
     * Seconds left, ticking once per second from 8: the label shows 8s, 7s, and so on down to 1s,
     * and the eighth tick, at 0, ends the countdown.
     */
    var count = 8
    init {
        inflate2(this, R.layout.like_mic_user_layout)
        startCountDown()
        onViewReady()
    }
    fun startCountDown() {

        val counterText = findViewById<TextView>(R.id.micLikeCountDownText)
        counterText.text = "${count}s"

        // The action's Next result keeps the schedule repeating and Stop ends it.
        countDownTask.scheduleRepeating(1000L, 1000L, object : Task.Action {
            override fun exec(): Task.Result {
                count--
                if(count>0) {
                    val counterText = findViewById<TextView>(R.id.micLikeCountDownText)
                    counterText.text = "${count}s"
                } else {
                    // Same load-then-null step as dismiss, so a later dismiss or detach does not
                    // call the callback again.
                    iCallback?.load()
                    iCallback = null
                    return Task.Result.Stop
                }
                return Task.Result.Next
            }
        })
        val dismiss = findViewById<ImageView>(R.id.micLikeClosed)
        // The close button ends the countdown early through the same path as detachment.
        dismiss.setPreventClickListener {
            dismiss()
        }
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the countdown so no tick runs after the view leaves the window, and calls any
        // pending callback.
        dismiss()
    }
    /**
     * Calling it again only cancels again, because the callback is nulled after its first call.
     */
    fun dismiss() {
        countDownTask.cancel()
        iCallback?.load()
        iCallback = null
    }
    fun showUsers(iCallback: ValueHolder<*>, uidList: List<Int>){
        this.iCallback = iCallback
        // The callback is stored before the lookup starts, so a dismiss during the lookup still
        // calls it.
        mContext.doLaunch {
            var userInfoList = UserInfoStashController.instance.suspendGetUserInfoV2FromCacheOrReq(uidList)
            // An empty lookup result closes at once and calls the callback.
            if(userInfoList.isEmpty()) {
                countDownTask.cancel()
                dismiss()
            } else if(userInfoList.size == 1){
                findViewById<RoundedImageView>(R.id.likeMicUserOne).show()
                findViewById<RoundedImageView>(R.id.likeMicUserTwo).isGone()
                findViewById<RoundedImageView>(R.id.likeMicUserThree).isGone()
                loadDrawable(ImageLoader.with(findViewById<RoundedImageView>(R.id.likeMicUserOne)), userInfoList[0].urlImg.addHost()).into(findViewById<RoundedImageView>(R.id.likeMicUserOne))
            } else if(userInfoList.size == 2){
                findViewById<RoundedImageView>(R.id.likeMicUserOne).show()
                findViewById<RoundedImageView>(R.id.likeMicUserTwo).show()
                findViewById<RoundedImageView>(R.id.likeMicUserThree).isGone()
                loadDrawable(ImageLoader.with(findViewById<RoundedImageView>(R.id.likeMicUserOne)), userInfoList[0].urlImg.addHost()).into(findViewById<RoundedImageView>(R.id.likeMicUserOne))
                loadDrawable(ImageLoader.with(findViewById<RoundedImageView>(R.id.likeMicUserTwo)), userInfoList[1].urlImg.addHost()).into(findViewById<RoundedImageView>(R.id.likeMicUserTwo))
            } else if(userInfoList.size == 3){
                findViewById<RoundedImageView>(R.id.likeMicUserOne).show()
                findViewById<RoundedImageView>(R.id.likeMicUserTwo).show()
                findViewById<RoundedImageView>(R.id.likeMicUserThree).show()
                loadDrawable(ImageLoader.with(findViewById<RoundedImageView>(R.id.likeMicUserOne)), userInfoList[0].urlImg.addHost()).into(findViewById<RoundedImageView>(R.id.likeMicUserOne))
                loadDrawable(ImageLoader.with(findViewById<RoundedImageView>(R.id.likeMicUserTwo)), userInfoList[1].urlImg.addHost()).into(findViewById<RoundedImageView>(R.id.likeMicUserTwo))
                loadDrawable(ImageLoader.with(findViewById<RoundedImageView>(R.id.likeMicUserThree)), userInfoList[2].urlImg.addHost()).into(findViewById<RoundedImageView>(R.id.likeMicUserThree))
            } else {
                findViewById<RoundedImageView>(R.id.likeMicUserOne).isGone()
                findViewById<RoundedImageView>(R.id.likeMicUserTwo).isGone()
                findViewById<RoundedImageView>(R.id.likeMicUserThree).isGone()
            }
        }
    }

    fun onViewReady(){

    }


}
