/*
 * Binds guide dialogue blocks into song rows, filling each SongListViewHolder with a title, a
 * lyric subtitle and a bottom divider. The title comes from the first entry in dialogueList whose
 * dialogueId matches the block. The subtitle comes from a "dialogue" value in the block's resUrl
 * JSON, looked up in lyricMap. Each method first offers the call to PatchProxy and runs its own
 * body only when no replacement handles it.
 */
package com.welvevia.adapter

import android.content.Context
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.R
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.visible

class DialogueBlockListAdapter(
    private val dialogueList: ArrayList<UuVoiceCard.UU_GuideDialogueInfo>,
    list: List<UuVoiceCard.UU_GuideDialogueBlockInfo>,
    private val lyricMap: HashMap<String, String>,
    onItemClick: ((UuVoiceCard.UU_GuideDialogueBlockInfo) -> Unit)?
) : ListAdapter<UuVoiceCard.UU_GuideDialogueBlockInfo>(list, onItemClick) {

    /**
     * Both proxied methods pass this field to PatchProxy when asking whether a replacement handles
     * the call.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, i: Int, data: UuVoiceCard.UU_GuideDialogueBlockInfo) {
        // A supported result means the row was already bound elsewhere, so the whole local binding
        // is skipped.
        if (!PatchProxy.proxy(
                arrayOf<Any?>(holder, i, data),
                this,
                changeQuickRedirect,
                false,
                5950,
                arrayOf<Class<*>>(
                    RecyclerView.ViewHolder::class.java,
                    Integer.TYPE,
                    UuVoiceCard.UU_GuideDialogueBlockInfo::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            // Rows held by any other holder type are left unchanged.
            if (holder is SongListViewHolder) {
                holder.titleView.text = buildSongTitle(holder.itemView.context, data)
                holder.lyricLayout.tag = data
                // resUrl holds a JSON object of string pairs, for example {"dialogue":"d1"}, which
                // leads to lyricMap["d1"]. An empty resUrl, an empty map, a missing key or an
                // empty lyric all show the no-lyric string.
                if (!TextUtils.isEmpty(data.resUrl)) {
                    val map: HashMap<String, String>? =
                        Gson().fromJson<HashMap<String, String>>(data.resUrl, LyricMapType().type)
                    if (map != null && map.isNotEmpty()) {
                        val dialogue = map["dialogue"]
                        if (!dialogue.isNullOrEmpty() && lyricMap.containsKey(dialogue)) {
                            val lyric = lyricMap[dialogue]
                            if (!lyric.isNullOrEmpty()) {
                                // Leading and trailing whitespace is trimmed from the lyric before
                                // it is shown.
                                holder.subtitleView.text = lyric.trim()
                            } else {
                                holder.subtitleView.text = holder.itemView.context.getString(R.string.string_no_lyric)
                            }
                        } else {
                            holder.subtitleView.text = holder.itemView.context.getString(R.string.string_no_lyric)
                        }
                    } else {
                        holder.subtitleView.text = holder.itemView.context.getString(R.string.string_no_lyric)
                    }
                } else {
                    holder.subtitleView.text = holder.itemView.context.getString(R.string.string_no_lyric)
                }
                // With five items, only position 4 can hide its divider, and only when
                // isHideLastDivider is true; every other row shows it.
                if (i == this.getDataList().size - 1 && this.isHideLastDivider()) {
                    holder.bottomLine.gone()
                } else {
                    holder.bottomLine.visible()
                }
            }
        }
    }

    /**
     * Formats the template with the matched showName and the performer, falling back to upUserName
     * when performer is empty. It returns an empty string when no dialogue matches.
     */
    private fun buildSongTitle(context: Context, data: UuVoiceCard.UU_GuideDialogueBlockInfo): String {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(context, data), this, changeQuickRedirect, false, 5951, arrayOf<Class<*>>(Context::class.java, UuVoiceCard.UU_GuideDialogueBlockInfo::class.java), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        val list = dialogueList.filter { it.baseInfo.dialogueId == data.dialogueId }
        if (list.isNotEmpty()) {
            return String.format(context.getString(R.string.stirng_song_name_template), list[0].baseInfo.showName, if (!TextUtils.isEmpty(list[0].baseInfo.performer)) list[0].baseInfo.performer else list[0].baseInfo.upUserName)
        }
        return ""
    }

    /**
     * The TypeToken subclass keeps HashMap<String, String> as the target type at runtime, so Gson
     * builds a map of strings.
     */
    class LyricMapType : TypeToken<HashMap<String, String>>()
}
