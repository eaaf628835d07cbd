package com.welvevia.controller

import com.welvevia.bean.RecordCardEditInfo
import com.welvevia.utils.ImgCompressUtil
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Hands [DraftsManager.queryImageMetaList] one map per picked image: its original path and the
 * path of its compressed copy, in the order the images were picked.
 */
class CompressListener(
    private val metaList: MutableList<Map<String, String>>,
    private val continuation: Continuation<List<Map<String, String>>>,
    private val originalPaths: List<String>
) : ImgCompressUtil.OnCompressListener {
    override fun onSuccess(files: List<File>) {
        files.forEachIndexed { index, file ->
            metaList.add(
                mapOf(
                    RecordCardEditInfo.LocalImgPath to originalPaths.getOrElse(index) { file.absolutePath },
                    RecordCardEditInfo.CompressImgPath to file.absolutePath
                )
            )
        }
        continuation.resume(metaList)
    }
}
