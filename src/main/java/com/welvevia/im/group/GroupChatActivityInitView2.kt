/*
 * Loads and applies group state for the chat screen in one suspend pass. It fetches the user's
 * joined and created groups and binds the one matching groupUid. It then records the circle id for
 * ImController and logging. Only when isInfoLoaded is set, it goes on to show an unread notice
 * banner, scan the member list, and flag pending join applications. After the labelled block,
 * whether or not it left early, it sets the more icon, fetches group info for the title and member
 * count, and calls initChatFragment. State is shared through activity fields (stateMap,
 * isRestored, sourceType) and the ImController singleton.
 */
package com.welvevia.im.group

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.welvevia.R
import com.welvevia.controller.ImController
import com.welvevia.controller.UserController
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.viewmodel.ImIndexPageViewModel
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.happy.hclibrary.base.view.fadeInShowCompat
import com.rennonix.happy.hclibrary.base.view.fadeOutHide
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hcservice.server.UuGroupServer
import kotlinx.coroutines.CoroutineScope

/**
 * 数据相关的功能
 * **/
suspend fun CoroutineScope.loadGroupData(activity: GroupChatActivity) {
    // 未加入任何群或不满足条件时，直接跳到更多按钮与群信息的处理
    run groupData@{
        //查询此群是否加入
        val allGroup = UuGroupServer.getMyGroupReq()
        // With no groups at all it marks the chat as not joined and leaves the labelled block, but
        // the more-icon, group-info and fragment steps below still run.
        if (allGroup.joinedGroupList.isEmpty() && allGroup.createdGroupList.isEmpty()) {
            activity.setGroupJoined(false)
            return@groupData
        }
        // Set by the group-list scans and by the member scan further down.
        var belongTo = false
        // Both lists are scanned fully without breaking, so if the id is in both, bindGroupInfo
        // runs twice and the created-group entry is bound last.
        for (groupInfo in allGroup.joinedGroupList) {
            if (groupInfo.groupId == activity.groupUid) {
                activity.bindGroupInfo(groupInfo)
                belongTo = true
            }
        }
        for (groupInfo in allGroup.createdGroupList) {
            if (groupInfo.groupId == activity.groupUid) {
                activity.bindGroupInfo(groupInfo)
                belongTo = true
            }
        }

        // These three steps run whenever either list is non-empty, even if no group matched
        // groupUid.
        activity.stateMap["param3"] = activity.circleId
        ImController.getInstance().setBelongCircleId(activity.circleId)
        SLogViewModel.getInstance().reportGroupChat(activity.circleId)
        // Without loaded info, the notice, member and application checks are all skipped.
        if (!activity.isInfoLoaded) return@groupData

        //群公告
        val info =
            UuGroupServer.getGroupNoticeReq(activity.groupUid, 0, 1)
        // Only ret 0 counts as success; any other code skips the banner without notice.
        if (info.baseRsp.ret == 0) {
            val noticeList = info.groupNoticeList
            if (noticeList.isNotEmpty()) {
                val oldNotice =
                    SharedPreferencesUtils.sharedPreferencesUtils.getGroupNoticeHasReadedId(activity.groupUid)
                // Only the last notice in the response is compared with the stored read id. For
                // example, with stored 5 and last 7, the banner may show and 7 is saved; with last
                // 5, nothing happens.
                if (noticeList.last().noticeId > oldNotice) {
                    if (noticeList.last().pubUid != UserController.instance.userInfo?.uid) {
                        val el = activity.findViewById<RelativeLayout>(R.id.rl_group_notice)
                        el.fadeInShowCompat(300)
                        // The banner fades in over 300 and is hidden after a 1000 delay; a tap
                        // hides it sooner.
                        onMainThreadDelay(this, 1000) {
                            el.fadeOutHide(0)
                        }
                        activity.findViewById<RelativeLayout>(R.id.rl_group_notice)
                            .setOnClickListener {
                                el.isGone()
                            }
                    }
                    // The id is saved even when the current user published the notice, so their
                    // own notice never pops up later.
                    SharedPreferencesUtils.sharedPreferencesUtils.setGroupNoticeHasReadedId(
                        activity.groupUid,
                        noticeList.last().noticeId
                    )
                }
            }
        }

        //判断群成员
        val groupMembers = UuGroupServer.getGroupMemberReq(activity.groupUid, 50, 0)
        // belongTo also becomes true if the current user's uid appears in this member response,
        // even without a match in the group lists.
        val memberList = groupMembers.memberInfoList
        if (memberList.isNotEmpty()) {
            for (member in memberList) {
                if (member.memberUid == UserController.instance.userInfo?.uid) {
                    belongTo = true
                }
            }
        }

        if (belongTo) {
            //for invite
            val applyRsp =
                UuGroupServer.getApplyJoinGroupMsgReq(
                    activity.groupUid,
                    0,
                    1
                )
            val applys = applyRsp.applyMsgList
            if (applys.isNotEmpty()) {
                val readApplyId = SharedPreferencesUtils.sharedPreferencesUtils.getGroupApplyHasReadedId(activity.groupUid)
                val apply = applys.last()
                // The stored read id is only read here, not written; the in-memory member info's
                // readApplyId is only ever raised, never lowered.
                if (apply.applyId > readApplyId) {
                    val memberInfo = ImIndexPageViewModel.getSelfGroupMemberInfo(activity.groupUid)
                    if (memberInfo != null && apply.applyId > memberInfo.readApplyId) {
                        memberInfo.readApplyId = apply.applyId
                    }
                }
                // The tip is shown whenever any application is returned, whether or not it was
                // already read.
                activity.findViewById<RelativeLayout>(R.id.tl_group_message_tip).visible()
            }
        }
    }
    // Both branches return the same ImController instance; the condition only decides whether the
    // more icon is visible.
    val handler = if (activity.isInfoLoaded) {
        activity.findViewById<ImageView>(R.id.moreIcon).visible()
        ImController.getInstance()
    } else {
        activity.findViewById<ImageView>(R.id.moreIcon).isGone()
        ImController.getInstance()
    }


    val info2 = handler.batchGetGroupInfoReq(intArrayOf(activity.groupUid))
    // The safe calls mean a null response or a non-zero ret leaves the title and isRestored
    // untouched.
    if (info2?.baseRsp?.ret == 0) {
        val inf = info2.groupInfoList.firstOrNull()
        // An empty list sets isRestored. Otherwise the member count goes into sourceType and the
        // title reads like "Team(12)".
        if (inf == null) {
            activity.isRestored = true
        } else {
            activity.sourceType = inf.memberNum
            activity.findViewById<TextView>(R.id.titleName).text =
                inf.groupName + "(" + inf.memberNum + ")"
            ImController.getInstance().groupName = inf.groupName
            activity.isRestored = false
        }
    }
    // Runs on every path, including the early exits from the block.
    activity.initChatFragment()
}
