package com.welvevia.utils

import android.os.SystemClock
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuAccountExtraServer
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

object ServerTimeUtil {

    // 与服务器时间的差
    var timeDiff: Long = 0

    // 获取与服务器时间的差值耗时
    var roundTripTime: Long = 0
        private set

    // 同步次数
    var syncCount = 0

    private var syncJob: Job? = null

    /**
     * 计算时间戳差值
     *
     * 计算思路如下:
     * 1.clientReqTime is the time when client request server
     * 2.clientRspTime is the time when client receive response from server
     * 3.serverRspTime is the timestamp returned by server
     * 4.we assume the server answers in the middle between clientReqTime and clientRspTime, so
     *
     * <code>
     * timeDiff = serverRspTime - (clientReqTime + clientRspTime)/2
     *          = (serverRspTime*2 - (clientReqTime + clientRspTime))/2
     * </code>
     *
     * 请求失败时返回 -1
     */
    private suspend fun measureTimeDiff(): Long {
        val clientReqTime = SystemClock.elapsedRealtime()
        SDLog.i("ServerTimeUtil", "clientReqTime:${clientReqTime}")
        val res = UuAccountExtraServer.getServerNowTimeReq(true)
        if (res.baseRsp.ret == 0) {
            val clientRspTime = SystemClock.elapsedRealtime()
            roundTripTime = clientRspTime - clientReqTime
            SDLog.i("ServerTimeUtil", "clientRspTime:${clientRspTime}")
            val serverRspTime = res.timestamp
            SDLog.i("ServerTimeUtil", "serverRspTime:${serverRspTime}")
            // Example: request at 1000, response at 1200 and server time 5000 give (10000 - 2200)
            // / 2 = 3900.
            return (2 * serverRspTime - (clientReqTime + clientRspTime)) / 2
        }
        return -1L
    }

    fun restartSync() {
        // Once three samples have been accepted, further restarts do nothing.
        if (syncCount >= 3) {
            return
        }
        // Only one sampling loop runs at a time.
        syncJob?.cancel()
        syncJob = launchMain {
            delay(3000)
            for (i in 0 until 100) {
                var diff = measureTimeDiff()
                SDLog.i("ServerTimeUtil", "diff:$diff")
                // Failed requests and samples with a round trip of 2000 ms or more are dropped and
                // not counted.
                if (roundTripTime < 2000 && diff != -1L) {
                    // Keeps the smallest accepted offset.
                    if (timeDiff == 0L || diff < timeDiff) {
                        timeDiff = diff
                    }
                    syncCount++
                }
                if (syncCount >= 3) {
                    // Cancels its own job, so the next delay throws and ends the loop.
                    syncJob?.cancel()
                }
                SDLog.i("ServerTimeUtil", "result timeDiff:$timeDiff")
                delay(4000)
            }
        }
    }

}
