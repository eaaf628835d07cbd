/*
 * Resolves the anchor and guarder nicknames for a guard level-up push. It then schedules
 * GuardLevelUpNameLambda, which shares both name refs, to post the level-up message after a delay.
 */
package com.welvevia.livedata

import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import kotlin.jvm.internal.Ref

class GuardLevelUpListLambda(
    internal val data: RoomChatLiveData,
    internal val inf: UuPush.UU_GuardLevelUpInf
) : (List<UuCommon.UU_UserLiteInfo>?) -> Unit {
    override fun invoke(list: List<UuCommon.UU_UserLiteInfo>?) {
        val anchorNameRef = Ref.ObjectRef<String>().apply { element = " " }
        val guarderNameRef = Ref.ObjectRef<String>().apply { element = " " }
        // A null list or a missing uid leaves the single-space default. When anchorUid equals
        // guarderUid, only the anchor name is filled.
        list?.forEach { info: UuCommon.UU_UserLiteInfo ->
            when (info.uid) {
                inf.anchorUid -> anchorNameRef.element = info.nickName
                inf.guarderUid -> guarderNameRef.element = info.nickName
            }
        }
        onMainThreadDelay(data, 200, GuardLevelUpNameLambda(this, anchorNameRef, guarderNameRef))
    }
}
