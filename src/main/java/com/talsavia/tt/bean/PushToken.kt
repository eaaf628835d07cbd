/*
 * Holds a device push token with its provider, version and flags.
 */
package com.talsavia.tt.bean

class PushToken {
    var device_token: String = ""
    var provider: Int = 0
    var version: Int = 0
    var extra: String = ""
    var is_sanbox: Boolean = false
}
