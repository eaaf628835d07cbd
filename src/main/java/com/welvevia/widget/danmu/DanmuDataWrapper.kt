/*
 * Pairs a danmu payload with the type that DanmuHolderPool matches against holder view types.
 */
package com.welvevia.widget.danmu

import com.meituan.robust.ChangeQuickRedirect

data class DanmuDataWrapper(val type: Int = 0, val data: Any? = null) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
