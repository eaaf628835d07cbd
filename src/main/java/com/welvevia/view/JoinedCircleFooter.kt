/*
 * Trailing cell that opens the Flutter PersonCircle page, passing the adapter's uid and
 * from-me-page flag as userId and isFromMePage.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.elroro.FlutterPage
import com.welvevia.FlutterBoostHelper
import com.welvevia.R
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.view.inflate2

class JoinedCircleFooter(mContext: Context, uid: Int, fromMePage: Int, attributeSet: AttributeSet? = null) : FrameLayout(mContext, attributeSet) {
    var mContext = mContext
    var uid =uid
    var fromMePage = fromMePage

    init {
        inflate2(R.layout.joined_circle_footer)

        setPreventClickListener {
            FlutterBoostHelper.openPage(context, FlutterPage.PersonCircle, mutableMapOf<String, Any>(Pair("userId", this.uid), Pair("isFromMePage", this.fromMePage)), 0)
        }

        // Posted because layout params exist only after attachment; the cell is then fixed at 75dp
        // wide.
        post { layoutParams.width = DensityUtils.dpFloatToPx(75f).toInt() }
    }
}
