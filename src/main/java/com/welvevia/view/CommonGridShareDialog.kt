/*
 * Builds a bottom-anchored share sheet from a fixed list of share ids and routes taps on its grid
 * back to a caller-supplied callback. createDialog maps shareIds through findShareElement into
 * shareElements. onDialogCreated then filters that list and passes it to the ShareGridView,
 * together with the internal click handler. That handler checks that the target app is installed,
 * forwards the tap only if the check passes, and closes the dialog either way. shareElements stays
 * empty until createDialog runs, so it must be called before the dialog content is built.
 */
package com.welvevia.view

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.utils.ShareUtil
import com.welvevia.view.share.ShareGridView
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.entrance.common.ToastHelper

open class CommonGridShareDialog(protected val activity: BaseActivity) : CommonDialog(activity) {
    private var shareCallback: ShareGridView.ShareClickCallback? = null
    // Share ids in display order: IM, WeChat, WeChat moments, QQ, QZone
    private val shareIds = longArrayOf(5L, 1L, 2L, 3L, 4L)
    /**
     * Rebuilt on each createDialog call, so repeated calls do not duplicate entries.
     */
    private val shareElements = ArrayList<ShareGridView.ShareElement>()

    fun createDialog(): CommonGridShareDialog {
        return this.apply {
            // Clearing first keeps the list matching shareIds exactly, with one element per
            // recognised id in the same order.
            shareElements.clear()
            for (shareId in shareIds) {
                findShareElement(shareId)?.run {
                    shareElements.add(this)
                }
            }
        }
    }

    /**
     * Ids with no case, such as 0, return null and are skipped by createDialog rather than shown
     * as an empty tile.
     */
    private fun findShareElement(id: Long) = when (id) {
        1L -> ShareGridView.ShareElement.SHARE_WX
        2L -> ShareGridView.ShareElement.SHARE_WX_CIRCLE
        3L -> ShareGridView.ShareElement.SHARE_QQ
        4L -> ShareGridView.ShareElement.SHARE_QZONE
        6L -> ShareGridView.ShareElement.SHARE_DOUYIN
        7L -> ShareGridView.ShareElement.SHARE_KUAI_SHOU
        8L -> ShareGridView.ShareElement.SHARE_DOWNLOAD
        9L -> ShareGridView.ShareElement.SHARE_POSTER
        5L -> ShareGridView.ShareElement.SHARE_IM
        else -> null
    }

    /**
     * Despite its name, this stores the callback that receives share taps. It is invoked only when
     * the install check in shareClickCallback passes.
     */
    fun setDismissCallback(callback: ShareGridView.ShareClickCallback) {
        shareCallback = callback
    }

    private val shareClickCallback = object : ShareGridView.ShareClickCallback {
        override fun onShareClick(view: View?, id: Long) {
            // Ids 1 and 2 require isWxInstalled, and ids 3 and 4 require isQqInstalled. Other ids,
            // such as 5, pass without a check. For example, tapping id 2 without the app shows the
            // hint toast, skips the caller, and still closes the dialog.
            var canShare = true;
            if (id == 1L) {
                if (!ShareUtil.instance.isWxInstalled) {
                    ToastHelper.showToast(activity.getString(R.string.string_install_wx_hint))
                    canShare = false
                }
            }
            if (id == 2L) {
                if (!ShareUtil.instance.isWxInstalled) {
                    ToastHelper.showToast(activity.getString(R.string.string_install_wx_hint))
                    canShare = false
                }
            }
            if (id == 3L) {
                if (!ShareUtil.instance.isQqInstalled(activity)) {
                    ToastHelper.showToast(activity.getString(R.string.string_qq_not_install_hint))
                    canShare = false
                }
            }
            if (id == 4L) {
                if (!ShareUtil.instance.isQqInstalled(activity)) {
                    ToastHelper.showToast(activity.getString(R.string.string_qq_not_install_hint))
                    canShare = false
                }
            }
            if (canShare) {
                shareCallback?.onShareClick(view, id)
            }
            cancelDialog()
        }
    }

    override fun onDialogCreated() {
        findViewById<ShareGridView>(R.id.shareGridView)?.run {
            val shareList = shareElements.filter {
                // Removes any element whose id is 3, so the five shareIds yield at most four
                // tiles.
                it.id != 3L
            }
            this.setShareElementList(shareList)
            SDLog.i("ShareDlg", "hide qq share friend")
            this.setShareClickCallback(shareClickCallback)
        }
    }

    override fun getGravity() = Gravity.BOTTOM
    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getLayoutId() = R.layout.dialog_share_common
    override fun getAnimationStyle() = 22
}
