/*
 * Takes a list of guide cards and, on the main thread, hands it to the activity's
 * RecommendCardCell along with two callbacks. It then sets the cell's item click handler. Picking
 * a card stores it as the activity's guideData. A shuffle request is refused with a toast while a
 * countdown runs. Clicking an item calls onRecordClick unless the status is PREPARE. Each lambda
 * first checks with PatchProxy and returns early if a patch handles it. The callback reads and
 * writes the activity's state directly.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.activity.VoiceIdentifyRecordActivity.RecordStatus
import com.welvevia.bean.GuideState
import com.welvevia.view.voicecard.RecommendCardCell
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.entrance.common.ToastHelper

class GuideListCallback(val activity: VoiceIdentifyRecordActivity) : (List<GuideState>) -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(it: List<GuideState>) {
        if (PatchProxy.proxy(
                arrayOf<Any>(it),
                this,
                changeQuickRedirect,
                false,
                4483,
                arrayOf<Class<*>>(
                    List::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // All of the view work is wrapped in onMainThread, because Android views must be changed
        // on the UI thread.
        activity.onMainThread {
            if (PatchProxy.proxy(
                    arrayOf<Any>(),
                    this,
                    changeQuickRedirect,
                    false,
                    4484,
                    arrayOf<Class<*>>(),
                    Void.TYPE
                ).isSupported
            ) {
                return@onMainThread
            }
            // Inside run, the receiver is the activity, so findViewById, guideData, tagName and
            // currentStatus all resolve against it.
            activity.run {

                findViewById<RecommendCardCell>(R.id.recommendCardCell).setCards(
                    it,
                    {guideData ->
                        if (PatchProxy.proxy(
                                arrayOf<Any>(guideData),
                                this,
                                changeQuickRedirect,
                                false,
                                4485,
                                arrayOf<Class<*>>(
                                    GuideState::class.java
                                ),
                                Void.TYPE
                            ).isSupported
                        ) {
                            return@setCards
                        }
                        // The picked card is kept on the activity for later steps. The log line
                        // prints guideType, which is not set here.
                        this.guideData = guideData
                        SDLog.d(tagName, "randomGuideData type:$guideType")
                    },
                    {
                        if (PatchProxy.proxy(
                                arrayOf<Any>(),
                                this,
                                changeQuickRedirect,
                                false,
                                4486,
                                arrayOf<Class<*>>(),
                                Void.TYPE
                            ).isSupported
                        ) {
                            return@setCards
                        }
                        // While a countdown is active, shuffling is blocked and the limit tip is
                        // shown instead. Otherwise the cards are reshuffled.
                        if (isCountingDown()) {
                            ToastHelper.showResToast(R.string.tips_recording_limit_mood)
                        } else {

                            findViewById<RecommendCardCell>(R.id.recommendCardCell).shuffleCards()
                        }
                    })
                // Assigning onItemClicked replaces any handler the cell had before.
                findViewById<RecommendCardCell>(R.id.recommendCardCell)?.apply {
                    onItemClicked = onItemClicked@{
                        if (PatchProxy.proxy(
                                arrayOf<Any>(),
                                this,
                                changeQuickRedirect,
                                false,
                                4487,
                                arrayOf<Class<*>>(),
                                Void.TYPE
                            ).isSupported
                        ) {
                            return@onItemClicked
                        }
                        // A click in PREPARE is ignored. In every other status it goes to
                        // onRecordClick, which decides what to do from the activity's state.
                        if (currentStatus != RecordStatus.PREPARE) {
                            onRecordClick()
                        }
                    }
                }
            }
        }
    }
}
