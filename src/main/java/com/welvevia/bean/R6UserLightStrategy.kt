/*
 * Voice-card strategy with empty trigger, dialog and main-screen hooks; it reports the same
 * "R6User" tag as R6UserStrategy.
 */
package com.welvevia.bean

import android.content.Context
import com.welvevia.activity.MainActivity

class R6UserLightStrategy : DefaultVoiceCardListener() {

    override fun getUserTag(): String {
        return "R6User"
    }

    override fun onTrigger() {
    }

    override fun showDialog(context: Context, voiceType: Int) {
    }

    override fun handleMainActivity(activity: MainActivity) {
    }

}
