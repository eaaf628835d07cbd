/*
 * Handles the system's answer for location access in MainActivity. When every result under request
 * code 16 is granted, requestLocation runs; a denial, an empty result array or any other code
 * leads to no call at all.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import permissions.dispatcher.PermissionUtils

private var changeQuickRedirect: ChangeQuickRedirect? = null

private val LOCATION_PERMISSION_CHECK = arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")

fun MainActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (PatchProxy.proxy(arrayOf(this, Integer.valueOf(requestCode), grantResults), null, changeQuickRedirect, true, 1599, arrayOf(MainActivity::class.java, Integer.TYPE, IntArray::class.java), Void.TYPE).isSupported) {
        return
    }
    when (requestCode) {
        16 -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            this.requestLocation()
        }
    }
}
