/*
 * Reports an avatar upload result to a pending Flutter call on the main thread: a non-empty URL is
 * the success value, while a failed upload shows a toast and replies with error code "1".
 */
package com.elroro.methodchannel

import android.text.TextUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.errorEx
import com.welvevia.utils.successEx
import com.rennonix.happy.hclibrary.base.view.onMainThread
import io.flutter.plugin.common.MethodChannel

class AvatarUploadCallback(
    private val channel: UserMethodChannel,
    private val result: MethodChannel.Result
) : Function1<String?, Unit> {

    override fun invoke(url: String?) {
        channel.onMainThread {
            // TextUtils.isEmpty treats both null and "" as a failed upload.
            if (!TextUtils.isEmpty(url)) result.successEx(url)
            else {
                ToastUtils.showToast("上传图片失败")
                result.errorEx("1", "", "")
            }
        }
    }
}
