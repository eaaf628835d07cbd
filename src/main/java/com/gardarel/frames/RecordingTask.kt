/*
 * Draws one frame per loop pass until the frame creator reports it is finished, passing its
 * progress percentage to the listener after each frame, then finishes the recording and reports
 * 100 with true.
 */
package com.gardarel.frames

class RecordingTask(private val recorder: VideoRecorder2, private val frameCreator: FrameCreator,
                    private val listener: (Int, Boolean) -> Unit) {

    fun run() {
        while (hasMoreFrames()) {
            recorder.drawFrame(frameCreator)
            val progress = frameCreator.progressPercent
            listener.invoke(progress, false)
        }

        recorder.finishRecording()
        listener.invoke(100, true)
    }

    private fun hasMoreFrames(): Boolean {
        return !frameCreator.isFinish
    }
}
