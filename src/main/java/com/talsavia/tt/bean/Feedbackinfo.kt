/*
 * Holds the fields of a user feedback report, each defaulting to an empty string or zero.
 */
package com.talsavia.tt.bean

class Feedbackinfo {
    var nick_name: String = ""
    var log_type: Int = 0
    var log_url: String = ""
    var feedback_text: String = ""
    var client_version: String = ""
    var system_version: String = ""
    var device_maker: String = ""
    var extend_info: String = ""
    var device_model: String = ""
    var contact: String = ""
}
