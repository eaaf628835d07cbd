/*
 * Submits a merged chain-voice video using the shared state in ImController, then brings local
 * storage and listeners up to date. A nonzero ret posts a VideoMixSendMsg with a null message and
 * ends the mix. On success, the main-thread block swaps the stored type -8 row for the server's
 * message, then clears mixIngVideo, posts the result and calls finishMixing.
 */
package com.welvevia.im.ui

import com.welvevia.controller.ImController
import com.welvevia.controller.MetaDataController
import com.welvevia.database.AppDatabaseManager
import com.welvevia.dao.data.IMUserMsg
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgContent
import com.welvevia.op.OP
import com.welvevia.viewmodel.ImIndexPageViewModel
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.EventBusHelper

/**
 * Submits the merged chain-voice video, then updates the stored messages and the UI with the server's reply.
 */
internal suspend fun submitChainVoiceMerge(
    host: SaveImVideoView,
    fetch: OP.VideoMixVoice
) {
    // Strips the voice resource host prefix, so a host "h" and a cover "h/c.jpg" leave "/c.jpg".
    val coverRemote = ImController.instance.coverUrl.replace(MetaDataController.instance.voiceResHost, "")
    // voiceUrl and videoUrl are asserted non-null, so a null throws before the request is sent.
    val reqRsp = ImController.instance.reqSubmitChainVoiceMerge(
        ImController.instance.createFrom,
        ImController.instance.targetUid,
        ImController.instance.voiceId.toInt(),
        fetch.voiceUrl!!,
        fetch.videoUrl!!,
        coverRemote
    )

    // Failure path: the same flag reset and finishMixing call run as on success, so both paths end
    // the mix.
    if (reqRsp.baseRsp.ret != 0) {
        EventBusHelper.post(OP.VideoMixSendMsg(fetch.mixVoiceId, null, fetch.videoPath))

        ImController.instance.mixIngVideo = false
        host.finishMixing(fetch.mixVoiceId)
        return
    }

    withMain {
        // createFrom 2 uses the one-to-one message table; any other value uses the group table.
        if (ImController.instance.createFrom == 2) {
            // Looks up the row stored with type -8 at the recorded seq and timestamp; a missing
            // row is simply skipped.
            val before = AppDatabaseManager.getDatabase().getImUserMsgDao().getIMUserMsgByTypeAndTime(
                ImController.instance.targetUid,
                ImController.instance.chainMergeVideoSeq,
                -8,
                ImController.instance.chainMergeTimestamp
            )
            if (before != null) {
                AppDatabaseManager.getDatabase().getImUserMsgDao().delete(before)
            }
            val fromServer = ImMsg.fromSendImMsgInfo(reqRsp.imMsg)
            // The replacement row takes its db type from 23 and its content from the server's
            // message.
            val entity = IMUserMsg(
                ImController.instance.targetUid,
                ImMsgContent.toDbType(23),
                fromServer
            )
            AppDatabaseManager.getDatabase().getImUserMsgDao().insert(entity)

            val cv = fromServer.chainVoiceLiteInfo
            // Chain info is stored only when present with a positive chainId.
            if (cv != null && cv.chainId > 0) {
                AppDatabaseManager.getDatabase().getChainVoiceLiteInfoDao().insert(cv)
            }
        } else {
            // The group branch only deletes the -8 row and inserts nothing.
            val group = AppDatabaseManager.getDatabase().getImGroupMsgDao().getImGroupMsgBySeqType(
                ImController.instance.chainMergeVideoSeq,
                -8,
                ImController.instance.chainMergeTimestamp
            )
            if (group != null) {
                AppDatabaseManager.getDatabase().getImGroupMsgDao().delete(group)
            }
        }

        // Runs after the database changes, so listeners get the success event once storage is
        // updated.
        withIO {
            ImController.instance.mixIngVideo = false
            EventBusHelper.post(OP.VideoMixSendMsg(fetch.mixVoiceId, reqRsp.imMsg, fetch.videoPath))

            host.finishMixing(fetch.mixVoiceId)
        }
    }

    // Reached only on success, after the withMain block returns; a group's chat list hears the group's push.
    if (ImController.instance.createFrom == 2) {
        ImIndexPageViewModel.instance.updateSentMessage(reqRsp.imMsg)
    }
}
