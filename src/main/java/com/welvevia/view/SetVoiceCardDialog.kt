/*
 * Shows a full-width bottom dialog of voice card options and reports the chosen one to onAction.
 * Set and delete each call onAction with their action and then close the dialog; the third button
 * only closes it.
 */
package com.welvevia.view

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.utils.setPreventClickListener

class SetVoiceCardDialog(
    activity: BaseActivity,
    private var voiceCardEnabled: Boolean?,
    val onAction: (SetVoiceCardAction) -> Unit
) : CommonDialog(activity) {

    override fun onDialogCreated() {
        // If no view with this id exists, ?.run skips it and no listener is attached.
        findViewById<TextView>(R.id.textView25)?.run {
            setPreventClickListener {
                onAction(SetVoiceCardAction.ACTION_SET_VOICE_CARD)
                cancelDialog()
            }
        }
        // Only an explicit true hides the set option; null or false leaves it shown, and the
        // delete option is shown either way.
        if (voiceCardEnabled == true) {
            findViewById<TextView>(R.id.textView25)?.visibility = View.GONE
        }
        findViewById<TextView>(R.id.textView26)?.run {
            setPreventClickListener {
                onAction(SetVoiceCardAction.ACTION_DELETE_VOICE_CARD)
                cancelDialog()
            }
        }
        findViewById<TextView>(R.id.textView27)?.run {
            setPreventClickListener {
                cancelDialog()
            }
        }
    }

    override fun getAnimationStyle(): Int {
        return 22
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_set_voice_card
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
