/*
 * Holds optional float positions, a view size and a private roomTemplateId.
 */
package com.welvevia.view.roomPage

class PositionInfo(val position: List<Float>?, private val roomTemplateId: Int, val viewSize: Int)
