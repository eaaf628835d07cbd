/*
 * Declares a single no-argument callback, onDone, for signalling completion.
 */
package com.welvevia.widget

interface DoneCallback {

    fun onDone()
}
