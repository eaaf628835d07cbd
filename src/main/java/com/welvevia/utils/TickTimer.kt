/*
 * Counts a remaining time down by interval on a single-thread scheduled executor and delivers
 * results on the main thread through a Handler. stop only sets a flag, so the next tick shuts the
 * executor and posts onFinish. A tick whose snapshot is 0 or less posts onCancel and shuts the
 * executor instead of calling onTick.
 */
package com.welvevia.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

open class TickTimer(private var totalTime: Long, private val interval: Long, private val listener: TickListener) {

    private var remaining: Long = totalTime
    private var stopRequested: Boolean = false
    private var paused: Boolean = false

    private val handler = Handler(Looper.getMainLooper())
    private var executor = Executors.newSingleThreadScheduledExecutor()

    @Synchronized
    fun start() {
        stopRequested = false
        paused = false
        // Only the schedule uses the clamped value; remaining still drops by the raw interval.
        val effectiveInterval = if (interval < 1) 1 else interval
        // A shut-down executor rejects new tasks, so a fresh one is created.
        if (executor.isShutdown) {
            executor = Executors.newSingleThreadScheduledExecutor()
        }
        executor.scheduleWithFixedDelay(
            TickRunnable(),
            effectiveInterval,
            effectiveInterval,
            TimeUnit.MILLISECONDS
        )
    }

    @Synchronized
    fun stop() {
        stopRequested = true
    }

    inner class TickRunnable : Runnable {
        override fun run() {
            if (stopRequested) {
                executor.shutdown()
                handler.post {
                    listener.onFinish()
                }
            } else if (!paused) {
                // Example: totalTime 3000 and interval 1000 give onTick(2000), onTick(1000), then
                // onCancel at 0.
                remaining -= interval
                handler.post(object : Runnable {
                    // Captured when posted, so the main thread sees this tick's value even if
                    // later ticks change remaining.
                    private var snapshot = remaining

                    override fun run() {
                        if (snapshot <= 0) {
                            listener.onCancel()
                            executor.shutdown()
                        } else {
                            listener.onTick(snapshot)
                        }
                    }
                })
            }
        }
    }

    interface TickListener {
        fun onTick(millisRemaining: Long)
        fun onCancel()
        fun onFinish()
    }
}
