package com.welvevia.view

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.rennonix.happy.hclibrary.base.view.inflateWithMargin
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.utils.setPreventClickListener

/**
 * Asks before removing a member from a circle, showing how many removals are left; the confirm
 * button runs the listener set with [setOnConfirmListener]. With no removals left the confirm
 * button only closes the dialog.
 */
class KickAssConfirmDialog(activity: BaseActivity) : BaseAnalysisDialog(activity, R.style.BaseTheme_Dialog) {

    private var restCount = 0
    private var targetName = ""
    private var onConfirm: (() -> Unit)? = null

    init {
        inflateWithMargin(R.layout.dialog_confirm_common)
    }

    fun setRestCount(count: Int): KickAssConfirmDialog {
        restCount = count
        return this
    }

    fun setTargetName(name: String): KickAssConfirmDialog {
        targetName = name
        return this
    }

    fun setOnConfirmListener(listener: () -> Unit): KickAssConfirmDialog {
        onConfirm = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(true)
        findViewById<TextView>(R.id.tv_msg).text =
            context.getString(R.string.viewtop_kick_confirm_msg, targetName, restCount)
        findViewById<TextView>(R.id.tv_left).setPreventClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_right).setPreventClickListener {
            if (restCount > 0) {
                onConfirm?.invoke()
            }
            dismiss()
        }
    }
}
