/*
 * Callback with one method that takes an event type, request code, message and user id.
 */
package com.rennonix.happy.hclibrary

interface RoomEventListener {
    fun onRoomEvent(eventType: Int, requestCode: Int, message: String, userId: Int)
}
