/*
 * Measures recording delay by playing a test track from external storage while an
 * AccompanyRecorder captures it. The recorder is set up first, then after five seconds the player
 * and the recorder's start call begin together. Five seconds later the player is stopped and
 * released before the recorder is stopped.
 */
package com.welvevia.test

import android.media.MediaPlayer
import android.os.Environment
import com.welvevia.controller.MediaController
import com.welvevia.media.recoder.AccompanyRecorder
import com.rennonix.happy.hclibrary.base.view.onSubThread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.io.File

/**
 * 录制延时测试
 */
suspend fun CoroutineScope.recordDelayTest() {
    val path = File(Environment.getExternalStorageDirectory(), "testbgm.m4a").absolutePath
    val testPlayer = MediaPlayer()
    testPlayer.setDataSource(path)
    // Playback must be prepared before start(), and this call blocks until the file is loaded.
    testPlayer.prepare()

    val mineRecorder = AccompanyRecorder()
    val outputPath = MediaController.getOutputFile().absolutePath
    mineRecorder.startRecording(outputPath, true)
    //5s后开始录制
    delay(5000)
    testPlayer.start()
    mineRecorder.start(outputPath, false, true) { i, j -> }
    //再过5s结束录制
    delay(5000)
    testPlayer.stop()
    testPlayer.release()
    mineRecorder.stop { i, j ->
        onSubThread {
            mineRecorder.getOutputPath()
            MediaController.getCacheFile().absolutePath
        }
    }

}
