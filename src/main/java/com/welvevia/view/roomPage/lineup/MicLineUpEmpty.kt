/*
 * Empty-state view for the mic queue; at construction it only inflates empty_mic_lineup into
 * itself.
 */
package com.welvevia.view.roomPage.lineup

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.inflate2

class MicLineUpEmpty @JvmOverloads constructor(mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr) {

    init {
        inflate2(this, R.layout.empty_mic_lineup)
    }

}
