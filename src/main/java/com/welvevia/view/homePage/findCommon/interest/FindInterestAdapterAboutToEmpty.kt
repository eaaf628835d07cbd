/*
 * Tops up the card adapter when fewer than three cards remain, by asking the controller for the
 * next interest card with the page's root layout and the UIDs the adapter already holds. It is
 * invoked as a no-argument function.
 */
package com.welvevia.view.homePage.findCommon.interest

import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import com.welvevia.R
import com.welvevia.controller.FindInterestController
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog

/**
 * Refills the card adapter with the next interest cards when fewer than three are left.
 */
class FindInterestAdapterAboutToEmpty(private val page: FindInterestPage) : () -> Unit {

	override fun invoke() {
		if (page.adapter.count < 3) {
			// With exactly two cards, one more card reaches three, so one request runs directly on
			// the calling thread.
			if (page.adapter.count == 2) {
				val card = FindInterestController.instance.getNextInterestCard(page.findViewById<ConstraintLayout>(R.id.crl_root), page.adapter.getInterestUids())
				if (null != card) {
					SDLog.d(page.TAG, "1:" + Gson().toJson(card))
					page.adapter.addInterest(card)
				}

				// The adapter is refreshed even when the controller returned no card.
				page.adapter.notifyDataSetChanged()
			} else {
				// A count of zero or one asks for two cards inside the main-thread block.
				page.onMainThread {
					val card1 = FindInterestController.instance.getNextInterestCard(page.findViewById<ConstraintLayout>(R.id.crl_root), page.adapter.getInterestUids())
					if (null != card1) {
						SDLog.d(page.TAG, "1:" + Gson().toJson(card1))
						page.adapter.addInterest(card1)
					}

					// The UIDs are read again here, so this request already includes card1 if it
					// was added.
					val card2 = FindInterestController.instance.getNextInterestCard(page.findViewById<ConstraintLayout>(R.id.crl_root), page.adapter.getInterestUids())
					if (null != card2) {
						SDLog.d(page.TAG, "2:" + Gson().toJson(card2))
						page.adapter.addInterest(card2)
					}
					page.adapter.notifyDataSetChanged()
				}
			}
		}
	}

}
