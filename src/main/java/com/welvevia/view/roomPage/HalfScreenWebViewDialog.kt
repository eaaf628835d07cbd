/*
 * Shows a bottom-anchored dialog that hosts a web view inside the viewGroup panel, whose height
 * comes from a percent value. loadUrl first calls setupWindow, then builds a WebViewWrap and
 * removes any joinTime query parameter from the URL. It then appends the seconds since joining the
 * channel and an euid value before loading, and shows the dialog. euid is the shared lastUrl when
 * that is non-empty; otherwise it is fetched from the account server, and a failed fetch dismisses
 * the dialog. Between onCreate and detach the dialog listens on EventBus, where OP.EmptyMarker13
 * closes it.
 */
package com.welvevia.view.roomPage

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.MainApplication
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.welvevia.utils.CustomUrlHandle
import com.welvevia.ypwebview.WebViewWrap
import com.rennonix.happy.hclibrary.base.view.dpHalfToPx
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.inflateWithSize
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuAccountServer
import org.greenrobot.eventbus.Subscribe

class HalfScreenWebViewDialog(mContext: Context) : Dialog(mContext, R.style.top_notify_dialog_style) {
    companion object {
        /**
         * Held in the companion, so every instance reads the same value; loadUrl uses it as euid
         * whenever it is non-empty.
         */
        private var lastUrl = ""

        fun getLastUrl() = lastUrl
    }

    private val logTag = this::class.java.simpleName
    private val context: Context = mContext

    init {
        // Inflates at construction, so loadUrl's findViewById calls can run before show.
        inflateWithSize(R.layout.room_half_webview_dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusHelper.registerIfNeeded(this)
        // The full-size bg view acts as the outside-tap area that closes the dialog.
        findViewById<View>(R.id.bg).setOnClickListener {
            dismiss()
        }
        findViewById<RelativeLayout>(R.id.viewGroup).setOnClickListener(NoOpClickListener)

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with the registration in onCreate so a detached dialog stops receiving close
        // events.
        EventBusHelper.unregisterIfNeeded(this)
    }


    fun setupWindow(percent: Int) {
        val window = window
        window?.setGravity(Gravity.BOTTOM)

        // A default ColorDrawable has color 0, which gives the window a transparent background.
        window?.setBackgroundDrawable(ColorDrawable())

        window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                MetaDataController.getInstance().screenHeight
        )
        // loadUrl sets this same height again after calling setupWindow.
        findViewById<RelativeLayout>(R.id.viewGroup).layoutParams.height = (percent).dpHalfToPx()

        window?.setWindowAnimations(R.style.dialogWindowAnimRight)//设置动画

        window?.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        window?.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        )
        // On API 28 and later, the window height becomes the screen height plus 24dp, and content
        // extends into short-edge cutouts and behind the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DisplayUtils.getScreenHeight(MainApplication.instance.applicationContext) + 24.dpToPxInt()
            )
            window?.let {
                val lp = it.attributes
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                it.attributes = lp
            }
            //设置系统全屏
            window?.decorView?.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        // This later call overrides the animation set earlier, so bottom-to-top is the one that
        // applies.
        window?.setWindowAnimations(R.style.dialogWindowAnimBottomToTop)
    }


    fun loadUrl(url: String, percent: Int) {
        setupWindow(percent)

        findViewById<RelativeLayout>(R.id.viewGroup).layoutParams.height = (percent).dpHalfToPx()

        val webViewWrap = WebViewWrap()
        webViewWrap.createWebView(context, findViewById<RelativeLayout>(R.id.viewGroup))
        webViewWrap.onWebViewPause()
        // 加入房间后的时长，精确到秒
        val joinTime = (System.currentTimeMillis() - ChannelController.getInstance().joinChannelTimeStamp) / 1000
        SDLog.d(logTag, "joinTime:$joinTime")
        // Stripping the parameter first keeps the appended joinTime from appearing twice.
        val url = CustomUrlHandle.removeQueryParam(url, "joinTime")
        webViewWrap.makeTransparent()
        context.doLaunch {
            if (lastUrl.isNotNullOrEmpty()) {
                webViewWrap.loadUrl2("$url&joinTime=$joinTime&euid=${getLastUrl()}")
                return@doLaunch
            }

            // A missing userInfo sends uid "0"; the second argument 1 is passed unchanged.
            val rsp = UuAccountServer.getEncryptUserUidReq((UserController.getInstance().userInfo?.uid ?: 0).toString(), 1)
            // Only ret 0 loads the page; any other code closes the dialog without loading.
            if (rsp.baseRsp.ret == 0) {
                webViewWrap.loadUrl2("$url&joinTime=$joinTime&euid=${rsp.encryptUid}")
            } else {
                dismiss()
            }
        }

        super.show()
    }

    //  单向点击,用于阻止点击穿透
    object NoOpClickListener : View.OnClickListener {
        /**
         * Left empty on purpose: registering it consumes the tap so it never reaches bg.
         */
        override fun onClick(v: View?) {

        }
    }

    /**
     * Any posted OP.EmptyMarker13 closes the dialog.
     */
    @Subscribe
    fun onCloseRoomHalfScreenWebView(ignore: OP.EmptyMarker13) {
        // Runs only while the dialog is registered, between onCreate and onDetachedFromWindow.
        dismiss()
    }
}
