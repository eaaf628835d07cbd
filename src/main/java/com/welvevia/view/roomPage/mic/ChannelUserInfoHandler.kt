/*
 * Callback that, on the main thread, stores received channel user info on the presenter's mic
 * seat, then re-runs the seat tap for this role.
 */
package com.welvevia.view.roomPage.mic

import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.youyou.model.proto.nano.UuCommon

internal class ChannelUserInfoHandler(
    private val myRoleId: Int,
    private val parent: MicSeatPresenter
) : (UuCommon.UU_ChannelUserInfo) -> Unit {
    override fun invoke(channelUserInfo: UuCommon.UU_ChannelUserInfo) {
        onMainThread(parent) {
            // micSeat must be non-null here, or the assertion throws; the info is stored before
            // the tap so the tap sees it.
            parent.micSeat!!.chnUserInfo = channelUserInfo
            parent.onSeatTapped(myRoleId)
        }
    }
}
