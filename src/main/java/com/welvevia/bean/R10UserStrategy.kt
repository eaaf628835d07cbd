/*
 * Voice-card strategy for the tag "R10User" that, outside minor mode, resets several sticky events
 * when triggered and calls showSLogPage(0, 1) on the main screen.
 */
package com.welvevia.bean

import android.content.Context
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.welvevia.activity.MainActivity
import com.welvevia.controller.UserController
import com.welvevia.op.OP

class R10UserStrategy : DefaultVoiceCardListener() {

    override fun getUserTag(): String {
        return "R10User"
    }

    override fun onTrigger() {
        //如果启用了未成年人模式，则不处理
        if (UserController.instance.isOpenImmaturityMode) return
        // The three remove-then-post pairs clear MarkerNineteen, any earlier tab index and
        // ReservedEventFifteen while posting PlaceholderZ, TabIndexParam(1) and MarkerTwentyThree,
        // so a late subscriber sees only the new events.
        EventBusHelper.removeStickyEvent(OP.MarkerNineteen::class.java)
        EventBusHelper.postSticky(OP.PlaceholderZ())
        EventBusHelper.removeStickyEvent(OP.TabIndexParam::class.java)
        EventBusHelper.postSticky(OP.TabIndexParam(1))
        EventBusHelper.removeStickyEvent(OP.ReservedEventFifteen::class.java)
        EventBusHelper.postSticky(OP.MarkerTwentyThree())
    }

    override fun showDialog(context: Context, voiceType: Int) {
    }

    override fun handleMainActivity(activity: MainActivity) {
        //如果启用了未成年人模式，则不处理
        if (UserController.instance.isOpenImmaturityMode) return
        if (!activity.isFinishing) {
            activity.showSLogPage(0, 1)
        }
    }

}
