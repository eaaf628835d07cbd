/*
 * Send, receive and enlarged coordinates, read by index as x then y.
 */
package com.welvevia.room

class PositionInfo(val sendPosition: List<Float>, val receivePosition: List<Float>, val bigPosition: List<Int>)
