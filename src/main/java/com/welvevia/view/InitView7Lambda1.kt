/*
 * Callback that sets flipping and starts runCube only when giftCount is 0 and nothing is spinning.
 */
package com.welvevia.view

/**
 * 魔方类型为 0 且未在转动时开始转动
 */
class InitView7Lambda1 (private val fragment: RoomCubeDialogFragment): () -> Unit {

    override fun invoke() {
        with(fragment) {
            flipping = true
            if (giftCount == 0 && !spinning) {
                spinning = true
                runCube()
            }
        }
    }
}
