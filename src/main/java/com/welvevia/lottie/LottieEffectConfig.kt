/*
 * Holds the settings of one lottie effect in private fields set from its constructor.
 */
package com.welvevia.lottie

import com.welvevia.lottie.keepJson.EffectionLottieItem
import com.welvevia.lottie.keepJson.ReplaceItem

class LottieEffectConfig(effectItem: EffectionLottieItem?, callback : LottieManager.LottieBundle?,
                         replaceItem: ReplaceItem?, duration : Int, name : String?) {

    private var effectItem = effectItem
    private var callback = callback
    private var replaceItem = replaceItem
    /**
     * The 3000 never survives construction, because init overwrites it with the duration argument.
     */
    private var duration = 3000
    private var name = name

    init {
        this.duration = duration
    }

}
