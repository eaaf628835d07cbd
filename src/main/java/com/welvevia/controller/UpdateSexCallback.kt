/*
 * Wraps another (Int, String) callback and forwards both arguments to it unchanged, unless an
 * installed Robust patch handles the call first.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class UpdateSexCallback(private val result: ((Int, String) -> Unit)) : ((Int, String) -> Unit) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(p1: Int, p2: String) {
        val patch = PatchProxy.proxy(arrayOf(p1, p2),
                this,
                Companion.changeQuickRedirect,
                false,
                10291,
                arrayOf(Int::class.java, String::class.java),
                Void.TYPE)
        if (patch.isSupported) {
            return
        }
        // The wrapped callback runs on whichever thread invokes this one; no thread switch happens
        // here.
        result(p1, p2)
    }
}
