/*
 * Loads two super-like Lottie compositions one after the other through LottieManager on the main
 * thread. Each non-null result is attached to its MyLottieAnimationView and the view is hidden,
 * ready to be shown later.
 */
package com.welvevia.view.homePage.findCommon.voice

import android.content.Context
import com.welvevia.R
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.MyLottieAnimationView
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.withMain

suspend fun FriendCard.loadSuperLikeLottie(context: Context) {
    // withMain runs the load on the main thread and hands its result back to this coroutine.
    val loadResult1 = withMain {
        LottieManager.loader.loadFromFileManager(
            context,
            "find_superlike1/data.json",
            true
        )
    }
    // A null result skips setup, so that view keeps no composition.
    loadResult1?.let {
        findViewById<MyLottieAnimationView>(R.id.superLikeLottieOne)
            .setImageAssetDelegate(it.delegate)
        // The composition must be non-null here or this line throws.
        findViewById<MyLottieAnimationView>(R.id.superLikeLottieOne).setComposition(it.composition!!)
        // The view starts hidden even though its composition is already set.
        findViewById<MyLottieAnimationView>(R.id.superLikeLottieOne).isGone()
    }

    val loadResult2 = withMain {
        LottieManager.loader.loadFromFileManager(
            context,
            "find_superlike2/data.json",
            true
        )
    }

    loadResult2?.let {
        findViewById<MyLottieAnimationView>(R.id.superLikeLottieTwo)
            .setImageAssetDelegate(it.delegate)
        findViewById<MyLottieAnimationView>(R.id.superLikeLottieTwo).setComposition(it.composition!!)
        findViewById<MyLottieAnimationView>(R.id.superLikeLottieTwo).isGone()
    }
}
