/*
 * Supplies a PositionInfo for an index, or null.
 */
package com.welvevia.view.roomPage

interface LayoutProvider {
    fun getLayout(index: Int): PositionInfo?
}
