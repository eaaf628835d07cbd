/*
 * Draws frames from a TimedLottieSequence into a VideoRecorder until the sequence is finished,
 * reporting progress through the listener with false after each frame and 100 with true once
 * recording ends.
 */
package com.gardarel.frames

class FrameEncoder(
    private val recorder: VideoRecorder,
    private val frameCreator: TimedLottieSequence,
    private val listener: (Int, Boolean) -> Unit,
) {
    fun encode() {
        while (hasMoreFrames()) {
            val mainFrame = frameCreator.nextMainFrame()
            val leftFrame = frameCreator.nextHeadOneFrame()
            val rightFrame = frameCreator.nextHeadTwoFrame()
            val inRange = frameCreator.isInJoinRange()

            recorder.drawFrame(mainFrame, leftFrame, rightFrame, inRange)
            val progressPercent = frameCreator.getProgressPercent()
            listener.invoke(progressPercent, false)
        }
        // Runs before the final callback, so a listener that sees true knows finishRecording has
        // already returned.
        recorder.finishRecording()
        listener.invoke(100, true)
    }

    private fun hasMoreFrames() = !frameCreator.isFinished()
}
