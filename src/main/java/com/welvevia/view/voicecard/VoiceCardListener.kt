package com.welvevia.view.voicecard

import android.content.Context
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.activity.MainActivity

/**
 * A voice-card guide strategy: which user group it serves, when it triggers, what it shows, and the
 * checks that let a card be recorded, kept or left. The hooks with a body are the ones that most
 * strategies leave alone.
 */
interface VoiceCardListener {
    fun getUserTag(): String

    fun onTrigger() {}

    fun showDialog(context: Context, voiceType: Int) {}

    fun handleMainActivity(activity: MainActivity) {}

    fun onMainCreated(activity: MainActivity) {}

    fun onAppInit(context: Context, cardId: Int) {}

    fun onRegister() {}

    fun checkAllowed(result: (allowed: Boolean, next: Boolean) -> Unit)

    fun checkVoiceAllowed(info: UuCommon.UU_VoiceInfo, result: (allowed: Boolean, next: Boolean) -> Unit)

    fun checkVoiceLeave(info: UuCommon.UU_VoiceInfo, result: (allowed: Boolean, next: Boolean) -> Unit)

    fun checkVoiceGuide(info: UuCommon.UU_VoiceInfo, result: (checked: Boolean, isJumpPage: Boolean) -> Unit) {}

    fun cardName(): String

    fun release()

    fun bindActivity(activity: MainActivity)
}
