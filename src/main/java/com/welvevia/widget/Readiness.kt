/*
 * Exposes a single isReady check that reports whether the implementer is ready.
 */
package com.welvevia.widget

interface Readiness {

    fun isReady(): Boolean
}
