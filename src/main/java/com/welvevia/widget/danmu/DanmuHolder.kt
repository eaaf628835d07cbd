/*
 * Base danmu holder: fixed view type and view, an in-use flag set by acquire and cleared by
 * release, and a bind step left to subclasses.
 */
package com.welvevia.widget.danmu

import android.view.View
import com.meituan.robust.ChangeQuickRedirect

abstract class DanmuHolder(val viewType: Int, val itemView: View) {

    /**
     * DanmuHolderPool passes over holders whose flag is true.
     */
    var isInUse = false

        private set



    fun acquire() {

        isInUse = true

    }



    fun release() {

        isInUse = false

    }



    abstract fun bind(data: Any?)
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
