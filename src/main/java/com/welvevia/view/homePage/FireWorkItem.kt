/*
 * Displays one firework launcher entry. bind stores the launcher info and starts a background
 * request for the owner's avatar and nickname. It then fills the progress bar, amount ratio,
 * rocket count and a colored countdown clock from the info fields. countDown refreshes the clock
 * from the stored info and decrements it. The view registers with the event bus only while
 * attached, and detaching cancels the pending user lookup job.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.welvevia.R
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.TimeUtils
import com.welvevia.utils.loadDrawable
import com.welvevia.widget.FireWorkProgress
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.EventBusHelper
import kotlinx.android.synthetic.main.layout_firework_item.view.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FireWorkItem constructor(
        var mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr) {

    /**
     * Handle to the latest user lookup; it is replaced on every bind and cancelled on rebind or
     * detach.
     */
    var mJob: Job? = null
    /**
     * Holds the same object the caller passed to bind, not a copy, so countDown's decrement of
     * remainSeconds is visible to the caller's instance.
     */
    var mInfo: UuGift.UU_FireworkLauncherInfo? = null

    init {
        inflate2(this, R.layout.layout_firework_item)
        initView()
        initData()
    }

    fun initData() {
    }

    fun initView() {
    }

    /**
     * Forces the item to fill its parent when it is created from an XML layout.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        this.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }


    fun bind(info: UuGift.UU_FireworkLauncherInfo) {
        mInfo = info
        // Cancels any earlier lookup so that a reused item keeps only one running job.
        mJob?.cancel()
        mJob = GlobalScope.launch {
            UserController.getInstance().reqUserInfoByUid(info.uid) { userInfo ->
                onMainThread {
                    // The identity check drops replies that arrive after the item was rebound to
                    // other info, so a late reply cannot overwrite the newer owner's avatar or
                    // name.
                    if (mInfo === info) {
                        ImageLoader.with(this@FireWorkItem)
                                .loadDrawable(userInfo?.urlImg ?: "")
                                .into(imgHead)
                        name.text = userInfo?.nickName
                    }
                }
            }
        }

        rate.visibility = View.VISIBLE
        desc.visibility = View.VISIBLE
        time.visibility = View.VISIBLE
        val typeface = Typeface.createFromAsset(mContext.assets, "fonts/FXLED.TTF")
        time.typeface = typeface
        // The fill fraction is held over target, so 30 of 120 gives 0.25; the flag is true only
        // below 30 remaining seconds.
        progress.setProgress(info.holdAmount.toFloat() / info.targetAmount, info.remainSeconds < 30)
        // Hides the rocket count when none have been obtained.
        if (info.gotNum == 0) {
            rocketNum.visibility = View.GONE
        } else {
            rocketNum.text = String.format(mContext.getString(R.string.aleady_has_rocket), info.gotNum)
            rocketNum.visibility = View.VISIBLE
        }
        // When the held amount exceeds the target, for example 150 of 120, the remaining count
        // shows 0 and the ratio is capped at 120/120.
        if (info.holdAmount <= info.targetAmount) {
            progress.setText(String.format(mContext.getString(R.string.next_open), info.targetAmount-info.holdAmount))
            rate.text = "${info.holdAmount}/${info.targetAmount}"
        } else {
            progress.setText(String.format(mContext.getString(R.string.next_open), 0))
            rate.text = "${info.targetAmount}/${info.targetAmount}"
        }
        // The clock stays white only above 30 seconds, so at exactly 30 it already uses the
        // highlight color.
        if (info.remainSeconds > 30){
            time.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        }else{
            time.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFE54B))
        }
        time.text = TimeUtils.formatClock(info.remainSeconds)
        countDown()
    }

    // Shows the remaining time, then decrements it by one second
    private fun countDown() {
        // A missing info counts as zero, so the clock, ratio and description are hidden; if info
        // exists, its clock text is still refreshed below.
        if ((mInfo?.remainSeconds ?: 0) <= 0) {
            time.clearAnimation()
            rate.visibility = View.GONE
            desc.visibility = View.GONE
            time.visibility = View.GONE
        }
        mInfo?.let {
            time.text = TimeUtils.formatClock(it.remainSeconds)
            if (it.remainSeconds > 30){
                time.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            }else{
                time.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFE54B))
            }
        }
        // Each call lowers the value by one, so 5 becomes 4, and the value keeps going below zero
        // on later calls.
        mInfo?.remainSeconds = (mInfo?.remainSeconds ?: 0) - 1
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This registration is paired with the unregister in onDetachedFromWindow.
        EventBusHelper.register(this)
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mJob?.cancel()
        EventBusHelper.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHandleTimeUpdate(op: OP.MarkerEventH) {
    }
}
