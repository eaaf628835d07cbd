/*
 * Pairs a caption text color with its stroke color, both Ints.
 */
package com.welvevia.bean

import java.io.Serializable

data class CaptionsBean(var textColor:Int,var strokeColor:Int) : Serializable
