/*
 * Plays a Lottie award animation for a luck gift and reports the outcome through the caller's
 * continuation. run() loads a composition from a folder picked by luckyOpenIndex, builds a
 * full-width view, puts the gift bitmap into the image_0 asset and adds the view to the room's
 * gift effect container. LuckGiftAnimatorListener resumes the continuation with true when playback
 * stops. run() itself resumes it with false only when loading fails.
 */
package com.welvevia.room

import android.view.Gravity
import android.widget.FrameLayout
import com.airbnb.lottie.LottieComposition
import com.welvevia.R
import com.welvevia.controller.MetaDataController
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.updateBitmapEx
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.AppHelper
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class LuckGiftSweepstakeAnimation(
    private val luckyOpenIndex: Ref.IntRef,
    private val giftInfo: UuGift.UU_GiftMetaInfo,
    private val continuation: CancellableContinuation<Boolean>,
    private val room: RoomView,
    private val luckGiftId: Int,
    private val giftId: Int,
) {
    suspend fun run() {
        val bundle = withMain {
            LottieManager.loadFromFileManager(room.roomActivity, "room_spirit_award_lottie_${luckyOpenIndex.element}/data.json", true)
        }
        // A missing bundle resumes the continuation with false so the waiting caller is not left
        // suspended, and no view is created.
        if (bundle == null) {
            if (continuation.isActive) continuation.resume(false)
            return
        }
        val element = bundle
        val view = MyLottieAnimationView(room.roomActivity, null)
        val screenWith = MetaDataController.instance.screenWith
        // The height is 1.6 × screen width, so a screen 1080 px wide gives a view 1728 px tall.
        val params = FrameLayout.LayoutParams(screenWith, (MetaDataController.instance.screenWith * 1.6).toInt())
        params.gravity = Gravity.CENTER_HORIZONTAL
        params.topMargin = (AppHelper.getDimension(R.dimen.hc_one_dp) * 50).toInt()
        view.layoutParams = params
        view.setImageAssetDelegate(element.delegate)
        // The composition is taken as present; a null here throws NullPointerException and the
        // continuation is never resumed.
        val composition: LottieComposition = element.composition!!
        view.setComposition(composition)
        val bitmap = withMain {
            LuckGiftBitmapLoader(room, giftInfo).load()
        }
        view.updateBitmapEx("image_0", bitmap)
        // The listener is attached before playAnimation so that both end and cancel are seen.
        view.addAnimatorListener(LuckGiftAnimatorListener(continuation))
        room.findViewById<FrameLayout>(R.id.giftEffectViewGroup).addView(view)
        view.playAnimation()
    }
}
