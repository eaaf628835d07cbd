/*
 * A callable () -> Unit action that starts RoomFrameSettingActivity from the given context with an
 * explicit intent and no extras.
 */
package com.welvevia.utils

import android.content.Context
import android.content.Intent
import com.welvevia.activity.RoomFrameSettingActivity

class OpenRoomSettingAction(
        val context: Context
): () -> Unit {
    override fun invoke() {
        Intent(context, RoomFrameSettingActivity::class.java).apply {
            context.startActivity(this)
        }
    }
}
