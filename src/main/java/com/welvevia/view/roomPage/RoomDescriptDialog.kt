/*
 * Shows the room announcement in a dialog inset by 25dp margins, which closes on back press, an
 * outside touch or the close button. Callers only call updateNotice, which writes the channel's
 * notice text into the content view and then shows the dialog.
 */
package com.welvevia.view.roomPage

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.welvevia.R
import com.welvevia.view.BaseAnalysisDialog
import com.rennonix.happy.hclibrary.base.view.inflateWithMargin
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * 房间公告
 */
class RoomDescriptDialog(mContext: Context) :
    BaseAnalysisDialog(mContext, R.style.BaseTheme_Dialog) {
    private var simpleName: String?

    init {
        // The margin is 25 times the one-dp dimension, for example 75px when one dp is 3px.
        inflateWithMargin(this, R.layout.room_descript_dialog, AppHelper.getDimension(R.dimen.hc_one_dp) * 25)
        simpleName = javaClass.simpleName

        setCanceledOnTouchOutside(true)
        setCancelable(true)



        findViewById<ImageView>(R.id.btnRoomDescClosed).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                dismiss()
            }

        })

    }

    /**
     * Calling this again while the dialog is open just replaces the displayed text.
     */
    fun updateNotice(channelInfo: UuCommon.UU_ChannelInfo) {
        findViewById<TextView>(R.id.content).text = channelInfo.noticeInfo
        show()
    }
}
