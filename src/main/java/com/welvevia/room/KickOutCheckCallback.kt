/*
 * Receives two Boolean flags from a kick-out dialog and only logs them under that dialog's tag.
 */
package com.welvevia.room

import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.view.CustomBaseDialog

class KickOutCheckCallback(private val dialog: CustomBaseDialog) : (Boolean,Boolean)->Unit{
    override fun invoke(isCancelVip: Boolean,isForeverKitout:Boolean) {
        SDLog.i(dialog.tag,"isCancelVip:$isCancelVip,isForeverKitout:$isForeverKitout")
    }
}
