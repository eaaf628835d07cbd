/*
 * Gives a no-op View.OnClickListener as the single INSTANCE; with the constructor private, callers
 * can only reuse that object.
 */
package com.welvevia.view.roomPage.convene

import android.view.View
import com.meituan.robust.ChangeQuickRedirect

class ConveneOpPassiveClickListener private constructor() : View.OnClickListener {
    override fun onClick(v: View?) {
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val INSTANCE = ConveneOpPassiveClickListener()
    }
}
