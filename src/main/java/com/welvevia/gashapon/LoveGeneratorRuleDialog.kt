/*
 * Shows a full-window dialog that holds a transparent web view loading a rules page. The init
 * block styles the window, inflates the layout at MetaDataController.instance.screenWith wide,
 * picks the page address, then builds a WebViewWrap inside the sv_rule container and wires the
 * close controls.
 */
package com.welvevia.gashapon

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welvevia.R
import com.welvevia.config.AppConfigManager
import com.welvevia.controller.MetaDataController
import com.welvevia.ypwebview.WebViewWrap
import com.rennonix.happy.hclibrary.HcConstants

class LoveGeneratorRuleDialog(private val mContext: Context, atr: AttributeSet? = null) : Dialog(mContext, R
.style.BaseTheme_LoveGeneratorDialog) {
    private val TAG = this.javaClass.simpleName
    private val inflater = LayoutInflater.from(mContext)

    init {
        // The transparent background and zero decor padding let the layout's own bg view fill the
        // window, so a tap outside the content reaches its dismiss handler.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val view = LayoutInflater.from(context)?.inflate(R.layout.love_generator_rule_layout, null, false)
        view?.let {
            setContentView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams(MetaDataController.instance
                    .screenWith, ViewGroup.LayoutParams.MATCH_PARENT)))
        }

        // The page comes from AppConfigManager.devCdnUrl when either statusIdle or statusActive
        // equals 2, with statusIdle checked first; any other combination uses the fixed address.
        val url = if (2 == HcConstants.statusIdle) {
            AppConfigManager.devCdnUrl + "/shengdao_static/magicball_rule/index.html"
        } else if (2 == HcConstants.statusActive) {
            AppConfigManager.devCdnUrl + "/shengdao_static/magicball_rule/index.html"
        } else {
            "https://cdn.example/shengdao_static/magicball_rule/index.html"
        }

        val webViewWrap = WebViewWrap()
        // All of this needs the inflated view, so if inflation returns null, no web view is
        // created and no close handlers are set.
        view?.let {
            webViewWrap.createWebView(mContext, it.findViewById<ViewGroup>(R.id.sv_rule))
            webViewWrap.makeTransparent()
            webViewWrap.loadUrl2(url)

            it.findViewById<View>(com.shengdao.R.id.imgClose).setOnClickListener { dismiss() }
            it.findViewById<View>(com.shengdao.R.id.bg).setOnClickListener { dismiss() }
            // consumes clicks on the content so they do not dismiss the dialog
            it.findViewById<View>(R.id.rlLayout).setOnClickListener { }
        }
    }
}
