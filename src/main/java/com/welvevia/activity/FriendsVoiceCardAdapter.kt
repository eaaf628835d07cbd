package com.welvevia.activity

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_UserLiteInfo
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_VoiceInfo
import com.welvevia.view.VoiceCardView

/**
 * Voice cards of the friends who liked the user's voice, each with its publisher's info (from
 * userInfoMap, keyed by pubUid). Binding the last card reports that the end of the list is
 * reached, so the next page can be asked for.
 */
class FriendsVoiceCardAdapter(
    private val voiceInfoList: List<UU_VoiceInfo>,
    private val userInfoMap: Map<Int, UU_UserLiteInfo>
) : RecyclerView.Adapter<FriendsVoiceCardAdapter.CardHolder>() {

    private var onLastItemReached: (() -> Unit)? = null

    class CardHolder(val card: VoiceCardView) : RecyclerView.ViewHolder(card)

    fun setOnLastItemReachedCallback(callback: () -> Unit) {
        onLastItemReached = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {
        val card = VoiceCardView(parent.context)
        card.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return CardHolder(card)
    }

    override fun getItemCount(): Int = voiceInfoList.size

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val info = voiceInfoList[position]
        holder.card.setVoiceInfo(info)
        holder.card.setUserInfo(userInfoMap[info.pubUid])
        if (position == voiceInfoList.size - 1) {
            onLastItemReached?.invoke()
        }
    }
}
