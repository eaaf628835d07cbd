package com.welvevia.view

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.rennonix.happy.hclibrary.base.view.inflateWithMargin
import com.welvevia.R
import com.welvevia.utils.setPreventClickListener

/**
 * Tells a user with levels that the level rules have changed; shown once (the caller keeps the
 * flag). Only an acknowledge button.
 */
class LevelNewUpgradeTipDialog(context: Context?) : BaseAnalysisDialog(context, R.style.BaseTheme_Dialog) {

    init {
        inflateWithMargin(R.layout.dialog_confirm_common)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(false)
        findViewById<TextView>(R.id.tv_msg).setText(R.string.viewtop_level_new_rule_msg)
        findViewById<TextView>(R.id.tv_left).visibility = View.GONE
        findViewById<TextView>(R.id.tv_right).apply {
            setText(R.string.viewtop_young_model_known)
            setPreventClickListener { dismiss() }
        }
    }
}
