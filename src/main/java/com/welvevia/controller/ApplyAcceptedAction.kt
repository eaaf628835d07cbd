/*
 * Builds a tip message for the chat, stamped with the current Unix time in seconds, and inserts it
 * through the handler's controller with text naming the push's relation-star type.
 */
package com.welvevia.controller

import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgText
import com.welvevia.viewmodel.ImIndexPageViewModel

internal class ApplyAcceptedAction(
    private val handler: ApplyAuditHandler,
    private val chatId: Int
) : () -> Unit {
    override fun invoke() {
        val s = ImIndexPageViewModel.getInstance().getRelationStarTypeName(handler.msg.type)
        val tipMsg = ImMsg(chatId, 0, 0,
            (System.currentTimeMillis() / 1000).toInt(), ImMsgText(""), 0
        )
        handler.controller.insertTipMsg(handler.uid.element, tipMsg, "你们已经成为【$s】啦！")
    }
}
