package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.welvevia.controller.MetaDataController
import com.rennonix.happy.hclibrary.base.util.DisplayUtils

/**
 * Shows the level badge that an experience value reaches: type 1 is the prestige (user) level,
 * type 0 the charm level.
 */
class LevelBigImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    fun setLevel(exp: Int, type: Int, isRecharge: Boolean, isMonth: Boolean = false) {
        setImageResource(
            DisplayUtils.getDrawableResId(
                MetaDataController.getInstance().getUserLevelTopImageByExp(exp, type, isRecharge, isMonth, false),
                context
            )
        )
    }
}
