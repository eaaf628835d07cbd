package com.welvevia.viewholder

import com.welvevia.controller.ChannelController
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Asks the server for the noble info of [uids] and suspends until ChannelController has stored
 * it in its cache (getNobleLevelFromCache reads it afterwards).
 */
internal suspend fun loadNobleInfo(vararg uids: Int) {
    suspendCoroutine<Unit> { cont ->
        ChannelController.getInstance().reqUserNobelInfo(uids) { cont.resume(Unit) }
    }
}
