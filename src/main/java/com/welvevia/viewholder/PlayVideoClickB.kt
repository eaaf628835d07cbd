/*
 * Click handler that starts VideoPlayActivity for the duet video from the holder's item view
 * context. The activity gets the host-prefixed video URL and the share object serialized by Gson.
 * It also gets the voice type and urlPart appended to the configured base URL. The voice type is
 * the element of the shared IntRef, read on each click, so it reflects the latest value set
 * elsewhere.
 */
package com.welvevia.viewholder

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.activity.VideoPlayActivity
import com.welvevia.config.AppConfigManager
import com.welvevia.dao.data.VoiceInfo
import com.welvevia.data.ImMsg
import com.welvevia.data.SlogShareVo
import com.welvevia.utils.GsonUtil
import com.welvevia.utils.addHost
import kotlin.jvm.internal.Ref

/** 翻译：点击播放合拍歌 */
class PlayVideoClickB(private val videoUrl: String?, private val voiceType: Ref.IntRef, private val holder: ImDialogueDuetsongViewHolder, private val itemMsg: ImMsg, private val vo: SlogShareVo, private val urlPart: String, private val voiceInfo: VoiceInfo) : (View) -> Unit {

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

    }
    
    override fun invoke(view: View) {
        // The body is skipped if a Robust patch supplies this method.
        if (PatchProxy.proxy(arrayOf(view), this, changeQuickRedirect, false, 37061, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        val act = holder.itemView.context
        VideoPlayActivity.start(
            act,
            videoUrl!!.addHost(),
            GsonUtil.gson.toJson(vo),
            voiceType.element,
            "${AppConfigManager.getBaseUrlWithSlash()}$urlPart"
        )
    }
}
