/*
 * Writes the user's random lover sex into a shared IntRef that callers read after invoke.
 */
package com.welvevia.view.randomlove

import com.welvevia.controller.UserController
import kotlin.jvm.internal.Ref

class RandomLoverSexLoader(
    private val sex: Ref.IntRef
) {
    suspend operator fun invoke() {
        sex.element = UserController.get().getRandomLoverSex()
    }
}
