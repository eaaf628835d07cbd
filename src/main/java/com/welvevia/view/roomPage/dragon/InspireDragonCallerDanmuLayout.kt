/*
 * Displays one caller name as a danmu item inside a FrameLayout. A one-second fade-in is attached
 * to the item root when the layout is constructed. The item layout is inflated with attach set to
 * true, so it becomes this layout's child, and callers supply the name through setName.
 */
package com.welvevia.view.roomPage.dragon

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AlphaAnimation
import android.view.animation.Interpolator
import android.widget.FrameLayout
import com.welvevia.databinding.ItemInspireDragonCallerDanmuBinding
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.delegate.layoutInflater

class InspireDragonCallerDanmuLayout(mContext: Context, attrs: AttributeSet? = null) : FrameLayout(mContext, attrs) {

    private val viewBinding by ViewBindingDelegate {
        ItemInspireDragonCallerDanmuBinding.inflate(
            it.layoutInflater,
            this,
            true
        )
    }

    init {
        // 1s内透明度0-1，前半程即完全显示
        val animation = AlphaAnimation(0f, 1f).apply {
            // Doubles the progress until the halfway point: at 0.25 of the time alpha is 0.5, and
            // from 0.5 onward it stays fully opaque.
            interpolator = Interpolator { input ->
                if (input < 0.5f) {
                    2 * input
                } else 1f
            }
            duration = 1000
        }
        viewBinding.root.animation = animation
    }

    fun setName(nameStr: String) {
        viewBinding.tvName.requestLayout()
        viewBinding.tvName.text = nameStr
    }

}
