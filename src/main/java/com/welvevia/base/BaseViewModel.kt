/*
 * Gives view models coroutine launchers on viewModelScope, so started jobs are cancelled when the
 * view model is cleared; launch and launchUIDelay use mainContext, launchBackground uses
 * ioContext.
 */
package com.welvevia.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.ioContext
import com.rennonix.happy.hclibrary.base.view.mainContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    /**
     * 主线程运行协程
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job {
        // Errors thrown by block are not caught here, unlike in launchUIDelay.
        return viewModelScope.launch(mainContext, block = block)
    }

    /**
     * 主线程运行协程方法块 延迟若干时间
     */
    fun launchUIDelay(delayTime: Long, block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch(mainContext) {
            // The wait sits outside the try, so cancellation during the delay ends the job without
            // logging.
            delay(delayTime)
            try {
                block()
            } catch (error: Throwable) {
                LogUtil2.logInfo("launchUIDelay error : ${error.message}")
            }
        }
    }

    /**
     * 子线程运行协程
     */
    fun launchBackground(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch(ioContext, block = block)
    }
}
