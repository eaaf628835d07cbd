/*
 * Holds a group's layout values as mutable properties with defaults, with ImageTextItem entries
 * nested in child; only the String and List setters consult PatchProxy before storing.
 */
package com.welvevia.lottie.keepJson

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.util.ArrayList

class GroupLayoutItem {
    var img_id: String = ""
        set(value) {
            // When PatchProxy reports the call as supported, the setter returns early and img_id
            // keeps its previous value.
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 18055, arrayOf<Class<*>>(
                    String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var orientation: Int = 0
    var child: List<ImageTextItem> = ArrayList()
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 18054, arrayOf<Class<*>>(
                    List::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var height = 0
    var width = 0
    var item_gap: Int = 0

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
