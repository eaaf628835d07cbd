/*
 * Plays a firework effect in the room. It finds the firework's resource URL by uid, loads its
 * Lottie compositions on the main thread and sorts them by zIndex. It then adds one playing view
 * per usable entry to the gift effect group. invokeResult gets false for an empty URL or a null
 * load. Otherwise giftAnimationEndTask later runs FireworkEndTask, which reports true.
 */
package com.welvevia.room

import android.text.TextUtils
import com.welvevia.controller.MetaDataController
import com.welvevia.lottie.LottieEffectParams
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.SDLog

suspend fun RoomView.runFireworkAnimation(
        onFireLottieData: OP.OnFireLottie,
        invokeResult: (Boolean) -> Unit) {

    val fireworkMeta = MetaDataController.getInstance().getFireworkMap().get(onFireLottieData.uid)
    // A missing meta entry or resUrl becomes an empty string, which the isEmpty check below
    // rejects.
    val resourceUrl: String = fireworkMeta?.resUrl ?: ""
    if (TextUtils.isEmpty(resourceUrl)) {
        invokeResult(false)
        return
    }

    val compositionList: MutableList<LottieEffectParams>? = withMain {
        LottieManager.loadCompositionList(roomActivity, resourceUrl)?.toMutableList()
    }

    if (compositionList == null) {
        invokeResult(false)
    } else {
        SDLog.i(TAG, "playFireworkAnimation " + compositionList)

        // Lower zIndex entries are added to the group earlier.
        if (compositionList.size > 1) {
            compositionList.sortWith(GiftZIndexComparator())
        }

        giftEffectViewGroup.removeAllViews()

        giftEffectViewGroup.show()

        for (it in compositionList) {
            // Entries without effectItem or callback get no view, yet still stay in the list.
            if (it.effectItem != null && it.callback != null) {

                val lottie = MyLottieAnimationView(roomActivity, null)

                LottieUtils.applyLayoutParams(roomActivity, lottie, it.effectItem!!)

                // After the loop, currentLottieView holds the last view created.
                currentLottieView = lottie

                giftEffectViewGroup.addView(lottie)

                bindLottieAnimation(lottie, it.callback!!)

                lottie.playAnimation()
            }
        }

        //在第一个动画时长结束后再调结果回调
        giftAnimationEndTask.schedule(compositionList[0].duration.toLong(), FireworkEndTask(invokeResult, compositionList))
    }




}
