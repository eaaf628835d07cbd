/*
 * Fetches the influence level for one uid, by default the signed-in user's or 0 when there is
 * none. It stores the level on the cell and sets the matching icon on the main thread.
 */
package com.welvevia.view.homePage

import android.widget.ImageView
import com.welvevia.R
import com.welvevia.controller.UserController
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.InfluenceLoaderCoroutine(cell: MePageHeadCell, uid: Int = UserController.getInstance().userInfo?.uid ?: 0) {
    val influenceInfo =
        UuAccountServer.getUserInfluenceReq(intArrayOf(uid))
    var userInfluenceUrl = 0
    // An empty or null list leaves both mLevel and the icon unchanged.
    if (influenceInfo.infoList?.isNotEmpty() == true) {
        cell.mLevel = influenceInfo.infoList!![0].level
        // Levels 1 to 3 map to drawables; any other level gives 0, which clears the image.
        userInfluenceUrl = when (influenceInfo.infoList!![0].level) {
            1 -> R.drawable.influence1_icon200
            2 -> R.drawable.influence2_icon200
            3 -> R.drawable.influence3_icon200
            else -> {
                0
            }
        }
        onMainThread {
            cell.findViewById<ImageView>(R.id.ivInfluence).setImageResource(userInfluenceUrl)
        }
    }
}
