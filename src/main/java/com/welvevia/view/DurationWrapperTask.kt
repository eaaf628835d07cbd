/*
 * When run, passes the shared IntRef's current value to the result callback, read at call time
 * rather than at construction.
 */
package com.welvevia.view

import kotlin.jvm.internal.Ref

/**
 * @description: 下传结果回调
 */
class DurationWrapperTask(private val result: (Int) -> Unit, private val duration: Ref.IntRef) : Function0<Unit> {
    override fun invoke() {
        result(duration.element)
    }

}
