/*
 * Declares a single action with no arguments and no result, run through execute.
 */
package com.welvevia.base

interface GameTaskCallback {
    fun execute()
}
