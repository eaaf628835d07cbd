/*
 * A bottom-anchored, full-width dialog with three buttons. The visibility button's tap does
 * nothing; confirm reports a delete action to onAction and then closes; cancel only closes.
 * Confirm and cancel take their labels from fields, and the visibility label comes from a string
 * resource.
 */
package com.welvevia.view

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.welvevia.MainApplication
import com.welvevia.R
import com.welvevia.utils.setPreventClickListener

class SlogSettingDialog protected constructor(host: DialogHost) : CommonDialog(host) {
    private var confirmText: String? = null
    private var cancelText: String? = null
    /**
     * If this is not assigned, tapping confirm only closes the dialog.
     */
    lateinit var onAction: (Action) -> Unit
        private set

    enum class Action
    {
        ACTION_CONFIRM_DELETE;
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_slog_setting
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getAnimationStyle(): Int {
        return 22
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onDialogCreated() {
        val but1 = findViewById<TextView>(R.id.visible)
        but1?.text = MainApplication.instance.getString(R.string.slog_visible_self)
        but1?.setPreventClickListener {
            // click is consumed without any action
        }
        // The confirm and cancel ids come from a different R class than the layout id.
        val but2 = findViewById<TextView>(com.shengdao.R.id.confirm)
        but2?.text = confirmText
        but2?.setPreventClickListener {
            // The isInitialized check stops an unassigned callback from throwing
            // UninitializedPropertyAccessException.
            if (::onAction.isInitialized) onAction(Action.ACTION_CONFIRM_DELETE)
            cancelDialog()
        }
        val but3 = findViewById<TextView>(com.shengdao.R.id.cancle)
        but3?.text = cancelText
        but3?.setPreventClickListener {
            cancelDialog()
        }
    }
}
