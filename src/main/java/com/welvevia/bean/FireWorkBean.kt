package com.welvevia.bean

/**
 * A firework launcher of the room: who set it ([uid], [urlImg]), how long it runs ([totalTime],
 * [remainSeconds] left, s) and how far its gift amount is ([holdAmount] of [targetAmount]; [gotNum]
 * fireworks won).
 */
class FireWorkBean {
    var uid: Int = 0
    var urlImg: String = ""
    var gotNum: Int = 0
    var holdAmount: Int = 0
    var targetAmount: Int = 0
    var remainSeconds: Int = 0
    var totalTime: Int = 0
}
