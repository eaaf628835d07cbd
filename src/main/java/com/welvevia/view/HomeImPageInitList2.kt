/*
 * Suspending routine that waits 3000 ms, calls refreshAll on the view model, waits 500 ms more,
 * then refreshes the assistant.
 */
package com.welvevia.view

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.controller.ImController
import com.welvevia.viewmodel.ImIndexPageViewModel
import kotlinx.coroutines.delay

internal object HomeImPageInitList2 {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    suspend fun refreshAfterDelays() {
        // Robust hot-fix dispatch
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 24784, arrayOf<Class<*>>(), Any::class.java).isSupported) {
            return
        }

        delay(3000)
        val vm = ImIndexPageViewModel.instance
        vm.refreshAll()

        // Cancelling the coroutine during either delay skips every later step.
        delay(500)
        ImController.instance.refreshAssistant()
    }
}
