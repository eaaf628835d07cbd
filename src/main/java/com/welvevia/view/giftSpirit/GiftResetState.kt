/*
 * Holds two read-only flags that tell whether lucky gifts and normal gifts were reset; both are
 * fixed at construction.
 */
package com.welvevia.view.giftSpirit

class GiftResetState(isLuckyGiftReset: Boolean, isNormalGiftReset: Boolean) {
    /** 是否重置过幸运礼物 */
    val luckyGiftReset: Boolean
    /** 是否重置过普通礼物 */
    val normalGiftReset: Boolean

    init {
        luckyGiftReset = isLuckyGiftReset
        normalGiftReset = isNormalGiftReset
    }
}
