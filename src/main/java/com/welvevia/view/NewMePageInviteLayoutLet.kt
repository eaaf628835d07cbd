/*
 * Decides on the me page whether to show the invite-code layout, after the invite check for this
 * uid succeeds. It appears only for K1 users within 24 hours of registration who have not
 * dismissed it and have no invite. Tapping the layout hides it and opens the Flutter invite-code
 * page. Tapping the close icon only hides it. Both paths store the per-uid "_show_invite" flag, so
 * later calls skip the layout.
 */
package com.welvevia.view

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elroro.FlutterPage
import com.welvevia.FlutterBoostHelper
import com.welvevia.R
import com.welvevia.utils.setPreventClickListener
import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isShown
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuMcactivityServer

// 显示绑定码view
internal suspend fun NewMePage.checkInviteLayout(
    info: UuRegister.UU_UserInfo,
    currentTime: Long,
    isK1: Boolean,
) {
    val result = UuMcactivityServer.checkMcActInviteReq(info.uid)
    // A non-zero ret leaves the layout exactly as it was.
    if (result.baseRsp.ret == 0) {
        // Whole hours since registration: currentTime is in milliseconds and registerTime in
        // seconds. Long division truncates, so 24h59m counts as 24 and still passes the check. For
        // example, 90,000,000 ms gives 90,000 s, which is 25 hours, so the layout is not shown.
        val diff = (currentTime / 1000 - info.registerTime) / 60 / 60
        val hadShow = SpUtils.getDefault().getBoolean("${info.uid}_show_invite", false)
        SDLog.d("showInviteLayout", "hour:${diff}")
        SDLog.d("showInviteLayout", "hadShow:${hadShow}")
        if (isK1 && diff <= 24 && !hadShow && !result.hasInvite) {
            isShown(findViewById<ConstraintLayout>(R.id.layoutInvite))
            findViewById<ConstraintLayout>(R.id.layoutInvite).setPreventClickListener {
                isGone(findViewById<ConstraintLayout>(R.id.layoutInvite))
                SpUtils.getDefault().putBoolean2("${info.uid}_show_invite", true)
                FlutterBoostHelper.openPage(mContext, FlutterPage.InviteCodePage)
            }
            findViewById<ImageView>(R.id.imgCloseInvite).setPreventClickListener {
                SpUtils.getDefault().putBoolean2("${info.uid}_show_invite", true)
                isGone(findViewById<ConstraintLayout>(R.id.layoutInvite))
            }
        }
    }
}
