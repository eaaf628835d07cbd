/*
 * Last step of the like flow, reached from PubLikeRequest through LikeRefreshTask. It flips the
 * sub-comment's like state, adjusts the count and colours in the row, then launches the like
 * request. Each run toggles again, so it should run once per tap.
 */
package com.welvevia.slogComment

import com.rennonix.happy.hclibrary.base.util.StringUtils
import android.graphics.Color
import android.widget.TextView
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.LikeCountFormatter

class LikeToggleTask(
    private val refresh: LikeRefreshTask
) : Runnable {
    override fun run() {
        val request = refresh.request
        val itemView = request.itemView
        SlogCommentHelper.vibrate2(itemView.context)
        // Both info and subComment must be non-null, because the !! reads below throw otherwise.
        request.commentData.info?.subComment?.let { subComment ->
            subComment.myLike = !request.commentData.info?.subComment!!.myLike
        }
        // Example: myLike false with likeNum 4 becomes true with 5, pink text and a playing
        // animation. Unliking cancels the animation and rewinds it to progress 0.
        if (request.commentData.info?.subComment!!.myLike) {
            request.commentData.info?.subComment!!.likeNum = request.commentData.info?.subComment!!.likeNum + 1
            itemView.findViewById<TextView>(R.id.reply_tv_zan_count).setTextColor(Color.parseColor("#FF65B2"))
            itemView.findViewById<MyLottieAnimationView>(R.id.reply_iv_zan_lottie).playAnimation()
        } else {
            request.commentData.info?.subComment!!.likeNum = request.commentData.info?.subComment!!.likeNum - 1
            itemView.findViewById<MyLottieAnimationView>(R.id.reply_iv_zan_lottie).cancelAnimation()
            itemView.findViewById<MyLottieAnimationView>(R.id.reply_iv_zan_lottie).progress = 0f
            itemView.findViewById<TextView>(R.id.reply_tv_zan_count).setTextColor(Color.parseColor("#A8A2B3"))
        }
        // A detail comment replaces either colour with white.
        if (request.isDetailComment) {
            itemView.findViewById<TextView>(R.id.reply_tv_zan_count).setTextColor(Color.parseColor("#FFFFFF"))
        }
        val subComment = request.commentData.info?.subComment!!
        // A count of 0 or less shows empty text instead of a number.
        if (subComment.likeNum > 0) {
            itemView.findViewById<TextView>(R.id.reply_tv_zan_count).text =
                StringUtils.formatCount(subComment.likeNum)
        } else {
            itemView.findViewById<TextView>(R.id.reply_tv_zan_count).text = ""
        }
        // The request is sent after the local UI has already changed, using bbsId, or 0 when info
        // is null.
        doLaunch(itemView) { SlogCommentLikeRequest(request.commentData.info?.bbsId ?: 0L, request.commentData) }
    }
}
