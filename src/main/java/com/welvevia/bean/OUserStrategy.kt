/*
 * Voice-card strategy for the tag "OUser": when triggered it swaps one sticky event for another,
 * and on the main screen it posts a sticky marker event, with both steps skipped in minor mode.
 */
package com.welvevia.bean

import android.content.Context
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.welvevia.activity.MainActivity
import com.welvevia.controller.UserController
import com.welvevia.op.OP

class OUserStrategy : DefaultVoiceCardListener() {

    override fun getUserTag(): String {
        return "OUser"
    }

    override fun onTrigger() {
        //如果启用了未成年人模式，则不处理
        if (UserController.instance.isOpenImmaturityMode) return
        // MarkerTwentyThree is removed first so that a late subscriber sees only
        // ReservedEventFifteen and never both.
        EventBusHelper.removeStickyEvent(OP.MarkerTwentyThree::class.java)
        EventBusHelper.postSticky(OP.ReservedEventFifteen())
    }

    override fun showDialog(context: Context, voiceType: Int) {
    }

    override fun handleMainActivity(activity: MainActivity) {
        //如果启用了未成年人模式，则不处理
        if (UserController.instance.isOpenImmaturityMode) return
        if (!activity.isFinishing) {
            EventBusHelper.postSticky(OP.MarkerTwentyOne())
        }
    }

}
