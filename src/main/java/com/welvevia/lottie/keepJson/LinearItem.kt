/*
 * Holds an orientation and a child list of any non-null type T, so one holder serves different
 * entry kinds; replacing child goes through PatchProxy first.
 */
package com.welvevia.lottie.keepJson

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.util.ArrayList

class LinearItem<T: Any> {
    var orientation:Int = 0
    var child: List<T> = ArrayList()
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 18071, arrayOf(List::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
