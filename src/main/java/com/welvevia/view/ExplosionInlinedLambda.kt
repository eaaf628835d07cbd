/*
 * Plays the reveal for one award on the cube dialog. It pauses the hundred-image animation and
 * starts the explosion Lottie. In single mode it shows the gift icon and count. In multi mode it
 * advances the spin counter, logs it and shows the award at index.
 */
package com.welvevia.view

import com.welvevia.lottie.LottieManager
import com.welvevia.utils.addHost
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlin.coroutines.Continuation

internal suspend fun explosionInlinedLambda(
    boomLottie: LottieManager.LottieBundle,
    url : String,
    index : Int,
    value : UuCommon.UU_MagicGiftAwardInfo,
    fragment : RoomCubeDialogFragment,
    continuation: Continuation<Nothing?>,
    valueList : List<UuCommon.UU_MagicGiftAwardInfo>,
    isMutil : Boolean ,
) {
    with(fragment) {
        binding.imgHundred.pauseAnimation()
        // 播放开奖动画
        val onlyOne = valueList.size <= 1
        playAnimation(boomLottie, onlyOne, index)
        // For name "Star" and genNum 3 this gives "Star x3", used by both branches.
        val countText =  "${value.name} x${value.genNum}"
        if (!isMutil) {
            binding.layoutGiftPanel.gone()
            // 设置礼物资源
            val iconUrl = value.iconUrl
            binding.imgGift.loadImage(iconUrl.addHost())
            binding.txtGiftCount.text = countText
            // 播放礼物展示动画
            cancelAnimators()
            showGift(value)
        } else {
            // Incremented before display, so the first call from 0 shows "1/retryCount".
            selectedIndex ++
            binding.txtSpinCount.text = "连转中：$selectedIndex/$retryCount"
            binding.txtGiftCount.text = countText
            SDLog.i("RoomCubeDialog", "start explosion count:$selectedIndex")
            cancelAnimators()
            showAward(index,value)
        }
    }
}
