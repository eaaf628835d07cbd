/*
 * Registers two remark-name observers for a comment row view, one for the commenter and one for
 * the reply target. In each pair, the first lambda supplies the uid to watch, and the second
 * writes the name chosen by UserRemarkInfoController into the matching TextView inside doLaunch.
 */
package com.welvevia.slogComment

import android.view.View
import android.widget.TextView
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.utils.UserRemarkInfoController
import com.welvevia.view.RelativeLayoutWithData

// Keeps the commenter's and the reply target's displayed names in sync with the user's remark names.
class CommentRemarkBinder(private val slogCommentView: SlogCommentView) : (View) -> Unit {
    override fun invoke(view: View) {
        // The uid is re-read from the view's current data on each call rather than captured once,
        // so a rebound row reports the uid of the comment it now holds.
        UserRemarkInfoController.observeStatusCommit(slogCommentView.context, {
            ((view as RelativeLayoutWithData).data as? SlogCommentView.SlogCommentData)?.userInfo?.uid
        }, {
            // If the row's data is not a SlogCommentData, the cast gives null and getShouldUseName
            // receives a null uid and nickname.
            val data = (view as RelativeLayoutWithData).data as? SlogCommentView.SlogCommentData
            slogCommentView.context.doLaunch {
                view.findViewById<TextView>(R.id.tv_name).text =
                    UserRemarkInfoController.getShouldUseName(data?.userInfo?.uid, data?.userInfo?.nickName, 0, null)
            }
        })
        // For a comment with no replyUserInfo this supplies a null uid.
        UserRemarkInfoController.observeStatusCommit(slogCommentView.context, {
            ((view as RelativeLayoutWithData).data as? SlogCommentView.SlogCommentData)?.replyUserInfo?.uid
        }, {
            val data = (view as RelativeLayoutWithData).data as? SlogCommentView.SlogCommentData
            slogCommentView.context.doLaunch {
                view.findViewById<TextView>(R.id.reply_tv_name).text = UserRemarkInfoController.getShouldUseName(
                    data?.replyUserInfo?.uid, data?.replyUserInfo?.nickName, 0, null)
            }
        })
    }
}
