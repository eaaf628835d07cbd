/*
 * Shows a bottom sheet offering two join-verification choices and forwards the clicked text to
 * ImGroupInfoActivityInitClick5Callback.
 */
package com.welvevia.im.group.ui

import android.view.View
import com.welvevia.view.BottomOptionsDialog

class ImGroupInfoActivityInitClick5(val activity: ImGroupInfoActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // The callback matches clicked text by index, so order matters.
        val groupOption = listOf("需要发送验证申请", "不需发送验证申请")

        BottomOptionsDialog(activity)
            .addGrayOptions(groupOption)
            .setOnOptionClickListener(ImGroupInfoActivityInitClick5Callback(this, groupOption))
            .show()
    }
}
