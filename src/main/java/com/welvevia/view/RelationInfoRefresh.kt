/*
 * Loads a user's relations from the relation server and prefetches user info for every target. It
 * sorts the relations with IntimacyComparator and appends the visible ones to the caller's list.
 * It then sets the count text and toggles the placeholder avatar and the recycler. At most the
 * first three entries go to updateRelationAdapter on the main thread.
 */
package com.welvevia.view

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.bean.RelationItem
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.happy.hcservice.server.UuRelationStarServer
import kotlinx.coroutines.CoroutineScope

internal suspend fun MicSeatOperationDialog.refreshRelationInfo(
    scope: CoroutineScope,
    uid: Int,
    relationList: MutableList<RelationItem>
) {
    val rspRelationInfo = UuRelationStarServer.getUidRelationInfoReq(uid, 2, 15, 0)
    // Fetching all targets up front lets the lite-info map lookup below find them; a target still
    // missing gets null lite info.
    UserInfoStashController.instance
        .suppendBatchGetUserInfoByUid(rspRelationInfo.relationList.map { it.targetUid })
    if (rspRelationInfo.relationList.size > 1) {
        rspRelationInfo.relationList.sortWith(IntimacyComparator())
    }

    rspRelationInfo.relationList.forEach {
        val item = RelationItem()
        item.setUserLiteInfo(UserInfoStashController.instance.getUserLiteInfoMap()[it.targetUid])
        item.setTargetUid(it.targetUid)
        item.setRelationInfo(it)

        // Invisible relations are built but not added, so they are not counted or shown.
        if (!it.invisible) {
            relationList.add(item)
        }
    }
    // relationList is appended to, never cleared here, so this count includes any entries the
    // caller already held.
    if (relationList.size > 0) {
        findViewById<TextView>(R.id.tvRltNum).text = "共建立了${relationList.size}对关系"
        findViewById<RoundedImageView>(R.id.deftAvator).gone()
        findViewById<RecyclerView>(R.id.recycleViewRlt).show()
    } else {
        findViewById<TextView>(R.id.tvRltNum).text = "暂没有建立关系"
        val userInfo = UserController.instance.getUserInfo()
        // The placeholder avatar shows only on the logged-in user's own card when it has no
        // relations.
        if (userInfo != null && uid == userInfo.uid) {
            findViewById<RoundedImageView>(R.id.deftAvator).show()
        } else {
            findViewById<RoundedImageView>(R.id.deftAvator).gone()
        }

        findViewById<RecyclerView>(R.id.recycleViewRlt).gone()
    }

    // subList is a view over relationList, not a copy; with 5 entries it covers indices 0 to 2.
    val callback = if (relationList.size > 3) {
        relationList.subList(0, 3)

    } else {
        relationList
    }

    onMainThread(scope) {
        updateRelationAdapter(callback)
    }
}
