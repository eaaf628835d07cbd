/*
 * Callable that runs the holder's static pin handler.
 */
package com.welvevia.adapter

internal class SetMsgTopAction(val holder: HomeChatInfoAdapter.ViewHolder) : () -> Unit {
    override fun invoke() {
        HomeChatInfoAdapter.ViewHolder.onSetMsgTopStatic(holder)
    }
}
