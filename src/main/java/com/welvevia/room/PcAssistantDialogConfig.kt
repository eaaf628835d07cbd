/*
 * Fills a CustomBaseDialog with a fixed title, message and neutral button text when invoked.
 */
package com.welvevia.room

import com.rennonix.happy.hclibrary.view.CustomBaseDialog

object PcAssistantDialogConfig:  (CustomBaseDialog)-> Unit {
    override fun invoke(dialog: CustomBaseDialog) = dialog.run{
            dialogTitle = "PC助手没打开"
            message = "你的PC助手没有打开，请开启"
            neutralText = "我知道了"
    }
}
