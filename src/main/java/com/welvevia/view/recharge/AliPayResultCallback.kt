package com.welvevia.view.recharge

import com.chinaums.pppay.O000000o.O000000o_2
import com.tencent.mars.xlog.Log

/**
 * Only logs the result; the user sees no toast here.
 */
class AliPayResultCallback: O000000o_2 {
    override fun O000000o(resultCode: String?, resultMsg: String?) {
        Log.i("RechargePayTypeDialog","支付宝支付结果:$resultCode$resultMsg")
    }

}
