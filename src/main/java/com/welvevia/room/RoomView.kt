package com.welvevia.room

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.MainApplication
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.StayChannelController
import com.welvevia.utils.hideLoading
import com.welvevia.utils.showLoading
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.view.RoomTemplateDialog
import com.welvevia.view.roomPage.RoomInfoCell
import com.rennonix.UU.model.proto.nano.UuItem
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuItemServer
import com.rennonix.happy.hcservice.server.UuTaskServer
import kotlin.jvm.internal.Ref

class RoomView {

    /**
     * 房间详情
     */
    class RoomInfoClickListener(val roomView: RoomView) : View.OnClickListener {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun onClick(v: View?) {
            // If the installed redirect supports this call, it replaces the body, and the method
            // returns early.
            if (PatchProxy.proxy(arrayOf(v), this, changeQuickRedirect, false, 20276, arrayOf(View::class.java), Void.TYPE).isSupported) {
                return
            }

            val cell = RoomInfoCell(roomView.getRoomActivity(), roomView.currentRoomId)
            cell.setOnAction {
                // The cell's action always closes the seat on the current channel id, not on
                // currentRoomId.
                roomView.setSeatState(ChannelController.getInstance().getChannelId(), isOpenSeat = false)
            }
            cell.show()
        }
    }

    /**
     * 房间详情
     */
    class RoomInfoAltClickListener(val roomView: RoomView) : View.OnClickListener {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun onClick(v: View?) {
            if (PatchProxy.proxy(arrayOf(v), this, changeQuickRedirect, false, 20274, arrayOf(View::class.java), Void.TYPE).isSupported) {
                return
            }

            val cell = RoomInfoCell(roomView.getRoomActivity(), roomView.currentRoomId)
            cell.setOnAction {
                roomView.setSeatState(ChannelController.getInstance().getChannelId(), isOpenSeat = false)
            }
            cell.show()
        }
    }

    /**
     * 房间模板
     */
    class TemplateDialogClickListener(val roomView: RoomView) : View.OnClickListener {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun onClick(v: View?) {
            if (PatchProxy.proxy(arrayOf(v), this, changeQuickRedirect, false, 20278, arrayOf(View::class.java), Void.TYPE).isSupported) {
                return
            }
            roomView.doLaunch {
                roomView.getRoomActivity().showLoading()
                val rsp = ChannelController.getInstance().reqAvailableGameTemplate()
                // Hide the loading indicator before checking ret so it is dismissed on both
                // success and failure.
                roomView.getRoomActivity().hideLoading()
                if (rsp.baseRsp.ret == 0) {
                    val dialog = RoomTemplateDialog(roomView.getRoomActivity())
                    dialog.populate(rsp.gameTemplateIdList.toList(), rsp.baseTemplateIdList.toList())
                } else {
                    ToastUtils.Instance.showToast(rsp.baseRsp.rspMsg)
                }
            }
        }
    }


    /**
     * Looks up the stay channel for eventInfo and schedules one delayed claim after its
     * staySeconds. holder is kept but not read here.
     */
    class StayEventScheduler(private val eventInfo: UuItem.UU_EventInfo, private val delayStartTime: Ref.LongRef, private val roomView: RoomView, private val holder: Ref.ObjectRef<Any>, private val value: String) : Task.Action {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun exec(): Task.Result {
            val proxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 20262, arrayOf<Class<*>>(), Task.Result::class.java)
            if (proxyResult.isSupported) {
                return proxyResult.result as Task.Result
            }
            SDLog.i(roomView.TAG, "TaskEventController:" + eventInfo.eventId + " delayStartTime" + delayStartTime.element)
            val aChannel = StayChannelController.getInstance().getChannelMap().get(eventInfo.eventId)
            aChannel?.let { bChannel ->
                val aTaskNameList = ArrayList<String>()
                // Collect the tags of tasks already in joinedFlag so that the same event is not
                // scheduled twice.
                roomView.joinedFlag.forEach {
                    aTaskNameList.add(it.taskTag)
                }
                val taskName = "stayEventTaskList${bChannel.eventId}"
                // The task name is built from the event id, so this check allows at most one
                // pending stay task per event among those tags.
                if (!aTaskNameList.contains(taskName)) {
                    SDLog.i(roomView.TAG, "stayEventTaskList eventId:${bChannel.eventId}")
                    val task = Task.create(taskName)
                    roomView.getStayTaskList().add(task)
                    // Convert before multiplying so the product is a Long and cannot overflow Int.
                    // For example, 90 staySeconds becomes a delay of 90000 ms.
                    val stayTime = bChannel.staySeconds.toLong() * 1000
                    task.schedule(stayTime, Task.Action {
                        SDLog.i(roomView.TAG, "stayEventTask:" + bChannel.eventId + " delaytime:" + bChannel.staySeconds)
                        roomView.doLaunch {
                            //请求活动配置
                            val rsp = UuItemServer.batchGetEventInfoReq(intArrayOf(bChannel.eventId))
                            if (rsp.baseRsp.ret != 0) {
                                return@doLaunch
                            } else {
                                // Claim only while the event is live: beginTime <= serverTime <
                                // expiredTime. An empty info list also ends the task here.
                                if (rsp.eventInfoList.isNullOrEmpty() ||
                                        (rsp.eventInfoList[0].expiredTime <= MetaDataController.getInstance().serverTime()) ||
                                        (rsp.eventInfoList[0].beginTime > MetaDataController.getInstance().serverTime())) {
                                    return@doLaunch
                                }
                                val result = UuTaskServer.getFreeBagItemReq(bChannel, true)
                                // A successful claim stores value under a key built from stayKey,
                                // the channel's string form and staySeconds.
                                if (result.baseRsp.ret == 0) {
                                    //停留提交成功
                                    SharedPreferencesUtils.instance.putStringPreference(roomView.stayKey + "_" + bChannel.toString() + "_" + bChannel.staySeconds, value)
                                } else if (result.baseRsp.ret == 32014) {
                                    // Code 32014 refreshes metadata instead of showing a toast.
                                    // Every other failure shows the code followed by rspMsg.
                                    MainApplication.instance.tryUpdateMetaData()
                                } else {
                                    ToastUtils.Instance.showToast(result.baseRsp.ret.toString() + result.baseRsp.rspMsg)
                                }
                            }
                        }
                        // Returning Stop makes the delayed action run once and not repeat.
                        Task.Result.Stop
                    })
                }
            }
            // This scheduler also runs only once. A channelMap miss for the event id schedules
            // nothing.
            return Task.Result.Stop
        }
    }
}
