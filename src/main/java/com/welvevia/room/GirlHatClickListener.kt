/*
 * On any click, sends a LoveDateStatusRequest for LottieType.girlhat; the clicked view is not
 * used.
 */
package com.welvevia.room

import android.view.View
import com.welvevia.view.roomPage.LoveDateLottieView

class GirlHatClickListener : View.OnClickListener{

    override fun onClick(v: View?) {
        LoveDateLottieView.LoveDateStatusRequest.sendRequest(LoveDateLottieView.LottieType.girlhat)
    }
}
