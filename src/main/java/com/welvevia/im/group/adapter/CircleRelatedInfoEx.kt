/*
 * Pairs an optional group item with optional room details, both null by default.
 */
package com.welvevia.im.group.adapter

data class CircleRelatedInfoEx(
        val chatInfoEx: GroupItem? = null,
        val roomInfoEx: RoomInfoEx? = null
)
