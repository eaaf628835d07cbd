/*
 * Builds the circle's group list for the view model by fetching admin, normal-member and visitor
 * groups for circleId, giving each group a preview line and a latest-activity time, sorting each
 * section by that time, then posting the three sections joined into groupList. Preview text goes
 * into levelNames and the sender of a chat preview into uidRoles, both keyed by group id. The
 * per-section time maps are local and keyed by the id as a string. A group's previews come from
 * its newest chat message, notice and join request, in that order, and a later source replaces an
 * earlier one only when its timestamp is strictly greater.
 */
package com.welvevia.viewmodel

import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.server.UuGroupServer
import com.welvevia.controller.CircleController
import com.welvevia.controller.ImController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.data.ImMsg

/**
 * Requests for each group are issued one after another, up to three per admin group, and the list
 * is posted only after all three sections are handled; the join-request preview text is the
 * exception, set from a callback.
 */
internal suspend fun com.welvevia.viewmodel.CircleViewModel.fetchCircleGroup(circleId: Int) {
    val cacheList = ArrayList<UuGroup.UU_GroupInfo>()

    val circleGroupRsp = CircleController.instance.getCircleGroup(circleId)

    // Latest-activity time per group, one map per section; these decide which source supplies the
    // preview and are handed to the comparators that order each section.
    val adminGroupNewer = mutableMapOf<String, Long>()
    val normalGroupNewer = mutableMapOf<String, Long>()
    val otherGroupNewer = mutableMapOf<String, Long>()

    // Any nonzero ret skips every lookup and posts the still-empty cacheList, so a failed call
    // yields an empty list.
    return when (circleGroupRsp.baseRsp.ret) {
        0 -> {

            // 管理部
            circleGroupRsp.adminGroupList?.let { list ->
                list.forEach {
                    val key = it.groupId.toString()
                    // Only admin groups are added to selectedUids.
                    selectedUids.add(it.groupId)
                    // 获取群组最新消息
                    val rsp = UuGroupServer.batchGetGroupMsgReq(it.groupId, Int.MAX_VALUE, 1, 1)

                    rsp.msgList?.let { msgList ->
                        if (msgList.isNotEmpty()) {

                            // Only the first returned message is used as the preview source.
                            val msg = msgList[0]
                            val imMsg = ImMsg.fromJson(msg.msgInfo.msgType, msg.msgInfo.msgContent)

                            adminGroupNewer[key] = msg.msgInfo.msgTime.toLong()
                            levelNames[it.groupId] = ImController.instance.getGroupMsgContent(msg.fromUid, imMsg)
                            uidRoles[it.groupId] = msg.fromUid
                        }
                    }

                    // 获取群组公告
                    val noticeRsp = UuGroupServer.getGroupNoticeReq(it.groupId, 0, 1)

                    noticeRsp.groupNoticeList?.let { msgList ->
                        if (msgList.isNotEmpty()) {
                            val notice = msgList[0]
                            // Absent or strictly older: a message at time 100 and a notice with
                            // pubTime 150 make the notice the preview with time 150, while a
                            // notice at 100 or earlier leaves the message preview in place.
                            if (!adminGroupNewer.containsKey(key) || (adminGroupNewer.containsKey(key) && adminGroupNewer[key]!! < notice.pubTime)) {
                                adminGroupNewer[key] = notice.pubTime.toLong()
                                levelNames[it.groupId] = notice.content
                                if (uidRoles.containsKey(it.groupId)) {
                                    // A notice preview has no sender, so the group's uidRoles
                                    // entry from the message is removed.
                                    ValueWrapper(uidRoles.remove(it.groupId))
                                } else {
                                    CallbackDefaults
                                }
                            }
                        }
                    }

                    // 获取入群申请消息
                    val applyRsp = UuGroupServer.getApplyJoinGroupMsgReq(it.groupId, 0, 1)

                    applyRsp.applyMsgList?.let { msgList ->
                        if (msgList.isNotEmpty()) {

                            val msg = msgList[0]
                            // An applyTime that does not parse as a number counts as 0, so it can
                            // only win when the group has no time recorded yet.
                            if (!adminGroupNewer.containsKey(key) || (adminGroupNewer.containsKey(key) && adminGroupNewer[key]!! < (msg.applyTime.toLongOrNull() ?: 0L))) {
                                adminGroupNewer[key] = msg.applyTime.toLongOrNull() ?: 0L

                                // The time is recorded right away, but the preview text is set
                                // only inside this callback and only when user info is non-null;
                                // otherwise the earlier preview remains.
                                UserInfoStashController.instance.getUserInfobyUid(msg.applyUid) { userInfo ->
                                    userInfo?.let { myInfo ->
                                        val notice = "${myInfo.nickName}申请加入群聊"
                                        levelNames[it.groupId] = notice
                                    }
                                }
                            }
                        }
                    }
                }

                // 对管理部群组排序
                if (list.size > 1) {
                    // Sorting reorders the response list in place before it is copied into
                    // cacheList, so cacheList receives the sorted order; lists with one item or
                    // none are left as they are.
                    list.sortWith(GroupValueComparator(adminGroupNewer))
                }
            }
            // orEmpty turns a null section into nothing added.
            cacheList.addAll(circleGroupRsp.adminGroupList.orEmpty())

            // 普通组
            circleGroupRsp.normalMemGroupList?.let { myList ->
                myList.forEach {
                    // Normal groups get message and notice previews but no join-request check, and
                    // they are not added to selectedUids.
                    val key = it.groupId.toString()

                    // 获取群组最新消息
                    val rsp = UuGroupServer.batchGetGroupMsgReq(it.groupId, Int.MAX_VALUE, 1, 1)
                    rsp.msgList?.let { msgList ->
                        if (msgList.isNotEmpty()) {
                            val msg = msgList[0]
                            val imMsg = ImMsg.fromJson(msg.msgInfo.msgType, msg.msgInfo.msgContent)
                            normalGroupNewer[key] = msg.msgInfo.msgTime.toLong()
                            levelNames[it.groupId] = ImController.instance.getGroupMsgContent(msg.fromUid, imMsg)
                            uidRoles[it.groupId] = msg.fromUid
                        }
                    }

                    // 获取群组公告
                    val noticeRsp = UuGroupServer.getGroupNoticeReq(it.groupId, 0, 1)
                    noticeRsp.groupNoticeList?.let { msgList ->
                        if (msgList.isNotEmpty()) {
                            val notice = msgList[0]
                            if (!normalGroupNewer.containsKey(key) || (normalGroupNewer.containsKey(key) && normalGroupNewer[key]!! < notice.pubTime)) {
                                normalGroupNewer[key] = notice.pubTime.toLong()
                                levelNames[it.groupId] = notice.content
                                if (uidRoles.containsKey(it.groupId)) {
                                    ValueWrapper(uidRoles.remove(it.groupId))
                                } else {
                                    CallbackDefaults
                                }
                            }
                        }
                    }
                }
                if (myList.size > 1) {
                    // Each section uses its own comparator class over its own time map.
                    myList.sortWith(GroupRankComparator(normalGroupNewer))
                }
            }
            // Normal groups follow all admin groups in cacheList.
            cacheList.addAll(circleGroupRsp.normalMemGroupList.orEmpty())

            // 游客部
            circleGroupRsp.otherGroupList?.let { list ->
                list.forEach {
                    // Visitor groups look only at notices, never at chat messages or join
                    // requests.
                    val key = it.groupId.toString()
                    // 获取群组公告
                    val noticeRsp = UuGroupServer.getGroupNoticeReq(it.groupId, 0, 1)
                    noticeRsp.groupNoticeList?.let { msgList ->
                        if (msgList.isNotEmpty()) {
                            val notice = msgList[0]
                            if (!otherGroupNewer.containsKey(key) || (otherGroupNewer.containsKey(key) && otherGroupNewer[key]!! < notice.pubTime)) {
                                otherGroupNewer[key] = notice.pubTime.toLong()
                                levelNames[it.groupId] = notice.content
                                if (uidRoles.containsKey(it.groupId)) {
                                    ValueWrapper(uidRoles.remove(it.groupId))
                                } else {
                                    CallbackDefaults
                                }
                            }
                        }
                    }

                    // A group without a notice falls back to its createTime, so every visitor
                    // group has a sort time: with no notice and createTime 500, its time is 500.
                    if (!otherGroupNewer.containsKey(key)){
                        otherGroupNewer[key] = it.createTime.toLong()
                    }
                }
                if (list.size > 1) {
                    list.sortWith(GroupSortComparator(otherGroupNewer))
                }
            }
            cacheList.addAll(circleGroupRsp.otherGroupList.orEmpty())

            // The posted order is admin groups, then normal groups, then visitor groups, each
            // already sorted.
            groupList.postValue(cacheList)

        }

        else -> {
            groupList.postValue(cacheList)
        }
    }
}
