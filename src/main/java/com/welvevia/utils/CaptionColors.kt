/*
 * Parses three colour string arrays from resources into lists once and serves colours by index,
 * falling back to white or transparent when an index is out of range. getCaptionStyle combines the
 * text and stroke lists into a CaptionsBean for a 1-based style number.
 */
package com.welvevia.utils

import android.graphics.Color
import com.welvevia.MainApplication
import com.welvevia.R
import com.welvevia.bean.CaptionsBean

object CaptionColors {

    /**
     * Each list keeps the order of its resource array, so index i matches entry i.
     */
    private val captionStyleColors = mutableListOf<Int>()
    private val captionStyleTextColors = mutableListOf<Int>()
    private val captionStrokeColors = mutableListOf<Int>()

    /**
     * Runs on first access to the object; Color.parseColor throws IllegalArgumentException on a
     * malformed entry.
     */
    init {
        loadColors()
    }

    private fun loadColors() {
        MainApplication.instance.resources.getStringArray(R.array.captionStyleColor)
            .forEach { colorStr ->
                captionStyleColors.add(Color.parseColor(colorStr))
            }

        MainApplication.instance.resources.getStringArray(R.array.captionStyleTColor)
            .forEach { colorStr ->
                captionStyleTextColors.add(Color.parseColor(colorStr))
            }

        MainApplication.instance.resources.getStringArray(R.array.captionStrokeTColor)
            .forEach { colorStr ->
                captionStrokeColors.add(Color.parseColor(colorStr))
            }
    }

    // 根据索引获取字幕样式颜色
    fun getStyleColor(i: Int): Int {
        return if (i >= 0 && captionStyleColors.isNotEmpty() && i < captionStyleColors.size) {
            captionStyleColors[i]
        } else {
            Color.parseColor("#FFFFFF")
        }
    }

    // 根据索引获取字幕样式颜色，越界时返回透明色
    fun getStyleTextColorOrTransparent(i: Int): Int {
        // Reads the same list as getStyleColor; only the fallback differs, a fully transparent
        // colour.
        return if (i >= 0 && captionStyleColors.isNotEmpty() && i < captionStyleColors.size) {
            captionStyleColors[i]
        } else {
            Color.parseColor("#00000000")
        }
    }

    // 获取字幕样式颜色对象
    fun getCaptionStyle(styleIndex: Int): CaptionsBean {
        // Style 1 maps to index 0; style 0 or below returns white text with a transparent stroke
        // at once.
        val realIndex = styleIndex - 1 // 样式索引从 1 开始

        if (realIndex < 0) return CaptionsBean(
            Color.parseColor("#ffffff"),
            Color.parseColor("#00000000")
        )

        val textColor = if (realIndex >= 0 && captionStyleTextColors.isNotEmpty() && realIndex < captionStyleTextColors.size) {
            captionStyleTextColors[realIndex]
        } else {
            Color.parseColor("#FFFFFF")
        }

        // Bounds are checked per list, so a style past the stroke array but within the text array
        // keeps its text colour with a transparent stroke.
        val strokeColor = if (realIndex >= 0 && captionStrokeColors.isNotEmpty() && realIndex < captionStrokeColors.size) {
            captionStrokeColors[realIndex]
        } else {
            Color.parseColor("#00000000")
        }

        return CaptionsBean(textColor, strokeColor)
    }
}
