/*
 * Refreshes a PK room's mic seat cells from the latest seat list held by MicController. When
 * invoked, UpdateMicViewAction records the uid of the previous top seat and copies the current
 * seats into the layout's micInfoList. It rebuilds micViewList when the seat count moves between
 * 3, 5 and other sizes, then binds each seat to its cell. Seat 0, the host cell, also handles
 * empty-seat cleanup and hang-up. A coroutine then refreshes the wish panel from the wish rank
 * server.
 */
package com.welvevia.view.roomPK

import android.view.View
import android.widget.TextView
import com.welvevia.R
import com.rennonix.happy.hcservice.server.UuAccountExtraServer
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.isShown
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.MicController
import com.welvevia.controller.UserController
import com.welvevia.utils.isOk
import com.welvevia.view.roomPage.mic.MicCell
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * When inf is true, it is passed to every bindMicSeat call and the wish panel coroutine returns at
 * once.
 */
internal class UpdateMicViewAction(private val layout: MicListenPKLayout, private val inf: Boolean) : () -> Unit {
    override fun invoke() {
        val micPkInfoRsp : UuCommon.UU_MicSeat?
        var lastTopUid :Int? = 0
        // The old top uid must be read before the list is cleared below. It stays 0 if the list
        // was empty, so any later nonzero uid counts as a change.
        if (layout.micInfoList.isNotEmpty()) {
            micPkInfoRsp = layout.micInfoList[0]
            lastTopUid = micPkInfoRsp?.uid
        }

        layout.micInfoList.clear()
        layout.micInfoList.addAll(MicController.get().micInfoList)
        SDLog.i(layout.TAG, "updateMicView")
        SDLog.i(layout.TAG, "micInfoList size:${layout.micInfoList.size}")
        //检查清除无用的mic MicCell
        if (layout.micInfoList.size == 3) {
            // lastBattleStatus caches the seat count, so cells are rebuilt only when the count
            // changes. With 3 seats, the host cell is kept and addSmallPkCell runs twice, once per
            // non-host seat.
            if (layout.lastBattleStatus != 3) {
                layout.micViewList.clear()
                layout.micViewList.add(layout.pkMyHostCell)
                layout.lastBattleStatus = 3
                layout.pkMy.clearMicHeads()
                for (i in 0..1) {
                    layout.addSmallPkCell()
                }
            }

        } else if (layout.micInfoList.size == 5) {
            if (layout.lastBattleStatus != 5) {

                layout.lastBattleStatus = 5
                layout.micViewList.clear()
                layout.micViewList.add(layout.pkMyHostCell)
                layout.pkMy.clearMicHeads()

                // The range 0..3 runs four times, once for each non-host seat of five.
                for (i in 0..3) {
                    layout.addSmallPkCell()
                }
            }
        } else {
            // Other counts, such as 1 or 4, are not cached, so this reset runs on every call. Only
            // the host cell remains, so the loop binds index 0 alone.
            layout.lastBattleStatus = 1
            layout.micViewList.clear()
            layout.micViewList.add(layout.pkMyHostCell)
            layout.pkMy.clearMicHeads()
        }
        for ((i, micPkInfoRsp1) in layout.micInfoList.withIndex()) {
            // Seats without a matching cell are skipped rather than indexed out of range.
            if (i < layout.micViewList.size) {
                if (i == 0) {
                    // The host cell is rebound only when the occupant's uid differs or the cell
                    // has no seat yet. This avoids redrawing the same user on each update.
                    val uid = layout.pkMy.micCell.micSeat?.chnUserInfo?.userLite?.uid ?: 0
                    val userInfo2 = micPkInfoRsp1?.chnUserInfo
                    val uid2 = userInfo2?.userLite?.uid ?: 0

                    //不同uid直接全量更新显示
                    if (uid2 != uid || layout.pkMy.micCell.micSeat == null) {
                        layout.micViewList[i]?.bindMicSeat(
                            i,
                            micPkInfoRsp1,
                            inf
                        )
                    }
                    if (micPkInfoRsp1 != null) {
                        // A seat counts as occupied only when its uid is nonzero. In battle status
                        // 3, the result view is also refreshed.
                        if (micPkInfoRsp1.chnUserInfo != null && micPkInfoRsp1.chnUserInfo.userLite.uid != 0) {
                            isShown(layout.findViewById<TextView>(R.id.txt_my_star))
                            if (layout.roomPkViewModel.battleStatus == 3) {
                                layout.pkMy.updateResultVisibility()
                            }
                        } else {
                            // For an empty host seat, the background is hidden and paused, and the
                            // avatar, star label and spectrum are cleared.
                            if (layout.getGlBg()!=null&& layout.getGlBg()!!.visibility == View.VISIBLE) {
                                layout.getGlBg()?.let { isGone(it) }
                                layout.getGlBg()?.onPause()
                            }
                            layout.pkMy.micCell.clearAvatar()
                            isHidden(layout.findViewById<TextView>(R.id.txt_my_star))
                            layout.hidePkSpectrum()

                            val myInfo = UserController.getInstance().userInfo
                            val myUid = if (myInfo != null) myInfo.uid else 0
                            // The current user hangs up only in battle status 4 and only if they
                            // are the host. myUid is 0 when no user info exists.
                            if (layout.roomPkViewModel.battleStatus == 4 && layout.pkMy.uid == myUid) {
                                layout.roomPkViewModel.hangUp()
                            }

                        }
                    }
                } else {
                    layout.micViewList[i]?.bindMicSeat(
                        i,
                        micPkInfoRsp1,
                        inf
                    )
                }
            }
        }
        //更新主场
        if (layout.micInfoList.isNotEmpty()) {
            val micPkInfoRsp2 = layout.micInfoList[0]
            if (micPkInfoRsp2 == null || micPkInfoRsp2.chnUserInfo == null || micPkInfoRsp2.chnUserInfo.userLite.uid === 0) {
                layout.pkMy.hideWishLayout()
            } else {
                val newTopUid = micPkInfoRsp2.uid
                // The wish panel reloads when the top uid changed or the panel is hidden.
                // Otherwise the shown panel is left as is.
                if(lastTopUid == null  || lastTopUid !=newTopUid ||!layout.pkMy.isWishLayoutVisible()) {
                    layout.context.doIOLaunch {
                        if (inf) return@doIOLaunch
                        // If checkFlagSuspend returns false, the panel is hidden and no request is
                        // made.
                        if (!layout.checkFlagSuspend()){
                            withIO {
                                layout.pkMy.hideWishLayout()
                            }
                            return@doIOLaunch
                        }
                        withIO {
                            layout.pkMy.showWishLayout()
                        }
                        val rsp = UuAccountExtraServer.getWishRankListReq(1, micPkInfoRsp2.uid)
                        if (rsp.baseRsp.isOk() && rsp.wishRankList.isNotEmpty()) {
                            rsp.wishRankList[0].let {
                                // Only a first entry whose wishValue reaches wishMinLimit is
                                // shown. A failed or empty response, or a value below the limit,
                                // resets the panel.
                                if (it.wishValue >= rsp.wishMinLimit) {
                                    layout.pkMy.showWishUser(it.uid)
                                    return@doIOLaunch
                                }
                            }
                        }
                        withIO {
                            layout.pkMy.resetWishPanel()
                        }
                    }
                }
            }
        }
        // Cells may have been added or cleared above, so a new layout pass is requested.
        layout.requestLayout()
    }
}
