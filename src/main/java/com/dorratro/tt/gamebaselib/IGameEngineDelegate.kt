package com.dorratro.tt.gamebaselib

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

/**
 * Life of one game engine instance, driven by the activity that shows the game.
 */
interface IGameEngineDelegate {

    /**
     * Builds the engine into [gameView] and loads the game found under [gameUrl].
     */
    fun create(activity: Activity, gameView: ViewGroup, gameUrl: String, gameId: String, uid: String, savedInstanceState: Bundle?)

    fun start(activity: Activity)

    fun resume()

    fun pause()

    fun saveInstanceState(outState: Bundle)

    fun destroyView()

    fun destroy()

    /**
     * @return true when the engine handled the back press itself
     */
    fun backPress(activity: Activity): Boolean

    fun windowFocusChanged(hasFocus: Boolean)

    fun requestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)

    fun activityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
