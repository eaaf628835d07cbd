/*
 * Shows how many knocks are pending in ChannelController's knock list, with a Lottie animation,
 * and hides itself when the count reaches zero. It subscribes to the event bus only while attached
 * to a window. List-change and position events rewrite the count and may hide the view, while
 * knock pushes for the current channel reveal it and play a sound. refreshKnockCount counts only
 * recent knocks and starts the controller's countdown. Tapping opens RoomKnockDialogFragment, so
 * the view's context must be a BaseActivity or the cast throws.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.databinding.LayoutRoomKnockBinding
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.delegate.layoutInflater
import com.welvevia.lottie.LottieUtils
import com.welvevia.op.OP
import com.welvevia.utils.setDebounceClickListener
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.EventBusHelper
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.welvevia.controller.knockCountDown
import com.welvevia.controller.playKnockSound
import com.welvevia.base.doLaunch

class RoomKnockView : FrameLayout {

    val mContext: Context = context
    constructor(mContext: Context,attr: AttributeSet?) : super(mContext,attr) {
        initView()
        setClickListener()
    }

    private val viewBindingDelegate = ViewBindingDelegate {
        // Passing true attaches the inflated layout as a child of this FrameLayout.
        LayoutRoomKnockBinding.inflate(it.layoutInflater, this, true)
    }

    private val viewBinding: LayoutRoomKnockBinding by viewBindingDelegate

    fun initView() {
        viewBinding.txtCount.text = "0"
        // The view starts hidden with a zero count until a refresh or push reveals it.
        this.isGone()
    }

    fun refreshKnockCount() {
        val nowTime = System.currentTimeMillis() / 1000
        // Only knocks from the last 60 seconds are counted
        val list = ChannelController.instance().knockInfoList
            .filter {
                // Times are in seconds: with nowTime 1059, a knock at 1000 gives 59 and is
                // counted; at 1060 it gives 60 and is dropped.
                nowTime - it.time < 60
            }
        if (list.isEmpty()) {
            this.isGone()
            return
        }
        LottieUtils.playAnimation(viewBinding.lottieKnock, context, path = "room_knocking_lottie/data.json")
        viewBinding.txtCount.text = list.size.toString()
        this.show()
        doLaunch { ChannelController.instance().knockCountDown() }
    }

    fun setClickListener() {
        this.setDebounceClickListener {
            RoomKnockDialogFragment.show(context as BaseActivity)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op : OP.KnockInfoChanged) {
        // This counts the whole list, without the 60-second filter used by refreshKnockCount, and
        // it only hides the view, never shows it.
        viewBinding.txtCount.text =
            ChannelController.instance().knockInfoList.size.toString()

        if (ChannelController.instance().knockInfoList.isEmpty()) {
            this.isGone()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(positionEvent: OP.PositionEvent) {
        // The event's position must be a valid index into the shared list, or removeAt throws.
        ChannelController.instance().knockInfoList.removeAt(positionEvent.position)
        viewBinding.txtCount.text =
            ChannelController.instance().knockInfoList.size.toString()
        if (ChannelController.instance().knockInfoList.isEmpty()) {
            this.isGone()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(knockPush: UuPush.UU_KnockChannelPush) {
        // Pushes for any other channel are ignored; the push's id is converted to Int before
        // comparing.
        if (knockPush.basePush.channelId.toInt() != ChannelController.instance().channelId) {
            return
        }
        doIOLaunch {
            delay(100)
            withIO {
                this@RoomKnockView.show()
                viewBinding.txtCount.text =
                    ChannelController.instance().knockInfoList.size.toString()
                LottieUtils.playAnimation(viewBinding.lottieKnock, context, path = "room_knocking_lottie/data.json")
            }
            playKnockSound()
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBusHelper.registerIfNeeded(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregisterIfNeeded(this)
    }


}
