/*
 * Invoking this Function0 reaches the activity through the stored coroutine and calls its
 * pausePlayer method.
 */
package com.welvevia.activity

import kotlinx.coroutines.CoroutineScope

internal class GoPublishRepeatLambda3(private val `$receiver`: GoPublishCoroutine, private val `$this$launch`: CoroutineScope) : Function0<Unit> {
   override fun invoke() {
      `$receiver`.activity.pausePlayer()
   }
}
