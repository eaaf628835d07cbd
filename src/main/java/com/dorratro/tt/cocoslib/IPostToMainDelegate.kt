package com.dorratro.tt.cocoslib

/**
 * How the engine side gets work onto the app's main thread.
 */
interface IPostToMainDelegate {

    fun postToMain(runnable: Runnable, delayMillis: Long)
}
