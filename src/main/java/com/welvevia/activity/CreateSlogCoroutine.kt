/*
 * Opens the slog creation screen with empty circle and topic extras, the given form type and the
 * bbs info serialized to JSON by Gson, unless the draft limit is reached, in which case a limit
 * dialog is shown inside withMain.
 */
package com.welvevia.activity

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.welvevia.bean.RecordStatus
import com.welvevia.controller.DraftsManager
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.youyou.model.proto.nano.UuCommon

suspend fun Context.createSlog(formType: Int, bbsInfo: UuCommon.UU_BbsInfo) {
    // Drafts in CheckingSuccess status are not counted, so with 9 other drafts the screen opens
    // and with 10 the dialog shows.
    if (DraftsManager.instance.countDraftsExcept(RecordStatus.CheckingSuccess) < 10) {
        Intent(this, NewSlogCreateActivity::class.java).apply {
            putExtra("CIRCLE_ID", 0)
            putExtra("CIRCLE_NAME", "")
            putExtra("TOPIC_ID", 0)
            putExtra("TOPIC_NAME", "")
            putExtra("FORM_TYPE", formType)
            putExtra("BBS_INFO", Gson().toJson(bbsInfo))
            this@createSlog.startActivity(this)
        }
    } else {
        withMain {
            NewSlogCreateActivity.showLimitDialog(this@createSlog)
        }
    }
}
