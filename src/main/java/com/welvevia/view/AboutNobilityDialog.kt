/*
 * Shows a dialog whose two labels display the constructor's name and dec strings, plus a link that
 * opens the privilege page for the current user and then closes the dialog. Any of the three views
 * missing from the layout is skipped.
 */
package com.welvevia.view

import android.widget.TextView
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.controller.UserController
import com.welvevia.FlutterPageLauncher
import com.welvevia.utils.setPreventClickListener

/**
 * <pre>
 *
 *     desc   : 贵族说明对话框
 * </pre>
 */
class AboutNobilityDialog(
        val activity: BaseActivity,
        private val name: String,
        private val dec: String
) : CommonDialog(activity as DialogHost) {

    override fun getLayoutId(): Int = R.layout.dialog_about_nobility

    override fun onDialogCreated() {
        findViewById<TextView>(R.id.tv_go_about_nobility)?.apply {
            setPreventClickListener {
                // When no user info is loaded, the uid passed is 0.
                FlutterPageLauncher.openNobelPrivilege(activity, UserController.instance.userInfo?.uid ?: 0)
                // The page is launched before the dialog is dismissed, so the activity reference
                // is still used while the dialog is showing.
                cancelDialog()
            }
        }
        findViewById<TextView>(R.id.tv_label1_about_nobility)?.apply {
            text = name
        }

        findViewById<TextView>(R.id.tv_label2_about_nobility)?.apply {
            text = dec
        }
    }
}
