/*
 * Action for playing the other party's voice. When the activity has background music and was not
 * opened from IM, it hides the play image, clears the loading state and starts the voice recorder
 * directly inside a coroutine. Otherwise it delegates to the permission-checked play handler.
 */
package com.welvevia.activity

import android.view.View
import android.widget.ImageView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.rennonix.happy.hclibrary.base.view.isHidden

class PlayOtherClickAction(private val activity: VoiceAcceptActivity) : () -> Unit {

    override fun invoke() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4296, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Both conditions must hold. Opening from IM alone sends the flow through the permission
        // path.
        if (activity.hasBgm && !activity.fromIm) {
            val voiceActivity = activity
            val other = voiceActivity.findViewById<View>(R.id.other)
            other.findViewById<ImageView>(R.id.playImage).isHidden()
            // Loading is cleared before the coroutine is launched, so the indicator does not wait
            // for startDirect.
            voiceActivity.updateLoading(false)
            voiceActivity.doLaunch {
                // When voiceRecorder is null, the safe call makes the launched block do nothing.
                voiceActivity.voiceRecorder?.startDirect(voiceActivity.autoPlay)
            }
        } else {
            activity.onClickPlayOtherWithPermissionCheck()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
