/*
 * When the mention field asks for an @, opens SelectContactDialog for the view model's circle and
 * writes the chosen contact into the slogContentTxt field.
 */
package com.welvevia.activity

import com.welvevia.R
import com.welvevia.view.SelectContactDialog
import com.welvevia.widget.MentionEditText

/** Mention 输入监听 */
class DynamicEditMentionListener(
    private val activity: DynamicEditActivity
) : MentionEditText.MentionInputListener {
    override fun onAtRequested() {
        val vm = DynamicEditActivity.getViewModel(activity)
        // If circleId has no value, 0 is passed as the circle id.
        SelectContactDialog(activity, vm.circleId.value ?: 0, vm.circleName) { uid, name ->
            if (uid == 0) {
                activity.findViewById<MentionEditText>(R.id.slogContentTxt).insertAtSymbol()
            } else {
                activity.findViewById<MentionEditText>(R.id.slogContentTxt).insertMention(uid, name)
            }
        }.show()
    }
}
