/*
 * Empty-state cell shown when the user has joined no circles. It inflates its layout, paints a
 * dark background, and posts a CircleTypeHolder event on the event bus when the add-circle text is
 * tapped.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.welvevia.R
import com.welvevia.controller.MetaDataController
import com.welvevia.op.OP
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper

class JoinedCircleEmpty(mContext: Context, attributeSet: AttributeSet? = null) : FrameLayout(mContext, attributeSet) {
    var mContext = mContext
    var attributeSet = attributeSet
    init {
        inflate2(R.layout.joined_circle_empty)

        setBackgroundColor(AppHelper.getColor(R.color.color_ff1e1b2b))

        findViewById<TextView>(R.id.addCircle).setPreventClickListener {
            EventBusHelper.post(OP.CircleTypeHolder())
        }

        // Deferred with post because layoutParams is only assigned once the parent attaches this
        // view, after init has run.
        post { layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT }

        // When the metadata turns circles off, the whole cell is hidden.
        if (!MetaDataController.getInstance().isShowCircle) {
            isGone()
        }
    }
}
