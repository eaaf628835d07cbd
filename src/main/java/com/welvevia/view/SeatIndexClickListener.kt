/*
 * Ties one seat index to a view, so that a click opens the dialog's menu for that seat. The index
 * is fixed at construction, so each seat's view needs its own instance. Before the menu opens, the
 * click is reported to AspectManager as a join point that the companion builds once.
 */
package com.welvevia.view

import android.view.View
import com.aspect.AspectManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlinx.coroutines.CoroutineScope
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class SeatIndexClickListener(private val seatIndex: Int, private val showScope: ShowScope, private val scope: CoroutineScope) : View.OnClickListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        private var onClickPointcut: JoinPoint.StaticPart? = null
        private fun initPointcuts() {
            // When a Robust patch is registered for this id, it has run instead and the body is
            // skipped.
            if (PatchProxy.proxy(arrayOf<Any>(), null as Any?, changeQuickRedirect, true, 25241, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                return
            }
            val factory = Factory("MicSeatOperationDialog.kt", SeatIndexClickListener::class.java)
            onClickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.welvevia.view.MicSeatOperationDialog\$show\$1\$invokeSuspend\$\$inlined\$let\$lambda\$11", "android.view.View", "it", "", "void"), 564)
        }

        init {
            initPointcuts()
        }
    }

    override fun onClick(it: View) {
        if (PatchProxy.proxy(arrayOf(it), (this as Object), changeQuickRedirect, false, 25240, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        AspectManager.instance.aroundMethod(Factory.makeJP(SeatIndexClickListener.onClickPointcut, (this as Object), (this as Object), it))
        // The index is passed through unchanged, so a listener made with seat 3 opens the menu for
        // seat 3. The mic-seat dialog is not dismissed here.
        showScope.dialog.showMenuDialog(seatIndex)
    }
}
