/*
 * Runs toResolve on the given voice info from a suspending context.
 */
package com.welvevia.activity

import com.welvevia.bean.RecordCardVoiceInfo

class VoiceResolveTask(private val info: RecordCardVoiceInfo) {

    suspend fun resolve() {
        info.toResolve()
    }
}
