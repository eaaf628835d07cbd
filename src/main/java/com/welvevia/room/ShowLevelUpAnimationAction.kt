package com.welvevia.room

import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * One run of the level-up animation of [RoomView.showLevelUpAnimation]: the room, the level-up
 * shown and what to call once the animation and its tips are gone. Its loaders and tasks
 * (LevelUpLottieLoader, LevelUpCountBitmapLoader, LevelUpImageAssetDelegate, ShowLevelUpTipsTask,
 * HideLevelUpAnimationTask) read these.
 */
class ShowLevelUpAnimationAction(
    val roomView: RoomView,
    val showInfo: UuCommon.LevelUpInfo,
    val result: () -> Unit
)
