/*
 * Holds a VoiceCardView row and, whenever the view reports a voice-info change, passes the index
 * and the view's current voiceInfo to the optional callback.
 */
package com.welvevia.adapter

import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.welvevia.view.VoiceCardView
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * 我的列表
 */
class MyVoiceListViewHolder(view: VoiceCardView, private val callback: ((Int, UuCommon.UU_VoiceInfo?) -> Unit)?) : RecyclerView.ViewHolder(view) {
    init {
        view.setOnVoiceInfoChangedCallback { index ->
            callback?.invoke(index, view.voiceInfo)
        }
    }

    companion object { @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null }
}
