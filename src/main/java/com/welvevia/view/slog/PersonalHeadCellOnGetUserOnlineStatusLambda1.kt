/*
 * Applies a batch online-status response to the header cell. For each entry whose uid matches the
 * user, the online badge is shown only when that user is online and the onRoom view is not
 * visible. In every other case the badge is hidden.
 */
package com.welvevia.view.slog

import android.widget.TextView
import androidx.core.view.isVisible
import com.welvevia.R
import com.welvevia.widget.TextImageView
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isShown
import com.rennonix.youyou.model.proto.nano.UuCommon

class PersonalHeadCellOnGetUserOnlineStatusLambda1(private val user: UuCommon.UU_UserLiteInfo, private val cell:PersonalHeadCell, private val rsp: UuAccount.UU_BatchGetUserOnlineStatusRsp): () ->Unit {
    override fun invoke() {

        for (data1 in rsp.userOnlineInfoList) {
            if (data1.uid == user.uid) {
                // A visible onRoom view takes precedence, so the online badge never appears beside
                // it.
                if (data1.isOnline&&!cell.findViewById<TextView>(R.id.onRoom).isVisible) {
                    isShown(cell.findViewById<TextImageView>(R.id.online))
                } else {
                    cell.findViewById<TextImageView>(R.id.online).isGone()
                }
            }
        }

    }

}
