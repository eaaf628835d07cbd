/*
 * Item binder that hands each row's binding to SlogNoticeItemBinder, inside a coroutine started by
 * doLaunch on the owning SlogCommentNoticeView.
 */
package com.welvevia.slogComment

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.base.doLaunch

class SlogItemBinder(val view: SlogCommentNoticeView) : Function3<View, SlogCommentNoticeView.SlogMsgData, Int, Unit> {

    override fun invoke(itemView: View, itemData: SlogCommentNoticeView.SlogMsgData, pos: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(itemView, itemData, pos), this, changeQuickRedirect, false, 20864, arrayOf<Class<*>>(View::class.java, SlogCommentNoticeView.SlogMsgData::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }
        // Inside the lambda, view is this class's SlogCommentNoticeView, not the row (that is
        // itemView). The lambda's receiver is what bind receives.
        doLaunch(this.view) { SlogNoticeItemBinder(view, itemView, itemData, pos).bind(this) }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
