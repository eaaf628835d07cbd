/*
 * Writes the given integer to the log under the activity's tag name.
 */
package com.welvevia.test

import com.rennonix.happy.hclibrary.common.SDLog

suspend fun ItestActivity.bugTest(i: Int): Unit {
    SDLog.d(tagName, "i:$i")
}
