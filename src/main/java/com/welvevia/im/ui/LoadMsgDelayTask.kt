/*
 * Runs a round refresh on the observer's chat fragment.
 */
package com.welvevia.im.ui

internal class LoadMsgDelayTask constructor(private val observer: LoadMsgObserver) {
    fun run() {
        observer.fragment.refreshRound()
    }
}
