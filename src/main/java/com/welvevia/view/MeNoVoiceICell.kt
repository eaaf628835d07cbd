/*
 * Static row that only inflates layout_person_novoice_item into itself, with no data binding or
 * listeners.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.inflate2

class MeNoVoiceICell(mContext: Context, atr: AttributeSet?) :
    FrameLayout(mContext, atr) {
    init {
        inflate2(R.layout.layout_person_novoice_item)
    }
}
