/*
 * Opens a two-button confirmation dialog whose message asks whether to dissolve the group, and
 * passes this invoker to DismissOptionHandler to handle the chosen option.
 */
package com.welvevia.im.group.ui

import com.welvevia.view.OneMsgOneTitleTwoBtnDialog

class ImGroupInfoActivityInitClick12(val activity: ImGroupInfoActivity) : () -> Unit {
    override fun invoke() {
        val dialog = OneMsgOneTitleTwoBtnDialog(activity)
        dialog
            .setNegativeText("再考虑下")
            .setPositiveText("确认解散")
            .setMessage("解散群后你将失去和群友的联系，是否确认解散?")
            .setOnOptionSelected(DismissOptionHandler(this))
            .show()
    }
}
