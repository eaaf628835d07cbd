package com.welvevia.bean

/** Where the statistics of one voice card's listening stand (VoiceCardStats.status). */
enum class VoiceCardStatStatus {
    /** Not played yet. */
    Init,

    /** Playing; the start is recorded. */
    Playing,

    /** Stopped; the listening time is taken. */
    Stop
}
