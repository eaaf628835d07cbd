/*
 * Requests the task ranking for the controller's micRankTaskEventId, passing the fixed arguments 2
 * and 100.
 */
package com.welvevia.controller

suspend fun TaskController.updateMic4RankTaskLambda2(): Any? {
    val micRankTaskEventId = micRankTaskEventId
    return reqGetTaskRankReq(micRankTaskEventId, 2, 100)
}
