/*
 * Shows the dragon task rules as a full-screen, transparent bottom dialog whose content is a web
 * page. onCreateView inflates the binding, and onViewCreated sizes the window, wires the close
 * button and loads the page. onDestroyView drops the binding, so getBinding only works between
 * those two callbacks. The page URL gets dev and app query parameters appended before it is
 * loaded.
 */
package com.welvevia.view.roomPage.dragon

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.welvevia.databinding.DialogDragonTaskRuleBinding
import com.welvevia.fragment.BaseDialogFragment
import com.welvevia.utils.addHost
import com.welvevia.utils.setPreventClickListener
import com.welvevia.ypwebview.WebViewWrap
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils

/**
 * 巨龙任务规则弹窗
 */
class DragonTaskRuleDialog(private val mContext: Context) : BaseDialogFragment() {
    private var binding: DialogDragonTaskRuleBinding? = null
    private var webLoaded: Boolean = false
    private var webView = WebViewWrap()

    /**
     * Throws a NullPointerException if called before onCreateView or after onDestroyView, because
     * binding is null then.
     */
    private fun getBinding(): DialogDragonTaskRuleBinding {
        return binding!!
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        setWindowFeature(Window.FEATURE_NO_TITLE, android.R.color.transparent)
        applyBottomAnimation()
        clearDimAmount()
        binding = DialogDragonTaskRuleBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window is stretched here, after the view exists, so that it matches the parent in
        // both directions with a transparent background.
        dialog?.window?.apply {
            setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        initCloseButton()
        loadWebView()
    }

    /**
     * 关闭button
     */
    private fun initCloseButton() {
        val closeButton = getBinding().ivClose
        closeButton.setPreventClickListener {
            dismiss()
        }
    }

    /**
     * 加载webView
     */
    private fun loadWebView() {
        val url = appendParams(addHost("shengdao_static/dragon_rule/index.html"))
        // The web view is placed inside flWebview. Its context is the topmost activity when there
        // is one, and otherwise the context given to the constructor.
        webView.createWebView(ActivityLifecycleUtils.instance.getTopActivity() ?: mContext, getBinding().flWebview)
        webLoaded = true
        webView.makeTransparent()
        // A null URL returns here, after the web view was already created, so nothing is loaded
        // into it.
        webView.loadUrl2(url ?: return)
    }

    /**
     * 添加url参数
     */
    private fun appendParams(url: String?): String? {
        // Example: a URL without a query becomes url?dev=N&app=3, and url?k=v becomes
        // url?k=v&dev=N&app=3. A URL that already contains &app= keeps it and only gains &dev=. A
        // null URL is returned as null.
        var str = url
        if (str != null) {
            // 没有查询串时直接追加，否则只补上缺少的参数
            if (str.indexOf("?") ==-1) {
                str += "?dev=${getDevMode()}&app=3"
            }else {
                if (str.indexOf("&dev=") ==-1) {
                    str += "&dev=${getDevMode()}"
                }
                if (str.indexOf("&app=") ==-1) {
                    str += "&app=3"
                }
            }
        }
        return str
    }

    /**
     * Returns 1 when HcConstants.statusIdle equals 2. Otherwise it returns 2 if statusActive
     * equals 2, else 3 if statusBusy equals 2, else 1.
     */
    private fun getDevMode(): Int {
        var isDev: Int = 1
        if (2 != HcConstants.statusIdle) {
            if (2 == HcConstants.statusActive) {
                isDev = 2
            } else if (2 == HcConstants.statusBusy) {
                isDev = 3
            }
        }
        return isDev
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the dialog does not hold the view hierarchy after its view is destroyed.
        binding = null
    }

    companion object {
        val TAG: String = DragonTaskRuleDialog::class.java.simpleName
    }
}
