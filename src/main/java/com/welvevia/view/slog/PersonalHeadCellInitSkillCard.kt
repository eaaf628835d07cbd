/*
 * Asks UuSkillCardServer for the cell user's skill cards and reveals the medal container only for
 * an OK response with at least one card.
 */
package com.welvevia.view.slog

import android.widget.RelativeLayout
import com.welvevia.R
import com.welvevia.utils.isOk
import com.rennonix.happy.hcservice.server.UuSkillCardServer
import com.rennonix.happy.hclibrary.base.view.isShown
import com.rennonix.happy.hclibrary.base.view.withIO

internal suspend fun PersonalHeadCell.initSkillCard() {
    val rsp =
        UuSkillCardServer.batchGetSkillCardReq(intArrayOf(userLiteInfo?.uid ?: 0))
    if (rsp.baseRsp.isOk() && rsp.skillCardList.isNotEmpty()) {
        withIO {
            val clMedal = findViewById<RelativeLayout>(R.id.clMedal)
            isShown(clMedal)
        }
    }
}
