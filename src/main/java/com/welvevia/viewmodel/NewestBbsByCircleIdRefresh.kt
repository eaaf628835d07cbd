/*
 * If the request is marked auto-refresh, posts true to autoRefreshLive, then clears
 * circleBbsList's value when circleBbsList is non-null.
 */
package com.welvevia.viewmodel

class NewestBbsByCircleIdRefresh(
    private val request: NewestBbsByCircleIdRequest
) : () -> Unit {

    override fun invoke() {
        if (request.isAutoRefresh) {
            request.viewModel.autoRefreshLive.postValue(true)
        }
        request.viewModel.circleBbsList?.value = null
    }
}
