/*
 * Handles a super-like tap on a friend card. With no super-likes left, it shows the limit dialog
 * and stops. Otherwise it starts two Lottie animations, each hiding and clearing its own view when
 * it ends, and asks GuideRecordController to run the say-hi step. That callback debounces using
 * the last voice id and time held in Ref.LongRef holders, which the caller owns so they persist
 * across taps. It then sends the say-hi request and routes the result by error code. Finally, when
 * no voice card exists and there is no logged-in uid, it asks the adapter to refresh on the main
 * thread.
 */
package com.welvevia.view.homePage.findCommon.voice

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.welvevia.R
import com.welvevia.controller.GuideRecordController
import com.welvevia.controller.UserController
import com.welvevia.controller.VoiceCardController
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.op.OP
import com.welvevia.utils.ToastUtils
import com.welvevia.view.SayHiMaxDialog
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus
import kotlin.jvm.internal.Ref

/**
 * Super-like click of a [com.welvevia.view.homePage.findCommon.voice.FriendCard]:
 * plays the animations and sends the say-hi request.
 */
class SetClickLambda(private val card: FriendCard, private val lastSayHiVoiceId: Ref.LongRef, private val lastSayHiTime: Ref.LongRef) : Function0<Unit> {
    override fun invoke() {
        //没次数 弹出提示框
        if (UserController.getInstance().superLikeLeftNum == 0) {
            // The display code 28015 is the same as one of the server error codes handled in the
            // response below.
            SayHiMaxDialog(card.context).showDisplay(28015, SayHiMaxDialog.SayHiMaxDisplayType.SayHi)
            return
        } else {
            //有次数 发送打招呼请求
            card.findViewById<MyLottieAnimationView>(R.id.superLikeLottieOne).apply {
                LottieUtils.playAnimation(this, card.context, "find_superlike1/data.json", 0)
                addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Each tap adds a new listener to the same view, so removing it at the end
                        // stops listeners from stacking up and re-running on later animations.
                        animation.removeListener(this)
                        card.findViewById<MyLottieAnimationView>(R.id.superLikeLottieOne).isGone()
                        LottieUtils.clearAnimation(card.findViewById<MyLottieAnimationView>(R.id.superLikeLottieOne))
                    }
                })
            }
            card.findViewById<MyLottieAnimationView>(R.id.superLikeLottieTwo).apply {
                LottieUtils.playAnimation(this, card.context, "find_superlike2/data.json", 0)
                addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        animation.removeListener(this)
                        card.findViewById<MyLottieAnimationView>(R.id.superLikeLottieTwo).isGone()
                        LottieUtils.clearAnimation(card.findViewById<MyLottieAnimationView>(R.id.superLikeLottieTwo))
                    }
                })
            }
            // When the guide step reports a skip, nothing is sent and the debounce holders keep
            // their old values.
            GuideRecordController.getInstance().onSayHi { guideing, isSkip ->
                if (isSkip) {
                    return@onSayHi
                }
                val lastSuperLikeVoiceId = lastSayHiVoiceId.element
                // A card without voice info compares as Long.MAX_VALUE. Repeat taps on the same id
                // within 3000 ms are dropped.
                val curVoiceId = card.voiceInfo?.voiceId ?: Long.MAX_VALUE
                if (lastSuperLikeVoiceId == curVoiceId && System.currentTimeMillis() - lastSayHiTime.element < 3000) {//debouce
                    return@onSayHi
                }
                // Without card info the request cannot be built, so the tap ends here before the
                // debounce time is updated.
                val cardInfo =card.cardInfo
                if (cardInfo == null) return@onSayHi
                lastSayHiVoiceId.element = cardInfo.rcmdId
                lastSayHiTime.element = System.currentTimeMillis()
                // SuperLikeState is posted for every response, whatever the error code, before the
                // result is examined.
                VoiceCardController.getInstance().reqSayHiReq(cardInfo) { error, msg, match ->
                    UIBus.post(OP.SuperLikeState())
                    when (error) {
                        // On success the match flag is passed as match == true, so a null match
                        // counts as no match.
                        0 -> {
                            UIBus.post(
                                OP.PubUidState(card.voiceInfo?.pubUid, match == true)
                            )
                        }
                        // For these three codes, the dialog type depends on the remaining
                        // super-likes when the response arrives: SayHi if none are left, Swipe
                        // otherwise.
                        28002, 28003, 28015 -> {
                            if (UserController.getInstance().superLikeLeftNum == 0) {
                                SayHiMaxDialog(card.context).showDisplay(error, SayHiMaxDialog.SayHiMaxDisplayType.SayHi)
                            } else {
                                SayHiMaxDialog(card.context).showDisplay(error, SayHiMaxDialog.SayHiMaxDisplayType.Swipe)
                            }
                        }

                        else -> {
                            // For any other code, a toast is shown only when the message is
                            // non-null.
                            msg?.also { ToastUtils.show(it) }
                        }
                    }
                }
            }
        }
        // This is only reached when super-likes remain, because the zero case returns above.
        if (!VoiceCardController.getInstance().hadVoiceCard) {
            // The elvis binds before ==, so a null userInfo counts as uid 0 and also triggers the
            // refresh.
            if (UserController.getInstance().userInfo?.uid ?: 0 == 0) {
                card.onMainThread {
                    UIBus.post(OP.RefreshAdapter())
                    SDLog.d(card.TAG, "-------adapter.notifyDataSetChanged()")
                }
            }
        }
    }
}
