/*
 * Takes loaded message lists and appends them to the chat adapter. Before appending, it drops the
 * first type-100 message if the partner sent it, and a type -2 entry just before it. It also
 * records the last sequence, disables lost-message loading in some cases and hides relation views
 * for short or empty lists. Every call schedules a refresh 120 ms later.
 */
package com.welvevia.im.ui

import androidx.lifecycle.Observer
import com.welvevia.data.ImMsg
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay

class LoadMsgObserver constructor(val fragment: ChatFragment) : Observer<List<ImMsg>> {
    override fun onChanged(value: List<ImMsg>?) = onMessagesLoaded(value)

    fun onMessagesLoaded(value: List<ImMsg>?) {
        if (fragment.isAdded) {
            if (!value.isNullOrEmpty()) {
                val list = value.toMutableList()
                var removeIndex = -1
                var index = 0
                // Only the first type-100 message is handled
                for (msg in value) {
                    if (msg.content.type() != 100) {
                        ++index
                        continue
                    }
                    LogUtil2.logInfo("value.fromUid = " + msg.fromUid + "  " + msg.toUid + "   " + fragment.getUserUid())
                    if (msg.fromUid == fragment.getUserUid()) {
                        list.removeAt(index)
                    }
                    // The index counts positions in value. The removal above only shifts entries
                    // after it, so index - 1 still points at the same entry in list. Example:
                    // types [5, -2, 100, 7] with the partner as sender give [5, -2, 7] and
                    // removeIndex 1; the -2 is then removed, leaving [5, 7].
                    removeIndex = index - 1
                    break
                }
                if (removeIndex >= 0 && list[removeIndex].content.type() == -2) {
                    list.removeAt(removeIndex)
                }

                fragment.adapter.appendMessages(list)
                if (list.isNotEmpty()) {
                    val msg = list.last()
                    fragment.lastMsgSeq = msg.seq

                    if (fragment.lastMsgSeq == 1 && msg.content.type() == 15) {
                        fragment.setLoadLostEnabled(false)
                    }

                    if (list.size < 10) {
                        fragment.hideRelationViews()
                    }
                } else {
                    fragment.hideRelationViews()
                }
                LogUtil2.logInfo("Subscribe lastMsgSeq = " + fragment.lastMsgSeq);
            } else {
                if (fragment.lastMsgSeq < 1) {
                    fragment.setLoadLostEnabled(false)
                }

                fragment.hideRelationViews()
            }
        }

        // These two steps run even when the fragment is not added.
        fragment.msgLoading = true
        fragment.onMainThreadDelay(120L) { LoadMsgDelayTask(this@LoadMsgObserver).run() }
    }
}
