/*
 * Callback that sets locked and starts runCube only when giftCount is 1 and nothing is spinning.
 */
package com.welvevia.view

/**
 * 魔方类型为 1 且未在转动时开始转动
 */
class InitView7Lambda2 (private val fragment: RoomCubeDialogFragment): () -> Unit {

    override fun invoke() {
        with(fragment) {
            locked = true
            if (giftCount == 1 && !spinning) {
                spinning = true
                runCube()
            }
        }
    }
}
