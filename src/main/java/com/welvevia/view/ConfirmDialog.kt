/*
 * Shows a bottom confirm/cancel dialog with caller-supplied button texts and optional custom
 * colors. Confirming invokes onAction with ACTION_CONFIRM_DELETE and then closes the dialog.
 * Cancelling only closes it and never calls onAction. The color setters return this for chaining
 * and must run before onDialogCreated applies the colors.
 */
package com.welvevia.view

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.utils.setPreventClickListener

class ConfirmDialog(
    activity: BaseActivity,
    confirmtext: String,
    cancletext: String,
    private val onAction: (Action) -> Unit
) : CommonDialog(activity) {
    private var confirmText = confirmtext
    private var cancelText = cancletext

    /**
     * Builds nothing; it returns the onAction lambda, which the confirm handler invokes.
     */
    fun createDialog() = onAction

    private var confirmColor = Color.parseColor("#FF65B2")
    private var cancelColor = Color.parseColor("#EAE9ED")

    fun setConfirmColor(color: String): ConfirmDialog {
        // Strings without '#' are ignored and the default kept. A string containing '#' that
        // Color.parseColor cannot read, such as "#GG", throws IllegalArgumentException.
        if (color.isNotNullOrEmpty() && color.contains("#")) {
            confirmColor = Color.parseColor(color)
        }
        return this
    }

    fun setCancelColor(color: String): ConfirmDialog {
        if (color.isNotNullOrEmpty() && color.contains("#")) {
            cancelColor = Color.parseColor(color)
        }
        return this
    }

    override fun onDialogCreated() {
        // The button ids come from com.shengdao.R rather than this package's R.
        findViewById<TextView>(com.shengdao.R.id.confirm)?.apply {
            text = confirmText
            this.setTextColor(confirmColor)
            setPreventClickListener {
                createDialog().invoke(Action.ACTION_CONFIRM_DELETE)
                cancelDialog()
            }

        }

        findViewById<TextView>(com.shengdao.R.id.cancle)?.apply {
            text = cancelText
            this.setTextColor(cancelColor)
            setPreventClickListener {
                cancelDialog()
            }

        }
    }

    enum class Action {
        ACTION_CONFIRM_DELETE
    }

    override fun getGravity() = Gravity.BOTTOM
    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getLayoutId() = R.layout.dialog_confirm
    override fun getAnimationStyle() = 22
}
