/*
 * Defines two no-argument hooks, onBegin and onEnd, for implementers.
 */
package com.welvevia.slogComment

interface SlogCallback {

    fun onBegin()

    fun onEnd()

}
