/*
 * Stateless no-op function object; invoking it has no effect.
 */
package com.welvevia.slogComment

object EmptyAction6 : () -> Unit {
    override fun invoke() {}
}
