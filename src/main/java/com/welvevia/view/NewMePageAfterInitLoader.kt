/*
 * Loads a Lottie bundle from a file path through LottieManager and, when a bundle comes back, sets
 * it on the imgNobel view, makes it loop without end and starts playback; a null bundle leaves the
 * view untouched.
 */
package com.welvevia.view

import com.welvevia.R
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.MyLottieAnimationView
import com.rennonix.happy.hclibrary.base.view.withIO

class NewMePageAfterInitLoader(val page : NewMePage) {
    suspend fun execute() {
        var bundle = LottieManager.loadFromFileManager(page.mContext,"btn_me_tequan/data.json",true)
        if (bundle!=null){
            withIO {
                page.findViewById<MyLottieAnimationView>(R.id.imgNobel).repeatCount = -1//循环次数
                page.findViewById<MyLottieAnimationView>(R.id.imgNobel).setImageAssetDelegate(bundle.delegate)
                // The !! throws a NullPointerException if the bundle carries no composition.
                page.findViewById<MyLottieAnimationView>(R.id.imgNobel).setComposition(bundle.composition!!)
                page.findViewById<MyLottieAnimationView>(R.id.imgNobel).playAnimation()
            }
        }
    }
}
