/*
 * Queues tips and shows them one at a time on a single TipView. pushDate adds a tip under the tips
 * lock and calls scheduleNext, whose task shows the next tip only when running is false and
 * canShow() is true. showNextTip takes a tip by type priority through pollTip and removeTip, sets
 * running, and hands the tip a ValueHolder whose load calls finishTip. finishTip dismisses the
 * view on the main thread, clears running and schedules again, so each finished tip pulls in the
 * next.
 */
package com.welvevia.widget

import android.os.Handler
import android.os.Looper
import com.rennonix.happy.hclibrary.base.view.ValueHolder
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.lottie.EffectWrap

/**
 *  抽象tip展示队列
 *  TipItem和对应的TipView泛型需一致
 *
 *  @param view 实际展示组件
 */
@Suppress("UNCHECKED_CAST")
abstract class AbstractTipQueue<T>(view: TipView<T, *>?) {

    companion object

    /**
     * Only release changes this, setting it to null, after which a later finishTip finds no view
     * and does nothing.
     */
    var view: TipView<T, *>? = view
        private set

    val tag = "AbstractShowTipsManager"

    /**
     * 等待展示的tip
     */
    val tips = mutableListOf<TipItem<*>>()

    /**
     * 用于超时看门狗
     */
    val timeout = 30000L
    /**
     * Example: a tip shown at 1000 ms that never finishes is treated as done by a task running
     * after 31000 ms, since the elapsed 30001 exceeds timeout.
     */
    var lastShownTime = 0L

    /**
     * 标记是否正在展示tip
     */
    var running = false

    /**
     * Every scheduleNext call schedules its action on this one task.
     */
    private val task = Task.create("AbstractShowWithoutViewGroupManager")

    /**
     * 将tip压入到队列中等待展示
     *
     * @param abstractTips 待处理的tip
     * @param immediate 为true时不入队, 只触发一次调度
     */
    fun pushDate(abstractTips: TipItem<*>, immediate: Boolean = false) {
        if (immediate) {
            scheduleNext()
            return
        }
        SDLog.d(tag, "pushDate:${abstractTips.toString()}   current size${tips.size}")
        synchronized(tips) {
            tips.add(abstractTips)
        }
        SDLog.d(tag, "pushfinish size:${abstractTips.toString()}${tips.size}")
        scheduleNext()
    }

    /**
     * 执行展示任务
     */
    fun scheduleNext() {
        task.schedule(1L, object : Task.Action {
            override fun exec(): Task.Result? {
                /**
                 * 超时重置
                 */
                if (running && System.currentTimeMillis() - lastShownTime > timeout) {
                    // Watchdog for a tip whose holder never calls load.
                    running = false
                }
                // If canShow() is false, nothing retries until the next pushDate or finishTip
                // calls scheduleNext.
                if (running || !canShow()) return null
                lastShownTime = System.currentTimeMillis()
                showNextTip()
                return null
            }
        })
    }

    /**
     * 结束当前tip
     */
    fun finishTip(tagFogLog: String) {
        SDLog.d(this.tag, "${tagFogLog}before size:${tips.size}")
        // Runs on the main thread whatever thread the tip finished on.
        Handler(Looper.getMainLooper()).post {
            if (view != null) {
                // Same monitor clearTips takes, so a dismissal and a clear never interleave.
                synchronized(view!!) {
                    try {
                        view!!.dismiss2()
                        running = false

                        SDLog.d(this.tag, "after setRunning iEmotion:" + view)
                        // Comes after running = false so the new task sees the queue as idle.
                        scheduleNext()
                        SDLog.d(this.tag, "after check iEmotion:" + view)
                        SDLog.d(this.tag, "${tagFogLog}after size:${tips.size}")
                    } catch (e: Exception) {
                        // If dismiss2 throws, running stays true until the watchdog clears it.
                        LogUtil2.logException(e)
                    }

                }
            }
        }
    }

    /**
     * 展示下一个tip
     */
    fun showNextTip() {
        synchronized(tips) {
            // Because generics are erased, this cast yields null only when pollTip finds no tip.
            val pollFirstDate = pollTip() as? TipItem<T>

            //检查显示
            pollFirstDate?.let {
                // Set before show so any task running meanwhile treats the queue as busy.
                running = true
                SDLog.d(this.tag, "pollFirstDate:${it.toString()}" + "list size:${tips!!.size}")
                it.show(view, object : ValueHolder<TipItem<EffectWrap>>() {
                    override fun load() {
                        finishTip(tag)
                    }
                })
            }
        }
    }

    /**
     * 按优先级获取一个tip
     */
    fun pollTip(): TipItem<*>? {
        synchronized(tips) {
            // Example: with a normal tip and a banner tip queued, the banner comes out first, and
            // a high tip ranks after low and medium ones.
            return removeTip(TipItem.bannerType)
                    ?: removeTip(TipItem.overlayType)
                    ?: removeTip(TipItem.lowType)
                    ?: removeTip(TipItem.mediumType)
                    ?: removeTip(TipItem.highType)
                    ?: removeTip(TipItem.popupType)
                    ?: removeTip(TipItem.dialogType)
                    ?: removeTip(TipItem.normalType)

        }
    }

    /**
     * 根据类型获取tip
     */
    fun removeTip(type: Int): TipItem<*>? {
        (0..tips.size - 1).forEach {
            // Takes the first match in insertion order, so tips of one type leave in FIFO order.
            if (tips[it].type == type) {
                tips[it].let {
                    tips.remove(it)
                    return it
                }
            }
        }
        return null

    }

    /**
     * 重置
     *
     * (主线程中)结束当前展示并清空等待队列
     */
    fun clearTips() {
        SDLog.d(tag, "before clear size:${tips!!.size} iEmotion" + view)
        // Captured so the posted clear still dismisses the view after release has set view to
        // null.
        val current = view
        // Clearing runs later on the main thread, and only if view was non-null when called.
        Handler(Looper.getMainLooper()).post {
            if (current != null) {
                synchronized(current) {
                    try {
                        current.dismiss2()
                        running = false
                        synchronized(tips) { tips!!.clear() }
                        SDLog.d(tag, "after tipList.clear() iEmotion:" + view)
                        SDLog.d(tag, "after clear size:${tips.size}")

                    } catch (e: Exception) {
                        LogUtil2.logException(e)
                    }

                }
            }
        }
    }

    /**
     * Gate that every scheduled task checks before showing anything.
     */
    abstract fun canShow(): Boolean

    fun onCleared() {}

    /**
     * clearTips only posts its work, so view is already null when the clear runs.
     */
    open fun release() {
        clearTips()
        onCleared()
        view = null
    }
}
