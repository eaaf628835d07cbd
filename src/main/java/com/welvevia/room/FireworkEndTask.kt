/*
 * Task action that ends a firework run by reporting success to invokeResult.
 */
package com.welvevia.room

import com.welvevia.lottie.LottieEffectParams
import com.rennonix.happy.hclibrary.base.task.Task

class FireworkEndTask (private val invokeResult: (Boolean) -> Unit,
                       private val list: List<LottieEffectParams>) : Task.Action{

    override fun exec(): Task.Result? {

        // Reports true whatever the list holds, and returns null rather than a Task.Result.
        invokeResult(true)
        return null
    }
}
