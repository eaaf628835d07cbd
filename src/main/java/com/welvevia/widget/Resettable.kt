/*
 * Declares one reset method that returns an implementer to its initial state.
 */
package com.welvevia.widget

/**
 *  用于状态重置
 */
interface Resettable {

    fun reset()
}
