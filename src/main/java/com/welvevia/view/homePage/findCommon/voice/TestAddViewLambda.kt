/*
 * Makes the card's debug layout visible and adds a fixed-size placeholder cell to it. The cell is
 * then measured and laid out immediately, rather than being left for the next layout pass.
 */
package com.welvevia.view.homePage.findCommon.voice

import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.welvevia.R
import com.welvevia.view.homePage.CollectionEmptyCell
import com.rennonix.happy.hclibrary.base.view.isVisible
import com.rennonix.happy.hclibrary.common.AppHelper

/**
 * Debug helper that adds a placeholder cell to the card's debug layout.
 */
class TestAddViewLambda(private val card: FriendCard) : Function0<Unit> {
    override fun invoke() {
        card.findViewById<LinearLayout>(R.id.debugLayout).isVisible()
        val view = CollectionEmptyCell(card.context).apply {
            setBackgroundColor(AppHelper.getColor(R.color.online_has_people))
            // Both sides are 200 times the one-dp dimension; for example, a one-dp value of 3 px
            // gives a 600 px square.
            layoutParams = FrameLayout.LayoutParams((AppHelper.getDimension(R.dimen.hc_one_dp) * 200F).toInt(), (AppHelper.getDimension(R.dimen.hc_one_dp) * 200F).toInt()).apply {
                gravity = Gravity.TOP
            }
        }
        card.findViewById<LinearLayout>(R.id.debugLayout).addView(view)
        // Measure specs of 0 are UNSPECIFIED, so the child's measured size comes from its fixed
        // layout params. That size is then used to lay it out at the origin.
        card.findViewById<LinearLayout>(R.id.debugLayout).measure(0, 0)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
