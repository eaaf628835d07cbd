/*
 * For one stay duration, reads the room's event ids registered under it. For each id, an IO
 * coroutine checks that the event exists and has not expired by server time, then claims its free
 * bag item. A successful claim stores value in shared preferences under a key built from stayKey,
 * the event id and the duration. The task returns Stop, so it does not repeat.
 */
package com.welvevia.room

import com.welvevia.MainApplication
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.MetaDataController
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.utils.ToastUtils
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuItemServer
import com.rennonix.happy.hcservice.server.UuTaskServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlin.jvm.internal.Ref

class StayEventTask(private val staySeconds: Int,
                    private val roomView: RoomView,
                    private val timeRef: Ref.LongRef,
                    private val value: String): Task.Action {
    override fun exec(): Task.Result {
        // When no events are registered for this duration, events is null and nothing is
        // requested.
        val events = roomView.stayEventMap[staySeconds]
        events?.forEach {
            SDLog.i(roomView.TAG, "runStayTask staySeconds:$staySeconds , eventId:$it")
            val channel = UuCommon.UU_EventStayChannel().apply {
                this.staySeconds = this@StayEventTask.staySeconds
                this.eventId = it
            }
            roomView.doIOLaunch {
                // Each event is queried alone, so eventInfoList[0] is the info for
                // channel.eventId.
                val itemRsp = UuItemServer.batchGetEventInfoReq(intArrayOf(channel.eventId))
                if (itemRsp.baseRsp.ret != 0) {
                    return@doIOLaunch
                }
                // skip missing or already expired events
                if (itemRsp.eventInfoList == null || itemRsp.eventInfoList.size == 0 ||
                    itemRsp.eventInfoList[0].expiredTime <= MetaDataController.getInstance().serverTime()) {
                    return@doIOLaunch
                }
                val rsp = UuTaskServer.getFreeBagItemReq(channel, true)
                if (rsp.baseRsp.ret == 0) {
                    // For example, event 5 with staySeconds 300 is stored under "<stayKey>_5_300".
                    SharedPreferencesUtils.getInstance().put("${roomView.stayKey}_${it}_$staySeconds", value)
                } else if (rsp.baseRsp.ret == 32014) {
                    MainApplication.instance.tryUpdateMetaData()
                } else {
                    ToastUtils.Instance.showToast("${rsp.baseRsp.ret}${rsp.baseRsp.rspMsg}")
                }
            }
        }
        return Task.Result.Stop
    }
}
