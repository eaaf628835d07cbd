package com.welvevia.view

import com.welvevia.base.BaseActivity
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.view.share.ShareGridView
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * The share sheet of a post. Sharing to friends inside the app hands the post's share text to
 * the completion callback, which opens the friend list; the other targets go through the grid's
 * installed-app check. recordDraftsInfo is the draft the post was published from, when the sheet
 * opens right after publishing.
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
            // Id 5 is the in-app share.
            if (id == 5L) {
                completionCallback?.invoke(shareText)
            }
        })
        return this
    }

    fun setCompletionCallback(callback: (String) -> Unit): ShareSlogDialogV2 {
        completionCallback = callback
        return this
    }
}
