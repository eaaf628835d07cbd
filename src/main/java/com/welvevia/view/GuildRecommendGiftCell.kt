/*
 * A row view that reuses the chat text-message layout and writes a gift's amount into that
 * layout's text view.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.youyou.model.proto.nano.UuCommon

class GuildRecommendGiftCell constructor(mContext: Context, atr: AttributeSet? = null) :
    FrameLayout(mContext, atr) {

    init {
        inflate2(R.layout.item_room_chat_text_msg_layout)
    }

    fun bindGiftInfo(info:UuCommon.UU_SendGiftInfo){
        // The view is looked up again on every bind rather than cached.
        val giftNumTxtView = findViewById<TextView>(R.id.text)
        giftNumTxtView.text = "${info.giftAmount}"
    }
}
