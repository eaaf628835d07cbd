/*
 * Shows a centred confirmation built from the shared confirm layout. The left button only closes
 * it. The right one asks RoomDispatcher to enter the stored channel with the stored entry source,
 * then closes it.
 */
package com.welvevia.view

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.rennonix.happy.hclibrary.base.view.inflateWithMargin
import com.welvevia.R
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.utils.setPreventClickListener

/**
 * Asks before entering a guild's room; the confirm button enters [channelId], with [whereFrom]
 * as the entry source.
 */
class GuildChannelConfirmDialog @JvmOverloads constructor(
    context: Context,
    private val channelId: Int,
    private val whereFrom: Int = 0
) : BaseAnalysisDialog(context, R.style.BaseTheme_Dialog) {

    init {
        // The layout is set up at construction, and onCreate then looks up its tv_msg, tv_left and
        // tv_right views.
        inflateWithMargin(R.layout.dialog_confirm_common)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(true)
        findViewById<TextView>(R.id.tv_msg).setText(R.string.viewtop_guild_channel_confirm)
        findViewById<TextView>(R.id.tv_left).setPreventClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_right).setPreventClickListener {
            // Both buttons end in dismiss(). Only this one reaches RoomDispatcher, passing the
            // constructor's channelId and whereFrom, which is 0 by default.
            RoomDispatcher.enterRoom(context, channelId, false, true, whereFrom, null, false)
            dismiss()
        }
    }
}
