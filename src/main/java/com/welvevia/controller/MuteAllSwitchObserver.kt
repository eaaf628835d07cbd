/*
 * Property delegate that, after each assignment of the mute-all flag, logs the old and new values
 * and forwards the new one to the ChannelController's callback, if one is set.
 */
package com.welvevia.controller

import com.rennonix.happy.hclibrary.common.SDLog
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class MuteAllSwitchObserver(value: Boolean, private val channel: ChannelController) : ObservableProperty<Boolean>(value) {

    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue:Boolean){
        SDLog.i(channel.TAG,"enableTalk oldValue:$oldValue,newValue:$newValue")
        // Runs even when the new value equals the old, because ObservableProperty does not compare
        // them; a null callback skips notification.
        channel.muteAllSwitchCallback?.invoke(newValue)
    }

}
