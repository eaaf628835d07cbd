package com.talsavia.tt.anonymousBean

/**
 * Every reply of the anonymous service carries its result in base_rsp.
 */
data class BaseRspWrapBean(var base_rsp: BaseRsp? = null) {

    data class BaseRsp(
        var code: Int = 0,
        var msg: String? = null
    )
}
