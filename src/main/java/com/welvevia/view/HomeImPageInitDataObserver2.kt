/*
 * Callback that makes observers of the view model's chat list run again with the list they already
 * hold, then sets the remark sync state to 1.
 */
package com.welvevia.view

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.utils.UserRemarkInfoController
import com.welvevia.viewmodel.ImIndexPageViewModel

internal object HomeImPageInitDataObserver2 : () -> Unit {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke() {
        // Robust hot-fix dispatch
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 24767, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        val model = ImIndexPageViewModel.instance
        val copyOnWriteArrayList = model.itemsLiveData
        // re-post the current value so observers refresh
        copyOnWriteArrayList.value = copyOnWriteArrayList.value
        // The sync state changes only after the list value has been assigned again, so observers
        // run before the state is set.
        UserRemarkInfoController.setRemarkSyncState(1)
    }
}
