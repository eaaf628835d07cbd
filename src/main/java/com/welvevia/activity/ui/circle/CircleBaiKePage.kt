/*
 * Shows a circle's wiki inside a FrameLayout, driven by CircleViewModel's LiveData. When wiki info
 * with a published text URL arrives, the native scroll view is hidden and a NestedScrollWebView is
 * built on a static wiki page. That page gets the markdown URL both in its query string and
 * through a JavaScript bridge; other statuses toggle an empty-state layout. The edit button asks
 * the view model for the wiki status, and the status observer opens a Flutter editor only when
 * this page made the request. Attaching registers the UIBus subscriber and wiki observer, and
 * detaching removes them and destroys the web view.
 */
package com.welvevia.activity.ui.circle

import com.welvevia.view.NestedScrollWebView
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.elroro.FlutterPage
import com.google.gson.Gson
import com.dorratro.base.extensions.isHttpUrl
import com.tencent.mars.comm.PlatformComm
import com.welvevia.FlutterBoostHelper
import com.welvevia.R
import com.welvevia.activity.LookImageDetailActivity
import com.welvevia.activity.WebViewActivity
import com.welvevia.base.BaseActivity
import com.welvevia.config.AppConfigManager
import com.welvevia.controller.MetaDataController
import com.welvevia.op.OP
import com.welvevia.utils.addHost
import com.welvevia.utils.hideLoading
import com.welvevia.utils.setPreventClickListener
import com.welvevia.utils.showLoading
import com.welvevia.utils.ToastUtils
import com.welvevia.view.OneMsgTwoBtnDialog
import com.welvevia.viewmodel.CircleViewModel
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.youyou.model.proto.nano.UuCommon

import java.io.Serializable
import java.net.URISyntaxException
import java.net.URLEncoder

import org.greenrobot.eventbus.Subscribe

/**
 * mContext must be a BaseActivity, because it is cast to one for the view model, the LiveData
 * owners, the dialog and image preview.
 */
class CircleBaiKePage(val mContext: Context, val circleId: Int) : FrameLayout(mContext, null) {
    /**
     * Copied from wiki info in bindWikiInfo; the edit click switches on it and the editor receives
     * it. The initial 0 falls in the branch that queries the status.
     */
    var wikiStatus = 0
    var hasLoadWiKiWeb = false
    /**
     * Set by the edit click and cleared on the first status delivery, so a status emitted for
     * another reason does not open the editor.
     */
    var currentPage = false
    private var webView: NestedScrollWebView? = null
    private var viewCache: android.util.SparseArray<View>? = null

    /**
     * Every branch ends in "?host=" so loadWikiWeb can append the resource host directly.
     */
    val url = if (2 == HcConstants.statusIdle) {
        AppConfigManager.getTag() + "/shengdao_static/circle_wiki/index.html?host="
    } else if (2 == HcConstants.statusActive) {
        AppConfigManager.getTag() + "/shengdao_static/circle_wiki/index.html?host="
    } else {
        "https://static.example/shengdao_static/circle_wiki/index.html?host="
    }
    /**
     * Scoped to the activity, so views in the same activity share one CircleViewModel and its
     * LiveData.
     */
    val circleViewModel by lazy { ViewModelProvider(mContext as BaseActivity)[CircleViewModel::class.java] }
    var wikiJsonUrl = ""

    /**
     * Kept as a field so the same instance can be removed in onDetachedFromWindow and re-added on
     * attach.
     */
    private val wikiInfoObserver = Observer<UuCommon.UU_BbsCircleWikiInfo?> {
        SLogViewModel.getInstance().autoRefreshLive.postValue(true)
        bindWikiInfo(it)
    }

    /**
     * Inflation comes first because the observers and click binding look up views from the layout,
     * and LiveData may deliver a stored value as soon as it is observed.
     */
    init {
        inflate2(R.layout.layout_circle_baike)
        observeViewModel()
        bindEditClick()
    }


