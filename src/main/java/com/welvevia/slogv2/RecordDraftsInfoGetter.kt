/*
 * Wraps one RecordDraftsInfo as a no-argument function that returns that same instance on every
 * call.
 */
package com.welvevia.slogv2

import com.welvevia.bean.RecordDraftsInfo

class RecordDraftsInfoGetter(private val recordDraftsInfo: RecordDraftsInfo) :
    () -> RecordDraftsInfo {
    override fun invoke(): RecordDraftsInfo {
        return recordDraftsInfo
    }
}
