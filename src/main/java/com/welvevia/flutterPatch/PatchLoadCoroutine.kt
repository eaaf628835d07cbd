/*
 * Runs one patch attempt: it fetches patch info, clears the previous result, downloads the patch,
 * extracts old.so and applies the patch to produce result.so. It logs MD5 digests along the way.
 * The continuation is resumed with true however the attempt ends, so the caller learns only that
 * the flow finished.
 */
package com.welvevia.flutterPatch

import android.app.Activity
import com.raldatra.flutterpatch.PatchUtils
import com.rennonix.happy.hclibrary.base.util.Md5Utils
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

suspend fun patchLoadCoroutine(continuation: CancellableContinuation<Boolean>, activity: Activity){
    val newPatchInfoBean = FlutterPatchManager.loadPatchInfo()
    if (newPatchInfoBean != null) {
        FlutterPatchHelper.deleteResult()
        val patchName = FlutterPatchManager.downloadPatch(newPatchInfoBean)
        if(patchName != null){
            val oldFilePath: String = FlutterPatchHelper.copyOldSo(activity)
            // The patch is applied only when both inputs exist; otherwise the result MD5 below is
            // taken from a file that was already deleted.
            if(File(oldFilePath).exists() && File(patchName).exists()){
                SDLog.i(FlutterPatchHelper.getTag(), "oldFilePath md5::" + Md5Utils.getFileMd5(File(oldFilePath)))
                SDLog.i(FlutterPatchHelper.getTag(), "patch md5::" + Md5Utils.getFileMd5(File(patchName)))
                PatchUtils.patch(oldFilePath,FlutterPatchHelper.getResultPath(),patchName)
            }
            val resultMd5 = Md5Utils.getFileMd5(File(FlutterPatchHelper.getResultPath()))
            SDLog.i(FlutterPatchHelper.getTag(), "result md5:$resultMd5")
        }

    }
    if(continuation.isActive){
        continuation.resume(true)
    }
}
