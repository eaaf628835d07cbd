package com.welvevia.utils

import java.util.concurrent.ConcurrentHashMap

/**
 * Reading side of the room identity cards, kept under the name the screens use; the levels live in
 * ChannelCardCache.
 */
object IdentityCardUtils {

    /** The signed-in user's identity card level per channel id. */
    val identityCardLevels: ConcurrentHashMap<Int, Int>
        get() = ChannelCardCache.getIdentityCardLevels()

    /** Same map as identityCardLevels (the user's card level per channel id). */
    val myChannelVipMap: ConcurrentHashMap<Int, Int>
        get() = ChannelCardCache.getIdentityCardLevels()

    /** The identity card level per uid of the users in the current room. */
    val roomIdentityCardLevels: ConcurrentHashMap<Int, Int>
        get() = ChannelCardCache.getRoomCardLevels()

    /** Icon of the identity card of [level]; empty when the level has none. */
    fun getIdentityCardName(level: Int): String = ChannelCardCache.getIdentityCardName(level)

    fun getIconUrl(level: Int): String = ChannelCardCache.getIconUrl(level)
}
