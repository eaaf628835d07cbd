/*
 * Voice-card strategy for the tag "R2User" that overrides its trigger, dialog and main-screen
 * hooks with empty bodies, so it takes no action.
 */
package com.welvevia.bean

import android.content.Context
import com.welvevia.activity.MainActivity

class R2UserStrategy : DefaultVoiceCardListener() {

    override fun getUserTag(): String {
        return "R2User"
    }

    override fun onTrigger() {
    }

    override fun showDialog(context: Context, voiceType: Int) {
    }

    override fun handleMainActivity(activity: MainActivity) {
    }

}
