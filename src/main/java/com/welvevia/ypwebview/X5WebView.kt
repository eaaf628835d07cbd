/*
 * Wraps the SDK's WebView so that navigation goes first through an optional interceptor, then
 * through SchemeLauncher, and page titles go to the activity's WebviewViewModel. After
 * injectJsBridges registers the JS interfaces and sets bridgeInjected, the client evaluates the
 * chosen script on the first resource load of each page. onPageStarted clears the injecting guard
 * for each new page and records whether the page has left the first host. The TTJSBridge lambda
 * reads that host flag. On API 21–22 the constructor wraps the context through compatContext.
 */
package com.welvevia.ypwebview

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import androidx.lifecycle.ViewModelProviders
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.welvevia.base.BaseActivity
import com.welvevia.base.doAsync
import kotlinx.coroutines.Deferred
import com.welvevia.controller.MiniGameController
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.base.FileManager
import com.rennonix.happy.hclibrary.base.util.FileUtils
import com.rennonix.happy.hclibrary.TtConfig
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import java.io.File

/**
 * injectjsName selects both the script to evaluate and which TTJSBridge object gets registered;
 * receiver handles file chooser requests; webInterceptor is consulted before any other navigation
 * handling.
 */
class X5WebView(
    val mContext: Context,
    attrs: AttributeSet?,
    private val injectjsName: String,
    val receiver: OpEventListener?,
    val webInterceptor: WebViewWrap.UrlInterceptor?
) :
    WebView(compatContext(mContext), attrs) {

    /**
     * Set only by injectJsBridges; until then onLoadResource never evaluates a script.
     */
    private var bridgeInjected: Boolean = false
    /**
     * Limits injection to once per page: set on the first resource load after injection, cleared
     * by onPageStarted.
     */
    private var injecting: Boolean = false
    // the host of the first page shown, and whether the page shown now is on another one (read on the bridge's thread)
    private var openedHost: String? = null
    /**
     * Volatile because the TTJSBridge lambda reads it outside the thread that writes it in
     * onPageStarted.
     */
    @Volatile
    private var onOtherHost = false

    private val webViewClient: WebViewClient = object : WebViewClient() {
        // IGNORE and CONSUMED both stop handling here, CONSUMED_LOAD_DIRECT loads the URL in this
        // view, and any other result falls through to SchemeLauncher.
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            if (webInterceptor != null) {
                // A null URL reaches the interceptor as an empty string.
                when (webInterceptor.shouldOverrideUrlLoading(mContext, url ?: "")) {
                    WebViewWrap.HandleType.IGNORE -> return true
                    WebViewWrap.HandleType.CONSUMED -> return true
                    WebViewWrap.HandleType.CONSUMED_LOAD_DIRECT -> {
                        view.loadUrl(url)
                        return true
                    }
                    else -> {
                    }
                }
            }
            // mContext has a non-null type, so the else branch runs only when url is null.
            return if (mContext != null && url != null) {
                val result = mContext.let {
                    //处理跳转，先检测跳转动作
                    SchemeLauncher.openScheme(mContext, url)
                }
                // When openScheme returns false the URL is loaded in this view; the method returns
                // true on every path.
                if (!result) {
                    view.loadUrl(url)
                }
                true//返回true不交给默认浏览器处理。返回双false才会交给默认浏览器处理。
            } else {
                view.loadUrl(url)
                true
            }

        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            view?.let {
                // Requires mContext to be a BaseActivity, or the cast throws ClassCastException.
                ViewModelProviders.of(mContext as BaseActivity).get(WebviewViewModel::class.java)
                    .webViewTitle.postValue(it.title)
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, facIcon: Bitmap?) {
            super.onPageStarted(view, url, facIcon)
            // Example: the first page is on a.com, so openedHost becomes a.com; a page on b.com
            // sets onOtherHost to true; returning to a.com sets it back to false. If the first URL
            // has no host, openedHost stays null and the next page's host is taken instead.
            val host = Uri.parse(url ?: "").host
            if (openedHost == null) openedHost = host
            onOtherHost = host != openedHost
            // Clearing the guard lets the first resource of the new page trigger a fresh
            // injection.
            if (injecting) injecting = false
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
            url?.let {
                // Injection happens on a resource load, not in onPageFinished, so the script runs
                // while the page is still loading.
                if (bridgeInjected && !injecting) {
                    injecting = true
                    injectScript()
                }
            }
        }

        private fun injectScript() {
            // For webgp-inner.js, a file at the MiniGameController path takes precedence over the
            // bundled asset. Every other script name is always read from assets.
            if (injectjsName == "webgp-inner.js") {
                val url = MiniGameController.instance.getWebMiniGameJs()
                val isExist= File(url).exists()
                if (isExist){
                    val builder =  StringBuilder().append(FileUtils.readFile(MiniGameController.instance.getWebMiniGameJs(), "UTF-8"))
                    evaluateJavascript(builder.toString(), JsLocalLogCallbackA)
                }else{
                    val builder =  StringBuilder().append(
                        FileManager.readAssetText(
                            context,
                            injectjsName
                        )
                    )
                    evaluateJavascript(builder.toString(), JsLocalLogCallbackB)
                }

            } else {
                val builder =  StringBuilder().append(
                    FileManager.readAssetText(
                        context,
                        injectjsName
                    )
                )
                evaluateJavascript(builder.toString(), JsLocalLogCallbackC)
            }
        }
    }

    init {
        // The client is set before settings are applied, so the first load already goes through
        // the interception logic.
        setWebViewClient(webViewClient)
        applyWebSettings()
        view.isClickable = true
    }

    private fun applyWebSettings() {
        settings.apply {
            javaScriptEnabled =true
            // 设置是否允许JS网页通过脚本打开窗口
            javaScriptCanOpenWindowsAutomatically = true
            // 设置是否允许访问文件数据
            allowFileAccess = true
            setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
            // 支持缩放
            setSupportZoom(true)
            builtInZoomControls = true
            // 自适应屏幕
            useWideViewPort = true

            // 开启多窗口功能
            setSupportMultipleWindows(true)

            setAppCacheEnabled(true)
            setDomStorageEnabled(true)
            // 开启地理定位
            setGeolocationEnabled(true)
            // 在开启缓存的情况下设置缓存的最大容量
            setAppCacheMaxSize(Long.MAX_VALUE)
            pluginState = WebSettings.PluginState.ON_DEMAND
            cacheMode = WebSettings.LOAD_NO_CACHE
            textZoom = 100  // 字体大小，默认100
            // Debugging is enabled only in debug builds on KitKat or later, because that call
            // needs API 19.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && TtConfig.isDebug()) {
                WebView.setWebContentsDebuggingEnabled(true)
            }
        }

    }

    /**
     * The three callbacks log the same way; each one marks a different injection branch.
     */
    private object JsLocalLogCallbackA : ValueCallback<String> {
        override fun onReceiveValue(value: String?) {
            logLocal(value)
        }

        private fun logLocal(value: String?) {
            LogUtil2.logInfo("game chromium onJsLocal $value")
        }
    }
    private object JsLocalLogCallbackB : ValueCallback<String> {
        override fun onReceiveValue(value: String?) {
            logLocal(value)
        }

        private fun logLocal(value: String?) {
            LogUtil2.logInfo("game chromium onJsLocal $value")
        }
    }
    private object JsLocalLogCallbackC : ValueCallback<String> {
        override fun onReceiveValue(value: String?) {
            logLocal(value)
        }

        private fun logLocal(value: String?) {
            LogUtil2.logInfo("game chromium onJsLocal $value")
        }
    }

    /**
     * Returns true in both branches. Without a delegate, the callback receives null at once. With
     * a delegate, the callback and params go to the delegate inside OP.FileChooserCallback, and
     * the delegate is then responsible for answering.
     */
    class FileChooserChromeClient(
        private val delegate: OpEventListener? = null
    ) : WebChromeClient() {
        /**
         * Only logs; uploadFile receives no value here.
         */
        override fun openFileChooser(uploadFile: ValueCallback<Uri>?, acceptType: String?, capture: String?) {
            LogUtil2.logError("不可能看到这打印")
        }

        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
            if (delegate == null) {
                filePathCallback?.onReceiveValue(null)
                return true
            }
            delegate.onOpEvent(OP.FileChooserCallback(filePathCallback, fileChooserParams))
            return true
        }
    }

    /**
     * Runs JsBridge.callJsMethod inside mContext.doAsync and hands the Deferred back to the
     * bridge; a null seqId or parm becomes an empty string.
     */
    class JsBridgeEventHandler(private val view: X5WebView) : JsCallInterface<String> {
        override fun request(eventName: String, seqId: String?, parm: String?): Deferred<String>? = view.mContext.doAsync {
            JsBridge.callJsMethod(view.mContext, eventName, seqId ?: "", parm ?: "")
        }
    }

    /**
     * Same dispatch as JsBridgeEventHandler, registered under the name "youyou".
     */
    class YouyouEventHandler(private val view: X5WebView) : JsCallInterface<String> {
        override fun request(eventName: String, seqId: String?, parm: String?): Deferred<String>? = view.mContext.doAsync {
            JsBridge.callJsMethod(view.mContext, eventName, seqId ?: "", parm ?: "")
        }
    }


    /**
     * 向Web中注入JS交互接口
     */
    fun injectJsBridges() {
        // The flag is set first so that later resource loads start injecting the script.
        bridgeInjected = true
        addJavascriptInterface(YouyouJsBridge(JsBridgeEventHandler(this)), "youyouJSBridge")
        addJavascriptInterface(YouyouJsBridge(YouyouEventHandler(this)), "youyou")

        // ttplatform.js gets a JsBridgeApi whose lambda is true only while the page is on the
        // first host; webgp-inner.js gets TgameJsBridge; any other name registers no TTJSBridge.
        if (injectjsName == "ttplatform.js") {
            addJavascriptInterface(JsBridgeApi { !onOtherHost }, "TTJSBridge")
        } else if (injectjsName == "webgp-inner.js") {
            addJavascriptInterface(TgameJsBridge(), "TTJSBridge")
        }
        // Replaces any chrome client already set, and passes the constructor's receiver in as the
        // delegate.
        webChromeClient = FileChooserChromeClient(receiver)
    }

    companion object {
        fun compatContext(context: Context): Context {
            //兼容5.0用context.createConfigurationContext
            return if (Build.VERSION.SDK_INT in 21..22) {
                context.createConfigurationContext(android.content.res.Configuration())
            } else {
                context
            }
        }
    }
}
