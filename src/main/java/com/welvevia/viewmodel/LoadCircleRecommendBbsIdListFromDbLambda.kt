/*
 * Reads one page of a circle's recommended post ids from the local database and resumes a waiting
 * coroutine with that list.
 */
package com.welvevia.viewmodel

import com.welvevia.database.AppDatabaseManager
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class LoadCircleRecommendBbsIdListFromDbLambda internal constructor(
        val suspendCoroutine: CancellableContinuation<List<Long>>,
        val model: SLogViewModel,
        val circleId: Int
) : Function0<Unit> {

    override fun invoke() {
        val localDao = AppDatabaseManager.getDatabase().getSLogRecommendDao()
        // 20 entries per page
        val localList = localDao.getAllByCircleId(circleId, 20, model.currentPage * 20)
        val resultList = localList.map { it.bbsId }
        // Skip the resume when the waiting coroutine was already cancelled or completed.
        if (suspendCoroutine.isActive) {
            suspendCoroutine.resume(resultList)
        }
    }
}
