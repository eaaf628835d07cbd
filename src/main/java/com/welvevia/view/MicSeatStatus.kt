package com.welvevia.view

import com.welvevia.utils.isMicLock
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * What a mic seat shows: empty, locked, taken, or empty after its last user left.
 */
enum class MicSeatStatus {
    Close, LOCK, USE, LeftMic
}

/**
 * A locked seat (bit 1 of status) is LOCK whoever sits on it; otherwise the seated uid, then the
 * last user's uid, tell the rest.
 */
fun UuCommon.UU_MicSeat.statusValue(): MicSeatStatus = when {
    isMicLock() -> MicSeatStatus.LOCK
    uid != 0 -> MicSeatStatus.USE
    lastMcUid != 0 -> MicSeatStatus.LeftMic
    else -> MicSeatStatus.Close
}
