/*
 * Checks the event's dragon-task energy under a fresh request tag, then requests the reward;
 * result gets true when that callback fires.
 */
package com.welvevia.controller

suspend fun refreshDragonTaskDetail(
    controller: ChannelController,
    eventId: Int,
    result: (Boolean) -> Unit
) {
    val tag = ChannelController.getRequestTag()
    // The third argument keeps its default value
    controller.checkDragonTaskEnergyGained(eventId, false, tag = tag)
    controller.requestDragonReward(eventId) {
        result(true)
    }
}
