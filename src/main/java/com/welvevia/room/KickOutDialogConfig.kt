package com.welvevia.room

import com.rennonix.happy.hclibrary.view.CustomBaseDialog

/**
 * Sets the kick-out dialog's texts and attaches a check callback bound to the same dialog.
 */
object KickOutDialogConfig : (CustomBaseDialog)->Unit{

    override fun invoke(dialog: CustomBaseDialog) {
        dialog.setDialogTitle("确定踢出用户?")
        dialog.setCheckTip("同时取消其本房间卡")
        dialog.setPositiveText("确定")
        dialog.setNegativeText("取消")
        dialog.setTipText("踢出15分钟")
        dialog.setFooter("永久踢出")
        dialog.setCheckCallback(KickOutCheckCallback(dialog))
    }
}
