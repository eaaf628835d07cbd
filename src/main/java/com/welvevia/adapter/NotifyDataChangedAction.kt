/*
 * Callable that tells the adapter its whole data set changed.
 */
package com.welvevia.adapter

class NotifyDataChangedAction(val adapter: HomeChatInfoAdapter) : () -> Unit {
    override fun invoke() {
        adapter.notifyDataSetChanged()
    }
}
