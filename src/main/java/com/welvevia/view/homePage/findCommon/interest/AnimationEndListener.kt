/*
 * Once the intro animator ends, swaps the page's Lottie intro for the card stack: it shows the
 * animation layout, stops the Lottie and reveals the swipe view with a slide-in animation. It also
 * stores a visit flag. It then shows either the cards or the empty state, which is the same choice
 * requestDataAndInitView skips while the Lottie is still running.
 */
package com.welvevia.view.homePage.findCommon.interest

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.AnimationUtils
import com.dorratro.base.extensions.show
import com.welvevia.R
import com.welvevia.controller.MetaDataController
import com.welvevia.lottie.LottieUtils
import com.rennonix.happy.hclibrary.base.view.makeVisible
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.android.synthetic.main.find_interest_page_view.view.*

class AnimationEndListener(private val page: FindInterestPage) : AnimatorListenerAdapter() {
	override fun onAnimationEnd(animation: Animator?) {
		SDLog.i(page.TAG,"onAnimationEnd")
		onMainThread(this){
			page.animationLayout.show()
			LottieUtils.stopLottie(page.findFriendLottie)
			page.swipeView.makeVisible()
			val anim = AnimationUtils.loadAnimation(page.context, R.anim.anim_find_friend_show)
			anim.reset()
			page.swipeView.startAnimation(anim)
			MetaDataController.getInstance().setHadVisitFindInterestAnimation(true)
			// Making the choice here covers cards that finished loading while the animation
			// played.
			if (page.adapter.cards.size > 0) {
				page.emptyCell.visibility = View.GONE
				page.swipeView.makeVisible()
				page.iv_say_hi.makeVisible()
			} else {
				page.showEmptyState()
			}
		}
	}
}
