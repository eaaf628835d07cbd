/*
 * Fetches a remote badge bitmap, wraps it as a drawable and, on the main thread, scales it to a
 * fixed height before placing it after the mic cell's nickname text.
 */
package com.welvevia.view.roomPage.mic

import android.graphics.drawable.BitmapDrawable
import android.widget.TextView
import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.welvevia.utils.ImageLoader
import com.rennonix.happy.hclibrary.base.view.dpToPx
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.common.AppHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MicCell.applyNickNameIcon() {
    val options = ImageLoader.with(mContext).asBitmap()
    val bitmap = options
        .load("http://203.0.113.10:8088/assets/anchor_grade1_0.webp")
        .submit()
        .get()?.apply {
            // Marking the bitmap as 480 dpi affects the drawable's reported size, but only its
            // width-to-height ratio is used below.
            density = 480
        }
    val bitmapDrawable = BitmapDrawable(AppHelper.getResources(AppHelper.getContext()), bitmap)

    withContext(Dispatchers.Main) {
        // Scale the icon to the target height, keeping its aspect ratio
        if (ChannelController.get().isListenTemplate) {
            // For a 60x30 icon in listen mode, width is 20dp / 30 * 60, which is 40dp in pixels.
            val width = (20.dpToPx() / bitmapDrawable.minimumHeight * bitmapDrawable.minimumWidth).toInt()
            bitmapDrawable.setBounds(0, 0, width, 20.dpToPxInt())
        } else {
            val width = (15.dpToPx() / bitmapDrawable.minimumHeight * bitmapDrawable.minimumWidth).toInt()
            bitmapDrawable.setBounds(0, 0, width, 15.dpToPxInt())
        }
        // This call uses the bounds set above, so they must be set before it.
        findViewById<TextView>(R.id.tvmicinfonickname).setCompoundDrawables(null, null, bitmapDrawable, null);
    }

}
