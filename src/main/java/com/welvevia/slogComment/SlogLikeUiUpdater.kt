/*
 * Flips a comment's like flag and count and updates the count label and the animation to match. It
 * then launches the like request through SlogLikeRequestLambda.
 */
package com.welvevia.slogComment

import com.rennonix.happy.hclibrary.base.util.StringUtils
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.LikeCountFormatter

/**
 * Toggles the like state of a comment in the UI, then sends the like request.
 */
class SlogLikeUiUpdater(
    private val itemView: View,
    private val itemData: SlogCommentView.SlogCommentData,
    private val isDetailComment: Boolean,
    private val slogId: Long
) : Runnable {
    override fun run() {
        SlogCommentHelper.vibrate2(itemView.context)
        // The flag is flipped before the branch, so the branch follows the new state. For example,
        // false becomes true, so the count goes up and the animation plays.
        itemData.myLike = !itemData.myLike
        if (itemData.myLike) {
            itemData.likeCount += 1
            itemView.findViewById<TextView>(R.id.tv_zan_count).setTextColor(Color.parseColor("#FF65B2"))
            itemView.findViewById<MyLottieAnimationView>(R.id.iv_zan_lottie).playAnimation()
        } else {
            itemData.likeCount -= 1
            itemView.findViewById<MyLottieAnimationView>(R.id.iv_zan_lottie).cancelAnimation()
            // Resetting progress to 0 shows the first frame of the animation after it is
            // cancelled.
            itemView.findViewById<MyLottieAnimationView>(R.id.iv_zan_lottie).progress = 0f
            itemView.findViewById<TextView>(R.id.tv_zan_count).setTextColor(Color.parseColor("#A8A2B3"))
        }
        if (isDetailComment) {
            // In the detail view this replaces the liked or unliked color set above.
            itemView.findViewById<TextView>(R.id.tv_zan_count).setTextColor(Color.parseColor("#FFFFFF"))
        }

        // A label is shown only for a positive count. For example, unliking at a count of 1 gives
        // 0, so the label is blank instead of "0".
        if (itemData.likeCount > 0) {
            itemView.findViewById<TextView>(R.id.tv_zan_count).text = StringUtils.formatCount(itemData.likeCount)
        } else {
            itemView.findViewById<TextView>(R.id.tv_zan_count).text = ""
        }
        // The request runs after the local update and reads the already flipped myLike.
        itemView.doLaunch {
            SlogLikeRequestLambda(slogId, itemData)
        }
    }
}
