package com.welvevia.view

import com.gardarel.VideoComposer
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.welvevia.R

class NewMePageSaveVideoLambda {

    fun execute() {
        val videos: MutableList<String> = ArrayList()
        videos.add("/storage/emulated/0/DCIM/Camera/video_1599808694159.mp4")
        videos.add("/storage/emulated/0/DCIM/Camera/video_1599809059146.mp4")
        // The cast succeeds because videos was created as an ArrayList, which the constructor
        // needs.
        val videoComposer = VideoComposer(
            videos as ArrayList<String>,
            "/storage/emulated/0/DCIM/Camera/video_composer.mp4"
        )
        // Only compose's boolean result decides which toast is shown.
        if (videoComposer.compose()) {
            ToastHelper.showResToast(R.string.save_video_success)
        }
        else{
            ToastHelper.showResToast(R.string.save_video_fail)
        }
    }
}
