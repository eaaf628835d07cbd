/*
 * Loads a Lottie composition from a fixed asset path on the main thread, then shows it in the
 * likeMicLottie view.
 */
package com.welvevia.view.roomPage

import android.util.Log
import com.welvevia.R
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.MyLottieAnimationView
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withMain

internal suspend fun LikeMicUser.initLottie1(){
    val lottie1 = withMain { LottieManager.loadFromFileManager(mContext, "quickmatch_people_lottie/data.json", true) }
    // A null result leaves the view untouched.
    lottie1?.let {
        Log.d(TAG, it.toString())
        findViewById<MyLottieAnimationView>(R.id.likeMicLottie).show()
        // The delegate is set before the composition, so it can supply the composition's images.
        findViewById<MyLottieAnimationView>(R.id.likeMicLottie).setImageAssetDelegate(it.delegate)
        findViewById<MyLottieAnimationView>(R.id.likeMicLottie).setComposition(it.composition!!)
    }
}
