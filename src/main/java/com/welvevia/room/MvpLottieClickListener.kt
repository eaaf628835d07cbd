/*
 * On click, sends a love-date status request for the mvp lottie type.
 */
package com.welvevia.room

import android.view.View
import com.welvevia.view.roomPage.LoveDateLottieView

object MvpLottieClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
        LoveDateLottieView.LoveDateStatusRequest.sendRequest(LoveDateLottieView.LottieType.mvp)
    }
}
