/*
 * Collects the uids of other users on mics and requests their like status on an IO coroutine. It
 * then pushes a tip panel listing the uids whose status is 0 or 2. The task returns Stop on every
 * path, so each scheduling runs it once.
 */
package com.welvevia.room

import com.welvevia.base.doIOLaunch
import com.welvevia.controller.MicController
import com.welvevia.controller.UserController
import com.welvevia.view.GiftPannel.UidListPanel
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hcservice.server.UuAccountServer

class MicLikeStatusTask(private val roomView: RoomView): Task.Action {
    override fun exec(): Task.Result {
        val micList = MicController.getInstance().micInfoList
        val uidList = ArrayList<Int>()
        // every seated uid except the current user
        micList.forEach {
            // Null seats are skipped. With no user info the current uid falls back to 0, so every
            // non-null seat is queried.
            if (it != null && it.uid != (UserController.getInstance().userInfo?.uid ?: 0)) {
                uidList.add(it.uid)
            }
        }
        // No request is made when every seat is empty or held by the current user.
        if (uidList.isEmpty()) return Task.Result.Stop
        roomView.doIOLaunch {
            val likeUidList = mutableListOf<Int>()
            val rsp = UuAccountServer.getLikeStatusReq(uidList.toIntArray())
            // A null response or non-zero ret leaves likeUidList empty, so no tip is pushed.
            if (rsp != null && rsp.baseRsp.ret == 0) {
                // keep the uids whose like status is 0 or 2
                rsp.uidStatusMap.forEach {
                    if (it.value == 0 || it.value == 2) {
                        likeUidList.add(it.key)
                    }
                }
            }
            if (likeUidList.isNotEmpty()) {
                roomView.mutualTipsManager?.pushTip(UidListPanel.createUidListPanel(likeUidList))
            }
        }
        return Task.Result.Stop
    }
}
