/*
 * Handles the server reply to a like sent for a right-swiped voice card, running all of its work
 * inside the page's onMainThread block. RightCardExitLambda creates it with itself as outer, so
 * the card, page and shared match flag are read from there. The value of ret picks the path:
 * 28002, 28003 and 28015 put the card back at the top and show a dialog; zero counts the like and
 * may open prompts, request a chat or stop playback; any other code shows msg as a toast unless it
 * is 28318.
 */
package com.welvevia.view.homePage.findCommon.voice

import com.welvevia.R
import com.welvevia.base.doAsync
import com.welvevia.controller.VoiceCardController
import com.welvevia.flingswipe.SwipeFlingAdapterView
import com.welvevia.op.OP
import com.welvevia.utils.ToastUtils
import com.welvevia.view.SayHiMaxDialog
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus

class RightCardExitInnerLambda(private val outer: RightCardExitLambda) : Function3<Int, String, Boolean, Unit> {
    override fun invoke(ret: Int, msg: String, bothLike: Boolean) {
        outer.page.onMainThread {
            when (ret) {
                // 卡片放回列表并弹出打招呼上限提示
                28002, 28003, 28015 -> {
                    // Checking the current ids first keeps the card from being added twice when it
                    // is already back in the list.
                    if (!outer.page.adapter.getFriendCardIds().contains(outer.info.voiceId)) {
                        outer.page.adapter.addCard(outer.cardInfo as UuVoiceCard.UU_RecommendCardInfo, 0)
                        outer.page.findViewById<SwipeFlingAdapterView>(R.id.swipeView).adapter = outer.page.adapter
                        outer.page.adapter.notifyDataSetChanged()
                        SDLog.i(outer.page.TAG, "-------had find ${outer.page.adapter.getFriendCardIds()}")
                    }
                    SDLog.d(outer.page.TAG, "-------adapter.notifyDataSetChanged()")
                    // The dialog is shown even when the card was already present, and it receives
                    // the raw ret with the Swipe display type.
                    SayHiMaxDialog(outer.page.mContext).showDisplay(ret, SayHiMaxDialog.SayHiMaxDisplayType.Swipe)
                    SDLog.i(outer.page.TAG, "onRightCardExit info:" + outer.info.voiceId + ",ret:" + ret)
                }
                0 -> {
                    VoiceCardController.getInstance().increaseLike()
                    // The tag prompt wins: the voice prompt is only checked when the tag threshold
                    // is not met, and only the tag view is shown through doAsync.
                    if (VoiceCardController.getInstance().checkIfLikeAchieveFillTagCount()) {
                        outer.page.doAsync {
                            outer.page.showFillMyTagView(false)
                        }
                    } else if (VoiceCardController.getInstance().checkIfLikeAchieveFillVoiceCount()) {
                        outer.page.showFillMyVoiceView()
                    }
                    // isShowMath is a shared Ref, so its value is read when the reply arrives; a
                    // chat request with 2 is posted only when both sides liked and that flag is
                    // still false.
                    if (bothLike && !outer.isShowMath.element) {
                        UIBus.post(OP.EventRequestChat(outer.info.pubUid, 2))
                    }
                    // Playback stops on a mutual like or when the flag is already set.
                    if (bothLike || outer.isShowMath.element) {
                        outer.page.stopPlay()
                    }
                }
                else -> if (28318 != ret) {
                    ToastUtils.show(msg)
                }
            }
        }
    }
}
