package com.welvevia.view.homePage.findCommon.voice

import com.rennonix.core.result.outcome.yes
import com.rennonix.happy.hclibrary.base.view.onMainThread

/**
 * Result callback of the card request; on success continues on the main thread.
 */
class RequestDataResultLambda(val page: FindFriendPage):((Boolean)->Unit){
    override fun invoke(success: Boolean) {
        // On failure nothing runs: no cards are pulled and the view stays as it is.
        success.yes { page.onMainThread(RequestDataNextCardsLambda(this)) }
    }
}
