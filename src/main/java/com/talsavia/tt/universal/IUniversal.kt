package com.talsavia.tt.universal

import android.content.Context

interface IUniversal {

    /**
     * initCompleted reports whether setup succeeded. The push and feedback callbacks receive a code
     * and message.
     */
    public fun initUniversal(
        context: Context,
        host:String,
        udid:String,
        refreshTokenInterface: IRefreshToken,
        redirector: ILogRedirector,
        initCompleted: (succeed:Boolean) -> Unit)

    fun submitPushToken(token:String,platform:Int,appVersion:Int,callback: ((code:Int, msg:String?) -> Unit))

    fun removePushToken(token:String,appVersion:Int,callback: ((code:Int, msg:String?) -> Unit))

    fun submitFeedbackinfo(token:String,appVersion:Int,title:String,content:String,contact:String,appplatform:String,callback: ((Int,String?) -> Unit))

}
