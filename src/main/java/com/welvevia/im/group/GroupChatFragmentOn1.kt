/*
 * Empty callback object that does nothing when invoked.
 */
package com.welvevia.im.group

import com.meituan.robust.ChangeQuickRedirect

object GroupChatFragmentOn1: Function0<Unit> {
    var changeQuickRedirect: ChangeQuickRedirect? = null

    // Intentionally a no-op callback
    override fun invoke() {
    }
}
