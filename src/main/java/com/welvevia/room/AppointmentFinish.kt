/*
 * Waits five seconds, then sends an empty onAppointmentFinish event to the Flutter side.
 */
package com.welvevia.room

import com.welvevia.FlutterBoostHelper
import kotlinx.coroutines.delay

suspend fun sendAppointmentFinish() {
    delay(5000)
    val hashMap = HashMap<String, Any>()
    FlutterBoostHelper.sendEventToFlutter("onAppointmentFinish", hashMap)
}
