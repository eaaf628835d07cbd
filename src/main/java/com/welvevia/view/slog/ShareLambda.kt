/*
 * Share callback that stores the entered text on the dialog's current post. It then opens
 * ShareSlogDialogV2 for that post and its author. When that completes, it builds an ImMsgSlogShare
 * from the post id, text, author nickname, cover url and type, and shows it in
 * ShareListViewDialog.
 */
package com.welvevia.view.slog

import com.welvevia.base.BaseActivity
import com.welvevia.data.ImMsgSlogShare
import com.welvevia.view.ShareListViewDialog
import com.welvevia.view.ShareSlogDialogV2
import com.rennonix.youyou.model.proto.nano.UuCommon

class ShareLambda(private val dialog: VideoDialog,
                  private val userLiteInfo: UuCommon.UU_UserLiteInfo?) : (String) -> Unit {
    override fun invoke(text: String) {
        // 分享
        dialog.slogModel!!.bbsInfo.text = text

        // slogModel must be non-null, or this throws; bbsInfo already holds the typed text.
        ShareSlogDialogV2(dialog.context as BaseActivity)
                .setBbsInfo(dialog.slogModel!!.bbsInfo)
                .setUserLiteInfo(userLiteInfo)
                .applyBbsInfo(dialog.slogModel?.bbsInfo)
                .setCompletionCallback {
                    // slogModel is read again when the completion fires, so nothing is shown if it
                    // has become null by then.
                    dialog.slogModel?.bbsInfo?.let { bbsInfo ->
                        val coverUrl = SLogDataParser.getCoverUrl(bbsInfo)
                        // A null userLiteInfo gives an empty nickname rather than failing.
                        val imMsgSlogShare = ImMsgSlogShare(
                                bbsInfo.bbsId, text, userLiteInfo?.nickName ?: "",
                                coverUrl, bbsInfo.bbsType)
                        ShareListViewDialog(dialog.context as BaseActivity, "", imMsgSlogShare).show()
                    }
                }
                .setCancelCallback { }
                .show()
    }
}
