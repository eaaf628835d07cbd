/*
 * Fills song rows for guide-music blocks. The title comes from the matching entry in
 * musicInfoList, and a badge comes from the controller's flag map. The subtitle is a cached lyric,
 * found through a "lyric" URL in the block's resUrl JSON. A bottom divider appears only on the
 * last row. The base ListAdapter holds the block list and the click callback. This class only
 * fills SongListViewHolder rows, and lyricMap is read here but never filled.
 */
package com.welvevia.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvevia.R
import com.welvevia.activity.VoiceIdentifyRecordActivity
import com.welvevia.controller.VoiceCardController
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GuideMusicBlockInfo
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GuideMusicInfo
import com.rennonix.happy.hclibrary.TtConfig
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.SDLog

/**
 * lyricMap maps a lyric URL to its lyric text; both it and musicInfoList are read at bind time, so
 * later changes show up on the next bind.
 */
class MusicBlockListAdapter(
    private val musicInfoList: ArrayList<UU_GuideMusicInfo>,
    list: List<UU_GuideMusicBlockInfo>,
    private val lyricMap: HashMap<String, String>,
    onItemClick: ((UU_GuideMusicBlockInfo) -> Unit)?
) : ListAdapter<UU_GuideMusicBlockInfo>(list, onItemClick) {

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        position: Int,
        info: UU_GuideMusicBlockInfo
    ) {
        if (holder is SongListViewHolder) {
            holder.titleView.text = getTitle(holder.itemView.context, info.musicId)
            holder.lyricLayout.tag = info
            // The badge is reset on every bind because holders are reused, and a badge from an
            // earlier row would otherwise remain.
            holder.badgeImage.visibility = View.INVISIBLE
            val flags = VoiceCardController.getInstance().getMusicFlagMap()[info.musicId]
            flags?.let {
                for (flag in flags) {
                    // Any flag equal to 1 shows the badge, for example flags [0, 1], unless the
                    // A/B test check is true.
                    if (flag == 1 && !VoiceIdentifyRecordActivity.isABTest()) {
                        holder.badgeImage.visibility = View.VISIBLE
                    }
                }
            }
            if (!TextUtils.isEmpty(info.resUrl)) {
                // resUrl is read as a JSON object of string to string, and only its "lyric" entry
                // is used.
                val map = Gson().fromJson<HashMap<String, String>>(
                    info.resUrl,
                    object : TypeToken<HashMap<String, String>>() {}.type
                )
                if (map != null && map.isNotEmpty()) {
                    val lyricUrl = map["lyric"] ?: ""
                    // The no-lyric text is shown in four cases: empty resUrl, a null or empty map,
                    // a missing or uncached lyric URL, or a cached lyric that is empty.
                    if (!TextUtils.isEmpty(lyricUrl) && lyricMap.containsKey(lyricUrl)) {

                        val lyric = lyricMap[lyricUrl] ?: ""
                        if (!TextUtils.isEmpty(lyric)) {
                            holder.subtitleView.text = lyric.trim().toString()
                        } else {
                            holder.subtitleView.text =
                                holder.itemView.context.getString(R.string.string_no_lyric)
                        }
                    } else {
                        holder.subtitleView.text =
                            holder.itemView.context.getString(R.string.string_no_lyric)
                    }
                } else {
                    holder.subtitleView.text =
                        holder.itemView.context.getString(R.string.string_no_lyric)
                }
            } else {
                holder.subtitleView.text =
                    holder.itemView.context.getString(R.string.string_no_lyric)
            }

            // Only the last row may show the divider, and only when showLastBottomLine allows it;
            // every other row hides it.
            if (position == getDataList().size - 1 && showLastBottomLine()) {
                holder.bottomLine.visible()
            } else {
                holder.bottomLine.gone()
            }
        }
    }

    private fun getTitle(context: Context, musicId: Int): String {
        // The whole list is scanned on each bind, and if several entries share the musicId only
        // the first is used.
        var info = musicInfoList.filter { it.baseInfo.musicId == musicId }
        if (info.isNotEmpty()) {
            // The template is filled with the song's showName and its performers as formatted by
            // PerformerNameFormatter.
            return String.format(context.getString(R.string.stirng_song_name_template), info[0].baseInfo.showName, PerformerNameFormatter.format(info[0].baseInfo.performerList))
        } else {
            // On a miss the title is empty; the log records the id and list size, and the full
            // list is logged only in debug builds.
            SDLog.i(
                "SearchSongListAdapter",
                "getTitle is empty musicId:$musicId ,musicInfoList size:${musicInfoList.size}"
            )
            if (TtConfig.isDebug()) {
                SDLog.i("SearchSongListAdapter", "musicInfoList size:$musicInfoList")
            }
            return ""
        }
    }
}
