/*
 * Shows or hides the guild group on the room cell from a guild lookup response. The group is shown
 * only when baseRsp is present with ret 0 and guildInfo carries a non-zero guildId. In that case
 * the cell loads the guild label for that ID, and the avatar, name and ID are filled in.
 */
package com.welvevia.view.roomPage

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.utils.ImageLoaderUtils
import com.rennonix.UU.model.proto.nano.UuGuild
import com.rennonix.happy.hclibrary.view.RoundedImageView

class GuildInfoUpdater(val owner: GuildInfoCallback, val rsp: UuGuild.UU_GetChannelGuildInfoByChannelIdRsp) : () -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 33745, arrayOf(), Void.TYPE).isSupported) return

        if (rsp.baseRsp != null && rsp.baseRsp.ret == 0 && rsp.guildInfo != null && rsp.guildInfo.guildId != 0) {
            owner.cell.findViewById<Group>(R.id.group).visibility = View.VISIBLE

            owner.cell.loadGuildLabel(rsp.guildInfo.guildId)

            rsp.guildInfo?.let {
                ImageLoaderUtils.loadImage(owner.cell.findViewById<RoundedImageView>(R.id.guildImg), it.headUrl)
                owner.cell.findViewById<TextView>(R.id.guildName).text = it.name
                owner.cell.findViewById<TextView>(R.id.guildId).text = it.guildId.toString()
            }
        } else {
            // A failure code, missing guildInfo or a guildId of 0 hides the whole group, including
            // for the empty response built for a null answer.
            owner.cell.findViewById<Group>(R.id.group).visibility = View.GONE
        }
    }
}
