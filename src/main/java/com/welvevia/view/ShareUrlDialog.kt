/*
 * Bottom-anchored dialog that shares one fixed URL to WeChat chat, WeChat Moments or QQ Zone. It
 * also offers report, delete and IM-share entries, whose actions come from caller-supplied
 * lambdas. onDialogCreated wires every entry, and each click handler runs its action and then
 * dismisses the dialog. Title and description are rebuilt from the current user's nickname at each
 * share. WeChat shares go through shareWebpage, which waits for a bitmap callback before sending
 * the request.
 */
package com.welvevia.view

import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.welvevia.MainApplication
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.utils.addHost
import com.welvevia.utils.hideLoading
import com.welvevia.utils.setPreventClickListener
import com.welvevia.utils.ShareUtil
import com.welvevia.wxapi.ThumbUtils
import com.rennonix.happy.hclibrary.base.view.fadeInShow
import com.rennonix.happy.hclibrary.base.util.ResourceHelper
import com.rennonix.happy.hclibrary.base.util.ContextHolder
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.welvevia.qq.QQShareManager
import com.welvevia.utils.BitmapCallback

/**
 * shareIcon is a relative path, and the host is added only when it is handed to QQ Zone.
 */
class ShareUrlDialog constructor(private val activity: BaseActivity, private val shareUrl: String,
                                 private val shareIcon: String = "shengdao_static/welvevia_android/img/logo_share.png") : CommonDialog(activity) {

    /**
     * Read only in onDialogCreated, so it has to be set before the dialog is created to change
     * anything.
     */
    private var showReport = false //是否显示举报
    private var onReportClick: (() -> Unit)? = null //举报点击回调
    private var onDeleteClick: (() -> Unit)? = null //删除点击回调
    private var onImShareClick: (() -> Unit)? = null //IM分享点击回调

    fun getShareUrl(): String {
        return shareUrl
    }

    override fun onDialogCreated() {
        if (!MetaDataController.getInstance().isShowCircle) {
            // INVISIBLE rather than GONE keeps the row's space, so the other share entries keep
            // their positions.
            findViewById<LinearLayout>(com.shengdao.R.id.shareSLogCircleInfoLL)?.visibility = View.INVISIBLE
        }

        /**
         * 举报
         */
        val reportLL = findViewById<View>(R.id.ll_share_report)
        if (showReport) {
            reportLL?.visibility = View.VISIBLE
            reportLL?.setPreventClickListener {
                onReportClick?.invoke()
                dismissDialog()
            }
        } else {
            // GONE collapses the report entry so it takes no space.
            reportLL?.visibility = View.GONE
        }

        /**
         * 微信好友
         */
        findViewById<View>(com.shengdao.R.id.ll_share_wx)?.setPreventClickListener {
            // Without WeChat only a hint toast is shown, and the dialog is dismissed in both
            // cases.
            if (ShareUtil.isWxInstalled()) {
                shareWebpage(SendMessageToWX.Req.WXSceneSession)
            } else {
                ToastHelper.showToast(activity.getString(R.string.string_install_wx_hint))
            }
            dismissDialog()
        }

        /**
         * 朋友圈
         */
        findViewById<View>(com.shengdao.R.id.ll_share_wx_circle)?.setPreventClickListener {
            if (ShareUtil.isWxInstalled()) {
                // The true flag selects the nickname description, for example
                // "Ann的时光报告，跟你说说我的故事！", instead of the app-name line used for chat shares.
                shareWebpage(SendMessageToWX.Req.WXSceneTimeline, true)
            } else {
                ToastHelper.showToast(activity.getString(R.string.string_install_wx_hint))
            }
            dismissDialog()
        }

        /**
         * QQ
         */
        findViewById<View>(com.shengdao.R.id.ll_share_qq)?.fadeInShow()

        /**
         * QQ空间
         */
        findViewById<View>(com.shengdao.R.id.ll_share_qzone)?.setPreventClickListener {
            if (ShareUtil.isQqInstalled(activity)) {
                // QQ Zone also uses the nickname description, and it takes the icon as a
                // one-element list holding the URL built by addHost.
                QQShareManager.shareWebToQzone(activity,
                        getShareUrl(),
                        getShareTitle(),
                        getShareDescription(true), arrayListOf(shareIcon.addHost()),
                        ShareUtil.getShareCallback())
            } else {
                ToastHelper.showToast(activity.getString(R.string.string_qq_not_install_hint))
            }
            dismissDialog()
        }

        /**
         * 第二排分割线
         */
        findViewById<View>(R.id.llLine2)?.fadeInShow()

        /**
         * 删除
         */
        findViewById<View>(R.id.ll_share_delete)?.setPreventClickListener {
            // The callback runs before dismissal, and with no callback set the click only closes
            // the dialog.
            onDeleteClick?.invoke()
            dismissDialog()
        }

        /**
         * IM分享
         */
        findViewById<View>(R.id.ll_share_im)?.setPreventClickListener {
            onImShareClick?.invoke()
            dismissDialog()
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_share_other

    /**
     * Full width together with bottom gravity makes the dialog span the screen along its lower
     * edge.
     */
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getAnimationStyle(): Int = 22

    override fun getGravity(): Int = Gravity.BOTTOM

    /**
     * IM分享点击回调
     */
    fun setOnImShareClick(listener: (() -> Unit)?): ShareUrlDialog {
        // Passing null clears the callback, and returning this lets the setter be chained after
        // construction.
        onImShareClick = listener
        return this
    }

    /**
     * type is a WeChat scene constant such as WXSceneSession or WXSceneTimeline and is copied into
     * req.scene. The loading dialog stays up until onBitmap fires, and nothing is sent if it never
     * does.
     */
    fun shareWebpage(type: Int, isWxTimeline: Boolean = false) {
        (activity).showLoadingDialog()
        ShareUtil.shareImageToQQ(activity, null, object : BitmapCallback {
            override fun onBitmap(bitmap: Bitmap) {
                (activity).hideLoading()
                val url = getShareUrl()
                val webpage = WXWebpageObject()
                webpage.webpageUrl = url
                val msg = WXMediaMessage(webpage)
                msg.title = getShareTitle()
                msg.description = getShareDescription(isWxTimeline)
                // compressThumb turns the received bitmap into the byte array WeChat expects in
                // thumbData.
                val thumb = ThumbUtils.compressThumb(bitmap, true)
                msg.thumbData = thumb

                val req = SendMessageToWX.Req()
                req.transaction = ContextHolder.appendTimestamp("webpage")
                req.message = msg
                req.scene = type
                MainApplication.instance.sendReq(req)
            }
        })
    }

    /**
     * 获取分享title
     */
    private fun getShareTitle(): String {
        // Falls back to "我" when there is no user info or no nickname. A user named "Ann" gets
        // "Ann的时光报告", and a missing profile gets "我的时光报告".
        return "${UserController.getInstance().userInfo?.nickName
                ?: "我"}的时光报告"
    }

    /**
     * 分享描述信息
     */
    private fun getShareDescription(isWxTimeLine: Boolean = false): String = if (isWxTimeLine) "${UserController.getInstance().userInfo?.nickName
            ?: "我"}的时光报告，跟你说说我的故事！" else "在${ResourceHelper.getString(R.string.app_name)}，精彩继续！"

    /**
     * Returns the path as given, without the host that the QQ Zone share adds.
     */
    fun getShareIcon(): String {
        return shareIcon
    }
}
