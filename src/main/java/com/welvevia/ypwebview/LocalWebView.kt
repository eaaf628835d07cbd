/*
 * A WebView subclass that turns on JavaScript, storage and zoom, sends each navigation first to an
 * optional interceptor and then to SchemeLauncher, and posts each finished page's title to a
 * WebviewViewModel. Calling injectJs registers the bridge objects and a file-chooser chrome
 * client. It also sets jsInjected, after which the first resource loaded after each page start
 * triggers evaluation of a local script chosen by injectjsName. onPageStarted records the first
 * page's host, so the TTJSBridge lambda can report whether the current page is still on that host.
 */
package com.welvevia.ypwebview

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ResultHolder
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hclibrary.TtConfig
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.welvevia.base.doAsync
import com.welvevia.controller.MiniGameController
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.base.FileManager
import com.rennonix.happy.hclibrary.base.util.FileUtils
import java.io.File
import kotlinx.coroutines.Deferred

/**
 * The context passed to WebView first goes through ContextFactory.wrapContext, while mContext
 * keeps the caller's context for the ViewModel, the bridges and scheme launching; injectjsName
 * picks both the script and the TTJSBridge implementation.
 */
internal class LocalWebView(
    val mContext: Context,
    set: AttributeSet?,
    private var injectjsName: String,
    val receiver: OpEventListener?,
    val webInterceptor: WebViewWrap.UrlInterceptor?
) : WebView(ContextFactory.wrapContext(mContext), set) {


    /**
     * Set only by injectJs; until then onLoadResource never evaluates a script.
     */
    private var jsInjected: Boolean = false
    /**
     * Set after a script is evaluated and cleared by onPageStarted, so injection happens once per
     * page start, on its first loaded resource.
     */
    private var reloadPending = false
    // the host of the first page shown, and whether the page shown now is on another one (read on the bridge's thread)
    private var openedHost: String? = null
    /**
     * Written by onPageStarted and read by the lambda given to JsBridgeApi, so the write must be
     * visible across threads.
     */
    @Volatile
    private var onOtherHost = false

    private val webViewClient = object : WebViewClient() {
        // CONSUMED and IGNORE cancel the load and CONSUMED_LOAD_DIRECT lets the WebView load it;
        // any other result falls through to scheme handling.
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            webInterceptor?.apply {
                // A null URL reaches the interceptor as an empty string.
                when (shouldOverrideUrlLoading(mContext, url ?: "")) {
                    WebViewWrap.HandleType.CONSUMED -> return true
                    WebViewWrap.HandleType.CONSUMED_LOAD_DIRECT -> return false
                    WebViewWrap.HandleType.IGNORE -> return true
                    else -> {
                    }
                }
            }
            if (mContext != null && url != null) {
                // A URL that SchemeLauncher opens is cancelled here, so the WebView does not also
                // load it.
                if (SchemeLauncher.openScheme(mContext, url)) {
                    return true
                }
                // URLs not opened as a scheme are left to the WebView
                val outcome: ResultHolder<Nothing> = CallbackDefaults
                return when (outcome) {
                    is CallbackDefaults -> false
                    is ValueWrapper -> outcome.value
                    else -> throw IllegalAccessException()
                }
            }
            // With a null URL the WebView loads it itself.
            return false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Titles are published only when the context is a ViewModelStoreOwner; the provider
            // returns the owner's shared instance, and postValue hands the title to the main
            // thread.
            if (view != null && mContext is ViewModelStoreOwner) {
                val viewModel = ViewModelProvider(mContext as ViewModelStoreOwner).get(WebviewViewModel::class.java)
                viewModel.webViewTitle.postValue(view.title)
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            val host = Uri.parse(url ?: "").host
            if (openedHost == null) openedHost = host
            onOtherHost = host != openedHost
            // Clearing this lets the new page get its own injection.
            if (reloadPending) {
                reloadPending = false
            }
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)

            // Only resources with a non-null URL trigger injection.
            if (jsInjected && !reloadPending && (url != null)) {

                if (!reloadPending) {
                    injectLocalScript()
                }
                reloadPending = true
            }

        }

        private fun injectLocalScript() {
            // For webgp-inner.js, a script file at the MiniGameController path wins over the
            // bundled asset; every other name is read from assets.
            if (injectjsName == "webgp-inner.js") {
                if (File(MiniGameController.instance.getWebMiniGameJs()).exists()) {
                    val injectJs =
                        StringBuilder(FileUtils.readFile(MiniGameController.instance.getWebMiniGameJs(), "UTF-8"))

                    evaluateJavascript(injectJs.toString(), LocalJsLogCallback)
                } else {
                    val injectJs =
                        StringBuilder(FileManager.readAssetText(context, injectjsName))
                    evaluateJavascript(injectJs.toString(), OnJsLocalLogCallback)
                }
            } else {
                val injectJs =
                    StringBuilder(
                        FileManager.readAssetText(
                            context,
                            injectjsName
                        )
                    )
                evaluateJavascript(injectJs.toString(), OnJsLocalDoneCallback)
            }
            // evaluateJavascript does not wait for the script, so this line is logged before the
            // callback receives its result.
            LogUtil2.logInfo("game chromium onJsLocal done")
        }
    }

    /**
     * The client and settings are in place before any page can load.
     */
    init {
        setWebViewClient(webViewClient)
        configureSettings()
        isClickable = true
    }


    private fun configureSettings() {
        val webSettings = settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.allowFileAccess = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.useWideViewPort = true

        // Combined with javaScriptCanOpenWindowsAutomatically, pages may ask for new windows.
        webSettings.setSupportMultipleWindows(true)
        webSettings.setDisplayZoomControls(false)
        // 设置缓存
        webSettings.setAppCacheEnabled(true)
        webSettings.domStorageEnabled = true

        webSettings.setGeolocationEnabled(true)
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE)

        webSettings.pluginState = WebSettings.PluginState.ON_DEMAND
        // Every load ignores the cache and goes to the network.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.textZoom = 100  // 设置为标准尺寸

        // Remote debugging is enabled only for debug builds; this static call applies to every
        // WebView in the process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && TtConfig.isDebug()) {
            setWebContentsDebuggingEnabled(true)
        }
    }

    /**
     * Objects added here appear to scripts from the next page load onward, so call this before
     * loading the page.
     */
    fun injectJs() {
        LogUtil2.logInfo("injectJs by local webview")

        jsInjected = true
        // Both names wrap YouyouJsBridge around handlers whose request calls do the same thing.
        addJavascriptInterface(YouyouJsBridge(JsBridgeHandler()), "youyouJSBridge")
        addJavascriptInterface(YouyouJsBridge(YouyouBridgeHandler()), "youyou")
        if (injectjsName == "ttplatform.js")
            // The lambda answers true while the current page is on the first host seen.
            addJavascriptInterface(JsBridgeApi { !onOtherHost }, "TTJSBridge")
        else if (injectjsName == "webgp-inner.js")
            addJavascriptInterface(TgameJsBridge(), "TTJSBridge")

        // Replaces any chrome client set before.
        webChromeClient = FileChooserChromeClient(receiver)
    }

    /**
     * js互调的接口
     */
    private inner class JsBridgeHandler : JsCallInterface<String> {
        override fun request(eventName: String, seqId: String?, parm: String?): Deferred<String>? {
            // A null seqId or parm is passed as an empty string, and the Deferred comes from
            // mContext.doAsync.
            return mContext.doAsync { JsBridge.callJsMethod(mContext, eventName, seqId ?: "", parm ?: "") }
        }
    }

    private inner class YouyouBridgeHandler : JsCallInterface<String> {
        override fun request(eventName: String, seqId: String?, parm: String?): Deferred<String>? {
            return mContext.doAsync { JsBridge.callJsMethod(mContext, eventName, seqId ?: "", parm ?: "") }
        }
    }

    /**
     * 这是文件选择类
     */
    class FileChooserChromeClient(
        private val messageReceiver: OpEventListener? = null
    ) : WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // The WebView's callback and params go to the receiver wrapped in an
            // OP.FileChooserCallbackAndroid event.
            messageReceiver?.onOpEvent(
                OP.FileChooserCallbackAndroid(filePathCallback, fileChooserParams)
            )
            // True tells the WebView the receiver now owns filePathCallback; without a receiver,
            // false leaves the chooser unhandled.
            return messageReceiver != null
        }
    }

    /**
     * Receives the result of the downloaded mini-game script and only logs it.
     */
    private object LocalJsLogCallback : ValueCallback<String> {
        override fun onReceiveValue(value: String?) {
            logLocalJs(value)
        }

        fun logLocalJs(value: String?) {
            LogUtil2.logInfo("game chromium getLocalJS $value")
        }
    }

    /**
     * This callback and OnJsLocalDoneCallback log the same message, so the log does not show which
     * asset branch ran.
     */
    private object OnJsLocalLogCallback : ValueCallback<String> {
        override fun onReceiveValue(value: String?) {
            logOnJsLocal(value)
        }

        fun logOnJsLocal(value: String?) {
            LogUtil2.logInfo("game chromium onJsLocal $value")
        }
    }

    private object OnJsLocalDoneCallback : ValueCallback<String> {
        override fun onReceiveValue(value: String?) {
            logOnJsLocalDone(value)
        }

        fun logOnJsLocalDone(value: String?) {
            LogUtil2.logInfo("game chromium onJsLocal $value")
        }
    }

    companion object ContextFactory {
        fun wrapContext(context: Context): Context {
            // On API 21 and 22 the WebView gets a context built from an empty Configuration; other
            // versions use the caller's context unchanged.
            return if (Build.VERSION.SDK_INT in 21..22) context.createConfigurationContext(
                Configuration()
            ) else context
        }
    }

}
