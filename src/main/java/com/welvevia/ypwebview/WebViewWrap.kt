/*
 * Puts one web view behind a single set of calls, so callers don't need to know which engine is
 * running: it is either an X5WebView or a LocalWebView, chosen by SDK level and a stored
 * preference. createWebView builds the view, adds it to the given container and stores both.
 * Loading, navigation, scripting and sharing then check the held view's runtime type and pass the
 * call to it. They do nothing while no view exists. currentUrl keeps the last address given to
 * loadUrl2 and is the fallback address for sharing. destroyWebView drops the view, so
 * createWebView must run again before further use.
 */
package com.welvevia.ypwebview

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import com.tencent.smtt.sdk.ValueCallback
import com.welvevia.MainApplication
import com.welvevia.base.BaseActivity
import com.welvevia.view.ShareH5Dialog
import com.welvevia.utils.AppUtils
import com.rennonix.happy.hclibrary.base.util.LogUtil2

class WebViewWrap {

    /**
     * 当前承担显示功能的 WebView
     */
    private var webView: View? = null       // 实际类型为 LocalWebView / X5WebView
    /**
     * Last address passed to loadUrl2 while a view existed; shareWebPage uses it when the view
     * reports no URL.
     */
    private var currentUrl: String = ""
    /**
     * The ViewGroup the view was last added to, so changeContainer can detach it from there.
     */
    private var container: ViewGroup? = null

    enum class WEBVIEW_TYPE {
        TYPE_NATIVE_WEBVIEW,
        TYPE_X5_WEBVIEW
    }

    fun getWebView(): View? {
        return webView
    }

    fun createWebView(context: Context, viewGroup: ViewGroup, injectJsName: String = "uuplatform.js",
                      darkBackground: Boolean = true,           // 背景是否是深色
                      transparent: Boolean = false,             // 背景是否透明
                      opEventListener: OpEventListener? = null,
                      urlInterceptor: UrlInterceptor? = null): View {

        // A true result builds X5WebView, e.g. SDK 22 with no preference for the system view; SDK
        // 23 or higher, or that preference being set, gives LocalWebView.
        if (useLocalWebView()) {
            val view = X5WebView(context, null, injectJsName, opEventListener, urlInterceptor)
            webView = view
        } else {
            val view = LocalWebView(context, null, injectJsName, opEventListener, urlInterceptor)
            webView = view
        }

        webView?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Index 0 puts the view first among the container's children, so the other children draw
        // over it.
        viewGroup.addView(webView, 0)
        container = viewGroup

        // darkBackground wins when both flags are true; with both false the view keeps its default
        // background.
        if (darkBackground) {
            webView?.setBackgroundColor(Color.parseColor("#332e44"))
        } else if (transparent) {
            webView?.setBackgroundColor(Color.TRANSPARENT)
        }

        // Not null here, because one of the two branches above always assigns it.
        return webView!!
    }

    /**
     * Moves the existing view to another parent, again at index 0; expects createWebView to have
     * run.
     */
    fun changeContainer(newViewGroup: ViewGroup) {
        container?.removeView(webView)
        newViewGroup.addView(webView, 0)
        container = newViewGroup
    }

    // true: X5WebView is used, false: the system-based LocalWebView
    fun useLocalWebView(): Boolean {
        return Build.VERSION.SDK_INT < 23 && !AppUtils.preferSystemWebView(MainApplication.instance)
    }

    /**
     * Only a view that still has a parent is detached and destroyed; the reference is cleared in
     * every case, after which the wrapper holds no view.
     */
    fun destroyWebView() {
        if (webView != null) {
            if (webView is X5WebView) {
                val settings = (webView as X5WebView).getSettings()
                settings.builtInZoomControls = true
                settings.displayZoomControls = false

                val mWebView = webView as X5WebView
                if (webView != null && webView?.parent != null) {
                    (webView?.parent as ViewGroup).removeView(webView)
                    mWebView.destroy()
                }
            }
            if (webView is LocalWebView) {
                val settings = (webView as LocalWebView).getSettings()
                settings.builtInZoomControls = true
                settings.displayZoomControls = false

                val mWebView = webView as LocalWebView
                if (webView != null && webView?.parent != null) {
                    (webView?.parent as ViewGroup).removeView(webView)
                    mWebView.destroy()
                }
            }
        }
        webView = null
    }

