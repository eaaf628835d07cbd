/*
 * Builds a no-argument callback that refreshes the activity's comment state and then calls
 * dismiss2.
 */
package com.welvevia.activity

import kotlinx.coroutines.CoroutineScope

class LaunchRefreshAction(private val activity: SlogDetailActivity,private val scope: CoroutineScope) : () -> Unit {
    override fun invoke() {
        activity.refreshCommentState()
        activity.dismiss2()
    }
}
