/*
 * Mutable counters for one voice card: start and end times, click and show counts, play duration,
 * and a status that starts at Init.
 */
package com.welvevia.bean

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class VoiceCardStats {



    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var startTime: Long = 0L

    var endTime: Long = 0L

    /**
     * 点击次数
     */
    var clickCount: Long = 0L

    /**
     * 展示次数
     */
    var showCount: Long = 0L

    /**
     * 播放时长
     */
    var duration: Long = 0L

    /**
     * Unlike the other fields, assigning status first goes through a patch check, and a supported
     * patch leaves the old status in place.
     */
    var status: VoiceCardStatStatus = VoiceCardStatStatus.Init
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 7531,
                    arrayOf<Class<*>>(VoiceCardStatStatus::class.java), Void.TYPE).isSupported) return
            field = value
        }
}
