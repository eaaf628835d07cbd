/*
 * Waits 200 ms, then shows levelUpView with the given info and passes result through to it.
 */
package com.welvevia.room

import com.welvevia.view.roomPage.LevelUpView
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.delay

suspend fun RoomView.showLevelUpDialog(levelUpInfo: UuCommon.LevelUpInfo, result: (Any?) -> Unit) {
    delay(200)
    levelUpView.show(levelUpInfo, result)
}
