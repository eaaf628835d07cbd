/*
 * Rebuilds the controller's channel queue after a room join succeeds. It clears the queue, fills a
 * temporary list with recommended channel ids chosen by channel type, and copies that list into
 * the queue. Ids in today's join history are then removed, unless nearly the whole queue was
 * visited, in which case the history is deleted instead. Finally the current channel is moved to
 * the front and joinSuccessTail runs inside withIO.
 */
package com.welvevia.activity

import com.welvevia.controller.ChannelController
import com.welvevia.service.ChannelService
import com.welvevia.utils.isOk
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.happy.hcservice.server.UuVoiceCardServer

suspend fun RoomActivity.onJoinSuccessSuspend() {
    val channelController = ChannelController.getInstance()
    // Because the queue starts empty, a type that matches no branch or a failed request leaves
    // only the current channel after the last steps.
    channelController.channelQueue.clear()
    val tempChannelQueueList = mutableListOf<Int>()
    when {
        channelController.isPersonChannelType -> {
            val response = UuVoiceCardServer.getRecommendPartyListV2Req(0)
            val hotChannelList = response.hotChannelList.map { it.channelId }
            val circleRecommendChannelList = response.circleChannelList.map { it.channelId }
            val normalRecommendChannelList = response.normalChannelList.map { it.channelId }
            // Order sets priority: hot, then circle, then normal, and each id is kept only at its
            // first position. For example, hot [5,5,7] and circle [7,9] give [5,7,9].
            tempChannelQueueList.addAll(hotChannelList.distinct())
            hotChannelList.forEach {
                if (!tempChannelQueueList.contains(it)) {
                    tempChannelQueueList.add(it)
                }
            }
            circleRecommendChannelList.forEach {
                if (!tempChannelQueueList.contains(it)) {
                    tempChannelQueueList.add(it)
                }
            }
            normalRecommendChannelList.forEach {
                if (!tempChannelQueueList.contains(it)) {
                    tempChannelQueueList.add(it)
                }
            }
        }
        channelController.isJoyChannelType -> {
            // Only class label 100001 uses the FM recommendation request; any other joy channel
            // uses the two recommend-list requests below.
            if (channelController.joinChannelDone?.channelLite?.classLabelId == 100001) {
                val response = UuChannelServer.getFmRecommendChannelListReq()
                // A response that is not ok adds nothing here.
                if (isOk(response.baseRsp)) {
                    response.apply {
                        // Precedence is high price, top, on-air time, then the plain id list, with
                        // duplicates skipped.
                        highPriceCidList.forEach {
                            if (!tempChannelQueueList.contains(it)) {
                                tempChannelQueueList.add(it)
                            }
                        }
                        topCidList.forEach {
                            if (!tempChannelQueueList.contains(it)) {
                                tempChannelQueueList.add(it)
                            }
                        }
                        onairTimeCidList.forEach {
                            if (!tempChannelQueueList.contains(it)) {
                                tempChannelQueueList.add(it)
                            }
                        }
                        channelIdList.forEach {
                            if (!tempChannelQueueList.contains(it)) {
                                tempChannelQueueList.add(it)
                            }
                        }
                    }
                }
            } else if (channelController.isJoyChannelType) {
                val channelService = ChannelService.getInstance()
                // Ids from this first request come before those from the second. A null response
                // or a missing baseRsp skips its block.
                channelService.requestRecommendChannelListNewReq(100008)
                    ?.let { response ->
                        response.baseRsp?.let {
                            if (isOk(it)) {
                                response.topChannelIdList.forEach {
                                    if (!tempChannelQueueList.contains(it)) {
                                        tempChannelQueueList.add(it!!)
                                    }
                                }
                                response.newRecommendChannel.forEach {
                                    if (!tempChannelQueueList.contains(it)) {
                                        tempChannelQueueList.add(it)
                                    }
                                }
                                response.labelIdTopChannelList.forEach {
                                    if (!tempChannelQueueList.contains(it)) {
                                        tempChannelQueueList.add(it!!)
                                    }
                                }
                            }
                        }
                    }
                channelService.requestRecommendChannelListNewReq(100000, 0, 1)
                    ?.let { response ->
                        response.baseRsp?.let {
                            if (isOk(it)) {
                                // A null channelIdList adds nothing.
                                response.channelIdList?.forEach {
                                    if (!tempChannelQueueList.contains(it)) {
                                        tempChannelQueueList.add(it)
                                    }
                                }
                            }
                        }
                    }
            }
        }
    }
    channelController.channelQueue.addAll(tempChannelQueueList)
    // Channels already joined today are skipped; once almost all of the queue was visited, today's history is reset
    channelController.todayJoinHis.map {
        if (channelController.channelQueue.contains(it.channelId)) {
            it.channelId
        } else {
            null
        }
    }.filterNotNull().let { historyChannelId ->
        if (historyChannelId.count() >= channelController.channelQueue.count() - 1) {
            channelController.delTodayJoinChannelHis()
        } else {
            channelController.channelQueue.removeAll(historyChannelId)
        }
    }
    // The current channel always heads the queue
    channelController.channelQueue.remove(channelController.channelId)
    // Removing first avoids a duplicate. Re-adding keeps the current channel even if the history
    // step dropped it or no recommendation contained it.
    channelController.channelQueue.add(0, channelController.channelId)
    withIO {
        // Runs only once the queue is complete.
        joinSuccessTail()
    }
}
