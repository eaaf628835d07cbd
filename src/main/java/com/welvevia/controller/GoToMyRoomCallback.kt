/*
 * Routes the user to their own room from a callback that receives owned channel ids and a result
 * code. No usable ids open room 0, exactly one id opens that room, and more open a Flutter
 * room-list page.
 */
package com.welvevia.controller

import android.content.Context
import com.elroro.FlutterPage
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.FlutterBoostHelper
import kotlin.jvm.functions.Function2

// Opens the user's own room once the list of owned channel ids is known.
class GoToMyRoomCallback(private val controller: ChannelController, val context: Context) : Function2<IntArray?, Int, Unit> {
    override fun invoke(channelIdList: IntArray?, code: Int) {
        // When PatchProxy reports the call as supported, the method returns before any routing
        // happens.
        if (PatchProxy.proxy(
                        arrayOf<Any?>(channelIdList, code),
                        this,
                        changeQuickRedirect,
                        false,
                        8182,
                        arrayOf<Class<*>?>(IntArray::class.java, Integer.TYPE),
                        Void.TYPE
                ).isSupported) return
        val parameter = controller
        onMainThread(parameter, GoToMyRoomRunnable(this))
        // A nonzero code or a null or empty list falls back to room 0; for example, code 0 with
        // [42] starts room 42, while [42, 7] opens the room-list page.
        if (0 != code || null == channelIdList || channelIdList.isEmpty()) {
            RoomDispatcher.startRoom(this.context, 0, false, true, 18, null, false, false)
        } else if (channelIdList.size == 1) {
            RoomDispatcher.startRoom(this.context, channelIdList[0], false, true, 18, null, false, false)
        } else {
            FlutterBoostHelper.openPage(this.context, FlutterPage.MyRoomScreen)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
