/*
 * Holds the fields for one log upload; signRsp must be set before uploading.
 */
package com.welvevia.log

import com.rennonix.UU.model.proto.nano.UuAccount

/**
 * Description :上传请求类
 */
class UploadRequest {
    /** 本地路径 */
    var localPath: String? = null
    var fileName: String? = null
    /** 签名 */
    var signRsp: UuAccount.UU_GetUploadSignRsp? = null
    /** md5 */
    var fileMd5: String = ""
}