    /**
     * Returns false whenever isAndroidWebview is false or no view exists; otherwise the answer is
     * the held view's own canGoBack.
     */
    fun canGoBack2(isAndroidWebview: Boolean): Boolean {
        if (!isAndroidWebview) return false

        if (webView != null) {
            if (webView is X5WebView) {
                (webView as X5WebView).let {
                    val webBackForwardList = it.copyBackForwardList()
                    val currentItem = webBackForwardList.currentItem
                    val originalUrl = currentItem.originalUrl
                    return it.canGoBack()
                }
            }
            if (webView is LocalWebView) {
                return (webView as LocalWebView).canGoBack()
            }
        }
        return false
    }

    fun goBack2() {

        // Does nothing without a view; otherwise goes back in whichever engine is held.
        if (webView != null) {
            if (webView is X5WebView) {
                webView?.let {
                    (it as X5WebView).goBack()
                }
            }
            if (webView is LocalWebView) {
                (webView as LocalWebView).goBack()
            }
        }
    }

    fun loadUrl2(url: String) {

        if (webView != null) {
            // currentUrl is updated only when a view exists, so a call before createWebView is
            // dropped entirely.
            currentUrl = url
            if (webView is X5WebView) {
                webView?.let {
                    (it as X5WebView).loadUrl(url)
                }
            }
            if (webView is LocalWebView) {
                (webView as LocalWebView).loadUrl(currentUrl)
            }
        }
    }

    /**
     * Shares the page shown now (its address and title) through the common share dialog; does
     * nothing before createWebView or outside a BaseActivity.
     */
    fun shareWebPage() {
        val view = webView ?: return
        // The share dialog needs a BaseActivity: the view's own context is tried first, then the
        // container's.
        val activity = view.context as? BaseActivity ?: (container?.context as? BaseActivity) ?: return
        var url = currentUrl
        var title = ""
        if (view is X5WebView) {
            // The view's live URL and title take priority over the stored address; currentUrl
            // fills in only when the view's URL is null.
            url = view.url ?: currentUrl
            title = view.title ?: ""
        } else if (view is LocalWebView) {
            url = view.url ?: currentUrl
            title = view.title ?: ""
        }
        // E.g. a null view URL before any loadUrl2 call leaves url empty, and no dialog opens.
        if (url.isEmpty()) return
        ShareH5Dialog(activity, url, "", title, "", 0, 0L).createDialog().show()
    }

    fun onWebViewPause() {
        // Calls injectJsBridges on an X5WebView or injectJs on a LocalWebView; without a view
        // nothing happens.
        webView?.let {
            if (it is X5WebView) {
                it.injectJsBridges()
            } else if (it is LocalWebView) {
                it.injectJs()
            }
        }
    }

    /**
     * Adapts a String callback to the X5 ValueCallback: each received value is cast to String,
     * logged, then passed on.
     */
    class X5EvaluateCallback<T>(private val function: (String) -> Unit) : ValueCallback<T> {

        override fun onReceiveValue(value: T) {
            invokeCallback(value as String)
        }

        fun invokeCallback(result: String) {
            LogUtil2.logInfo("X5WebView evaluateJavascript $result")
            function.invoke(result)
        }

    }

    /**
     * Works as X5EvaluateCallback does, but implements the platform android.webkit.ValueCallback
     * that LocalWebView takes.
     */
    class LocalEvaluateCallback<T>(private val function: (String) -> Unit) : android.webkit.ValueCallback<T> {

        override fun onReceiveValue(value: T) {
            invokeCallback(value as String)
        }

        fun invokeCallback(result: String) {
            LogUtil2.logInfo("LocalWebView evaluateJavascript $result")
            function.invoke(result)
        }
    }

    /**
     * Picks the callback adapter that matches the held view's engine; without a view the script is
     * not run and function is never called.
     */
    fun evaluateJavascript(script: String, function: (String) -> Unit) {

        webView?.let {
            if (it is X5WebView) {
                it.evaluateJavascript(script, X5EvaluateCallback(function))
            } else if (it is LocalWebView) {
                it.evaluateJavascript(script, LocalEvaluateCallback(function))
            }
        }
    }

    fun makeTransparent() {

        webView?.setBackgroundColor(Color.TRANSPARENT)
        // Also sets to zero the alpha of the background drawable set on the line above.
        webView?.background?.alpha = 0
    }

    /**
     * Handed to the view's constructor in createWebView; implementations answer each URL with a
     * HandleType.
     */
    interface UrlInterceptor {
        fun shouldOverrideUrlLoading(context: Context, url: String): HandleType
    }

    enum class HandleType {
        IGNORE,
        CONSUMED,
        CONSUMED_LOAD_DIRECT,
        PASS
    }
}
