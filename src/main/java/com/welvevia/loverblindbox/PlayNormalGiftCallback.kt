package com.welvevia.loverblindbox

import android.view.View
import com.welvevia.base.doLaunch
import com.welvevia.lottie.LottieManager

/**
 * Callback for playing the normal-gift lottie on the left side.
 *
 * On success it hands [onResult] to the room view's left check-next-animation
 * unit, then shows and plays the lottie on `viewBinding.emotionLeftLottie`.
 * On a null bundle it immediately calls [onResult] with **false**.
 */
class PlayNormalGiftCallback(
    private val roomView: LoverMicRoomView,
    private val onResult: (Boolean) -> Unit
) : (LottieManager.LottieBundle?) -> Unit {

    override fun invoke(bundle: LottieManager.LottieBundle?) {
        // Without a bundle nothing can play, so the caller gets false at once and no callback is
        // stored.
        val composition = bundle?.composition
        if (bundle == null || composition == null) {
            onResult.invoke(false)
        } else {
            // Stored before playback is launched, replacing any earlier callback, so it is in
            // place when the left animation runs.
            roomView.leftCheckNextAnimationUnit = onResult
            roomView.doLaunch {
                roomView.viewBinding.emotionLeftLottie.visibility = View.VISIBLE
                roomView.viewBinding.emotionLeftLottie.setImageAssetDelegate(bundle.delegate)
                roomView.viewBinding.emotionLeftLottie.setComposition(composition)
                roomView.viewBinding.emotionLeftLottie.playAnimation()
            }
        }
    }
}
