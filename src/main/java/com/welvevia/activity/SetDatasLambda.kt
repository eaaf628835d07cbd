/*
 * Receives a voice tag response and master tone info as a two-argument function: the generic
 * invoke casts both values and forwards to the typed invoke, which, after a PatchProxy check,
 * hands doLaunch a block that sets the llAllView layout's selected state to the inverse of
 * isSelfVisible.
 */
package com.welvevia.activity

import android.widget.LinearLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.rennonix.UU.model.proto.nano.UuVoiceCard

/**
 * Marks the whole view as selected when the voice tag is not visible to the user.
 */
internal class SetDatasLambda(private val activity: VoiceIdentifyResultActivity) : Function2<Any?, Any?, Any> {
    override fun invoke(voiceTagRsp: Any?, masterToneInfo: Any?): Any {
        // The casts throw ClassCastException if either argument is a non-null value of another
        // type, while null passes through to the typed overload.
        invoke(voiceTagRsp as UuVoiceCard.UU_GetUserShowVoiceTagRsp?, masterToneInfo as UuVoiceCard.UU_UserMasterToneInfo?)
        return Unit
    }

    operator fun invoke(voiceTagRsp: UuVoiceCard.UU_GetUserShowVoiceTagRsp?, masterToneInfo: UuVoiceCard.UU_UserMasterToneInfo?) {
        if (PatchProxy.proxy(arrayOf(voiceTagRsp, masterToneInfo), this, changeQuickRedirect, false, 4596, arrayOf<Class<*>>(UuVoiceCard.UU_GetUserShowVoiceTagRsp::class.java, UuVoiceCard.UU_UserMasterToneInfo::class.java), Void.TYPE).isSupported) {
            return
        }
        // A null response leaves the layout's selected state unchanged and launches nothing.
        if (voiceTagRsp == null) {
            return
        }
        activity.doLaunch {
            activity.findViewById<LinearLayout>(R.id.llAllView).isSelected = !voiceTagRsp.isSelfVisible
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
