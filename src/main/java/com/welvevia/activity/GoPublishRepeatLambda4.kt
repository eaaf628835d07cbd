/*
 * Invoking this Function0 calls handleVoicePlay with true on the activity held by the stored
 * coroutine.
 */
package com.welvevia.activity

import kotlinx.coroutines.CoroutineScope

internal class GoPublishRepeatLambda4(private val `$receiver`: GoPublishCoroutine, private val `$this$launch`: CoroutineScope) : Function0<Unit> {
   override fun invoke() {
      `$receiver`.activity.handleVoicePlay(true)
   }
}
