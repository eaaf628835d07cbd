/*
 * Groups a timestamp, a date and a slongId, all Long values fixed at construction and private to
 * each instance.
 */
package com.welvevia.bean

import com.meituan.robust.ChangeQuickRedirect

class CardTimeRecord(
    private val timestamp: Long,
    private val date: Long,
    private val slongId: Long
) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
