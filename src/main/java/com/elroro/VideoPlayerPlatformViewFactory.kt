/*
 * Builds Flutter platform views that each play one video through the shared ExoPlayerWrapper
 * instance. create reads the Flutter arguments into url and looper before calling start, because
 * start reads both fields. dispose stops the shared player only while it is still on this view's
 * url, so another view's playback keeps running.
 */
package com.elroro

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.google.android.exoplayer2.ui.PlayerView
import com.tencent.mars.xlog.Log
import com.welvevia.R
import com.welvevia.media.player.ExoPlayerWrapper
import com.rennonix.happy.hclibrary.base.view.inflate2

import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

class VideoPlayerPlatformViewFactory protected constructor() : PlatformViewFactory(null) {

    override fun create(context: Context?, viewId: Int, args: Any?): PlatformView {
        // The !! throws if Flutter passes a null context.
        val videoPlayerView = VideoPlayerView(context!!)
        videoPlayerView.setParams(args)
        videoPlayerView.start()
        return videoPlayerView
    }

    inner class VideoPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr), PlatformView {

        val TAG = "VideoPlayerView"
        var url = ""

        var looper = false

        init {
            inflate2(this, R.layout.flutter_video_player_view)
        }

        fun setParams(args: Any?){
            // args must be a Map, or the cast throws. Missing keys fall back to an empty url and
            // looping off.
            val map = args as Map<String, *>
            url = map["url"] as String? ?: ""
            looper = map["isLooping"] as Boolean? ?: false
            Log.d(TAG, "setParams invoke $args")
        }

        override fun getView(): View {
            Log.d(TAG, "getView invoke")
            return this
        }

        override fun dispose() {
            Log.d(TAG, "dispose invoke")
            releasePlayer()
        }

        override fun onFlutterViewAttached(flutterView: View) {
            super.onFlutterViewAttached(flutterView)
            Log.d(TAG, "onFlutterViewAttached invoke")
        }

        override fun onFlutterViewDetached() {
            super.onFlutterViewDetached()
            Log.d(TAG, "onFlutterViewDetached invoke")
        }

        fun start(){
            val playerView = findViewById<PlayerView>(com.shengdao.R.id.playerView)
            var gPlay = ExoPlayerWrapper.instance
            // The mode is 1 when looping and 0 otherwise. The completion callback is empty.
            gPlay.playVideoWithMode(playerView, url, if (looper) 1 else 0) {

            }
        }

        fun releasePlayer(){
            // The isCurrentUrl check stops the player only when this view's url is the one
            // playing.
            if (ExoPlayerWrapper.instance.isCurrentUrl(url)){
                ExoPlayerWrapper.instance.stopAll()
            }
        }

    }
}
