/*
 * Callback that, given a user's info, removes the group's entry from the view model's uidRoles map
 * and stores the nickname plus a fixed suffix in levelNames under the group id. A null argument
 * changes nothing.
 */
package com.welvevia.viewmodel

import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlin.jvm.internal.Lambda

class GroupApplyLambda(private val item: UuGroup.UU_GroupInfo,private val viewModel: CircleViewModel,private val adminGroupMsgMap:
Map<*, *>):
    Lambda<Unit>(1), (UuCommon.UU_UserLiteInfo?) -> Unit {
    override fun invoke(info: UuCommon.UU_UserLiteInfo?) {
        info?.let {
            // 移除该群已记录的值，结果不再使用
            if (viewModel.uidRoles.containsKey(item.groupId)) {
                ValueWrapper(viewModel.uidRoles.remove(item.groupId))
            } else {
                CallbackDefaults
            }
            // Overwrites any earlier text for this group.
            viewModel.levelNames[item.groupId] = it.nickName+"申请进群"
        }
    }
}
