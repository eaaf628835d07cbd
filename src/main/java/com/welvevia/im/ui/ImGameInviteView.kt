package com.welvevia.im.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.elroro.FlutterPage
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.welvevia.FlutterBoostHelper
import com.welvevia.data.ImMsg
import com.welvevia.utils.setPreventClickListener

/**
 * The local tip shown once to two users who follow each other: an invitation to play a game
 * together, whose button opens the mini-game page.
 */
class ImGameInviteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        setPadding(dpToPxInt(16), dpToPxInt(8), dpToPxInt(16), dpToPxInt(8))
        addView(TextView(context).apply {
            text = "你们已互相关注，一起玩个游戏吧"
            textSize = 13f
        })
        addView(TextView(context).apply {
            text = "去玩游戏"
            textSize = 13f
            setPadding(0, dpToPxInt(6), 0, 0)
            setPreventClickListener {
                FlutterBoostHelper.openPage(context, FlutterPage.MiniGamePage)
            }
        })
    }

    /** The tip is the same for every such message; nothing of [msg] is shown. */
    fun bindMsg(msg: ImMsg) {
    }
}
