/*
 * Collects the result of one upload by trimming each non-empty path and storing it together with
 * its name. The shared counter advances for every result, whether it failed or not.
 */
package com.welvevia.activity

import com.dorratro.base.extensions.isNotNullOrEmpty
import kotlin.jvm.internal.Ref

class UploadNameCallback(
    private val paths: MutableList<String>,
    private val names: MutableList<String>,
    private val name: String,
    private val uploadCount: Ref.IntRef,
    private val activity: WebViewActivity,
    private val uid: Int
) : Function1<String?, Unit> {
    override fun invoke(originPath: String?) {
        if (originPath.isNotNullOrEmpty()) {
            // Without an upload callback the search string is empty, so indexOf returns 0 and the
            // whole path is kept.
            val obsPath = originPath?.substring(originPath.indexOf(WebViewActivity.getUploadCallback(activity)?.fileDir ?: ""))
                ?: ""
            paths.add(obsPath)
            names.add(name)
        }
        uploadCount.element++
    }
}
