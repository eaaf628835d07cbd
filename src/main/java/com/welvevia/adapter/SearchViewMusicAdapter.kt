/*
 * Fills song rows of a search result list whose items are music blocks, on top of
 * SearchViewAdapter, which holds the tag list, the data list and the tag click callback. Each bind
 * builds the row title from the matching entry in musicInfoList and shows or hides a badge using
 * the controller's per-song flags. It takes the lyric preview from the "lyric" URL inside the
 * block's resUrl JSON, looked up in lyricMap. Lyrics must already be in lyricMap, because this
 * adapter only reads it.
 */
package com.welvevia.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GuideMusicBlockInfo
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GuideMusicInfo
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GuideTagInfo
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.visible
import com.welvevia.R
import com.welvevia.activity.VoiceIdentifyRecordActivity
import com.welvevia.controller.VoiceCardController

class SearchViewMusicAdapter(
        tagList: List<UU_GuideTagInfo>?,
        private val musicInfoList: ArrayList<UU_GuideMusicInfo>,
        list: List<UU_GuideMusicBlockInfo>,
        private val lyricMap: HashMap<String, String>,
        tagClickCallback: ((UU_GuideMusicBlockInfo) -> Unit)?) : SearchViewAdapter<UU_GuideMusicBlockInfo>(tagList, list, tagClickCallback) {
    /**
     * Holders of any other type are left unchanged by this method.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: UU_GuideMusicBlockInfo) {
        if (holder is SongListViewHolder) {
            val itemHolder = holder
            //歌曲名
            itemHolder.titleView.text = getSongDisplayName(holder.itemView.context, item.musicId)

            // Storing the block as the tag lets code that has only the lyric layout view reach the
            // item bound to it.
            itemHolder.lyricLayout.tag = item

            // Reset on every bind because holders are recycled, and INVISIBLE keeps the badge's
            // space. It shows only if a flag for the song equals 1 and isABTest() is false.
            itemHolder.badgeImage.visibility = View.INVISIBLE
            // A song with no entry in the flag map gives null, so the badge stays hidden.
            var map = VoiceCardController.getInstance().getMusicFlagMap()[item.musicId]
            map?.let {
                for (i in it) {
                    if (i == 1) {
                        if (!VoiceIdentifyRecordActivity.isABTest())
                            itemHolder.badgeImage.visibility = View.VISIBLE
                    }
                }
            }

            // The subtitle falls back to the no-lyric string when resUrl is empty, when it parses
            // to no entries, when it has no "lyric" key or one missing from lyricMap, and when the
            // cached lyric is empty.
            if (TextUtils.isEmpty(item.resUrl)) {
                itemHolder.subtitleView.text = holder.itemView.context.getString(R.string.string_no_lyric)
            } else {
                val tokenType = object : TypeToken<HashMap<String, String>>() {
                }.type
                // resUrl must be a JSON object of string pairs, for example {"lyric":"u1"}. Text
                // that is not valid JSON makes Gson throw here.
                val resIUrl = Gson().fromJson<HashMap<String, String>>(item.resUrl, tokenType)
                if (!resIUrl.isNullOrEmpty()) {
                    val lyricUrl = resIUrl["lyric"]
                    if (!TextUtils.isEmpty(lyricUrl) && lyricMap.containsKey(lyricUrl)) {
                        val lyric = lyricMap[lyricUrl]
                        if (TextUtils.isEmpty(lyric)) {
                            itemHolder.subtitleView.text = holder.itemView.context.getString(R.string.string_no_lyric)
                        } else {
                            itemHolder.subtitleView.text = lyric
                        }
                    } else {
                        itemHolder.subtitleView.text = holder.itemView.context.getString(R.string.string_no_lyric)
                    }
                } else {
                    itemHolder.subtitleView.text = holder.itemView.context.getString(R.string.string_no_lyric)
                }
            }
            // With five items the divider shows only at position 4, and only when isEnabled() is
            // true.
            if (position == getDataList().size - 1 && isEnabled()) {
                itemHolder.bottomLine.visible()
            } else {
                itemHolder.bottomLine.gone()
            }
        }
    }

    /**
     *  获取歌曲显示名字
     */
    private fun getSongDisplayName(context: Context, musicId: Int): String {
        // If several entries share the musicId, only the first is used.
        val musicInfos = musicInfoList.filter {
            it.baseInfo.musicId == musicId
        }
        if (musicInfos.isNotEmpty()) {
            // The template's two arguments are the show name and the formatted performer list, in
            // that order.
            return String.format(context.getString(R.string.stirng_song_name_template), musicInfos[0].baseInfo.showName, PerformerNameFormatter.format(musicInfos[0].baseInfo.performerList))
        } else {
            // With no matching entry the title is left blank.
            return ""
        }
    }
}
