package com.talsavia.tt.bean

/**
 * Body sent to the report service: the JSON data with its signature.
 */
data class RequestBodyBean(
    var access_info: String = "",
    var data: String = "",
    var nonce_str: String = "",
    var sign: String = "",
    var sign_type: String = ""
)
