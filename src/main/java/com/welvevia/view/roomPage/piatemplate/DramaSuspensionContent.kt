/*
 * Shows the drama area of a room. When a drama is given, it hosts a WebViewWrap inside flWebview
 * that loads a fixed drama page with device and app parameters appended. When no drama is given,
 * it shows an empty state instead, whose choose button opens DramaStorageDialog only for channel
 * managers. The web view is created on the first load and reused for later ones. currentDrama lets
 * repeated calls for the same dramaId skip reloading unless force is set. Detaching from the
 * window destroys the web view and clears that state, so the next showDrama builds and loads it
 * again.
 */
package com.welvevia.view.roomPage.piatemplate

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.dorratro.base.extensions.hide
import com.welvevia.R
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.ChannelController
import com.welvevia.databinding.LayoutDramaSuspensionContentBinding
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.delegate.layoutInflater
import com.welvevia.utils.addHost
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.RoundRectOutlineProvider
import com.welvevia.ypwebview.WebViewWrap
import com.rennonix.UU.model.proto.nano.UuPiaGame
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.view.dpToPx
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.show

/**
 * 剧本悬浮内容：已选剧本时用网页展示，未选时显示空状态
 */
class DramaSuspensionContent(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val viewBinding by ViewBindingDelegate<LayoutDramaSuspensionContentBinding> {
        LayoutDramaSuspensionContentBinding.inflate(it.layoutInflater, this, true)
    }
    private var currentDrama: UuPiaGame.UU_DramaInfo? = null
    private var webLoaded: Boolean = false
    private var webView: WebViewWrap = WebViewWrap()

    private var currentUrl: String = ""

    init {
        viewBinding.root

        setBackgroundResource(R.drawable.shape_lb8_rb8_fill_251f3f)

        // The dialog needs the top activity's supportFragmentManager, so the click does nothing
        // unless that activity is an AppCompatActivity that is not finishing.
        viewBinding.tvChooseDrama.setPreventClickListener {
            (ActivityLifecycleUtils.instance.getTopActivity() as? AppCompatActivity)?.let {
                if (it.isFinishing) return@let

                AnalyticsReporter.trackClick("go_drama", 2L)
                val dialog = DramaStorageDialog(context)
                dialog.show(it.supportFragmentManager,"DramaStorageDialog")
            }
        }


        // Clipping to an 8dp rounded outline keeps the web content inside the rounded corners of
        // the container.
        viewBinding.flWebview.apply {
            clipToOutline = true
            outlineProvider = RoundRectOutlineProvider(8.dpToPx())
        }
    }

    /**
     * Without a '?', both parameters are added, e.g. "x/index.html" becomes
     * "x/index.html?dev=1&app=3". With a '?', each of dev and app is appended only if its "&name="
     * form is absent. A null url yields null.
     */
    private fun appendDeviceParams(url: String?): String? {
        return url?.let {
            var result = it
            if (!result.contains("?")) {
                result += "?dev=" + getDevId() + "&app=3"
            } else {
                if (!result.contains("&dev=")) {
                    result += ("&dev=" + getDevId())
                }
                if (!result.contains("&app=")) {
                    result += "&app=3"
                }
            }
            result
        }
    }

    /**
     * Returns 1, 2 or 3 depending on which of the three HcConstants status values equals 2,
     * checked in that order. It returns 1 when none does.
     */
    private fun getDevId(): Int {
        return if(2 == HcConstants.statusIdle) 1
        else if (2 == HcConstants.statusActive) 2
        else if (2 == HcConstants.statusBusy) 3
        else 1
    }

    fun showDrama(info: UuPiaGame.UU_DramaInfo?, force: Boolean) {
        if (info != null) {
            viewBinding.flWebview.show()
            viewBinding.groupDramaEmpty.hide()

            // The web container is shown before this check, so a skipped repeat call still leaves
            // the page visible rather than the empty state.
            if (currentDrama?.dramaId == info.dramaId && !force) return

            // The page path does not vary with info. info is only kept in currentDrama so a later
            // call with the same dramaId can return early.
            currentUrl =
                appendDeviceParams("shengdao_static/pia_drama/index.html".addHost()).orEmpty()

            currentDrama = info
            // Since appendDeviceParams adds a '?' when none exists, the '&' branch is the one
            // normally taken. For example, "...index.html?dev=1&app=3" becomes "...&appid=1", and
            // loadUrl2 then adds "&isShare=0".
            val url = if (currentUrl.contains('?')) "${currentUrl}&appid=1" else "${currentUrl}?appid=1"
            if (!webLoaded) {
                // The interceptor is built only when the web view is created. It therefore keeps
                // matching against the url from that first load, even if later calls compute a
                // different one.
                webView.createWebView(
                    ActivityLifecycleUtils.instance.getTopActivity(),
                    viewBinding.flWebview,
                    urlInterceptor = object : WebViewWrap.UrlInterceptor {
                        override fun shouldOverrideUrlLoading(context: Context, requestUrl: String): WebViewWrap.HandleType {
                            if (requestUrl.contains(url)) return WebViewWrap.HandleType.CONSUMED_LOAD_DIRECT
                            return WebViewWrap.HandleType.IGNORE
                        }
                    })
                webView.goBack2()
                webView.makeTransparent()
                webLoaded = true
            }

            webView.loadUrl2("$url&isShare=0")
        } else {
            showEmptyState()
        }
    }

    private fun showEmptyState() {
        viewBinding.groupDramaEmpty.show()
        viewBinding.flWebview.hide()

        ChannelController.instance.let {
            if (it.isChannelManager) {
                viewBinding.tvChooseDrama.show()
                viewBinding.tvLabelTip.text = "选择剧本，即刻开始～"
            } else {
                viewBinding.tvChooseDrama.hide()
                viewBinding.tvLabelTip.text = "暂未选择剧本"
            }
        }

    }

    /**
     * Resetting webLoaded and currentDrama after destroying the web view makes the next showDrama
     * recreate it and reload, even for the same drama.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        webView.destroyWebView()
        webLoaded = false
        currentDrama = null
    }
}
