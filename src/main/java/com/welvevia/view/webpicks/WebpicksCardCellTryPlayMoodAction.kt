/*
 * Shows the cell's llMood view and starts its text animation with the voice info's textContent,
 * then logs the Boolean that the animation hands back. The body, and the callback inside it, run
 * only when the Robust PatchProxy redirect reports that no patch handled the call.
 */
package com.welvevia.view.webpicks

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.view.moodAnim.PlayMoodAnimationView
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon

class WebpicksCardCellTryPlayMoodAction(private val info: UuCommon.UU_VoiceInfo, private val cell: WebpicksCardCell): () -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    override fun invoke() {
        if (!PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 36808, arrayOf<Class<*>>(),
                Void.TYPE).isSupported) {
            // The same id is fetched again below and cast to PlayMoodAnimationView, so the layout
            // must declare llMood as that type or the cast throws.
            cell.findViewById<View>(R.id.llMood).visible()
            SDLog.d(cell.TAG, "---------------------tryPlayMood")
            (cell.findViewById<View>(R.id.llMood) as PlayMoodAnimationView).startLrc(info.textContent, false) { res ->
                run {
                    // The Boolean reaches PatchProxy as a byte, 1 for true and 0 for false, under
                    // its own id 36809, separate from invoke's 36808.
                    if (!PatchProxy.proxy(arrayOf<Any>((if (res) 1 else 0).toByte()), this, changeQuickRedirect, false,
                            36809, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE).isSupported) {
                        SDLog.i(cell.TAG, "tryPlayMood $res")
                    }
                }
            }
        }
    }
}
