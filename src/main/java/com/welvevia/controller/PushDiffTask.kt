/*
 * A task step that reports push-message timing. It reads the pending submit message id from the
 * data-parse handler and, when one exists, launches a push diff submission through launchMain with
 * the message id, an event type, the cmid and the diff time.
 */
package com.welvevia.controller

import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.network.IDataParseHandler

object PushDiffTask : Task.Action {

    override fun exec(): Task.Result {
        val msgId = Box.get(IDataParseHandler::class).getSubmitMsgId()
        if (null != msgId) {
            // 1 when the message arrived over gRPC, 2 otherwise
            val eventType = if (msgId.isFromeGrpc) 1 else 2
            launchMain {
                UuAccountServer.submitPushDiffReq(
                    msgId.msgId,
                    eventType,
                    msgId.cmid,
                    msgId.diffTime,
                    true
                )
            }
        }
        // Returns Next even when no message id exists, and without waiting for the launched
        // submission.
        return Task.Result.Next
    }
}
