/*
 * Requests medal wall data, then interest cards for the preferred circle type, and on success
 * fills the page's adapter and updates the swipe view. The callback fetches the cards first and
 * posts only the view changes through onMainThread with the given scope. While the intro Lottie is
 * still animating, showing cards or the empty state is left to AnimationEndListener.
 */
package com.welvevia.view.homePage.findCommon.interest

import android.view.View
import com.google.gson.Gson
import com.dorratro.base.extensions.show
import com.welvevia.controller.FindInterestController
import com.welvevia.controller.MetaDataController
import com.rennonix.happy.hclibrary.base.view.makeVisible
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.android.synthetic.main.find_interest_page_view.view.*

suspend fun FindInterestPage.requestDataAndInitView(forceRefresh: Boolean, lifecycle: CoroutineScope) {
	MetaDataController.getInstance().getMedalWallData()
	FindInterestController.getInstance().reqFindInterestCardInfo(FindInterestController.getInstance().preferCircleType, forceRefresh) {
		// When the request reports failure, the cards and views stay as they were.
		if (it) {
			if (forceRefresh) {
				// A refresh drops the old cards, so the deck is rebuilt only from newly fetched
				// ones.
				adapter.cards.clear()
			}
			// Fill the deck with up to three cards
			var model = FindInterestController.getInstance().getNextInterestCard(crl_root, adapter.getInterestUids())
			if (model != null) {
				SDLog.d(TAG, "1:${Gson().toJson(model)}")
				adapter.addInterest(model)
			}

			// The uid list is read again after each add, so each call sees the cards added before
			// it.
			model = FindInterestController.getInstance().getNextInterestCard(crl_root, adapter.getInterestUids())
			if (model != null) {
				SDLog.d(TAG, "2:${Gson().toJson(model)}")
				adapter.addInterest(model)
			}

			model = FindInterestController.getInstance().getNextInterestCard(crl_root, adapter.getInterestUids())
			if (model != null) {
				SDLog.d(TAG, "3:${Gson().toJson(model)}")
				adapter.addInterest(model)
			}

			onMainThread(lifecycle) {
				if (forceRefresh) {
					// On refresh the old top card is removed only when the stack has one.
					if (swipeView.getTopView() != null) {
						swipeView.removeFirstObjectInAdapter()
					}
				}
				// With no cards, the swipe view keeps whatever adapter state it already had.
				if (adapter.cards.isNotEmpty()) {
					swipeView.setAdapter(adapter)
					adapter.notifyDataSetChanged()
				}

				if (!findFriendLottie.isAnimating) {
					if (adapter.cards.size > 0) {
						emptyCell.visibility = View.GONE
						swipeView.makeVisible()
						iv_say_hi.makeVisible()
					} else {
						showEmptyState()
					}
				}
			}
		}
	}
}
