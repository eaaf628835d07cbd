/*
 * No-op () -> Unit singleton for callers that need a callback.
 */
package com.welvevia.slogComment

object EmptyAction7 : () -> Unit {
    override fun invoke() {}
}
