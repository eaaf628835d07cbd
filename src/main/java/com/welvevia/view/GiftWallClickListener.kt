/*
 * Opens the gift wall Flutter page for the user shown in the mic-seat dialog. A click reports a
 * join point to AspectManager, then calls FlutterBoostHelper.openPage with the dialog's context
 * and a one-entry argument map. The dialog is not dismissed, so it stays visible behind the page.
 */
package com.welvevia.view

import android.view.View
import com.aspect.AspectManager
import com.elroro.FlutterPage
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.FlutterBoostHelper
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.CoroutineScope
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class GiftWallClickListener(
        private val info: UuCommon.UU_UserLiteInfo,
        private val showScope: ShowScope,
        private val scope : CoroutineScope
) : View.OnClickListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        private var onClickPointcut: JoinPoint.StaticPart? = null
        private fun initPointcuts() {
            // If a Robust patch is registered for this id, it has handled the call and the rest is
            // skipped.
            if (PatchProxy.proxy(arrayOf<Any>(), null as Any?, changeQuickRedirect, true, 25255, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                return
            }
            val factory = Factory("MicSeatOperationDialog.kt", GiftWallClickListener::class.java)
            // Built once per class load and reused by every click.
            onClickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.welvevia.view.MicSeatOperationDialog\$show\$1\$invokeSuspend\$\$inlined\$let\$lambda\$17", "android.view.View", "it1", "", "void"), 703)
        }

        init {
            initPointcuts()
        }
    }

    override fun onClick(it: View) {
        if (PatchProxy.proxy(arrayOf(it), (this as Object), changeQuickRedirect, false, 25254, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        AspectManager.instance.aroundMethod(Factory.makeJP(GiftWallClickListener.onClickPointcut, (this as Object), (this as Object), it))
        // The only argument passed is the key "uid", holding info.uid.
        val map = mutableMapOf<String, Any>()
        map["uid"] = info.uid
        FlutterBoostHelper.openPage(showScope.dialog.context, FlutterPage.GiftWallPage, map)
    }
}
