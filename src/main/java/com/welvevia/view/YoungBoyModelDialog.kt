package com.welvevia.view

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.rennonix.happy.hclibrary.base.view.inflateWithMargin
import com.welvevia.R
import com.welvevia.utils.setPreventClickListener

/**
 * The daily reminder of the youth mode. The choice goes to the [OnModelChoiceListener]: true
 * when the user asks for the youth mode, false when the reminder is only acknowledged.
 */
class YoungBoyModelDialog(context: Context?) : BaseAnalysisDialog(context, R.style.BaseTheme_Dialog) {

    interface OnModelChoiceListener {
        fun onModelChoice(model: Boolean)
    }

    private var choiceListener: OnModelChoiceListener? = null

    init {
        inflateWithMargin(R.layout.dialog_confirm_common)
    }

    fun setOnModelChoiceListener(listener: OnModelChoiceListener?) {
        choiceListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(false)
        findViewById<TextView>(R.id.tv_msg).setText(R.string.viewtop_young_model_msg)
        findViewById<TextView>(R.id.tv_left).apply {
            setText(R.string.viewtop_young_model_enter)
            setPreventClickListener {
                choiceListener?.onModelChoice(true)
                dismiss()
            }
        }
        findViewById<TextView>(R.id.tv_right).apply {
            setText(R.string.viewtop_young_model_known)
            setPreventClickListener {
                choiceListener?.onModelChoice(false)
                dismiss()
            }
        }
    }
}
