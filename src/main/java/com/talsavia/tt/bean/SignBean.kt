package com.talsavia.tt.bean

/**
 * The fields that go into the signature, serialized by name in sorted order.
 */
class SignBean {
    var access_info: String = ""
    var data: String = ""
    var sign_type: String = ""
    var nonce_str: String = ""
}
