/*
 * Callback that takes fresh user info, stores it on the cell and, inside doLaunch, fills the name
 * and sub-name text views from it.
 */
package com.welvevia.view.slog

import android.widget.TextView
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.utils.UserRemarkInfoController
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.youyou.model.proto.nano.UuCommon

class PersonalHeadCellBindLambda(
    private val cell: PersonalHeadCell,
    private val userInfo: UuCommon.UU_UserLiteInfo
) : (UuCommon.UU_UserLiteInfo) -> Unit {
    override fun invoke(it: UuCommon.UU_UserLiteInfo) {
        cell.doLaunch {
            cell.userLiteInfo = it
            val txtSubName = cell.findViewById<TextView>(R.id.txtSubname)
            txtSubName.text = cell.context.getString(R.string.name_pre_tips, cell.userLiteInfo?.nickName)
            val txtName = cell.findViewById<TextView>(R.id.txtName)
            // The uid comes from the constructor's userInfo, not from the received info. A null
            // result shows "--", and the trailing lambda stores its argument in cachedText,
            // turning null into "".
            txtName.text = UserRemarkInfoController.getShouldUseName(
                userInfo.uid,
                cell.userLiteInfo?.nickName
            ) {
                cell.cachedText = it ?: ""
            } ?: "--"
            // The sub-name view is shown only when cachedText is non-empty; otherwise its
            // visibility is not changed here.
            if (!cell.cachedText.isNullOrEmpty()) {
                txtSubName.show()
            }
        }
    }
}
