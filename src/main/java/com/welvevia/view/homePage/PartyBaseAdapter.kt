/*
 * Shared state for the party adapters: page, type and header-mode values, the recommendation lists
 * and the context that cells are built with. Subclasses read partyCells and recommCells directly
 * when they lay out and bind rows.
 */
package com.welvevia.view.homePage

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.view.PartyRecommCell
import com.welvevia.viewmodel.PartyViewModel
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * 派对列表基础适配器
 */
abstract class PartyBaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SliderMarker {

    var pageIndex: Int = 0
    /**
     * PlaySuccessCallback sets this to the playing party's channel id.
     */
    var partyType = 0
    var headerMode = 0
    val tag: String = "PartyBaseAdapter"
    var recommendParties: MutableList<UuVoiceCard.UU_RecommendPartyInfo> = ArrayList()
    private val circleInfos: MutableMap<Int, UuCommon.UU_CircleInfo> = LinkedHashMap()
    /**
     * Has to be set, directly or through context, before any view holder is created, or the
     * lateinit read throws.
     */
    lateinit var mContext: Context

    /** Same as [mContext] (the pages set it under this name). */
    var context: Context
        get() = mContext
        set(value) {
            mContext = value
        }

    open fun clearRecommendParties() {
        recommendParties.clear()
    }

    val partyCells: MutableList<PartyViewModel.PartyItem> = ArrayList()
    val recommCells: MutableList<PartyRecommCell.RecommendDataInfoEx> = ArrayList()
}
