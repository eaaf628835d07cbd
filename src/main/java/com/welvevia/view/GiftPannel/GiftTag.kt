/*
 * Enumerates gift categories; it carries only the same guard field as other classes.
 */
package com.welvevia.view.GiftPannel

import com.meituan.robust.ChangeQuickRedirect

enum class GiftTag {
    Default,
    Spirit,
    Noble,
    Magic,
    TeamWarGift,
    Package;
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
