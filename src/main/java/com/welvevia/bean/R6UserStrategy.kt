/*
 * Voice-card strategy for the tag "R6User": when triggered it replaces the ReservedEventFifteen
 * sticky with MarkerTwentyThree, the reverse of OUserStrategy and R4UserStrategy, and on the main
 * screen it opens the entertainment tab outside minor mode.
 */
package com.welvevia.bean

import android.content.Context
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.welvevia.activity.MainActivity
import com.welvevia.controller.UserController
import com.welvevia.op.OP

class R6UserStrategy : DefaultVoiceCardListener() {

    override fun getUserTag(): String {
        return "R6User"
    }

    override fun onTrigger() {
        EventBusHelper.removeStickyEvent(OP.ReservedEventFifteen::class.java)
        EventBusHelper.postSticky(OP.MarkerTwentyThree())
    }

    override fun showDialog(context: Context, voiceType: Int) {
    }

    override fun handleMainActivity(activity: MainActivity) {
        //如果启用了未成年人模式，则不处理
        if (UserController.instance.isOpenImmaturityMode) return
        if (!activity.isFinishing) {
            activity.showEntertainmentTab()
        }
    }

}
