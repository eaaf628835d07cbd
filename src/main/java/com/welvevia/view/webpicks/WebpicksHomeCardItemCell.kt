package com.welvevia.view.webpicks

import android.content.Context
import android.util.AttributeSet
import com.rennonix.happy.hclibrary.common.AppHelper
import com.welvevia.R
import com.rennonix.UU.model.proto.nano.UuVoiceCard

/**
 * A voice card of the Webpicks home grid (two columns): a [WebpicksCardCell] placed in the left
 * or right column.
 */
class WebpicksHomeCardItemCell(context: Context, atr: AttributeSet? = null) : WebpicksCardCell(context, atr) {

    /**
     * Shows [info] in the left ([isLeft]) or right column; [selectedTab] is the position of the
     * card in the grid, and a card of the running vote ([votingActive]) can still be liked.
     */
    fun setData(isLeft: Boolean, info: UuVoiceCard.UU_CulledTopicVoiceInfo, selectedTab: Int, votingActive: Boolean) {
        val gap = (AppHelper.getDimension(R.dimen.hc_one_dp) * 6).toInt()
        if (isLeft) setPadding(gap * 2, gap, gap, gap) else setPadding(gap, gap, gap * 2, gap)
        bind(info, selectedTab, info.topicId, votingActive, !votingActive)
    }
}
