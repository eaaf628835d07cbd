/*
 * Asks for the influence level of the cell's user and maps levels 1 to 3 to drawable ids. It then
 * posts an InfluenceIconUpdate to the main thread, which shares the IntRef holding the chosen id.
 */
package com.welvevia.view.slog

import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hcservice.server.UuAccountServer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class GetInfluenceCoroutine(val cell: PersonalHeadCell) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val userInfo = cell.userLiteInfo
        // When the cell has no user info, uid 0 is sent instead of stopping.
        val rsp = UuAccountServer.getUserInfluenceReq(intArrayOf(userInfo?.uid ?: 0))
        val res = Ref.IntRef()
        res.element = 0
        val infoList = rsp.infoList
        // If the list is null or empty, nothing is posted and the icon keeps its current image.
        if (!infoList.isNullOrEmpty()) {
            // Only the first entry is read, and any other level maps to 0.
            res.element = when (rsp.infoList[0].level) {
                1 -> R.drawable.influence1_icon200
                2 -> R.drawable.influence2_icon200
                3 -> R.drawable.influence3_icon200
                else -> 0
            }
            scope.onMainThread(InfluenceIconUpdate(this, res))
        }
    }
}
