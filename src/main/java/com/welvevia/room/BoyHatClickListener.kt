/*
 * On any click, sends a LoveDateStatusRequest for LottieType.boyhat; the clicked view is not used.
 */
package com.welvevia.room

import android.view.View
import com.welvevia.view.roomPage.LoveDateLottieView

class BoyHatClickListener : View.OnClickListener{

    override fun onClick(v: View?) {
        LoveDateLottieView.LoveDateStatusRequest.sendRequest(LoveDateLottieView.LottieType.boyhat)
    }
}
