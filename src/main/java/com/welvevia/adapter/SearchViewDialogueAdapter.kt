/*
 * Fills dialogue search result rows. The title comes from the matching entry in dialogueList. The
 * subtitle is a lyric looked up in lyricMap by a key read from the JSON object stored in the
 * item's resUrl. Any step in that chain that finds nothing falls back to the no-lyric string. The
 * bottom divider shows only on the last data item while the adapter is enabled.
 */
package com.welvevia.adapter

import android.content.Context
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvevia.R
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GuideDialogueBlockInfo
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GuideDialogueInfo
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import java.util.ArrayList
import java.util.HashMap

class SearchViewDialogueAdapter(
    tagList: List<UuVoiceCard.UU_GuideTagInfo>?,
    private val dialogueList: ArrayList<UU_GuideDialogueInfo>,
    list: List<UU_GuideDialogueBlockInfo>,
    private val lyricMap: HashMap<String, String>,
    clickCallback: ((UU_GuideDialogueBlockInfo) -> Unit)?
) :
    SearchViewAdapter<UU_GuideDialogueBlockInfo>(tagList, list, clickCallback) {

    /**
     * Gives Gson the generic map type, which a plain class literal would lose to type erasure.
     */
    class LyricMapToken : TypeToken<HashMap<String?, String?>?>()

    override fun bindItem(holder: RecyclerView.ViewHolder, i1:Int,item: UU_GuideDialogueBlockInfo) {
        if (holder is SongListViewHolder) {
            holder.titleView.text = buildSongTitle(holder.itemView.context,item)
            holder.lyricLayout.tag = item

            // Every branch that finds nothing sets the no-lyric text: an empty resUrl, an empty
            // map, an absent key or an empty lyric. Because of this, a recycled row never keeps an
            // older subtitle.
            if (!TextUtils.isEmpty(item.resUrl)) {
                // For example, a resUrl of {"dialogue":"k1"} gives the key k1, and the subtitle
                // then shows lyricMap["k1"] if that value is non-empty.
                val map: HashMap<String, String>? = Gson().fromJson(item.resUrl, LyricMapToken().type)
                if (map != null && !map.isEmpty()) {
                    var key = map.get("dialogue")
                    if (!TextUtils.isEmpty(key)&&lyricMap.containsKey(key)){
                        val lyric = lyricMap.get(key)
                        if (!TextUtils.isEmpty(lyric)){
                            holder.subtitleView.text = lyric
                        }else{
                            holder.subtitleView.text = holder.itemView.context.getString(R.string.string_no_lyric)
                        }
                    }else{
                        holder.subtitleView.text = holder.itemView.context.getString(R.string.string_no_lyric)
                    }
                }else{
                    holder.subtitleView.text = holder.itemView.context.getString(R.string.string_no_lyric)
                }
            }else{
                holder.subtitleView.text = holder.itemView.context.getString(R.string.string_no_lyric)
            }

            if (i1 == getDataList().size - 1 && isEnabled()) {
                holder.bottomLine.show()
            } else {
                holder.bottomLine.isGone()
            }
        }
    }

    private fun buildSongTitle( context:Context,item: UU_GuideDialogueBlockInfo):String{
        // Uses the first dialogue whose dialogueId matches, and returns an empty title when none
        // matches. The second template argument is performer, or upUserName when performer is
        // empty.
        val list = dialogueList.filter { it.baseInfo.dialogueId == item.dialogueId }
        if (!list.isEmpty()) {
            return String.format(
                context.getString(R.string.stirng_song_name_template),
                list[0].baseInfo.showName,
                if (!TextUtils.isEmpty(list[0].baseInfo.performer)) {
                    list[0].baseInfo.performer
                } else {
                    list[0].baseInfo.upUserName
                }
            )
        }
        return ""
    }
}
