package com.talsavia.tt.bean

/**
 * Reply of the report service: code is the service's answer, sub_code the detail under code 0.
 */
data class ResponeBodyBean(
    var code: Int = 0,
    var sub_code: Int = 0,
    var msg: String = ""
)
