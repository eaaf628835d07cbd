/*
 * Scroll listener for a RecyclerView that forwards both callbacks to the base class and logs every
 * new scroll state at error level. Each callback first passes its boxed arguments and their types
 * to PatchProxy. It skips its own body when the proxy reports the call as supported.
 */
package com.welvevia.view

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class RelationScrollListener: RecyclerView.OnScrollListener() {


    companion object {
        /**
         * Static hook read by each PatchProxy.proxy call in this class.
         */
        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(recyclerView, Integer.valueOf(dx), Integer.valueOf(dy)), this, changeQuickRedirect, false, 26350, arrayOf<Class<*>>(RecyclerView::class.java, Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        super.onScrolled(recyclerView, dx, dy)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(recyclerView, Integer.valueOf(newState)), this, changeQuickRedirect, false, 26351, arrayOf<Class<*>>(RecyclerView::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        super.onScrollStateChanged(recyclerView, newState)
        Log.e("getLocationInWindow:", newState.toString())
    }


}
