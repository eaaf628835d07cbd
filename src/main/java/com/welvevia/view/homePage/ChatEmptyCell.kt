package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.show

/**
 * The empty state of the message list: shown while there is no chat. With no list at all (no
 * chats and nothing else to list) the hint sends the user off to find friends.
 */
class ChatEmptyCell(mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr) {

    init {
        inflate2(R.layout.chat_empty_cell)
        setNoList(false)
    }

    fun showEmpty() {
        findViewById<View>(R.id.chatEmptyLayout).show()
    }

    fun hideEmpty() {
        findViewById<View>(R.id.chatEmptyLayout).gone()
    }

    fun setNoList(noList: Boolean) {
        findViewById<TextView>(R.id.chatEmptyTxt).text = if (noList) "还没有消息哦，去认识新朋友吧" else "暂时没有新消息"
    }
}
