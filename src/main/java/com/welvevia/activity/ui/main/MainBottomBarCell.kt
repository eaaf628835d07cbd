/*
 * Hosts the main bottom radio-button bar inflated from a layout and hands out its group and
 * buttons by id lookup. Visibility follows two event streams: a sticky immaturity event hides or
 * shows the whole bar, and hide-channel events reveal the main button when the channel is not
 * hidden. The cell listens on the event bus only while attached, and runs the hide-channel check
 * on construction and again on each attach.
 */
package com.welvevia.activity.ui.main

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.welvevia.R
import com.welvevia.controller.MetaDataController
import com.welvevia.op.OP
import com.welvevia.widget.TipRadioButton
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainBottomBarCell : FrameLayout {

    var TAG: String? = javaClass.simpleName

    constructor(mContext: Context, atr: AttributeSet?) : super(mContext, atr) {
        // Inflation must come first, since refreshHideChannel looks up the main button by id.
        inflate2(R.layout.new_main_bottom_radiogroup_cell)
        refreshHideChannel()
        initView()
    }


    fun initView() {

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBusHelper.registerIfNeeded(this)
        // Re-runs the check because events posted while detached were not received.
        onHideChannelChange(OP.HideChannelChange())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregisterIfNeeded(this)
    }

    fun refreshHideChannel() {
        onHideChannelChange(OP.HideChannelChange())
    }

    fun getHomeRadioGroup(): RadioGroup = findViewById(R.id.mHomeRadioGroup)

    fun getImRadioButton(): RadioButton = findViewById(R.id.rbIM)

    fun getSlogRadioButton(): TipRadioButton = findViewById(R.id.rbSlog)

    fun getMainRadioButton(): TipRadioButton = findViewById(R.id.rbMain)

    fun getPersonalRadioButton(): RadioButton = findViewById(R.id.rbPersonal)

    fun showBottomBar() = visible()

    /** Youth mode has no bottom bar: it is hidden, as on an ImmaturityChangedEvent of type 1. */
    fun switchToYouthMode() {
        isGone()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun OnImmaturityChanage(op: OP.ImmaturityChangedEvent) {

        SDLog.i(TAG, "OnImmaturityChanage:${op.type}")
        // Removing the sticky copy stops the same event being delivered again on a later
        // registration, such as after detach and reattach.
        EventBusHelper.removeStickyEvent(OP.ImmaturityChangedEvent::class.java)
        if (op.type == 1) {
            //青少年进入、底栏隐藏
            EventBusHelper.post(OP.ImmaturityModeSwitched())
            isGone()
        } else {
            // When isInit is true the bar is shown without posting the switched event.
            if (!op.isInit) {
                EventBusHelper.post(OP.ImmaturityModeSwitched())
            }
            visible()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideChannelChange(op: OP.HideChannelChange) {
        SDLog.i(TAG, "getIsHideChannel:${MetaDataController.instance.getIsHideChannel()}")
        // This only ever shows the button; a hidden-channel result leaves its visibility as it
        // was.
        if (!MetaDataController.instance.getIsHideChannel()) {
            getMainRadioButton()?.apply { visible() }
        }
    }
}
