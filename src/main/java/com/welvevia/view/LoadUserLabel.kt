/*
 * Fetches a user's label template ids from the account server, falling back to the cached stash
 * when the request fails or returns no labels, then binds the first valid template to the dialog's
 * label cell.
 */
package com.welvevia.view

import com.welvevia.R
import com.welvevia.controller.UserInfoStashController
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hcservice.server.UuAccountExtraServer

internal suspend fun MicSeatOperationDialog.loadUserLabel(uid: Int) {
    // 一个标签下面可能挂多个图标模板id，卡片面板只展示第一个
    val templateIdList: List<Int>? = with(
        UuAccountExtraServer.getUserLabelListReq(listOf(uid).toIntArray())
    ) {
        if (baseRsp.ret == 0 && !userLabelList.isNullOrEmpty()) {
            // Picks the entry whose uid matches and, as a side effect, refreshes the stash with
            // every returned label entry.
            userLabelList.first { it.uid == uid }.labelTemplateIdList?.toList()
                .also {
                    UserInfoStashController.instance.updateUserLabelListInfo(userLabelList.toList())
                }
        } else {
            UserInfoStashController.instance.getUserLabelMap()[uid]?.labelTemplateIdList?.toList()
        }
    }

    templateIdList?.let { list ->
        if (list.isEmpty()) {
            return@let
        }
        // Ids are filtered before taking the first, so a list with no valid ids binds nothing.
        UserLabelCell.filterValidTemplateIds(list).firstOrNull()?.let { templateId ->
            withIO {
                findViewById<UserLabelCell>(R.id.userLabel).bindTemplate(templateId)
            }
        }
    }
}
