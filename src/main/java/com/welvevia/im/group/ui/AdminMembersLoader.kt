package com.welvevia.im.group.ui

import com.welvevia.im.group.GroupMemberCache
import com.rennonix.happy.hcservice.server.UuGroupServer
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.coroutines.CoroutineScope

// Loads the group's first members, caches them and refreshes the verify and dismiss views
suspend fun CoroutineScope.loadAdminMembers(activity: ImGroupInfoActivity) {
    val groupId = activity.groupId
    // Only the first 50 members from offset 0 are fetched, so larger groups are cached partially.
    val rsp = UuGroupServer.getGroupMemberReq(groupId, 50, 0)
    // On a nonzero ret, the cache and both views are left unchanged.
    if (rsp.baseRsp.ret != 0) return
    val members = rsp.memberInfoList.toMutableList()
    onMainThread {
        GroupMemberCache.groupMembers.put(activity.groupId, members)
        activity.updateVerifyVisibility()
        activity.updateDismissVisibility()
    }
}
