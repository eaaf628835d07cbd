/*
 * Queues tips and shows them one at a time through a TipDisplay. pushDate adds a tip and calls
 * scheduleCheck, which on the task starts showNext only when no tip is running and the subclass's
 * canShowNext agrees. showNext takes a tip by type order, marks the queue running and loads it
 * into iAnimation. The load callback leads to onTipFinished, which on the main thread dismisses
 * the tip, clears isRunning and checks again. tipList is shared across threads and guarded by
 * synchronizing on itself.
 */
package com.welvevia.widget

import android.os.Handler
import android.os.Looper
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.lottie.EffectWrap

/**
 * iAnimation may be null; then onTipFinished and clearTips do nothing, and a tip's load receives
 * null.
 */
abstract class AnimationTipQueue<T>(var iAnimation: TipDisplay<T, *>?) {
    val tag = "AbstractNormalGiftQueueManager"

    private val task = Task.create("AbstractShowWithoutViewGroupManager")
    /**
     * Set by showNext and cleared by onTipFinished, clearTips or the timeout in scheduleCheck;
     * while it is true no further tip is started.
     */
    var isRunning = false
    var lastShowTime = 0L
    //Max Show Time
    val timeout = 1000 * 30L
    val tipList = mutableListOf<ValueHolder<*>>()

    fun pushDate(tip: ValueHolder<*>, isHigh: Boolean = false) {
        // A high call adds nothing to the list; it only triggers a check of what is already
        // queued.
        if (isHigh) {
            scheduleCheck()
            return
        }

        SDLog.d(tag, "pushDate:${tip.toString()}   current size${tipList.size}")

        synchronized(tipList) {
            tipList.add(tip)
        }

        SDLog.d(tag, "pushfinish size:${tip.toString()}" + tipList.size)
        scheduleCheck()
    }

    fun scheduleCheck() {
        task.schedule(1L, object : Task.Action {
            override fun exec(): Task.Result? {
                // A tip that has been showing longer than the timeout no longer blocks the queue
                if (isRunning && System.currentTimeMillis() - lastShowTime > timeout) {
                    // With a timeout of 30000 ms, a tip shown at time t that never reports
                    // finishing stops blocking at the first check after t+30000.
                    isRunning = false
                }

                if (!isRunning && canShowNext()) {
                    // Recorded before showNext so that the timeout check measures from this start.
                    lastShowTime = System.currentTimeMillis()
                    showNext()
                }
                return null
            }
        })
    }

    fun onTipFinished(logTag: String) {
        SDLog.d(tag, logTag + "before size:" + tipList.size)
        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                iAnimation?.let {

                    synchronized(it) {
                        try {
                            // Runs on the main looper, so dismissals and the checks that follow
                            // happen in the order they were posted, together with clears.
                            iAnimation!!.dismiss()
                            isRunning = false
                            SDLog.d(tag, "after setRunning iAnimation:" + iAnimation)
                            scheduleCheck()
                            SDLog.d(tag, "after check iAnimation:" + iAnimation)
                            SDLog.d(tag, logTag + "after size:" + tipList.size)
                        } catch (e: Exception) {
                            LogUtil2.logException(e)
                        }
                    }
                }
            }
        })

    }

    fun showNext() {
        synchronized(tipList, {
            @Suppress("UNCHECKED_CAST")
            val tip = pollNextTip() as? ValueHolder<T>

            // If no tip of any listed type is found, isRunning stays false and nothing is shown.
            tip?.let {
                isRunning = true
                SDLog.d(tag, "pollFirstDate:${it.toString()}list size:" + tipList.size)
                // The callback's load is the finish signal: when the holder invokes it,
                // onTipFinished dismisses the tip and releases the queue.
                it.load(iAnimation, object : com.rennonix.happy.hclibrary.base.view.ValueHolder<ValueHolder<EffectWrap>>() {

                    override fun load() {
                        onTipFinished(tag)
                    }
                })

            }
        })

    }


    abstract fun canShowNext(): Boolean

    fun pollTipByType(type: Int): ValueHolder<*>? {
        // Scans from the front, so among tips with the same count the earliest pushed is taken;
        // pollNextTip calls this while holding the tipList lock.
        for (i in 0 until tipList.size) {


            if (tipList[i].count == type) {
                val tip = tipList[i]
                tipList.remove(tip)
                return tip
            }
        }
        return null
    }

    // Takes the first tip of the highest available priority
    fun pollNextTip(): ValueHolder<*>? {
        synchronized(tipList, {
            // Types are tried in this fixed order, and the first type with a match wins; for
            // example, a bannerType tip waits while any normalType tip remains.
            var tmp = pollTipByType(TipItem.lowType)
            if (tmp == null) {
                tmp = pollTipByType(TipItem.mediumType)
            }

            if (tmp == null) {
                tmp = pollTipByType(TipItem.highType)
            }
            if (tmp == null) {
                tmp = pollTipByType(TipItem.normalType)
            }
            if (tmp == null) {
                tmp = pollTipByType(TipItem.bannerType)
            }

            if (tmp == null) {
                tmp = pollTipByType(TipItem.popupType)
            }

            if (tmp == null) {
                tmp = pollTipByType(TipItem.noneType)
            }

            return tmp
        })
    }

    fun recycle() {
    }


    fun clearTips() {
        SDLog.d(tag, "before clear size:" + tipList.size + " iAnimation" + iAnimation)
        // Posted to the main looper, so it runs after dismissals already posted by onTipFinished.
        // The list is cleared only if iAnimation was non-null when called.
        val current = iAnimation
        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                current?.let {
                    synchronized(it) {
                        try {
                            it.dismiss()
                            isRunning = false

                            synchronized(tipList) {
                                tipList.clear()
                            }
                            SDLog.d(tag, "after tipList.clear() iAnimation:" + iAnimation)
                            SDLog.d(tag, "after clear size:" + tipList.size)
                        } catch (e: Exception) {
                            LogUtil2.logException(e)
                        }
                    }
                }
            }
        })

    }


    open fun destroy() {
        // clearTips captures iAnimation before it is set to null below, so its posted dismissal
        // still reaches the display.
        clearTips()
        recycle()
        iAnimation = null
    }

    companion object
}
