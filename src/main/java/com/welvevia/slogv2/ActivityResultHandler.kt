package com.welvevia.slogv2

import android.app.Activity
import android.content.Intent
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.yalantis.ucrop.UCrop

/**
 * Takes the result of cropping a chosen slog thumbnail (UCrop): the cropped picture goes out as
 * [OP.UpdateSlogCrop] (the preview page shows it) and the picking page closes. Other results
 * are left alone.
 */
interface ActivityResultHandler {

    fun handleActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != UCrop.REQUEST_CROP || resultCode != Activity.RESULT_OK || data == null) return
        val path = UCrop.getOutput(data)?.path ?: return
        EventBusHelper.post(OP.UpdateSlogCrop(path))
        activity.finish()
    }
}
