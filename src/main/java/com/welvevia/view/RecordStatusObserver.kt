/*
 * A property delegate: after each change of the record status, it logs the new value and switches
 * swiping on or off on the page's record card cell.
 */
package com.welvevia.view

import com.welvevia.R
import com.rennonix.happy.hclibrary.common.SDLog
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class RecordStatusObserver(value: RecordCardPage.RecordStatus, private val page: RecordCardPage) :
        ObservableProperty<RecordCardPage.RecordStatus>(value) {

    override fun afterChange(property: KProperty<*>, oldValue: RecordCardPage.RecordStatus, newValue: RecordCardPage.RecordStatus) {
        SDLog.i(page.TAG, "newValue:$newValue")
        // 类型 3 不随状态切换滑动开关
        if (page.type != 3) {
            // PREPARE enables swiping and RECORDING disables it; any other status leaves the
            // current swipe setting as it is.
            when (newValue) {
                RecordCardPage.RecordStatus.PREPARE ->
                    (page.findViewCached(R.id.recordCardCell) as RecordCardCell).setCanSwipe(true)
                RecordCardPage.RecordStatus.RECORDING ->
                    (page.findViewCached(R.id.recordCardCell) as RecordCardCell).setCanSwipe(false)
                else -> {

                }
            }
        }
    }
}
