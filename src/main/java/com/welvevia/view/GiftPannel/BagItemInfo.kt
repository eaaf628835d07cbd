package com.welvevia.view.GiftPannel

/**
 * One backpack slot: the item kind (1 gift, 2 prop) and the id of the gift or prop it links to.
 * Callers also read the link id as giftId and the kind as position, as the backpack lookups take
 * (id, type).
 */
data class BagItemInfo(var type: Int, var linkId: Int) {
    val giftId: Int
        get() = linkId

    val position: Int
        get() = type
}
