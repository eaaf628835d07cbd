/*
 * Applies new post text from a String callback: it writes the text into the UU_BbsInfo model, then
 * sets the item's tv_slog_content view on the main thread through onMainThread.
 */
package com.welvevia.slogComment

import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.CoroutineScope

class BbsTextSetter(private val info: UuCommon.UU_BbsInfo, private val itemBind: SlogItemBindAction, private val scope: CoroutineScope) : Function1<String, Unit> {
    override fun invoke(text: String) {
        if (PatchProxy.proxy(arrayOf<Any>(text), this, changeQuickRedirect, false, 20877, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        // The model is written on the calling thread before the main-thread hop, so it already
        // holds the text when the view updates.
        info.text = text
        onMainThread(scope) {
            itemBind.itemView.findViewById<TextView>(R.id.tv_slog_content).text = text
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
