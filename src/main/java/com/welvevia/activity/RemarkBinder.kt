/*
 * For one comment item view, registers two observers on UserRemarkInfoController: one keyed by the
 * commenter's uid and one by the reply target's uid, both read from the SlogCommentData attached
 * to the view. When an observer's callback runs, it reads the data again and, inside doLaunch,
 * sets tv_name or reply_tv_name to the name getShouldUseName returns for that uid and nickname.
 */
package com.welvevia.activity

import android.view.View
import android.widget.TextView
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.slogComment.SlogCommentView
import com.welvevia.utils.UserRemarkInfoController
import com.welvevia.view.RelativeLayoutWithData

/** Keeps the commenter and reply target names of a comment item in sync with the user's remarks. */
class RemarkBinder(
    private val activity: SlogDetailActivity,
) : Function1<View, Unit> {

    override fun invoke(viewWithData: View) {

        // The uid lambda casts the view every time it is called instead of capturing the data now.
        // A view that is not a RelativeLayoutWithData throws, and data of another type yields a
        // null uid.
        UserRemarkInfoController.observeStatusCommit(
            activity, { ((viewWithData as RelativeLayoutWithData).data as? SlogCommentView.SlogCommentData)?.userInfo?.uid }
        ) {
            // The data is read again at callback time, so the name comes from whatever item the
            // view holds then.
            val tag = (viewWithData as RelativeLayoutWithData).data as? SlogCommentView.SlogCommentData
            doLaunch(activity) {
                viewWithData.findViewById<TextView>(R.id.tv_name).text = UserRemarkInfoController.getShouldUseName(
                    tag?.userInfo?.uid,
                    tag?.userInfo?.nickName,
                    0,
                    null,
                )
            }
        }
        UserRemarkInfoController.observeStatusCommit(
            activity, { ((viewWithData as RelativeLayoutWithData).data as? SlogCommentView.SlogCommentData)?.replyUserInfo?.uid }
        ) {
            val tag = (viewWithData as RelativeLayoutWithData).data as? SlogCommentView.SlogCommentData
            doLaunch(activity) {
                viewWithData.findViewById<TextView>(R.id.reply_tv_name).text = UserRemarkInfoController.getShouldUseName(
                    tag?.replyUserInfo?.uid,
                    tag?.replyUserInfo?.nickName,
                    0,
                    null,
                )
            }
        }
    }
}
