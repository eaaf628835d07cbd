package com.welvevia.controller

import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.welvevia.media.recoder.m4a2pcmx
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

/**
 * The PCM file an AAC/M4A voice is encoded from, or decoded to: "mix.m4a" gives "mix.pcm".
 */
fun getMixPcmPath(mixVoicePath: String): String = mixVoicePath.m4a2pcmx()

/**
 * Path helpers of the recording and mixing code.
 */
object FileUtils {

    /** [path] with [oldValue] replaced by [newValue]; the file there is made when missing. */
    fun replaceAndEnsureFile(path: String, oldValue: String, newValue: String): String = path.replacex(oldValue, newValue)

    /**
     * Where the recording at [voicePath] is kept with the sound effect [effectType] of strength
     * [effectLevel] applied: "a.m4a" gives "a_effect_2_1.pcm".
     */
    fun getEffectFilePath(voicePath: String, effectType: Int, effectLevel: Int): String =
        voicePath.m4a2pcmx().replace(".pcm", "_effect_${effectType}_$effectLevel.pcm")
}
