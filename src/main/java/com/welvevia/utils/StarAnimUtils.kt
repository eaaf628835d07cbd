/*
 * Maps relation type codes to entrance drawables and animation asset paths, and moves the codes
 * between the tags of four star views.
 */
package com.welvevia.utils

import android.view.View
import com.welvevia.R

// Relation types: 11 zhiyou, 12 guimi, 13 sidang, 14 shitu
object StarAnimUtils {
    /**
     * Puts star into starleft's tag and moves starleft's old tag to the view for that code; for 13
     * the old tag goes back to starleft, and any other code resets two tags.
     */
    fun swapStarTags(starleft: View, startone: View, starttwo: View, starthree: View, star: Int) {
        val temp = starleft.tag
        starleft.tag = star
        when (star) {
            11 -> starthree.tag = temp
            12 -> startone.tag = temp
            13 -> starleft.tag = temp
            14 -> starttwo.tag = temp
            else -> {
                starleft.tag = 13
                startone.tag = 12
            }
        }
    }

    fun getStarDrawable(star: Int): Int {
        return when (star) {
            13 -> R.drawable.gxq_rk_sidang
            14 -> R.drawable.gxq_rk_shitu
            12 -> R.drawable.gxq_rk_guimi
            else -> R.drawable.gxq_rk_zhiyou
        }
    }

    fun getStarAnimationPath(star: Int): String {
        return when (star) {
            11 -> "gxq_shengbo_zhiyou/data.json"
            13 -> "gxq_shengbo_sidang/data.json"
            12 -> "gxq_shengbo_guimi/data.json"
            else -> "gxq_shengbo_shitu/data.json"
        }
    }

}
