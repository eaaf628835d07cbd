/*
 * Fills a given CustomBaseDialog with fixed Chinese kick-out texts and attaches a
 * KickOutCheckCallback bound to that same dialog.
 */
package com.welvevia.room

import com.rennonix.happy.hclibrary.view.CustomBaseDialog

object KickOutDialogConfig : (CustomBaseDialog)->Unit{

    override fun invoke(dialog: CustomBaseDialog) {
        dialog.dialogTitle = "确定踢出用户?"
        dialog.checkTip = "同时取消其本房间卡"
        dialog.positiveText = "确定"
        dialog.negativeText = "取消"
        dialog.tipText = "踢出15分钟"
        dialog.footer = "永久踢出"
        dialog.checkedCallback = KickOutCheckCallback(dialog)
    }
}
