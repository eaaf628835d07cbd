@file:JvmName("ProtoExt")

package com.welvevia.utils

import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * A reply succeeded when its base reply is there and ret is 0.
 */
@JvmName("isOkRsp")
fun UuCommon.UU_BaseRsp?.isOk(): Boolean = this != null && ret == 0

fun isOk(baseRsp: UuCommon.UU_BaseRsp?): Boolean = baseRsp.isOk()

/**
 * Mic seat status bits: bit 1 (value 1) is the lock, bit 2 (value 2) the mute.
 */
@JvmName("isBit1SetOf")
fun Int.isBit1Set(): Boolean = this and 1 != 0

@JvmName("isBit2SetOf")
fun Int.isBit2Set(): Boolean = this and 2 != 0

fun isBit1Set(status: Int): Boolean = status.isBit1Set()

fun isBit2Set(status: Int): Boolean = status.isBit2Set()

/**
 * The mute bit of a user's own mic status (userStatus), which the user sets apart from the seat.
 */
fun isBit2SetCheck(userStatus: Int): Boolean = userStatus.isBit2Set()

fun UuCommon.UU_MicSeat.isMicLock(): Boolean = status.isBit1Set()

fun UuCommon.UU_MicSeat.isMicMute(): Boolean = status.isBit2Set()
