/*
 * Failure callback that reports false through the outer lambda's result.
 */
package com.welvevia.controller

class ReqRoomDramaStorageDataFailureLambda(private val outer: ChannelController.ReqRoomDramaStorageDataLambda) : () -> Unit {
    override fun invoke() {
        outer.result(false)
    }
}
