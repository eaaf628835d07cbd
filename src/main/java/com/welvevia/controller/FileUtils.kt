package com.welvevia.controller

import com.rennonix.happy.hclibrary.base.util.LogUtil2
import java.io.File

/**
 * 替换路径中的字符串，并确保替换后的文件存在，不存在则创建
 */
fun String.replacex(oldValue: String, newValue: String): String {
    // Replaces every occurrence, e.g. "/a/tmp/tmp.pcm" with ("tmp","out") gives "/a/out/out.pcm".
    val newPath = this.replace(oldValue, newValue)
    val file = File(newPath)

    // 检查文件所在目录是否存在，不存在则创建
    file.parentFile?.let {
        if (!it.exists()) {
            it.mkdirs()
        }
    }

    // 检查文件是否存在，不存在则创建
    if (!file.exists()) {
        // A failed create is only logged, and the new path is still returned.
        runCatching {
            file.createNewFile()
        }.onFailure {
            LogUtil2.logInfo(it.message ?: "createNewFile fail")
        }
    }

    return newPath
}
