/*
 * A RelativeLayout that carries an arbitrary data payload; the two-argument constructor serves XML
 * inflation with a default style of 0.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class RelativeLayoutWithData(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, var data: Any? = null) : RelativeLayout(context, attrs, defStyleAttr) {

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
}
