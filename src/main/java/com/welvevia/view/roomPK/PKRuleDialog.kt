/*
 * Dialog that shows a PK rule web page; the layout is inflated at construction, then showRule
 * builds a transparent WebViewWrap in the viewGroup container, loads the rule URL chosen by type
 * and shows the dialog.
 */
package com.welvevia.view.roomPK

import android.content.Context
import android.widget.LinearLayout
import com.welvevia.R
import com.welvevia.utils.addHost
import com.welvevia.view.BaseAnalysisDialog
import com.welvevia.ypwebview.WebViewWrap
import com.rennonix.happy.hclibrary.base.view.inflateWithSize

class PKRuleDialog(private val mContext: Context) : BaseAnalysisDialog(mContext, R.style.BaseTheme_Dialog) {
    private var className = javaClass.simpleName
    private var webView: WebViewWrap? = null

    init {
        inflateWithSize(R.layout.pk_rule_dialog, 295, 454)
    }

    /**
     * Each call creates a new WebViewWrap and replaces the field; the URL is loaded before
     * super.show().
     */
    fun showRule(type: Int) {
        webView = WebViewWrap()
        webView?.createWebView(mContext, findViewById<LinearLayout>(R.id.viewGroup))
        webView?.makeTransparent()
        webView?.loadUrl2(getRuleUrl(type))
        super.show()
    }

    /**
     * Type 2 maps to the joyBattleRule page; any other value, such as 0 or 1, falls back to
     * fmBattleRule.
     */
    private fun getRuleUrl(type: Int): String {
        return when (type) {
            2 -> "/shengdao_static/picturePage/joyBattleRule/index.html".addHost()
            else -> "/shengdao_static/picturePage/fmBattleRule/index.html".addHost()
        }
    }
}
