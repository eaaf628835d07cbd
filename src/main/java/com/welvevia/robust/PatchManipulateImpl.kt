package com.welvevia.robust

import android.content.Context
import com.meituan.robust.Patch
import com.meituan.robust.PatchManipulate
import java.io.File

/**
 * Hands PatchEngine the one patch that PatchManager downloaded to [patchPath] (…/patch.jar).
 * The checked copy that the engine loads is written next to it as patch.jar_temp.
 */
class PatchManipulateImpl : PatchManipulate() {

    var patchPath: String = ""

    override fun fetchPatchList(context: Context): List<Patch> {
        val patchFile = File(patchPath)
        val patch = Patch()
        // The parent directory is the md5 of the patch url, so it tells patches apart.
        patch.name = patchFile.parentFile?.name ?: patchFile.name
        patch.localPath = patchFile.absolutePath
        patch.tempPath = patchFile.absolutePath + "_temp"
        return listOf(patch)
    }

    override fun verifyPatch(context: Context, patch: Patch): Boolean {
        val source = File(patch.localPath)
        if (!source.isFile || source.length() == 0L) {
            return false
        }
        source.copyTo(File(patch.tempPath), overwrite = true)
        return true
    }

    override fun ensurePatchExist(patch: Patch): Boolean {
        return File(patch.localPath).exists()
    }
}
