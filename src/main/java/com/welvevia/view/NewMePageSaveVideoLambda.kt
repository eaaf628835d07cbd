/*
 * Joins two fixed camera video files into one output file with VideoComposer and shows a toast for
 * the outcome. The composer reports back through an OnEditorListener: success and failure each
 * pick a string resource, and progress updates are dropped.
 */
package com.welvevia.view

import VideoHandle.OnEditorListener
import com.gardarel.VideoComposer
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.welvevia.R

class NewMePageSaveVideoLambda {

    fun execute() {
        val videos: MutableList<String> = ArrayList()
        videos.add("/storage/emulated/0/DCIM/Camera/video_1599808694159.mp4")
        videos.add("/storage/emulated/0/DCIM/Camera/video_1599809059146.mp4")
        // The cast succeeds because videos was created as an ArrayList.
        val videoComposer = VideoComposer(
            videos as ArrayList<String>,
            "/storage/emulated/0/DCIM/Camera/video_composer.mp4"
        )
        // Only the composer's outcome decides which toast is shown (720x1280 at 30 fps, no rotation).
        videoComposer.compose(720, 1280, 30, -1, 0, object : OnEditorListener {
            override fun onSuccess() {
                ToastHelper.showResToast(R.string.save_video_success)
            }

            override fun onFailure() {
                ToastHelper.showResToast(R.string.save_video_fail)
            }

            // Progress is discarded, so the user sees nothing until compose reports success or
            // failure.
            override fun onProgress(progress: Float) {}
        })
    }
}
