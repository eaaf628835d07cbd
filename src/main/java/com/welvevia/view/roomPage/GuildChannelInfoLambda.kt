/*
 * Shows the guild entry in the room top widget once a guild channel list has been fetched. It
 * shows the response's online count and then calls initGuildLayout. The list arrives through a
 * Ref.ObjectRef, so the value read is the one held when the coroutine runs. If the condition
 * fails, the layout's visibility is left as it was, because nothing here hides it.
 */
package com.welvevia.view.roomPage

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class GuildChannelInfoLambda(val channelList:Ref.ObjectRef<List<UuCommon.UU_ChannelLite>>, val result: UuChannel.UU_GetGuildChannelListByOwnidRsp, val cell:RoomTopWidgetCell) : suspend (CoroutineScope) -> Unit {

    public override suspend fun invoke(scope: CoroutineScope): Unit {
        var listRel = channelList.element
        // Show the guild entry unless the only guild channel is the current one
        if (listRel.size > 0 && (listRel.size != 1 || listRel[0].channelId != ChannelController.getInstance().channelId)) {
            cell.findViewById<RelativeLayout>(R.id.guildEntryLayout).visibility = View.VISIBLE
            cell.findViewById<TextView>(R.id.guildTotalPerson).text = result.onlineCount.toString() + "人在线"
            cell.initGuildLayout()
        }
    }

}
