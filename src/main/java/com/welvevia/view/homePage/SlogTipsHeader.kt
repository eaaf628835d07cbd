package com.welvevia.view.homePage

import com.rennonix.happy.hclibrary.common.event.UIBus
import com.welvevia.op.OP

/**
 * Raises the "new posts" tip of SLogMainPage (OP.UpdateHeaderTips) after a refresh of a page that
 * shows it.
 */
class SlogTipsHeader {
    var showTips = false

    /** The page this tip speaks for; only a page on screen raises it. */
    var iwRefresh: SlogBasePage? = null

    fun onRefreshed(newCount: Int) {
        if (!showTips || newCount <= 0 || iwRefresh?.isShown == false) return
        UIBus.post(OP.UpdateHeaderTips(true))
    }
}
