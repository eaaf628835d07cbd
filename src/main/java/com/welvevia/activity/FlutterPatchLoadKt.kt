/*
 * Looks up patch info, downloads a Flutter patch and applies it against the current library file.
 * When a patched path comes back, HotFixLoadLibrary is pointed at it. Afterwards the waiting
 * continuation is resumed with true, whether or not a patch was applied.
 */
package com.welvevia.activity

import com.welvevia.flutterPatch.FlutterPatchBean
import com.welvevia.flutterPatch.FlutterPatchManager
import com.rennonix.happy.hclibrary.common.SDLog
import io.flutter.embedding.engine.loader.HotFixLoadLibrary
import java.io.File
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

suspend fun SplashActivity.loadFlutterPatchLibrary(
    flutterFile: Ref.ObjectRef<File>,
    suspendCoroutine: CancellableContinuation<Boolean>
) {
    val patchBean = Ref.ObjectRef<FlutterPatchBean>()
    patchBean.element = FlutterPatchManager.loadPatchInfo()
    patchBean.element?.let {
        val downloadPath = FlutterPatchManager.downloadPatch(it)
        if (downloadPath != null) {
            val applyPatch = FlutterPatchManager.applyPatch(
                it,
                flutterFile.element.absolutePath,
                downloadPath
            )
            if (applyPatch != null) {
                SDLog.i(
                    tagName,
                    "HotFixLoadLibrary.libAppFilePath:$applyPatch"
                )
                HotFixLoadLibrary.libAppFilePath = applyPatch
            }
        }
    }
    // The isActive check avoids resuming a continuation that was already resumed or cancelled.
    if (suspendCoroutine.isActive)
        suspendCoroutine.resume(true)
}
