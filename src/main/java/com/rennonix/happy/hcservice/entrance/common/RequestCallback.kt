/*
 * Base for typed request callbacks: a subclass implements onSuccess, the result is stored in data,
 * and deliverResult passes it on. handleError turns an error header into a toast. It blanks the
 * message for a set of return codes, shows only the response text for network errors, and returns
 * without a toast for unknown errors and abnormal socket closes.
 */
package com.rennonix.happy.hcservice.entrance.common

import android.text.TextUtils
import com.rennonix.network.DataParseHandler
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.util.concurrent.atomic.AtomicInteger

abstract class RequestCallback<T> {

    companion object Factory{
        private val LOG_TAG = "TTRequestData"
        private var idCounter = AtomicInteger(0)
    }

    private var label = "ReqCallback"

    var data: T? = null
    // 每个回调实例的自增编号
    val id = idCounter.getAndIncrement()
    abstract fun onSuccess(data: T)
    fun deliverResult(){
        // data must be set before this is called, otherwise the !! throws.
        onSuccess(this.data!!)
    }

    open fun handleError(baseRsp: UuCommon.UU_BaseRsp):Unit{
        // For example, ret 500 with rspMsg "busy" produces the toast "500 busy", while ret 1005
        // blanks the message and no toast is shown.
        var errMsg = baseRsp.ret.toString() + " " + baseRsp.rspMsg
        when(baseRsp.ret) {
            15009, 15119, 15015 -> errMsg=""
            12121 -> errMsg = ""
            1005 -> errMsg = ""
            103-> errMsg = ""
            32002-> errMsg = ""
            32003-> errMsg = ""
            32004-> errMsg = ""
            27060 -> errMsg = ""
            32005 -> errMsg = ""
            1065 -> errMsg = ""
            1068 -> errMsg = ""
            DataParseHandler.timeout, DataParseHandler.PaserDataError,
            DataParseHandler.noNetwork, DataParseHandler.reConnectedError -> {
                errMsg = baseRsp.rspMsg
            }
            DataParseHandler.Unknown,DataParseHandler.socketCloseAbnormal -> {
                return
            }
        }

        if(!TextUtils.isEmpty(errMsg)&&baseRsp.ret!= 12121){
            ToastHelper.showToast(errMsg)
        }
    }


}
