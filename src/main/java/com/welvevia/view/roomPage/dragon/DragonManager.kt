/*
 * Tracks how long the user stays in a room during a dragon event and reports each completed stay
 * unit to ChannelController. It also asks ChannelController for dragon-task energy when a gift is
 * sent, when a uid round happens and when the server day rolls over. A java Timer fires every
 * second off the main thread and posts MSG_TICK to a main-looper Handler. That handler works out
 * the remaining seconds from stayStartTime and tells the listener, while a delayed MSG_MIDNIGHT on
 * the same handler stops the timer and checks the dragon state. start registers for EventBus
 * events and arms the midnight message, and stop unregisters and clears all timing state through
 * reset.
 */
package com.welvevia.view.roomPage.dragon

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.format.DateUtils
import android.util.Log
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.op.OP
import com.welvevia.utils.TimeUtils
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.common.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Timer
import java.util.TimerTask

class DragonManager {

    /**
     * Called on the main thread with the remaining seconds on every tick, and once when all dragon
     * tasks are finished.
     */
    var listener: StayRoomListener? = null

    /**
     * Wall-clock millis when the current stay count began; 0 means no count yet, and several
     * methods set it lazily.
     */
    private var stayStartTime: Long = 0
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    private var handler: Handler? = null
    /**
     * Set by startTimer and cleared by stopTimer, so updateStayTime does not restart a timer that
     * is already running.
     */
    private var ticking: Boolean = false

    private val tag = "DragonManager"
    private val entrances: MutableList<DragonEntranceCombinationView.TipsData> = mutableListOf()

    interface StayRoomListener {
        fun onRemainingChanged(remainingSeconds: Int)
        fun onAllFinished()
    }

    fun start() {
        // start comes again with each refresh of the room's dragon (refreshDragonInfo): the manager is registered once
        EventBusHelper.registerIfNeeded(this)
        if (ChannelController.instance.checkDragonEventValid() > 0) {
            scheduleMidnightCheck()
        }
        updateStayTime()
    }

    fun stop() {
        EventBusHelper.unregister(this)
        reset()
    }

