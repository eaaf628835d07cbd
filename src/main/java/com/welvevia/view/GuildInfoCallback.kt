/*
 * Handles the user guild info reply on the main thread by saving it on the dialog, then hiding the
 * guild row for an error, a missing guild or guild id 0, and otherwise building the guild text.
 * The text, colour and background differ when the guild's leader uid matches the uid of the user
 * seated in micSeat, and the dialog then loads the guild label by id.
 */
package com.welvevia.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.rennonix.UU.model.proto.nano.UuGuild
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.R
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the guild info response on the dialog and shows the guild badge of the seated user.
 */
internal class GuildInfoCallback constructor(
    private val dialog: MicSeatOperationDialog,
    private val micSeat: UuCommon.UU_MicSeat?,
    private val scope: CoroutineScope,
) : Function1<UuGuild.UU_GetUserGuildInfoByUidRsp, Unit> {
    override fun invoke(rsp: UuGuild.UU_GetUserGuildInfoByUidRsp) {
        scope.onMainThread {
            // Stored before any check, so dialog.getGuildInfo() always holds the latest reply, even an
            // error or one without guild info.
            dialog.setGuildInfo(rsp)
            // Hides the row when the stored reply is null, has no base response, has a non-zero
            // ret code or carries no guild info, so ret 0 is the only success value accepted.
            if (dialog.getGuildInfo() == null || rsp.baseRsp == null || rsp.baseRsp.ret != 0 || dialog.getGuildInfo()?.guildInfo == null) {
                dialog.findViewById<LinearLayout>(R.id.lltGuildInfo).visibility = View.GONE
                return@onMainThread
            }
            val guildInfo = dialog.getGuildInfo()?.guildInfo
            // A guild id of 0 means the user is not in a guild
            if (guildInfo != null && guildInfo.guildId == 0) {
                dialog.findViewById<LinearLayout>(R.id.lltGuildInfo).visibility = View.GONE
                return@onMainThread
            }

            dialog.findViewById<LinearLayout>(R.id.lltGuildInfo).visibility = View.VISIBLE

            // Example: for guild name N and id 42, the text becomes the room_userinfo_guild
            // string, then "N", a tab, then "(42)".
            val infoBuilder = StringBuilder()
            dialog.getGuildInfo()?.guildInfo?.let { guild ->
                infoBuilder.append(dialog.hostContext.getString(R.string.room_userinfo_guild))
                infoBuilder.append(guild.name)
                infoBuilder.append("\t")
                infoBuilder.append("(")
                infoBuilder.append(guild.guildId)
                infoBuilder.append(")")

                val leaderUid = guild.leaderUid

                // Each link from micSeat down to the uid is null-checked, so a missing seat or
                // user falls to the member styling, while a leader match appends a slash and a
                // fixed label.
                if (micSeat != null && micSeat.chnUserInfo != null && micSeat.chnUserInfo.userLite != null && leaderUid == micSeat.chnUserInfo.userLite.uid) {
                    infoBuilder.append("/")
                    infoBuilder.append("公会长")
                    dialog.findViewById<TextView>(R.id.guildInfo).setTextColor(ContextCompat.getColor(dialog.hostContext, R.color.color_916B4A))
                    dialog.findViewById<LinearLayout>(R.id.lltGuildInfo).setBackgroundResource(R.drawable.room_personal_master)
                } else {
                    dialog.findViewById<TextView>(R.id.guildInfo).setTextColor(ContextCompat.getColor(dialog.hostContext, R.color.color_7982CA))
                    dialog.findViewById<LinearLayout>(R.id.lltGuildInfo).setBackgroundResource(R.drawable.room_personal_member)
                }
                dialog.findViewById<TextView>(R.id.guildInfo).text = infoBuilder.toString()
                // Runs after the text is set, for both the leader and the member styling.
                dialog.loadGuildLabel(guild.guildId)
            }
        }
    }
}
