/*
 * Turns each view model update of raw member records into display items for the member screen. It
 * first sets whether the invite button is clickable and visible. It then fetches user profiles for
 * all member uids and rebuilds the activity's members list and adapter. Finally it fills
 * GroupMemberCache.groupMembers for the group once, if that entry is still empty.
 */
package com.welvevia.im.group.ui

import android.view.View
import androidx.lifecycle.Observer
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.UserController
import com.welvevia.im.group.GroupMemberCache
import com.welvevia.im.group.model.GroupMemberItem
import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.happy.hcservice.server.UuGroupServer
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.android.synthetic.main.activity_imgroupmember.*

class MemberListObserver(private val activity: ImGroupMemberActivity) : Observer<List<UuGroup.UU_GroupMemberInfo>> {
    override fun onChanged(members: List<UuGroup.UU_GroupMemberInfo>) {
        updateMembers(members)
    }
    //更新成员
    fun updateMembers(members:List<UuGroup.UU_GroupMemberInfo>) {
        // With no cached group info, maxNum is 0, so any list, even an empty one, disables the
        // invite button.
        val maxNum: Int = GroupMemberCache.groupInfos[activity.groupId]?.maxNum ?: 0
        if (members.size >= maxNum) {
            activity.tvMoreBase.isClickable = false
            activity.tvMoreBase.setBackgroundResource(R.drawable.shape_round_rect_r15_fill_3f3b54)
        }
        // The button is shown only when the current user's uid is in the list; with no user info
        // the uid is 0.
        val uid = UserController.instance.userInfo?.uid ?: 0
        val owner = members.find { it.memberUid == uid }
        if (owner == null) {
            activity.tvMoreBase.visibility = View.GONE
        } else {
            activity.tvMoreBase.visibility = View.VISIBLE
        }
        val uids = mutableListOf<Int>()
        members.forEach {
            uids.add(it.memberUid)
        }
        activity.doLaunch {
            val batchUsers = UserController.instance.batchGetUserInfoByUidReq(uids.toIntArray())
            activity.members.clear()
            // Pairs the i-th member with the i-th returned profile and drops the rest. With 5
            // members and 3 profiles only 3 items are made, and a null result gives an empty list.
            for ((index, groupMemberInfo) in members.withIndex()) {
                if (index < (batchUsers?.size ?: 0)) {
                    activity.members.add(
                        GroupMemberItem(
                            groupMemberInfo,
                            batchUsers?.get(index)?.sex, batchUsers?.get(index)?.nickName, batchUsers?.get(index)?.urlImg, batchUsers?.get(index)?.ageTime
                        )
                    )
                }
            }
            activity.memberAdapter?.setList(activity.members)
        }
        // Fetched only when no entry exists; a non-zero ret leaves the cache unset, so the next
        // update tries again.
        if (GroupMemberCache.groupMembers[activity.groupId] == null) {
            activity.doLaunch {
                val groupMemberRsp =
                    UuGroupServer.getGroupMemberReq(activity.groupId, 50, 0)
                onMainThread {
                    if (groupMemberRsp.baseRsp.ret == 0) {
                        val members = groupMemberRsp.memberInfoList.toMutableList()
                        GroupMemberCache.groupMembers[activity.groupId] = members
                    }
                }

            }

        }
    }
}
