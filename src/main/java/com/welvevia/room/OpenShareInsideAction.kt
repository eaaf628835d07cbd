/*
 * As a no-argument callback, opens the room's share list by calling sendShare on the cached
 * ShareListView, passing a lambda that calls isHidden on that same view.
 */
package com.welvevia.room

import com.welvevia.R
import com.welvevia.view.share.ShareListView
import com.rennonix.happy.hclibrary.base.view.isHidden
import kotlin.jvm.functions.Function0

class OpenShareInsideAction(private val roomView: RoomView) : Function0<Unit> {
    override fun invoke() {
        showShareList()
    }

    fun showShareList() {
        (roomView.findCachedViewById(R.id.shareListView) as ShareListView).sendShare {
            (roomView.findCachedViewById(R.id.shareListView) as ShareListView).isHidden()
        }
    }
}
