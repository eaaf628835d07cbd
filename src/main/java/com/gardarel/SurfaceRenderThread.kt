package com.gardarel

import android.view.Surface
import com.rennonix.happy.hclibrary.common.SDLog

/**
 * Drains a [VideoEncoderCore] while the caller draws frames onto its input surface. All encoder
 * calls run on this thread: [prepareFrame] has the encoder's ready output written to the muxer
 * before the next frame is drawn, so the encoder never runs out of buffers; [stopRender] ends
 * the stream, and the thread then releases the encoder, which reports its result.
 */
class SurfaceRenderThread(private val encoderCore: VideoEncoderCore) : Thread("SurfaceRenderThread") {

    private val lock = Object()
    private var ready = false
    private var running = false
    private var finished = false
    private var drainRequested = false
    private var stopRequested = false

    fun getSurface(): Surface? = encoderCore.inputSurface

    fun isRunning(): Boolean = synchronized(lock) { running }

    fun isReady(): Boolean = synchronized(lock) { ready && !finished }

    /**
     * Waits until the thread runs and has drained what the encoder holds.
     */
    fun prepareFrame() {
        synchronized(lock) {
            while (!ready && !finished) lock.wait()
            if (finished) return
            drainRequested = true
            lock.notifyAll()
            while (drainRequested && !finished) lock.wait()
        }
    }

    fun stopRender() {
        synchronized(lock) {
            stopRequested = true
            lock.notifyAll()
        }
    }

    override fun run() {
        synchronized(lock) {
            ready = true
            running = true
            lock.notifyAll()
        }
        try {
            while (true) {
                synchronized(lock) {
                    if (!drainRequested && !stopRequested) lock.wait(DRAIN_INTERVAL_MS)
                }
                if (synchronized(lock) { stopRequested }) break
                encoderCore.drainEncoder(false)
                synchronized(lock) {
                    drainRequested = false
                    lock.notifyAll()
                }
            }
            encoderCore.drainEncoder(true)
        } catch (e: Exception) {
            SDLog.e(TAG, e)
        } finally {
            encoderCore.release()
            synchronized(lock) {
                running = false
                finished = true
                lock.notifyAll()
            }
        }
    }

    companion object {
        private const val TAG = "SurfaceRenderThread"
        private const val DRAIN_INTERVAL_MS = 20L
    }
}
