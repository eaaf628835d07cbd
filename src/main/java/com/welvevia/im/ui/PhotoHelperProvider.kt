package com.welvevia.im.ui

import android.os.Environment
import cn.bingoogolapple.photopicker.util.BGAPhotoHelper
import java.io.File

internal object PhotoHelperProvider : () -> BGAPhotoHelper {
    override fun invoke(): BGAPhotoHelper {
        // Photos go to a welvevia folder at the external storage root.
        val takePhotoDir = File(Environment.getExternalStorageDirectory(), "welvevia")
        return BGAPhotoHelper(takePhotoDir)
    }
}
