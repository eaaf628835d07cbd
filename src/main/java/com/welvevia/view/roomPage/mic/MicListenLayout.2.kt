package com.welvevia.view.roomPage.mic

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.welvevia.controller.UserController
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.view.NobleNamePlate
import com.rennonix.happy.hclibrary.base.ViewHelper
import com.rennonix.happy.hclibrary.view.RoundedImageView

class MicListenLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Suspends until the user info request returns. A null result leaves the head, nick, plate and
     * animation as an earlier call left them.
     */
    suspend fun showWishUser(wishUid: Int) {
        UserController.INSTANCE.awaitReqGetUserInfoByUidReq(wishUid)?.let {
            ViewHelper.withIO {
                val headIcon = findViewById<RoundedImageView>(R.id.xyw_user_head)
                ImageLoaderUtils.loadImage(headIcon, it.urlImg)
                // Names flagged for gradient color go through setNobleGradientText. All others get
                // plain text with a fixed color.
                if (ChannelController.getInstance().isGradientColorName(it.uid)) {
                    findViewById<TextView>(R.id.xyw_user_nick).setNobleGradientText(it.nickName)
                } else {
                    findViewById<TextView>(R.id.xyw_user_nick).text = it.nickName
                    findViewById<TextView>(R.id.xyw_user_nick).setTextColor(ContextCompat.getColor(context, R.color.color_F5F5FC))
                }
                // Keyed by the uid in the fetched info, the same one the gradient check above
                // uses.
                findViewById<NobleNamePlate>(R.id.xywNobleNamePlate).bindSquarePlate(it.uid)
                LottieUtils.playAnimation(findViewById<MyLottieAnimationView>(R.id.xyw_mic_lottie), context, "xyw_heart/data.json", -1, true)
            }
        }
    }
}
