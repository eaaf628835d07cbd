/*
 * Deletes the stored recommendation rows for bbs entries flagged as deleted. It runs as a
 * no-argument function object.
 */
package com.welvevia.viewmodel

import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.dao.data.SLogRecommend
import com.welvevia.database.AppDatabaseManager

class DeleteBbsAction(private val bbsList: Array<UuCommon.UU_BbsInfo>) : () -> Unit {
    override fun invoke() {
        val recommendList = bbsList.filter { it.deleted }
            .map { SLogRecommend(it.bbsId, it.circleId, 0) }
        // Skips the database call when no entry is flagged as deleted.
        if (recommendList.isNotEmpty()) {
            AppDatabaseManager.getDatabase()
                .getSLogRecommendDao()
                .deleteList(recommendList.toMutableList())
        }
    }
}
