/*
 * Shows a dialog with a caller-supplied title and tips text on a transparent window. onCreate
 * inflates dialog_permission and fills the two TextViews, logging any exception instead of letting
 * it escape. onStart then stretches the window to full size each time the dialog starts. Both
 * overrides defer to PatchProxy when it reports isSupported.
 */
package com.welvevia.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dorratro.tt.core.log.Log
import com.welvevia.R

class PermissionDialog(
    mContext: Context,
    private val title: String,
    private val tips: String,
) : BaseAnalysisDialog(mContext, R.style.BaseTheme_Dialog) {
    private val TAG = "PermissionDialog"

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(savedInstanceState), this,
                changeQuickRedirect, false, 25765, arrayOf(Bundle::class.java),
                Void.TYPE).isSupported) {
            return
        }
        // requestWindowFeature has to come before setContentView, so the no-title flag is set
        // between super.onCreate and inflation; a failure anywhere here is logged and leaves the
        // dialog partly set up.
        try {
            super.onCreate(savedInstanceState)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            setContentView(R.layout.dialog_permission)

            this.window?.decorView?.setPadding(0, 0, 0, 0)
            window?.run {
                val layoutParams = attributes
                attributes = layoutParams
                setBackgroundDrawable(ColorDrawable())
            }

            // The title id is taken from the com.shengdao R class, while the tips id comes from
            // this module's R.
            val tvTitle = findViewById<TextView>(com.shengdao.R.id.tv_title)
            val tvTips = findViewById<TextView>(R.id.tv_tips)
            tvTitle.text = title
            tvTips.text = tips
        } catch (e: Exception) {
            Log.e(TAG, e)
        }
    }

    override fun onStart() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect,
                false, 25766, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        super.onStart()
        // Runs on every start, sizing the window to MATCH_PARENT in both directions over a
        // transparent background, so the inflated layout decides what is visible.
        window?.run {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
