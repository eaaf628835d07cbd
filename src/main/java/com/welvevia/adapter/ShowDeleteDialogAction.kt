/*
 * Callable that opens the delete dialog for the given holder's row.
 */
package com.welvevia.adapter

internal class ShowDeleteDialogAction(val holder: HomeChatInfoAdapter.ViewHolder) : () -> Unit {
    override fun invoke() {
        HomeChatInfoAdapter.ViewHolder.showDeleteDialogStatic(holder)
    }
}
