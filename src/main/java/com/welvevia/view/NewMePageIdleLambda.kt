package com.welvevia.view

/**
 * Calling execute does nothing and returns at once.
 */
class NewMePageIdleLambda {

    fun execute() {
        // No work is done here.
    }
}
