/*
 * Chooses between a draft-limit dialog and the DynamicEditActivity editor. It takes a draft count
 * from DraftsManager.countDraftsExcept with CheckingSuccess, then acts inside withIO. At ten or
 * more drafts it shows the NewSlogCreateActivity limit dialog; otherwise it starts the editor with
 * every argument passed as an intent extra.
 */
package com.welvevia.activity

import android.content.Context
import android.content.Intent
import com.welvevia.bean.RecordStatus
import com.welvevia.controller.DraftsManager
import com.rennonix.happy.hclibrary.base.view.withIO

/**
 * 按 CheckingSuccess 状态的计数决定去向：
 * 计数达到 10 时交给 NewSlogCreateActivity 处理，否则打开 DynamicEditActivity
 */
internal suspend fun startDynamicEdit(
    context: Context,
    circleId: Int,
    circleName: String,
    topicId: Int,
    topicName: String,
    eventSource: Int,
    themeId: Int,
    themeName: String,
    themeHintText: String
) {
    val draftCount = DraftsManager.countDraftsExcept(RecordStatus.CheckingSuccess)
    // The boundary is inclusive, so a count of 9 opens the editor and a count of 10 shows the
    // limit dialog.
    if (draftCount >= 10) {
        withIO { NewSlogCreateActivity.showCartoonLimitDialog(context) }
    } else {
        withIO {
            // Each argument goes under its own fixed string key, so the editor has to read the
            // extras back by these same names.
            val intent = Intent(context, DynamicEditActivity::class.java)
            intent.putExtra("CIRCLE_ID", circleId)
            intent.putExtra("CIRCLE_NAME", circleName)
            intent.putExtra("TOPIC_ID", topicId)
            intent.putExtra("TOPIC_NAME", topicName)
            intent.putExtra("PUBLISH_SOURCE", eventSource)
            intent.putExtra("THEME_ID", themeId)
            intent.putExtra("THEME_NAME", themeName)
            intent.putExtra("THEME_HINT_TEXT", themeHintText)
            context.startActivity(intent)
        }
    }
}
