/*
 * Resolves the anchor and guarder nicknames for a guard-purchase push. It then schedules one
 * purchase message per entry and, when levelUp is set, posts a level-up message straight away.
 * Every scheduled AnchorGuardBuyLambda shares the same two name refs.
 */
package com.welvevia.livedata

import com.welvevia.data.RoomLevelUpAnchorGuardMsg
import com.rennonix.UU.model.proto.nano.UuAnchorGuard
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import kotlin.jvm.internal.Ref

class AnchorGuardListLambda(
    internal val data: RoomChatLiveData,
    internal val inf: UuPush.UU_BuyAnchorGuardInf
) : (List<UuCommon.UU_UserLiteInfo>?) -> Unit {
    override fun invoke(list: List<UuCommon.UU_UserLiteInfo>?) {
        // Both names default to a single space, which stays if the list is null or has no matching
        // uid.
        val anchorNameRef = Ref.ObjectRef<String>().apply { element = " " }
        val guarderNameRef = Ref.ObjectRef<String>().apply { element = " " }
        list?.forEach { info: UuCommon.UU_UserLiteInfo ->
            when (info.uid) {
                inf.anchorGuardInfo.anchorUid -> anchorNameRef.element = info.nickName
                inf.anchorGuardInfo.guarderUid -> guarderNameRef.element = info.nickName
            }
        }
        // each purchase message is posted after a 200 ms delay
        inf.anchorGuardBuyInfoList.forEachIndexed { _, info: UuAnchorGuard.UU_AnchorGuardBuyInfo ->
            onMainThreadDelay(data, 200, AnchorGuardBuyLambda(info, this, anchorNameRef, guarderNameRef))
        }
        // This post happens inside invoke, before any of the delayed purchase messages runs.
        if (inf.levelUp) {
            data.postMessages(
                listOf(
                    RoomLevelUpAnchorGuardMsg(
                        inf.anchorGuardInfo.anchorUid, anchorNameRef.element,
                        inf.anchorGuardInfo.guarderUid, guarderNameRef.element,
                        inf.anchorGuardInfo.anchorGuardLevel
                    )
                )
            )
        }
    }
}
