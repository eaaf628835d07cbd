/*
 * Shows the PK punishment result for this room. It first picks whichever side of the push belongs
 * to the current channel, then loads user profiles for that side's top list and for both sides'
 * uids. With those profiles it opens a PKResultDialog. When the dialog is dismissed, a coroutine
 * flies the won stars, waits 500 ms, then clears the star count, hides the bottle and sets the
 * Lottie tag's top margin to 93 dp.
 */
package com.welvevia.view.roomPK

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.UserController
import com.welvevia.lottie.MyLottieAnimationView
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.delay

suspend fun MicListenPKLayout.punishResult(op: UuPush.UU_BattleStatusChangeInf, result: Int) {
    //惩罚
    val battleChannelInfo = if (op.battleChannelInfo.channelId == ChannelController.instance().getChannelId()) {
        op.battleChannelInfo
    } else {
        op.toBattleChannelInfo
    }
    val map = mutableMapOf<Int, UuCommon.UU_UserLiteInfoV2>()
    // 收集需要查询资料的 uid：头像列表加上双方的 uid
    val temp = ArrayList<Int>()
    temp.addAll(battleChannelInfo.topUidList.toList())
    // Both uids are added whichever side was chosen; duplicate uids are sent as they are, and a
    // repeated entry in the response overwrites the earlier one in map.
    temp.add(op.toBattleChannelInfo.uid)
    temp.add(op.battleChannelInfo.uid)
    // A null response leaves map empty, and the dialog is still shown.
    UserController.instance.batchGetUserInfoByUidV2Req(temp.toIntArray())?.forEach {
        map[it.uid] = it
    }

    PKResultDialog(context).apply {
        setOnDismissListener {
            // The listener can't suspend, so the star animation and delay run in a coroutine
            // launched from the layout's context.
            this@punishResult.context.doLaunch {
                flyStarSuspend(op.winStarNum, result)
                delay(500)
                this@punishResult.findViewById<TextView>(R.id.txt_star_count).text = ""
                this@punishResult.findViewById<ImageView>(R.id.img_bottle).isGone()
                this@punishResult.findViewById<MyLottieAnimationView>(R.id.lottie_tag).let {
                    // The cast needs the tag's parent to be a ConstraintLayout, or it throws
                    // ClassCastException.
                    val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.topMargin = 93.dpToPxInt()
                    // Assigning layoutParams back makes the new margin take effect.
                    this@punishResult.findViewById<MyLottieAnimationView>(R.id.lottie_tag).layoutParams = layoutParams
                }
            }
        }
    }.showResult(op, map, null)
}
