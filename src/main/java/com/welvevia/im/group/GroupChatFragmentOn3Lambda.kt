/*
 * Main-thread step that appends a locally built message to the group chat adapter. It keeps the
 * list pinned to the newest entry only if the user was already there.
 */
package com.welvevia.im.group

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.data.ImMsg

class GroupChatFragmentOn3Lambda(
    private val outer: GroupChatFragmentOn3,
    private val localMsg: ImMsg
) : () -> Unit {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 16278, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) return
        outer.fragment.adapter.addMessage(localMsg)
        // Scrolling is skipped when the user has scrolled up, so their reading position is kept.
        if (outer.fragment.isAtBottom) {
            outer.fragment.scrollToPosition()
        }
    }
}
