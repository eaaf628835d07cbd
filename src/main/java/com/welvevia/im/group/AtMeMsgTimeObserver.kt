/*
 * Watches timestamps of messages that mention the user. After a short wait inside the view model's
 * coroutine, it finds that message in the adapter. If the message sits above the visible part of
 * the list, a tip banner appears, and tapping the banner hides it and scrolls to the message.
 */
package com.welvevia.im.group

import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.visible
import kotlinx.coroutines.delay

class AtMeMsgTimeObserver<T>(private val fragment: GroupChatFragment) : Observer<Int> {
    override fun onChanged(it: Int) {
        onAtMeTimeChanged(it)
    }

    /**
     * 监听到新的@我的消息时间戳
     */
    fun onAtMeTimeChanged(time: Int) {
        // Zero and negative times are ignored.
        if (time > 0) {
            fragment.chatMsgViewModel.launch {
                // Waits 500 ms before reading layout positions.
                delay(500)
                val linearLayoutManager = fragment.linearLayoutManager
                val firstVisiblePos : Int = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                val atMePosition = fragment.adapter.findIndexByTime(time)
                // The position must be at least 1 and below the first fully visible item. With the
                // first visible item at 5, position 3 shows the tip, while 5 or 0 do not, and a
                // negative index fails as well.
                if (atMePosition in 1 until firstVisiblePos) {
                    val atMeTipLayout = fragment.requireView().findViewById<LinearLayout>(R.id.tv_unread_tip)
                    atMeTipLayout.visible()
                    fragment.requireView().findViewById<TextView>(R.id.tv_unread_num).text = "有人@我"
                    fragment.requireView().findViewById<LinearLayout>(R.id.tv_unread_tip).setPreventClickListener {
                        fragment.requireView().findViewById<LinearLayout>(R.id.tv_unread_tip).gone()
                        // Uses the nullable view, so nothing scrolls if the fragment's view is
                        // gone by tap time.
                        fragment.view?.findViewById<RecyclerView>(R.id.chatListView)?.smoothScrollToPosition(atMePosition)
                    }
                }
            }
        }
    }
}
