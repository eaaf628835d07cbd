/*
 * Empties the dialog's wish list only when clear is set, then redraws the adapter.
 */
package com.welvevia.view.roomPage

class LoadDateRefreshLambda(private val owner:LoadDateCallback) {
    fun invoke() {
        if (owner.clear) {
            owner.dialog.wishList.clear()
        }
        owner.dialog.wishAdapter?.notifyDataSetChanged()
    }
}
