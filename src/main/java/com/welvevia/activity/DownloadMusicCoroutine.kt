package com.welvevia.activity

import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.welvevia.utils.hideLoading
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.downloadMusic(activity: NewSlogCreateActivity){
    // Hides loading on the main thread after 10 ms, tied to this scope.
    onMainThreadDelay(this, 10L){ activity.hideLoading() }
}
