/*
 * Observer for the chat list LiveData: each change sends a diff of the new list to the page
 * adapter, updates the empty state, then refreshes user info in a coroutine.
 */
package com.welvevia.view

import androidx.lifecycle.Observer
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.base.doIOLaunch
import com.welvevia.viewmodel.ImIndexPageViewModel
import java.util.concurrent.CopyOnWriteArrayList

internal class HomeImPageInitList1(private val page: HomeImPage) : Observer<CopyOnWriteArrayList<ImIndexPageViewModel.ChatListItem>> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onChanged(value: CopyOnWriteArrayList<ImIndexPageViewModel.ChatListItem>?) {
        updateList(value)
    }

    fun updateList(list: CopyOnWriteArrayList<ImIndexPageViewModel.ChatListItem>?) {
        // Robust hot-fix dispatch
        if (PatchProxy.proxy(arrayOf<Any?>(list), this, changeQuickRedirect, false, 24780, arrayOf<Class<*>>(CopyOnWriteArrayList::class.java), Void.TYPE).isSupported) {
            return
        }
        if (list != null) {
            // toMutableList copies the copy-on-write list, so the adapter diffs against a separate
            // list.
            page.getAdapter().calculateDiff(list.toMutableList())
        }
        // This runs even when the list is null; the empty view is marked shown only while the view
        // model is not loading.
        page.getAdapter().emptyView.isEmptyShown = !ImIndexPageViewModel.instance.isLoading
        page.updateEmptyState()

        page.doIOLaunch {
            page.updateUserInfo(list)
        }

    }
}
