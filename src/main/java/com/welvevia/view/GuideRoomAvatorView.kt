package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.welvevia.R
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.ImageLoader

/**
 * Description :进房引导弹窗的麦上头像 — the avatars of the users on the mic seats, in a row of
 * round images where each one overlaps the one before it by a third.
 **/
class GuideRoomAvatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /** The avatar urls to show, in seat order; [refresh] shows what it holds. */
    var mAvators: MutableList<String> = mutableListOf()

    init {
        orientation = HORIZONTAL
    }

    fun refresh() {
        removeAllViews()
        val size = DensityUtils.dpToPx(context, 28)
        mAvators.forEachIndexed { index, url ->
            val imageView = ImageView(context)
            val params = LayoutParams(size, size)
            if (index > 0) {
                params.leftMargin = -size / 3
            }
            addView(imageView, params)
            ImageLoader.with(imageView)
                .load(url)
                .placeholder(R.mipmap.default_face)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(imageView)
        }
    }
}
