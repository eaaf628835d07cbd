/*
 * Process-wide singleton that runs Runnables on named thread pools, creating one
 * ThreadPoolExecutor per tag on first use and reusing it afterwards. Pool sizes come from the CPU
 * count, and overflow goes to a handler that only logs.
 */
package com.rennonix.happy.hclibrary.base.view

import com.rennonix.happy.hclibrary.base.util.LogUtil2
import java.util.HashMap
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class TaskExecutor private constructor() {
    private var executors: HashMap<String, ThreadPoolExecutor> = HashMap<String, ThreadPoolExecutor>()

    /**
     * Synchronized so concurrent first calls for one tag create a single pool.
     */
    @Synchronized
    private fun getExecutor(taskName: String): ThreadPoolExecutor {
        var executor: ThreadPoolExecutor? = executors[taskName]
        if (executor == null) {
            // Example with 4 CPUs: 5 core threads, at most 9 threads and 128 queued tasks;
            // anything beyond that goes to LoggingRejectionHandler.
            executor = ThreadPoolExecutor(
                    corePoolSize,
                    maximumPoolSize,
                    keepAliveSeconds.toLong(),
                    TimeUnit.SECONDS,
                    ArrayBlockingQueue<Runnable>(queueCapacity),
                    Executors.defaultThreadFactory(),
                    LoggingRejectionHandler)
            // Core threads also exit after 3 idle seconds, so an idle pool keeps no threads.
            executor!!.allowCoreThreadTimeOut(true)
            executors[taskName] = executor
        }

        return executor
    }

    fun execute2(tag: String = "defTask", runnable: Runnable) {
        getExecutor(tag).execute(runnable)
    }

    companion object Factory {
        fun getInstance(): TaskExecutor {
            return InstanceHolder.getInstance()
        }
    }

    private object InstanceHolder {
        private val instance = TaskExecutor()
        fun getInstance(): TaskExecutor {
            return instance
        }
    }

    object LoggingRejectionHandler: RejectedExecutionHandler {
        /**
         * A rejected task is logged and dropped; execute2 does not throw for it.
         */
        override fun rejectedExecution(r: Runnable?, executor: ThreadPoolExecutor?) {
            LogUtil2.logDebug("$Factory  RejectedExecutionHandler----")
        }

    }

    private val cpuCount: Int = Runtime.getRuntime().availableProcessors()

    private val corePoolSize: Int = cpuCount + 1

    private val maximumPoolSize: Int = cpuCount * 2 + 1

    private val keepAliveSeconds: Long = 3

    private val queueCapacity: Int = 128

}
