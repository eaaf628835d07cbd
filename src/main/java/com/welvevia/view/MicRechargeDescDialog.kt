/*
 * Shows a fixed description dialog built entirely in its initializer: the layout is inflated with
 * a 25 dp margin, and its close button dismisses the dialog.
 */
package com.welvevia.view

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.dpToPx
import com.rennonix.happy.hclibrary.base.view.inflateWithMargin

class MicRechargeDescDialog(mContext: Context) : Dialog(mContext, R.style.BaseTheme_Dialog) {
    private val pageName = javaClass.simpleName

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        // Inflation must come first, since findViewById below looks up btnClosed inside this
        // layout and would fail without it.
        inflateWithMargin(this, R.layout.mic_recharge_desc_dialog, 25.dpToPx())
        findViewById<TextView>(R.id.btnClosed).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 25155, arrayOf(View::class.java), Void.TYPE).isSupported) {
                    return
                }
                dismiss()
            }
        })
    }
}
