/*
 * Adapts a user lookup result to callback(level, names). The level comes from the first guard
 * entry, or 0 if the list is empty, and a null user list passes null names.
 */
package com.welvevia.view

import com.rennonix.UU.model.proto.nano.UuAnchorGuard
import com.rennonix.youyou.model.proto.nano.UuCommon

class GuardAnchorCallback(private val callback: (Int, List<String>?) -> Unit, private val anchorGuardInfoList: List<UuAnchorGuard.UU_AnchorGuardInfo>) : (List<UuCommon.UU_UserLiteInfo>?) -> Unit {
    override fun invoke(list: List<UuCommon.UU_UserLiteInfo>?) {
        callback(anchorGuardInfoList.firstOrNull()?.anchorGuardLevel
                ?: 0, list?.map { it.nickName }?.toList())
    }
}