    /**
     * Does nothing once the stay task is complete. The start time is reset when the stored start,
     * shifted by serverTimeDiff seconds, is no longer on today's server day, and the midnight
     * check is re-armed at the same time. The listener is told at once so the UI does not wait a
     * second for the first tick.
     */
    private fun updateStayTime() {
        var needReschedule = false
        if (!ChannelController.instance.checkIfRoomStayTaskComplete()) {
            if (stayStartTime == 0L) {
                needReschedule = true
                stayStartTime = System.currentTimeMillis()
            } else if (!TimeUtils.isSameDay(stayStartTime + (MetaDataController.instance.serverTimeDiff * 1000))) {
                needReschedule = true
                scheduleMidnightCheck()
                stayStartTime = System.currentTimeMillis()
            }
            if (!ticking || needReschedule) {
                stopTimer()
                startTimer()
                listener?.onRemainingChanged(getRemainingUnitSeconds())
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftSend(event: OP.GiftSendEvent) {
        if (ChannelController.instance.checkDragonEventValid() > 0) {
            ChannelController.instance.getCertainTaskItem(11)?.let { sub ->
                val gift = MetaDataController.instance.getGiftInfoByGiftId(event.giftId)
                // The total value of the gift must reach the task's condition: for example, price
                // 10 times 5 sent gives 50, which meets a condition of 50.
                if (gift != null && gift.giftPrice > 0 && gift.giftPrice * event.sendCount >= sub.condition) {
                    launchMain {
                        ChannelController.instance.checkDragonTaskEnergyGained(
                            ChannelController.instance.getDragonEventId(),
                            true,
                            key = ChannelController.getGiftSendTaskKey()
                        )
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUidRound(event: OP.UidRoundEvent) {
        val eventId = ChannelController.instance.checkDragonEventValid()
        if (eventId > 0) {
            launchMain {
                ChannelController.instance.checkDragonTaskEnergyGained(
                    eventId,
                    true,
                    key = ChannelController.getUidRoundTaskKey()
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventId(event: OP.EventIdEvent) {
        updateStayTime()
    }

    private fun scheduleMidnightCheck() {
        val targetTime = MetaDataController.instance.serverTimeDiff * 1000
        // The modulo keeps the delay under one day; a negative result aborts without arming
        // anything.
        var delta = TimeUtils.millisUntilTomorrow(targetTime) % (24 * 60 * 60 * 1000)
        if (delta < 0) {
            Log.i(tag, "time error, deltaTime = $delta")
            return
        }
        ensureHandler()
        if (ChannelController.instance.testMidnight) {
            // The testMidnight flag replaces the real delay with 20 seconds.
            delta = (DateUtils.SECOND_IN_MILLIS * 20).toLong()
        }
        // Any pending midnight message is replaced, so at most one is ever queued.
        if (handler?.hasMessages(MSG_MIDNIGHT) == true) {
            handler?.removeMessages(MSG_MIDNIGHT)
        }
        // Adds a random delay of 0 to 10 seconds on top of the time until midnight.
        handler?.sendEmptyMessageDelayed(MSG_MIDNIGHT, delta + (10000L * Math.random()).toLong())
    }

    /**
     * Returns the unit length minus the elapsed seconds modulo the unit, so the value stays in 1
     * to unit. With a unit of 60, 130 s elapsed gives 130 % 60 = 10, so it returns 50; 59 s
     * elapsed returns 1 and 60 s returns 60.
     */
    fun getRemainingUnitSeconds(): Int {
        if (stayStartTime == 0L) {
            stayStartTime = System.currentTimeMillis()
        }
        val diff = (System.currentTimeMillis() - stayStartTime) / 1000
        val step = diff.toInt() % ChannelController.instance.stayRoomUnitTime
        val result = ChannelController.instance.stayRoomUnitTime - step
        return result
    }

    private fun startTimer() {
        if (stayStartTime == 0L) {
            stayStartTime = System.currentTimeMillis()
        }
        ticking = true
        // A fresh Timer is built only after stopTimer has cleared the old one; the first tick
        // comes after one second.
        if (timer == null) {
            ensureHandler()
            val tickHandler = handler
            timer = Timer()
            timerTask = object : TimerTask() {
                override fun run() {
                    tickHandler?.sendEmptyMessage(MSG_TICK)
                }
            }
            timer!!.schedule(timerTask, 1000, 1000)
        }
    }

    private fun stopTimer() {
        // Drops ticks that were queued but not yet handled, so none arrive after a stop.
        handler?.removeMessages(MSG_TICK)
        timer?.cancel()
        timer = null
        timerTask = null
        ticking = false
    }

    private fun ensureHandler() {
        if (handler == null) {
            handler = object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    // Skips messages once reset has cleared or replaced the handler field, so
                    // messages left on an old handler do nothing.
                    if (this !== handler) return
                    when (msg.what) {
                        MSG_MIDNIGHT -> {
                            stopTimer()
                            checkDragonState()
                        }
                        MSG_TICK -> {
                            val remain = getRemainingUnitSeconds()
                            listener?.onRemainingChanged(remain)
                            // 一个计时单位结束且仍是同一天时，上报停留时长
                            if (remain == 1) {
                                val time = stayStartTime + (MetaDataController.instance.serverTimeDiff * 1000)
                                if (TimeUtils.isSameDay(time)) {
                                    // The timer stays stopped after the report, and ticking is
                                    // false, so the next updateStayTime starts it again.
                                    stopTimer()
                                    ChannelController.instance.submitStayRoomTime { }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun rescheduleMidnightCheck() {
        scheduleMidnightCheck()
    }

    /**
     * Claims midnight energy while the event is valid; otherwise it resets and notifies the
     * listener only when every dragon task is finished.
     */
    private fun checkDragonState() {
        if (ChannelController.instance.checkDragonEventValid() > 0) {
            launchMain {
                ChannelController.instance.checkDragonTaskEnergyGained(
                    ChannelController.instance.getDragonEventId(),
                    true,
                    key = ChannelController.getMidnightTaskKey()
                )
            }
        } else {
            if (ChannelController.instance.checkDragonAllFinish()) {
                reset()
                listener?.onAllFinished()
            }
        }
    }

    /**
     * Does not unregister from EventBus. Clearing the handler makes ensureHandler build a new one,
     * and a zero stayStartTime starts the next count from scratch.
     */
    fun reset() {
        stopTimer()
        handler?.removeCallbacksAndMessages(null)
        handler = null
        entrances.clear()
        stayStartTime = 0L
    }

    companion object {
        /**
         * These codes tell apart the two kinds of message on the shared handler.
         */
        private const val MSG_TICK = 2
        private const val MSG_MIDNIGHT = 3
    }
}
