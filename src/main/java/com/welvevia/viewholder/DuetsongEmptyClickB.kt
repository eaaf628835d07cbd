/*
 * A singleton click listener whose onClick is empty, so any click on its view is ignored.
 */
package com.welvevia.viewholder

import android.view.View
import com.meituan.robust.ChangeQuickRedirect

/** 不做任何处理的点击监听 */
object DuetsongEmptyClickB : View.OnClickListener {

    @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun onClick(view: View) {
    }

}
