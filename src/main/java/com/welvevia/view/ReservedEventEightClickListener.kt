/*
 * Click handler that ignores the view and posts a new OP.ReservedEventEight event through
 * EventBusHelper.
 */
package com.welvevia.view

import android.view.View
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.common.EventBusHelper

object ReservedEventEightClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        EventBusHelper.post(OP.ReservedEventEight())
    }
}
