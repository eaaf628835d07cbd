/*
 * Forwards to TaskController.instance.updateMic4RankTask and adds no logic of its own.
 */
package com.welvevia.controller

suspend fun updateMicView() {
    TaskController.instance.updateMic4RankTask()
}
