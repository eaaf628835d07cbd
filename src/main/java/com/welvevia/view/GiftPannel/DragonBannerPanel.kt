/*
 * Displays two kinds of timed banner tips through a tip manager that puts no condition on showing
 * them, and adds a helper that computes layout offsets. Each banner's show adds a view to the
 * given group and starts a coroutine job. When the tip ends, the code calls load on the callback
 * it was given. onCleared cancels that job. The dragon banner ends when its Lottie completes or
 * after a fixed timeout. The inspire banner is added after enterDelay and taken down once
 * enterDelay plus the stay duration has passed.
 */
package com.welvevia.view.GiftPannel

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.ChannelController
import com.welvevia.utils.removeViewEx
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.view.FightDragonBannerView
import com.welvevia.view.roomPage.dragon.InspireDragonCallersLayout
import com.welvevia.widget.ViewTip
import com.welvevia.widget.ViewTipsManager
import com.rennonix.UU.model.proto.nano.UuFightDragon.UU_InspireInfo
import com.rennonix.UU.model.proto.nano.UuPush.UU_CallChannelDragonPush
import com.rennonix.happy.hclibrary.base.util.ViewUtils
import com.rennonix.happy.hclibrary.base.view.ValueHolder
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.makeVisible
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DragonBannerPanel(mContext: Context, parentView: ViewGroup) :
    ViewTipsManager(mContext, parentView) {

    companion object {

        val tag = this::class.simpleName

        fun createDragonBanner(
            inf: UU_CallChannelDragonPush,
            mScope: CoroutineScope,
            isOutsideChannel: Boolean,
            click: () -> Unit
        ): ViewTip<*> {
            return FightDragonBannerTask(
                inf,
                isOutsideChannel,
                click,
                mScope
            )
        }

        fun createInspireBanner(
            inf: UU_InspireInfo,
            mScope: CoroutineScope,
            enterDelay: Long,
            dismissDelay: Long
        ): ViewTip<Any?> {
            return InspireDragonBannerTask(
                mScope,
                enterDelay,
                dismissDelay,
                inf
            )
        }

        /**
         * Inspire tip: one job handles the whole lifetime, and a second coroutine delays only the
         * insertion of the view.
         */
        private class InspireDragonBannerTask(
            private val mScope: CoroutineScope, private val enterDelay: Long,
            private val stayDuration: Long,private val inf:UU_InspireInfo
        ) : ViewTip<Any?>(inf) {
            private var job: Job? = null

            override fun show(context: Context, group: ViewGroup, iCallback: ValueHolder<*>) {
                val layout = InspireDragonCallersLayout(context)
                // The timer covers the entry delay and the stay together. With enterDelay 500 and
                // stayDuration 3000, the view is released and removed, and load is called, 3500 ms
                // after show.
                job = mScope.launch {
                    delay(enterDelay + stayDuration)
                    layout.isHidden()
                    layout.release()
                    group.removeViewEx(layout)
                    iCallback.load()
                }
                layout.bindInspireInfo(inf)
                layout.run {
                    playLottie(InspireDragonCallersLayout.getLottieZipPath()) { isHidden() }
                    val layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.BOTTOM
                    }
                    // The view is added only while the lifetime job is still active. A tip cleared
                    // during the entry delay therefore never puts its view into the group.
                    mScope.launch {
                        delay(enterDelay)
                        onMainThread {
                            if (job?.isActive == true) {
                                group.addView(layout, layoutParams)
                                // The countdown receives only the stay duration, because the entry
                                // delay has already passed at this point.
                                startCountDown(stayDuration)
                            }
                        }
                    }
                }
                job?.start()
            }

            override fun onCleared() {
                // Cancelling here stops the timed removal and the load call, and the isActive
                // check then blocks a pending insertion.
                job?.cancel()
                super.onCleared()
            }
        }

        /**
         * Dragon push tip: a full-width banner at the top of the group that closes when its
         * animation ends, or when a timeout expires, whichever happens first.
         */
        private class FightDragonBannerTask(
            private val inf: UU_CallChannelDragonPush,
            private val isOutsideChannel: Boolean,
            private val finishAction: () -> Unit,
            private val mScope: CoroutineScope
        ) : ViewTip<Any?>(inf) {
            /**
             * Public reads let callers see the timeout job, while only this class assigns it.
             */
            var job: Job? = null
                private set


            override fun show(context: Context, group: ViewGroup, iCallback: ValueHolder<*>) {
                // Reported page: 3 outside a channel, 1 for the current channel, 2 for another channel
                var fromPage = 3
                SDLog.d(tag, "show dragon banner info:${inf}")
                val dragonBannerView = FightDragonBannerView(context)
                dragonBannerView.bindDragonPush(inf)
                val layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.TOP
                }
                // Outside a channel the banner sits 55dp from the top; inside a channel it sits
                // 82dp down.
                if (isOutsideChannel) {
                    layoutParams.topMargin = dpToPxInt(55)
                } else {
                    // For example, if the current channel id is 7 and the push is for channel 7,
                    // page 1 is reported; a push for any other channel reports page 2.
                    fromPage = if (ChannelController.instance.channelId == inf.channelId) 1 else 2
                    layoutParams.topMargin = dpToPxInt(82)
                }
                // A click runs only the caller's action; it neither removes the banner nor calls
                // load.
                dragonBannerView.setDebounceClickListener {
                    finishAction.invoke()
                }
                dragonBannerView.layoutParams = layoutParams
                dragonBannerView.makeVisible()
                // One view event goes out per show, carrying the round id, the channel id and the
                // page computed above.
                AnalyticsReporter.trackClick(
                    "dragon_push_view",
                    inf.dragonRoundId.toLong(),
                    inf.channelId.toLong(),
                    fromPage.toLong()
                )
                group.addView(dragonBannerView, layoutParams)
                // Fallback close: if the animation hasn't finished within 10200 ms, the tip still
                // advances by calling load.
                job = mScope.launch {
                    delay(10200)
                    SDLog.i(tag, "dragonBanner showed overtime. closed")
                    iCallback.load()
                }
                dragonBannerView.run {
                    initLottie(
                        inf.nickName, inf.dragonNum, FightDragonBannerView.bannerZipPath
                    ) {
                        // On animation completion the banner fades to GONE over 200 ms, then load
                        // is called. The timeout job is then cancelled so it doesn't call load a
                        // second time.
                        mScope.launch {
                            ViewUtils.fadeOutAndHide(dragonBannerView, View.GONE, 200)
                            iCallback.load()
                            job?.cancel()
                        }
                    }
                }
                job?.start()
            }

            override fun onCleared() {
                // Cancels the timeout so a cleared tip doesn't call load later.
                job?.cancel()
                super.onCleared()
            }
        }

        // When all values fit within videoH, reports the space before and after the larger target size
        fun calcLayoutOffsets(
            videoW: Int, videoH: Int, targetW: Int, targetH: Int, callback: (Int, Int) -> Unit
        ) {
            // Nothing is reported unless the video is portrait or square and both target sides fit
            // within videoH.
            if (videoW <= videoH && targetW <= videoH && targetH <= videoH) {
                // The larger target side is the one compared with videoW.
                val fitAspectRatio = targetW.coerceAtLeast(targetH)
                // For example, videoW 300 and videoH 600 with a fit of 250 give after = 600 - 300
                // = 300. A fit of 400 gives after = 600 - 400 = 200.
                val after = if (fitAspectRatio > videoW) videoH - fitAspectRatio else videoH - videoW
                // The first value is the room left inside videoW: 300 - 250 = 50 in the first
                // example above, and 0 whenever the fit exceeds videoW.
                callback(if (fitAspectRatio <= videoW) videoW - fitAspectRatio else 0, after)
            }
        }


    }

    /**
     * No condition at this level holds back any queued banner.
     */
    override fun canShow(): Boolean {
        return true
    }
}
