/*
 * Works as a click handler that opens a one-option report sheet over the hosting BaseActivity and
 * then dismisses the RoomMoreDialog. Picking the option sends the current channel id through
 * FlutterBoostHelper.
 */
package com.welvevia.view.roomPage

import android.content.Context
import android.view.View
import com.welvevia.FlutterBoostHelper
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.controller.ChannelController
import com.welvevia.view.BottomOptionsDialog

class RoomMoreDialogReportLambda(private val dialog: RoomMoreDialog, private val mContext: Context):Function1<View, Unit>{
	override fun invoke(p1: View) {
		val report = mContext.getString(R.string.report)
		val dataSource = arrayListOf<String>()
		dataSource.add(report)
		BottomOptionsDialog(mContext as BaseActivity)
			.addOptions(dataSource)
			.setOnOptionClickListener { option ->
				if (option == report) {
					FlutterBoostHelper.sendChargeByPriority(mContext, 0, ChannelController.current.getChannelId(), 0)
				}
			}
			.show()
		// The dialog closes as soon as the sheet is shown, not after an option is picked.
		dialog.dismiss()
	}
}
