/*
 * Immutable pair of a title and a percentage value, both fixed at construction.
 */
package com.welvevia.bean

import com.meituan.robust.ChangeQuickRedirect

class ProgressItem(val title: String, val percentage: Double) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
