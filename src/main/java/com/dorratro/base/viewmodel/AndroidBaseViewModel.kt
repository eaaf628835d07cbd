/*
 * Base Android view model that logs when it is created and cleared, and lazily builds a
 * main-dispatcher coroutine scope backed by a SupervisorJob. On clearing it cancels that job and
 * unregisters itself from EventUtil and EventRegistry.
 */
package com.dorratro.base.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.dorratro.tt.core.coroutine.EmptyCoroutineAlert
import com.dorratro.tt.core.coroutine.TDispatchers
import com.dorratro.tt.core.event.EventUtil
import com.dorratro.tt.core.log.Log
import com.rennonix.ga.base.events.EventRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

open class AndroidBaseViewModel(application: Application) : AndroidViewModel(application) {

    private val tag = javaClass.simpleName
    /**
     * Set only when the lazy scope is first built, so it stays null for a view model that never
     * touched viewModelScope.
     */
    private var job: Job? = null

    init {
        Log.i(tag, "ViewModel init.")
    }

    /**
     * Building the scope stores its SupervisorJob in job, so one failed child coroutine does not
     * cancel the others.
     */
    private val viewModelScope_delegate = lazy{
        CoroutineScope(
            TDispatchers.main + EmptyCoroutineAlert() + SupervisorJob().also { setJob(it) }
        )
    }

    private fun setJob(job: Job) {
        this.job = job
    }

    val viewModelScope by viewModelScope_delegate

    override fun onCleared() {
        Log.i(tag, "ViewModel onCleared")
        super.onCleared()
        // Cancels the scope's job only if the scope was ever created
        job?.cancel()
        EventUtil.unregister(this)
        EventRegistry.unregister(this)
    }
}
