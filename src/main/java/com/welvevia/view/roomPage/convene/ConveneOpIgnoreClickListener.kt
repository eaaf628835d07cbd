/*
 * Offers a View.OnClickListener that does nothing on click; INSTANCE is a shared one, though the
 * public constructor allows more.
 */
package com.welvevia.view.roomPage.convene

import android.view.View
import com.meituan.robust.ChangeQuickRedirect

class ConveneOpIgnoreClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val INSTANCE = ConveneOpIgnoreClickListener()
    }
}
