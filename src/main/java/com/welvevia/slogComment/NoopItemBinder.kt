/*
 * Item binder with the (View, SlogMsgData, Int) signature whose body does nothing, whether or not
 * a patch in changeQuickRedirect reports that it handled the call.
 */
package com.welvevia.slogComment

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object NoopItemBinder : (View, SlogCommentNoticeView.SlogMsgData, Int) -> Unit {

    override fun invoke(view: View, itemData: SlogCommentNoticeView.SlogMsgData, i: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(view, itemData, Integer.valueOf(i)), this, changeQuickRedirect, false, 20880, arrayOf<Class<*>>(View::class.java, SlogCommentNoticeView.SlogMsgData::class.java, Integer.TYPE), Void.TYPE).isSupported) {
        }
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
