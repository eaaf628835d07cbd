/*
 * Deferred action that inserts a relation-removed tip through the owning handler's controller,
 * choosing the wording by whether the current user is the message's target. Both branches build
 * the same ImMsg from fromUid, with empty text and the current time; only the tip string differs.
 */
package com.welvevia.controller

import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgText

internal class RelationRemovedAction(private val owner: RelationStarRemoveHandler, private val fromUid: Int) :
    () -> Unit {

    override fun invoke() {
        val msg = owner.msg
        val targetUid = msg.targetUid
        // A null userInfo falls to the else branch and gets the mutual wording.
        val userInfo = UserController.getInstance().userInfo;
        // the current user is the target, so the other side ended the relation
        if (userInfo != null && targetUid == userInfo.uid) {
            val imMsg = ImMsg(
                fromUid,
                0,
                0,
                (System.currentTimeMillis() / 1000).toInt(),
                ImMsgText(""),
                0
            )
            // owner.uid.element is read when the action runs rather than when it is built, so
            // later changes to it are seen.
            owner.controller.insertTipMsg(
                owner.uid.element,
                imMsg,
                "对方经过再三考虑，已经跟你解除关系"
            )
        } else {
            val imMsg = ImMsg(
                fromUid,
                0,
                0,
                (System.currentTimeMillis() / 1000).toInt(),
                ImMsgText(""),
                0
            )
            owner.controller.insertTipMsg(
                owner.uid.element,
                imMsg,
                "你们已经解除关系"
            )
        }
    }
}
