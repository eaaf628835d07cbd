package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.R

/**
 * The small tip shown in the room after the level-up animation: the badge of the new level and
 * the number of levels gained ("+N").
 */
class LevelUpSmallTipsCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val levelView: LevelCharmShowView
    private val countText: TextView

    init {
        View.inflate(context, R.layout.level_up_small_tips_cell, this)
        levelView = findViewById(R.id.levelUpTipsLevel)
        countText = findViewById(R.id.levelUpTipsText)
    }

    fun showTips(count: Int, info: UuCommon.LevelUpInfo) {
        levelView.showLevel(info.toLevel, info.currentExp, info.expType)
        countText.text = "+$count"
    }
}
