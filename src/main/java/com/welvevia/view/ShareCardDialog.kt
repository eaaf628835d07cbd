/*
 * Shows a bottom-anchored, full-width share sheet in which each tappable row passes one ShareType
 * to shareCallback and then closes the dialog. Callers set options through the chained setters,
 * which return the same instance. The setters must run before the dialog is created, because
 * onDialogCreated reads showReport and showKuaishouDouyin only once. The IM and QQ rows get isGone
 * and no click handler here. With no callback set, tapping a row still closes the dialog without
 * reporting anything.
 */
package com.welvevia.view

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.utils.ShareType
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.isVisible

/**
 * 分享卡片Dialog
 */
class ShareCardDialog(activity: BaseActivity) : CommonDialog(activity) {

    /**
     * Internal rather than private so ShareQqFriendClick in the same module can invoke it; null
     * means taps only close the dialog.
     */
    internal var shareCallback: ((shareType: ShareType) -> Unit)? = null

    /**
     * Both flags default to true and only take effect if set before onDialogCreated runs.
     */
    private var showReport = true
    private var showKuaishouDouyin = true

    override fun getLayoutId(): Int {
        return R.layout.dialog_share_card
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getAnimationStyle(): Int = 22

    fun setShareCallback(shareCallback: ((shareType: ShareType) -> Unit)?) : ShareCardDialog {
        this.shareCallback = shareCallback
        return this
    }

    fun setShowReport(showReport: Boolean) : ShareCardDialog {
        this.showReport = showReport
        return this
    }

    fun setShowKuaishouDouyin(showKuaishouDouyin: Boolean) : ShareCardDialog {
        this.showKuaishouDouyin = showKuaishouDouyin
        return this
    }

    override fun onDialogCreated() {
        val llShareReport = findViewById<View>(R.id.ll_share_report)
        if (showReport) {
            llShareReport?.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the row's layout space, so neighbouring rows do not
            // shift; its click listener below is still attached.
            llShareReport?.visibility = View.INVISIBLE
        }

        findViewById<View>(R.id.ll_share_im)?.isGone()
        findViewById<View>(com.shengdao.R.id.ll_share_wx)?.setPreventClickListener {
            shareCallback?.invoke(ShareType.SHARE_TYPE_WX_FRIEND)
            cancelDialog()
        }
        findViewById<View>(com.shengdao.R.id.ll_share_wx_circle)?.setPreventClickListener {
            shareCallback?.invoke(ShareType.SHARE_TYPE_WX_CIRCLE)
            cancelDialog()
        }
        findViewById<View>(com.shengdao.R.id.ll_share_qq)?.isGone()
        findViewById<View>(com.shengdao.R.id.ll_share_qzone)?.setPreventClickListener {
            shareCallback?.invoke(ShareType.SHARE_TYPE_QQ_ZONE)
            cancelDialog()
        }
        findViewById<View>(R.id.ll_share_save)?.setPreventClickListener {
            shareCallback?.invoke(ShareType.SHARE_TYPE_SAVE_TO_DISK)
            cancelDialog()
        }
        findViewById<View>(R.id.ll_share_douyin)?.setPreventClickListener {
            shareCallback?.invoke(ShareType.SHARE_TYPE_DOU_YIN)
            cancelDialog()
        }
        findViewById<View>(R.id.ll_share_kuaishou)?.setPreventClickListener {
            shareCallback?.invoke(ShareType.SHARE_TYPE_KUAI_SHOU)
            cancelDialog()
        }
        findViewById<View>(R.id.ll_share_report)?.setPreventClickListener {
            shareCallback?.invoke(ShareType.SHARE_TYPE_REPORT)
            cancelDialog()
        }
        // The Kuaishou and Douyin rows toggle together; their click handlers were attached above
        // regardless of this flag.
        if (showKuaishouDouyin) {
            findViewById<View>(R.id.ll_share_kuaishou)?.isVisible()
            findViewById<View>(R.id.ll_share_douyin)?.isVisible()
        } else {
            findViewById<View>(R.id.ll_share_kuaishou)?.isHidden()
            findViewById<View>(R.id.ll_share_douyin)?.isHidden()
        }
    }
}
