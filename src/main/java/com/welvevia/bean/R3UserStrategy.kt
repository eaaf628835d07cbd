/*
 * Voice-card strategy for the tag "R3User" that acts only on the main screen, calling
 * showSLogPage(1, -1) when minor mode is off and the activity is not finishing; its dialog hook is
 * empty.
 */
package com.welvevia.bean

import android.content.Context
import com.welvevia.activity.MainActivity
import com.welvevia.controller.UserController

class R3UserStrategy : DefaultVoiceCardListener() {

    override fun getUserTag(): String {
        return "R3User"
    }

    override fun showDialog(context: Context, voiceType: Int) {
    }

    override fun handleMainActivity(activity: MainActivity) {
        //如果启用了未成年人模式，则不处理
        if (UserController.instance.isOpenImmaturityMode) return
        if (!activity.isFinishing) {
            activity.showSLogPage(1, -1)
        }
    }

}
