/*
 * Polls every 200 ms until the shared count equals uploadCount. It then reports once through the
 * activity's upload callback, clears that callback and returns. Both counters are Ref.IntRef, so
 * other code can advance them while this suspend function waits. The loop has no timeout.
 */
package com.welvevia.activity

import com.rennonix.happy.hclibrary.base.util.LogUtil2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun watchUploads(
    count: Ref.IntRef,
    uploadCount: Ref.IntRef,
    paths: List<String>,
    names: List<String>,
    activity: WebViewActivity,
    uid: Int
) {
    delay(200)
    while (true) {
        LogUtil2.logInfo("uploadFile ing")
        if (count.element == uploadCount.element) {
            // A non-empty path list reports code 0 with the paths and names. An empty one reports
            // -3 with empty arrays.
            if (paths.isNotEmpty()) {
                WebViewActivity.getUploadCallback(activity)?.callback?.invoke(
                    0, "上传成功", paths.toTypedArray(), names.toTypedArray()
                )
            } else {
                WebViewActivity.getUploadCallback(activity)?.callback?.invoke(
                    -3, "上传文件失败", arrayOf(), arrayOf()
                )
            }
            WebViewActivity.setUploadCallback(activity, null)
            LogUtil2.logInfo("uploadFile isFinish")
            return
        }
        delay(200)
    }
}
