/*
 * Success callback that reports true through the outer lambda's result.
 */
package com.welvevia.controller

class ReqRoomDramaStorageDataSuccessLambda(private val outer: ChannelController.ReqRoomDramaStorageDataLambda) : () -> Unit {
    override fun invoke() {
        outer.result(true)
    }
}
