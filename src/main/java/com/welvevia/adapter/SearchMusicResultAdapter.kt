/*
 * Binds music search results: each row shows the item's showName and its performers joined by
 * commas through a string template. A badge is shown only when the controller's flag map holds a
 * flag equal to 1 for the item's musicId and the isABTest check is false.
 */
package com.welvevia.adapter

import android.view.View
import com.welvevia.R
import com.welvevia.activity.VoiceIdentifyRecordActivity
import com.welvevia.controller.VoiceCardController
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GuidePerformerInfo

class SearchMusicResultAdapter(items:List<UuVoiceCard.UU_GuideMusicInfo>)  : SearchResultAdapter<UuVoiceCard.UU_GuideMusicInfo>(items) {
    override fun bindItem(holder: SearResultViewHolder, i: Int, item: UuVoiceCard.UU_GuideMusicInfo) {
        holder.textView.text = String.format(holder.itemView.context.getString(R.string.stirng_song_name_template),
            item.baseInfo.showName,joinPerformerNames(item.baseInfo.performerList))
        // Resetting to invisible first stops a recycled holder from keeping the badge of an
        // earlier item.
        holder.badgeImage.visibility = View.INVISIBLE
        var flags = VoiceCardController.getInstance().getMusicFlagMap().get(item.baseInfo.musicId)
        if (flags!=null){
            for (flag in flags){
                if (flag ==1 && !VoiceIdentifyRecordActivity.isABTest()){
                    holder.badgeImage.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Returns an empty string for a null or empty array. For officialName values A, B and C it
     * builds "A,B,C", because a comma is added after every name but the last.
     */
    private fun joinPerformerNames( list:Array<UU_GuidePerformerInfo>?):String{
        if (list == null || list.size ==0){
            return ""
        }
        val builder = StringBuilder()
        for (index in list.indices){
            builder.append(list[index].officialName)
            if (index <list.size -1){
                builder.append(",")
            }
        }
        return builder.toString()
    }
}
