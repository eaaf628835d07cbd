/*
 * Receives the choice from the confirm dialog that ClickQuitMicListener shows while a PK request
 * is pending. On "OPTION_YES" it clears the pending request, posts a CancelActiveEvent with
 * doCancel true, dismisses the mic-seat dialog, and queues PkDropConfirmRunnable on the listener's
 * scope to finish the quit. Any other choice leaves the request, the dialog and the mic unchanged.
 */
package com.welvevia.view

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.controller.ChannelController
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.base.view.onSubThread
import com.rennonix.happy.hclibrary.common.EventBusHelper

class PkDropConfirmLambda(private val listener : ClickQuitMicListener) : Function1<String, Unit> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(sel: String) {
        if (PatchProxy.proxy(arrayOf(sel), (this as Object), changeQuickRedirect, false, 25234, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        // The request is cleared before the event is posted, so anything reading anchorPKRequest
        // while handling the event sees null.
        if (sel == "OPTION_YES") {
            ChannelController.instance.anchorPKRequest = null
            EventBusHelper.post(OP.CancelActiveEvent(
                    doCancel = true
            ))
            listener.showScope.dialog.dismiss()
            listener.scope.onSubThread(PkDropConfirmRunnable(listener))
        }
        if (sel == "OPTION_NO") {
        }
    }

    /**
     * Deferred last step of a confirmed quit, run through onSubThread.
     */
    class PkDropConfirmRunnable(private val listener: ClickQuitMicListener) : Function0<Unit> {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun invoke() {
            if (PatchProxy.proxy(arrayOf(), (this as Object), changeQuickRedirect, false, 25235, arrayOf(), Void.TYPE).isSupported) {
                return
            }
            // This is the same final call that QuitMicCallbackLambda makes, reached here only
            // after confirmation.
            listener.showScope.clickQuitMicCallback()
        }
    }
}
