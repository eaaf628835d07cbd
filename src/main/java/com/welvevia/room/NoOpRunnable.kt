/*
 * Runnable whose run method does nothing at all.
 */
package com.welvevia.room

object NoOpRunnable : Runnable {
    override fun run() {
    }

}
