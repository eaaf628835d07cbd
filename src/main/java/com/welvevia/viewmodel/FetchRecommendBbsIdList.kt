/*
 * Loads recommended posts and posts the list to live values chosen by topic id.
 */
package com.welvevia.viewmodel

import com.rennonix.happy.hclibrary.base.view.withIO
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlin.jvm.internal.Ref

internal suspend fun SLogViewModel.fetchRecommendBbsIdList(bbsTopicId: Int, isAutoRefresh: Boolean) {
    coroutineScope {
        // Page starts at 1; both blocks share this reference.
        val tmpPage = Ref.IntRef().apply { element = 1 }
        withIO {
            recommendIdListBlock(tmpPage = tmpPage)
        }

        val deferredList = async {
            recommendSlogListBlock(
                bbsTopicId,
                tmpPage
            )
        }

        val list = deferredList.await()
        // Positive ids feed follow and hot; zero or negative ids feed the card list.
        if (bbsTopicId > 0) {
            followLive.postValue(list)
            hotLive().postValue(list)
        } else {
            cardListLiveData.postValue(list)
        }
    }
}
