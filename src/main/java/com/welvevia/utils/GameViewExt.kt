package com.welvevia.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.WindowManager

/**
 * Keeps the room's game view (gameViewId on the room screen) in sight and in use under a game
 * dialog: the view is shown, and touches outside the dialog go on to the room.
 */
fun showBaseGameViewWithoutClose(dialog: Dialog, context: Context, gameViewId: Int) {
    dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
    var c: Context? = context
    while (c is ContextWrapper && c !is Activity) c = c.baseContext
    (c as? Activity)?.findViewById<View>(gameViewId)?.visibility = View.VISIBLE
}
