/*
 * Posts OP.ReservedEventTwelve; scheduled 600 ms after opening on the me-like tab.
 */
package com.welvevia.activity

import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.common.EventBusHelper

internal object ReportLikeMeTask: Runnable {
    override fun run() {
        EventBusHelper.post(OP.ReservedEventTwelve())
    }
}
