/*
 * Enforces a per-user daily viewing allowance and blocks play during ban windows. checkLock posts
 * OpenTimeLockEvent inside a ban window or when 3 ms or less remain. Otherwise it starts a
 * one-second CountDownTimer from the stored remaining time. Each tick saves that time under
 * uid-keyed SpUtils entries and periodically re-checks the ban windows. A ban hit or the timer
 * finishing posts the lock event and stops the timer.
 */
package com.welvevia.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.welvevia.utils.TimeUtils
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import java.util.Calendar

class YouthPageViewModel : ViewModel() {
    private var timer: CountDownTimer? = null
    private val tag = javaClass.simpleName
    private val tickInterval = 1 * 1000L //时间步长
    private val banDuration = 10 * 1000L //禁播时段检查间隔 10秒
    /**
     * Read once when the view model is created and 0 when there is no user info, so a later login
     * does not change the storage keys.
     */
    private var uid = UserController.getInstance().userInfo?.uid ?: 0 //获取用户id
    /**
     * Milliseconds since the last ban-window check during a countdown, reset to 0 at each check.
     */
    private var elapsedTime: Long = -1L
    /**
     * -1 means no countdown has started yet, and in that state saveState does not write a
     * remaining time.
     */
    private var remainingTime: Long = -1L

    fun checkLock() {
        val isOnBanTime = isOnBanTime()
        if(isOnBanTime){
            SDLog.i(tag, "isOnBanTime:$isOnBanTime")
            stopTimer()
            EventBusHelper.post(OP.OpenTimeLockEvent())
            return
        }
        val triggerTime = loadRemainingTime()
        // Values are milliseconds, so this only catches an allowance that is used up, for example
        // a stored 0.
        if (triggerTime <= 3) {
            SDLog.i(tag, "AgeTimeLock triggerTime:$triggerTime")
            EventBusHelper.post(OP.OpenTimeLockEvent())
        } else {
            SDLog.i(tag, "startTimer triggerTime:$triggerTime")
            // Cancels any running timer first so two countdowns never run at once.
            stopTimer()
            startTimer(triggerTime)
        }
    }

    private fun startTimer(triggerTime: Long) {
        remainingTime = triggerTime
        elapsedTime = 0
        timer = object : CountDownTimer(triggerTime, tickInterval) {
            override fun onTick(millisUntilFinished: Long) {
                // State is saved before subtracting, so the stored value lags one tick. With 1500
                // ms left, it saves 1500 and drops to 500; the next tick sets 0 without saving,
                // and onFinish then stores 0.
                if (remainingTime - tickInterval <= 0) {
                    remainingTime = 0
                } else {
                    saveState()
                    remainingTime -= tickInterval
                }
                // elapsedTime grows by 1000 per tick and reaches 10000 after ten ticks, so the ban
                // check runs on every eleventh tick.
                if (elapsedTime >= banDuration) {
                    if (isOnBanTime()) {
                        elapsedTime = 0
                        saveState()
                        EventBusHelper.post(OP.OpenTimeLockEvent())
                        stopTimer()
                        return
                    }
                    elapsedTime = 0
                } else {
                    elapsedTime += tickInterval
                }

            }

            // The 0 saved here makes a later checkLock on the same day lock at once.
            override fun onFinish() {
                elapsedTime = 0
                remainingTime = 0
                saveState()
                EventBusHelper.post(OP.OpenTimeLockEvent())
                stopTimer()
            }
        }
        timer?.start()
    }

    /**
     * 停止计时
     */
    fun stopTimer() {
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
    }

    /**
     * 读取当天剩余可用时长，跨天则重置为40分钟
     */
    private fun loadRemainingTime(): Long {
        // Defaults to the current time when nothing is stored for this uid.
        val lastReadTime = SpUtils.getDefault().getLong(
            "${uid}_YouthModel_LastReadTime", System.currentTimeMillis()
        )
        if (TimeUtils.isSameDay(lastReadTime)) {
            val remainingTime = SpUtils.getDefault()
                .getLong("${uid}_YouthModel_LastElapsedTime", 40 * 60 * 1000L)
            // Negative stored values are clamped to 0.
            return if (remainingTime > 0L) remainingTime else 0
        }
        // When isSameDay rejects the stored time, both entries are reset, and 40 * 60 * 1000 is
        // 2,400,000 ms.
        SpUtils.getDefault().putLong2("${uid}_YouthModel_LastReadTime", System.currentTimeMillis())
        SpUtils.getDefault().putLong2("${uid}_YouthModel_LastElapsedTime", 40 * 60 * 1000L)
        return 40 * 60 * 1000L
    }

    /**
     * 保存读取时间及剩余时长
     */
    fun saveState() {
        SpUtils.getDefault().putLong2("${uid}_YouthModel_LastReadTime", System.currentTimeMillis())
        if (remainingTime != -1L) {
            SpUtils.getDefault().putLong2("${uid}_YouthModel_LastElapsedTime", remainingTime)
        }
        SDLog.d(tag, "uid:$uid YouthModel elapsedTime: $remainingTime")
    }

    /**
     * 判断当前时间是否在禁止播放时间段
     */
    fun isOnBanTime(): Boolean {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        val httpLoginMetaData = MetaDataController.getInstance().httpLoginMetaData
        val playList = httpLoginMetaData?.minorModelBanPlayTimeList
        // Missing metadata or an empty list means no ban.
        if (playList.isNullOrEmpty()) {
            return false
        } else {
            // Seconds since midnight, so 21:30:15 gives 21*3600 + 30*60 + 15 = 77415, compared
            // with beginTime and endTime in the same unit.
            val nowTime = calendar[Calendar.HOUR_OF_DAY] * 60 * 60 +
                    calendar[Calendar.MINUTE] * 60 +
                    calendar[Calendar.SECOND]
            playList.forEach {
                // Both bounds are exclusive, so a time exactly at beginTime or endTime is not
                // banned.
                if (it.beginTime < nowTime && nowTime < it.endTime) {
                    return true
                }
            }
            return false
        }
    }

    companion object
}
