/*
 * Footer cell with a tips text and an optional separator, inflated from slog_empty_footer. When it
 * is built with showType equal to SEPARATE_TYPE, the separator gets a top margin of ten times
 * hc_one_dp and is shown. Any other showType leaves the separator as the layout defines it. The
 * setters let the owner change the tips text, its colour and size, and the visibility of the whole
 * cell and of the separator.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.AppHelper
import kotlinx.android.synthetic.main.slog_empty_footer.view.*

class ListFooterCell constructor(mContext: Context, showType: Int = 0, atr:AttributeSet? = null):FrameLayout(mContext,atr) {

    companion object{

        private val SEPARATE_TYPE = 1

        fun  getSeparateType():Int{
            return SEPARATE_TYPE
        }
    }

    // The separator's parent must be a RelativeLayout for the cast to succeed. With hc_one_dp at 3
    // px, for example, the margin becomes 30 px, truncated by toInt.
    init {
        inflate2(this, R.layout.slog_empty_footer)
        if (showType== SEPARATE_TYPE) {
            (separate.layoutParams as RelativeLayout.LayoutParams).topMargin = (10*AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
            separate.show()
        }
    }

    fun setTipsText(displayStr:String){
        tipsView.text = displayStr
    }

    // The cell and tipsView are toggled together, so making the footer visible again also brings
    // back its text.
    fun setTipsVisible(isVisible:Boolean){
        if (isVisible) {
            show()
            tipsView.show()
        } else {
            isHidden()
            tipsView.isHidden()
        }
    }
    fun setSeparateVisible(isVisible: Boolean){
        separate.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    // textSize is taken in sp, so a value of 14 gives 14 scaled pixels, and textColor is a colour
    // resource id resolved through the view's context.
    fun setTipsStyle(@ColorRes textColor:Int,textSize:Int){
        tipsView.setTextColor(ContextCompat.getColor(context,textColor))
        tipsView.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize.toFloat())
    }

}
