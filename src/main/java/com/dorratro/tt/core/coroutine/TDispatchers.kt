package com.dorratro.tt.core.coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers the tt libraries run their coroutines on.
 */
object TDispatchers {

    val main: CoroutineDispatcher
        get() = Dispatchers.Main

    val diskIO: CoroutineDispatcher
        get() = Dispatchers.IO
}
