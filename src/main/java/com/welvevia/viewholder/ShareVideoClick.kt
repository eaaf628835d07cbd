/*
 * Click handler that opens a ShareVideoDialog for the duet video instead of playing it. The dialog
 * gets the holder's item view context cast to BaseActivity, the host-prefixed video URL and the
 * share object itself. It also gets the voice type, read from the shared IntRef when the click
 * happens, and the configured base URL joined with urlPart.
 */
package com.welvevia.viewholder

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.base.BaseActivity
import com.welvevia.config.AppConfigManager
import com.welvevia.dao.data.VoiceInfo
import com.welvevia.data.ImMsg
import com.welvevia.data.SlogShareVo
import com.welvevia.utils.addHost
import com.welvevia.view.ShareVideoDialog
import kotlin.jvm.internal.Ref

/** 翻译：分享合拍歌 */
class ShareVideoClick(private val videoUrl: String?, private val voiceType: Ref.IntRef, private val holder: ImDialogueDuetsongViewHolder, private val itemMsg: ImMsg, private val vo: SlogShareVo, private val urlPart: String, private val voiceInfo: VoiceInfo) : (View) -> Unit {

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

    }
    
    override fun invoke(view: View) {
        if (PatchProxy.proxy(arrayOf(view), this, changeQuickRedirect, false, 37062, arrayOf(View::class.java), Void.TYPE).isSupported) {
            // Returns early when a Robust patch handles this call.
            return
        }
        val dialog = ShareVideoDialog(
            holder.itemView.context as BaseActivity,
            videoUrl!!.addHost(),
            vo,
            voiceType.element,
            "${AppConfigManager.getBaseUrlWithSlash()}$urlPart"
        )
        dialog.show()
    }
}
