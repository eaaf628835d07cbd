/*
 * Holds one gift award result, with its icon, counts, value and chip flag.
 */
package com.welvevia.view.giftaward

data class CubeGiftAwardData(
    val name: String,
    val iconUrl: String,
    val giftName: String,
    val count: Int,
    val isChip:Boolean,
    val giftValue:Int

)
