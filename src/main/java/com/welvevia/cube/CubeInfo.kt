package com.welvevia.cube

import androidx.room.Entity

/**
 * A magic cube draw of one user (table RoomCubeInfo, keyed by userId and channelId): how many
 * spins the draw has, how far the spinning got, when it started and the awards as JSON.
 */
@Entity(tableName = "RoomCubeInfo", primaryKeys = ["userId", "channelId"])
data class CubeInfo(
    var userId: Int = 0,
    var channelId: Int = 0,
    var totalSpinCount: Int = 0,
    var currentSpinCount: Int = 0,
    var isSpin: Boolean = false,
    var isDoneSpin: Boolean = false,
    var startSpinTime: Long = 0L,
    var spinInterval: Long = 0L,
    var giftIdListStr: String = "",
    var hasShowDoneDialog: Boolean = false,
    var currentUserLucky: Int = 0,
    var luckyAwardId: Int = 0,
    var magicType: Int = 0
)
