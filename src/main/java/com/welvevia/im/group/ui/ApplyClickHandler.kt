/*
 * Handles a tap on the group info screen's apply button by running a coroutine on the activity. If
 * the group is linked to a circle, it may first apply to that circle, then it applies to the group
 * itself. Both requests read the activity's groupInfo and groupId at call time. The result either
 * opens the group chat and finishes the activity, or turns the apply button into a disabled
 * "already sent" state.
 */
package com.welvevia.im.group.ui

import android.view.View
import android.widget.TextView
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.UserController
import com.welvevia.im.group.GroupChatActivity
import com.welvevia.op.OP
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.happy.hcservice.server.UuBbsServer
import com.rennonix.happy.hcservice.server.UuGroupServer

class ApplyClickHandler(private val activity: ImGroupInfoActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.doLaunch {
            val groupInfo = activity.groupInfo
            // 群信息缺失或群关联了圈子时，先确认是否已加入该圈子
            if (groupInfo == null || groupInfo.circleId != 0) {
                val userInfo = UserController.getInstance().userInfo
                // Asks for the joined circles using 100 and the current uid, or 0 when no user
                // info is loaded. A non-zero ret ends the whole handler without applying to the
                // group.
                val rsp = UuBbsServer.getMyJoinedCircleReq(100, userInfo?.uid ?: 0)
                if (rsp.baseRsp.ret == 0) {
                    val joinList = rsp.circleList
                    var isInJoinList = false
                    for (item in joinList) {
                        // This reads groupInfo again rather than the local copy. When it is null,
                        // the comparison never matches, so the circle application below runs with
                        // circle id 0.
                        if (activity.groupInfo?.circleId == item.circleId) {
                            isInJoinList = true
                            break
                        }
                    }

                    if (!isInJoinList) {
                        // 未加入圈子，先申请加入圈子
                        val verify = UuBbs.UU_ApplyPayloadInfo()
                        verify.whereFrom = 8
                        val applyCircleRsp =
                            UuBbsServer.circleApplyReq(activity.groupInfo?.circleId ?: 0, "", 1, verify)
                        if (applyCircleRsp.baseRsp.ret != 0) {
                            return@doLaunch
                        }

                        // A positive applyId means the circle application is waiting for review,
                        // so the group request is skipped. Otherwise the circle join is announced
                        // (when circleInfo is loaded) and the handler goes on to the group
                        // request.
                        if (applyCircleRsp.applyId > 0) {
                            ToastHelper.showToast("发送申请成功，等待管理员审核")
                            activity.findViewById<TextView>(R.id.apply).isClickable = false
                            activity.findViewById<TextView>(R.id.apply)
                                .setBackgroundResource(R.drawable.shape_round_rect_r22d5_fill_7e7eff_alp30)
                            activity.findViewById<TextView>(R.id.apply).text = "已发送申请"
                            return@doLaunch
                        }

                        activity.viewModel?.circleInfo?.value?.let {
                            EventBusHelper.post(OP.CircleJoinInfo(it, true))
                        }
                    }
                }
                else {
                    return@doLaunch
                }
            }

            val applyGroupRsp =
                UuGroupServer.applyJoinGroupReq(
                    activity.groupId,
                    "",
                    1,
                    0,
                    activity.groupInfo?.circleId ?: 0
                )

            onMainThread {
                if (applyGroupRsp.baseRsp.ret == 0) {
                    // Comparing with false sends a null groupInfo to the else branch. Only a group
                    // known to be unverified opens the chat directly, after the GroupIdRequest
                    // event is posted.
                    if (activity.groupInfo?.isVerified == false) {
                        EventBusHelper.post(OP.GroupIdRequest(activity.groupId))
                        GroupChatActivity.start(
                            activity,
                            activity.groupId,
                            activity.groupInfo?.groupName
                        )
                        activity.finish()
                    } else {
                        ToastHelper.showToast("发送申请成功，等待管理员审核")
                        activity.findViewById<TextView>(R.id.apply).isClickable = false
                        activity.findViewById<TextView>(R.id.apply)
                            .setBackgroundResource(R.drawable.shape_round_rect_r22d5_fill_7e7eff_alp30)
                        activity.findViewById<TextView>(R.id.apply).text = "已发送申请"
                    }
                } else if (applyGroupRsp.baseRsp.ret == 43022) {// 已经申请加群
                    activity.findViewById<TextView>(R.id.apply).isClickable = false
                    activity.findViewById<TextView>(R.id.apply).setBackgroundResource(R.drawable.shape_round_rect_r22d5_fill_7e7eff_alp30)
                    activity.findViewById<TextView>(R.id.apply).text = "已发送申请"
                }
            }
        }
    }
}
