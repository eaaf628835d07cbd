/*
 * A Task action that posts an OP.MarkerTwentyEight event on UIBus and returns null as its result.
 */
package com.welvevia.view.homePage.findCommon.voice

import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.common.event.UIBus

object SwipeLikeAnimationAction : Task.Action{
    override fun exec(): Task.Result? {
        UIBus.post(OP.MarkerTwentyEight())
        return null
    }


}
