package com.welvevia.view

import android.view.View
import android.view.ViewGroup
import com.welvevia.view.voicecard.GuideCardWrapper

/**
 * The card stack of the record page: one [RecordCardItemCell] a guide card, reusing the cell the
 * swipe view hands back.
 */
class DefaultReorderAdapter : ReorderListAdapter<GuideCardWrapper>() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val cell = convertView as? RecordCardItemCell ?: RecordCardItemCell(parent.context)
        cell.bind(items[position])
        return cell
    }
}
