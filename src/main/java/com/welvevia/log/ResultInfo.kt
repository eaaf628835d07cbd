package com.welvevia.log

/**
 * 上传后结果信息
 */
data class ResultInfo(val fileUrl: String = "", val fileMd5: String = "")
