package com.welvevia.view

import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.qq.QQShareManager
import com.welvevia.utils.ShareUtil
import com.welvevia.view.share.ShareGridView
import com.welvevia.view.slog.SLogDataParser
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * The share sheet of a post. Sharing to friends inside the app hands the post's share text to
 * the completion callback, which opens the friend list; WeChat and QQ, once the grid finds the
 * app installed, get the app's share page (QQ with the post's text and cover). recordDraftsInfo
 * is the draft the post was published from, when the sheet opens right after publishing.
 */
class ShareSlogDialogV2(activity: BaseActivity, private val recordDraftsInfo: RecordDraftsInfo? = null) : CommonGridShareDialog(activity) {
    private var bbsInfo: UuCommon.UU_BbsInfo? = null
    private var userLiteInfo: UuCommon.UU_UserLiteInfo? = null
    private var shareText = ""
    private var completionCallback: ((String) -> Unit)? = null

    fun setBbsInfo(bbsInfo: UuCommon.UU_BbsInfo?): ShareSlogDialogV2 {
        this.bbsInfo = bbsInfo
        return this
    }

    fun setUserLiteInfo(userLiteInfo: UuCommon.UU_UserLiteInfo?): ShareSlogDialogV2 {
        this.userLiteInfo = userLiteInfo
        return this
    }

    /** Takes the post's text (already resolved by the caller) as the share text and builds the grid. */
    fun applyBbsInfo(bbsInfo: UuCommon.UU_BbsInfo?): ShareSlogDialogV2 {
        shareText = bbsInfo?.text ?: ""
        createDialog()
        setDismissCallback(ShareGridView.ShareClickCallback { _, id ->
            // WeChat and QQ get the app's share page, as the room's share sends it.
            when (id) {
                1L -> ShareUtil.shareWebPage(activity, SHARE_PAGE, ShareUtil.getWxFriendScene())
                2L -> ShareUtil.shareWebPage(activity, SHARE_PAGE, ShareUtil.getWxCircleScene())
                3L -> QQShareManager.shareWebToQQ(activity, SHARE_PAGE, activity.getString(R.string.app_name), shareText,
                        arrayListOf(bbsInfo?.let { SLogDataParser.getCoverUrl(it) } ?: ""), ShareUtil.getQqCallback())
                4L -> QQShareManager.shareWebToQzone(activity, SHARE_PAGE, activity.getString(R.string.app_name), shareText,
                        arrayListOf(bbsInfo?.let { SLogDataParser.getCoverUrl(it) } ?: ""), ShareUtil.getQqCallback())
                // Id 5 is the in-app share.
                5L -> completionCallback?.invoke(shareText)
            }
        })
        return this
    }

    fun setCompletionCallback(callback: (String) -> Unit): ShareSlogDialogV2 {
        completionCallback = callback
        return this
    }

    companion object {
        private const val SHARE_PAGE = "http://share.example"
    }
}
