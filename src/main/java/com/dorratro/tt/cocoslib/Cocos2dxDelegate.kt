/*
 * Hosts one Cocos engine view inside the activity's game view and passes the activity's lifecycle
 * on to it. create sets up the engine helper with the game's search path, builds the texture view
 * with its renderer and the shared edit text, makes it the helper's current view and adds it at
 * full size. A task queued on the GL thread then reports back, on the UI thread, to the
 * initialized listener. The paused flag makes sure the engine's pause and resume calls run only
 * when the state really changes.
 */
package com.dorratro.tt.cocoslib

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.dorratro.tt.core.log.Log
import com.dorratro.tt.gamebaselib.IGameEngineDelegate
import org.cocos2dx.lib.Cocos2dxEditText
import org.cocos2dx.lib.Cocos2dxGLTextureView
import org.cocos2dx.lib.Cocos2dxHelper
import org.cocos2dx.lib.Cocos2dxRenderer

/**
 * One Cocos engine instance shown in the activity's game view. The three edit views are the
 * engine's text input box (shown by the engine while a game asks for text).
 */
class Cocos2dxDelegate(
    private val editText: Cocos2dxEditText,
    private val editButton: Button,
    private val editLayout: LinearLayout
) : IGameEngineDelegate {

    private var glView: Cocos2dxGLTextureView? = null
    private var gameEngineInitializedListener: (() -> Unit)? = null
    /**
     * Starts true so the first resume gets through; repeated resume or pause calls are ignored
     * until the state flips.
     */
    private var paused = true

    /**
     * Called once the engine has started its scripts; the JSB delegate is bound then.
     */
    fun setMGameEngineInitializedListener(listener: () -> Unit) {
        gameEngineInitializedListener = listener
    }

    override fun create(activity: Activity, gameView: ViewGroup, gameUrl: String, gameId: String, uid: String, savedInstanceState: Bundle?) {
        Log.i(TAG, "create gameUrl:$gameUrl gameId:$gameId uid:$uid")
        Cocos2dxHelper.init(activity)
        Cocos2dxHelper.setSearchPath(gameUrl)
        val view = Cocos2dxGLTextureView(activity)
        view.setCocos2dxRenderer(Cocos2dxRenderer())
        view.setCocos2dxEditText(editText)
        // The helper's static view is the one the engine works with; destroy clears it again.
        Cocos2dxHelper.sCocos2DxGLTextureView = view
        gameView.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        glView = view
        // The listener fires only once the GL thread has run its queued work, and the call is
        // moved back to the UI thread.
        Cocos2dxHelper.runOnGLThread(Runnable {
            activity.runOnUiThread { gameEngineInitializedListener?.invoke() }
        })
    }

    override fun start(activity: Activity) {
    }

    override fun resume() {
        if (!paused) return
        paused = false
        Cocos2dxHelper.onResume()
        glView?.onResume()
    }

    override fun pause() {
        if (paused) return
        paused = true
        Cocos2dxHelper.onPause()
        glView?.onPause()
    }

    override fun saveInstanceState(outState: Bundle) {
    }

    override fun destroyView() {
        // Removes the view from whatever parent holds it; the helper still refers to it until
        // destroy.
        glView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        editButton.setOnClickListener(null)
        editLayout.visibility = android.view.View.GONE
    }

    override fun destroy() {
        glView = null
        Cocos2dxHelper.sCocos2DxGLTextureView = null
    }

    /**
     * The game does not take the back key; the activity handles it.
     */
    override fun backPress(activity: Activity): Boolean {
        return false
    }

    override fun windowFocusChanged(hasFocus: Boolean) {
        // Getting focus back resumes the engine; losing focus does not pause it.
        if (hasFocus) resume()
    }

    override fun requestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    }

    override fun activityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    companion object {
        private const val TAG = "Cocos2dxDelegate"
    }
}
