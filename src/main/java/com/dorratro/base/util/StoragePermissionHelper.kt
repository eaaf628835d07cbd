package com.dorratro.base.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat
import java.io.File

class StoragePermissionHelper {

    companion object {

        /**
         * Turns a path on shared external storage into one the app may write without the storage
         * permission: the same relative path under the app's own external files folder. Paths
         * elsewhere, and all paths while shared storage is writable (permission granted, and
         * legacy storage before Android 10 or when requested), come back unchanged.
         */
        fun translate(context: Context, src: String): String {
            val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            if (granted && (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || Environment.isExternalStorageLegacy())) {
                return src
            }
            val root = Environment.getExternalStorageDirectory().absolutePath
            val ownDir = context.getExternalFilesDir(null) ?: return src
            if (!src.startsWith(root) || src.startsWith(ownDir.absolutePath)) {
                return src
            }
            return File(ownDir, src.substring(root.length).trimStart('/')).absolutePath
        }
    }
}
