package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.welvevia.R
import com.welvevia.controller.MetaDataController
import com.welvevia.utils.ImageLoaderUtils

/**
 * The level badge of a user: the big-level picture and the digit within it, for wealth
 * ([type] 1) or charm ([type] 0) exp. Where the app has no such drawable, the level icon of the
 * level settings is loaded instead.
 */
class LevelCharmShowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val topImage: ImageView
    private val numberImage: ImageView

    init {
        View.inflate(context, R.layout.level_charm_show_view, this)
        topImage = findViewById(R.id.levelCharmTop)
        numberImage = findViewById(R.id.levelCharmNumber)
    }

    fun showLevel(level: Int, exp: Int, type: Int) {
        val meta = MetaDataController.getInstance()
        val topRes = drawableId(meta.getUserLevelTopImageByExp(exp, type, false, false, false))
        if (topRes != 0) {
            topImage.setImageResource(topRes)
        } else {
            val url = meta.getUserLevelUrlJustFirst(level, type)
            if (url.isNullOrEmpty()) topImage.setImageDrawable(null) else ImageLoaderUtils.loadImage(topImage, url)
        }
        val numberRes = drawableId(meta.getNumberOfExp(exp))
        if (numberRes != 0) {
            numberImage.setImageResource(numberRes)
            numberImage.visibility = View.VISIBLE
        } else {
            numberImage.visibility = View.GONE
        }
    }

    private fun drawableId(name: String): Int = resources.getIdentifier(name, "drawable", context.packageName)
}
