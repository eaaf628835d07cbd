/*
 * Reacts to a new group member list by switching the group info screen between its member and
 * non-member layouts, then loading member profiles into two lists. Each onChanged hands the list
 * to refreshMembers, which reads and writes state on the passed ImGroupInfoActivity: groupInfo,
 * notFromSearch, inGroupMembers and the two adapters. Profiles are fetched in one batch inside
 * doLaunch and stored in inGroupMembers. The adapters are then filled on the main thread from
 * copies of that list.
 */
package com.welvevia.im.group.ui

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.UserController
import com.welvevia.im.group.model.GroupMemberItem
import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.happy.hclibrary.base.view.onMainThread

class ImGroupInfoActivityInitObserver3<T>(private val activity:ImGroupInfoActivity): Observer<T> {
    override fun onChanged(t: T) {
        // T is erased at runtime, so this cast only checks that t is a List; a wrong element type
        // fails later, when members are read.
        refreshMembers(t as List<UuGroup.UU_GroupMemberInfo>)
    }

    fun refreshMembers(ls: List<UuGroup.UU_GroupMemberInfo>) {
        //判断是否在群中
        val uid = UserController.getInstance().userInfo?.uid ?: 0
        val findUserInGroupInfo =
            ls.find { uid == it.memberUid }
        if (findUserInGroupInfo == null) {
            activity.findViewById<Group>(R.id.ingroup).visibility = View.GONE
            activity.findViewById<Group>(R.id.uningroup).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.quit).visibility = View.GONE
            activity.findViewById<TextView>(R.id.apply).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.toChat).visibility = View.GONE
            // A null groupInfo makes this comparison false, so the circle description is then
            // shown.
            if (activity.groupInfo?.circleId==0){
                activity.findViewById<TextView>(R.id.circleGoupDesc).visibility = View.GONE
            }else{
                activity.findViewById<TextView>(R.id.circleGoupDesc).visibility = View.VISIBLE
            }

            activity.enableMenuBtn(true)
        } else {
            activity.findViewById<Group>(R.id.ingroup).visibility = View.VISIBLE
            activity.findViewById<Group>(R.id.uningroup).visibility = View.GONE
            activity.findViewById<TextView>(R.id.apply).visibility = View.GONE
            activity.updateAdminVisibility()
            if (activity.notFromSearch) {
                // The owner gets no quit button; when both groupInfo and user info are null, the
                // two nulls compare equal and the button stays hidden.
                if (activity.groupInfo?.ownerUid == UserController.getInstance().userInfo?.uid) {
                    activity.findViewById<TextView>(R.id.quit).visibility = View.GONE
                } else {
                    activity.findViewById<TextView>(R.id.quit).visibility = View.VISIBLE
                }
                activity.findViewById<TextView>(R.id.toChat).visibility = View.GONE
                activity.setTitle(activity.getString(R.string.im_group_setting))
            } else {
                activity.findViewById<TextView>(R.id.quit).visibility = View.GONE
                activity.findViewById<TextView>(R.id.toChat).visibility = View.VISIBLE
                activity.setTitle(activity.getString(R.string.im_group_info))
            }
        }
        activity.enableMenuBtn(false)
        // Uids are collected in list order so the batch reply can be matched to members by index.
        val ids = arrayListOf<Int>()
        for (i in ls.indices) {
            ids.add(ls[i].memberUid)
        }
        activity.doLaunch {
            val batchGetUserInfoByUid =
                UserController.getInstance().batchGetUserInfoByUidReq(ids.toIntArray())
            activity.inGroupMembers.clear()
            for (i in ls.indices) {
                // Members beyond the returned profile count are dropped: 5 members with 3 profiles
                // give 3 items, and a null reply gives none.
                if (i < (batchGetUserInfoByUid?.size ?: 0)) {
                    activity.inGroupMembers.add(
                        GroupMemberItem(
                            ls[i],
                            batchGetUserInfoByUid?.get(i)?.sex,
                            batchGetUserInfoByUid?.get(i)?.nickName,
                            batchGetUserInfoByUid?.get(i)?.urlImg,
                            batchGetUserInfoByUid?.get(i)?.ageTime
                        )
                    )
                }
            }
            onMainThread {
                // Shows member count over capacity, for example 7 members in a group of 200 shows
                // 7/200.
                activity.findViewById<TextView>(R.id.groupMenmber).text =
                    "${ls.size}/${activity.groupInfo?.maxNum}"
                val tempInGroup = arrayListOf<GroupMemberItem>()
                // Working on a copy means the blank entry appended below lands in tempInGroup, not
                // in inGroupMembers.
                tempInGroup.addAll(activity.inGroupMembers)
                // The first adapter gets at most 4 members and the second at most 10; with 7
                // members that is 4 plus the blank entry, and all 7.
                var temp =
                    if (tempInGroup.size > 4) tempInGroup.subList(0, 4) else tempInGroup.subList(
                        0,
                        tempInGroup.size
                    )
                val tempUnInGroup = arrayListOf<GroupMemberItem>()
                tempUnInGroup.addAll(activity.inGroupMembers)
                val temp2 =
                    if (tempUnInGroup.size > 10) tempUnInGroup.subList(0, 10) else tempUnInGroup.subList(
                        0,
                        tempUnInGroup.size
                    )
                // A trailing entry with empty member info and no profile fields is always appended
                // to the first list.
                temp.add(GroupMemberItem(UuGroup.UU_GroupMemberInfo(), null, null, null, null))
                activity.inGroupAdapter?.setList(temp)
                activity.unInGroupAdapter?.setList(temp2)
            }
        }
        // Called right after launching the profile load, so it does not wait for that work to
        // finish.
        activity.isAdminOrOwner()
    }
}
