/*
 * Posts the level-up chat message when the delay scheduled by GuardLevelUpListLambda ends. It uses
 * that owner's push fields and the nickname refs it filled.
 */
package com.welvevia.livedata

import com.welvevia.data.RoomLevelUpAnchorGuardMsg
import kotlin.jvm.internal.Ref

class GuardLevelUpNameLambda(
    private val owner: GuardLevelUpListLambda,
    private val anchorNameRef: Ref.ObjectRef<String>,
    private val guarderNameRef: Ref.ObjectRef<String>
) : () -> Unit {
    override fun invoke() {
        owner.data.postMessages(
            listOf(
                RoomLevelUpAnchorGuardMsg(
                    owner.inf.anchorUid, anchorNameRef.element,
                    owner.inf.guarderUid, guarderNameRef.element,
                    owner.inf.anchorGuardLevel
                )
            )
        )
    }
}
