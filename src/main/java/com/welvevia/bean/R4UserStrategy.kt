/*
 * Voice-card strategy for the tag "R4User": when triggered it replaces the MarkerTwentyThree
 * sticky with ReservedEventFifteen, and on the main screen it calls showSLogPage(1, -1); both
 * steps are skipped in minor mode.
 */
package com.welvevia.bean

import android.content.Context
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.welvevia.activity.MainActivity
import com.welvevia.controller.UserController
import com.welvevia.op.OP

class R4UserStrategy : DefaultVoiceCardListener() {

    override fun getUserTag(): String {
        return "R4User"
    }

    override fun onTrigger() {
        //如果启用了未成年人模式，则不处理
        if (UserController.instance.isOpenImmaturityMode) return
        EventBusHelper.removeStickyEvent(OP.MarkerTwentyThree::class.java)
        EventBusHelper.postSticky(OP.ReservedEventFifteen())
    }

    override fun showDialog(context: Context, voiceType: Int) {}

    override fun handleMainActivity(activity: MainActivity) {
        //如果启用了未成年人模式，则不处理
        if (UserController.instance.isOpenImmaturityMode) return
        // The finishing check keeps a page from being opened on an activity that is being torn
        // down.
        if (!activity.isFinishing) {
            activity.showSLogPage(1, -1)
        }
    }

}
