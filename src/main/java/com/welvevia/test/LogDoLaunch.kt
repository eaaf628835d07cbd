/*
 * Suspend extension that writes one fixed debug line under the activity's tag.
 */
package com.welvevia.test

import com.rennonix.happy.hclibrary.common.SDLog

suspend fun ItestActivity.logDoLaunch() {
    SDLog.d(tagName, "test doLaunch")
}
