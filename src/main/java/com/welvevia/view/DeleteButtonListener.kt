/*
 * Binds a child click to the view id given to ItemClickBase. onChildClick hands the parent and
 * clicked view to the base class, unless the redirect stored in changeQuickRedirect takes the call
 * first.
 */
package com.welvevia.view

import android.view.View
import android.view.ViewGroup
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.widget.rvDragHelper.ItemClickBase

class DeleteButtonListener(id: Int) :
    ItemClickBase(id) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onChildClick(parent: ViewGroup, view: View) {
        // When PatchProxy reports isSupported, the redirect has already handled the click, so the
        // base handling is skipped.
        if (PatchProxy.proxy(
                arrayOf<Any?>(parent, view),
                this,
                changeQuickRedirect,
                false,
                27152,
                arrayOf<Class<*>>(ViewGroup::class.java, View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onChildClick(parent, view)

    }
}
