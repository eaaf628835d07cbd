/*
 * Asks the hosting RoomActivity to hang up and then dismisses the given RoomMoreDialog. The
 * context must be a RoomActivity.
 */
package com.welvevia.view.roomPage

import android.content.Context
import com.welvevia.activity.RoomActivity

class RoomMoreDialogHangUpLambda(private val dialog: RoomMoreDialog, private val mContext: Context): Function0<Unit> {
	override fun invoke() {
		(mContext as RoomActivity).handleHangUp(true)
		dialog.dismiss()
	}
}
