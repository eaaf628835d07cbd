package com.elroro.methodchannel

import com.chuanglan.shanyan_sdk.O00000o.O0000Oo

 class ExitDialogCallback(private val channel:UserMethodChannel) : O0000Oo {
    override fun O000000o(code: Int, message: String?) {
        // The exit dialog is shown for every code, before any fallback.
        channel.showExitDialog()
        // any code other than 1000 falls back to binding the phone manually
        if (1000 != code){
            channel.openBindPhoneManually()
        }
    }
}
