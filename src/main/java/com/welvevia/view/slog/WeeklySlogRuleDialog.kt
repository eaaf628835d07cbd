/*
 * Shows the weekly slog rule page in a web view inside a sized dialog, with a close button that
 * dismisses it.
 */
package com.welvevia.view.slog

import android.content.Context
import android.widget.ImageView
import android.widget.ScrollView
import com.welvevia.R
import com.welvevia.config.AppConfigManager
import com.welvevia.view.BaseAnalysisDialog
import com.welvevia.ypwebview.WebViewWrap
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.view.inflateWithSize

class WeeklySlogRuleDialog(private val mContext: Context): BaseAnalysisDialog(mContext, R.style.BaseTheme_Dialog) {
    init {
        // The layout must be inflated first, because the following findViewById calls look up
        // viewGroup and close in it.
        inflateWithSize(R.layout.dialog_weekly_slog_rule, 280, 464)
        val wrap = WebViewWrap()
        wrap.createWebView(mContext, findViewById<ScrollView>(R.id.viewGroup), "uuplatform.js", false)
        wrap.loadUrl2(getRuleUrl())
        findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
    }

    private fun getRuleUrl(): String {
        val url: String
        // The first matching flag wins. With statusIdle at 2 the dev CDN base is used, else with
        // statusActive at 2 the base is getTag(). Any other case, statusBusy included, uses the
        // fixed static CDN address. Every case appends the same page path.
        url = when {
            HcConstants.statusIdle == 2 -> AppConfigManager.getDevCdnUrl() + "/shengdao_static/sd_weeklySlog/index.html"
            HcConstants.statusActive == 2 -> AppConfigManager.getTag() + "/shengdao_static/sd_weeklySlog/index.html"
            HcConstants.statusBusy == 2 -> "https://static-cdn.example/shengdao_static/sd_weeklySlog/index.html"
            else -> "https://static-cdn.example/shengdao_static/sd_weeklySlog/index.html"
        }
        return url
    }
}
