/*
 * Click handler that ignores the view and posts a new OP.EmptyMarkerEi event through
 * EventBusHelper.
 */
package com.welvevia.view

import android.view.View
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.common.EventBusHelper

object EmptyMarkerEiClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        EventBusHelper.post(OP.EmptyMarkerEi())
    }
}
