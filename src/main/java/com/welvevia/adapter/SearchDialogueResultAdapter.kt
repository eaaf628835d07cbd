/*
 * Fills search result rows for guide dialogues by writing formatted text from each
 * UU_GuideDialogueInfo into the row's text view.
 */
package com.welvevia.adapter

import android.text.TextUtils
import com.welvevia.R
import com.rennonix.UU.model.proto.nano.UuVoiceCard

/**
 * 搜索对话结果adapter
 */
class SearchDialogueResultAdapter(list: List<UuVoiceCard.UU_GuideDialogueInfo>):SearchResultAdapter<UuVoiceCard.UU_GuideDialogueInfo>(list){


    override fun bindItem(
        holder: SearResultViewHolder,
        position: Int,
        info: UuVoiceCard.UU_GuideDialogueInfo
    ) {
        // The template gets showName and then the performer. When the performer is empty,
        // upUserName is used in its place.
        holder.textView.text = String.format(holder.itemView.context.getString(R.string.stirng_song_name_template),info.baseInfo.showName,if(!TextUtils.isEmpty(info.baseInfo.performer)) info.baseInfo.performer else info.baseInfo.upUserName)
    }
}
