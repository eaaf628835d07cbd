/*
 * Plays a gift's effects in a room after waiting playLoadingNum milliseconds. Each effect entry
 * becomes either a Lottie view, attached to the RoomView and bound to its callback, or an AnimView
 * playing an mp4 file. Both kinds are added to the giftEffectViewGroup container. Sound comes from
 * the first entry's name joined with its extra and is played through AvController. For
 * full-channel gifts, a NewEffectAnimation bound to the gift is added near the bottom of the same
 * container.
 */
package com.welvevia.room

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.util.ScaleType
import com.welvevia.R
import com.welvevia.controller.AvController
import com.welvevia.controller.MetaDataController
import com.welvevia.lottie.LottieEffectParams
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.view.roomPage.NewEffectAnimation
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.dorratro.base.extensions.isNotNullOrEmpty
import kotlinx.coroutines.delay
import java.io.File

suspend fun playGiftEffectLambda(roomview:RoomView, gift: UuGift.UU_SendGiftOp, isFullChannel:Boolean, playLoadingNum:Long, effectLottieWrapperList: List<LottieEffectParams>) {
    delay(playLoadingNum)
    SDLog.i(roomview.TAG, "playEffectGiftAnimation forEach" + effectLottieWrapperList.size)
    effectLottieWrapperList.forEach {
        //lottie 特效
        if (it.effectItem != null && it.callback != null && !it.loop) {
            val lottie = MyLottieAnimationView(roomview.roomActivity!!).apply { LottieUtils.applyLayoutParams(roomview.roomActivity!!, this, it.effectItem!!) }
            roomview.attachLottie(lottie)
            roomview.findViewById<FrameLayout>(R.id.giftEffectViewGroup).addView(lottie)
            roomview.bindLottieAnimation(lottie, it.callback!!)
            // Gift images are swapped only when the effect's package name is non-empty and equals
            // the replacement item's lottie_path.
            if (it.effectItem?.packageName.isNotNullOrEmpty() && it.effectItem?.packageName == (it.replaceItem?.lottie_path
                    ?: "")) {
                LottieUtils.replaceGiftImages(lottie, it.replaceItem, gift)
            }
            // Elvis binds tighter than ==, so a null package name compares as "". For example, a
            // gift amount of 3 matches only "gift_tiezhi_multi_3", and then the gift's image
            // replaces the image_4 asset.
            if (it.effectItem?.packageName ?: "" == "gift_tiezhi_multi_" + gift.giftInfo.giftAmount) {
                MetaDataController.getInstance().getGiftInfoByGiftId(gift.giftInfo.giftId)?.giftImageUrl?.let { imageUrl ->
                    val bitmap = withMain { Glide.with(lottie).asBitmap().load(imageUrl).submit().get() }
                    lottie.updateBitmap("image_4", bitmap)
                }

            }
            lottie.playAnimation()
        } else if (it.loop && it.effectItem != null && File((it.name
                        ?: "") + "/" + (it.effectItem?.mp4 ?: "")).exists()) {
            val avView = AnimView(roomview.roomActivity!!)
            LottieUtils.applyLayoutParams(roomview.roomActivity!!, avView, it.effectItem!!)
            avView.setScaleType(ScaleType.CENTER_CROP)
            roomview.findViewById<FrameLayout>(R.id.giftEffectViewGroup).addView(avView)
            avView.visibility = View.VISIBLE
            // This path joins name and mp4 with "/", the same as the check above.
            val file = File((it.name ?: "") + "/" + (it.effectItem?.mp4 ?: ""))
            if (file.exists()) {
                avView.startPlay(file)
            }
        }
    }
    if (effectLottieWrapperList.isNotEmpty()) {
        // Unlike the mp4 path, name and extra are concatenated with no separator, and only the
        // first entry's sound is used.
        val file = File((effectLottieWrapperList[0].name ?: "") + (effectLottieWrapperList[0].extra
                ?: ""))
        if (file.exists()) {
            SDLog.d(roomview.TAG, "musicFile:" + file.absolutePath)
            AvController.getInstance().playEffect(AvController.EffectSoundId.GiftEffect, file.absolutePath, false)
        }
    }
    //全频道时在底部追加特效视图
    if (isFullChannel) {
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.BOTTOM
        // The bottom margin is 74 times the hc_one_dp dimension; if that dimension is 2.0, the
        // margin is 148.
        layoutParams.bottomMargin = (AppHelper.getDimension(R.dimen.hc_one_dp) * 74).toInt()
        val newEffectView = NewEffectAnimation(roomview.roomActivity!!)
        newEffectView.bind(gift)
        roomview.findViewById<FrameLayout>(R.id.giftEffectViewGroup).addView(newEffectView,
                layoutParams)
    }
}
