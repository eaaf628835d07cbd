/*
 * Exposes the device brand, model, SDK level and release version as companion properties, each
 * read from android.os.Build on every access.
 */
package com.talsavia.tt.universal

class Utils {
    companion object {
        val phoneBrand: String
            get() {
                return android.os.Build.BRAND
            }

        val phoneModel: String
            get() {
                return android.os.Build.MODEL
            }

        val buildLevel: Int
            get() {
                return android.os.Build.VERSION.SDK_INT
            }

        val buildVersion: String
            get() {
                return android.os.Build.VERSION.RELEASE
            }
    }
}
