/*
 * Voice-card strategy for the tag "R5User" whose trigger, dialog and main-screen hooks are all
 * empty, so it takes no action.
 */
package com.welvevia.bean

import android.content.Context
import com.welvevia.activity.MainActivity

class R5UserStrategy : DefaultVoiceCardListener() {

    override fun getUserTag(): String {
        return "R5User"
    }

    override fun onTrigger() {
    }

    var enabled = false
        private set

    override fun showDialog(context: Context, voiceType: Int) {
    }

    override fun handleMainActivity(activity: MainActivity) {
    }

}
