package com.gardarel.frames

import com.welvevia.controller.ImController

/**
 * 帧编码循环控制器
 * 负责主循环逻辑和进度回调
 *
 * 职责：
 * - 驱动帧编码循环
 * - 管理进度更新
 * - 处理退出条件
 */
class FrameEncodeLoop(
    private val recorder: FrameRecorder,
    private val frameCreator: UserHeadSequence,
    private val listener: (progressPercent: Int, finished: Boolean) -> Unit
) {

    /**
     * 执行帧编码循环
     *
     * 流程：
     * 1. 循环获取每帧内容
     * 2. 更新Provider状态
     * 3. 将帧交给编码器处理
     * 4. 触发进度回调
     * 5. 循环完成后通知最终状态
     *
     * 退出条件：
     * - 序列结束（hasFrames() == false）
     * - ImController.exitMix == true
     */
    fun encodeFrames() {
        // Checked once per frame, so exitMix stops the loop only after the current frame is added.
        // An aborted run still reaches finish() and reports (100, true), the same as a complete
        // one.
        while (hasFrames() && !ImController.instance.exitMix) {
            // 1. 获取当前帧
            val mainFrame = frameCreator.nextMainFrame()
            val userFrame = frameCreator.nextMaleFrame()

            // 2. 推进编码
            frameCreator.updateSlots()
            // The current user and both queues are read after updateSlots(), so the recorder gets
            // this frame's updated slot state.
            recorder.addFrame(
                mainFrame, userFrame,frameCreator.getCurrentUser(),
                frameCreator.getLeftQueue(),frameCreator.getRightQueue()
            )

            // 3. 触发进度回调（未完成）
            listener(frameCreator.getProgressPercent(), false)
        }

        // 4. 循环结束，完成编码

        recorder.finish()

        // 5. 触发完成回调
        listener(100, true)
    }

    /**
     * 判断是否还有帧需要处理
     * @return true 如果还有帧处理，false 如果已完成所有帧
     */
    private fun hasFrames(): Boolean {
        return !frameCreator.isFinished()
    }
}
