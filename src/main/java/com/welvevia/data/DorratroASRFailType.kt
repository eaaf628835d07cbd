/*
 * Enumerates speech-recognition failure kinds, each carrying a fixed integer code.
 */
package com.welvevia.data

enum class DorratroASRFailType(val value: Int) {
    NONE(0),
    UPLOAD_FAIL(1),
    TRANSCODE_FAIL(2),
    RECOGNITION_FAIL(3),
    OVER_TIME_LIMIT(4),
    VERIFY_FAIL(5),
    MUTE_FILE(6)
}
