package com.welvevia.view.universe

internal suspend fun loadStageExploreData(fragment: RoomUniverseDialogFragment) {
    // Stage code reloads the round status (and the bet pool it names) through the view model.
    val viewModel = fragment.viewModel
    viewModel.fetchExploreUniverseStatus()
    if (viewModel.betPoolId > 0) {
        viewModel.fetchCurrentBetPoolInfo(viewModel.betPoolId)
    }
}
