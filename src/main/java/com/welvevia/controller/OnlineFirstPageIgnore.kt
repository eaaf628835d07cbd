/*
 * Accepts a Boolean and ignores it, serving as a no-op callback.
 */
package com.welvevia.controller

object OnlineFirstPageIgnore : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
    }
}
