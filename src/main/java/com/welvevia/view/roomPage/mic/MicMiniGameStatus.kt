/*
 * Drives the mini-game badges on one mic cell from the cell's miniGameUserInfo: a coloured text
 * label, a separate status image and a role image. updateStatus first calls hideStatusViews and
 * then shows only the views that the current status and role call for. This way a repeated call on
 * the same cell never leaves an earlier badge visible.
 */
package com.welvevia.view.roomPage.mic

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.visible

class MicMiniGameStatus(private val micCell: MicCell) {
    companion object {
        private val statusZeroText = "未准备"
        private val statusOneText = "已准备"
        private val statusThreeText = "已淘汰"
    }

    fun updateStatus() {
        val miniGameInfo = micCell.miniGameUserInfo
        if (miniGameInfo != null) {
            hideStatusViews()
            val tvStatus = micCell.findViewById<View>(R.id.tvminigameusestat) as TextView
            // The cast needs the label's background to be a GradientDrawable, and setColor refills
            // that one shape, so statuses 0, 1 and 3 share it with different fills.
            val bgDrawable =
                tvStatus.background as GradientDrawable
            // A status outside 0 to 3 matches no branch, so all status views stay hidden from the
            // reset above.
            when (miniGameInfo.status) {
                0 -> {
                    bgDrawable.setColor(Color.parseColor("#F79000"))
                    tvStatus.text = statusZeroText
                    tvStatus.visible()
                }
                1 -> {
                    bgDrawable.setColor(Color.parseColor("#4594FF"))
                    tvStatus.text = statusOneText
                    tvStatus.visible()
                }
                // Status 2 shows the image instead of the label, so tvStatus stays gone.
                2 -> {
                    val ivStatus = micCell.findViewById<View>(R.id.ivminigameuserstat) as ImageView
                    ivStatus.visible()
                }
                3 -> {
                    tvStatus.text = statusThreeText
                    bgDrawable.setColor(Color.parseColor("#807496"))
                    tvStatus.visible()
                }
            }
            // Only role 1 shows the role image; role 0 and any other role leave it gone.
            when (miniGameInfo.role) {
                0 -> {
                    val ivRv = micCell.findViewById<View>(R.id.rvminigamerole) as ImageView
                    ivRv.gone()
                }
                1 -> {
                    val ivRv = micCell.findViewById<View>(R.id.rvminigamerole) as ImageView
                    ivRv.visible()
                }
            }
        } else {
            hideStatusViews()
        }
    }

    fun hideStatusViews() {
        val ivRv = micCell.findViewById<View>(R.id.rvminigamerole) as ImageView
        ivRv.gone()
        val ivStatus = micCell.findViewById<View>(R.id.ivminigameuserstat) as ImageView
        ivStatus.gone()
        val tvStatus = micCell.findViewById<View>(R.id.tvminigameusestat) as TextView
        tvStatus.gone()
    }
}
