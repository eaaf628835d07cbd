/*
 * Callable wrapper that opens the chat screen for a holder, passing the clicked view along.
 */
package com.welvevia.adapter

import android.view.View

class GotoChatAction(val holder: HomeChatInfoAdapter.ViewHolder,
                     val view: View) : () -> Unit {
    override fun invoke() {
        HomeChatInfoAdapter.ViewHolder.gotoChatActivity(holder, view)
    }
}