    private fun loadWikiWeb() {
        findViewCached<NestedScrollView>(R.id.scrollView)!!.isGone()
        hasLoadWiKiWeb = true
        webView = NestedScrollWebView(mContext, null).apply {
            injectJs(CircleJsBridge(wikiJsonUrl))
            this@CircleBaiKePage.url.addHost()
            val loadUrl = this@CircleBaiKePage.url + MetaDataController.getInstance().voiceResHost + "&mdUrl=$wikiJsonUrl"

            URLEncoder.encode(loadUrl, "UTF-8")
            this.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                    // Links that isHttpUrl accepts and that lie outside the wiki base go through
                    // the confirm dialog, and returning true stops the WebView from navigating.
                    // Any other URL returns false and loads in place.
                    if (url.isHttpUrl()) {
                        if (!url!!.startsWith(this@CircleBaiKePage.url)) {
                            val uri = Uri.parse(url)
                            SDLog.i("CircleBaikePage", "scheme:" + uri.scheme)
                            confirmOpenUrl(url)
                            return true
                        }
                    }
                    return false
                }

                override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                    return super.shouldInterceptRequest(view, request)
                }
            }
            this.loadUrl(loadUrl)
            this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // The container must exist in the inflated layout, or the !! throws.
        findViewCached<FrameLayout>(R.id.circle_container)!!.addView(webView)
    }

    fun confirmOpenUrl(newUrl: String) {
        OneMsgTwoBtnDialog(mContext as BaseActivity)
            .setMessage("您即将跳转第三方网站，\n是否继续访问！")
            .setPositiveText("继续访问")
            .setNegativeText("取消")
            .setOnOptionSelected {
                // Only the positive option opens the link; cancelling does nothing.
                if (it == "OPTION_YES") {
                    openUrl(newUrl)
                }
            }.show()
    }

    fun openUrl(newUrl: String) {
        try {
            if (newUrl.startsWith("intent://")) {//处理intent协议
                try {
                    val intent = Intent.parseUri(newUrl, Intent.URI_INTENT_SCHEME)
                    intent.addCategory("android.intent.category.BROWSABLE")
                    intent.component = null
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) intent.selector = null
                    val resolves = PlatformComm.context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                    if (resolves.size > 0) mContext.startActivity(intent)
                } catch (e: URISyntaxException) {
                    e.printStackTrace()
                }
                return
            }
            WebViewActivity.start(mContext, newUrl, false, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun observeViewModel() {
        circleViewModel.wikiInfo.observe(mContext as BaseActivity, wikiInfoObserver)
        // Loading is hidden on every delivery, but action follows only when currentPage is set.
        // Status 1 opens the editor and any other value shows a toast; a null value just clears
        // the flag.
        circleViewModel.wikiStatus.observe(mContext as BaseActivity) {
            mContext.hideLoading()
            if (currentPage) {
                currentPage = false
                it?.apply {
                    if (getStatus == 1) {
                        openFlutterEditor()
                    } else {
                        ToastUtils.show("有人在编辑中哦")
                    }
                }
            }
        }
    }

    fun bindEditClick() {
        findViewCached<TextView>(R.id.edit_baike)!!.setPreventClickListener {
            // 0, 20 and 90 request a fresh status behind a loading indicator; 10 and 30 show
            // toasts; any other value ignores the click.
            when (wikiStatus) {
                0, 20, 90 -> {
                    currentPage = true
                    mContext.showLoading()
                    circleViewModel.loadCircleWikiStatus(circleId)
                }
                10 -> ToastUtils.show("审核中，不可编辑")
                30 -> ToastUtils.show("有人在编辑中哦")
            }
        }
    }

    private fun bindWikiInfo(wikiInfo: UuCommon.UU_BbsCircleWikiInfo?) {
        if (wikiInfo != null && !wikiInfo.lastPublishTextUrl.isNullOrEmpty()) {
            wikiStatus = wikiInfo.status
            wikiJsonUrl = wikiInfo.lastPublishTextUrl!!.replace("json", "md", false)
            if (hasLoadWiKiWeb) {
                releaseWebView()
            }
            loadWikiWeb()
        } else if (wikiInfo != null && (wikiInfo.status == 30 || wikiInfo.status == 10 || wikiInfo.status == 20)) {
            wikiStatus = wikiInfo.status
            findViewCached<LinearLayout>(R.id.layout_empty_baike)!!.isGone()
        } else {
            findViewCached<LinearLayout>(R.id.layout_empty_baike)!!.visible()
        }
    }


    private fun openFlutterEditor() {
        FlutterBoostHelper.openPage(mContext, FlutterPage.CircleBaiKeEditPage, mapOf("circleId" to circleId, "lastWikiStatus" to wikiStatus))
    }

    private fun requestWikiInfo() {
        circleViewModel.loadCircleWikiInfo(circleId)
    }

    /**
     * Subscribed only while attached; the reloaded info comes back through wikiInfoObserver.
     */
    @Subscribe
    fun on(op: OP.RefreshCircleWiki) {
        requestWikiInfo()
    }

    /**
     * JavaScript calls these methods off the main thread, so openImage switches to the main thread
     * before starting an activity.
     */
    inner class CircleJsBridge(private val wikiJsonUrl: String) {
        @JavascriptInterface
        fun getMarkdownUrl(): String {
            return wikiJsonUrl
        }

        @JavascriptInterface
        fun openImage(params: String?) {
            params?.apply {
                try {
                    val imgJson = Gson().fromJson(this, ImgJson::class.java)
                    this@CircleJsBridge.onMainThread {
                        imgJson?.imageUrls?.apply {
                            if (isNotEmpty()) {
                                LookImageDetailActivity.startPreview(mContext as BaseActivity, get(0).addHost())
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }

        @JavascriptInterface
        fun collapse() {
            // Lets other UI react to the page asking to collapse the wiki.
            UIBus.post(OP.CollapseCircleWiki())
        }
    }

    /**
     * Gson target for openImage's JSON payload.
     */
    data class ImgJson(val index: Int, val imageUrls: List<String>) : Serializable

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        UIBus.registerIfNeeded(this)
        // Re-adds the observer that onDetachedFromWindow removed, so a page re-attached after
        // detaching resumes updates.
        circleViewModel.wikiInfo.observe(mContext as BaseActivity, wikiInfoObserver)
    }

    override fun onDetachedFromWindow() {
        // Unsubscribing before teardown keeps events and wiki info from rebuilding the web view
        // while it is being destroyed.
        UIBus.unregisterIfNeeded(this)
        circleViewModel.wikiInfo.removeObserver(wikiInfoObserver)
        releaseWebView()
        super.onDetachedFromWindow()
    }

    private fun releaseWebView() {
        if (webView != null) {
            webView?.settings?.setBuiltInZoomControls(true)
            // The web view is detached from its container before destroy. Nulling the field makes
            // a second release a no-op.
            findViewCached<FrameLayout>(R.id.circle_container)!!.removeAllViews()
            webView?.destroy()
            webView = null
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View?> findViewCached(id: Int): T? {
        if (viewCache == null) {
            viewCache = android.util.SparseArray()
        }
        var view: T? = viewCache?.get(id) as T?
        if (view == null) {
            view = findViewById(id)
            viewCache?.put(id, view)
        }
        return view
    }
}
