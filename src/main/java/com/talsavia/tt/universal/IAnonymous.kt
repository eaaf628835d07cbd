/*
 * Contract for anonymous-user services: an init with host, device id, app ids and an optional log
 * redirector, then feedback submission and fetching upload-log or data-center signatures, each
 * answered through a callback with an integer code and message.
 */
package com.talsavia.tt.universal

import android.content.Context
import com.talsavia.tt.anonymousBean.DataCenterSign
import com.talsavia.tt.bean.UploadSign

interface IAnonymous {

    fun initIAnonymous(applicationContext: Context,host:String,udid:String,app_id:Int,platform:Int,app_type:Int,logRedirector:ILogRedirector?)

    fun submitFeedBackMsg(appId:Int,type:Int,content:String,callback:((Int, String) -> Unit)?)

    fun submitFeedBackAnonymous(
        appId: Int,
        appVersion:String,
        udid:String,
        title:String,
        content: String,
        contact : String,
        callback:((Int, String) -> Unit)?)

    fun getUploadLogSign(uploadUrl:String,appId:Int,fileName:String,callback: ((Int, String, UploadSign?) -> Unit))

    fun getDataCenterSign(callback: ((Int, String, DataCenterSign?) -> Unit))
}
