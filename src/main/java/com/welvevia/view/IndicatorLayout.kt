/*
 * LinearLayout that keeps its constructing context in a public mContext field and adds no
 * behaviour.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class IndicatorLayout constructor(mContext: Context,attributeSet: AttributeSet?) :LinearLayout(mContext,attributeSet){
    var mContext :Context = mContext


}
