/*
 * Shows team war rules in a web view inside a dialog. At construction it picks a rule page URL,
 * scales a layout container, and loads the URL through a WebViewWrap with the anchor appended.
 * Tapping the root view dismisses the dialog.
 */
package com.welvevia.view.roomPage.war

import android.content.Context
import android.view.ViewGroup
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.inflateWithMargin
import com.welvevia.R
import com.welvevia.config.AppConfigManager
import com.welvevia.utils.DensityUtils
import com.welvevia.view.BaseAnalysisDialog
import com.welvevia.ypwebview.WebViewWrap

class RoomTeamWarRuleDialog(
    mContext: Context, anchor: String = "0"
) : BaseAnalysisDialog(mContext, R.style.BaseTheme_Dialog) {
    /**
     * The selector is the literal 2, so the branch taken depends only on which HcConstants value,
     * if any, equals 2.
     */
    private val url = when (2) {
        HcConstants.statusIdle -> AppConfigManager.getTag()+"/shengdao_static/picturePage/teamWarRule/index.html?toNLS="+anchor
        HcConstants.statusActive -> AppConfigManager.devCdnUrl+"/shengdao_static/picturePage/teamWarRule/index.html?toNLS="+anchor
        else -> "https://cdn.example"+"/shengdao_static/picturePage/teamWarRule/index.html?toNLS="+anchor
    }

    init {
        val rootView = inflateWithMargin(R.layout.dialog_room_team_war_rule)
        val webFragment = rootView?.findViewById<ViewGroup>(com.shengdao.R.id.viewGroup)
        val viewGroup = rootView?.findViewById<ViewGroup>(com.shengdao.R.id.container)
        val scaleRatio = 375.dpToPxInt()/DensityUtils.getDensity(context)
        // The same ratio goes to both axes so the container keeps its proportions.
        viewGroup?.scaleX = scaleRatio
        viewGroup?.scaleY = scaleRatio
        webFragment?.let {
            WebViewWrap().also {
                it.createWebView(mContext, webFragment)
                it.makeTransparent()
                // The anchor is used as both the toNLS value and the fragment, so the default "0"
                // ends the URL with index.html?toNLS=0#0.
                it.loadUrl2("${url}#${anchor}")
            }
        }
        rootView?.setOnClickListener {
            dismiss()
        }
    }

}
