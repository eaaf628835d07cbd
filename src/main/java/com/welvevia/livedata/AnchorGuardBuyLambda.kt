/*
 * Posts one chat message for a single guard purchase. AnchorGuardListLambda schedules one instance
 * for each entry in the push's purchase list.
 */
package com.welvevia.livedata

import com.welvevia.data.RoomOpenAnchorGuardMsg
import com.rennonix.UU.model.proto.nano.UuAnchorGuard
import kotlin.jvm.internal.Ref

class AnchorGuardBuyLambda(
    private val info: UuAnchorGuard.UU_AnchorGuardBuyInfo,
    private val owner: AnchorGuardListLambda,
    private val anchorNameRef: Ref.ObjectRef<String>,
    private val guarderNameRef: Ref.ObjectRef<String>
) : () -> Unit {
    override fun invoke() {
        // Names are read from the shared refs when this runs, so they hold what the lookup filled
        // in before scheduling. The purchase's effectiveDays is passed alongside the full info.
        owner.data.postMessages(
            listOf(
                RoomOpenAnchorGuardMsg(
                    owner.inf.anchorGuardInfo.anchorUid,
                    anchorNameRef.element,
                    owner.inf.anchorGuardInfo.guarderUid,
                    guarderNameRef.element,
                    info,
                    info.effectiveDays
                )
            )
        )
    }

}
