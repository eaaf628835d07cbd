package com.welvevia.viewmodel

/** A load of the newest posts of the circle in front of [viewModel]; [isAutoRefresh]: the page refreshes itself. */
class NewestBbsByCircleIdRequest(
    val viewModel: SLogViewModel,
    val isAutoRefresh: Boolean
)
