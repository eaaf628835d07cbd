/*
 * Receives a loaded Lottie bundle for a sent emotion and starts playback on the mic cell. A null
 * bundle reports false to the result callback. Dynamic emotions go through the coroutine path with
 * result images; others are posted to the main looper.
 */
package com.welvevia.view.roomPage.mic

import android.os.Handler
import android.os.Looper
import com.welvevia.lottie.LottieManager.LottieBundle
import com.welvevia.utils.EmotionImageUtils
import com.rennonix.UU.model.proto.nano.UuPush
import com.welvevia.base.doLaunch

class PlayEmotionResultHandler(private val cell: MicCell, private val result: (Boolean) -> Unit, private val info: UuPush.UU_SendEmotionInf) :
    (LottieBundle?) -> Unit {

    override fun invoke(bundle: LottieBundle?) {
        if (bundle == null) {
            result(false)
            return
        }
        if (EmotionImageUtils.isDynamic(info)) {
            cell.doLaunch {
                cell.playEmotionCoroutine(bundle, info)
            }
        } else {
            Handler(Looper.getMainLooper()).post {
                cell.relayPlayEmotionAnimation(bundle, info.emotionId)
            }
        }
    }
}
