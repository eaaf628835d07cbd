/*
 * Loads the downloaded Lottie layers for a gift and sorts them with ZIndexComparator. It starts
 * their playback in a separate coroutine, and this suspending function goes on to schedule the
 * banner and cleanup timers on RoomView. When isShowBanner is set, the luxury banner is bound and
 * faded in. Completion reaches invokeResult through ClearGiftViewsTask, or directly with true when
 * the layer list is empty.
 */
package com.welvevia.room

import android.widget.FrameLayout
import com.dorratro.base.extensions.hide
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.lottie.LottieEffectParams
import com.welvevia.view.roomPage.LottieGiftAnimationBanner
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.happy.hclibrary.base.view.fadeInShow
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.delay

/**
 * 播放礼物特效动画。
 */
suspend fun RoomView.playGiftEffectAnimationCoroutine(
        url: String,
        giftOp: UuGift.UU_SendGiftOp,
        isShowBanner: Boolean,
        isFullChannel: Boolean,
        invokeResult: (Boolean) -> Unit
) {
    // Loading runs inside withMain; a null result ends the function before any view is cleared or
    // timer scheduled, and invokeResult is then never called.
    val params: MutableList<LottieEffectParams>? = withMain {
        loadDownloadedLottie(this@playGiftEffectAnimationCoroutine, url)?.toMutableList()
    }
    if (params == null) {
        SDLog.i(TAG, "t is null")
    }

    if (params == null) {
        return
    }
    SDLog.i(TAG, "playEffectGiftAnimation${params.toString()}")
    if (params.size > 1) {
        params.sortWith(ZIndexComparator())
    }

    // mDuration is extra time added to the timers: with the banner, a first layer lasting 3000 ms
    // clears after 5000 ms, and without it after 3001 ms.
    val mDuration = if (isShowBanner) {
        2000L
    } else {
        1L
    }
    this.playLuckGiftSweepstakeAnimation(giftOp.luckyGiftId, giftOp.giftInfo.giftId)

    // 先把视图上的数据清掉。
    findViewById<FrameLayout>(R.id.giftEffectViewGroup).removeAllViews()
    findViewById<FrameLayout>(R.id.giftEffectViewGroup).visible()

    // Runs apart from this function, which goes on to schedule the timers without waiting: the
    // layers, the gift's sound and, for the whole channel, the bottom banner.
    doLaunch {
        playGiftEffectLambda(this@playGiftEffectAnimationCoroutine, giftOp, isFullChannel, 0, params)
        // giftBannerTask is cancelled mDuration after playGiftEffectLambda returns.
        delay(mDuration)
        giftBannerTask.cancel()
    }

    if (isShowBanner) {
        giftOp?.let {
            findViewById<LottieGiftAnimationBanner>(R.id.luxuryBanner).bind(it)
            findViewById<LottieGiftAnimationBanner>(R.id.luxuryBanner).fadeInShow(1000)
        }
    }

    // Both banner timers are scheduled even when no banner was shown; the fade-out at 3000 ms
    // precedes the hide at 4000 ms.
    this.giftBannerDelayTask.schedule(4000, HideBannerTask(this, params))
    this.giftBannerDelayGoneTask.schedule(3000, FadeOutBannerTask(this, params))

    //空的礼物数据。。
    if (params == null || params.isEmpty()) {
        findViewById<FrameLayout>(R.id.giftEffectViewGroup)?.hide()
        findViewById<FrameLayout>(R.id.giftEffectViewGroup)?.removeAllViews()
        invokeResult(true)
        SDLog.e(TAG, "UI的问题。。或者文件有问题 url:$url")
        return
    }

    // Only the first layer after sorting sets when views are cleared and invokeResult is called,
    // so a longer later layer may be cut off.
    this.giftAnimationEndTask.schedule(params[0].duration + mDuration, ClearGiftViewsTask(params, this, invokeResult))
}
