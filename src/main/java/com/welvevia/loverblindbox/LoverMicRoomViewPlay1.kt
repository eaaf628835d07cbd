/*
 * Receives a loaded Lottie bundle and plays it on the right emotion view, reporting false through
 * result at once when the bundle is null.
 */
package com.welvevia.loverblindbox

import android.view.View
import com.welvevia.base.doLaunch
import com.welvevia.lottie.LottieManager.LottieBundle

class LoverMicRoomViewPlay1(private val view: LoverMicRoomView, private val result: (Boolean) -> Unit)
    : Function1<LottieBundle?, Unit> {
    override fun invoke(bundle: LottieBundle?) {
        if (bundle == null) {
            result(false)
            return
        }
        with(view) {
            // On success result is not called here; it is handed to the view as
            // rightCheckNextAnimationUnit instead.
            rightCheckNextAnimationUnit = this@LoverMicRoomViewPlay1.result
            doLaunch {
                with(viewBinding.emotionRightLottie) {
                    visibility = View.VISIBLE
                    setImageAssetDelegate(bundle.delegate)
                    // A bundle without a composition throws here.
                    setComposition(bundle.composition!!)
                    playAnimation()
                }
            }
        }
    }
}
