package com.welvevia.slogv2

/**
 * Voices fetched and joined into one PCM file ([path]), with the length of each voice in
 * milliseconds, in order. [filePath] and [mergedPath] are other names of [path].
 */
data class VoiceMergeResult(val path: String?, val durations: List<Long>) {
    val filePath: String? get() = path
    val mergedPath: String? get() = path
}
