/*
 * Shows a gift image with a "+count" label inside a FrameLayout inflated through view binding.
 * addGift and addCount add to the running count, while setGift and clear replace it. bindGift
 * shows the number it is given without touching count, and restyles the cell with sizes derived
 * from the one-dp dimension. Until one of these methods rewrites the label, init leaves the
 * placeholder text in place.
 */
package com.welvevia.view.universe

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import com.welvevia.R
import com.welvevia.databinding.LayoutMySupplyCellBinding
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.delegate.layoutInflater
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.common.AppHelper

class MySupplyCell constructor(
    context: Context,
    atr: AttributeSet? = null
) : FrameLayout(context, atr) {

    private val viewBindingDelegate =
        ViewBindingDelegate({ LayoutMySupplyCellBinding.inflate(it.layoutInflater, this, true) })
    private val viewBinding by viewBindingDelegate

    /**
     * Property initializers and init blocks run in declaration order, so this block has to stay
     * below viewBindingDelegate, whose binding it uses.
     */
    init {
        showPlaceholderCount()
    }

    var cellIndex = 0
    var count = 0

    fun showPlaceholderCount() {
        // The placeholder has no plus sign, unlike every value written by the gift and count
        // methods.
        viewBinding.txtCount.text = "100"
    }

    /**
     * 加入礼物
     */
    fun addGift(giftUrl: String, num: Int) {
        ImageLoader2.load(
            context,
            viewBinding.imgGift,
            addHost(giftUrl),
            dpToPxInt(10),
            dpToPxInt(10),
            defaultRes = R.drawable.default_all_user
        )
        // Accumulates rather than replaces, for example count 3 and num 2 shows "+5".
        count += num
        viewBinding.txtCount.text = "+$count"
    }

    /**
     * 直接设置礼物
     */
    fun setGift(giftUrl: String, num: Int) {
        ImageLoader2.load(
            context,
            viewBinding.imgGift,
            addHost(giftUrl),
            dpToPxInt(10),
            dpToPxInt(10),
            defaultRes = R.drawable.default_all_user
        )
        // Replaces the running total, so a later addCount starts from num.
        count = num
        viewBinding.txtCount.text = "+$count"
    }

    /**
     * 加数量
     */
    fun addCount(add: Int) {
        count += add
        viewBinding.txtCount.text = "+$count"
    }

    fun clear() {
        // Hides the cell and empties the label but leaves cellIndex unchanged.
        gone(this)
        count = 0
        viewBinding.txtCount.text = ""
    }

    fun bindGift(giftUrl: String, num: Int, textColor: String) {
        ImageLoader2.load(
            context,
            viewBinding.imgGift,
            addHost(giftUrl),
            dpToPxInt(10),
            dpToPxInt(10),
            defaultRes = R.drawable.default_all_user
        )
        // Only the label changes and count keeps its old value, so a later addCount adds to the
        // earlier total, not to num.
        viewBinding.txtCount.text = "+$num"
        // Color.parseColor throws IllegalArgumentException if textColor cannot be parsed.
        viewBinding.txtCount.setTextColor(Color.parseColor(textColor))
        // standard keeps the fractional px per dp; each size is converted to whole pixels after
        // scaling.
        val standard = AppHelper.getDimension(R.dimen.hc_one_dp)
        viewBinding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        viewBinding.root.setBackgroundResource(R.drawable.shape_r10_fill_4d10143b)
        viewBinding.root.setPadding(
            (standard * 5).toInt(),
            (standard * 2).toInt(),
            (standard * 5).toInt(),
            (standard * 2).toInt()
        )
        // Example: if the one-dp dimension is 2.75 px, 15 dp gives 41.25, which is truncated to 41
        // px.
        viewBinding.imgGift.layoutParams.height = (standard * 15).toInt()
        viewBinding.imgGift.layoutParams.width = (standard * 15).toInt()
        viewBinding.txtCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        // This fixed 20 dp height overrides the WRAP_CONTENT set above.
        viewBinding.root.layoutParams.height = (standard * 20).toInt()
        // This second padding call wins, leaving 5 dp on each side and no vertical padding.
        viewBinding.root.setPadding(
            (standard * 5).toInt(),
            0,
            (standard * 5).toInt(),
            0
        )
    }
}
