/*
 * Holds a share's title and cover plus a merge chain id and group flag; the two String setters ask
 * PatchProxy first and skip the assignment when it reports the call as supported.
 */
package com.welvevia.data

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class SlogShareUrlVo {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var title: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 11589, arrayOf(String::class.java), Void.TYPE).isSupported) return
            field = value
        }
    var cover: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 11590, arrayOf(String::class.java), Void.TYPE).isSupported) return
            field = value
        }
    var mergeChainId: Int = 0
    var isGroupShare: Boolean = false
}
