package com.welvevia.view.circle

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * Asks a visitor of a public circle once whether to join it; the answer goes to the confirm
 * callback. Each circle is asked about at most once a run of the app.
 */
class JoinCircleTipTool(private val activity: Activity, private val circleId: Int) {
    private var onConfirm: (() -> Unit)? = null
    private var joined = false
    private var dialog: AlertDialog? = null

    fun setOnConfirm(onConfirm: () -> Unit): JoinCircleTipTool {
        this.onConfirm = onConfirm
        return this
    }

    fun showPublicTip(circleId: Int) {
        if (joined || circleId != this.circleId || activity.isFinishing || !askedCircleIds.add(circleId)) return
        dialog = AlertDialog.Builder(activity)
            .setMessage("加入圈子，第一时间看到圈内新动态")
            .setPositiveButton("加入") { _, _ -> onConfirm?.invoke() }
            .setNegativeButton("再看看", null)
            .show()
    }

    fun onJoinedCircle(circleId: Int) {
        if (circleId == this.circleId) {
            joined = true
        }
        refresh()
    }

    /** Takes down a tip that a join has overtaken. */
    fun refresh() {
        if (!joined) return
        dialog?.dismiss()
        dialog = null
    }

    companion object {
        private val askedCircleIds = hashSetOf<Int>()
    }
}
