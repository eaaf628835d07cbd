/*
 * Handles a card leaving the swipe stack to the left on the FindFriendPage. The second flag picks
 * the path: when true, the card is put back at position 0 of the adapter and the stack is shown
 * again; when false, a dislike request is sent for the card. The request's result code, delivered
 * with an optional message, decides on the main thread whether to prompt the user, restore the
 * card or show a toast. Both restore paths add the card only when its id is missing from the
 * adapter's card ids.
 */
package com.welvevia.view.homePage.findCommon.voice

import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.VoiceCardController
import com.welvevia.flingswipe.SwipeFlingAdapterView
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.ToastUtils
import com.welvevia.view.SayHiMaxDialog
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.makeVisible
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon

internal class LeftCardExitAction(val info: UuCommon.UU_VoiceInfo, val card: UuVoiceCard.UU_RecommendCardInfo, val page: FindFriendPage) : (Boolean, Boolean) -> Unit {
    override fun invoke(p1: Boolean, p2: Boolean) {
        // The two Booleans are packed as bytes for the patch proxy; if it reports the call as
        // supported, the body is skipped.
        if (PatchProxy.proxy(arrayOf<Any>((if (p1) 1 else 0).toByte(), (if (p2) 1 else 0).toByte()), this, changeQuickRedirect, false, 31231, arrayOf<Class<*>>(java.lang.Boolean.TYPE, java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }
        if (p2) {
            onMainThread(page) {
                if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 31232, arrayOfNulls(0), Void.TYPE).isSupported) {
                    return@onMainThread
                }
                SDLog.i(page.TAG, "onLeftCardExit info:" + card.rcmdId)
                // The check uses rcmdId so that a card already in the stack is not added twice;
                // after the insert, the empty cell is hidden and the swipe view is shown.
                if (!page.adapter.getCardIds().contains(card.rcmdId)) {
                    page.adapter.addCard(card, 0)
                    page.adapter.notifyDataSetChanged()
                    page.findViewById<LinearLayout>(R.id.emptyCell).isGone()
                    page.findViewById<SwipeFlingAdapterView>(R.id.swipeView).makeVisible()
                    page.updateLikeOpView()
                }
                SDLog.d(page.TAG, "-------adapter.notifyDataSetChanged()")
            }
        } else {
            // In this callback p0 is the result code and p1 is a message string that may be null,
            // which shadows the outer Boolean p1.
            VoiceCardController.getInstance().reqDislikeVoiceReq(card) {p0, p1 ->
                if (PatchProxy.proxy(arrayOf<Any?>(Integer.valueOf(p0), p1), this, changeQuickRedirect, false, 31233, arrayOf<Class<*>>(Integer.TYPE, String::class.java), Void.TYPE).isSupported) {
                    return@reqDislikeVoiceReq
                }
                onMainThread(page) {
                    if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 31234, arrayOfNulls(0), Void.TYPE).isSupported) {
                        return@onMainThread
                    }
                    // Code 0 counts one more dislike, then checks the tag threshold before the
                    // voice threshold, so when both are reached only the tag prompt is shown, from
                    // a launched block.
                    if (p0 == 0) {
                        VoiceCardController.getInstance().increaseUnLike()
                        if (VoiceCardController.getInstance().checkIfUnlikeAchieveFillTagCount()) {
                            doLaunch(page) {
                                page.showFillMyTagView(false)
                            }
                        } else if (VoiceCardController.getInstance().checkIfUnlikeAchieveFillVoiceCount()) {
                            page.showFillMyVoiceView()
                        }
                    } else if (p0 == 28002 || p0 == 28003 || p0 == 28015) {
                        // these codes open the say-hi limit dialog and put the card back
                        SayHiMaxDialog(page.mContext).showDisplay(p0, SayHiMaxDialog.SayHiMaxDisplayType.Swipe)
                        // This path checks the card's voiceId against the adapter's ids before
                        // putting the card back at position 0 and redrawing.
                        if (!page.adapter.getCardIds().contains(info.voiceId)) {
                            page.adapter.addCard(card, 0)
                            page.adapter.notifyDataSetChanged()
                        }
                        SDLog.i(page.TAG, "onLeftCardExit info:" + info.voiceId + ",ret:" + p0)
                        SDLog.d(page.TAG, "-------adapter.notifyDataSetChanged()")
                        val findFriendLottie = page.findViewById<MyLottieAnimationView>(R.id.findFriendLottie)
                        // The view state is updated only while the lottie animation is not
                        // running.
                        if (!findFriendLottie.isAnimating()) {
                            // When cards remain, the swipe view and like controls are set up
                            // inside this branch and ValueWrapper(Unit) is returned; when no cards
                            // remain, CallbackDefaults is returned, and the when below shows the
                            // empty cell and hides the swipe view and the like op view.
                            val wrapper = if (page.adapter.cards.size > 0) {
                                page.findViewById<LinearLayout>(R.id.emptyCell).isGone()
                                page.findViewById<SwipeFlingAdapterView>(R.id.swipeView).makeVisible()
                                page.updateLikeOpView()
                                ValueWrapper(Unit)
                            } else {
                                CallbackDefaults
                            }
                            when (wrapper) {
                                is ValueWrapper -> wrapper.value
                                is CallbackDefaults -> {
                                    page.findViewById<LinearLayout>(R.id.emptyCell).makeVisible()
                                    page.findViewById<SwipeFlingAdapterView>(R.id.swipeView).isGone()
                                    page.findViewById<ConstraintLayout>(R.id.ll_like_op_view).isGone()
                                }
                                else -> throw IllegalAccessException()
                            }
                        }
                    } else {
                        // Any other code shows its message as a toast; a null message shows
                        // nothing.
                        p1?.run {
                            ToastUtils.showToast(this)
                        }
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
