/*
 * Shows a loading dialog, runs CartoonIconHelper.recognize on the path inside withMain, then hides
 * loading and either shows an error toast or opens PictureViewActivity with the result.
 */
package com.welvevia.test

import com.welvevia.activity.PictureViewActivity
import com.welvevia.cartoonicon.CartoonIconHelper
import com.welvevia.utils.hideLoading
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.happy.hclibrary.base.view.withMain

suspend fun ItestActivity.recognizeSelectedImage(path: String) {
    showLoadingDialog()
    withMain {
        // Any Throwable becomes null, so every failure takes the toast branch.
        val result = try {
            CartoonIconHelper.recognize(path)
        } catch (t: Throwable) {
            null
        }
        hideLoading()
        if (result == null) {
            ToastHelper.showToast("识别出错啦")
        } else {
            PictureViewActivity.start(this@recognizeSelectedImage, result, false, 0, 0, 0)
        }
    }
}
