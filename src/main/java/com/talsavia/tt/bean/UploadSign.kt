package com.talsavia.tt.bean

/**
 * Signature for uploading a log file: the cloud host type, the signature and the cloud service.
 */
data class UploadSign(
    var host: Int = 0,
    var sign: String = "",
    var cloud_server_type: Int = 0
)
