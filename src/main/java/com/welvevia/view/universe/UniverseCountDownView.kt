/*
 * Draws a two-digit countdown from digit images named spaceship_num_ plus a digit, and sizes a
 * third image, imgSec, along with them. start suspends while countTicks, given count and 0, passes
 * each value to showNumber, which swaps in the tens and units drawables.
 */
package com.welvevia.view.universe

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvevia.databinding.LayoutUniverseCountDownBinding
import com.welvevia.delegate.layoutInflater
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.utils.countTicks
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withIO

class UniverseCountDownView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val tag = "UniverseCountDownView"

    private val viewBinding: LayoutUniverseCountDownBinding by ViewBindingDelegate {
        LayoutUniverseCountDownBinding.inflate(
            it.layoutInflater, this, true
        )
    }

    init {
        // Default digit size
        setImageSize(16.dpToPxInt(), 27.dpToPxInt())
    }

    fun setImageSize(widthInPx: Int, heightInPx: Int) {
        viewBinding.img1.run { applySize(widthInPx, heightInPx, this) }
        viewBinding.img0.run { applySize(widthInPx, heightInPx, this) }
        viewBinding.imgSec.run { applySize(widthInPx, heightInPx, this) }
    }

    private fun applySize(widthInPx: Int, heightInPx: Int, view: View) {
        // The cast requires each image's parent to be a ConstraintLayout. Assigning layoutParams
        // back is what applies the new size.
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        params.width = widthInPx
        params.height = heightInPx
        view.layoutParams = params
    }

    fun getDigitResId(digit: Int): Int {
        // Looks up the drawable by name, so digit 7 resolves spaceship_num_7.
        return DisplayUtils.getDrawableResId("spaceship_num_$digit", context)
    }

    suspend fun start(count:Int) {
        countTicks(count, 0) {
            withIO { showNumber(it) }
        }
    }

    fun showNumber(n: Int) {
        // Only the last two digits are shown: 37 gives 3 and 7, 5 gives 0 and 5, and 125 gives 2
        // and 5.
        val imgTensRes = (n / 10) % 10
        val imgUnitsRes = n % 10
        viewBinding.img1.setImageResource(getDigitResId(imgTensRes))
        viewBinding.img0.setImageResource(getDigitResId(imgUnitsRes))
        viewBinding.img1.show()
        viewBinding.img0.show()
    }

    fun hideDigits() {
        // Only the tens and units images are touched here, and imgSec keeps its state.
        viewBinding.img1.isHidden()
        viewBinding.img0.isHidden()
    }
}
