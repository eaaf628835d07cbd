/*
 * Handles a tap on a skill card in AmusePage by trying to match the user into a room. Inside a
 * coroutine started by page.doLaunch, it resolves the card's tab type and reports a click event.
 * It then reads the ids of rooms joined in the last hour from the local database and sends them,
 * with the tab type, in a match request. On a successful response it switches to the main thread
 * and either shows a toast when no channel came back or opens the matched room.
 */
package com.welvevia.view.homePage.entertainment

import android.widget.Toast
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.base.doLaunch
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.dao.data.RecentJoinRoom
import com.welvevia.database.AppDatabaseManager
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.view.homePage.entertainment.amuse.SkillCardInfo
import com.welvevia.view.recyclerView.DataWrapper.OnItemClickListener
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hcservice.server.UuChannelServer

class AmusePageItemClickListener(private val page: AmusePage) : OnItemClickListener {
    override fun onItemClick(position: Int, o: Any?) {
        // When a Robust patch is installed for this method, PatchProxy runs it and reports
        // isSupported, so the original body must be skipped.
        if (PatchProxy.proxy(arrayOf<Any?>(position, o), this, changeQuickRedirect, false, 30515,
                        arrayOf<Class<*>>(Integer.TYPE, Any::class.java), Void.TYPE)
                .isSupported) {
            return
        }
        // o must be a SkillCardInfo; null or any other type throws ClassCastException here.
        val entranceEntity = o as SkillCardInfo
        page.doLaunch {
            // The tab type falls back to 0 when the view model is null or the resolver returns
            // null.
            var tabType = page.amusePageViewModel?.resolveTabType(entranceEntity.type) ?: 0
            AnalyticsReporter.trackClickWithData("fast_in_room", longArrayOf(tabType.toLong()))
            //查询最近一小时的进房的房间
            val lastTime = System.currentTimeMillis() - 1 * 60 * 60 * 1000
            var roomList: List<RecentJoinRoom>? = null
            // A database failure is only logged. roomList stays null, and the match request still
            // goes out, with an empty id array.
            runCatching {
                roomList = AppDatabaseManager.getDatabase()
                        .getRecentJoinRoomDao()
                        .getRecentJoinRoombyTime(lastTime)
            }.onFailure {
                LogUtil2.logInfo("onItemClick getRecentJoinList ${it.message}")
            }
            val roomIds = ArrayList<Int>()
            roomList?.forEach {
                //缓存最近一段时间的房间id
                roomIds.add(it.roomId)
            }
            //去匹配一个
            val rsp = UuChannelServer.getMatchChannelReq(tabType, roomIds.toIntArray())
            // Only ret 0 leads to visible feedback.
            if (rsp.baseRsp.ret == 0) {
                onMainThread {
                    // A channelId of 0 means nothing was matched, so the toast is shown instead of
                    // opening a room.
                    if (rsp.channelId == 0) {
                        Toast.makeText(page.context, "暂无可进入的房间，可以去逛逛其他的~", Toast.LENGTH_SHORT)
                                .show()
                    } else {
                        RoomDispatcher.startRoom(
                            page.context,
                            rsp.channelId,
                            false,
                            true,
                            25
                        )
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
