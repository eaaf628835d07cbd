/*
 * Applies a like response to the page: ret 0 posts a card event when bothLike is set and then
 * checks the fill-interest guide with rsp.status, while any other ret goes with its message to
 * handleInterestAction.
 */
package com.welvevia.view.homePage.findCommon.interest

import com.rennonix.UU.model.proto.nano.UuVoiceCard
import kotlin.jvm.internal.Ref

internal class RightCardExitResultHandler(
    private val owner: RightCardExitCoroutine,
    private val rspRef: Ref.ObjectRef<UuVoiceCard.UU_LikeInterestRsp>
): () -> Unit {

    override fun invoke() {
        val rsp = rspRef.element
        if (rsp.baseRsp.ret == 0) {
            if (rsp.bothLike) {
                owner.page.postCardEvent(owner.info.uid)
            }
            owner.page.checkIfShowFillInterestGuide(rsp.status, FindInterestPage.getTypeLike())
        } else {
            owner.page.handleInterestAction(owner.info, rsp.baseRsp.ret, rsp.baseRsp.rspMsg, FindInterestPage.getTypeLike())
        }
    }
}
