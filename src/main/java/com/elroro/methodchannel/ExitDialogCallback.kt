package com.elroro.methodchannel

import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener

 class ExitDialogCallback(private val channel:UserMethodChannel) : OpenLoginAuthListener {
    override fun getOpenLoginAuthStatus(code: Int, message: String?) {
        // The exit dialog is shown for every code, before any fallback.
        UserMethodChannel.showExitDialogFor(channel)
        // any code other than 1000 falls back to binding the phone manually
        if (1000 != code){
            UserMethodChannel.openBindPhoneManuallyFor(channel)
        }
    }
}
