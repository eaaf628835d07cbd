/*
 * Launched once the recorder is prepared; its only work is hiding the activity's loading
 * indicator.
 */
package com.welvevia.activity

import kotlinx.coroutines.CoroutineScope
import com.welvevia.utils.hideLoading

class RecordPreparedCoroutine(
    private val activity: VoiceAcceptActivity
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        activity.hideLoading()
    }

}
