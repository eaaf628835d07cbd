/*
 * Plays a sent emotion's Lottie animation on a mic cell and swaps in per-column result images.
 * Result numbers become a map from placeholder image names to result image names. On the main
 * thread, that map and the bundle's file and URL are wrapped in a ReplaceAssetDelegate before the
 * composition is set and played. Emoji whose metadata type is 2 use the noble emotion view; all
 * others use the regular animation view.
 */
package com.welvevia.view.roomPage.mic

import android.view.View
import com.welvevia.R
import com.welvevia.controller.MetaDataController
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieManager.LottieBundle
import com.welvevia.lottie.MyLottieAnimationView
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.withMain

suspend fun MicCell.playEmotionCoroutine(lottieDataInfo: LottieBundle, info: UuPush.UU_SendEmotionInf) {
    var index = 0
    val mapImagesFromUrl = mutableMapOf<String, String>()
    // 动画结果图片替换表拼接
    val listNum = info.result.resultNumList
    // Example: result numbers [3, 5] map img_res_col0.png to result_image_col0_3.png and
    // img_res_col1.png to result_image_col1_5.png; an empty list leaves the map empty.
    for (resultNum in listNum) {
        val key = "img_res_col$index.png"
        mapImagesFromUrl[key] = "result_image_col$index" + "_$resultNum.png"
        index++
    }
    withMain {
        val emojiInfo = MetaDataController.getInstance().getEmojiInfoById(info.emotionId)
        if (emojiInfo != null && emojiInfo.type == 2) {
            findViewById<MyLottieAnimationView>(R.id.nobleEmotionLottie).visibility = View.VISIBLE
            findViewById<MyLottieAnimationView>(R.id.nobleEmotionLottie).setImageAssetDelegate(
                LottieManager.ReplaceAssetDelegate(
                    mapImagesFromUrl, lottieDataInfo.file, context, lottieDataInfo.fileUrl
                )
            )
            // A null composition in the bundle throws here.
            findViewById<MyLottieAnimationView>(R.id.nobleEmotionLottie).setComposition(lottieDataInfo.composition!!)
            findViewById<MyLottieAnimationView>(R.id.nobleEmotionLottie).playAnimation()

        } else {
            findViewById<MyLottieAnimationView>(R.id.lottieAnimationView).alpha = 1F
            findViewById<MyLottieAnimationView>(R.id.lottieAnimationView).visibility = View.VISIBLE
            findViewById<MyLottieAnimationView>(R.id.lottieAnimationView).setImageAssetDelegate(
                LottieManager.ReplaceAssetDelegate(
                    mapImagesFromUrl, lottieDataInfo.file, context, lottieDataInfo.fileUrl
                )
            )
            findViewById<MyLottieAnimationView>(R.id.lottieAnimationView).setComposition(lottieDataInfo.composition!!)
            findViewById<MyLottieAnimationView>(R.id.lottieAnimationView).playAnimation()
        }
    }
}
