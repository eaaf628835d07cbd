package com.welvevia.view

/**
 * Shows the duet song's lyric text on the record card once it is loaded (on the main thread).
 */
class RecordCardPageDuetSongAction(private val text: String, private val owner: RecordCardPageDuetSongCallback) : () -> Unit {
    override fun invoke() {
        TxtBodyLoadingLambda(text, owner.page).invoke()
    }
}
