/*
 * Posts OP.ReservedEventTwelve; scheduled after 600 ms for negative starting tabs.
 */
package com.welvevia.activity

import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.common.EventBusHelper

internal object ReportLikeMeAltTask: Runnable {
    override fun run() {
        EventBusHelper.post(OP.ReservedEventTwelve())
    }
}
