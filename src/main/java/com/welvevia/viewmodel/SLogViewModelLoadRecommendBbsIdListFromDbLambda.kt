/*
 * Reads one page of 20 recommended post ids from the local database, using the topic query when a
 * positive topic id is given and the general one otherwise, then hands the list to the waiting
 * coroutine.
 */
package com.welvevia.viewmodel

import com.welvevia.database.AppDatabaseManager
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 从本地数据库分页读取推荐帖子 id，协程仍活跃时恢复并返回结果
 */
class SLogViewModelLoadRecommendBbsIdListFromDbLambda(
    private val suspendCoroutine: CancellableContinuation<List<Long>>,
    private val model: SLogViewModel,
    private val bbsTopicId: Int
) : () -> Unit {
    override fun invoke() {
        var list: List<Long>
        if (bbsTopicId > 0) {
            // The offset is the page number times the page size, so hotTopicOffset 2 gives offset
            // 40.
            list = AppDatabaseManager.getDatabase().getSLogRecommendDao().getAllByTopic(
                bbsTopicId,
                20,
                model.hotTopicOffset * 20
            ).map { it.bbsId }
        } else {
            list =
                AppDatabaseManager.getDatabase().getSLogRecommendDao().getAll(
                    20,
                    model.circleOffset * 20
                ).map { it.bbsId }
        }
        // If the continuation was cancelled, the result is dropped and resume is not called.
        if (suspendCoroutine.isActive) {
            suspendCoroutine.resume(list)
        }
    }
}
