package com.welvevia.view.universe

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.welvevia.R
import com.welvevia.utils.addHost
import com.welvevia.ypwebview.WebViewWrap

/**
 * The spaceship (universe exploration) rule page: a bottom dialog with the rule web page on a
 * transparent web view; the close button and the dimmed background dismiss it.
 */
object SpaceShipRuleDialog {

    private const val RULE_PATH = "shengdao_static/spaceship_rule/index.html"

    fun show(activity: FragmentActivity) {
        if (activity.isFinishing || activity.isDestroyed) return
        val dialog = Dialog(activity, R.style.BaseTheme_LoveGeneratorDialog)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        val view = LayoutInflater.from(activity).inflate(R.layout.love_generator_rule_layout, null, false)
        dialog.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val webViewWrap = WebViewWrap()
        view.findViewById<ViewGroup>(R.id.sv_rule)?.let {
            webViewWrap.createWebView(activity, it)
            webViewWrap.makeTransparent()
            webViewWrap.loadUrl2(RULE_PATH.addHost())
        }
        view.findViewById<View>(R.id.imgClose)?.setOnClickListener { dialog.dismiss() }
        view.findViewById<View>(R.id.bg)?.setOnClickListener { dialog.dismiss() }
        // Taps on the sheet itself must not reach the background and close the dialog.
        view.findViewById<View>(R.id.rlLayout)?.setOnClickListener { }
        dialog.setOnDismissListener { webViewWrap.destroyWebView() }
        dialog.show()
    }
}
