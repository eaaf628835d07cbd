/*
 * Inflates the item layout once, and bind fills it from a FireWorkBean. bind looks up each view
 * and overwrites its content, so the same cell can be bound again to another item.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.welvevia.R
import com.welvevia.bean.FireWorkBean
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.addHost

/**
 * One page of the room's firework banner: the launcher's avatar, how much of the target is held
 * and the time left (mm:ss).
 */
class RoomFireWorkItemCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        inflate2(this, R.layout.room_firework_item_cell)
    }

    fun bind(item: FireWorkBean) {
        ImageLoaderUtils.loadImage(findViewById<ImageView>(R.id.fireWorkHead), item.urlImg.addHost())
        // Shows the raw numbers even when the hold is above the target, for example "120/100".
        findViewById<TextView>(R.id.fireWorkAmount).text = "${item.holdAmount}/${item.targetAmount}"
        findViewById<ProgressBar>(R.id.fireWorkProgress).apply {
            // A target of 0 or less would give a max of 0, so 1 is used instead. With hold 5 and
            // target 0, the progress is clamped to 1 and the bar shows full.
            max = if (item.targetAmount > 0) item.targetAmount else 1
            // A hold above the target caps the bar at full: with 120 of 100, the progress is 100.
            progress = item.holdAmount.coerceAtMost(max)
        }
        // A negative remaining time shows "00:00". Minutes are not capped: 125 s gives "02:05" and
        // 3725 s gives "62:05".
        val seconds = item.remainSeconds.coerceAtLeast(0)
        findViewById<TextView>(R.id.fireWorkTime).text = String.format("%02d:%02d", seconds / 60, seconds % 60)
    }
}
