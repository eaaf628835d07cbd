/*
 * Bundles a send-gift operation, push info and a multiple-send response; each defaults to null.
 */
package com.welvevia.lottie

import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.UU.model.proto.nano.UuPush

data class NormalGiftWrap(
    val giftOp: UuGift.UU_SendGiftOp? = null,
    val giftInf: UuPush.UU_SendGiftInf? = null,
    val multipleSendGiftRsp: UuGift.UU_MultipleSendGiftRsp? = null,
)
