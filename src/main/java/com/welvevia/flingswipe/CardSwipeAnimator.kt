/*
 * Configures a SwipeAnimation with a threshold of 64 dp converted to pixels and a scale of 15
 * times the one-dp dimension resource.
 */
package com.welvevia.flingswipe

import android.view.View
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.common.AppHelper

class CardSwipeAnimator(
    view: View,
    data: Any?,
    rotation_degrees: Float,
    swipeConfig: SwipeAnimation.SwipeConfig
) : SwipeAnimation(view, data, rotation_degrees, swipeConfig) {

    override fun getThresholdPx(): Int {
        return dpToPxInt(64)
    }

    override fun getScale(): Float {
        return AppHelper.getDimension(R.dimen.hc_one_dp) * 15f
    }
}
