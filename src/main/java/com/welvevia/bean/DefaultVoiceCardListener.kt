/*
 * Gives VoiceCardListener implementations a base where every check reports not allowed with no
 * next step, and release and activity binding do nothing, so subclasses override only the hooks
 * they need.
 */
package com.welvevia.bean

import com.welvevia.activity.MainActivity
import com.welvevia.view.voicecard.VoiceCardListener
import com.rennonix.youyou.model.proto.nano.UuCommon

abstract class DefaultVoiceCardListener : VoiceCardListener {

    override fun checkAllowed(result: (allowed: Boolean, next: Boolean) -> Unit) {
        result.invoke(false, false)
    }


    override fun checkVoiceAllowed(info: UuCommon.UU_VoiceInfo, result: (allowed: Boolean, next: Boolean) -> Unit) {
        result.invoke(false, false)
    }

    override fun checkVoiceLeave(info: UuCommon.UU_VoiceInfo, result: (allowed: Boolean, next: Boolean) -> Unit) {
        result.invoke(false, false)
    }

    /**
     * Uses the runtime class, so a subclass reports its own simple name unless it overrides this.
     */
    override fun cardName(): String = javaClass.simpleName

    override fun release() {}

    override fun bindActivity(activity: MainActivity) {}
}
