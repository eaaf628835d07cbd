package com.welvevia.slogv2

import android.app.AlertDialog
import android.content.Context
import android.view.View

/**
 * Asks before the publish info of a slog is cleared (the draft then goes back to the preview).
 * [onConfirm] runs on "确定"; with [showCancel] a "取消" button only closes the dialog.
 */
class SLogClearInfoDialog(
    private val context: Context,
    private val showCancel: Boolean,
    private val onConfirm: View.OnClickListener,
) {
    private var dialog: AlertDialog? = null

    fun show() {
        val builder = AlertDialog.Builder(context)
            .setMessage("返回修改将清空已填写的发布信息，确定返回吗？")
            .setPositiveButton("确定") { d, _ ->
                d.dismiss()
                onConfirm.onClick(null)
            }
        if (showCancel) {
            builder.setNegativeButton("取消") { d, _ -> d.dismiss() }
        }
        dialog = builder.create().also { it.show() }
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
