/*
 * Holds the display data for one room entry: its id, background, online count, name, type, label
 * name and label background id, and three game-related strings.
 */
package com.welvevia.im.group.adapter

data class RoomInfoEx(
        val roomId: Int,
        val roomBg: String,
        val roomOnlineCount: Int,
        val roomName: String,
        val roomType: Int,
        //标签名称
        val labelName: String,
        //标签背景id
        val labelBgId: Int,
        //游戏攒局
        val roomGameUrl: String,
        val roomGameName: String,
        val roomMicUserUrl: String
)
