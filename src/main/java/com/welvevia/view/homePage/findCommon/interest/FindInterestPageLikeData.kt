package com.welvevia.view.homePage.findCommon.interest

import com.welvevia.controller.FindInterestController
import com.welvevia.op.OP
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hclibrary.common.event.UIBus

/**
 * Requests the "like me" list and posts the unread count when the request succeeds.
 */
suspend fun handleLikeDataRequest() {
	// Posts the controller's unread count only when the callback flag is true; on failure nothing
	// is posted.
	FindInterestController.instance.reqLikeMeList { flag ->
		// the wrapped results are built but not used
		if (flag) {
			UIBus.post(OP.CountHolder(FindInterestController.instance.unReadLikeMeMsg))
			ValueWrapper(Unit)
		} else {
			CallbackDefaults
		}
	}
}
