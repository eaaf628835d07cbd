/*
 * A fixed 32dp rounded avatar that bind loads and shifts; the overlap comes from the cell's own
 * margin in its parent, so its layout params must be set before bind.
 */
package com.welvevia.blinddate

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.welvevia.R
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.view.RoundedImageView

/**
 * One avatar of the love wall's head row; avatars after the first overlap the one before.
 */
class WallHeadItemCell(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val avatar = RoundedImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    init {
        val size = 32.dpToPxInt()
        addView(avatar, LayoutParams(size, size))
    }

    fun bind(avatarUrl: String, position: Int) {
        // Without margin-capable params the cast gives null and the margin stays unchanged.
        val params = layoutParams as? android.view.ViewGroup.MarginLayoutParams
        // With 32dp avatars, -8dp starts each later avatar 24dp after the previous one.
        params?.marginStart = if (position == 0) 0 else -(8.dpToPxInt())
        ImageLoader2.loadImage(context, avatar, avatarUrl.addHost(), 0, 0, R.drawable.default_all_user)
    }
}
