package com.talsavia.tt.anonymousBean

/**
 * Keys and address of the data center that analytics events are reported to; enabled false means
 * reporting is switched off.
 */
data class DataCenterSign(
    var enabled: Boolean = false,
    var server_url: String = "",
    var canonical_url: String = "",
    var secret_key: String = "",
    var access_key: String = "",
    var app_name: String = ""
)
