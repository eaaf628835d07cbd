/*
 * Reconfigures the share view's popupWindow as a wrap-content, focusable, outside-dismissable
 * loading dialog and shows it centred over the activity window. As a no-argument function object,
 * it can be passed wherever a () -> Unit callback is expected.
 */
package com.welvevia.view.share

import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.welvevia.R
import com.welvevia.activity.RoomActivity

class ShowLoadingWindow(private val view: ShareTypeSelectView) : () -> Unit {
    override fun invoke() {
        // Dismissing first means an already showing popup is replaced, not shown twice.
        view.popupWindow.dismiss()
        view.popupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
        view.popupWindow.width = WindowManager.LayoutParams.WRAP_CONTENT
        view.popupWindow.isFocusable = true
        view.popupWindow.isOutsideTouchable = true
        view.popupWindow.setBackgroundDrawable(BitmapDrawable())
        val v = LayoutInflater.from(view.context).inflate(R.layout.loading_dialog, null)
        view.popupWindow.contentView = v
        // The view's context must be a RoomActivity, or this cast throws ClassCastException.
        view.popupWindow.showAtLocation((view.context as RoomActivity).window.decorView, Gravity.CENTER, 0, 0)
    }

}
