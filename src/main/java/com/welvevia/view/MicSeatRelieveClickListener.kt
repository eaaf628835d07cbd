/*
 * Handles a mic-seat dialog button. It posts an OP.OpenGift event carrying the seat's chnUserInfo
 * through EventBusHelper, then dismisses the dialog. The listener only posts the event, and no
 * result comes back to it.
 */
package com.welvevia.view

import android.view.View
import com.aspect.AspectManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.common.EventBusHelper
import kotlinx.coroutines.CoroutineScope
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class MicSeatRelieveClickListener(
        private val showScope: ShowScope,
        private val scope: CoroutineScope
) : View.OnClickListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        private var onClickPointcut: JoinPoint.StaticPart? = null
        private fun initPointcuts() {
            // A registered Robust patch for this id replaces the body, which then returns early.
            if (PatchProxy.proxy(arrayOf<Any>(), null as Any?, changeQuickRedirect, true, 25250, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                return
            }
            // Creates the join point once for all clicks, describing a one-View onClick execution.
            val factory = Factory("MicSeatOperationDialog.kt", MicSeatRelieveClickListener::class.java)
            onClickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.welvevia.view.MicSeatOperationDialog\$show\$1\$invokeSuspend\$\$inlined\$let\$lambda\$15", "android.view.View", "it", "", "void"), 676)
        }

        init {
            initPointcuts()
        }
    }

    override fun onClick(it: View) {
        if (PatchProxy.proxy(arrayOf(it), (this as Object), changeQuickRedirect, false, 25249, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        // The click is reported before the event, with the listener as this and target.
        AspectManager.instance.aroundMethod(Factory.makeJP(MicSeatRelieveClickListener.onClickPointcut, (this as Object), (this as Object), it))
        // The event is posted before the dialog is dismissed, so it is already queued when the
        // dialog goes away.
        EventBusHelper.post(OP.OpenGift(showScope.micSeat.chnUserInfo))
        showScope.dialog.dismiss()
    }
}
