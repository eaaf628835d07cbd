/*
 * Click handler that opens the dynamic editor with the voice IDs listed in the holder's current
 * message. It reads the message from the holder, splits the comma-separated join_voice_list of its
 * dynamic content into Long IDs, and passes them, the video URL and the background URL to
 * DynamicEditActivity.startWithVoice. When no usable ID is found, it shows a toast instead.
 */
package com.welvevia.viewholder

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dorratro.base.extensions.isLong
import com.welvevia.activity.DynamicEditActivity
import com.welvevia.dao.data.VoiceInfo
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgDynamic
import com.welvevia.data.SlogShareVo
import com.welvevia.utils.ToastUtils

/** 翻译：分享到动态 */
class JoinVoiceClick(private val videoUrl: String?, private val holder: ImDialogueDuetsongViewHolder, private val itemMsg: ImMsg, private val vo: SlogShareVo, private val urlPart: String, private val voiceInfo: VoiceInfo) : (View) -> Unit {

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

    }
    
    override fun invoke(view: View) {
        // When a Robust patch handles this call, isSupported is true and the patched code replaces
        // this body.
        if (PatchProxy.proxy(arrayOf(view), this, changeQuickRedirect, false, 37063, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        val m = holder.msgOf()
        val d = (m?.content) as ImMsgDynamic
        // For example, "12,ab,34" keeps only "12" and "34".
        val ids = (d.join_voice_list)?.split(",")?.filter { it.isLong() }
        // A null list, or one with no numeric entry, is caught here.
        if (ids.isNullOrEmpty()) {
            ToastUtils.showToast("数据异常")
            return
        }
        ArrayList<Long>()
            .apply {
                ids.forEach {
                    if (it.isLong()) {
                        add(it.toLong())
                    }
                }
            }
            .let {
                DynamicEditActivity.startWithVoice(
                    holder.itemView.context,
                    it,
                    videoUrl!!,
                    voiceInfo.bgpUrl ?: ""
                )
            }
    }
}
