/*
 * Gates four RoomActivity actions behind runtime permission checks: each action runs at once when
 * its permissions are held, otherwise a request goes out with its own request code, 24 to 27.
 * Results are routed through onRequestPermissionsResult, which matches the code and runs the
 * action on grant or a denial handler otherwise. Only the save-file path needs arguments after the
 * prompt, so it parks them in the file-level pendingPermissionCallback, which the code-27 result
 * consumes and clears. Every function first lets a hot patch take over through PatchProxy.
 */
package com.welvevia.activity

import androidx.core.app.ActivityCompat
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils
import java.lang.ref.WeakReference

private var changeQuickRedirect: ChangeQuickRedirect? = null

private val JOIN_MIC_PERMISSIONS = arrayOf<String>("android.permission.RECORD_AUDIO")

private val JOIN_MIC_BY_OTHER_PERMISSIONS = arrayOf<String>("android.permission.RECORD_AUDIO")

private val IMAGE_PICKER_PERMISSIONS = arrayOf<String>("android.permission.WRITE_EXTERNAL_STORAGE")

private val SAVE_FILE_PERMISSIONS = arrayOf<String>("android.permission.WRITE_EXTERNAL_STORAGE")

/**
 * Holds at most one pending save, so a second save request before the result arrives overwrites
 * the first and only the latest file is saved on grant.
 */
private var pendingPermissionCallback: GrantableRequest? = null

fun RoomActivity.saveLoveDateTempFileWithPermissionCheck(fileName: String, filePath: String) {
    val dispatcherPatch = PatchProxy.proxy(arrayOf<Any>(this, fileName, filePath), null, changeQuickRedirect, true, 2960, arrayOf<Class<*>>(RoomActivity::class.java, String::class.java, String::class.java), Void.TYPE)
    if (dispatcherPatch.isSupported) {
        return
    }
    if ((PermissionUtils.hasSelfPermissions(this, *SAVE_FILE_PERMISSIONS))) {
        saveLoveDateTempFile(fileName, filePath)
    } else {
        // The file name and path must survive until the result arrives, so they are captured in a
        // request object rather than carried by the request code.
        pendingPermissionCallback = RoomPermissionRequest(this, fileName, filePath)
        ActivityCompat.requestPermissions(this, SAVE_FILE_PERMISSIONS, 27)
    }
}

fun RoomActivity.joinMicWithPermissionCheck() {
    val dispatcherPatch = PatchProxy.proxy(arrayOf<Any>(this), null, changeQuickRedirect, true, 2961, arrayOf<Class<*>>(RoomActivity::class.java), Void.TYPE)
    if (dispatcherPatch.isSupported) {
        return
    }
    if ((PermissionUtils.hasSelfPermissions(this, *JOIN_MIC_PERMISSIONS))) {
        joinMic()
    } else {
        ActivityCompat.requestPermissions(this, JOIN_MIC_PERMISSIONS, 24)
    }
}

fun RoomActivity.joinMicByOtherWithPermissionCheck() {
    val dispatcherPatch = PatchProxy.proxy(arrayOf<Any>(this), null, changeQuickRedirect, true, 2962, arrayOf<Class<*>>(RoomActivity::class.java), Void.TYPE)
    if (dispatcherPatch.isSupported) {
        return
    }
    if ((PermissionUtils.hasSelfPermissions(this, *JOIN_MIC_BY_OTHER_PERMISSIONS))) {
        joinMicByOther()
    } else {
        ActivityCompat.requestPermissions(this, JOIN_MIC_BY_OTHER_PERMISSIONS, 25)
    }
}

fun RoomActivity.openImagePickerWithPermissionCheck() {
    val dispatcherPatch = PatchProxy.proxy(arrayOf<Any>(this), null, changeQuickRedirect, true, 2963, arrayOf<Class<*>>(RoomActivity::class.java), Void.TYPE)
    if (dispatcherPatch.isSupported) {
        return
    }
    if ((PermissionUtils.hasSelfPermissions(this, *IMAGE_PICKER_PERMISSIONS))) {
        openImagePicker()
    } else {
        ActivityCompat.requestPermissions(this, IMAGE_PICKER_PERMISSIONS, 26)
    }
}

/**
 * Takes only the request code and grant results, not the permission names; unknown codes fall
 * through the when and do nothing.
 */
fun RoomActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    val dispatcherPatch = PatchProxy.proxy(arrayOf<Any>(this, requestCode, grantResults), null, changeQuickRedirect, true, 2964, arrayOf<Class<*>>(RoomActivity::class.java, Int::class.javaPrimitiveType!!, IntArray::class.java), Void.TYPE)
    if (dispatcherPatch.isSupported) {
        return
    }
    when (requestCode) {
        24 -> {
            // verifyPermissions needs every entry in grantResults to be granted.
            if ((PermissionUtils.verifyPermissions(*grantResults))) {
                joinMic()
            } else {
                onjoinMicDenied()
            }
        }
        // Both microphone paths share onjoinMicDenied, so a denial looks the same whichever path
        // asked.
        25 -> {
            if ((PermissionUtils.verifyPermissions(*grantResults))) {
                joinMicByOther()
            } else {
                onjoinMicDenied()
            }
        }
        26 -> {
            if ((PermissionUtils.verifyPermissions(*grantResults))) {
                openImagePicker()
            } else {
                // No rationale after a denial means the user chose not to be asked again, so the
                // never-ask handler runs; otherwise the plain denial handler does.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *IMAGE_PICKER_PERMISSIONS)) {
                    onStorageNever()
                } else {
                    onStorageDenied()
                }
            }
        }
        27 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                pendingPermissionCallback?.grant()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *SAVE_FILE_PERMISSIONS)) {
                    onStorageNever()
                } else {
                    onStorageDenied()
                }
            }
            // Cleared on both outcomes so a later grant cannot replay an old save.
            pendingPermissionCallback = null
        }
    }
}
