/*
 * Voice-card strategy for the tag "R1User" whose dialog and main-screen hooks do nothing;
 * onTrigger is left to the base class.
 */
package com.welvevia.bean

import android.content.Context
import com.welvevia.activity.MainActivity

class R1UserStrategy : DefaultVoiceCardListener() {

    override fun getUserTag(): String {
        return "R1User"
    }

    override fun showDialog(context: Context, voiceType: Int) {
    }

    override fun handleMainActivity(activity: MainActivity) {
    }

}
