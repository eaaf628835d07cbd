/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package com.welvevia.media.recoder

object StartDirectNoOpCallback : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {}

}
