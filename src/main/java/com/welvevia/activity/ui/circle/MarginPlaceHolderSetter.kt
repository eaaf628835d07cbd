/*
 * Sets the marginPlaceHolder spacer on the main thread to 15dp when given index 8 and 5dp for any
 * other index, then requests layout.
 */
package com.welvevia.activity.ui.circle

import android.widget.Space
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.onMainThread

class MarginPlaceHolderSetter(
    private val detailActivity: CircleDetailActivity
): (Int) -> Unit {
    override fun invoke(index: Int) {
        onMainThread(detailActivity) {
            if (index == 8) {
                // A null layoutParams skips the height change, but requestLayout still runs.
                detailActivity.findViewById<Space>(R.id.marginPlaceHolder).layoutParams?.run {
                    height = dpToPxInt(15)
                }
                detailActivity.findViewById<Space>(R.id.marginPlaceHolder).requestLayout()
            } else {
                // For example, index 0 or 9 both give 5dp here.
                detailActivity.findViewById<Space>(R.id.marginPlaceHolder).layoutParams?.run {
                    height = dpToPxInt(5)
                }
                detailActivity.findViewById<Space>(R.id.marginPlaceHolder).requestLayout()
            }
        }
    }
}
