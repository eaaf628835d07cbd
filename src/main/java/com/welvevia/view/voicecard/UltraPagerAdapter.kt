package com.welvevia.view.voicecard

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * The voice cards of the voice-identify guide, one IdentifyCardView a page. [forNewUser] says that
 * the cards are the ones picked for a new user.
 */
class UltraPagerAdapter(val forNewUser: Boolean) : PagerAdapter() {

    private var voiceInfos: List<UuCommon.UU_VoiceInfo> = emptyList()

    fun setVoiceInfos(list: List<UuCommon.UU_VoiceInfo>) {
        voiceInfos = list
        notifyDataSetChanged()
    }

    fun getVoiceInfos(): List<UuCommon.UU_VoiceInfo> = voiceInfos

    override fun getCount(): Int = voiceInfos.size

    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val card = IdentifyCardView(container.context)
        card.bind(voiceInfos[position])
        container.addView(card)
        return card
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
