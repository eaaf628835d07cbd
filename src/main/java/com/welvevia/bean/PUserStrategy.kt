/*
 * Voice-card strategy for the tag "PUser" whose only action is posting a sticky MarkerSeventeen
 * event from the main screen, unless minor mode is on; its dialog hook does nothing.
 */
package com.welvevia.bean

import android.content.Context
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.welvevia.activity.MainActivity
import com.welvevia.controller.UserController
import com.welvevia.op.OP

class PUserStrategy : DefaultVoiceCardListener() {

    override fun getUserTag(): String {
        return "PUser"
    }

    override fun showDialog(context: Context, voiceType: Int) {
    }

    override fun handleMainActivity(activity: MainActivity) {
        //如果启用了未成年人模式，则不处理
        if (UserController.instance.isOpenImmaturityMode) return
        EventBusHelper.postSticky(OP.MarkerSeventeen())
    }

}
