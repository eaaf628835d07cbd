package com.welvevia.view.voicecard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.welvevia.R
import com.welvevia.bean.GuideState
import com.rennonix.happy.hclibrary.base.view.inflate2

/** One guide card of the recommend deck: its text, and "more" on the top card. */
class RecommendCardItemCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var dataInfo: GuideState? = null

    init {
        inflate2(R.layout.recommend_card_item_cell)
    }

    fun bind(info: GuideState, onMoreClick: (() -> Unit)?) {
        dataInfo = info
        // a song or dialogue guide shows its name; a mood card its text
        val name = info.musicBaseInfo?.showName?.let { "《$it》" } ?: info.dialogueBaseInfo?.showName
        findViewById<TextView>(R.id.cardText).text = info.text ?: name ?: ""
        val more = findViewById<View>(R.id.moreBtn)
        more.visibility = if (onMoreClick == null) View.GONE else View.VISIBLE
        more.setOnClickListener { onMoreClick?.invoke() }
    }

    fun getDataInfo(): GuideState? = dataInfo
}
