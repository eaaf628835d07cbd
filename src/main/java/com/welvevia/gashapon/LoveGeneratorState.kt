package com.welvevia.gashapon

import com.meituan.robust.ChangeQuickRedirect

/**
 * Plain mutable holder. Numbers start at 0, enabled starts false and label starts empty.
 */
class LoveGeneratorState {
    var count: Int = 0
    var total: Int = 0
    var columns: Int = 0
    var rows: Int = 0
    /** The item count the phase rewards, 0 when it rewards nothing. */
    var reward: Int = 0
    var enabled: Boolean = false
    var label: String = ""
        set(value) {
            field = value
        }

    companion object {
        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
