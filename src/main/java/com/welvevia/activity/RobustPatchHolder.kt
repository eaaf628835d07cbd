/*
 * Holds one mutable hot-patch redirect slot, which starts out null.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect

object RobustPatchHolder {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
