/*
 * Builds a horizontal row in code and fills it from a MatchItem. The init block adds the four
 * child views once, and bindData only loads the three pictures and sets the names text, so one
 * cell can be bound again for each ticker item.
 */
package com.welvevia.blinddate

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.welvevia.utils.ImageLoaderUtils

/**
 * One item of the match news ticker: the match's title picture, then both users' pictures and
 * names ("A ♥ B").
 */
class LoveNewsItemCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val titleImg = ImageView(context)
    private val avatar = ImageView(context)
    private val targetAvatar = ImageView(context)
    private val names = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(0, 0, dpToPxInt(24), 0)
        val avatarSize = dpToPxInt(24)
        // Only the height is fixed at 24dp; with adjustViewBounds set below, the width follows the
        // picture's aspect ratio.
        addView(titleImg, LayoutParams(LayoutParams.WRAP_CONTENT, dpToPxInt(24)))
        addView(avatar, LayoutParams(avatarSize, avatarSize).apply { marginStart = dpToPxInt(6) })
        addView(names, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { marginStart = dpToPxInt(4) })
        // Added after the names, so the row reads: title picture, first avatar, names, second
        // avatar.
        addView(targetAvatar, LayoutParams(avatarSize, avatarSize).apply { marginStart = dpToPxInt(4) })
        titleImg.adjustViewBounds = true
        names.textSize = 12f
        // One line keeps long names from wrapping onto a second row.
        names.maxLines = 1
    }

    fun bindData(item: MatchItem) {
        ImageLoaderUtils.loadImage(titleImg, item.titleImg)
        ImageLoaderUtils.loadImage(avatar, item.avatarUrl)
        ImageLoaderUtils.loadImage(targetAvatar, item.targetAvatarUrl)
        names.text = "${item.nickName} ♥ ${item.targetNickName}"
    }
}
