/*
 * On a name tap, registers with UserRemarkInfoController a uid supplier and a name-refresh
 * callback for the tapped view.
 */
package com.welvevia.slogComment

import android.view.View
import com.welvevia.utils.UserRemarkInfoController

class CreateAdapterNameClickLambda(val notice: SlogCommentNoticeView):(View)->Unit{
    override fun invoke(view: View) {
        UserRemarkInfoController.instance.observeStatusCommit(
            notice.context,
            CreateAdapterUidLambda(view),
            CreateAdapterRemarkLambda(this,view)
        )
    }

}
