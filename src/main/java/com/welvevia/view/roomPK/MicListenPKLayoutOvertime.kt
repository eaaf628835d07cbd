package com.welvevia.view.roomPK

import com.welvevia.R
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.addHost
import com.welvevia.utils.playLottieAsync
import com.rennonix.happy.hclibrary.base.view.visible
import kotlinx.coroutines.delay

// Shows the overtime state view after a short delay and plays the lightning animation on it
suspend fun MicListenPKLayout.playOvertimeLightning() {
    // delay is cancellable, so if the calling coroutine is cancelled within these 100 ms the view
    // stays hidden and nothing plays.
    delay(100)
    findViewById<MyLottieAnimationView>(R.id.lottie_overtime_state).visible()
    findViewById<MyLottieAnimationView>(R.id.lottie_overtime_state)
        .playLottieAsync("sd_app_res/pk/pk_duel_lightning_fm.zip".addHost(), true)
}
