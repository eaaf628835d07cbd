/*
 * Holds share data for a pair of users: an id, both uids and names, a title, a cover, a merge
 * chain id and a group flag.
 */
package com.welvevia.data

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class SlogShareVo {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * The Long, Int and Boolean properties have plain accessors with no proxy check.
     */
    var id: Long = 0
    var uidFirst: Int = 0
    var uidSecond: Int = 0
    var firstName: String = ""
        set(value) {
            // Each String setter checks PatchProxy first; when isSupported is true, the return
            // skips field = value, leaving the old value in place.
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 11591, arrayOf(String::class.java), Void.TYPE).isSupported) return
            field = value
        }
    var secondName: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 11592, arrayOf(String::class.java), Void.TYPE).isSupported) return
            field = value
        }
    var title: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 11593, arrayOf(String::class.java), Void.TYPE).isSupported) return
            field = value
        }
    var cover: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 11594, arrayOf(String::class.java), Void.TYPE).isSupported) return
            field = value
        }
    var mergeChainId: Int = 0
    var isGroupShare: Boolean = false
}
