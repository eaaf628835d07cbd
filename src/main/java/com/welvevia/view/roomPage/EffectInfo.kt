/*
 * Plain value holder pairing a target uid with two URL strings.
 */
package com.welvevia.view.roomPage

class EffectInfo(
    val targetUid: Int,
    val userImgUrl: String,
    val effectUrl: String
)
