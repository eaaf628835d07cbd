package com.welvevia.view.universe

internal suspend fun loadStageExploreData(fragment: RoomUniverseDialogFragment) {
    // Stage code reloads through the fragment's loadUniverseData.
    fragment.loadUniverseData()
}
