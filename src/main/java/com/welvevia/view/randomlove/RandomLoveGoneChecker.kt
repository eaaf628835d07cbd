/*
 * Suspending check that reports whether the view's llTime child is gone.
 */
package com.welvevia.view.randomlove

import com.rennonix.happy.hclibrary.base.view.isGone

class RandomLoveGoneChecker(
    private val loveView: RandomLoveView
) {
    suspend operator fun invoke() = loveView.viewBinding.llTime.isGone()
}
