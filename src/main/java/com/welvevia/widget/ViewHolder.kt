/*
 * A generic RecyclerView holder whose type parameter fixes the item view's type; toString appends
 * the item view's simple class name, e.g. "... TextView", to ease debugging.
 */
package com.welvevia.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

class ViewHolder<T : View>(view:T) : RecyclerView.ViewHolder(view){

    override fun toString(): String {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 39640, arrayOf<Class<*>>(), String::class.java)
        // A supported patch result replaces the whole string, and it is returned without the
        // class-name suffix.
        if (result.isSupported) {
            return result.result as String
        }
        return super.toString() + " " + itemView.javaClass.simpleName
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
